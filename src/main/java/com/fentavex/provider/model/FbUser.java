/*
 * Holds a user's online state, email and numeric user type. The constructor sets both strings to
 * empty and the type to 0, so the getters return non-null strings until a setter is passed null.
 */
package com.fentavex.provider.model;

public class FbUser {

    private String onlineState;
    private String email;
    private int userType;

    public FbUser() {
        onlineState = "";
        email = "";
        userType = 0;
    }

    public String getEmail() {
        return email;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public int getUserType() {
        return userType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}

/* Stand-in for Firebase Authentication's phone provider (see FirebaseAuth): its verification callbacks. */
package com.google.firebase.auth;

/**
 * The callbacks lack Firebase's methods, such as onVerificationCompleted.
 */
public class PhoneAuthProvider {
    /** Told how a phone number's verification goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
    }
}

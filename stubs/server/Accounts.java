/* The replacement server's sign-in and profile endpoints (see ReplacementServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.ReplacementServer.Failure;
import server.ReplacementServer.Request;

import java.util.Arrays;

class Accounts {
    private final State state;

    Accounts(ReplacementServer server) {
        this.state = server.state;
        server.onOpen("oauth/token", this::token);
        server.onOpen("api/mobile/forget-password", this::forgetPassword);
        server.on("api/mobile/get-provider-profile", this::profile);
        server.on("api/mobile/update-user-profile", this::updateProfile);
        server.on("api/mobile/update-password", this::updatePassword);
        server.on("api/mobile/add-profile-image", this::addProfileImage);
        server.on("api/mobile/logout", request -> {
            state.revoke(request.headers.get("authorization"));
            return ReplacementServer.message("Logged out successfully.");
        });
    }

    /** The provider whose e-mail or phone number this is, or null. */
    private JsonObject provider(String identifier) {
        for (JsonObject user : state.users) {
            if (user.get("uEmail").getAsString().equalsIgnoreCase(identifier)
                    || phone(user.get("uPhoneNumber").getAsString()).equals(phone(identifier))) return user;
        }
        return null;
    }

    /** A phone number as its digits, whatever separators it carries; any other value as it is. */
    private static String phone(String value) {
        return value.matches("[\\d\\s()+.-]+") ? value.replaceAll("\\D", "") : value;
    }

    private Object token(Request request) throws Failure {
        if (!state.client.get("id").getAsString().equals(request.get("client_id"))
                || !state.client.get("secret").getAsString().equals(request.get("client_secret"))) {
            throw new Failure(401, "Client authentication failed.");
        }
        if (!"password".equals(request.get("grant_type"))) throw new Failure(400, "The authorization grant type is not supported.");
        JsonObject user = provider(request.get("username").trim());
        if (user == null || !user.get("password").getAsString().equals(request.get("password"))) {
            throw new Failure(401, "The user credentials were incorrect.");
        }
        JsonObject token = new JsonObject();
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", 31536000);
        token.addProperty("access_token", state.newToken(user));
        token.addProperty("refresh_token", state.newToken(user));
        return token;
    }

    private Object forgetPassword(Request request) throws Failure {
        String identifier = request.opt("uEmail", "").isEmpty() ? request.opt("uPhoneNumber", "") : request.get("uEmail");
        JsonObject user = identifier.isEmpty() ? null : provider(identifier);
        if (user == null || !Arrays.asList(request.get("uRole").split(",")).contains(user.get("uRole").getAsString())) {
            throw new Failure(404, "We can't find a user with that e-mail address or phone number.");
        }
        state.mail("password-reset", "to", user.get("uEmail").getAsString(), "app", request.opt("appName", ""));
        return ReplacementServer.message("We have e-mailed your password reset link!");
    }

    /** The user as the app reads it: no password, and the address as addressInfo. */
    JsonObject userJson(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        json.remove("address");
        json.add("addressInfo", addressInfo(user));
        return json;
    }

    static JsonArray addressInfo(JsonObject user) {
        JsonObject address = user.getAsJsonObject("address").deepCopy();
        address.addProperty("uaUId", address.get("uaId").getAsInt());
        JsonArray list = new JsonArray();
        list.add(address);
        return list;
    }

    private Object profile(Request request) throws Failure {
        JsonObject user = request.user;
        if (!Arrays.asList(request.opt("uRole", user.get("uRole").getAsString()).split(",")).contains(user.get("uRole").getAsString())) {
            throw new Failure(403, "This account cannot use this app.");
        }
        user.addProperty("dtDeviceId", request.opt("dtDeviceId", ""));
        user.addProperty("dtDeviceType", request.opt("dtDeviceType", ""));
        JsonObject profile = new JsonObject();
        profile.add("user", userJson(user));
        profile.add("addressInfo", addressInfo(user));
        profile.add("cardInfo", new JsonArray());
        profile.add("familyInfo", new JsonArray());
        profile.add("careContacts", new JsonArray());
        profile.addProperty("paymentMode", 1);
        return profile;
    }

    /** True when another provider already uses this e-mail or phone number. */
    private boolean taken(JsonObject self, String value) {
        for (JsonObject user : state.users) {
            if (user == self) continue;
            for (String key : new String[]{"uEmail", "uSecondaryEmail", "uPhoneNumber", "uSecondaryPhone"}) {
                if (phone(user.get(key).getAsString()).equalsIgnoreCase(phone(value))) return true;
            }
        }
        return false;
    }

    /** Updates the names, e-mails or phone numbers sent; a value another user has is refused. */
    private Object updateProfile(Request request) {
        JsonObject user = request.user;
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"uEmail", "uSecondaryEmail", "uPhoneNumber", "uSecondaryPhone"}) {
            String value = request.opt(key, "");
            if (!value.isEmpty() && taken(user, value)) {
                answer.addProperty("status", false);
                answer.addProperty("message", "The " + (key.contains("Email") ? "e-mail" : "phone number") + " " + value + " has already been taken.");
                return answer;
            }
        }
        for (String key : new String[]{"uFirstName", "uLastName", "uEmail", "uSecondaryEmail", "uPhoneNumber", "uSecondaryPhone"}) {
            String value = request.opt(key, "");
            if (!value.isEmpty()) user.addProperty(key, value);
        }
        answer.addProperty("status", true);
        answer.addProperty("message", "Profile updated successfully.");
        return answer;
    }

    private Object updatePassword(Request request) throws Failure {
        if (!request.user.get("password").getAsString().equals(request.get("oldPassword"))) {
            throw new Failure(422, "The old password is incorrect.");
        }
        if (!request.get("newPassword").equals(request.get("confirmPassword"))) {
            throw new Failure(422, "The new password and its confirmation do not match.");
        }
        request.user.addProperty("password", request.get("newPassword"));
        return ReplacementServer.message("Password changed successfully.");
    }

    private Object addProfileImage(Request request) throws Failure {
        byte[] image = request.files.get("profileImage");
        if (image == null) throw new Failure(422, "The profile image is required.");
        String url = state.imageUrl(state.storeImage("profile-" + request.user.get("uId").getAsInt(), image, request.fileNames.get("profileImage")));
        request.user.addProperty("profileImage", url);
        JsonObject answer = ReplacementServer.message("Profile image updated successfully.");
        answer.addProperty("profileImage", url);
        return answer;
    }
}

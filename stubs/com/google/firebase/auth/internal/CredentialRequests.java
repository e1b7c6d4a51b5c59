/* Stand-in for an internal helper of Firebase Authentication (firebase-auth is not served; it has no
 * public name): turns a credential into the request that carries it. */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthCredential;

public final class CredentialRequests {
    private CredentialRequests() {
    }

    public static CredentialRequest fromCredential(AuthCredential credential, String tenantId) {
        return new CredentialRequest(credential, tenantId);
    }
}

/* Stand-in for Cloud Firestore's settings (see FirebaseFirestore); the store is in memory. */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;

    FirebaseFirestoreSettings(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public static class Builder {
        private boolean persistenceEnabled = true;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(persistenceEnabled);
        }
    }
}

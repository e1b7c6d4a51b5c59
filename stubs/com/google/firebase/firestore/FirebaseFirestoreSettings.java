/* Stand-in for Cloud Firestore's settings (see FirebaseFirestore); the store is in memory, so there is nothing to persist. */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public static class Builder {
        /**
         * Ignores the flag; Firestore's builder keeps it.
         */
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}

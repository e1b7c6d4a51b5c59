/* Stand-in for Cloud Firestore's collection (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String path) {
        super(store, path, null);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(store, path + "/" + id);
    }

    /** A document with a new unique id. */
    public DocumentReference document() {
        // These ids are 32 hex digits, unlike Firestore's 20-character alphanumeric ids.
        return document(UUID.randomUUID().toString().replace("-", ""));
    }
}

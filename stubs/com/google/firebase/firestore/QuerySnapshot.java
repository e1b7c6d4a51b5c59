/* Stand-in for Cloud Firestore's query result (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<JsonObject> documents;

    QuerySnapshot(List<JsonObject> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        // Maps fields with Gson, not Firestore's bean-style mapper.
        for (JsonObject document : documents) objects.add(FirebaseFirestore.GSON.fromJson(document, type));
        return objects;
    }
}

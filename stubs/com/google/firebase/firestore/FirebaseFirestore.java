/*
 * Stand-in for Cloud Firestore (firebase-firestore is not served). An in-memory document store
 * for this process: set() keeps a document's fields at its path, a collection reads its documents
 * in the order of a field and tells its listeners of every change. Results come back as real
 * Play services Tasks.
 */
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Gson GSON = new Gson();

    /** Document path to its fields. */
    final Map<String, JsonObject> documents = new LinkedHashMap<>();
    final List<Query.Registration> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored; Firestore's version switches its debug logging.
     */
    public static void setLoggingEnabled(boolean enabled) {
    }

    /**
     * Ignored, whereas Firestore applies the settings and throws once the instance is in use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Removes every document: the store of a fresh start. */
    public synchronized void clear() {
        documents.clear();
        listeners.clear();
    }

    synchronized void write(String path, Object data) {
        documents.put(path, GSON.toJsonTree(data).getAsJsonObject());
        for (Query.Registration registration : new ArrayList<>(listeners)) {
            registration.changed(path);
        }
    }
}

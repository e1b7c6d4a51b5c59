/* Stand-in for Cloud Firestore's query (see FirebaseFirestore): a collection's documents in order. */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore store;
    final String path;
    private final String orderField;

    Query(FirebaseFirestore store, String path, String orderField) {
        this.store = store;
        this.path = path;
        this.orderField = orderField;
    }

    public Query orderBy(String field) {
        // Replaces any earlier order, whereas Firestore adds each orderBy after the ones before.
        return new Query(store, path, field);
    }

    /**
     * Calls the listener on the main thread with the documents now, and again after every change
     * to this collection.
     */
    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final Registration registration = new Registration(listener);
        synchronized (store) {
            store.listeners.add(registration);
        }
        registration.changed(path + "/");
        return registration;
    }

    QuerySnapshot snapshot() {
        List<JsonObject> found = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<String, JsonObject> entry : store.documents.entrySet()) {
                String key = entry.getKey();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0) found.add(entry.getValue());
            }
        }
        if (orderField != null) {
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return compareValues(a.get(orderField), b.get(orderField));
                }
            });
        }
        return new QuerySnapshot(found);
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        // Documents lacking the field sort first here, whereas Firestore's orderBy leaves them
        // out.
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    class Registration implements ListenerRegistration {
        private final EventListener<QuerySnapshot> listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Registration(EventListener<QuerySnapshot> listener) {
            this.listener = listener;
        }

        void changed(String documentPath) {
            // Fires on any write under the path, nested ones too; Firestore fires only when this
            // query's results change.
            if (!documentPath.startsWith(path + "/")) return;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onEvent(snapshot(), null);
                }
            });
        }

        @Override
        public void remove() {
            synchronized (store) {
                store.listeners.remove(this);
            }
        }
    }
}

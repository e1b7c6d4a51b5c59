/* Stand-in for Cloud Firestore's document (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String id) {
        return new CollectionReference(store, path + "/" + id);
    }

    /** Replaces the document with the fields of data. */
    public Task<Void> set(Object data) {
        store.write(path, data);
        // Done at once; Firestore's task completes when the server commits the write.
        return Tasks.forResult(null);
    }
}

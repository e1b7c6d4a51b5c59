/* Stand-in for Cloud Firestore's listener (see FirebaseFirestore). */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}

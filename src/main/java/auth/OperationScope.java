/*
 * Ties operations to the FirebaseAuthImpl given at construction, which cannot change.
 */
package auth;

/** The auth API that an operation runs for. */
final class OperationScope {
    final FirebaseAuthImpl owner;

    OperationScope(FirebaseAuthImpl owner) {
        this.owner = owner;
    }
}

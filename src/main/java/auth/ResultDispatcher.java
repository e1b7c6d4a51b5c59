package auth;

import java.util.Objects;

final class ResultDispatcher implements Runnable {
    private final Operation callback;
    private final OperationScope runner;

    ResultDispatcher(OperationScope operationScope, Operation operation) {
        this.runner = operationScope;
        this.callback = operation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The lock is held across the empty check and get(0), so the list cannot change between
        // the two. Nothing happens when no listener is registered.
        synchronized (runner.owner.listeners) {
            if (!runner.owner.listeners.isEmpty()) {
                Operation callback = this.callback;
                // Only the first listener is checked for null. The operation itself runs with a
                // null listener while the lock is still held.
                Objects.requireNonNull(runner.owner.listeners.get(0));
                callback.execute(null);
            }
        }
    }
}

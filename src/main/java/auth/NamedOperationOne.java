package auth;

import model.AuthListener;
import model.AuthSupport;

/**
 * Operation identified by a name passed at construction. execute first calls
 * AuthSupport.ensureAvailable.
 */
final class NamedOperationOne implements Operation {
    private final String name;

    NamedOperationOne(OperationScope scope, String name) {
        this.name = name;
    }

    @Override // auth.Operation
    public final void execute(AuthListener listener, Object... args) {
        AuthSupport.ensureAvailable();
        throw null;
    }
}

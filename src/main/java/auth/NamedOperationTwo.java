package auth;

import model.AuthListener;

/**
 * Operation identified by a name given at construction.
 */
final class NamedOperationTwo implements Operation {
    private final String name;

    NamedOperationTwo(OperationScope scope, String name) {
        this.name = name;
    }

    @Override // auth.Operation
    public final void execute(AuthListener listener, Object... args) {
        throw null;
    }
}

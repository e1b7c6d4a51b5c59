package advertising.identifier.ipc;

import android.os.Binder;

/** Base class of the local side of a remote interface. */
public abstract class InterfaceBinderStub extends Binder {
}

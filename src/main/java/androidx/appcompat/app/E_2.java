package androidx.appcompat.app;

/** Null checks outlined from the callers. */
public final class E_2 {
    private E_2() {
    }

    /** The value, which must not be null. */
    public static Object a(Object value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}

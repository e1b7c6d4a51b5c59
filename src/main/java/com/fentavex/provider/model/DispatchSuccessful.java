/*
 * An immutable event holding one flag, set once by the constructor and read by subscribers through
 * isSuccess.
 */
package com.fentavex.provider.model;

/**
 * Posted on the event bus after a proposal has been dispatched as a work order.
 */
public class DispatchSuccessful {
    private final boolean success;

    public DispatchSuccessful(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

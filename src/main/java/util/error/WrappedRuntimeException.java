/*
 * Unchecked exception that wraps a cause; its message comes from the cause's toString.
 */
package util.error;

public final class WrappedRuntimeException extends RuntimeException {
  public WrappedRuntimeException(Throwable cause) {
    super(cause);
  }
}

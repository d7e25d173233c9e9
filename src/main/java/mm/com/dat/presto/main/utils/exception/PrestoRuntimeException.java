/*
 * Unchecked root exception of presto: for failures that callers are not made to declare.
 */
package mm.com.dat.presto.main.utils.exception;

public class PrestoRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 3190946420934123751L;

	public PrestoRuntimeException() {
		super();
	}

	public PrestoRuntimeException(String message) {
		super(message);
	}

	public PrestoRuntimeException(Throwable cause) {
		super(cause);
	}
}

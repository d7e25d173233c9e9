/*
 * Checked root exception of these types; each constructor forwards unchanged to
 * java.lang.Exception.
 */
package mm.com.dat.presto.main.exception;

/**
 * Extending Exception makes callers declare or catch it.
 */
public class PrestoException extends Exception{
	private static final long serialVersionUID = -5324710836486305742L;

	public PrestoException() {
		super();
	}
	
	public PrestoException(String message) {
		super(message);
	}
	
	public PrestoException(String message, Throwable cause) {
		super(message,cause);
	}
	
	public PrestoException(Throwable cause) {
		super(cause);
	}
}

/*
 * Raised when a method is given a parameter that it cannot work with.
 */
package mm.com.dat.presto.main.utils.exception;

public class ParameterException extends PrestoRuntimeException {
	private static final long serialVersionUID = -6038553927367811468L;

	public ParameterException(String message) {
		super(message);
	}
}

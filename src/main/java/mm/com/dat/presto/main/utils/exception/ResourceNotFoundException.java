/*
 * Raised when a resource, such as a properties file, is not on the class path.
 */
package mm.com.dat.presto.main.utils.exception;

public class ResourceNotFoundException extends PrestoRuntimeException {
	private static final long serialVersionUID = 8533106458468542027L;

	public ResourceNotFoundException(String message) {
		super(message);
	}
}

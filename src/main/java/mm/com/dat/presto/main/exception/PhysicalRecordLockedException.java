/*
 * Raised by the handlers for their lock-wait and deadlock codes or states; all constructors
 * forward to PrestoDBException.
 */
package mm.com.dat.presto.main.exception;

public class PhysicalRecordLockedException extends PrestoDBException {
	private static final long serialVersionUID = -837638871967467292L;
	
	public PhysicalRecordLockedException() {
		super();
	}	
	
	public PhysicalRecordLockedException(String message) {
		super(message);
	}

	public PhysicalRecordLockedException(Throwable cause) {
		super(cause);
	}
	
	public PhysicalRecordLockedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Used by the Oracle and PostgreSQL handlers so that getErrorCode returns the matched code.
	 */
	public PhysicalRecordLockedException(Throwable cause,String sqlErrorCode){
		super(cause,sqlErrorCode);
	}

}

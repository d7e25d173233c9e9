/*
 * Base of the database exceptions; adds an optional error code that only the (cause, code)
 * constructor sets, every other constructor leaving it null.
 */
package mm.com.dat.presto.main.exception;

public class PrestoDBException extends PrestoException {
	private static final long serialVersionUID = -1390666984756004262L;
	
	private String errorCode;

	public PrestoDBException() {
		super();
	}
	
	public PrestoDBException(String message) {
		super(message);
	}
	
	public PrestoDBException(Throwable cause){
		super(cause);
	}
	
	public PrestoDBException(String message, Throwable cause) {
		super(message,cause);
	}

	public PrestoDBException(Throwable cause,String sqlErrorCode){
		super(cause);
		this.errorCode = sqlErrorCode;
	}

	/**
	 * get database error code.
	 *
	 * @return String error code
	 */
	public String getErrorCode() {
		// Null for results of MySQLDBExceptionHandler, which uses cause-only constructors.
		return errorCode;
	}

	
	
}

/*
 * Raised by all three handlers for their duplicate-key codes; constructors only forward to
 * PrestoDBException.
 */
package mm.com.dat.presto.main.exception;

public class RecordDuplicatedException extends PrestoDBException {
	private static final long serialVersionUID = 5401580406123522842L;

	public RecordDuplicatedException() {
		super();
	}
	
	public RecordDuplicatedException(String message) {
		super(message);
	}

	public RecordDuplicatedException(Throwable cause) {
		super(cause);
	}
	
	public RecordDuplicatedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Oracle passes the numeric code as text, PostgreSQL the SQLSTATE.
	 */
	public RecordDuplicatedException(Throwable cause, String sqlErrorCode){
		super(cause, sqlErrorCode);
	}
}

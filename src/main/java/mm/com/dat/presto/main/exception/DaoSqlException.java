/*
 * Fallback PrestoDBException for SQL errors that no handler maps to a more specific type;
 * constructors only forward to the superclass.
 */
package mm.com.dat.presto.main.exception;

public class DaoSqlException extends PrestoDBException {
	private static final long serialVersionUID = -788692915548966534L;

	public DaoSqlException() {
		super();
	}
	
	public DaoSqlException(String message) {
		super(message);
	}

	public DaoSqlException(Throwable cause) {
		super(cause);
	}
	
	public DaoSqlException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Carries the driver's code or SQLSTATE.
	 */
	public DaoSqlException(Throwable cause,String sqlErrorCode){
		super(cause,sqlErrorCode);
	}


}

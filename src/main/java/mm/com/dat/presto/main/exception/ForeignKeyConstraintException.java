/*
 * Raised by the Oracle and PostgreSQL handlers for their foreign-key violation codes; the
 * constructor only forwards to PrestoDBException.
 */
package mm.com.dat.presto.main.exception;

public class ForeignKeyConstraintException extends PrestoDBException {
	private static final long serialVersionUID = 2695472470962733417L;

	/**
	 * Oracle passes the numeric code as text, PostgreSQL the SQLSTATE.
	 */
	public ForeignKeyConstraintException(Throwable cause, String sqlErrorCode) {
		super(cause, sqlErrorCode);
	}
}

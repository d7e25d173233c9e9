/*
 * Maps an exception to a PrestoDBException subtype from the vendor error code of the outermost
 * SQLException in its cause chain, and keeps that code as text on the result.
 */
package mm.com.dat.presto.main.core.handler;

import java.sql.SQLException;

import mm.com.dat.presto.main.exception.DaoSqlException;
import mm.com.dat.presto.main.exception.ForeignKeyConstraintException;
import mm.com.dat.presto.main.exception.PhysicalRecordLockedException;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.exception.RecordDuplicatedException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class OracleDBExceptionHandler implements IDBExceptionHandler {
	
	/**
	 * WAIT lock.
	 */
	private static final int LOCKED_ERROR = 54;	
	private static final int DUPLICATED_ERROR = 1;

	private static final int FOREIGN_KEY_CONSTRAINT_ERROR = 2291;
	/**
	 * Shares the ForeignKeyConstraintException branch with FOREIGN_KEY_CONSTRAINT_ERROR.
	 */
	private static final int INTEGRITY_ERROR = 2292;
	@Override
	public PrestoDBException convert(Exception exception) {
		Throwable[] throwables = ExceptionUtils.getThrowables(exception);
		PrestoDBException prestoDBException = null;
		for (Throwable e : throwables) {
			if (e != null && e instanceof SQLException) {
				SQLException sqle = (SQLException) e;
				int errorCode = sqle.getErrorCode();
                // Decimal text of the same code, passed on so callers can read it through
                // getErrorCode; code 2292 becomes "2292".
                String sqlErrorCode = String.valueOf(errorCode);

				if (LOCKED_ERROR == errorCode)
					prestoDBException = new PhysicalRecordLockedException(sqle,sqlErrorCode);
				else if (DUPLICATED_ERROR == errorCode)
					prestoDBException = new RecordDuplicatedException(sqle,sqlErrorCode);
				else if (FOREIGN_KEY_CONSTRAINT_ERROR == errorCode || INTEGRITY_ERROR == errorCode)
					prestoDBException = new ForeignKeyConstraintException(sqle,sqlErrorCode);
				else
					prestoDBException = new DaoSqlException(sqle,sqlErrorCode);

				// Returns inside the loop, so SQLExceptions deeper in the chain are never checked,
				// whatever their codes.
				return prestoDBException ;
			}
		}
		// other exception
		return new PrestoDBException(exception);
	}
}

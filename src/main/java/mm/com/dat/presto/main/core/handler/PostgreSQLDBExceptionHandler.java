/*
 * Maps an exception to a PrestoDBException subtype by the SQLSTATE of the outermost SQLException
 * in its cause chain, and stores that SQLSTATE as the result's error code.
 */
package mm.com.dat.presto.main.core.handler;

import java.sql.SQLException;

import mm.com.dat.presto.main.exception.DaoSqlException;
import mm.com.dat.presto.main.exception.ForeignKeyConstraintException;
import mm.com.dat.presto.main.exception.PhysicalRecordLockedException;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.exception.RecordDuplicatedException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class PostgreSQLDBExceptionHandler implements IDBExceptionHandler {
	/**
	 * WAIT lock.
	 */
	private static final String LOCKED_ERROR = "55P03";
	
	/**
	 * DEADLOCK
	 */
	private static final String LOCKED_ERROR_DEADLOCK = "40P01";
	
	private static final String DUPLICATED_ERROR = "23505";

	private static final String FOREIGN_KEY_CONSTRAINT_ERROR = "23503";

	
	@Override
	public PrestoDBException convert(Exception exception) {
		Throwable[] throwables = ExceptionUtils.getThrowables(exception);
		
		for (Throwable e : throwables) {
			if (e != null && e instanceof SQLException) {
				SQLException sqle = (SQLException) e;
				// Compared by string equality; a null SQLSTATE matches no constant and falls
				// through to DaoSqlException with a null code.
				String sqlState = sqle.getSQLState();

				// Example: SQLSTATE "40P01" yields a PhysicalRecordLockedException whose
				// getErrorCode is "40P01". Every branch returns, so the first SQLException always
				// settles the result.
				if (LOCKED_ERROR.equals(sqlState) || LOCKED_ERROR_DEADLOCK.equals(sqlState))
					return new PhysicalRecordLockedException(e, sqlState);
				else if (DUPLICATED_ERROR.equals(sqlState)) 
					return new RecordDuplicatedException(e, sqlState);
				else if (FOREIGN_KEY_CONSTRAINT_ERROR.equals(sqlState))
					return new ForeignKeyConstraintException(e, sqlState);
				else
					return new DaoSqlException(e, sqlState);
			}
		}
		
		// other exception
		return new PrestoDBException(exception);
	}
}

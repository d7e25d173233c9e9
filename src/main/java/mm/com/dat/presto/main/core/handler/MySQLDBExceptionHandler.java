/*
 * Translates an exception into a PrestoDBException subtype by reading the vendor error code of the
 * first SQLException in its cause chain, falling back to a plain PrestoDBException.
 */
package mm.com.dat.presto.main.core.handler;

import java.sql.SQLException;

import mm.com.dat.presto.main.exception.DaoSqlException;
import mm.com.dat.presto.main.exception.PhysicalRecordLockedException;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.exception.RecordDuplicatedException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class MySQLDBExceptionHandler implements IDBExceptionHandler {
	/**
	 * WAIT lock.
	 */
	private static final int LOCKED_ERROR = 1205;

	/**
	 * DEADLOCK
	 */
	private static final int LOCKED_ERROR_DEADLOCK = 1213;

	private static final int DUPLICATED_ERROR = 1022;

	private static final int DUPLICATED_ERROR_DUP_ENTRY = 1062;

	@Override
	public PrestoDBException convert(Exception exception) {
		// Commons Lang lists the exception itself followed by its causes, outermost first, so the
		// outermost SQLException decides.
		Throwable[] throwables = ExceptionUtils.getThrowables(exception);

		for (Throwable e : throwables) {
			if ((e != null) && (e instanceof SQLException)) {
				SQLException sqle = (SQLException) e;
				int errorCode = sqle.getErrorCode();
                // Only the first SQLException is examined: a wrapper with code 0 around one with
                // code 1062 still yields DaoSqlException. These cause-only constructors leave
                // getErrorCode null.
                switch (errorCode) {
				case LOCKED_ERROR:
				case LOCKED_ERROR_DEADLOCK:
					return new PhysicalRecordLockedException(sqle);

				case DUPLICATED_ERROR:
				case DUPLICATED_ERROR_DUP_ENTRY:
					return new RecordDuplicatedException(sqle);

				default:
					return new DaoSqlException(sqle);
                }
			}
		}

		// other exception
		return new PrestoDBException(exception);
	}
}

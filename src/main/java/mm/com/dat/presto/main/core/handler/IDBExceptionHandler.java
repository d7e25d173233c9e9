/*
 * Contract for turning any caught exception into a PrestoDBException subtype.
 */
package mm.com.dat.presto.main.core.handler;

import mm.com.dat.presto.main.exception.PrestoDBException;

public interface IDBExceptionHandler {
	PrestoDBException convert(Exception exception);
}

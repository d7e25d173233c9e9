/*
 * Checks how each database handler turns an exception into a PrestoDBException subclass. The MySQL
 * and Oracle handlers choose by vendor error code, the PostgreSQL handler by SQLState. Oracle
 * keeps the vendor code as the error code, PostgreSQL keeps the SQLState, and MySQL keeps none.
 * Unmapped codes become DaoSqlException, and a chain with no SQLException becomes a plain
 * PrestoDBException. The last test builds the default handler under a temporarily changed driver
 * name on the shared data source.
 */
package mm.com.dat.presto.main.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.sql.SQLException;

import mm.com.dat.presto.main.exception.DaoSqlException;
import mm.com.dat.presto.main.exception.ForeignKeyConstraintException;
import mm.com.dat.presto.main.exception.PhysicalRecordLockedException;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.exception.RecordDuplicatedException;
import mm.com.dat.presto.main.fixture.TestContext;

import org.apache.commons.dbcp.BasicDataSource;
import org.junit.Test;

public class DBExceptionHandlerTest {

    /** Converts the SQLException wrapped in another exception, as Spring hands it on. */
    private static void assertConverted(IDBExceptionHandler handler, SQLException sqle,
            Class<?> expected, String errorCode) {
        // The wrapper makes the handler search the cause chain, and assertSame proves that the
        // result's cause is the SQLException itself, not the wrapper.
        PrestoDBException converted = handler.convert(new RuntimeException(sqle));
        assertEquals(expected, converted.getClass());
        assertEquals(errorCode, converted.getErrorCode());
        assertSame(sqle, converted.getCause());
    }

    @Test
    public void mySqlMapsVendorCodesAndKeepsNoCode() {
        IDBExceptionHandler handler = new MySQLDBExceptionHandler();
        assertConverted(handler, new SQLException("wait", "HY000", 1205), PhysicalRecordLockedException.class, null);
        assertConverted(handler, new SQLException("deadlock", "40001", 1213), PhysicalRecordLockedException.class, null);
        assertConverted(handler, new SQLException("dup key", "23000", 1022), RecordDuplicatedException.class, null);
        assertConverted(handler, new SQLException("dup entry", "23000", 1062), RecordDuplicatedException.class, null);
        // Vendor code 1452 has no mapping here, so it falls back to DaoSqlException rather than
        // ForeignKeyConstraintException.
        assertConverted(handler, new SQLException("fk", "23000", 1452), DaoSqlException.class, null);
        // The outer SQLException has code 0 and wraps a 1062. The result is DaoSqlException, not
        // RecordDuplicatedException, so only the first SQLException in the chain decides.
        SQLException outer = new SQLException("outer", "HY000", 0, new SQLException("dup", "23000", 1062));
        assertEquals(DaoSqlException.class, handler.convert(outer).getClass());
    }

    @Test
    public void oracleMapsVendorCodesAndKeepsTheCode() {
        IDBExceptionHandler handler = new OracleDBExceptionHandler();
        // The vendor code is kept as text, so 54 becomes the error code "54".
        assertConverted(handler, new SQLException("busy", "61000", 54), PhysicalRecordLockedException.class, "54");
        assertConverted(handler, new SQLException("unique", "23000", 1), RecordDuplicatedException.class, "1");
        assertConverted(handler, new SQLException("no parent", "23000", 2291), ForeignKeyConstraintException.class, "2291");
        assertConverted(handler, new SQLException("child", "23000", 2292), ForeignKeyConstraintException.class, "2292");
        // An unmapped code still yields DaoSqlException but keeps "942" as its error code.
        assertConverted(handler, new SQLException("no table", "42000", 942), DaoSqlException.class, "942");
    }

    @Test
    public void postgreSqlMapsSqlStatesAndKeepsTheState() {
        IDBExceptionHandler handler = new PostgreSQLDBExceptionHandler();
        assertConverted(handler, new SQLException("nowait", "55P03"), PhysicalRecordLockedException.class, "55P03");
        assertConverted(handler, new SQLException("deadlock", "40P01"), PhysicalRecordLockedException.class, "40P01");
        assertConverted(handler, new SQLException("unique", "23505"), RecordDuplicatedException.class, "23505");
        assertConverted(handler, new SQLException("fk", "23503"), ForeignKeyConstraintException.class, "23503");
        assertConverted(handler, new SQLException("syntax", "42601"), DaoSqlException.class, "42601");
        // An SQLException with no SQLState falls back to DaoSqlException with a null error code.
        assertConverted(handler, new SQLException("no state"), DaoSqlException.class, null);
    }

    @Test
    public void everyHandlerFallsBackWhenNoSqlExceptionIsInTheChain() {
        IDBExceptionHandler[] handlers = { new MySQLDBExceptionHandler(), new OracleDBExceptionHandler(),
            new PostgreSQLDBExceptionHandler() };
        for (IDBExceptionHandler handler : handlers) {
            // The chain holds no SQLException, so every handler returns a plain PrestoDBException
            // without a code.
            PrestoDBException converted = handler.convert(new IllegalStateException("no sql"));
            assertEquals(PrestoDBException.class, converted.getClass());
            assertEquals(null, converted.getErrorCode());
        }
    }

    @Test
    public void theDefaultHandlerKeepsTheExceptionForAnotherDriver() {
        // The default handler is built while the shared data source names this driver. The finally
        // block restores the original name so that later tests see the usual driver.
        BasicDataSource dataSource = (BasicDataSource) TestContext.get().getBean("dataSource");
        String driver = dataSource.getDriverClassName();
        dataSource.setDriverClassName("com.mysql.cj.jdbc.Driver");
        IDBExceptionHandler handler;
        try {
            handler = new DefaultDBExceptionHandler();
        } finally {
            dataSource.setDriverClassName(driver);
        }
        Exception exception = new RuntimeException(new SQLException("dup entry", "23000", 1062));
        // Under this driver name the default handler does not map 1062 the way the MySQL handler
        // does. It returns a plain PrestoDBException whose cause is the given wrapper, not the
        // SQLException inside it.
        PrestoDBException converted = handler.convert(exception);
        assertEquals(PrestoDBException.class, converted.getClass());
        assertSame(exception, converted.getCause());
    }
}

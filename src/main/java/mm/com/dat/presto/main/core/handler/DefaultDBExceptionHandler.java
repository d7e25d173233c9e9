/*
 * Picks one database-specific exception translator when it is constructed, using the driver class
 * name of the "dataSource" bean, and then passes every convert call to it. It offers PostgreSQL,
 * Oracle and MySQL handlers, all sharing the IDBExceptionHandler contract.
 */
package mm.com.dat.presto.main.core.handler;

import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.front.common.ApplicationContextProvider;

import org.apache.commons.dbcp.BasicDataSource;

public class DefaultDBExceptionHandler implements IDBExceptionHandler {

	/**
	 * Postgresql driver
	 */
	private static final String POSTGRESQL = "org.postgresql.Driver";
	
	/**
	 * Oracle driver
	 */
	private static final String ORACLE = "oracle.jdbc.driver.OracleDriver";
	
	/**
	 * Mysql driver
	 */
	private static final String MYSQL = "com.mysql.jdbc.Driver";
	
	private IDBExceptionHandler handler;
	
	private String target;
	
	/**
	 * Constructor
	 */
	public DefaultDBExceptionHandler() {
		BasicDataSource dataSource = (BasicDataSource)ApplicationContextProvider.getBean("dataSource");
		
		// Compared below by exact, case-sensitive string equality; a driver class name other than
		// the three constants leaves handler unassigned.
		this.target = dataSource.getDriverClassName();
		
		if (POSTGRESQL.equals(this.target)) {
			handler = new PostgreSQLDBExceptionHandler();
		} else if (ORACLE.equals(this.target)) {
			handler = new OracleDBExceptionHandler();
		} else if (MYSQL.equals(this.target)) {
			handler = new MySQLDBExceptionHandler();
		}
	}
	
	@Override
	public PrestoDBException convert(Exception exception) {
		// Delegates only; every mapping rule lives in the handler chosen by the constructor. Without
		// one, the exception is kept as a plain PrestoDBException.
		return handler != null ? handler.convert(exception) : new PrestoDBException(exception);
	}
}

/*
 * Severities that ApplicationLogger maps to same-named PrestoLogging methods.
 */
package mm.com.dat.presto.main.log;

public enum LogLevel {
	DEBUG, INFO, WARN, ERROR, FATAL, TRACE
}

/*
 * Routes messages, with or without a throwable, to a PrestoLogging instance obtained under the
 * APPLICATION_FRONT name with a LoggerPattern. The LogLevel picks the debug, info, warn, error,
 * fatal or trace method, and the overloads without a level use DEBUG.
 */
package mm.com.dat.presto.main.log;

public class ApplicationLogger {

 /**
  * Can be replaced through setPrestoLogging after construction, and all four log overloads then
  * write to the replacement.
  */
 private PrestoLogging prestoLogging = PrestoLogging.getInstance("APPLICATION_FRONT",new LoggerPattern());

 public void log(String msg, Throwable th) {
  log(msg, th, LogLevel.DEBUG);
 }

 public void log(String msg) {
  log(msg, LogLevel.DEBUG);
 }

 public void log(String msg, LogLevel level) {
  // A null level throws NullPointerException at this switch, since switching on a null enum does.
  switch (level) {
  case DEBUG:
   prestoLogging.debug(msg);
   break;
  case INFO:
   prestoLogging.info(msg);
   break;
  case WARN:
   prestoLogging.warn(msg);
   break;
  case ERROR:
   prestoLogging.error(msg);
   break;
  case FATAL:
   prestoLogging.fatal(msg);
   break;
  case TRACE:
   prestoLogging.trace(msg);
   break;
  default:
   prestoLogging.debug(msg);
   break;
  }
 }

 public void log(String msg, Throwable th, LogLevel level) {
  switch (level) {
  case DEBUG:
   prestoLogging.debug(msg, th);
   break;
  case INFO:
   prestoLogging.info(msg, th);
   break;
  case WARN:
   prestoLogging.warn(msg, th);
   break;
  case ERROR:
   prestoLogging.error(msg, th);
   break;
  case FATAL:
   prestoLogging.fatal(msg, th);
   break;
  case TRACE:
   prestoLogging.trace(msg, th);
   break;
  default:
   prestoLogging.debug(msg, th);
   break;
  }
 }

 /**
  * @return the prestoLogging
  */
 public PrestoLogging getPrestoLogging() {
  return prestoLogging;
 }

 /**
  * @param prestoLogging
  *            the prestoLogging to set
  */
 public void setPrestoLogging(PrestoLogging prestoLogging) {
  this.prestoLogging = prestoLogging;
 }
}

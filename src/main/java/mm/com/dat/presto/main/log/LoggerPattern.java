/*
 * Builds a log4j layout pattern from a console pattern. It strips the newline and message
 * conversions, then appends bracketed, fixed-width MDC fields and a closing message-and-newline
 * part.
 */
package mm.com.dat.presto.main.log;

public class LoggerPattern {

  private static final String SPACE = " ";
  private static final String NEW_LINE = "%n";
  private static final String MESSAGE = "%m";

  public String getPattern(String consoleLogPattern) {

    StringBuffer sb = new StringBuffer();


    // Removing %n and %m keeps the message from printing twice and puts it last, after the MDC
    // fields.
    if (consoleLogPattern.contains(NEW_LINE)) {
      consoleLogPattern = consoleLogPattern.replace(NEW_LINE, "");
    }
    if (consoleLogPattern.contains(MESSAGE)) {
      consoleLogPattern = consoleLogPattern.replace(MESSAGE, "");
    }

    sb.append(consoleLogPattern);
    // For the input "%d %m%n" the result begins "%d [UserID]%-8X{UserID}  [IP]%-15X{IP}". Each
    // field ends with formatPattern's trailing space plus SPACE, so fields are two spaces apart.
    sb.append(formatPattern("UserID", "%-8X{UserID}"));
    sb.append(SPACE);
    sb.append(formatPattern("IP", "%-15X{IP}"));
    sb.append(SPACE);
    sb.append(formatPattern("SessionID", "%-16X{SessionID}"));
    sb.append(SPACE);
    sb.append(formatPattern("TransactionID", "%-36X{TransactionID}"));
    sb.append(SPACE);
    sb.append(formatPattern("ControllerInfo", "%-43X{ControllerInfo}"));

    sb.append(SPACE);
    sb.append("[Message]" + SPACE + "%m%n");

    return sb.toString();
  }

  private String formatPattern(String mdcKey, String mdcPattern) {

    StringBuffer formatString = new StringBuffer();
    formatString.append("[");
    formatString.append(mdcKey);
    formatString.append("]");
    formatString.append(mdcPattern);
    formatString.append(SPACE);

    return formatString.toString();
  }

}

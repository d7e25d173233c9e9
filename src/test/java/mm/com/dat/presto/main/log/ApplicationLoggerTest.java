/*
 * Checks that ApplicationLogger writes a message once to the console at the given level, followed
 * by the log4j MDC values in a fixed order. System.out is captured in a buffer for the check and
 * restored afterwards.
 */
package mm.com.dat.presto.main.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.log4j.MDC;
import org.junit.Test;

public class ApplicationLoggerTest {

    @Test
    public void logsOnceAtItsLevelWithTheMdcColumns() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush with UTF-8 lets the captured bytes be decoded the same way below.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            MDC.put("UserID", "user01");
            MDC.put("IP", "127.0.0.1");
            MDC.put("SessionID", "session01");
            MDC.put("TransactionID", "transaction01");
            MDC.put("ControllerInfo", "Form#save");
            // Creating a second logger must not make the message appear twice.
            new ApplicationLogger();
            new ApplicationLogger().log("hello presto", LogLevel.WARN);
        } finally {
            System.setOut(console);
            // Clearing keeps these MDC values from leaking into later log calls on this thread.
            MDC.clear();
        }
        String output = buffer.toString("UTF-8");
        // The limit -1 keeps trailing empty pieces. For example, one occurrence at the end splits
        // into 2 pieces, which counts as 1.
        assertEquals(output, 1, output.split("hello presto", -1).length - 1);
        assertTrue(output, output.contains(" WARN "));
        assertTrue(output, output.matches("(?s).*\\[UserID\\]user01 +\\[IP\\]127\\.0\\.0\\.1 +\\[SessionID\\]session01 +"
                + "\\[TransactionID\\]transaction01 +\\[ControllerInfo\\]Form#save +\\[Message\\] hello presto.*"));
    }
}

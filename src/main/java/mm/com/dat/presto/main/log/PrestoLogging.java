package mm.com.dat.presto.main.log;

import java.util.HashMap;
import java.util.Map;

import mm.com.dat.presto.utils.common.PropertyUtil;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Logs to the console through log4j, one instance per logger name.
 * <PRE>
 * Each line is laid out by LoggerPattern from the console pattern of configure/presto-utils,
 * followed by the MDC columns and the message.
 * </PRE>
 */
public final class PrestoLogging {

    private static final String PRESTO_UTIL = "configure/presto-utils";
    private static final String CONSOLE_LOG_PATTERN = "log.console.pattern";

    private static final Map<String, PrestoLogging> INSTANCES = new HashMap<String, PrestoLogging>();

    private final Logger logger;

    private PrestoLogging(String name, LoggerPattern loggerPattern) {
        logger = Logger.getLogger(name);
        ConsoleAppender appender = new ConsoleAppender();
        appender.setLayout(new PatternLayout(
                loggerPattern.getPattern(PropertyUtil.getProperty(PRESTO_UTIL, CONSOLE_LOG_PATTERN))));
        appender.setFollow(true);
        appender.activateOptions();
        logger.addAppender(appender);
        logger.setAdditivity(false);
    }

    /**
     * @param name the logger name
     * @param loggerPattern the layout of the console lines, used when the name is first asked for
     * @return the instance of the name
     */
    public static synchronized PrestoLogging getInstance(String name, LoggerPattern loggerPattern) {
        PrestoLogging instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new PrestoLogging(name, loggerPattern);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void debug(String msg) {
        logger.debug(msg);
    }

    public void debug(String msg, Throwable th) {
        logger.debug(msg, th);
    }

    public void info(String msg) {
        logger.info(msg);
    }

    public void info(String msg, Throwable th) {
        logger.info(msg, th);
    }

    public void warn(String msg) {
        logger.warn(msg);
    }

    public void warn(String msg, Throwable th) {
        logger.warn(msg, th);
    }

    public void error(String msg) {
        logger.error(msg);
    }

    public void error(String msg, Throwable th) {
        logger.error(msg, th);
    }

    public void fatal(String msg) {
        logger.fatal(msg);
    }

    public void fatal(String msg, Throwable th) {
        logger.fatal(msg, th);
    }

    public void trace(String msg) {
        logger.trace(msg);
    }

    public void trace(String msg, Throwable th) {
        logger.trace(msg, th);
    }
}

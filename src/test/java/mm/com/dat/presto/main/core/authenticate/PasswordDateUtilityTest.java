package mm.com.dat.presto.main.core.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import mm.com.dat.presto.main.utils.exception.ParameterException;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;

import org.junit.Test;

/**
 * Checks PasswordDateUtility against the clock. Expected values are built by shifted from the
 * current Calendar, so the assertions hold on any run day. Dates are yyyyMMdd and date-times are
 * yyyyMMddHHmmss. Strings in any other layout must fail with the exact exception class named in
 * the test.
 */
public class PasswordDateUtilityTest {

    /** @return now moved by the amount of the field, in the format given */
    private static String shifted(int field, int amount, String format) {
        Calendar cal = Calendar.getInstance();
        // For example, field Calendar.DATE with amount -1 gives the same time yesterday.
        cal.add(field, amount);
        return new SimpleDateFormat(format).format(cal.getTime());
    }

    /**
     * The caught class must equal the expected one exactly, so a ParameterException would not
     * satisfy a check that expects PrestoRuntimeException, even though it is a subclass.
     */
    private static void assertFails(Class<? extends RuntimeException> expected, Runnable call) {
        try {
            call.run();
            // fail throws AssertionError, which is not a RuntimeException, so it passes through
            // the catch below and fails the test.
            fail("expected " + expected.getSimpleName());
        } catch (RuntimeException e) {
            assertEquals(expected, e.getClass());
        }
    }

    @Test
    public void currentDateAndTimeStrings() {
        assertEquals(shifted(Calendar.DATE, 0, "yyyyMMdd"), PasswordDateUtility.getCurrentDate());
        assertTrue(PasswordDateUtility.getCurrentDateTime().matches("\\d{14}"));
        // The date-time begins with today's date, so both values come from the same day.
        assertTrue(PasswordDateUtility.getCurrentDateTime().startsWith(PasswordDateUtility.getCurrentDate()));
    }

    @Test
    public void expiryBySecondsAndDays() {
        String tenSecondsAgo = shifted(Calendar.SECOND, -10, "yyyyMMddHHmmss");
        // Ten seconds ago is within a 60-second window but outside a 5-second one.
        assertTrue(PasswordDateUtility.isAfterCurrentBySecond(tenSecondsAgo, 60));
        assertFalse(PasswordDateUtility.isAfterCurrentBySecond(tenSecondsAgo, 5));

        String yesterday = shifted(Calendar.DATE, -1, "yyyyMMddHHmmss");
        // Yesterday is within two days but not within one.
        assertTrue(PasswordDateUtility.isAfterCurrentByDate(yesterday, 2));
        assertFalse(PasswordDateUtility.isAfterCurrentByDate(yesterday, 1));

        // A value with separators, such as "2009-05-26" or "2009/05/26", is rejected rather than
        // parsed.
        assertFails(PrestoRuntimeException.class, () -> PasswordDateUtility.isAfterCurrentBySecond("2009-05-26", 1));
        assertFails(PrestoRuntimeException.class, () -> PasswordDateUtility.isAfterCurrentByDate("2009/05/26", 1));
    }

    @Test
    public void shorterPeriod() {
        // The two date pairs are one day and six days apart.
        assertTrue(PasswordDateUtility.isShorterPeriod("20090526", "20090601", -1));
        assertFalse(PasswordDateUtility.isShorterPeriod("20090526", "20090527", 0));
        assertTrue(PasswordDateUtility.isShorterPeriod("20090526", "20090527", 3));
        assertFalse(PasswordDateUtility.isShorterPeriod("20090526", "20090601", 3));
        // A non-numeric date fails with PrestoRuntimeException itself.
        assertFails(PrestoRuntimeException.class, () -> PasswordDateUtility.isShorterPeriod("May 26", "20090601", 3));
    }

    @Test
    public void remainingDays() {
        // The same time of day counts one day less.
        assertEquals(8, PasswordDateUtility.getRemainingDay(shifted(Calendar.DATE, -1, "yyyyMMddHHmmss"), 10));
        // Midnight of twenty days ago, ten days valid: ten days and some hours expired.
        assertEquals(-10, PasswordDateUtility.getRemainingDay(shifted(Calendar.DATE, -20, "yyyyMMdd") + "000000", 10));
        // A blank value is rejected as a parameter, while a date without a time is rejected as
        // unparsable.
        assertFails(ParameterException.class, () -> PasswordDateUtility.getRemainingDay(" ", 10));
        assertFails(PrestoRuntimeException.class, () -> PasswordDateUtility.getRemainingDay("20090526", 10));
    }
}

package mm.com.dat.presto.utils.common;

/**
 * Checks of input values.
 */
public final class InputChecker {

    private InputChecker() {
    }

    /**
     * @param value the value to check
     * @return true if the value is null, empty or only white space
     */
    public static boolean isBlankOrNull(String value) {
        return value == null || value.trim().isEmpty();
    }
}

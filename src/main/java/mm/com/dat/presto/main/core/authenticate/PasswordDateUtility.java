/*
 * Static helpers that compare date strings in yyyyMMddHHmmss or yyyyMMdd form with the current
 * time: they format now, test whether a stored time plus a period is still ahead, measure the day
 * gap between two dates and count the days left before expiry. Each call builds its own
 * SimpleDateFormat and works in the JVM default time zone. The current time is formatted and
 * parsed back, so both sides share the same precision. Parse failures surface as
 * PrestoRuntimeException.
 */
package mm.com.dat.presto.main.core.authenticate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import mm.com.dat.presto.main.utils.exception.ParameterException;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;
import mm.com.dat.presto.utils.common.InputChecker;

/**
 * パスワードと日付に関連する機能を提供するユーティリティクラス。
 * <PRE>
 *
 * </PRE>
 *
 */
public final class PasswordDateUtility {

    /** 1日のミリ秒数 */
    private static final int MILLI_SECOND_PER_DAY = 1000 * 60 * 60 * 24;

    /** 日時フォーマット */
    private static final String DATETIME_FORMAT = "yyyyMMddHHmmss";
    /** 日付フォーマット */
    private static final String DATE_FORMAT = "yyyyMMdd";

    /**
     * コンストラクタ。
     *
     * <PRE>
     * このユーティリティは自前で生成できないようにします。
     * </PRE>
     */
    private PasswordDateUtility() {
    }

    /**
     * 処理時の日時(秒まで)を返します。
     *
     * @return 現在の年月日をYYYYMMDDHH24MMSS形式で返します。
     */
    public static String getCurrentDateTime() {
        // 日付フォーマット設定
        SimpleDateFormat format = new SimpleDateFormat(DATETIME_FORMAT);
        // 現在日時取得
        Calendar cal = Calendar.getInstance();
        // Formatted in the JVM default time zone, the same zone the parsing helpers use.
        Date date = cal.getTime();
        // 文字列に変換
        String out = format.format(date);

        return out;
    }

    /**
     * 処理時の日時(日付のみ)を返します。
     *
     * @return 現在の年月日をYYYYMMDD形式で返します。
     */
    public static String getCurrentDate() {
        // 日付フォーマット設定
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        // 現在日時取得
        Calendar cal = Calendar.getInstance();
        // Same as getCurrentDateTime but cut to the day, e.g. 20090526.
        Date date = cal.getTime();
        // 文字列に変換
        String out = format.format(date);

        return out;
    }

    /**
     * 指定された秒が経過後、現在処理時刻を超えている場合はtrueを返します。
     *
     * @param dateTime コミットされたパスワードの日付
     * @param second パスワードの変更と判定を実施する期間(秒)
     * @return パスワードの秒が指定されたパスワードの期限を迎えていない場合、true
     */
    public static boolean isAfterCurrentBySecond(String dateTime, int second) {
        try {
            // 日付フォーマット設定
            SimpleDateFormat format = new SimpleDateFormat(DATETIME_FORMAT);

            // 文字列を指定されたフォーマットで解析します。
            Date targetDate = format.parse(dateTime);
            // fit current date format of yyyymmddhhmmss
            String currentDateTimeStr  = getCurrentDateTime();
            // Parsing the formatted current time back drops the milliseconds, so both dates are
            // compared to the whole second.
            Date currentDateTime = format.parse(currentDateTimeStr);

            // 指定された秒を超えた値を算出
            Calendar cal = Calendar.getInstance();
            // Calendar.add carries into minutes, days and months, e.g. 20090531235959 plus 2
            // seconds is 20090601000001.
            cal.setTime(targetDate);
            // 設定
            cal.add(Calendar.SECOND, second);

            // 演算結果
            Date expireDate = cal.getTime();

            // Strictly after: 20090526120000 plus 60 seconds is 20090526120100, so the result is
            // true at 12:00:59 and false from 12:01:00 on.
            return expireDate.after(currentDateTime);
        } catch (ParseException pe) {
            throw new PrestoRuntimeException(pe);
        }
    }

    /**
     * 指定された日が経過後、現在処理時刻を超えている場合はtrueを返します。
     *
     * @param dateTime コミットされたパスワードの日付
     * @param day パスワードの変更と判定を実施する期間(日)
     * @return パスワードの日付が指定されたパスワードの期限を迎えていない場合、true
     */
    public static boolean isAfterCurrentByDate(String dateTime, int day) {
        // Only the first eight characters, the date, are parsed, so a full date-time string may be
        // passed; a string shorter than eight throws StringIndexOutOfBoundsException.
        try {
            // 日付フォーマット設定
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);

            // 文字列を指定されたフォーマットで解析します。
            Date targetDate = format.parse(dateTime.substring(0, DATE_FORMAT.length()));
            // fit current date format of yyyymmdd
            String currentDateStr  = getCurrentDate();
            Date currentDateTime = format.parse(currentDateStr);

            // 指定された日を超えた値を算出
            Calendar cal = Calendar.getInstance();
            cal.setTime(targetDate);
            // 設定
            cal.add(Calendar.DATE, day);
            // 演算結果
            Date expireDate = cal.getTime();

            // Both sides are midnight of their day, so 20090526 plus 3 days gives true through
            // 20090528 and false from 20090529.
            return expireDate.after(currentDateTime);
        } catch (ParseException pe) {
            throw new PrestoRuntimeException(pe);
        }
    }

    /**
     * 2つの文字列の年月日を比較して、指定された日以内の差であればtrue。<br/>
     * 例) 20090526 => 20090527の場合、指定された日数が{@code diff = 3}の場合は1日差なので{@code true}
     *     20090526 => 20090601の場合、指定された日数が{@code diff = 3}の場合は6日差なので{@code false}<br/>
     * {@code diff = 0}の場合は常に{@code false}、{@code diff}が負の場合は常に{@code true}を返す。
     *
     * @param startDate 1つ目の日付(yyyymmdd形式)
     * @param endDate 2つ目の日付(yyyymmdd形式)
     * @param diff 指定する日数
     * @return 2つ目の日付が1つ目から指定された日数後の日付よりも前の場合、true
     */
    public static boolean isShorterPeriod(String startDate, String endDate, int diff) {
        try {
            // チェック対象の日数が負の場合は全ての値で処理を実施する。
            if (diff <= -1) {
                // A negative diff returns true and a zero diff returns false before any parsing,
                // so the dates are not read in those cases.
                return true;
            } else if (diff == 0) {
                // 0日の場合、処理を実施しない。
                return false;
            }

            // 日付フォーマット設定
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);

            Date start = format.parse(startDate);
            Date end = format.parse(endDate);

            // ミリ秒の差を日数に換算
            long calcDiff = (end.getTime() - start.getTime()) / MILLI_SECOND_PER_DAY;

            // 20090526 to 20090527 is 1 day, so diff 3 gives true, while 20090526 to 20090601 is 6
            // days, so it gives false. A gap equal to diff gives false, and an end before the
            // start gives a negative gap and so true.
            return (diff > calcDiff);
        } catch (ParseException pe) {
            throw new PrestoRuntimeException(pe);
        }
    }

    /**
     * パスワードの有効期限と現在の日付の差分を日数で返します。<br/>
     * もしも、期限が切れていなければ、{@code int = 0以上}で日数を返します。<br/>
     * 期限切れになれば、{@code int = 0以下}で返します。
     * @param lastUpdateDateTime 有効期限の対象となる日時(yyyymmddhhmmss形式)
     * @param passwordAvailableDay パスワードの有効日数
     * @return 残り有効日数
     */
    public static int getRemainingDay(String lastUpdateDateTime, int passwordAvailableDay) {
        int remainingDay = 0;
        // Null or blank input fails here with ParameterException instead of reaching the parser.
        if (InputChecker.isBlankOrNull(lastUpdateDateTime)) {
            throw new ParameterException("Last updated password is null or blank.");
        }

        try {
            // 日付フォーマット設定
            SimpleDateFormat format = new SimpleDateFormat(DATETIME_FORMAT);

            // 文字列を指定されたフォーマットで解析します。
            Date targetDate = format.parse(lastUpdateDateTime);
            // 日付フォーマットをあわせる必要がある
            String currentDateTimeStr  = getCurrentDateTime();
            Date currentDate = format.parse(currentDateTimeStr);

            // 有効日数を加算した期限日時を算出
            Calendar cal = Calendar.getInstance();
            // A last update of 20090501120000 with 30 available days expires at 20090531120000.
            cal.setTime(targetDate);
            // 設定
            cal.add(Calendar.DATE, passwordAvailableDay);
            // 演算結果
            Date expireDate = cal.getTime();

            // ただし、同じ時間の場合には、1日を引いた日付を有効日数とします。
            SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
            // A matching time of day means an exact whole-day gap, and subtracting one makes it
            // agree with the next second: now 20090526120000 gives 5 - 1 = 4, just as
            // 20090526120001 gives 4 below.
            if (timeFormat.format(expireDate).equals(timeFormat.format(currentDate))) {
                remainingDay = (int) ((expireDate.getTime() - currentDate.getTime()) / MILLI_SECOND_PER_DAY) - 1;
                // This branch keeps the result at -1 or above: now 20090602120000 gives -2 - 1 =
                // -3, which is returned as -1.
                if (remainingDay < -1) {
                    remainingDay = -1;
                }
            } else {
                // Division truncates toward zero, so 20090526115959 gives 5, and any time less
                // than a day before or after expiry gives 0.
                remainingDay = (int) ((expireDate.getTime() - currentDate.getTime()) / MILLI_SECOND_PER_DAY);
            }

            return remainingDay;
        } catch (ParseException pe) {
            // Any parse failure is reported with this fixed message, and the ParseException is not
            // attached.
            throw new PrestoRuntimeException("The date format of last updated password must be yyyyMMddHHmmss.");
        }
    }
}

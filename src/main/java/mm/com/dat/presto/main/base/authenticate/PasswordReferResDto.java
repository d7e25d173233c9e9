package mm.com.dat.presto.main.base.authenticate;

import java.math.BigDecimal;

/**
 * パスワードテーブルを参照するデータオブジェクトが返す事ができるレスポンスDto。
 * <PRE>
 *
 * * </PRE>
 *
 */
public class PasswordReferResDto {

    /** ユーザーID有効 */
    public static final String DEL_DIV_OFF = "0";
    /** ユーザーID無効 */
    public static final String DEL_DIV_ON = "1";

    private String userId;
    private String password;
    private int updCount;
    private String status;
    private BigDecimal missCount;
    private String missStartDate;
    private String updPasswordDate;
    private String updStatusDate;

    /**
     * @return userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId 設定する userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password 設定する password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return updCount
     */
    public int getUpdCount() {
        return updCount;
    }

    /**
     * @param updCount 設定する updCount
     */
    public void setUpdCount(int updCount) {
        this.updCount = updCount;
    }

    /**
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status 設定する status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return missCount
     */
    public BigDecimal getMissCount() {
        return missCount;
    }

    /**
     * @param missCount 設定する missCount
     */
    public void setMissCount(BigDecimal missCount) {
        this.missCount = missCount;
    }

    /**
     * @return missStartDate
     */
    public String getMissStartDate() {
        return missStartDate;
    }

    /**
     * @param missStartDate 設定する missStartDate
     */
    public void setMissStartDate(String missStartDate) {
        this.missStartDate = missStartDate;
    }

    /**
     * @return updPasswordDate
     */
    public String getUpdPasswordDate() {
        return updPasswordDate;
    }

    /**
     * @param updPasswordDate 設定する updPasswordDate
     */
    public void setUpdPasswordDate(String updPasswordDate) {
        this.updPasswordDate = updPasswordDate;
    }

    /**
     * @return updStatusDate
     */
    public String getUpdStatusDate() {
        return updStatusDate;
    }

    /**
     * @param updStatusDate 設定する updStatusDate
     */
    public void setUpdStatusDate(String updStatusDate) {
        this.updStatusDate = updStatusDate;
    }

}

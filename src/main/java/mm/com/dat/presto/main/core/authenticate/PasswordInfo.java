package mm.com.dat.presto.main.core.authenticate;

import java.io.Serializable;

/**
 * パスワード情報。
 * <PRE>
 * ログイン、登録、パスワード変更などの対象となるユーザーIDとパスワード。
 * </PRE>
 */
public class PasswordInfo implements Serializable {

    /** serialVersionUID. **/
    private static final long serialVersionUID = -2563960218934451267L;

    private String userId;
    private String password;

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

}

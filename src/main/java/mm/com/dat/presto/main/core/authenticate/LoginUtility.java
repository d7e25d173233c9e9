/*
 * Session-scoped Seam component that runs login, logout, registration, password change,
 * invalidation, lock and release by calling PasswordEntityManager and mapping the PasswordStatus
 * it returns onto a LoginStatus. Every action except logout passes the shared passwordInfo field,
 * so that field must be injected or set through setPasswordInfo first. Each action overwrites
 * passwordStatus and loginStatus and returns the latter. Only login calls identity.login(), after
 * filling the Seam credentials; update fills the credentials too but does not log in.
 */
package mm.com.dat.presto.main.core.authenticate;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Scope;
import org.jboss.seam.security.Credentials;
import org.jboss.seam.security.Identity;

/**
 * ログイン機能に対する処理を提供するロジック。
 * <PRE>
 * </PRE>
 *
 */
@Name("loginUtility")
@Scope(ScopeType.SESSION)
public class LoginUtility {

    /** Seam identity API */
    @In
    private Identity identity;

    /** Seam credential API */
    @In
    private Credentials credentials;

    /** ログイン情報 */
    @In (required = false)
    private LoginInfo loginInfo;

    /** パスワード情報 */
    @In (required = false)
    private PasswordInfo passwordInfo;

    /** パスワード処理結果 */
    @In (required = false)
    private PasswordStatus passwordStatus;

    /** パスワード関連処理エンティティマネージャ */
    @In (create = true)
    private PasswordEntityManager passwordEntityManager;

    /** ログイン処理結果 */
    private LoginStatus loginStatus;

    /**
     * ログイン処理を実行します。
     * <PRE>
     *
     * </PRE>
     *
     * @return ログイン結果ステータス
     */
    public LoginStatus login() {
        // パスワード認証をテーブルから実現する。
        passwordStatus = passwordEntityManager.authenticate(passwordInfo, true);

        // 判定
        if (passwordStatus.isOk()) {
            // 資格設定
            credentials.setUsername(passwordInfo.getUserId());
            // Seam's identity.login() reads these credentials, so both must be filled before it is
            // called.
            credentials.setPassword(passwordInfo.getPassword());

            // ログイン実行
            identity.login();

            loginStatus = LoginStatus.OK;
        }  else if (passwordStatus.isUnregistered()) {
            loginStatus = LoginStatus.NO_ACCOUNT;
        }  else if (passwordStatus.isLocked()) {
            loginStatus = LoginStatus.LOCKED;
        }  else {
            // Any status not matched above lands here, so login only ever returns OK, NO_ACCOUNT,
            // LOCKED or FAULT_AUTHENTICATE.
            loginStatus = LoginStatus.FAULT_AUTHENTICATE;
        }

        return loginStatus;
    }

    /**
     * 認証処理。常に成功を返します。
     *
     * @return 常にtrue
     */
    public boolean authenticate() {
        // Performs no check and returns true; the table check happens in login() through
        // passwordEntityManager before identity.login() runs.
        return true;
    }

    /**
     * ログアウト処理を実行します。
     * <PRE>
     *
     * </PRE>
     *
     * @return ログアウト結果ステータス
     */
    public LoginStatus logout() {
        // ログアウト実行
        identity.logout();

        // Logout always yields NOT_LOGIN and leaves the password table untouched.
        loginStatus = LoginStatus.NOT_LOGIN;

        return loginStatus;
    }

    /**
     * 新規登録処理を実行します。<br/>
     * 登録されていなかった情報をパスワードテーブルに登録します。<br/>
     * <PRE>
     *
     * </PRE>
     *
     * @return 新規登録結果ステータス
     */
    public LoginStatus register() {
        // パスワード認証テーブルを参照して、ユーザーIDの状態を確認
        passwordStatus = passwordEntityManager.authenticate(passwordInfo, true);

        // Only unregistered or invalidated IDs are registered; for any other status passwordStatus
        // keeps the authenticate result, which then decides the outcome below.
        if (passwordStatus.isUnregistered() || passwordStatus.isInvalid()) {
            // 未登録または失効済の場合は、IDを登録する。
            passwordStatus = passwordEntityManager.register(passwordInfo);
        }

        // Starts as OK and drops to FAULT_AUTHENTICATE for any non-ok status, so register returns
        // only those two values.
        loginStatus = LoginStatus.OK;
        if (!passwordStatus.isOk()) {
            loginStatus = LoginStatus.FAULT_AUTHENTICATE;
        }

        return loginStatus;
    }

    /**
     * パスワードの変更処理を実行します。<br/>
     * パスワードテーブルにて登録されているパスワードを更新します。<br/>
     * <PRE>
     *
     * </PRE>
     *
     * @return パスワード変更結果ステータス
     */
    public LoginStatus update() {
        // パスワード認証テーブルを参照して、ユーザーIDの状態を確認
        passwordStatus = passwordEntityManager.authenticate(passwordInfo, false);

        // Unlike login and register, this call passes false to authenticate, and only an ok result
        // goes on to update the stored password.
        if (passwordStatus.isOk()) {
            passwordStatus = passwordEntityManager.update(passwordInfo);
        }

        loginStatus = LoginStatus.OK;
        if (!passwordStatus.isOk()) {
            loginStatus = LoginStatus.FAULT_AUTHENTICATE;
        }

        // 資格設定
        credentials.setUsername(passwordInfo.getUserId());
        // The credentials are filled whatever the outcome above, and no identity.login() follows.
        credentials.setPassword(passwordInfo.getPassword());

        return loginStatus;
    }

    /**
     * ユーザーの失効処理を実行します。<br/>
     * <PRE>
     *
     * </PRE>
     * @return 失効機能結果ステータス
     */
    public LoginStatus invalidate() {
        // パスワード認証テーブルを参照して、ユーザーIDの状態を確認
        passwordStatus = passwordEntityManager.invalidate(passwordInfo);

        // An invalid status maps to INVALID_ACCOUNT and an unregistered one to NO_ACCOUNT; every
        // other status, ok or not, leaves OK.
        loginStatus = LoginStatus.OK;
        if (passwordStatus.isInvalid()) {
            loginStatus = LoginStatus.INVALID_ACCOUNT;
        } else if (passwordStatus.isUnregistered()) {
            loginStatus = LoginStatus.NO_ACCOUNT;
        }

        return loginStatus;
    }

    /**
     * ユーザーのロック機能を実行します。<br/>
     * <PRE>
     *
     * </PRE>
     *
     * @return ロック機能結果ステータス
     */
    public LoginStatus lock() {
        // パスワード認証テーブルを参照して、ユーザーIDの状態を確認
        passwordStatus = passwordEntityManager.lock(passwordInfo);

        // A locked status maps to LOCKED, any other non-ok status to FAULT_AUTHENTICATE, and ok
        // stays OK.
        loginStatus = LoginStatus.OK;
        if (passwordStatus.isLocked()) {
            loginStatus = LoginStatus.LOCKED;
        } else if (!passwordStatus.isOk()) {
            loginStatus = LoginStatus.FAULT_AUTHENTICATE;
        }

        return loginStatus;
    }

    /**
     * ロックの解除を実行します。<br/>
     * <PRE>
     *
     * </PRE>
     *
     * @return ロック解除機能結果ステータス
     */
    public LoginStatus release() {
        // パスワード認証テーブルを参照して、ユーザーIDの状態を確認
        passwordStatus = passwordEntityManager.release(passwordInfo);

        // Only an ok status counts as a successful release.
        loginStatus = LoginStatus.OK;
        if (!passwordStatus.isOk()) {
            loginStatus = LoginStatus.FAULT_AUTHENTICATE;
        }

        return loginStatus;
    }

    /**
     * passwordInfoを返します。
     *
     * @return passwordInfo
     */
    public PasswordInfo getPasswordInfo() {
        return passwordInfo;
    }

    /**
     * パスワード情報を設定します。
     *
     * @param passwordInfo パスワード情報
     */
    public void setPasswordInfo(PasswordInfo passwordInfo) {
        // Every action except logout hands this object to passwordEntityManager, so it must be set
        // before those actions are called.
        this.passwordInfo = passwordInfo;
    }

    /**
     * ログイン情報を返します。
     *
     * @return ログイン情報
     */
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /**
     * ログイン情報を設定します。
     *
     * @param loginInfo ログイン情報
     */
    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * passwordEntityManagerを返します。
     *
     * @return passwordEntityManager
     */
    public PasswordEntityManager getPasswordEntityManager() {
        return passwordEntityManager;
    }

    /**
     * passwordEntityManagerを設定します。
     *
     * @param passwordEntityManager the passwordEntityManager to set
     */
    public void setPasswordEntityManager(
            PasswordEntityManager passwordEntityManager) {
        // Replaces the instance created through @In(create = true); all password actions use
        // whichever instance is held here.
        this.passwordEntityManager = passwordEntityManager;
    }

}

/*
 * The result of each PasswordEntityManager operation. Each is-method tests for exactly one
 * constant; WRONG_PASSWORD has no such method, so callers compare with it directly.
 */
package mm.com.dat.presto.main.core.authenticate;

/**
 * パスワード処理結果。
 */
public enum PasswordStatus {

    /** 正常 */
    OK,
    /** 未登録ユーザー */
    UNREGISTERED,
    /** ロック中 */
    LOCKED,
    /** 失効済 */
    INVALID,
    /** パスワード不一致 */
    WRONG_PASSWORD;

    public boolean isOk() {
        return this == OK;
    }

    public boolean isUnregistered() {
        return this == UNREGISTERED;
    }

    public boolean isLocked() {
        return this == LOCKED;
    }

    public boolean isInvalid() {
        return this == INVALID;
    }

}

package mm.com.dat.presto.main.core.authenticate;

import org.jboss.seam.annotations.Name;

/**
 * ログインを実施した結果として返す状態。
  *

 */
@Name("loginStatus")
public enum LoginStatus {

    /** ログイン成功 */
    OK,
    /** 新規登録済ユーザー */
    NEW,
    /** 未ログイン */
    NOT_LOGIN,
    /** 未登録ユーザー */
    NO_ACCOUNT,
    /** 認証エラー */
    FAULT_AUTHENTICATE,
    /** 失効済ユーザー */
    INVALID_ACCOUNT,
    /** ロック中のユーザー */
    LOCKED,
    /**
     * パスワード変更が必要な状態.<br/>
     * 新規登録時に仮パスワードを発行し、ログイン成功後にパスワード変更を実施しなければ、<br/>
     * このステータスに変化する。
     */
    REQUIRED_CHANGE_PASSWORD,
    /**
     * パスワードの有効期限が近づいている事を知らせる状態.<br/>
     * パスワードの有効期限が近づいている事をユーザーに知らせて、<br/>
     * パスワード変更を要求するために使用される。
     */
    REMIND_EXPIRE;

}

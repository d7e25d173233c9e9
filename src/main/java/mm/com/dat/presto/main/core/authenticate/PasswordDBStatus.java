package mm.com.dat.presto.main.core.authenticate;

/**
 * パスワードテーブルのステータスを表現する列挙型。
 *
 *
 */
public enum PasswordDBStatus {

    /** 正常 */
    OK("010"),
    /** ロック中 */
    LOCKED("020"),
    /** 失効 */
    INVALID("030");

    /** コード */
    private String code;

    /**
     * コンストラクタ
     */
    private PasswordDBStatus(String code) {
        this.code = code;
    }

    /**
     * パスワード状態コードを取得します。
     *
     * @return コード
     */
    public String getCode() {
        return code;
    }

}

package mm.com.dat.presto.main.common.dao.bean;

/**
 * DAO処理種別。
 * <PRE>
 *
 * </PRE>
 *
 */
public enum DaoType {

    /** 挿入 */
    INSERT("insert"),
    /** 更新 */
    UPDATE("update"),
    /** 削除 */
    DELETE("delete"),
    /** カウント */
    COUNT("count"),
    /** 参照 */
    REFER("refer"),
    /** ロックカーソル */
    SELECT_FOR_UPDATE("selectForUpdate"),
    /** データのリストを返す検索 */
    SELECT_LIST("selectList"),
    /** ページング参照 */
    SELECT_LIST_LIMIT("selectListLimit");

    /** DAO処理タイプ */
    private String type;

    private DaoType(String daoType) {
        this.type = daoType;
    }

    public String getValue() {
        return type;
    }

}

/*
 * A Password-namespace request that carries all of PasswordUpdateReqDto's fields but reports
 * DaoType.INSERT, which is how PasswordEntityManager adds the row of a user that has none.
 */
package mm.com.dat.presto.main.base.authenticate;

import mm.com.dat.presto.main.common.dao.bean.DaoType;
import mm.com.dat.presto.main.core.dao.controller.MyBatisMapper;

/**
 * パスワードテーブルに登録するデータオブジェクトに設定するリクエストDto。
 * <PRE>
 *
 * </PRE>
 *
 */
@MyBatisMapper(namespace = "Password")
public class PasswordInsertReqDto extends PasswordUpdateReqDto {

    /** serialVersionUID. **/
    private static final long serialVersionUID = 6902745174382204653L;

    /**
     * 処理タイプ("insert")
     * @return 処理タイプ文字列
     */
    @Override
    public DaoType getDaoType() {
        return DaoType.INSERT;
    }

}

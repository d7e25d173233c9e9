/*
 * A Password-namespace lookup that reuses PasswordUpdateReqDto's fields but reports DaoType.REFER.
 * PasswordEntityManager sets only the user ID and treats a null result as a missing row.
 */
package mm.com.dat.presto.main.base.authenticate;

import mm.com.dat.presto.main.common.dao.bean.DaoType;
import mm.com.dat.presto.main.core.dao.controller.MyBatisMapper;

/**
 * パスワードテーブルをユーザーIDで参照するデータオブジェクトに設定するリクエストDto。
 * <PRE>
 * 結果は PasswordReferResDto。
 * </PRE>
 *
 */
@MyBatisMapper(namespace = "Password")
public class PasswordReferReqDto extends PasswordUpdateReqDto {

    /** serialVersionUID. **/
    private static final long serialVersionUID = -4207542305771698842L;

    /**
     * 処理タイプ("refer")
     * @return 処理タイプ文字列
     */
    @Override
    public DaoType getDaoType() {
        return DaoType.REFER;
    }

}

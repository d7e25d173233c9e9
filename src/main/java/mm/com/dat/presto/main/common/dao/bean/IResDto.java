package mm.com.dat.presto.main.common.dao.bean;

import java.io.Serializable;

/**
 * DAO、共通サービスメソッドの呼び出し結果として使用するレスポンスDto。
 * <PRE>
 *  DAOや共通サービスのdoActionは、本インターフェースを実装したレスポンスDtoを返すことができる。
 *
 * </PRE>
 *
 */
public interface IResDto extends Serializable {
}

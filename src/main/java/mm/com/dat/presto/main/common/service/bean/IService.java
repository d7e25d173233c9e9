package mm.com.dat.presto.main.common.service.bean;

import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;

/**
 * サービスのインターフェース。
 *  <PRE>
 *   ・サービス実装クラスはIServiceを継承して作成する。
 *
 *  </PRE>
 *
 */
public interface IService<I extends IServiceReqBean, O extends IServiceResBean> {

	/**
	 * サービスを実行します。
	 * <PRE>
	 * </PRE>
	 *
	 * @return レスポンスオブジェクト
	 */
	O execute(I request);

	/**
	 * 共通サービスInvokerを設定します。
	 *
	 * @param daoServiceInvoker サービスInvoker
	 */
	void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker);

}

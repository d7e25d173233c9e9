/*
 * Base class for services that keeps one DaoServiceInvoker, which subclasses reach through
 * getDaoServiceInvoker once setDaoServiceInvoker has been called.
 */
package mm.com.dat.presto.main.common.service.bean;

import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;

/**
 * サービスの親クラス。
<PRE>
    ・共通サービス実装クラスの親クラス
　・共通サービスにより共通処理を実装する際はAbstractServiceを継承して開発を行なう

</PRE>

 *
 */
public abstract class AbstractService {

	/**
	 * Stays null until the setter runs; nothing in this class creates it.
	 */
	private DaoServiceInvoker daoServiceInvoker;

    public DaoServiceInvoker getDaoServiceInvoker() {
		return daoServiceInvoker;
	}

    public void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker) {
        this.daoServiceInvoker = daoServiceInvoker;
    }

}

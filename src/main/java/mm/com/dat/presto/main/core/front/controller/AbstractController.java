/*
 * Base class holding a ServiceInvoker and a DaoServiceInvoker. They are set through public setters
 * and read by subclasses through protected getters, and both are null until set.
 */
package mm.com.dat.presto.main.core.front.controller;

import mm.com.dat.presto.main.core.base.controller.ServiceInvoker;
import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;

public abstract class AbstractController
{
	protected ServiceInvoker getServiceInvoker()
	{
		return serviceInvoker;
	}

	public void setServiceInvoker(ServiceInvoker serviceInvoker)
	{
		this.serviceInvoker = serviceInvoker;
	}

	protected DaoServiceInvoker getDaoServiceInvoker()
	{
		return daoServiceInvoker;
	}

	public void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker)
	{
		this.daoServiceInvoker = daoServiceInvoker;
	}

	private ServiceInvoker serviceInvoker;
	private DaoServiceInvoker daoServiceInvoker;

}

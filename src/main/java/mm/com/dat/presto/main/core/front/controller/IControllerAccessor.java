/*
 * Contract for a controller that turns a request into a response; ControllerAccessor calls both
 * setters before process on each request.
 */
package mm.com.dat.presto.main.core.front.controller;

import mm.com.dat.presto.main.core.base.controller.ServiceInvoker;
import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;

public interface IControllerAccessor<I extends IRequest, O extends IResponse>
{
	public O process(I iRequest);
	
	public void setServiceInvoker(ServiceInvoker serviceInvoker);

	public void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker);
}

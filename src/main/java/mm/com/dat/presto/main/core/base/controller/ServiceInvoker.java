package mm.com.dat.presto.main.core.base.controller;

import mm.com.dat.presto.main.common.service.bean.IService;
import mm.com.dat.presto.main.common.service.bean.IServiceReqBean;
import mm.com.dat.presto.main.common.service.bean.IServiceResBean;
import mm.com.dat.presto.main.common.service.bean.ResponseMessage;
import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;
import mm.com.dat.presto.main.front.common.ApplicationContextProvider;

/**
 * Runs services.
 * <PRE>
 * Each request names its service by the service id, the name of an IService bean.
 * </PRE>
 */
public class ServiceInvoker
{
	private DaoServiceInvoker daoServiceInvoker;

	/**
	 * Runs the service of each request with the DaoServiceInvoker.
	 *
	 * @param requests the requests
	 * @return the responses of the services, in the order of the requests
	 */
	public ResponseMessage execute(IServiceReqBean... requests)
	{
		ResponseMessage responseMessage = new ResponseMessage();
		for (IServiceReqBean request : requests)
		{
			@SuppressWarnings("unchecked")
			IService<IServiceReqBean, IServiceResBean> service =
				(IService<IServiceReqBean, IServiceResBean>) ApplicationContextProvider.getBean(request.getServiceId());
			service.setDaoServiceInvoker(daoServiceInvoker);
			responseMessage.addResponse(service.execute(request));
		}
		return responseMessage;
	}

	public DaoServiceInvoker getDaoServiceInvoker()
	{
		return daoServiceInvoker;
	}

	public void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker)
	{
		this.daoServiceInvoker = daoServiceInvoker;
	}
}

/*
 * Routes a request to its controller. process builds a key from the request's class name and the
 * method name, and finds the IControllerAccessor registered under that key in the repository. It
 * then gives that controller ServiceInvoker and DaoServiceInvoker beans from the Spring context
 * and returns the controller's response. The repository must be set before process is called.
 */
package mm.com.dat.presto.main.core.front.controller;

import java.util.Map;

import mm.com.dat.presto.main.core.base.controller.ServiceInvoker;
import mm.com.dat.presto.main.core.dao.controller.DaoServiceInvoker;
import mm.com.dat.presto.main.front.common.ApplicationContextProvider;
import mm.com.dat.presto.main.log.ApplicationLogger;
import mm.com.dat.presto.main.log.LogLevel;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;

import org.apache.log4j.MDC;

public class ControllerAccessor<I extends IRequest, O extends IResponse>
{
	public O process(I request, String function)
	{
		ApplicationLogger logger = new ApplicationLogger();
		// For example, a request class named UserForm in package app and a method named save give
		// the key "app.UserForm#save".
		String key = request.getClass().getName() + "#" + function;
		Map<String, IControllerAccessor<I, O>> flowProcessAccessorMap = 
			this.flowProcessInfoInvokerRepository.getFlowProcessAccessor();
		IControllerAccessor<I, O> flowProcessAccessor = flowProcessAccessorMap.get(key);
		
		// Left in the MDC so later log lines in this thread carry the key; it is not removed here.
		MDC.put("ControllerInfo", key);
		logger.log("Controller process start.",LogLevel.INFO);
		// An unregistered key logs an error and throws PrestoRuntimeException instead of returning
		// null.
		if(flowProcessAccessor == null)
		{
			logger.log("Controller accessor object is null.",LogLevel.ERROR);
			throw new PrestoRuntimeException("Controller accessor object is null");
		}
		
		ServiceInvoker serviceInvoker = (ServiceInvoker)ApplicationContextProvider.getBean(SERVICE_INVOKER);
		DaoServiceInvoker daoServiceInvoker = (DaoServiceInvoker)ApplicationContextProvider.getBean(DAO_SERVICE_INVOKER);

		// The same DaoServiceInvoker goes to both the service invoker and the controller, so both
		// reach the database through one instance.
		serviceInvoker.setDaoServiceInvoker(daoServiceInvoker);
		flowProcessAccessor.setServiceInvoker(serviceInvoker);
		flowProcessAccessor.setDaoServiceInvoker(daoServiceInvoker);
		
		O response = flowProcessAccessor.process(request);
		
		logger.log("Controller process end.",LogLevel.INFO);
		
		return response;
	}
	
	public ServiceInvoker getServiceInvoker()
	{
		return serviceInvoker;
	}

	public void setServiceInvoker(ServiceInvoker serviceInvoker)
	{
		this.serviceInvoker = serviceInvoker;
	}

	public DaoServiceInvoker getDaoServiceInvoker()
	{
		return daoServiceInvoker;
	}

	public void setDaoServiceInvoker(DaoServiceInvoker daoServiceInvoker)
	{
		this.daoServiceInvoker = daoServiceInvoker;
	}

	
	public void setFlowProcessInfoInvokerRepository(
			FlowProcessInvokerInfoRepository<I, O> flowProcessInfoInvokerRepository)
	{
		this.flowProcessInfoInvokerRepository = flowProcessInfoInvokerRepository;
	}
	
	private static final String SERVICE_INVOKER = "serviceInvoker";
	private static final String DAO_SERVICE_INVOKER = "daoServiceInvoker";
	
	/**
	 * process does not read these two fields; it uses the beans fetched from the application
	 * context instead.
	 */
	private ServiceInvoker serviceInvoker;
	private DaoServiceInvoker daoServiceInvoker;
	private FlowProcessInvokerInfoRepository<I, O> flowProcessInfoInvokerRepository;
	
}

/*
 * Seam interceptor around form bean methods. Before each call, it puts the session id and client
 * IP into the log4j MDC. For methods annotated with Action, it runs the controller accessor bean
 * from the Spring context for the target and method name, and copies the returned properties onto
 * the target before the method itself proceeds.
 */
package mm.com.dat.presto.main.core.front.controller;

import java.lang.reflect.Method;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import mm.com.dat.presto.main.front.common.ApplicationContextProvider;

import org.apache.log4j.MDC;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.intercept.AroundInvoke;
import org.jboss.seam.annotations.intercept.Interceptor;
import org.jboss.seam.intercept.InvocationContext;
import org.springframework.beans.BeanUtils;

@Name("ActionProcessor")
@Interceptor
public class ActionProcessor
{
	@AroundInvoke
    public Object aroundInvoke(InvocationContext invocation) throws Exception 
	{
		 HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);
		 HttpServletRequest request = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest(); 
		 FacesContext.getCurrentInstance().getExternalContext().getRemoteUser();
		 MDC.put("SessionID", session.getId());
		 MDC.put("IP", request.getRemoteAddr());
		 
		Method method = invocation.getMethod(); 
		
		if(method.isAnnotationPresent(Action.class))
		{
			// The target must implement IRequest, or this cast throws ClassCastException.
			IRequest targetObject = (IRequest) invocation.getTarget();
			Action action = method.getAnnotation(Action.class);
			@SuppressWarnings("unchecked") 
			ControllerAccessor<IRequest, IResponse> controllerAccessor = 
				(ControllerAccessor<IRequest, IResponse>) ApplicationContextProvider.getBean(CONTROLLER_ACCESSOR);
			
			// When withoutController is true, no controller runs, but the method still proceeds
			// below.
			if(!action.withoutController())
			{
				IResponse response = controllerAccessor.process(targetObject, method.getName());
				if(response != null)
				{
					// Copies readable response properties onto matching writable properties of the
					// form bean, so the method body sees the controller's results.
					BeanUtils.copyProperties(response, targetObject);
				}
			}
		}

		return invocation.proceed(); 
	}
	   
	private static final String CONTROLLER_ACCESSOR = "controllerAccessor";
}

/*
 * Holds the map from "RequestClassName#method" keys to controllers that ControllerAccessor reads
 * on every process call. The map starts empty and is replaced whole by the setter.
 */
package mm.com.dat.presto.main.core.front.controller;

import java.util.HashMap;
import java.util.Map;

public class FlowProcessInvokerInfoRepository<I extends IRequest, O extends IResponse> 
{
	public Map<String, IControllerAccessor<I, O>> getFlowProcessAccessor() {
		return flowProcessAccessor;
	}

	public void setFlowProcessAccessor(Map<String, IControllerAccessor<I, O>> flowProcessAccessor) {
		this.flowProcessAccessor = flowProcessAccessor;
	}
	
	private Map<String, IControllerAccessor<I, O>> flowProcessAccessor = 
			new HashMap<String, IControllerAccessor<I, O>>();
}

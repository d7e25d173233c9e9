/*
 * Base for form beans that carries a message container. Seam injects it under the name
 * messageContainer and creates it if absent; as an IFormBean, the bean is also a serializable
 * IRequest.
 */
package mm.com.dat.presto.main.core.front.controller;

import mm.com.dat.presto.main.front.message.IMessageContainer;

import org.jboss.seam.annotations.In;

public abstract class AbstractFormBean<T> implements IFormBean 
{
	private static final long serialVersionUID = -7784223563653951106L;
	@In(create=true, value="messageContainer")
    private IMessageContainer messageContainer;

    public IMessageContainer getMessageContainer() {
        return messageContainer;
    }

    public void setMessageContainer(IMessageContainer messageContainer) {
        this.messageContainer = messageContainer;
    }
}

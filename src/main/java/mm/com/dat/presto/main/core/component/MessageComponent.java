/*
 * Holds the item id that ties a message placeholder to an input component. Its family and renderer
 * type match MessageComponentRenderer, which writes the messages, and the input components insert
 * one after themselves.
 */
package mm.com.dat.presto.main.core.component;

import javax.faces.application.ResourceDependencies;
import javax.faces.application.ResourceDependency;
import javax.faces.component.FacesComponent;
import javax.faces.component.UIOutput;

/**
 * Adds the presto message stylesheet and script to the page head.
 */
@FacesComponent("MessageComponent")
@ResourceDependencies({ @ResourceDependency(library = "presto", name = "stylesheet/message.css", target = "head"),
        @ResourceDependency(library = "presto", name = "javascript/message.js", target = "head") })
public class MessageComponent extends UIOutput {

    private static final String COMPONENT_FAMILY = "presto.tag.messages";

    private static enum PropertyKeys {
        itemId
    }

    public MessageComponent() {
        this.setRendererType("MessageComponentRenderer");
    }

    @Override
    public final String getFamily() {
        return COMPONENT_FAMILY;
    }

    // An unset item id reads as an empty string rather than null.
    public final String getItemId() {
        return (String) getStateHelper().eval(PropertyKeys.itemId, "");
    }

    public final void setItemId(String itemId) {
        getStateHelper().put(PropertyKeys.itemId, itemId);
    }
}

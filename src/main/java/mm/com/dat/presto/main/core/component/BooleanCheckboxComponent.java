package mm.com.dat.presto.main.core.component;

import java.util.List;

import javax.faces.component.FacesComponent;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.event.PreRenderViewEvent;
import javax.faces.event.SystemEvent;
import javax.faces.event.SystemEventListener;

@FacesComponent("BooleanCheckboxComponent")
public class BooleanCheckboxComponent extends HtmlSelectBooleanCheckbox implements SystemEventListener {

    private static final String COMPONENT_FAMILY = "presto.tag.booleanCheckbox";
    private static final String BOOLEAN_CHECKBOX_RENDERER = "BooleanCheckboxComponentRenderer";

    private static enum PropertyKeys {
        showMessage
    }

    public BooleanCheckboxComponent() {
        this.setRendererType(BOOLEAN_CHECKBOX_RENDERER);

        FacesContext facesContext = FacesContext.getCurrentInstance();
        UIViewRoot root = facesContext.getViewRoot();
        root.subscribeToViewEvent(PreRenderViewEvent.class, this);
    }

    @Override
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Return true if the MessageComponent will show the message after checkbox
     */
    public String getShowMessage() {
        return (String) getStateHelper().eval(PropertyKeys.showMessage, Boolean.FALSE.toString());
    }

    /**
     * Set true if you want to show message component after checkbox component (default false).
     *
     * @param showMessage the showMessage to set
     */
    public void setShowMessage(String showMessage) {
        getStateHelper().put(PropertyKeys.showMessage, showMessage);
    }

    /**
     * SystemEventListener callback. This method will be called when the subscribed view event is published.
     */
    @Override
    public void processEvent(SystemEvent event) {

        // don't insert the message component on post back
        if (!FacesContext.getCurrentInstance().isPostback()) {
            if (getShowMessage().equals(Boolean.TRUE.toString()))
                insertMessageComponentAfterCheckbox();
        }
    }

    /**
     * SystemEventListener callback. Only events whose source is the view root are handled.
     */
    @Override
    public boolean isListenerForSource(Object source) {
        return (source instanceof UIViewRoot);
    }

    /**
     * insert new MessageComponent after current one
     */
    private void insertMessageComponentAfterCheckbox() {
        MessageComponent msgComponent = new MessageComponent();
        if (this.getId() != null) {
            msgComponent.setItemId(this.getId());
        }

        List<UIComponent> tree = getParent().getChildren();
        for (int i = 0; i < tree.size(); i++) {
            if (tree.get(i) == this) {
                tree.add(i + 1, msgComponent);
                break;
            }
        }
    }

}

package mm.com.dat.presto.main.core.component;

import java.util.List;

import javax.faces.component.FacesComponent;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.context.FacesContext;
import javax.faces.event.PreRenderViewEvent;
import javax.faces.event.SystemEvent;
import javax.faces.event.SystemEventListener;

@FacesComponent("PasswordComponent")
public class PasswordComponent extends HtmlInputSecret implements SystemEventListener {

    private static final String COMPONENT_FAMILY = "presto.tag.inputSecret";
    private static final String PASSWORD_RENDERER = "PasswordComponentRenderer";

    private static enum PropertyKeys {
        showMessage
    }

    public PasswordComponent() {
        this.setRendererType(PASSWORD_RENDERER);

        FacesContext facesContext = FacesContext.getCurrentInstance();
        UIViewRoot root = facesContext.getViewRoot();
        root.subscribeToViewEvent(PreRenderViewEvent.class, this);
    }

    @Override
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Return true if the MessageComponent will show the message after InputSecret
     */
    public String getShowMessage() {
        return (String) getStateHelper().eval(PropertyKeys.showMessage, Boolean.FALSE.toString());
    }

    /**
     * Set true if you want to show message component after InputSecret component (default false).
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
                insertMessageComponentAfterInputSecret();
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
    private void insertMessageComponentAfterInputSecret() {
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

/*
 * Text input component that can place a message component right after itself among its parent's
 * children. The constructor subscribes the instance to the view root's pre-render event, so
 * processEvent runs before the view renders. On a non-postback request with showMessage equal to
 * "true", it inserts the message component. Rendering goes to the renderer registered under the
 * type set in the constructor.
 */
package mm.com.dat.presto.main.core.component;

import java.util.List;

import javax.faces.component.FacesComponent;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.event.PreRenderViewEvent;
import javax.faces.event.SystemEvent;
import javax.faces.event.SystemEventListener;

@FacesComponent(value = "TextComponent")
public class TextComponent extends HtmlInputText implements SystemEventListener
{
	static final private String COMPONENT_FAMILY = "presto.tag.inputText";

	static final private String TEXT_RENDERER = "TextComponentRenderer";

	private enum PropertyKeys
	{
		showMessage
	}

	/**
	 * Needs a current FacesContext with a view root, because the subscription is made on that root
	 * during construction.
	 */
	public TextComponent()
	{
		setRendererType(TEXT_RENDERER);
		FacesContext context = FacesContext.getCurrentInstance();
		UIViewRoot root = context.getViewRoot();
		root.subscribeToViewEvent(PreRenderViewEvent.class, this);
	}

	@Override
	public String getFamily()
	{
		return COMPONENT_FAMILY;
	}

	public String getShowMessage()
	{
		// Defaults to the string "false" when unset; only the exact text "true" turns the message
		// on, so "TRUE" or "yes" does not.
		return (String) getStateHelper().eval(PropertyKeys.showMessage, Boolean.FALSE.toString());
	}

	public void setShowMessage(String showMessage)
	{
		getStateHelper().put(PropertyKeys.showMessage, showMessage);
	}

	@Override
	public void processEvent(SystemEvent event)
	{
		// Only non-postback requests insert the message component; postbacks skip the insertion.
		if (!FacesContext.getCurrentInstance().isPostback())
		{
			if (getShowMessage().equals(Boolean.TRUE.toString()))
			{
				insertMessageComponentAfterInputText();
			}
		}

	}

	@Override
	public boolean isListenerForSource(Object source)
	{
		// Only events whose source is the view root reach processEvent.
		return (source instanceof UIViewRoot);
	}

	private void insertMessageComponentAfterInputText()
	{
		MessageComponent msgComponent = new MessageComponent();

		// Without an id, the message component gets no item id.
		if (getId() != null)
		{
			msgComponent.setItemId(getId());
		}

		UIComponent parent = this.getParent();
		List<UIComponent> tree = parent.getChildren();

		// Finds this component by identity; the loop breaks right after inserting, since the list
		// has grown by one.
		for (int index = 0; index < tree.size(); index++)
		{
			if (tree.get(index) == this)
			{
				tree.add(index + 1, msgComponent);
				break;
			}
		}
	}
}

/*
 * Decodes and renders the custom text area: decode puts the posted request parameter found under
 * the component's client id into its submitted value, and encodeBegin sets the style class before
 * the standard text area renderer writes the markup.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.TextareaRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.inputTextarea", rendererType = "TextAreaComponentRenderer")
public class TextAreaComponentRenderer extends TextareaRenderer
{
	@Override
	public void decode(FacesContext context, UIComponent component)
	{
		TextAreaComponent inputTextArea = (TextAreaComponent) component;
		String componentClientId = inputTextArea.getClientId(context);
		Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
		String componentClientValue = requestMap.get(componentClientId);

		// A parameter absent from the post leaves the submitted value as it was.
		if (componentClientValue != null)
		{
			inputTextArea.setSubmittedValue(componentClientValue);
		}
	}

	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		TextAreaComponent inputTextArea = (TextAreaComponent) component;
		// Replaces any style class given in the page, on every render.
		inputTextArea.setStyleClass("input_common");
		super.encodeBegin(context, inputTextArea);
	}
}

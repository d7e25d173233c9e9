/*
 * Decodes and renders single-line text input: the value posted under the client id becomes the
 * submitted value, and encodeBegin sets the style class before the standard text renderer writes
 * the markup.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.TextRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.inputText", rendererType = "TextComponentRenderer")
public class TextComponentRenderer extends TextRenderer
{
	@Override
	public void decode(FacesContext context, UIComponent component)
	{
		TextComponent inputText = (TextComponent) component;
		String componentClientId = inputText.getClientId(context);
		Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
		String componentClientValue = requestMap.get(componentClientId);

		// When no parameter is posted under the client id, the submitted value is not changed.
		if (componentClientValue != null)
		{
			inputText.setSubmittedValue(componentClientValue);
		}
	}

	@Override
	public void encodeBegin(FacesContext context, UIComponent component) throws IOException
	{
		TextComponent inputText = (TextComponent) component;
		// Forces this style class, discarding one set in the page.
		inputText.setStyleClass("input_common");
		super.encodeBegin(context, inputText);
	}
}

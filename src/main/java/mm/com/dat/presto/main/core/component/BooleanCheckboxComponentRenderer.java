/*
 * Reads the posted value for the checkbox component, whose family and renderer type this class is
 * registered under. Encoding is left to the inherited checkbox renderer.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.CheckboxRenderer;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.booleanCheckbox", rendererType = "BooleanCheckboxComponentRenderer")
public class BooleanCheckboxComponentRenderer extends CheckboxRenderer {

    /**
     * Replaces the base decode without calling it, so the component always receives a submitted
     * value: the request parameter under its client id, or the string "false".
     */
    public void decode(FacesContext context, UIComponent component) {
        BooleanCheckboxComponent booleanCheckbox = (BooleanCheckboxComponent) component;
        String clientId = booleanCheckbox.getClientId(context);
        Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
        String submittedValue = requestMap.get(clientId);
        // an unchecked checkbox submits nothing
        booleanCheckbox.setSubmittedValue(submittedValue != null ? submittedValue : Boolean.FALSE.toString());
    }
}

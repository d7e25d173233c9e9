/*
 * Decodes and encodes the combo box component, registered for its family and renderer type. Option
 * rendering comes from the inherited menu renderer.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.MenuRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.selectOneMenu", rendererType = "ComboBoxComponentRenderer")
public class ComboBoxComponentRenderer extends MenuRenderer {

    /**
     * Does not call the base decode. When the request has no parameter under the client id, the
     * submitted value stays as it was.
     */
    @Override
    public void decode(FacesContext context, UIComponent component) {
        ComboBoxComponent comboBoxComponent = (ComboBoxComponent) component;
        String clientId = comboBoxComponent.getClientId(context);
        Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
        String submittedValue = requestMap.get(clientId);
        if (submittedValue != null)
            comboBoxComponent.setSubmittedValue(submittedValue);
    }

    /**
     * Overwrites any style class set on the component with "input_common" on every render, before
     * the inherited encoding writes the element.
     */
    @Override
    public void encodeBegin(FacesContext facesContext, UIComponent component) throws IOException {
        ComboBoxComponent comboBoxComponent = (ComboBoxComponent) component;
        comboBoxComponent.setStyleClass("input_common");
        super.encodeBegin(facesContext, comboBoxComponent);
    }
}

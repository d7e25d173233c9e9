/*
 * Decodes and encodes the password component under its registered family and renderer type. The
 * secret field itself is written by the inherited renderer.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.SecretRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.inputSecret", rendererType = "PasswordComponentRenderer")
public class PasswordComponentRenderer extends SecretRenderer {

    /**
     * Replaces the base decode. A missing request parameter under the client id leaves the
     * submitted value unchanged.
     */
    public void decode(FacesContext context, UIComponent component) {
        PasswordComponent inputSecret = (PasswordComponent) component;
        String clientId = inputSecret.getClientId(context);
        Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
        String submittedValue = requestMap.get(clientId);
        if (submittedValue != null)
            inputSecret.setSubmittedValue(submittedValue);
    }

    /**
     * Forces the style class to "input_common" on each render, replacing any value from the page,
     * then delegates.
     */
    @Override
    public void encodeBegin(FacesContext facesContext, UIComponent component) throws IOException {
        PasswordComponent inputSecret = (PasswordComponent) component;
        inputSecret.setStyleClass("input_common");
        super.encodeBegin(facesContext, inputSecret);
    }
}

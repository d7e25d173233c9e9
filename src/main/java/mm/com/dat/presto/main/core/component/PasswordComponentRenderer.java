package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.SecretRenderer;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.inputSecret", rendererType = "PasswordComponentRenderer")
public class PasswordComponentRenderer extends SecretRenderer {

    public void decode(FacesContext context, UIComponent component) {
        PasswordComponent inputText = (PasswordComponent) component;
        String clientId = inputText.getClientId(context);
        Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
        String submittedValue = requestMap.get(clientId);
        if (submittedValue != null)
            inputText.setSubmittedValue(submittedValue);
    }

    @Override
    public void encodeBegin(FacesContext facesContext, UIComponent component) throws IOException {
        PasswordComponent inputText = (PasswordComponent) component;
        inputText.setStyleClass("input_common");
        super.encodeBegin(facesContext, inputText);
    }
}

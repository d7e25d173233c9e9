/*
 * Decodes the radio component under its registered family and renderer type. All rendering is
 * inherited from the radio renderer.
 */
package mm.com.dat.presto.main.core.component;

import com.sun.faces.renderkit.html_basic.RadioRenderer;

import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.FacesRenderer;

@FacesRenderer(componentFamily = "presto.tag.selectOneRadio", rendererType = "RadioComponentRenderer")
public class RadioComponentRenderer extends RadioRenderer {

    /**
     * Does not call the base decode. The submitted value is set only when the request carries a
     * parameter under the client id.
     */
    public void decode(FacesContext context, UIComponent component) {
        RadioComponent radioComponent = (RadioComponent) component;
        String clientId = radioComponent.getClientId(context);
        Map<String, String> requestMap = context.getExternalContext().getRequestParameterMap();
        String submittedValue = requestMap.get(clientId);
        if (submittedValue != null)
            radioComponent.setSubmittedValue(submittedValue);
    }

}

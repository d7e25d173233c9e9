/*
 * Writes the messages held in a conversation-scoped message container at the position of a message
 * component, then records which input columns they concern. For each message bean, a component
 * without an item id writes view-wide messages through addAllMessages, while one with an item id
 * writes only the beans whose column ids include it. The column ids collected during that pass are
 * then emitted as hidden inputs named by message type. In non-duplicate mode, a view-wide message
 * is suppressed when any of its columns already has a message placeholder or a showMessage input
 * elsewhere in the view.
 */
package mm.com.dat.presto.main.core.component;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.FacesRenderer;
import javax.faces.render.Renderer;

import mm.com.dat.presto.main.front.message.MessageBean;
import mm.com.dat.presto.main.front.message.MessageContainer;
import mm.com.dat.presto.main.front.message.MessageType;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;
import mm.com.dat.presto.utils.common.InputChecker;

import org.jboss.seam.contexts.Contexts;

@FacesRenderer(rendererType = "MessageComponentRenderer", componentFamily = "presto.tag.messages")
public class MessageComponentRenderer extends Renderer {

    private static final String SPAN = "span";
    private static final String INPUT = "input";
    private static final String BR = "br";
    private static final String STYLE_CLASS = "class";
    private static final String TYPE = "type";
    private static final String VALUE = "value";
    private static final String NAME = "name";
    private static final String EMPTY_STRING = "";

    /**
     * All output happens here. The itemIdList is filled by the per-bean helpers and read at the
     * end by addHiddenValue, so the hidden inputs cover only columns gathered in this call.
     */
    public final void encodeBegin(FacesContext context, UIComponent component) {
        List<String> itemIdList = new ArrayList<>();
        MessageComponent msgComponent = (MessageComponent) component;
        // Without an active conversation context, or with no container stored under
        // "messageContainer", nothing is written.
        MessageContainer messageContainer = Contexts.isConversationContextActive()
                ? (MessageContainer) Contexts.getConversationContext().get("messageContainer") : null;

        if (messageContainer != null) {
            List<MessageBean> beanList = messageContainer.getNormalMessageBeanList();
            String itemId = msgComponent.getItemId();
            for (MessageBean msgBean : beanList) {
                // The blank check runs per bean, but its outcome is the same for all beans because
                // the item id does not change inside the loop.
                if (InputChecker.isBlankOrNull(itemId)) {
                    addAllMessages(itemIdList, msgBean, component, messageContainer.getIsDuplicate());
                } else {
                    addCustomMessage(itemIdList, itemId, msgBean, msgComponent);
                }
            }
            addHiddenValue(itemIdList, messageContainer);
        }
    }

    /**
     * @param itemIdList
     * @param itemId
     * @param msgBean
     */
    private void addCustomMessage(List<String> itemIdList, String itemId, MessageBean msgBean, UIComponent component) {
        // A bean matches when any of its column ids equals the item id. The message is written
        // inline with no line break, and the id is recorded once per matching column.
        for (String columnId : msgBean.getColumnIdList()) {
            if (itemId.equals(columnId)) {
                itemIdList.add(itemId);
                writeMessage(msgBean, component, false);
            }
        }
    }

    /**
     * @param itemIdList
     * @param msgBean
     * @param component
     */
    private void addAllMessages(List<String> itemIdList, MessageBean msgBean, UIComponent component, boolean isDuplicate) {
        // In duplicate mode every column id is recorded and the message is written, even if
        // another part of the view shows it too.
        if (isDuplicate) {
            for (String columnId : msgBean.getColumnIdList()) {
                itemIdList.add(columnId);
            }
            writeMessage(msgBean, component, true);
        } else {
            // Example: a bean has columns a and b, and the view has a showMessage input with id a.
            // Column a is skipped, b is recorded, and isWrite ends false, so the message text is
            // not written but b still gets a hidden input.
            boolean isWrite = true;
            for (String columnId : msgBean.getColumnIdList()) {
                if (isContainedItemId(columnId)) {
                    isWrite = false;
                } else {
                    itemIdList.add(columnId);
                }
            }
            if (isWrite) {
                writeMessage(msgBean, component, true);
            }
        }
    }

    /**
     * @param itemId
     * @return true if the view already shows messages for the item
     */
    private boolean isContainedItemId(String itemId) {
        UIViewRoot viewRoot = FacesContext.getCurrentInstance().getViewRoot();
        for (UIComponent component : viewRoot.getChildren()) {
            if (isContainedMessageComponent(component, itemId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param itemId
     * @param component
     */
    private boolean isContainedMessageComponent(UIComponent component, String itemId) {
        // Depth-first walk. A placeholder matches by item id, while the five input component types
        // match by their own id only when showMessage, lowercased, is "true".
        for (UIComponent child : component.getChildren()) {
            if (child instanceof MessageComponent) {
                MessageComponent messageComponent = (MessageComponent) child;
                if (messageComponent.getItemId().equals(itemId)) {
                    return true;
                }
            } else if (child instanceof TextComponent) {
                TextComponent textComponent = (TextComponent) child;
                if (textComponent.getShowMessage().toLowerCase().equals(Boolean.TRUE.toString()) && textComponent.getId().equals(itemId)) {
                    return true;
                }
            } else if (child instanceof TextAreaComponent) {
                TextAreaComponent textareaComponent = (TextAreaComponent) child;
                if (textareaComponent.getShowMessage().toLowerCase().equals(Boolean.TRUE.toString()) && textareaComponent.getId().equals(itemId)) {
                    return true;
                }
            } else if (child instanceof RadioComponent) {
                RadioComponent radioComponent = (RadioComponent) child;
                if (radioComponent.getShowMessage().toLowerCase().equals(Boolean.TRUE.toString()) && radioComponent.getId().equals(itemId)) {
                    return true;
                }
            } else if (child instanceof ComboBoxComponent) {
                ComboBoxComponent comboBoxComponent = (ComboBoxComponent) child;
                if (comboBoxComponent.getShowMessage().toLowerCase().equals(Boolean.TRUE.toString()) && comboBoxComponent.getId().equals(itemId)) {
                    return true;
                }
            } else if (child instanceof BooleanCheckboxComponent) {
                BooleanCheckboxComponent booleanCheckboxComponent = (BooleanCheckboxComponent) child;
                if (booleanCheckboxComponent.getShowMessage().toLowerCase().equals(Boolean.TRUE.toString()) && booleanCheckboxComponent.getId().equals(itemId)) {
                    return true;
                }
            }
            // Recurses into every child, whether or not it matched a type above, so placeholders
            // nested inside inputs or containers are found.
            if (isContainedMessageComponent(child, itemId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * writes a hidden input for each column id in itemIdList
     * 
     * @param itemIdList
     * @param messageContainer
     */
    private void addHiddenValue(List<String> itemIdList, MessageContainer messageContainer) {
        try {
            // get form component, wherever it is nested in the view
            UIViewRoot viewRoot = FacesContext.getCurrentInstance().getViewRoot();
            HtmlForm form = null;
            // Breadth-first walk over a copy: appending each visited component's children to the
            // list being iterated reaches every descendant, and the last HtmlForm met is kept.
            List<UIComponent> components = new ArrayList<>(viewRoot.getChildren());
            for (int i = 0; i < components.size(); i++) {
                UIComponent component = components.get(i);
                if (component instanceof HtmlForm) {
                    form = (HtmlForm) component;
                }
                components.addAll(component.getChildren());
            }

            // Output follows bean order and then column order, with one hidden input for each
            // bean-and-column pair whose column was recorded, so a column shared by two beans
            // yields two inputs.
            for (MessageBean messageBean : messageContainer.getNormalMessageBeanList()) {
                for (String columnId : messageBean.getColumnIdList()) {
                    if (itemIdList.contains(columnId)) {
                        HtmlInputHidden inputHidden = new HtmlInputHidden();
                        ResponseWriter writer = FacesContext.getCurrentInstance().getResponseWriter();
                        writer.startElement(INPUT, inputHidden);
                        writer.writeAttribute(TYPE, "hidden", EMPTY_STRING);
                        writer.writeAttribute(VALUE, columnId, EMPTY_STRING);
                        // Any message type other than INFO or WARN is named errColumnName.
                        if (MessageType.INFO.equals(messageBean.getMessageType())) {
                            writer.writeAttribute(NAME, "infoColumnName", EMPTY_STRING);
                        } else if (MessageType.WARN.equals(messageBean.getMessageType())) {
                            writer.writeAttribute(NAME, "warnColumnName", EMPTY_STRING);
                        } else {
                            writer.writeAttribute(NAME, "errColumnName", EMPTY_STRING);
                        }
                        writer.endElement(INPUT);
                        // Besides being written directly to the response, the hidden component is
                        // also added as a child of the found form.
                        form.getChildren().add(inputHidden);
                    }
                }
            }
        } catch (IOException e) {
            // I/O failures from the writer surface as an unchecked PrestoRuntimeException carrying
            // the cause.
            throw new PrestoRuntimeException(e);
        }
    }

    /**
     * Writes one span whose class follows the message type: INFO and WARN map to their own classes
     * and every other type to error_message. The text goes through writeText, which escapes
     * markup, and isNewLine adds a br after the span, which only the view-wide path requests.
     */
    private void writeMessage(MessageBean msgBean, UIComponent component, boolean isNewLine) {
        try {
            ResponseWriter writer = FacesContext.getCurrentInstance().getResponseWriter();
            writer.startElement(SPAN, component);

            if (MessageType.INFO.equals(msgBean.getMessageType())) {
                writer.writeAttribute(STYLE_CLASS, "info_message", EMPTY_STRING);
            } else if (MessageType.WARN.equals(msgBean.getMessageType())) {
                writer.writeAttribute(STYLE_CLASS, "warn_message", EMPTY_STRING);
            } else {
                writer.writeAttribute(STYLE_CLASS, "error_message", EMPTY_STRING);
            }

            // write the message text
            writer.writeText(msgBean.getMessage(), EMPTY_STRING);

            writer.endElement(SPAN);

            // flag for new line
            if (isNewLine) {
                writer.startElement(BR, component);
                writer.endElement(BR);
            }

        } catch (IOException e) {
            throw new PrestoRuntimeException();
        }
    }
}

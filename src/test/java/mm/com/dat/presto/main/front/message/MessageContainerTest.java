/*
 * Checks MessageContainer, which formats each MessageBean from its id and parameters and files it
 * in the normal or popup list by level. The container merges beans whose text matches by joining
 * their column ids, and clears messages by type under its clear flags. Parameters such as userId
 * and password show up in the text as display names.
 */
package mm.com.dat.presto.main.front.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class MessageContainerTest {

    /**
     * Builds a bean with the given id, parameters and type. The level is left at its default,
     * which the first test shows is NORMAL.
     */
    private static MessageBean message(String id, MessageType type, String... params) {
        MessageBean bean = new MessageBean(id, params);
        bean.setMessageType(type);
        return bean;
    }

    @Test
    public void formatsWithDisplayItemsAndFilesByTheConfiguredLevel() {
        MessageContainer container = new MessageContainer();
        // Formats as "User ID must be at most 8 characters.": the parameter userId becomes its
        // display name and 8 is kept as given.
        container.addMessage(message("E0002", MessageType.ERROR, "userId", "8"));
        MessageBean popup = new MessageBean("I0001", "password");
        popup.setMessageLevel(MessageLevel.POPUP);
        popup.setMessageType(MessageType.INFO);
        container.addMessage(popup);

        // Only the error message is in the normal list, because the POPUP level files the other
        // one apart.
        assertEquals(1, container.getNormalMessageBeanList().size());
        assertEquals(MessageLevel.NORMAL, container.getNormalMessageBeanList().get(0).getMessageLevel());
        assertEquals("User ID must be at most 8 characters.", container.getNormalMessageBeanList().get(0).getMessage());
        assertEquals("Password has been saved.", container.getPopupMessageBeanList().get(0).getMessage());
    }

    @Test
    public void mergesTheColumnsOfTheSameText() {
        MessageContainer container = new MessageContainer();
        MessageBean first = message("E0001", MessageType.ERROR, "userId");
        // Both beans have the same id and parameter, so their texts match and the container keeps
        // one bean. Its column ids are the union in order of addition, with userId once, giving
        // [userId, userName].
        first.addColumnId("userId");
        MessageBean second = message("E0001", MessageType.ERROR, "userId");
        second.addColumnId("userId");
        second.addColumnId("userName");
        container.addMessage(first);
        container.addMessage(second);

        assertEquals(1, container.getNormalMessageBeanList().size());
        assertEquals(Arrays.asList("userId", "userName"), container.getNormalMessageBeanList().get(0).getColumnIdList());
    }

    @Test
    public void checksAndClearsByType() {
        MessageContainer container = new MessageContainer();
        container.addMessage(message("E0001", MessageType.ERROR, "userId"));
        container.addMessage(message("W0001", MessageType.WARN, "userId"));
        MessageBean info = message("I0001", MessageType.INFO, "userId");
        info.setMessageLevel(MessageLevel.POPUP);
        container.addMessage(info);
        assertTrue(container.checkMessage(MessageType.WARN));
        assertTrue(container.checkMessage(MessageType.INFO));

        // With both flags true, the no-argument clear removes the error but keeps the warning and
        // the popup info.
        container.setIsWarnClear(true);
        container.setIsInfoClear(true);
        container.clearAllMessages();
        assertFalse(container.checkMessage(MessageType.ERROR));
        assertTrue(container.checkMessage(MessageType.WARN));
        assertTrue(container.checkMessage(MessageType.INFO));

        // The true argument empties both lists regardless of the flags.
        container.clearAllMessages(true);
        assertTrue(container.getNormalMessageBeanList().isEmpty());
        assertTrue(container.getPopupMessageBeanList().isEmpty());
    }
}

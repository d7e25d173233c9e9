/*
 * Gives the login page one session-wide LoginUtility that works on this bean's own PasswordInfo,
 * so the user ID and password bound on the page are what every button sends. The constructor must
 * fill LoginUtility's private fields before any action runs. Each action method only forwards to
 * the LoginUtility method of the same name and passes the resulting LoginStatus to show. The same
 * MessageContainer instance is reused for the whole session.
 */
package mm.com.dat.presto.example;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

import mm.com.dat.presto.main.core.authenticate.LoginStatus;
import mm.com.dat.presto.main.core.authenticate.LoginUtility;
import mm.com.dat.presto.main.core.authenticate.PasswordEntityManager;
import mm.com.dat.presto.main.core.authenticate.PasswordInfo;
import mm.com.dat.presto.main.front.message.MessageBean;
import mm.com.dat.presto.main.front.message.MessageContainer;
import mm.com.dat.presto.main.front.message.MessageType;

import org.jboss.seam.contexts.Contexts;
import org.jboss.seam.security.Credentials;
import org.jboss.seam.security.Identity;

/**
 * The login page's session bean. It does Seam's part: makes the LoginUtility, sets its @In
 * fields, and keeps the MessageContainer in the conversation context, where each button's
 * LoginStatus is shown as a message on the user ID column.
 */
@ManagedBean(name = "login")
@SessionScoped
public class LoginBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String USER_ID = "userId";

    private final PasswordInfo passwordInfo = new PasswordInfo();
    private final LoginUtility loginUtility = new LoginUtility();
    private final MessageContainer messageContainer = new MessageContainer();

    public LoginBean() throws ReflectiveOperationException {
        inject("identity", new Identity());
        inject("credentials", new Credentials());
        inject("passwordEntityManager", new PasswordEntityManager());
        // This is the same object that getPasswordInfo returns, so values the page writes into it
        // are read by LoginUtility on the next call.
        inject("passwordInfo", passwordInfo);
        Contexts.getConversationContext().set("messageContainer", messageContainer);
    }

    private void inject(String name, Object component) throws ReflectiveOperationException {
        // The field must exist under exactly this name; otherwise a NoSuchFieldException leaves
        // the constructor and the bean is not created.
        Field field = LoginUtility.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(loginUtility, component);
    }

    private void show(LoginStatus status) {
        messageContainer.clearAllMessages(true);
        // The enum constant's name, such as "LOCKED", is the message id, and "userId" is its
        // parameter.
        MessageBean message = new MessageBean(status.name(), USER_ID);
        // Only OK and NOT_LOGIN are shown as information; every other status, for example LOCKED
        // or FAULT_AUTHENTICATE, is shown as an error.
        message.setMessageType(status == LoginStatus.OK || status == LoginStatus.NOT_LOGIN ? MessageType.INFO : MessageType.ERROR);
        message.addColumnId(USER_ID);
        messageContainer.addMessage(message);
        // The container is put in again on each action because the conversation active now may not
        // be the one that was active when the constructor ran.
        Contexts.getConversationContext().set("messageContainer", messageContainer);
    }

    public PasswordInfo getPasswordInfo() {
        return passwordInfo;
    }

    public void register() {
        show(loginUtility.register());
    }

    public void login() {
        show(loginUtility.login());
    }

    public void update() {
        show(loginUtility.update());
    }

    public void lock() {
        show(loginUtility.lock());
    }

    public void release() {
        show(loginUtility.release());
    }

    public void invalidate() {
        show(loginUtility.invalidate());
    }

    public void logout() {
        show(loginUtility.logout());
    }
}

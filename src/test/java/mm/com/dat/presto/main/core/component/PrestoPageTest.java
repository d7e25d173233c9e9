/*
 * Starts src/test/webapp once for the class in an embedded Jetty on a free port and fetches
 * page.xhtml over HTTP. The rendered HTML is checked with regular expressions. Spring is started
 * before Jetty. Before each test, the conversation context gets a container with one error and one
 * warning, and the item table is emptied. request remembers the session cookie from a response, so
 * a later post reaches the same session and view state as the page that was read. The tests share
 * the static server and page URL.
 */
package mm.com.dat.presto.main.core.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mm.com.dat.presto.main.fixture.TestContext;
import mm.com.dat.presto.main.front.message.MessageBean;
import mm.com.dat.presto.main.front.message.MessageContainer;
import mm.com.dat.presto.main.front.message.MessageType;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.jboss.seam.contexts.Contexts;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The test page (src/test/webapp/page.xhtml) in Mojarra, in an embedded Jetty.
 */
public class PrestoPageTest {

    private static Server server;
    private static String page;
    private String cookie;

    @BeforeClass
    public static void startJetty() throws Exception {
        // Starts the Spring test context before the webapp, which needs its beans.
        TestContext.get();
        // Port 0 lets the system choose a free port; the actual port is read back from the
        // connector after start.
        server = new Server(new InetSocketAddress("localhost", 0));
        // Adding the annotation configuration before the jetty-web.xml step makes Jetty scan
        // annotations and container initializers.
        Configuration.ClassList.setServerDefault(server).addBefore(
                "org.eclipse.jetty.webapp.JettyWebXmlConfiguration", "org.eclipse.jetty.annotations.AnnotationConfiguration");
        WebAppContext webapp = new WebAppContext("src/test/webapp", "/");
        // With parent loader priority, the page uses the test class path's classes, so it sees the
        // same statically held state as the test, such as the conversation context set in setUp.
        webapp.setParentLoaderPriority(true);
        // Only the JSF jar and target/classes are scanned, which keeps startup limited to the
        // classes the page needs.
        webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                ".*/javax\\.faces-[^/]*\\.jar$|.*/target/classes/?$");
        server.setHandler(webapp);
        server.start();
        page = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/page.xhtml";
    }

    @AfterClass
    public static void stopJetty() throws Exception {
        server.stop();
    }

    /** Seam's part: the conversation's message container, with an error and a warning. */
    @Before
    public void setUp() {
        MessageContainer container = new MessageContainer();
        container.addMessage(message("E0001", MessageType.ERROR, "name", "userId"));
        container.addMessage(message("W0001", MessageType.WARN, "note", "password"));
        Contexts.getConversationContext().set("messageContainer", container);
        TestContext.jdbc().execute("DELETE FROM presto_test_item");
    }

    /**
     * The id is the message id and param its parameter. The column names the input the message
     * belongs to.
     */
    private static MessageBean message(String id, MessageType type, String column, String param) {
        MessageBean bean = new MessageBean(id, param);
        bean.setMessageType(type);
        bean.addColumnId(column);
        return bean;
    }

    private String request(String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        // From the second request on, the stored session cookie is sent back.
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        if (form != null) {
            // Enabling output makes HttpURLConnection send a POST with the form as its body.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        // Any status other than 200, such as an error page, fails the test here.
        assertEquals(200, connection.getResponseCode());
        if (connection.getHeaderField("Set-Cookie") != null) {
            // Only the name=value part of the cookie is kept; attributes after the first semicolon
            // are dropped.
            cookie = connection.getHeaderField("Set-Cookie").split(";")[0];
        }
        try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body.
            return scanner.useDelimiter("\\A").next();
        }
    }

    /** @return the start tag of the element with the id */
    private static String tag(String html, String id) {
        // The id is quoted, so the colons in ids such as "form:color:1" match literally. The
        // pattern needs a space after the tag name.
        Matcher matcher = Pattern.compile("<\\w+ [^>]*id=\"" + Pattern.quote(id) + "\"[^>]*>").matcher(html);
        assertTrue(id + " in " + html, matcher.find());
        return matcher.group();
    }

    @Test
    public void rendersTheInputsAndTheMessages() throws Exception {
        String html = request(null);

        for (String id : Arrays.asList("form:name", "form:note", "form:secret", "form:size")) {
            assertTrue(tag(html, id), tag(html, id).contains("class=\"input_common\""));
        }
        assertTrue(tag(html, "form:secret").contains("type=\"password\""));
        assertTrue(tag(html, "form:color:1").matches(".*type=\"radio\".*value=\"blue\".*"));
        assertTrue(tag(html, "form:agree").matches(".*type=\"checkbox\".*checked.*"));
        // The message stylesheet and script are both expected inside head, served from the presto
        // library.
        assertTrue(html, html.matches("(?s).*<head[^>]*>.*javax\\.faces\\.resource/stylesheet/message\\.css\\.xhtml[^\"]*ln=presto.*</head>.*"));
        assertTrue(html, html.matches("(?s).*<head[^>]*>.*javax\\.faces\\.resource/javascript/message\\.js\\.xhtml[^\"]*ln=presto.*</head>.*"));

        // the error of the name column right after its input, the warning in the messages tag
        assertTrue(html, html.matches("(?s).*id=\"form:name\"[^>]*>\\s*<span class=\"error_message\">User ID is required\\.</span>.*"));
        // Splitting with limit -1 keeps trailing parts, so the part count minus one is the number
        // of occurrences. Exactly one means the error is not repeated elsewhere on the page.
        assertEquals(html, 1, html.split("User ID is required", -1).length - 1);
        assertTrue(html, html.contains("<span class=\"warn_message\">Password has not been saved.</span><br />"));
        // Hidden inputs name the column of each error and each warning.
        assertTrue(html, html.contains("<input type=\"hidden\" value=\"name\" name=\"errColumnName\" />"));
        assertTrue(html, html.contains("<input type=\"hidden\" value=\"note\" name=\"warnColumnName\" />"));
    }

    @Test
    public void rendersNoMessagesWithoutAMessageContainer() throws Exception {
        // With no container in the conversation, the page must still render and show no message
        // spans at all.
        Contexts.getConversationContext().set("messageContainer", null);
        String html = request(null);

        assertTrue(tag(html, "form:name").contains("class=\"input_common\""));
        assertTrue(html, !html.contains("_message\""));
    }

    @Test
    public void postsTheInputsAndRunsTheActionThroughItsController() throws Exception {
        String html = request(null);
        // The view state of the first response, posted back with the same cookie, lets JSF restore
        // that view for the post.
        Matcher viewState = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]*)\"").matcher(html);
        assertTrue(html, viewState.find());

        // the checkbox, checked before, is left unchecked
        html = request("form=form&form%3Aname=Widget&form%3Anote=A+note&form%3Asecret=s3cret&form%3Acolor=blue"
                + "&form%3Asize=L&form%3Asave=Save&javax.faces.ViewState=" + URLEncoder.encode(viewState.group(1), "UTF-8"));

        // The posted name is rendered back into its input.
        assertTrue(tag(html, "form:name").contains("value=\"Widget\""));
        assertTrue(html, html.contains(">A note</textarea>"));
        // Radio index 1 is the one with the value blue, which was posted.
        assertTrue(tag(html, "form:color:1").contains("checked"));
        assertTrue(html, html.matches("(?s).*<option value=\"L\" selected=\"selected\">.*"));
        // the controller's response (the saved item) is copied onto the form bean
        assertTrue(html, html.contains("saved=true id=10 secret=s3cret agree=false"));
        // The item table holds only the posted name, written by the save action.
        assertEquals(Arrays.asList("Widget"), TestContext.itemNames());
    }
}

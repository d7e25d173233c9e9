/*
 * Runs LoginUtility against the real password table of the test database, taking one user through
 * every action in a single sequence. setUp clears that user's row and then fills LoginUtility's
 * injected fields by name. The test shares passwordInfo with LoginUtility, so changing its
 * password between calls changes what the next call sends. Each step depends on the state the
 * earlier steps left in the row.
 */
package mm.com.dat.presto.main.core.authenticate;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import mm.com.dat.presto.main.fixture.TestContext;

import org.jboss.seam.annotations.In;
import org.jboss.seam.security.Credentials;
import org.jboss.seam.security.Identity;
import org.junit.Before;
import org.junit.Test;

public class LoginUtilityTest {

    private static final String USER = "presto-test";

    private final LoginUtility loginUtility = new LoginUtility();
    private final PasswordInfo passwordInfo = new PasswordInfo();

    /** Seam's part: sets each @In field from the component of its name. */
    @Before
    public void setUp() throws Exception {
        // Removing the row first makes the opening login find no account, whatever earlier runs
        // left behind.
        TestContext.jdbc().update("DELETE FROM password WHERE user_id = ?", USER);
        passwordInfo.setUserId(USER);
        passwordInfo.setPassword("secret");
        Map<String, Object> components = new HashMap<String, Object>();
        components.put("identity", new Identity());
        components.put("credentials", new Credentials());
        components.put("passwordEntityManager", new PasswordEntityManager());
        components.put("passwordInfo", passwordInfo);
        for (Field field : LoginUtility.class.getDeclaredFields()) {
            // Fields without @In, or whose name has no prepared component, are left untouched.
            if (field.isAnnotationPresent(In.class) && components.containsKey(field.getName())) {
                field.setAccessible(true);
                field.set(loginUtility, components.get(field.getName()));
            }
        }
    }

    private String column(String name) {
        // Columns are read as text, so numeric columns are compared as strings such as "1".
        return TestContext.jdbc().queryForObject("SELECT " + name + " FROM password WHERE user_id = ?", String.class, USER);
    }

    @Test
    public void managesALoginThroughThePasswordTable() {
        assertEquals(LoginStatus.NO_ACCOUNT, loginUtility.login());
        assertEquals(LoginStatus.OK, loginUtility.register());
        assertEquals(PasswordDBStatus.OK.getCode(), column("status"));
        assertEquals(LoginStatus.OK, loginUtility.login());

        passwordInfo.setPassword("wrong");
        // A wrong password on an active account gives FAULT_AUTHENTICATE.
        assertEquals(LoginStatus.FAULT_AUTHENTICATE, loginUtility.login());
        passwordInfo.setPassword("secret");

        assertEquals(LoginStatus.LOCKED, loginUtility.lock());
        // While the account is locked, login reports LOCKED even with the right password.
        assertEquals(LoginStatus.LOCKED, loginUtility.login());
        assertEquals(LoginStatus.OK, loginUtility.release());
        assertEquals(LoginStatus.OK, loginUtility.login());

        passwordInfo.setPassword("changed");
        assertEquals(LoginStatus.OK, loginUtility.update());
        // One password change raises the update count to 1.
        assertEquals("1", column("upd_count"));
        assertEquals(LoginStatus.OK, loginUtility.login());
        passwordInfo.setPassword("secret");
        // After the change, the old password no longer logs in.
        assertEquals(LoginStatus.FAULT_AUTHENTICATE, loginUtility.login());

        assertEquals(LoginStatus.INVALID_ACCOUNT, loginUtility.invalidate());
        // Invalidating sets the delete flag to 1. After that, login reports FAULT_AUTHENTICATE,
        // not INVALID_ACCOUNT.
        assertEquals("1", column("del_div"));
        assertEquals(LoginStatus.FAULT_AUTHENTICATE, loginUtility.login());
        // Registering again revives the invalidated row and sets its delete flag back to 0.
        assertEquals(LoginStatus.OK, loginUtility.register());
        assertEquals("0", column("del_div"));
        assertEquals(LoginStatus.OK, loginUtility.login());

        assertEquals(LoginStatus.NOT_LOGIN, loginUtility.logout());
    }
}

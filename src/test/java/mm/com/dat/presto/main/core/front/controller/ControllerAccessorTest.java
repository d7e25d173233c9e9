/*
 * Checks that the controllerAccessor bean runs the controller registered under a key on a request.
 * It checks which saves persist when calls fail and that an unknown key is rejected.
 */
package mm.com.dat.presto.main.core.front.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import mm.com.dat.presto.main.fixture.ItemDto;
import mm.com.dat.presto.main.fixture.TestContext;
import mm.com.dat.presto.main.utils.exception.PrestoRuntimeException;

import org.junit.Before;
import org.junit.Test;

public class ControllerAccessorTest {

    private ControllerAccessor<IRequest, IResponse> accessor;

    @SuppressWarnings("unchecked")
    @Before
    public void setUp() {
        accessor = (ControllerAccessor<IRequest, IResponse>) TestContext.get().getBean("controllerAccessor");
        TestContext.jdbc().execute("DELETE FROM presto_test_item");
    }

    @Test
    public void runsTheRegisteredControllerInATransaction() {
        try {
            // The name "error" makes the controller throw an Error, which reaches the caller
            // unwrapped and keeps its message.
            accessor.process(new ItemDto(null, 5, "error"), "save");
            fail("the controller's error");
        } catch (Error e) {
            assertEquals("controller failed", e.getMessage());
        }
        accessor.process(new ItemDto(null, 1, "kept"), "save");
        accessor.process(new ItemDto(null, 2, "rollback"), "save");
        try {
            accessor.process(new ItemDto(null, 3, "fail"), "save");
            fail("the controller's exception");
        } catch (IllegalStateException e) {
            assertEquals("controller failed", e.getMessage());
        }
        // Of the four saves, only the one named "kept" leaves a row, so neither failing call nor
        // the "rollback" save is stored.
        assertEquals(Arrays.asList("kept"), TestContext.itemNames());
    }

    @Test(expected = PrestoRuntimeException.class)
    public void anUnregisteredKeyThrows() {
        // No controller is registered under "delete", so the accessor throws
        // PrestoRuntimeException.
        accessor.process(new ItemDto(null, 4, "unknown"), "delete");
    }
}

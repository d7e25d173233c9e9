/*
 * Gets the ServiceInvoker bean from the Spring test context and runs an insert request followed by
 * a count request. The test checks that the responses come back in request order and that the
 * count sees the row the insert wrote.
 */
package mm.com.dat.presto.main.core.base.controller;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import mm.com.dat.presto.main.common.dao.bean.DaoType;
import mm.com.dat.presto.main.common.service.bean.ResponseMessage;
import mm.com.dat.presto.main.fixture.ItemDto;
import mm.com.dat.presto.main.fixture.TestContext;

import org.junit.Test;

public class ServiceInvokerTest {

    @Test
    public void runsTheServiceOfEachRequestInOrder() {
        ServiceInvoker invoker = (ServiceInvoker) TestContext.get().getBean("serviceInvoker");
        TestContext.jdbc().execute("DELETE FROM presto_test_item");
        ItemDto insert = new ItemDto(DaoType.INSERT, 1, "one");
        insert.setServiceId("insertItem");
        ItemDto count = new ItemDto(DaoType.COUNT, null, null);
        count.setServiceId("countItems");

        ResponseMessage response = invoker.execute(insert, count);

        // The response list holds the request objects themselves, so each service's status is read
        // from its own request.
        assertEquals(Arrays.asList(insert, count), response.getResBean());
        assertEquals("1", insert.getServiceStatus());
        assertEquals("1", count.getServiceStatus());
        // The item table ends up with exactly the one row inserted.
        assertEquals(Arrays.asList("one"), TestContext.itemNames());
    }
}

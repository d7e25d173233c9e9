/*
 * Checks that the invoker bean from the shared test context runs the statement chosen by an
 * ItemDto's DaoType against presto_test_item and returns its result. Updates and deletes return a
 * row count, reads return an ItemDto or a List, and COUNT returns a number. A second test checks
 * that database errors come back as the matching PrestoDBException subclass, carrying the SQLState
 * as error code. setUp empties the table before each test, so counts and keys start fresh.
 */
package mm.com.dat.presto.main.core.dao.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import mm.com.dat.presto.main.common.dao.bean.DaoType;
import mm.com.dat.presto.main.exception.ForeignKeyConstraintException;
import mm.com.dat.presto.main.exception.PrestoDBException;
import mm.com.dat.presto.main.exception.RecordDuplicatedException;
import mm.com.dat.presto.main.fixture.ItemDto;
import mm.com.dat.presto.main.fixture.TestContext;

import org.junit.Before;
import org.junit.Test;

public class DaoServiceInvokerTest {

    private DaoServiceInvoker invoker;

    @Before
    public void setUp() {
        invoker = (DaoServiceInvoker) TestContext.get().getBean("daoServiceInvoker");
        // Without this, rows left by an earlier test would break the counts and cause unintended
        // duplicate keys.
        TestContext.jdbc().execute("DELETE FROM presto_test_item");
    }

    /**
     * Builds the request from the three values and returns the invoker's raw result, which each
     * assertion casts to the type it expects.
     */
    private Object run(DaoType daoType, Integer id, String name) throws PrestoDBException {
        return invoker.execute(new ItemDto(daoType, id, name));
    }

    @Test
    public void runsTheStatementOfEachDaoType() throws Exception {
        assertEquals(1, run(DaoType.INSERT, 1, "one"));
        assertEquals(1, run(DaoType.INSERT, 2, "two"));
        assertEquals(1, run(DaoType.INSERT, 3, "three"));
        assertEquals(1, run(DaoType.UPDATE, 2, "TWO"));
        // The update changed a row in place, so the count stays at the three inserts.
        assertEquals(3, run(DaoType.COUNT, null, null));
        assertEquals("TWO", ((ItemDto) run(DaoType.REFER, 2, null)).getName());
        assertEquals("three", ((ItemDto) run(DaoType.SELECT_FOR_UPDATE, 3, null)).getName());
        assertEquals(3, ((List<?>) run(DaoType.SELECT_LIST, null, null)).size());

        // With ids 1, 2 and 3 present, record number 1 and count 1 must yield only the second row,
        // the one renamed TWO.
        ItemDto page = new ItemDto(DaoType.SELECT_LIST_LIMIT, null, null);
        page.setRequestRecordNo(1);
        page.setRequestCount(1);
        List<?> rows = (List<?>) invoker.execute(page);
        assertEquals(1, rows.size());
        assertEquals("TWO", ((ItemDto) rows.get(0)).getName());

        assertEquals(1, run(DaoType.DELETE, 1, null));
        // Deleting an id that is already gone returns 0 instead of throwing.
        assertEquals(0, run(DaoType.DELETE, 1, null));
        assertEquals(2, run(DaoType.COUNT, null, null));
    }

    @Test
    public void translatesDatabaseErrorsByTheDataSourceDriver() throws Exception {
        run(DaoType.INSERT, 1, "one");
        try {
            run(DaoType.INSERT, 1, "again");
            fail("duplicate key");
        } catch (RecordDuplicatedException e) {
            assertEquals("23505", e.getErrorCode());
        }
        ItemDto orphan = new ItemDto(DaoType.INSERT, 2, "orphan");
        // No row has id 99, so the insert breaks the foreign key and reports SQLState 23503.
        orphan.setParentId(99);
        try {
            invoker.execute(orphan);
            fail("foreign key");
        } catch (ForeignKeyConstraintException e) {
            assertEquals("23503", e.getErrorCode());
        }
    }
}

package app.ui;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** Task contexts: scopes nest on a thread, exits check their type, holders give the instances. */
public class TaskContextRulesTest {

    private static Object current() {
        return BaseTaskRunner.dispatchStatic(101);
    }

    @Test
    public void nestedScopesRestoreTheOuterContextAndCheckTheirType() {
        Object before = current();
        // The module's enter takes its context from the holder it registers for ThreadLocalRegistry.
        ModuleBase.staticDispatch(20);
        Object first = current();
        assertTrue(first instanceof ThreadLocalRegistry);
        ModuleBase.staticDispatch(21, true);
        Object second = current();
        assertNotSame(first, second);
        assertSame(first, ((BaseTaskRunner) second).dispatch(16));
        try {
            BaseTaskRunner.endScope(ThreadBoundTasks.class);
            fail("a ThreadLocalRegistry context ended as ThreadBoundTasks");
        } catch (IllegalStateException expected) {
        }
        assertSame(second, current());
        ModuleBase.staticDispatch(22);
        assertSame(first, current());
        ModuleBase.staticDispatch(23, false);
        assertSame(first, current());
        ModuleBase.staticDispatch(23, true);
        assertSame(before, current());

        // Another thread starts outside any context.
        final Object[] seen = new Object[1];
        Thread other = new Thread(() -> seen[0] = current());
        ModuleBase.staticDispatch(20);
        other.start();
        try {
            other.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ModuleBase.staticDispatch(22);
        assertSame(BaseTaskRunner.DEFAULT_VALUE, seen[0]);
    }

    @Test
    public void aClassWithoutHolderHasNoPool() {
        try {
            ThreadBoundHolder.forClass(TaskContextRulesTest.class);
            fail("a pool for an unregistered class");
        } catch (IllegalStateException expected) {
        }
        assertTrue(ThreadBoundHolder.forClass(ThreadLocalRegistry.class).acquire() instanceof ThreadLocalRegistry);
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Completion, listeners and continuations of the tasks the app's clients return, and Key's run-once rule. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {

    private static final Executor DIRECT = Runnable::run;
    private static final int SET_EXCEPTION = ContinuationTask.SET_EXCEPTION;
    private static final int TRY_SET_EXCEPTION = 31607;
    private static final int TRY_SET_CANCELED = TaskContinuationTask.TRY_SET_CANCELED;
    private static final int IS_SUCCESSFUL = 31602;
    private static final int IS_CANCELED = 31600;

    /** Records what each kind of listener hears. */
    private static final class Events {
        final List<String> heard = new ArrayList<>();

        <T> void attach(Task<T> task) {
            task.addOnCompleteListener(DIRECT, new ResultListener<T>() {
                @Override
                public void onComplete(Task<T> completedTask) {
                    heard.add("complete");
                }

                @Override
                public Object dispatch(int type, Object... arguments) {
                    heard.add("complete");
                    return null;
                }
            });
            task.addOnSuccessListener(DIRECT, new EventSink2<T>() {
                @Override
                public void sendEvent(T event) {
                    heard.add("success " + event);
                }

                @Override
                public Object dispatch(int opcode, Object... args) {
                    return null;
                }
            });
            task.addOnFailureListener(DIRECT, (code, args) -> {
                heard.add("failure " + ((Exception) args[0]).getMessage());
                return null;
            });
            task.addOnCanceledListener(DIRECT, (code, args) -> {
                heard.add("canceled");
                return null;
            });
        }
    }

    private static <R> TaskListener<Object, R> then(java.util.function.Function<Task<Object>, R> body) {
        return (code, args) -> {
            @SuppressWarnings("unchecked")
            Task<Object> task = (Task<Object>) args[0];
            return body.apply(task);
        };
    }

    @Test
    public void aTaskCompletesOnceAndEachListenerHearsItOnce() {
        CompletionTask<String> task = new CompletionTask<>();
        Events events = new Events();
        events.attach(task);
        assertTrue(events.heard.isEmpty());
        assertTrue(task.trySetResult("r"));
        assertFalse(task.trySetResult("again"));
        assertFalse((Boolean) task.invoke(TRY_SET_EXCEPTION, new IOException("late")));
        assertFalse((Boolean) task.invoke(TRY_SET_CANCELED));
        try {
            task.setResult("again");
            fail("completed twice");
        } catch (IllegalStateException expected) {
        }
        assertEquals("r", task.getResult());
        assertEquals(2, events.heard.size());
        assertTrue(events.heard.toString(), events.heard.contains("complete"));
        assertTrue(events.heard.toString(), events.heard.contains("success r"));

        // a listener added after completion hears it at once, and only it does
        Events late = new Events();
        late.attach(task);
        assertEquals(2, late.heard.size());
        assertEquals(2, events.heard.size());
    }

    @Test
    public void aFailureIsWrappedByGetResultAndThrownAsItselfWhenAskedFor() throws Exception {
        CompletionTask<String> task = new CompletionTask<>();
        try {
            task.getResult();
            fail("a result before completion");
        } catch (IllegalStateException expected) {
        }
        Events events = new Events();
        events.attach(task);
        IOException failure = new IOException("broken");
        task.invoke(SET_EXCEPTION, failure);
        assertSame(failure, task.getException());
        assertFalse((Boolean) task.invoke(IS_SUCCESSFUL));
        try {
            task.getResult();
            fail();
        } catch (TaskExecutionException e) {
            assertSame(failure, e.getCause());
        }
        try {
            task.getResultOrThrow(IOException.class);
            fail();
        } catch (IOException e) {
            assertSame(failure, e);
        }
        assertTrue(events.heard.toString(), events.heard.contains("failure broken"));
        assertFalse(events.heard.toString(), events.heard.toString().contains("success"));
    }

    @Test
    public void aCanceledTaskThrowsCancellationAndTellsOnlyItsCanceledListeners() {
        CompletionTask<String> task = new CompletionTask<>();
        Events events = new Events();
        events.attach(task);
        assertTrue((Boolean) task.invoke(TRY_SET_CANCELED));
        assertTrue((Boolean) task.invoke(IS_CANCELED));
        assertFalse((Boolean) task.invoke(IS_SUCCESSFUL));
        assertNull(task.getException());
        try {
            task.getResult();
            fail();
        } catch (CancellationException expected) {
        }
        assertTrue(events.heard.toString(), events.heard.contains("canceled"));
        assertFalse(events.heard.toString(), events.heard.toString().contains("failure"));
        assertFalse(events.heard.toString(), events.heard.toString().contains("success"));
    }

    @Test
    public void continuationsPassOnResultsAndFailures() {
        CompletionTask<Object> source = new CompletionTask<>();
        Task<Object> length = source.continueWith(DIRECT, then(t -> ((String) t.getResult()).length()));
        Task<Object> chained = source.continueWithTask(DIRECT, then(t -> {
            CompletionTask<Object> next = new CompletionTask<>();
            next.setResult("next " + t.getResult());
            return next;
        }));
        Task<Object> nullTask = source.continueWithTask(DIRECT, then(t -> null));
        source.setResult("abc");
        assertEquals(3, length.getResult());
        assertEquals("next abc", chained.getResult());
        assertTrue(nullTask.getException() instanceof NullPointerException);

        CompletionTask<Object> failing = new CompletionTask<>();
        IOException failure = new IOException("source failed");
        Task<Object> passed = failing.continueWith(DIRECT, then(t -> t.getResult()));
        List<Object> ran = new ArrayList<>();
        Task<Object> skipped = failing.onSuccessTask(DIRECT, new Continuation<Object, Object>() {
            @Override
            public Object dispatch(int id, Object... args) {
                return null;
            }

            @Override
            public Task<Object> then(Object result) {
                ran.add(result);
                return new CompletionTask<>();
            }
        });
        failing.invoke(SET_EXCEPTION, failure);
        assertSame(failure, passed.getException());
        assertSame(failure, skipped.getException());
        assertTrue(ran.isEmpty());
    }

    /** A Key that records which end it reached. */
    private static final class Work extends Key {
        final List<String> ends = new ArrayList<>();

        @Override
        public Object executeWork(Object[] args) {
            return "done " + args[0];
        }

        @Override
        public void onPostExecute(Object data) {
            ends.add("post " + data);
        }

        @Override
        public void onCancelled(Object data) {
            ends.add("cancelled " + data);
        }
    }

    @Test
    public void keyRunsOnceAndACancelBeforeTheRunGoesToOnCancelled() {
        Work work = new Work();
        work.executeOnExecutor(DIRECT, "x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[post done x]", work.ends.toString());
        try {
            work.executeOnExecutor(DIRECT, "y");
            fail("ran twice");
        } catch (IllegalStateException expected) {
        }

        List<Runnable> held = new ArrayList<>();
        Work canceled = new Work();
        canceled.executeOnExecutor(held::add, "z");
        assertTrue((Boolean) canceled.dispatch(31581, false));
        held.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancelled null]", canceled.ends.toString());
        assertTrue((Boolean) canceled.dispatch(31589));
    }
}

package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The activity lifecycle: annotated observers hear each event of their owner in order, late ones catch up. */
public class LifecycleRulesTest {

    public static class Recorder implements ObserverBase {
        final List<String> events = new ArrayList<>();

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        void created() {
            events.add("create");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void started(DataSource owner) {
            events.add("start");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void resumed() {
            events.add("resume");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void paused() {
            events.add("pause");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        void stopped() {
            events.add("stop");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void destroyed() {
            events.add("destroy");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void any(DataSource owner, LifecycleEvent event) {
            events.add("any");
        }
    }

    public static class WrongParameter implements ObserverBase {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void started(String owner) {
        }
    }

    @Test
    public void observersFollowTheOwnerUpAndDownAndLateOnesCatchUp() {
        final LifecycleRegistry[] registry = new LifecycleRegistry[1];
        DataSource owner = new DataSource() {
            @Override
            public Object dispatch(int num, Object... data) {
                return null;
            }

            @Override
            public ComponentDelegate getStore() {
                return registry[0];
            }
        };
        LifecycleRegistry lifecycle = registry[0] = new LifecycleRegistry(owner);
        Recorder early = new Recorder();
        lifecycle.addObserver(early);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        assertEquals(LifecycleState.RESUMED, lifecycle.getCurrentState());
        assertEquals(Arrays.asList("create", "any", "start", "any", "resume", "any"), early.events);

        Recorder late = new Recorder();
        lifecycle.addObserver(late);
        assertEquals(early.events, late.events);

        early.events.clear();
        // Saving state drops the owner to CREATED in one step; observers pass through each event.
        lifecycle.setState(LifecycleState.CREATED);
        assertEquals(Arrays.asList("pause", "any", "stop", "any"), early.events);
        early.events.clear();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        assertEquals(Arrays.asList("destroy", "any"), early.events);
        assertEquals(LifecycleState.DESTROYED, lifecycle.getCurrentState());

        try {
            lifecycle.addObserver(new WrongParameter());
            fail("an observer method taking a String was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}

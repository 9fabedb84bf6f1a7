/*
 * Lifecycle event sink tied to one ViewPresenter. accept sends the event to route. There the
 * handling case passes the event to the presenter, calls every queued ViewBinder with the
 * presenter's current lifecycle value, empties that queue, and then makes one more presenter call
 * with a null argument.
 */
package app.ui;

import android.os.Bundle;

import java.util.LinkedList;

public final class EventDispatcher2 implements EventSink {

   public final ViewPresenter owner;

   public EventDispatcher2(ViewPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(FragmentLifecycle event) {
      this.route(99917, event);
   }

   private Object route(int opaque, Object... arguments) {
      switch (opaque % (0xb0918c43^XorShiftRandom.nextInt())) {
         case 2019:
            FragmentLifecycle event = (FragmentLifecycle)arguments[0];
            FragmentLifecycle last = (FragmentLifecycle) ViewPresenter.route(50546, this.owner, event);

            // Each binder receives the lifecycle value read fresh from the presenter after the
            // event was applied.
            for (ViewBinder binder : (LinkedList<ViewBinder>) ViewPresenter.route(306345, this.owner)) {
               binder.invoke(76645, (FragmentLifecycle) ViewPresenter.route(167395, this.owner));
            }

            ((LinkedList) ViewPresenter.route(306345, this.owner)).clear();
            Bundle bundle = (Bundle) ViewPresenter.route(69493, this.owner, null);
            return null;
         default:
            return null;
      }
   }

   @Override
   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }
}

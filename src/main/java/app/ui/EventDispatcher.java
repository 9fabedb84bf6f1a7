/*
 * Routes an event from a source to registered listeners. The constructor inverts a
 * listener-to-event map into per-event lists. When the opcode selects the notify case, the
 * listeners for that event are notified first, then those registered for ON_ANY. Each listener
 * gets the source, the event and the payload through its own dispatch call.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
   public final Map<EventListener2, LifecycleEvent> handlers;
   /**
    * Built once in the constructor. Each list keeps listeners in the map's iteration order, which
    * the static handler then walks backwards.
    */
   public final Map<LifecycleEvent, List<EventListener2>> handlersByType;

   public EventDispatcher(Map<EventListener2, LifecycleEvent> handlers) {
      this.handlers = handlers;
      this.handlersByType = new HashMap<>();
      for(Map.Entry entry : handlers.entrySet()) {
         LifecycleEvent event = (LifecycleEvent)entry.getValue();
         List list = this.handlersByType.get(event);
         // The first listener seen for an event creates that event's list, so an event with no
         // listener never gets a key and its lookup returns null.
         if(list == null) {
            list = new ArrayList<>();
            this.handlersByType.put(event, list);
         }

         list.add(entry.getKey());
      }
   }

   private Object handle(int opcode, Object... args) {
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1: {
         DataSource source = (DataSource)args[0];
         LifecycleEvent event = (LifecycleEvent)args[1];
         Object payload = args[2];
         // A null list from an unregistered event is passed on as is; the static handler skips it
         // with its null check.
         notifyHandlers(this.handlersByType.get(event), source, event, payload);
         notifyHandlers(this.handlersByType.get(LifecycleEvent.ON_ANY), source, event, payload);
         return null;
      }
      default:
         return null;
      }
   }

   public static void notifyHandlers(List<EventListener2> listeners, DataSource source, LifecycleEvent event, Object payload) {
      dispatchStatic(120007, listeners, source, event, payload);
   }

   public static Object dispatchStatic(int opcode, Object... args) {
      switch(opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 3: {
         List listeners = (List)args[0];
         DataSource source = (DataSource)args[1];
         LifecycleEvent event = (LifecycleEvent)args[2];
         Object payload = args[3];
         if(listeners != null) {
            // listeners are notified in reverse order of registration
            for(int index = listeners.size() - 1; index >= 0; index--) {
               ((EventListener2)listeners.get(index)).dispatch(50529, source, event, payload);
            }
         }

         return null;
      }
      default:
         return null;
      }
   }

   public Object dispatch(int opcode, Object... args) {
      return this.handle(opcode, args);
   }
}

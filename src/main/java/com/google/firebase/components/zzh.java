/*
 * Dispatches events to handlers registered per event type, each paired with the executor that runs
 * it. Publishing looks up the handlers for the event's type and posts one task per handler. Until
 * the replay method is called, published events are only queued; that call republishes them in
 * order, and after it publish dispatches immediately.
 */
package com.google.firebase.components;

import android.support.annotation.GuardedBy;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import util.Preconditions2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class zzh implements Publisher, Subscriber {
    /**
     * Executor given to handlers registered through the two-argument subscribe.
     */
    public final Executor zzc;

    @GuardedBy("this")
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> zza = new HashMap();

    // Events published before zza() is called are held here and replayed afterwards
    @GuardedBy("this")
    public Queue<Event<?>> zzb = new ArrayDeque();

    public zzh(Executor executor) {
        this.zzc = executor;
    }

    /**
     * Matches on the exact class from getType(), so a handler subscribed for a supertype is not
     * found. The live entry set is returned and iterated after the lock is released, so concurrent
     * subscribe or unsubscribe calls may or may not be seen by that loop.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> zza(Event<?> event) {
        Map<EventHandler<Object>, Executor> map;
        map = this.zza.get(event.getType());
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    public static void zza(Map.Entry entry, Event event) {
        ((EventHandler) entry.getKey()).handle(event);
    }

    /**
     * The queue is detached and the field nulled under the lock, so publish stops queueing before
     * replay starts. A second call finds null and does nothing.
     */
    public final void zza() {
        Queue<Event<?>> queue;
        synchronized (this) {
            queue = null;
            if (this.zzb != null) {
                Queue<Event<?>> queue2 = this.zzb;
                this.zzb = null;
                queue = queue2;
            }
        }
        if (queue != null) {
            Iterator<Event<?>> it = queue.iterator();
            while (it.hasNext()) {
                publish(it.next());
            }
        }
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions2.checkNotNull(event);
        synchronized (this) {
            if (this.zzb != null) {
                this.zzb.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> entry : zza(event)) {
            // Each handler gets its own task on its own executor, so handlers run independently of
            // each other and of the publishing thread unless their executor runs inline.
            entry.getValue().execute(() -> zza(entry, event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> cls, EventHandler<? super T> eventHandler) {
        subscribe(cls, this.zzc, eventHandler);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> cls, Executor executor, EventHandler<? super T> eventHandler) {
        Preconditions2.checkNotNull(cls);
        Preconditions2.checkNotNull(eventHandler);
        Preconditions2.checkNotNull(executor);
        // Registering an already-registered handler again only replaces its executor.
        if (!this.zza.containsKey(cls)) {
            this.zza.put(cls, new ConcurrentHashMap<>());
        }
        this.zza.get(cls).put((EventHandler<Object>) eventHandler, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> cls, EventHandler<? super T> eventHandler) {
        Preconditions2.checkNotNull(cls);
        Preconditions2.checkNotNull(eventHandler);
        if (this.zza.containsKey(cls)) {
            ConcurrentHashMap<EventHandler<Object>, Executor> concurrentHashMap = this.zza.get(cls);
            concurrentHashMap.remove(eventHandler);
            // Removing the emptied per-type map makes later lookups for this type yield the empty
            // set.
            if (concurrentHashMap.isEmpty()) {
                this.zza.remove(cls);
            }
        }
    }
}

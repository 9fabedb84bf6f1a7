package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Media parts 15/16: the pre-21 remote control client, controller callbacks, browse results, the media button receiver and print layout. */
@RunWith(RobolectricTestRunner.class)
public class MediaRulesTest {

    /** An audio manager whose PendingIntent registration throws as on some old devices; it records the rest. */
    private static final class Audio extends ContextWrapper {
        final List<String> calls = new ArrayList<>();
        final AudioManager manager;

        Audio(Context base) {
            super(base);
            manager = new AudioManager(base) {
                @Override
                public void registerMediaButtonEventReceiver(PendingIntent intent) {
                    calls.add("register intent");
                    throw new NullPointerException();
                }

                @Override
                public void registerMediaButtonEventReceiver(ComponentName component) { calls.add("register component"); }
                @Override
                public void unregisterMediaButtonEventReceiver(ComponentName component) { calls.add("unregister component"); }
            };
        }

        @Override
        public Object getSystemService(String name) { return Context.AUDIO_SERVICE.equals(name) ? manager : super.getSystemService(name); }
    }

    private static RemoteControlClientV18 client(Context context) {
        PendingIntent intent = PendingIntent.getBroadcast(context, 0, new Intent("media.button"), PendingIntent.FLAG_IMMUTABLE);
        return new RemoteControlClientV18(context, "tag", new ComponentName(context, "app.ui.Receiver"), intent);
    }

    /** Sends a state updated some time ago and gives the client's state and position. */
    private static String sendState(RemoteControlClientV18 client, int state, long position, long updatedAgo, float speed) {
        client.invoke(12, new PlaybackState2(state, position, SystemClock.elapsedRealtime() - updatedAgo, speed, 0, 0, null, 0, null, 0, null));
        RemoteControlClient rcc = client.remoteControlClient;
        return ReflectionHelpers.getField(rcc, "mPlaybackState") + "/" + ReflectionHelpers.getField(rcc, "mPlaybackPositionMs");
    }

    @Test
    public void remoteControlPositionRunsOnOnlyWhilePlayingAndSeekActionSetsPositionFlag() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        RemoteControlClientV18 client = client(RuntimeEnvironment.getApplication());
        assertEquals(RemoteControlClient.PLAYSTATE_PLAYING + "/13000", sendState(client, 3, 10000, 2000, 1.5f));
        // paused: the position stays where it was, the state passes as it is
        assertEquals(RemoteControlClient.PLAYSTATE_PAUSED + "/10000", sendState(client, 2, 10000, 2000, 1.5f));
        // buffering is converted to the client's own code, and does not move the position either
        assertEquals(RemoteControlClient.PLAYSTATE_BUFFERING + "/10000", sendState(client, 6, 10000, 2000, 1.5f));
        // a zero position while playing stays zero
        assertEquals(RemoteControlClient.PLAYSTATE_PLAYING + "/0", sendState(client, 3, 0, 2000, 1.5f));

        assertEquals(RemoteControlClient.FLAG_KEY_MEDIA_PLAY | 0x100, client.invoke(4, 4L | 256L));
        assertEquals(RemoteControlClient.FLAG_KEY_MEDIA_PLAY, client.invoke(4, 4L));
    }

    @Test
    public void nullPointerOnRegisterSwitchesToTheComponentReceiverForGood() {
        RemoteControlClientV18.useRegisterReceiver = true;
        try {
            Audio audio = new Audio(RuntimeEnvironment.getApplication());
            RemoteControlClientV18 client = client(audio);
            client.invoke(10, client.mediaButtonIntent, client.componentName);
            client.invoke(10, client.mediaButtonIntent, client.componentName);
            client.invoke(14, client.mediaButtonIntent, client.componentName);
            assertFalse(RemoteControlClientV18.useRegisterReceiver);
            assertEquals(Arrays.asList("register intent", "register component", "register component", "unregister component"), audio.calls);
        } finally {
            RemoteControlClientV18.useRegisterReceiver = true;
        }
    }

    @Test
    public void controllerEventsReachTheCallbackOnlyThroughAnActiveHandler() {
        final List<String> heard = new ArrayList<>();
        ServiceCallbacks2 callbacks = new ServiceCallbacks2() {
            @Override
            public Object dispatch(int action, Object... args) {
                int code = action % 3158;
                if (code != 13 && code != 14) {
                    heard.add(code + " " + Arrays.toString(args));
                }
                return super.dispatch(action, args);
            }
        };
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        callbacks.dispatch(13, ServiceMessageHandler.MSG_CHARSEQUENCE, "no handler", null);
        callbacks.dispatch(14, new Handler(Looper.getMainLooper()));
        ServiceMessageHandler handler = callbacks.handler;
        assertTrue(handler.active);
        callbacks.dispatch(13, ServiceMessageHandler.MSG_CHARSEQUENCE, "title", null);
        callbacks.dispatch(13, ServiceMessageHandler.MSG_STRING_BUNDLE, "custom", extras);
        callbacks.dispatch(13, 10, "no code", null);
        callbacks.dispatch(13, 99, "unknown", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("7 [title]", "10 [custom, Bundle[{k=v}]]"), heard);

        callbacks.dispatch(13, ServiceMessageHandler.MSG_CHARSEQUENCE, "pending", null);
        assertTrue(handler.hasMessages(ServiceMessageHandler.MSG_CHARSEQUENCE));
        callbacks.dispatch(14, (Handler) null);
        assertFalse(handler.hasMessages(ServiceMessageHandler.MSG_CHARSEQUENCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(callbacks.handler);
        assertFalse(handler.active);
        handler.handleMessage(Message.obtain(handler, ServiceMessageHandler.MSG_CHARSEQUENCE, "late"));
        assertEquals(2, heard.size());
    }

    @Test
    public void childrenGoOnlyToTheLiveConnectionAndArePagedOnlyWithFlagOne() {
        ServiceBase service = new ServiceBase() {
            @Override
            public void onLoadChildren(String parentId, ChildrenResultHolder result, Bundle options) { }
            @Override
            public void onLoadItem(String itemId, ResultHolder2<Event3> result) { }
            @Override
            public IBinder onBind(Intent intent) { return null; }
        };
        final IBinder binder = new Binder();
        final List<List<Event3>> sent = new ArrayList<>();
        ResultCallback7 client = new ResultCallback7() {
            @Override
            public IBinder asBinder() { return binder; }
            @Override
            public void sendResult(String rootId, BrowseResult session, Bundle extras) { }
            @Override
            public void onLoadChildren(String parentId, List<Event3> children, Bundle options) { sent.add(children); }
        };
        DeathNotifier connection = new DeathNotifier("pkg", client, null, service.connections);
        service.connections.put(binder, connection);
        Bundle page = new Bundle();
        page.putInt(MediaBrowser.EXTRA_PAGE, 1);
        page.putInt(MediaBrowser.EXTRA_PAGE_SIZE, 2);
        List<Event3> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(new Event3(null, i));
        }
        ChildrenResultHolder whole = new ChildrenResultHolder(service, "p", connection, "p", page);
        whole.dispatch(11, 2);
        whole.dispatch(10, items);
        ChildrenResultHolder paged = new ChildrenResultHolder(service, "p", connection, "p", page);
        paged.dispatch(11, 3);
        paged.dispatch(10, items);
        assertEquals(2, sent.size());
        assertSame(items, sent.get(0));
        assertEquals(items.subList(2, 4), sent.get(1));

        service.connections.remove(binder);
        new ChildrenResultHolder(service, "p", connection, "p", null).dispatch(10, items);
        service.connections.put(binder, new DeathNotifier("pkg", client, null, service.connections));
        new ChildrenResultHolder(service, "p", connection, "p", null).dispatch(10, items);
        assertEquals(2, sent.size());
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    @Test
    public void mediaButtonBroadcastIsFinishedEvenAfterRemoteException() {
        final List<Integer> routed = new ArrayList<>();
        ReceiverCallback browser = new ReceiverCallback(null) {
            @Override
            public Object dispatch() { throw MediaRulesTest.<RuntimeException>sneakyThrow(new RemoteException("session died")); }
            @Override
            public Object route(int code, Object... args) {
                routed.add(code % 3158);
                return null;
            }
        };
        BroadcastReceiver.PendingResult pending = new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_REGISTERED, false, false, null, 0, 0);
        KeyEventReceiver receiver = new KeyEventReceiver(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_MEDIA_BUTTON), pending);
        receiver.route(1, browser);
        receiver.onConnected();
        assertEquals(Arrays.asList(2), routed);
        assertTrue(Shadow.<ShadowBroadcastPendingResult>extract(pending).getFuture().isDone());
    }

    @Test
    public void printLayoutFailsWithoutBitmapFinishesTurnedAndClearsTheTaskOnCancel() {
        final List<String> results = new ArrayList<>();
        PrintDocumentAdapter.LayoutResultCallback callback = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) { results.add("finished " + info.getName() + " pages " + info.getPageCount() + " changed " + changed); }
            @Override
            public void onLayoutFailed(CharSequence error) { results.add("failed"); }
            @Override
            public void onLayoutCancelled() { results.add("cancelled"); }
        };
        PdfPrintAdapter adapter = new PdfPrintAdapter(new ContextBase(RuntimeEnvironment.getApplication()), "photo", Uri.parse("file:///none.jpg"));
        adapter.renderer.pageCount = 0;
        PrintAttributes oldAttributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.NA_LETTER).build();
        adapter.attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        CancellationSignal signal = new CancellationSignal();
        PrintLayoutTask task = new PrintLayoutTask(adapter, signal, oldAttributes, adapter.attributes, callback);

        adapter.layoutTask = task;
        adapter.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        task.onPostExecute(null);
        assertNull(adapter.bitmap);
        assertNull(adapter.layoutTask);

        adapter.layoutTask = task;
        task.onPostExecute(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        assertEquals("20x40", adapter.bitmap.getWidth() + "x" + adapter.bitmap.getHeight());
        assertNull(adapter.layoutTask);

        adapter.layoutTask = task;
        task.onPreExecute();
        signal.cancel();
        assertTrue(task.isCancelled());
        task.onCancelled(null);
        assertNull(adapter.layoutTask);
        assertEquals(Arrays.asList("failed", "finished photo pages 1 changed true", "cancelled"), results);
    }
}

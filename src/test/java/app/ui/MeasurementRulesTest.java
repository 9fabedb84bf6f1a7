package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The measurement rules that the upload rests on: number checks, bit packing, event params, gzip
 * and parcel buffers (MeasurementModule), batching (SegmentBatch), the cached remote config
 * (RemoteConfigStore) and session expiry (SessionTracker).
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementRulesTest {

    private static AppServices services() {
        return new AppServices(RuntimeEnvironment.getApplication());
    }

    @Test
    public void numberPatternTakesSignedDecimalsOfAtMost310Characters() {
        for (String ok : new String[] {"+3", "-3", "5.", ".5", "12.50", "7", repeat('9', 310)}) {
            assertTrue(ok, (Boolean) MeasurementModule.dispatchDown(30, ok));
        }
        for (String bad : new String[] {".", "", "+", "1e5", "1.2.3", " 1", repeat('9', 311), null}) {
            assertFalse(String.valueOf(bad), (Boolean) MeasurementModule.dispatchDown(30, bad));
        }
    }

    @Test
    public void bitSetPacksIntoWordsThatTheBitTestReadsBack() {
        BitSet set = new BitSet();
        set.set(0);
        set.set(63);
        set.set(64);
        set.set(70);
        set.set(129);
        long[] words = (long[]) MeasurementModule.dispatchDown(27, set);
        assertArrayEquals(new long[] {1L | 1L << 63, 1L | 1L << 6, 1L << 1}, words);
        for (int bit = 0; bit < 192; bit++) {
            assertEquals("bit " + bit, set.get(bit), MeasurementModule.dispatchDown(26, words, bit));
        }
        // A bit past the words reads as clear instead of throwing.
        assertFalse((Boolean) MeasurementModule.dispatchDown(26, words, 192));
        // The word count is rounded up, and an empty set gives no words.
        BitSet sixtyFive = new BitSet();
        sixtyFive.set(64);
        assertEquals(2, ((long[]) MeasurementModule.dispatchDown(27, sixtyFive)).length);
        assertEquals(0, ((long[]) MeasurementModule.dispatchDown(27, new BitSet())).length);
    }

    @Test
    public void paramIsReplacedInPlaceOrAppendedToACopy() {
        Record[] params = {param("a", "x"), param("b", "y"), param("b", "z")};
        // The first param of that name takes the new value alone; the array stays the same.
        assertSame(params, MeasurementModule.dispatchDown(28, params, "b", 5L));
        assertEquals(Long.valueOf(5L), params[1].intValue);
        assertNull(params[1].stringValue);
        assertEquals("z", params[2].stringValue);
        // A type that is not Long, String or Double leaves the param with no value.
        MeasurementModule.dispatchDown(28, params, "a", 7);
        assertNull(params[0].stringValue);
        assertNull(params[0].intValue);
        assertNull(params[0].doubleValue);

        Record[] grown = (Record[]) MeasurementModule.dispatchDown(28, params, "c", 2.5);
        assertNotSame(params, grown);
        assertEquals(3, params.length);
        assertEquals(4, grown.length);
        assertSame(params[2], grown[2]);
        assertEquals("c", grown[3].name);
        assertEquals(Double.valueOf(2.5), grown[3].doubleValue);
    }

    @Test
    public void gzipAndParcelBuffersComeBackWholeAndCorruptOnesFailAsStated() throws Exception {
        MeasurementModule module = new MeasurementModule(services());
        // More than one 1024-byte read buffer of data that doesn't compress away.
        byte[] data = new byte[5000];
        new Random(7).nextBytes(data);
        byte[] packed = module.gzip(data);
        assertEquals((byte) 0x1f, packed[0]);
        assertArrayEquals(data, module.ungzip(packed));
        // A cut stream is logged and its IOException reaches the caller as it was thrown.
        try {
            module.ungzip(Arrays.copyOf(packed, packed.length / 2));
            fail("a cut gzip stream gave data");
        } catch (IOException e) {
            assertEquals(EOFException.class, e.getClass());
        }

        assertNull(module.parseParcelable(null, Status.CREATOR));
        Status status = new Status(16, "canceled");
        Parcel parcel = Parcel.obtain();
        status.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        assertEquals(status, module.parseParcelable(bytes, Status.CREATOR));
        // A buffer without the object header gives null instead of the reader's exception.
        Parcel corrupt = Parcel.obtain();
        corrupt.writeInt(7);
        assertNull(module.parseParcelable(corrupt.marshall(), Status.CREATOR));
        corrupt.recycle();
    }

    @Test
    public void batchTakesEntriesOfOneHourWhileSizeAndCountStayBelowTheirLimits() {
        SegmentBatch batch = new SegmentBatch(services());
        // 1:00:00.000 and 1:59:59.999 are the same hour; 2:00:00.000 is not.
        assertTrue((Boolean) batch.dispatch(1208, 11L, entry(3_600_000L)));
        assertTrue((Boolean) batch.dispatch(1208, 12L, entry(7_199_999L)));
        long total = batch.totalLength;
        assertFalse((Boolean) batch.dispatch(1208, 13L, entry(7_200_000L)));
        assertEquals(2, batch.items.size());
        assertEquals(Arrays.asList(11L, 12L), batch.timestamps);
        assertEquals(total, batch.totalLength);

        // A new total equal to the size limit is refused and not stored; one below it is taken.
        int limit = FeatureFlags2.MAX_BATCH_SIZE.getValue();
        EntryRecord entry = entry(3_700_000L);
        int size = (Integer) entry.dispatch(9480);
        batch.totalLength = limit - size;
        assertFalse((Boolean) batch.dispatch(1208, 14L, entry));
        assertEquals(limit - size, batch.totalLength);
        assertEquals(2, batch.items.size());
        batch.totalLength = limit - size - 1;
        assertTrue((Boolean) batch.dispatch(1208, 14L, entry));
        assertEquals(limit - 1, batch.totalLength);
        assertEquals(3, batch.items.size());

        // The entry that reaches the count limit is kept, and the answer turns false.
        SegmentBatch counted = new SegmentBatch(services());
        int count = FeatureFlags2.MAX_BATCH_COUNT.getValue();
        for (int i = 1; i < count; i++) {
            assertTrue((Boolean) counted.dispatch(1208, (long) i, entry(3_600_000L)));
        }
        assertFalse((Boolean) counted.dispatch(1208, (long) count, entry(3_600_000L)));
        assertEquals(count, counted.items.size());
    }

    @Test
    public void cachedConfigAnswersBlacklistWhitelistSamplingAndOffset() throws Exception {
        AppServices services = services();
        final RemoteConfigStore store = new RemoteConfigStore(services);
        store.dispatch(15);
        SyncMessage strict = new SyncMessage();
        strict.records = new PropertyEntry[] {property("measurement.upload.blacklist_internal", "1"),
                property("measurement.account.time_zone_offset_minutes", "-300")};
        strict.entries = new ConfigMessage[] {event("ecommerce_purchase", false, null),
                event("_listed", true, 2), event("_other", false, 65535), event("_low", false, 0),
                event("_high", false, 65536)};
        cache(store, "strict", strict);
        SyncMessage loose = new SyncMessage();
        loose.records = new PropertyEntry[] {property("measurement.upload.blacklist_internal", "true")};
        cache(store, "loose", loose);
        SyncMessage garbled = new SyncMessage();
        garbled.records =
                new PropertyEntry[] {property("measurement.account.time_zone_offset_minutes", "-5h")};
        cache(store, "garbled", garbled);

        // The worker checks of the store only let its own thread through.
        Future<Void> run = services.getScheduler().submit(new Callable<Void>() {
            @Override
            public Void call() {
                // Only "1" blacklists every internal event, and only internal ones.
                assertTrue(store.isEventBlacklisted("strict", "_other"));
                assertFalse(store.isEventBlacklisted("strict", "public"));
                assertFalse(store.isEventBlacklisted("loose", "_other"));
                // ecommerce_purchase is whitelisted whatever the config says.
                assertTrue(store.isEventWhitelisted("strict", "ecommerce_purchase"));
                assertTrue(store.isEventWhitelisted("loose", "ecommerce_purchase"));
                assertTrue(store.isEventWhitelisted("strict", "_listed"));
                assertFalse(store.isEventWhitelisted("strict", "_other"));
                // Both bounds of the sampling rate are kept; an event without a rate gets 1.
                assertEquals(2, store.getSamplingRate("strict", "_listed"));
                assertEquals(65535, store.getSamplingRate("strict", "_other"));
                assertEquals(1, store.getSamplingRate("strict", "ecommerce_purchase"));
                // Rates outside 2-65535 (0 and 65536; a kept 1 reads as the default) are dropped.
                assertEquals(1, store.getSamplingRate("strict", "_low"));
                assertEquals(1, store.getSamplingRate("strict", "_high"));
                // The offset is read from the config; without one, or unparsable, it is 0.
                assertEquals(-300L, store.getTimeZoneOffsetMinutes("strict"));
                assertEquals(0L, store.getTimeZoneOffsetMinutes("loose"));
                assertEquals(0L, store.getTimeZoneOffsetMinutes("garbled"));
                return null;
            }
        });
        try {
            run.get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    @Test
    public void resumeAfterTheSessionTimeoutStartsANewSession() throws Exception {
        final ComponentContext measurement = new ComponentContext(RuntimeEnvironment.getApplication());
        measurement.start();
        final AnalyticsService store = measurement.analyticsService;
        // The app was paused 5, then 35 minutes ago; the timeout is 30.
        for (long pausedMinutes : new long[] {5, 35}) {
            store.lastVisitTime.set(System.currentTimeMillis() - pausedMinutes * 60_000L);
            store.startNewSession.set(false);
            store.engagementTime.set(5_000L);
            measurement.getScheduler().submit(new Callable<Void>() {
                @Override
                public Void call() {
                    measurement.sessionTracker.dispatch(8, SystemClock.elapsedRealtime());
                    return null;
                }
            }).get();
            assertEquals(pausedMinutes > 30, store.startNewSession.get());
            assertEquals(pausedMinutes > 30 ? 0L : 5_000L, store.engagementTime.get());
        }
    }

    /**
     * Keeps a config in memory the way storeConfig does; storeConfig itself stops at the library's
     * request queue and database, which the hub stand-in doesn't build.
     */
    private static void cache(RemoteConfigStore store, String appId, SyncMessage config) {
        store.dispatch(75815, appId, config);
        store.configs.put(appId, config);
        store.appProperties.put(appId, RemoteConfigStore.toPropertyMap(config));
    }

    private static ConfigMessage event(String name, boolean whitelisted, Integer rate) {
        ConfigMessage event = new ConfigMessage();
        event.name = name;
        event.enabled = false;
        event.flag = whitelisted;
        event.count = rate;
        return event;
    }

    private static PropertyEntry property(String name, String value) {
        PropertyEntry property = new PropertyEntry();
        property.name = name;
        property.wrappedValue = value;
        return property;
    }

    private static EntryRecord entry(long timestamp) {
        EntryRecord entry = new EntryRecord();
        entry.name = "e";
        entry.timestamp = timestamp;
        return entry;
    }

    private static Record param(String name, String value) {
        Record param = new Record();
        param.name = name;
        param.stringValue = value;
        return param;
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }
}

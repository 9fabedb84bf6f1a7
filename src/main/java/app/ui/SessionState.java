/*
 * Keeps one application's settings, counters and strings in memory and tracks whether any setter
 * altered them since the flag was last cleared. Every named getter and setter forwards to
 * dispatchImpl with an int key, and each case calls runtime's scheduler before touching a field.
 * Setters compare the incoming value with the stored one and OR the result into changed, so
 * changed stays true until the clearing case runs. Values are boxed on the way in and out, so an
 * argument's boxed type must match the cast in the case it reaches.
 */
package app.ui;

import android.support.annotation.WorkerThread;
import android.text.TextUtils;

/**
 * Mutable per-application state; setters record whether a value changed.
 */
public final class SessionState {
    /**
     * Supplies the scheduler that every accessor calls and the logger used when the bundle index
     * wraps.
     */
    public final ComponentContext runtime;
    /**
     * Fixed at construction after the precondition checks; no case writes it.
     */
    public final String appId;

    /**
     * Long fields start at 0, so a first write of any nonzero value sets changed.
     */
    public long nonce;
    public long cursor;
    public long maxSize;
    public long quota;
    public long sequence;
    public long version;
    public long hostId;
    public long lastSeen;
    public long interval;
    public long delay;
    public long jitter;
    public long revision;
    public long count;
    /**
     * Written by a case that checks value >= 0 and by the increment case, which wraps it to 0 once
     * it would pass 2147483647.
     */
    public long bundleIndex;
    public long endTime;

    /**
     * String fields start null. Folder, name, mode, description, summary and label keep an empty
     * string as given, while host and token turn it into null.
     */
    public String folder;
    public String host;
    public String token;
    public String mode;
    public String label;
    public String name;
    public String summary;
    public String description;

    /**
     * Boolean flags start false, so turning one on for the first time sets changed.
     */
    public boolean loaded;
    public boolean enabled;
    public boolean active;

    /**
     * Sticky dirty marker: setters only ever set it, the increment case sets it unconditionally,
     * and only the clearing case puts it back to false. Because the fields are public, writing one
     * directly skips both this flag and the scheduler call.
     */
    public boolean changed;

    /**
     * Creates the state for one application.
     *
     * @param runtime the runtime services for the application
     * @param appId the application identifier
     */
    @WorkerThread
    public SessionState(ComponentContext runtime, String appId) {
        // Both arguments pass through Preconditions2 before either field is assigned. The
        // scheduler is called only after runtime is stored, since it is reached through that
        // field.
        Preconditions2.checkNotNull(runtime);
        Preconditions2.checkNotEmpty(appId);
        this.runtime = runtime;
        this.appId = appId;
        this.runtime.getScheduler().dispatch(290567);
    }

    // The key modulo the mask selects the accessor.
    private Object dispatchImpl(int key, Object... args) {
        // Every case calls runtime.getScheduler() before it reads or writes a field, so plain getters
        // go through the scheduler too.
        Object result = null;
        switch (key % (0xb0918c43 ^ Internal.dispatch())) {
            case 1: {
                runtime.getScheduler().dispatch(262145);
                result = name;
                break;
            }
            case 2: {
                runtime.getScheduler().dispatch(249513);
                result = description;
                break;
            }
            case 3: {
                runtime.getScheduler().dispatch(60033);
                result = host;
                break;
            }
            case 4: {
                runtime.getScheduler().dispatch(34769);
                result = enabled;
                break;
            }
            case 5: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(277935);
                // ConnectionPool's result is negated, so changed is set whenever that call returns
                // false for the old and new folder. The new value is stored either way.
                changed |= !(Boolean) ConnectionPool.invoke(192702, folder, value);
                folder = value;
                break;
            }
            case 6: {
                boolean value = (Boolean) args[0];
                runtime.getScheduler().dispatch(189511);
                // Example: with enabled false, passing true sets changed; passing false again
                // afterwards stores false but cannot clear changed.
                changed |= enabled != value;
                enabled = value;
                break;
            }
            case 7: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(186353);
                // The same compare-then-assign pattern serves every long field: with delay 5,
                // passing 5 leaves changed as it was, and passing 7 sets it.
                changed |= delay != value;
                delay = value;
                break;
            }
            case 8: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(22137);
                changed |= count != value;
                count = value;
                break;
            }
            case 9: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(227407);
                changed |= cursor != value;
                cursor = value;
                break;
            }
            case 10: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(47401);
                changed |= interval != value;
                interval = value;
                break;
            }
            case 11: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(202143);
                changed |= jitter != value;
                jitter = value;
                break;
            }
            case 12: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(262145);
                changed |= revision != value;
                revision = value;
                break;
            }
            case 13: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(53717);
                changed |= version != value;
                version = value;
                break;
            }
            case 14: {
                runtime.getScheduler().dispatch(135825);
                result = folder;
                break;
            }
            case 15: {
                runtime.getScheduler().dispatch(88455);
                result = appId;
                break;
            }
            case 16: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(15821);
                // Unlike host and token, an empty name is stored as given rather than turned into
                // null.
                changed |= !(Boolean) ConnectionPool.invoke(192702, name, value);
                name = value;
                break;
            }
            case 17: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(296883);
                // TextUtils.isEmpty is true for null and for an empty string, so both are stored
                // as null. Because this happens before the comparison, passing "" while host is
                // null compares null against null.
                if (TextUtils.isEmpty(value)) {
                    value = null;
                }
                changed |= !(Boolean) ConnectionPool.invoke(192702, host, value);
                host = value;
                break;
            }
            case 18: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(37927);
                // Token gets the same empty-to-null rule as host, applied before the change check.
                if (TextUtils.isEmpty(value)) {
                    value = null;
                }
                changed |= !(Boolean) ConnectionPool.invoke(192702, token, value);
                token = value;
                break;
            }
            case 19: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(161089);
                changed |= !(Boolean) ConnectionPool.invoke(192702, mode, value);
                mode = value;
                break;
            }
            case 20: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(142141);
                changed |= !(Boolean) ConnectionPool.invoke(192702, description, value);
                description = value;
                break;
            }
            case 21: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(94771);
                changed |= !(Boolean) ConnectionPool.invoke(192702, summary, value);
                summary = value;
                break;
            }
            case 22: {
                String value = (String) args[0];
                runtime.getScheduler().dispatch(258987);
                changed |= !(Boolean) ConnectionPool.invoke(192702, label, value);
                label = value;
                break;
            }
            // Boolean setters compare directly with != and need no helper.
            case 23: {
                boolean value = (Boolean) args[0];
                runtime.getScheduler().dispatch(142141);
                changed |= loaded != value;
                loaded = value;
                break;
            }
            case 24: {
                boolean value = (Boolean) args[0];
                runtime.getScheduler().dispatch(47401);
                changed |= active != value;
                active = value;
                break;
            }
            // Resets only the dirty marker; no stored value changes.
            case 25: {
                runtime.getScheduler().dispatch(265303);
                changed = false;
                break;
            }
            case 26: {
                runtime.getScheduler().dispatch(262145);
                result = token;
                break;
            }
            case 27: {
                runtime.getScheduler().dispatch(180037);
                result = mode;
                break;
            }
            // Long and boolean getters return boxed values, which the public wrappers unbox.
            case 28: {
                runtime.getScheduler().dispatch(44243);
                result = hostId;
                break;
            }
            case 29: {
                runtime.getScheduler().dispatch(138983);
                result = endTime;
                break;
            }
            case 30: {
                runtime.getScheduler().dispatch(277935);
                result = quota;
                break;
            }
            case 31: {
                runtime.getScheduler().dispatch(281093);
                result = summary;
                break;
            }
            case 32: {
                runtime.getScheduler().dispatch(28453);
                result = sequence;
                break;
            }
            case 33: {
                runtime.getScheduler().dispatch(60033);
                result = lastSeen;
                break;
            }
            case 34: {
                runtime.getScheduler().dispatch(53717);
                result = bundleIndex;
                break;
            }
            case 35: {
                runtime.getScheduler().dispatch(56875);
                result = nonce;
                break;
            }
            case 36: {
                runtime.getScheduler().dispatch(12663);
                result = maxSize;
                break;
            }
            case 37: {
                runtime.getScheduler().dispatch(211617);
                // Computed in a long so the +1 cannot overflow before the check. Example:
                // 2147483647 becomes 2147483648, exceeds the limit, is logged with the formatted
                // appId and wraps to 0.
                long next = bundleIndex + 1L;
                if (next > 2147483647L) {
                    ((LogChannel) runtime.getLogger().dispatch(41061))
                            .dispatch(34742, "Bundle index overflow. appId", (Object) AppLogger.dispatchFormat(50549, appId));
                    next = 0L;
                }
                // changed is set without comparing; the new index differs from the old one in both
                // the increment branch and the wrap branch.
                changed = true;
                bundleIndex = next;
                break;
            }
            case 38: {
                runtime.getScheduler().dispatch(240039);
                result = delay;
                break;
            }
            case 39: {
                runtime.getScheduler().dispatch(252671);
                result = count;
                break;
            }
            case 40: {
                runtime.getScheduler().dispatch(284251);
                result = cursor;
                break;
            }
            case 41: {
                runtime.getScheduler().dispatch(101087);
                result = interval;
                break;
            }
            case 42: {
                runtime.getScheduler().dispatch(126351);
                result = jitter;
                break;
            }
            case 43: {
                runtime.getScheduler().dispatch(221091);
                result = revision;
                break;
            }
            case 44: {
                runtime.getScheduler().dispatch(157931);
                result = label;
                break;
            }
            // Captures the label before clearing it, so the caller gets the old value. The
            // clearing goes back through setLabel, so it makes a second full pass through
            // dispatchImpl, including another scheduler call.
            case 45: {
                runtime.getScheduler().dispatch(154773);
                result = label;
                setLabel(null);
                break;
            }
            case 46: {
                runtime.getScheduler().dispatch(78981);
                result = version;
                break;
            }
            case 47: {
                runtime.getScheduler().dispatch(15821);
                result = loaded;
                break;
            }
            case 48: {
                runtime.getScheduler().dispatch(265303);
                result = active;
                break;
            }
            // hostId and the fields below follow the same rule: changed becomes true only when the
            // new value differs from the stored one.
            case 49: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(296883);
                changed |= hostId != value;
                hostId = value;
                break;
            }
            case 50: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(12663);
                changed |= endTime != value;
                endTime = value;
                break;
            }
            case 51: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(69507);
                changed |= quota != value;
                quota = value;
                break;
            }
            case 52: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(198985);
                changed |= sequence != value;
                sequence = value;
                break;
            }
            case 53: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(85297);
                changed |= lastSeen != value;
                lastSeen = value;
                break;
            }
            case 54: {
                long value = (Long) args[0];
                // The argument is validated before the scheduler call and the assignment. Unlike
                // the increment case, values above the int range are accepted here.
                Preconditions2.checkArgument(value >= 0L);
                runtime.getScheduler().dispatch(255829);
                changed |= bundleIndex != value;
                bundleIndex = value;
                break;
            }
            case 55: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(157931);
                changed |= nonce != value;
                nonce = value;
                break;
            }
            case 56: {
                long value = (Long) args[0];
                runtime.getScheduler().dispatch(75823);
                changed |= maxSize != value;
                maxSize = value;
                break;
            }
            // An unmatched key returns null. The typed wrappers unbox the result, so for them a
            // null would surface as a NullPointerException.
            default:
                return null;
        }
        return result;
    }

    @WorkerThread
    public final long getCount() {
        // Unboxes the Long from dispatchImpl; the key must reach a case that returns a Long, or
        // the cast or the unboxing fails.
        return (Long) dispatchImpl(142149);
    }

    @WorkerThread
    public final void setLabel(String label) {
        // Passing null clears the label, and takeLabel relies on this method for its clearing
        // step.
        dispatchImpl(104236, label);
    }

    @WorkerThread
    public final void setLastSeen(long lastSeen) {
        dispatchImpl(300063, lastSeen);
    }

    @WorkerThread
    public final long getEndTime() {
        return (Long) dispatchImpl(60031);
    }

    @WorkerThread
    public final boolean isEnabled() {
        return (Boolean) dispatchImpl(296856);
    }

    @WorkerThread
    public final void setSequence(long sequence) {
        dispatchImpl(221112, sequence);
    }

    @WorkerThread
    public final void clearChanged() {
        dispatchImpl(50553);
    }

    @WorkerThread
    public final long getHostId() {
        return (Long) dispatchImpl(31608);
    }

    @WorkerThread
    public final void setActive(boolean active) {
        dispatchImpl(123186, active);
    }

    @WorkerThread
    public final void setEndTime(long endTime) {
        dispatchImpl(240058, endTime);
    }

    @WorkerThread
    public final long getLastSeen() {
        return (Long) dispatchImpl(53719);
    }

    @WorkerThread
    public final String getLabel() {
        return (String) dispatchImpl(252684);
    }

    @WorkerThread
    public final void setVersion(long version) {
        dispatchImpl(41067, version);
    }

    @WorkerThread
    public final String getDescription() {
        return (String) dispatchImpl(3160);
    }

    @WorkerThread
    public final void setCount(long count) {
        // setCount is unrelated to the bundle index or sequence; each long field is tracked
        // independently.
        dispatchImpl(37904, count);
    }

    /**
     * Stores the token; an empty value is stored as null.
     */
    @WorkerThread
    public final void setToken(String token) {
        dispatchImpl(208446, token);
    }

    /**
     * Stores the host; an empty value is stored as null.
     */
    @WorkerThread
    public final void setHost(String host) {
        dispatchImpl(31597, host);
    }

    @WorkerThread
    public final long getMaxSize() {
        return (Long) dispatchImpl(31616);
    }

    @WorkerThread
    public final long getBundleIndex() {
        return (Long) dispatchImpl(154776);
    }

    /**
     * Gives other classes the same keyed entry point the named wrappers use. Arguments must
     * already be boxed to the types the target case casts to.
     */
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }

    @WorkerThread
    public final void setNonce(long nonce) {
        dispatchImpl(69531, nonce);
    }

    @WorkerThread
    public final String getFolder() {
        return (String) dispatchImpl(236864);
    }

    @WorkerThread
    public final String getHost() {
        return (String) dispatchImpl(309487);
    }

    @WorkerThread
    public final long getCursor() {
        return (Long) dispatchImpl(72674);
    }

    @WorkerThread
    public final String getAppId() {
        return (String) dispatchImpl(170547);
    }

    @WorkerThread
    public final long getDelay() {
        return (Long) dispatchImpl(3196);
    }

    @WorkerThread
    public final void setEnabled(boolean enabled) {
        dispatchImpl(63166, enabled);
    }

    @WorkerThread
    public final long getInterval() {
        return (Long) dispatchImpl(47411);
    }

    @WorkerThread
    public final String getName() {
        // Getters change neither the stored values nor changed; only the scheduler call runs
        // first.
        return (String) dispatchImpl(233693);
    }

    @WorkerThread
    public final String getSummary() {
        return (String) dispatchImpl(78981);
    }

    @WorkerThread
    public final long getJitter() {
        return (Long) dispatchImpl(12674);
    }

    @WorkerThread
    public final void setRevision(long revision) {
        dispatchImpl(37908, revision);
    }

    @WorkerThread
    public final void setMaxSize(long maxSize) {
        // maxSize and quota are stored without range checks; only the bundle index has a sign
        // check.
        dispatchImpl(271644, maxSize);
    }

    @WorkerThread
    public final String getToken() {
        return (String) dispatchImpl(205296);
    }

    @WorkerThread
    public final void setSummary(String summary) {
        dispatchImpl(195817, summary);
    }

    /**
     * Returns the label and clears it.
     */
    @WorkerThread
    public final String takeLabel() {
        return (String) dispatchImpl(221105);
    }

    @WorkerThread
    public final void setName(String name) {
        dispatchImpl(12648, name);
    }

    @WorkerThread
    public final void setQuota(long quota) {
        dispatchImpl(240059, quota);
    }

    @WorkerThread
    public final void setFolder(String folder) {
        dispatchImpl(25269, folder);
    }

    @WorkerThread
    public final long getNonce() {
        return (Long) dispatchImpl(262149);
    }

    /**
     * Advances the bundle index, wrapping to 0 past the int range.
     */
    @WorkerThread
    public final void incrementBundleIndex() {
        // The wrap limit is the int maximum even though the field is a long.
        dispatchImpl(271625);
    }

    @WorkerThread
    public final void setMode(String mode) {
        // Stored as given, including an empty string, which setHost and setToken would turn into
        // null.
        dispatchImpl(145287, mode);
    }

    @WorkerThread
    public final void setJitter(long jitter) {
        dispatchImpl(37907, jitter);
    }

    @WorkerThread
    public final void setDelay(long delay) {
        // Delay, jitter and interval are independent fields; no case derives one from another or
        // checks their order.
        dispatchImpl(198961, delay);
    }

    @WorkerThread
    public final long getQuota() {
        return (Long) dispatchImpl(18978);
    }

    @WorkerThread
    public final boolean isLoaded() {
        // Returns the unboxed Boolean from the dispatcher and reads the flag without touching
        // changed.
        return (Boolean) dispatchImpl(296899);
    }

    @WorkerThread
    public final void setHostId(long hostId) {
        dispatchImpl(214793, hostId);
    }

    @WorkerThread
    public final long getSequence() {
        return (Long) dispatchImpl(173722);
    }

    @WorkerThread
    public final boolean isActive() {
        return (Boolean) dispatchImpl(110578);
    }

    @WorkerThread
    public final void setInterval(long interval) {
        dispatchImpl(69486, interval);
    }

    @WorkerThread
    public final void setCursor(long cursor) {
        // Replaces the cursor outright; no case compares it with maxSize or any other field.
        dispatchImpl(180015, cursor);
    }

    @WorkerThread
    public final long getRevision() {
        return (Long) dispatchImpl(97941);
    }

    /**
     * Stores the bundle index, which must not be negative.
     */
    @WorkerThread
    public final void setBundleIndex(long bundleIndex) {
        dispatchImpl(107426, bundleIndex);
    }

    @WorkerThread
    public final void setLoaded(boolean loaded) {
        // setLoaded and setActive affect only their own flags and the dirty marker.
        dispatchImpl(85289, loaded);
    }

    @WorkerThread
    public final String getMode() {
        return (String) dispatchImpl(113715);
    }

    @WorkerThread
    public final long getVersion() {
        // Like every getter here, it makes a scheduler call before reading, so it carries the same
        // worker-thread expectation as the setters.
        return (Long) dispatchImpl(252686);
    }

    @WorkerThread
    public final void setDescription(String description) {
        // The description is stored as given, and its change check uses the same ConnectionPool
        // comparison as the other string setters.
        dispatchImpl(284240, description);
    }
}

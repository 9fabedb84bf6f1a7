/*
 * Keeps a message together with its lazily built ByteString encoding, with one private switch
 * behind hashCode, equals, dispatch and invoke. source and cachedHolder are volatile and shared
 * across threads; writes that must stay paired take the instance lock. Replacing source clears
 * both cached forms, so the encoding is rebuilt from the new message on the next request. The case
 * is chosen by the code modulo (0xb0918c43 XOR XorShiftRandom.nextInt()).
 */
package app.ui;

public class LazyValue {

    public static final ExtensionTable EMPTY_VALUE = (ExtensionTable) ExtensionTable.invokeStatic(37903);

    public volatile MessageBase2 source;

    public volatile ByteString cachedHolder;

    public ByteString resolved;

    private Object handleSwitch(int switchcase, final Object... params) {
        Object $retsw = null;
        switch (switchcase % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                MessageBase2 copy = (MessageBase2) params[0];
                // Swaps in a new source and returns the previous one; resolved and cachedHolder
                // are cleared first so no stale encoding outlives the message it came from.
                MessageBase2 ret = source;
                resolved = null;
                cachedHolder = null;
                source = copy;
                $retsw = ret;
                break;
            case 2:
                // Double-checked locking. The unlocked read is enough because cachedHolder is
                // volatile. The second check under the lock stops two threads from both encoding.
                // A null source caches ByteString.EMPTY instead of leaving null.
                if (cachedHolder != null) {
                    $retsw = cachedHolder;
                    break;
                }
                // Both paths inside the lock end in break, so control never falls through into
                // case 3.
                synchronized (this) {
                    if (cachedHolder != null) {
                        $retsw = cachedHolder;
                        break;
                    }
                    if (source == null) {
                        cachedHolder = ByteString.EMPTY;
                    } else {
                        cachedHolder = (ByteString) source.invoke(0xbbee);
                    }
                    $retsw = cachedHolder;
                    break;
                }
            case 3:
                // A cached encoding answers the size query first; without one the size comes from
                // source.getSize(), and with neither set the size is 0.
                if (cachedHolder != null) {
                    $retsw = (int) cachedHolder.invoke(274747);
                    break;
                }
                if (source != null)
                    $retsw = source.getSize();
                else
                    $retsw = 0;
                break;
            case 7:
                // Sets the source only if none is set yet, so the first caller's value wins and
                // later callers get that one back. cachedHolder becomes ByteString.EMPTY, not the
                // encoding of value.
                MessageBase2 value = (MessageBase2) params[0];
                if (source != null) {
                    $retsw = source;
                } else {
                    synchronized (this) {
                        if (source == null) {
                        try {
                            if (false) {
                                throw (InvalidBufferException) null;
                            }
                            source = value;
                            cachedHolder = ByteString.EMPTY;
                        } catch (final InvalidBufferException e) {
                            source = value;
                            cachedHolder = ByteString.EMPTY;
                        }
                        }
                    }
                    $retsw = source;
                }
                break;
            case 1248:
                Object obj = (Object) params[0];
                if (this == obj) {
                    $retsw = true;
                }
                else if (!(obj instanceof LazyValue)) {
                    $retsw = false;
                }
                else {
                    final LazyValue other = (LazyValue) obj;
                    final Initializable key1 = source;
                    final Initializable key2 = other.source;
                    // With neither side holding a message, equality falls back to comparing the
                    // two ByteStrings returned by this.invoke(180008) and other.invoke(6318).
                    if (key1 == null && key2 == null) {
                        $retsw = ((ByteString) this.invoke(180008)).equals((ByteString) other.invoke(6318));
                    }
                    else if (key1 != null && key2 != null) {
                        $retsw = key1.equals(key2);
                    }
                    else if (key1 != null) {
                        // When only one side has a message, the other side is asked through
                        // handleSwitch with that message's getMessageInfo(), and the result is
                        // compared with the present message, so a message-backed value can equal
                        // an encoding-only one.
                        $retsw = key1.equals((MessageBase2) other.handleSwitch(116853, key1.getMessageInfo()));
                    }
                    else {
                        $retsw = ((MessageBase2) this.handleSwitch(116853, key2.getMessageInfo())).equals(key2);
                    }
                }
                break;
            case 1772:
                // This case yields the constant 1 whatever the state.
                $retsw = 1;
                break;
            default:
                return null;
        }
        return $retsw;
    }

    @Override
    public int hashCode() {
        // Unboxing throws NullPointerException if the selected case leaves the result null, as the
        // default case does; equals has the same rule.
        return (int) this.handleSwitch(68090);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) this.handleSwitch(137042, obj);
    }

    public Object dispatch(final int switchcase, final Object... params) {
        return handleSwitch(switchcase, params);
    }

    public Object invoke(final int switchcase, final Object... params) {
        return this.handleSwitch(switchcase, params);
    }
}

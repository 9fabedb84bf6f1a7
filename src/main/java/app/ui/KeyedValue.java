/*
 * Pairs a KWM owner with a string key and answers, through handle, the owner, the key, or whether
 * a given string equals the key.
 */
package app.ui;

import app.ui.KWM;

/**
 * Helper class holding Property and associated key.
 */
public final class KeyedValue
{
    public final KWM owner;
    public final String key;

    public KeyedValue(KWM p, String k) {
        owner = p;
        key = k;
    }

    private Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: return owner;
            case 2: return key;
            case 3: {
                String k = (String) args[0];
                // A null key simply compares false, but a null argument throws
                // NullPointerException.
                return k.equals(key);
            }
        }
        return null;
    }

    public Object dispatch(int messageType, Object... args) { return handle(messageType, args); }
}

/*
 * Keeps the Arrays.hashCode of a 25-byte array and serves hash lookup, equality, wrapping and
 * Latin-1 encoding through integer-selected switch branches. Each public override passes a fixed
 * selector to invokeInternal, which reduces it modulo a value mixed from XorShiftRandom.nextInt()
 * before switching. Selectors that match no case go to the BinderResolver dispatch. The equality
 * branch accepts only a RemoteService and compares hashes first, then the bytes from this object's
 * dispatch with the bytes unwrapped from the other object's wrapper.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class HashedByteArray extends BinderResolver {

    public int hash;

    public HashedByteArray(byte[] data) {
        // Any length other than 25 fails Preconditions2.checkArgument, and a null array throws
        // NullPointerException at data.length. The hash comes from content, so two arrays with the
        // same bytes get the same hash.
        Preconditions2.checkArgument(data.length == 25);
        hash = Arrays.hashCode(data);
    }

    public static java.lang.Object encodeLatin1(int actionCode, java.lang.Object... actionParams) {
        // Which branch runs depends on the XorShiftRandom state as well as actionCode, and a
        // result that matches no case returns null.
        switch (actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: {
                java.lang.String s = (java.lang.String)actionParams[0];

                try {
                    // ISO-8859-1 gives one byte per char. Every Java platform must support that
                    // charset, so the AssertionError wraps an exception that cannot occur in
                    // practice.
                    return s.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    private java.lang.Object invokeInternal(int actionCode, java.lang.Object... actionParams) {
        int code = actionCode % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (code) {
            case 737: {
                return hashCode();
            }
            case 1248: {
                java.lang.Object other = (java.lang.Object)actionParams[0];
                boolean same = false;
                if (other != null && other instanceof RemoteService) {
                    try {
                        RemoteService service = (RemoteService)other;
                        // The hash is compared first, so a mismatch returns false without any
                        // remote unwrap or byte fetch.
                        if (service.getHash() == hashCode()) {
                            IObjectWrapper wrapper = service.getWrapper();
                            if (wrapper != null) {
                                byte[] otherBytes = (byte[])ObjectUnwrapper.unwrap(wrapper);
                                // The local bytes come from this object's own dispatch, which may
                                // reach the superclass. A RemoteException thrown along this path
                                // leaves same false.
                                same = Arrays.equals((byte[])dispatch(170533), otherBytes);
                            }
                        }
                    } catch (RemoteException e) {
                        // a failing remote side counts as not equal
                    }
                }
                return Boolean.valueOf(same);
            }
            case 1772: {
                return Integer.valueOf(hash);
            }
            case 2993: {
                return ObjectUnwrapper.wrap((byte[])dispatch(230535));
            }
        }
        // The superclass receives the reduced code, not the original actionCode.
        return super.dispatch(code, actionParams);
    }

    @Override
    public java.lang.Object dispatch(int p_pendingPlaceId, java.lang.Object... obj) {
        return invokeInternal(p_pendingPlaceId, obj);
    }

    @Override
    public final int getHash() {
        return ((java.lang.Integer)invokeInternal(284957)).intValue();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return ((java.lang.Boolean)invokeInternal(32828, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((java.lang.Integer)invokeInternal(210200)).intValue();
    }

    @Override
    public final IObjectWrapper getWrapper() {
        return (IObjectWrapper)invokeInternal(122997);
    }

}

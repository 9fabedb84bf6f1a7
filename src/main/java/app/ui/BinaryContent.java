/*
 * Holds content as a byte array together with a date and a content type, and converts those bytes
 * to and from strings in UTF-8, US-ASCII, the platform default charset or a named charset. Every
 * public method and constructor forwards to the private dispatch with an integer code and
 * arguments. Dispatch reduces that code modulo a value mixed from XorShiftRandom.nextInt() and
 * runs the matching branch, so the branch depends on the generator's result as well as on the
 * code. All three fields are public and every branch shares them, so a getter reads whatever a
 * setter or a direct assignment last stored.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class BinaryContent implements Content {
    /**
     * Stays null until a constructor or setter stores bytes; the decoding and length branches
     * dereference it, so they throw NullPointerException while it is still null.
     */
    public byte[] bytes = null;
    public Date date = null;
    /**
     * Stays TEXT when a constructor never sets a type.
     */
    public ContentType type = ContentType.TEXT;

    // Routes an operation code to the matching accessor or conversion.
    private Object dispatch(int code, Object... args) {
        try {
            // The divisor is recomputed on every call, so the code alone does not fix the branch.
            // A negative code gives a non-positive remainder, which matches no case and returns
            // null. A zero divisor throws ArithmeticException, which the outer catch rethrows.
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 521: {
                    this.date = (Date) args[0];
                    return null;
                }
                case 757: {
                    return this.date;
                }
                case 706:
                    // Calls equals on the stored type, so this throws NullPointerException if a
                    // setter stored null.
                    return this.type.equals(ContentType.FRAGMENT);
                case 1137: {
                    return this.type;
                }
                case 1001:
                    this.type = (ContentType) args[0];
                    return null;
                case 2027:
                    return this.bytes;
                case 295:
                    try {
                        // Every Java platform must support UTF-8, so the catch only satisfies the
                        // checked exception; malformed byte sequences become replacement
                        // characters rather than errors.
                        return new String(this.bytes, "UTF-8");
                    } catch (UnsupportedEncodingException e2) {
                        return null;
                    }
                case 534: {
                    try {
                        this.bytes = ((String) args[0]).getBytes("UTF-8");
                        return null;
                    } catch (UnsupportedEncodingException e4) {
                        return null;
                    }
                }
                case 298: {
                    // Unlike the fixed-charset branches, an unknown charset name here raises
                    // UnsupportedEncodingException, which passes through the outer catch to the
                    // caller.
                    this.bytes = ((String) args[0]).getBytes((String) args[1]);
                    return null;
                }
                case 2489:
                    return this.bytes.length;
                case 485: {
                    try {
                        return new String(this.bytes, "US-ASCII");
                    } catch (UnsupportedEncodingException e3) {
                        return null;
                    }
                }
                case 1663:
                    // Uses the platform default charset, so for non-ASCII bytes the text can
                    // differ from one device to another.
                    return new String(this.bytes);
                case 865: {
                    String str = (String) args[0];
                    return new String(this.bytes, str);
                }
                case 2909:
                    // Goes back through getString, which re-enters dispatch with its own code.
                    return getString();
                case 332:
                    // Stores the caller's array reference, so later writes to that array show
                    // through this object.
                    this.bytes = (byte[]) args[0];
                    return null;
                case 1739: {
                    String str = (String) args[0];
                    try {
                        this.bytes = str.getBytes("US-ASCII");
                        return null;
                    } catch (UnsupportedEncodingException e) {
                        return null;
                    }
                }
                case 2754:
                    this.bytes = ((String) args[0]).getBytes();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable ex) {
            // rethrow$ throws the same Throwable unchanged, so checked exceptions such as
            // UnsupportedEncodingException escape a method that declares none.
            throw rethrow$(ex);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public BinaryContent(ContentType type, String content) {
        invoke(16791, type);
        setString(content);
    }

    public BinaryContent(ContentType type, byte[] content) {
        invoke(162059, type);
        invoke(91914, new Object[]{content});
    }

    public BinaryContent(String content) {
        setString(content);
    }

    public BinaryContent(String content, String encoding) throws UnsupportedEncodingException {
        setStringWithEncoding(content, encoding);
    }

    public BinaryContent(byte[] content) {
        invoke(66650, new Object[]{content});
    }

    @Override
    public final void setString(String content) {
        dispatch(261710, (Object) content);
    }

    @Override
    public String toString() {
        return (String) dispatch(189231, new Object[0]);
    }

    @Override
    public final String getString() {
        return (String) dispatch(64823, new Object[0]);
    }

    @Override
    public final void setStringWithEncoding(String content, String encoding) throws UnsupportedEncodingException {
        dispatch(132934, content, encoding);
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable is thrown as it is and never
     * wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
        throw (T) ex;
    }

    @Override
    public final String getStringWithEncoding(String encoding) throws UnsupportedEncodingException {
        return (String) dispatch(190345, encoding);
    }
}

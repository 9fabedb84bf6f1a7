/*
 * When run, wraps its stored name in a CharSequenceSource and puts it, mapped to itself, into the
 * ArrayMap2 returned by CharSequenceSource.dispatchStatic(104264).
 */
package app.ui;

public final class RegisterRunnable implements Runnable {
//<editor-fold desc="Public Constructors">
    public RegisterRunnable(String name) {
        key = name;
    }
//</editor-fold>
	
//<editor-fold desc="Public Fields">
    public final String key;
//</editor-fold>

//<editor-fold desc="Implemented Methods">
    @Override
    public void run() {
        // Each run builds a new wrapper that serves as both the key and the value of the put.
        CharSequenceSource key = new CharSequenceSource(this.key);
        ((ArrayMap2) CharSequenceSource.dispatchStatic(104264)).put(key, key);
    }
//</editor-fold>

//<editor-fold desc="Dispatch">
    public Object dispatch(int procedure, Object... pdu) {
        switch (procedure % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Case 2626 repeats run step for step.
                CharSequenceSource key = new CharSequenceSource(this.key);
                ((ArrayMap2) CharSequenceSource.dispatchStatic(104264)).put(key, key);
                return null;
            default:
                return null;
        }
    }
//</editor-fold>
	
}

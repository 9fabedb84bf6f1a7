package app.ui;

import android.view.LayoutInflater;

/**
 * Puts a view factory on a layout inflater and reads it back. Before API 21 the inflater keeps
 * only a merged factory it made itself, so the one given is written into the inflater afterwards.
 */
public class LayoutInflaterFactoryInstaller {

    private Object handle(int selector, Object... args) {
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // the hook set, if any
                LayoutInflater.Factory factory = ((LayoutInflater) args[0]).getFactory();
                return factory instanceof ViewFactory ? ((ViewFactory) factory).hook : null;
            }
            case 2: { // set a hook
                LayoutInflater inflater = (LayoutInflater) args[0];
                LayoutInflaterHook hook = (LayoutInflaterHook) args[1];
                return handle(3, inflater, hook != null ? new ViewFactory(hook) : null);
            }
            case 3: { // set a factory
                LayoutInflater inflater = (LayoutInflater) args[0];
                LayoutInflater.Factory2 factory = (LayoutInflater.Factory2) args[1];
                inflater.setFactory2(factory);
                LayoutInflater.Factory merged = inflater.getFactory();
                // 3 is the forced write of the inflater's factory field.
                LayoutInflaterCompat.dispatchCompat(3, inflater,
                        merged instanceof LayoutInflater.Factory2 ? merged : factory);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}

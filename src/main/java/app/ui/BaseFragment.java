package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A piece of an activity's interface with its own lifecycle, added to the activity through its
 * fragment manager. The lifecycle hooks do nothing until a subclass overrides them.
 */
public class BaseFragment {

    /** Stands for "use the default" where a transition or other value is left unset. */
    public static final Object DEFAULT_VALUE = new Object();

    public FragmentHostBase host;
    public FragmentManagerHolder manager;
    public View view;
    public String tag;
    public Bundle arguments;
    public boolean added;
    public boolean removing;
    public boolean postponed;

    public BaseFragment() {
    }

    public static Object create(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 171: { // instantiate by class name, with the given arguments
                Context context = (Context) args[0];
                String className = (String) args[1];
                Bundle arguments = (Bundle) args[2];
                try {
                    Class<?> type = Class.forName(className, false, context.getClassLoader());
                    BaseFragment fragment = (BaseFragment) type.getConstructor().newInstance();
                    if (arguments != null) {
                        arguments.setClassLoader(type.getClassLoader());
                        fragment.arguments = arguments;
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to instantiate fragment " + className
                            + ": make sure class name exists, is public, and has an empty constructor that is public", e);
                }
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 167: // startPostponedEnterTransition
                ((BaseFragment) args[0]).postponed = false;
                return null;
            default:
                return null;
        }
    }

    public Activity getHostActivity() {
        return this.host == null ? null : this.host.hostActivity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: { // dump
                String prefix = (String) args[0];
                PrintWriter writer = (PrintWriter) args[2];
                writer.print(prefix);
                writer.print("mTag=");
                writer.print(this.tag);
                writer.print(" mAdded=");
                writer.print(this.added);
                writer.print(" mRemoving=");
                writer.println(this.removing);
                return null;
            }
            case 51: // isRemoving
                return this.removing;
            case 57: { // onActivityResult: nothing to do until overridden
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                return null;
            }
            default:
                return null;
        }
    }
}

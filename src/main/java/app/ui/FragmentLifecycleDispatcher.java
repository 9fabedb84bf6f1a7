/*
 * Base class whose invoke takes a code and an argument list and, in every case, only casts the
 * arguments and returns null. Every case expects a FragmentManagerHolder first and a BaseFragment
 * second. Some cases also take a Bundle, a Context, or a View followed by a Bundle. Too few
 * arguments fail with ArrayIndexOutOfBoundsException, and arguments of the wrong type fail with
 * ClassCastException. Null arguments pass the casts.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class FragmentLifecycleDispatcher {
    // Default callbacks: each only checks the types of its arguments.
    private Object step(int i, Object... args) {
        // The case is the remainder of i against 0xb0918c43 XOR the next XorShiftRandom value, and
        // it decides which argument shape is checked.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                break;
            }

            // Checks that the third argument is a Context, as case 7 also does.
            case 2: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Context ctx = (Context) args[2];
                break;
            }

            case 3: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                break;
            }

            // Cases that take exactly two arguments ignore any extra ones, since only args[0] and
            // args[1] are read.
            case 5: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            case 6: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            case 7: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Context ctx = (Context) args[2];
                break;
            }

            case 8: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                break;
            }

            case 9: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            case 10: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                Bundle savedInstanceState = (Bundle) args[2];
                break;
            }

            case 11: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            case 12: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            // The only case with four arguments: the third must be a View and the fourth a Bundle.
            case 13: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                View view = (View) args[2];
                Bundle savedInstanceState = (Bundle) args[3];
                break;
            }

            case 4: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            case 14: {
                FragmentManagerHolder manager = (FragmentManagerHolder) args[0];
                BaseFragment fragment = (BaseFragment) args[1];
                break;
            }

            // Unmatched codes skip every cast and also return null, so the return value never
            // shows which case ran.
            default:
                return null;
        }

        return null;
    }

    /**
     * Returns null for every code; the argument checks are its only effect.
     */
    public Object invoke(int i, Object... args) {
        return step(i, args);
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * An activity that hosts fragments: its fragment manager comes from the host it creates for
 * itself.
 */
public class FragmentOwner extends Activity {
    public final ActivityProxy host = new ActivityProxy(this);
    public final FragmentManagerHolder manager = host.fragmentManager;
    /** Whether the activity is between its start and its stop. */
    public boolean active;

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        active = false;
    }

    /** Asks for the options menu to be built again. */
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    /** Request codes from fragments must fit in the lower 16 bits. */
    public static void checkRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    /** Starts an intent sender on behalf of a fragment. */
    public void startIntentSenderFromFragment(BaseFragment fragment, IntentSender intent, int requestCode,
            Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        if (requestCode != -1) {
            checkRequestCode(requestCode);
        }
        startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    /**
     * Codes: 5 gives the fragment manager of this activity; 7 is told a fragment was attached,
     * which needs nothing here; 12 asks for permissions for a fragment (args: fragment, names,
     * request code); 15 and 16 start an activity for a fragment (args: fragment, intent, request
     * code, and for 16 the options). Other codes return null.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5:
                return manager;
            case 7:
                return null;
            case 12: {
                int requestCode = (Integer) args[2];
                if (requestCode != -1) {
                    checkRequestCode(requestCode);
                }
                requestPermissions((String[]) args[1], requestCode);
                return null;
            }
            case 15:
            case 16: {
                int requestCode = (Integer) args[2];
                if (requestCode != -1) {
                    checkRequestCode(requestCode);
                }
                startActivityForResult((Intent) args[1], requestCode, args.length > 3 ? (Bundle) args[3] : null);
                return null;
            }
            default:
                return null;
        }
    }
}

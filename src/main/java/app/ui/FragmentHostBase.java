package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Hosts fragments for an activity: gives them the activity, its context, a main-thread handler and
 * the fragment manager. Subclasses answer the activity-specific calls.
 */
public abstract class FragmentHostBase extends ViewLookup {

    public final Activity hostActivity;
    public final Context context;
    public final Handler handler;
    public final FragmentManagerHolder fragmentManager;

    public FragmentHostBase(Object activity) {
        this.hostActivity = (Activity) activity;
        this.context = this.hostActivity;
        this.handler = new Handler(this.hostActivity.getMainLooper());
        this.fragmentManager = new FragmentManagerHolder(this);
    }

    public LayoutInflater onGetLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public View onFindViewById(int viewId) {
        return null;
    }

    @Override
    public View findViewById(int id) {
        return onFindViewById(id);
    }

    public abstract Object onGetHost();

    public void onStartIntentSenderFromFragment(BaseFragment fragment, IntentSender intent, int requestCode,
            Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
            throws IntentSender.SendIntentException {
        if (requestCode != -1) {
            throw new IllegalStateException("Starting intent sender with a requestCode requires a FragmentActivity host");
        }
        this.hostActivity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues,
                extraFlags, options);
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Receives the lifecycle of the activity whose host fragment holds it. Each hook does nothing
 * until a subclass overrides it.
 */
public class LifecycleCallback {

    public final LifecycleHost host;

    public LifecycleCallback(LifecycleHost host) {
        this.host = host;
    }

    public Activity getActivity() {
        return this.host.getHostActivity();
    }

    public void onCreate(Bundle savedState) {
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

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}

/*
 * Stand-in for the part of Android that binds an app's own services: Robolectric, the app's host
 * here, doesn't create a service on bindService. For a service that the app's manifest declares,
 * this creates the service once (onCreate), asks it for its binder once (onBind with the first
 * binding intent, as Android does) and hands that binder to each connection on the main thread.
 * Every other binding goes on to Robolectric's own.
 */
package com.pririrex.androidhost;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.HashMap;
import java.util.Map;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowServiceBinding extends ShadowContextImpl {

    private static final Map<ComponentName, IBinder> binders = new HashMap<>();
    /** The application whose services are bound: each test's application has its own. */
    private static Context boundApplication;

    @Implementation
    @Override
    protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null || info.serviceInfo == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
            return super.bindService(intent, connection, flags);
        }
        ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        IBinder binder;
        synchronized (binders) {
            if (boundApplication != app) {
                binders.clear();
                boundApplication = app;
            }
            binder = binders.get(component);
            if (binder == null && !binders.containsKey(component)) {
                binder = create(info.serviceInfo.name, intent).onBind(intent);
                binders.put(component, binder);
            }
        }
        IBinder handed = binder;
        new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(component, handed));
        return true;
    }

    private static Service create(String className, Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(className).asSubclass(Service.class);
            return Robolectric.buildService(type, intent).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the manifest names a service that isn't built: " + className, e);
        }
    }

}

package com.pririrex.m2490monitor.testservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeLog;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.ui.TestService;

/**
 * The started app's test-command channel: TestService, which the main activity starts, comes up
 * as Android brings up a started service (Robolectric only records the start), and each command
 * goes out as the broadcast VV_CUSTOM_EVENT with extras param1 (the command) and param2 (its
 * parameter).
 */
final class TestCommandChannel {

    private final AppHost host;
    private final Application app;

    TestCommandChannel(AppHost host) {
        this.host = host;
        this.app = host.activity.getApplication();
        Intent started = null;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && TestService.class.getName().equals(intent.getComponent().getClassName())) {
                started = intent;
            }
        }
        if (started == null) {
            throw new IllegalStateException("the app didn't start TestService");
        }
        Robolectric.buildService(TestService.class, started).create().startCommand(0, 1);
    }

    /** Sends one command; a null parameter leaves param2 out. */
    void send(String command, String parameter) {
        Intent intent = new Intent("VV_CUSTOM_EVENT").putExtra("param1", command);
        if (parameter != null) {
            intent.putExtra("param2", parameter);
        }
        app.sendBroadcast(intent);
        host.idle();
    }

    /** Runs the main looper until the condition holds or the timeout passes; returns the condition. */
    boolean await(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
            host.idle();
        }
        return true;
    }

    static String log() {
        try {
            return NativeLog.file().exists()
                    ? new String(Files.readAllBytes(NativeLog.file().toPath()), StandardCharsets.UTF_8) : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

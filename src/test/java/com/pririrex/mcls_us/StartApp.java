package com.pririrex.mcls_us;

import app.ui.NetworkAdapter;

import com.pririrex.nativestub.NativeLog;
import com.pririrex.servers.StorePageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command: brings the app up and sends the plugin calls given in the system property
 * "calls", each as {@code Feature action [json args]}, calls separated by '|'; prints every
 * result when it arrives, under its own call's id. Example:
 * mvn -q test -Dtest=StartApp -Dcalls='VVLogPlugin nosuchaction []'
 * With -Dstore=VERSION, the store page stand-in serves VERSION for the app at the config's store URL.
 * With -Dlog=TEXT, the lines of the native stand-in's log that contain TEXT are printed at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls", "");
        String store = System.getProperty("store", "");
        try (StorePageServer storePage = store.isEmpty() ? null : new StorePageServer(
                     NetworkAdapter.getValueFromConfigXML(RuntimeEnvironment.getApplication(), "GooglePlayStoreURL", "url"));
             AppHost host = new AppHost()) {
            System.out.println("started " + host.activity.getClass().getName()
                    + " in " + host.activity.getApplication().getClass().getName());
            if (storePage != null) {
                storePage.publish(host.activity.getPackageName(), store);
            }
            host.onResult = result -> {
                if (result.callbackId != null) {
                    System.out.println(result);
                }
            };
            host.clockKeepsPace = true;
            for (String call : calls.split("\\|")) {
                String[] parts = call.trim().split("\\s+", 3);
                if (parts.length < 2) {
                    continue;
                }
                String args = parts.length > 2 ? parts[2] : "[]";
                System.out.println("> " + parts[0] + " " + parts[1] + " " + args);
                String callbackId = host.exec(parts[0], parts[1], args);
                if (host.await(callbackId, 10000).isEmpty()) {
                    System.out.println(callbackId + " no result");
                }
            }
            String text = System.getProperty("log", "");
            if (!text.isEmpty() && NativeLog.file().exists()) {
                System.out.println("log " + NativeLog.file() + ":");
                for (String line : Files.readAllLines(NativeLog.file().toPath(), StandardCharsets.UTF_8)) {
                    if (line.contains(text)) {
                        System.out.println(line);
                    }
                }
            }
        }
    }
}

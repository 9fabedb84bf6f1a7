package com.pririrex.mcls_us;

import com.pririrex.nativestub.NativeLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command: brings the app up and sends the plugin calls given in the system property
 * "calls", each as {@code Feature action [json args]}, calls separated by '|'; prints every
 * result. Example: mvn -q test -Dtest=StartApp -Dcalls='VVLogPlugin nosuchaction []'
 * With -Dlog=TEXT, the lines of the native stand-in's log that contain TEXT are printed at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls", "");
        try (AppHost host = new AppHost()) {
            System.out.println("started " + host.activity.getClass().getName()
                    + " in " + host.activity.getApplication().getClass().getName());
            for (String call : calls.split("\\|")) {
                String[] parts = call.trim().split("\\s+", 3);
                if (parts.length < 2) {
                    continue;
                }
                String args = parts.length > 2 ? parts[2] : "[]";
                System.out.println("> " + parts[0] + " " + parts[1] + " " + args);
                String callbackId = host.exec(parts[0], parts[1], args);
                java.util.List<AppHost.Result> results = host.await(callbackId, 10000);
                for (AppHost.Result result : results) {
                    System.out.println(result);
                }
                if (results.isEmpty()) {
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

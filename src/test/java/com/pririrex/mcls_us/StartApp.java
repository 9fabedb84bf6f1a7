package com.pririrex.mcls_us;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: brings the app up and sends the plugin calls given in the system property
 * "calls", each as {@code Feature action [json args]}, calls separated by '|'; prints every
 * result. Example: mvn -q test -Dtest=StartApp -Dcalls='VVLogPlugin nosuchaction []'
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
        }
    }
}

package com.pririrex.m2490monitor.testservice;

import com.pririrex.mcls_us.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sends test commands to the started app: brings the app up, with TestService as the main activity
 * starts it, and sends each command of the system property "commands" as the broadcast
 * VV_CUSTOM_EVENT, each as {@code Command [parameter]}, commands separated by '|'; prints the log
 * lines that each command writes (a command run in the background may log after the next starts).
 * Example: mvn -q test -Dtest=SendCommands -Dcommands='ListCommands | WriteQrCode K7P2X9QD | ReadQrCode'
 */
@RunWith(RobolectricTestRunner.class)
public class SendCommands {

    @Test
    public void run() throws Exception {
        String commands = System.getProperty("commands", "");
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            for (String command : commands.split("\\|")) {
                String[] parts = command.trim().split("\\s+", 2);
                if (parts[0].isEmpty()) {
                    continue;
                }
                System.out.println("> " + command.trim());
                String before = TestCommandChannel.log();
                channel.send(parts[0], parts.length > 1 ? parts[1] : null);
                channel.await(() -> false, 300);
                String after = TestCommandChannel.log();
                System.out.print(after.startsWith(before) ? after.substring(before.length()) : after);
            }
        }
    }
}

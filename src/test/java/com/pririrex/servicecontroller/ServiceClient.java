package com.pririrex.servicecontroller;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ServiceController as ServicePluginAsync does (its Messenger under "messengerKey"), sends
 * requests under "messageRequest" and keeps each reply as "action=statusMessage".
 */
public final class ServiceClient {

    private final List<String> replies = new ArrayList<>();
    private Messenger service;

    public ServiceClient(Context context) {
        Handler replyHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.getData().getString(ServiceController.ACTION_KEY) + "="
                        + msg.getData().getString(ServiceController.STATUS_MESSAGE_KEY));
            }
        };
        Intent intent = new Intent(context, ServiceController.class);
        intent.putExtra(ServiceController.MESSENGER_KEY, new Messenger(replyHandler));
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = new Messenger(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void send(String request) throws Exception {
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString(ServiceController.MSG_REQUEST, request);
        msg.setData(data);
        service.send(msg);
    }

    /** Runs the main looper until the reply has come, or five seconds pass; returns the replies so far. */
    public List<String> awaitReply(String reply) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!replies.contains(reply) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return new ArrayList<>(replies);
    }
}

package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shares one binding per service among the clients that connect to it: the service is bound for
 * the first connection of a key and unbound when the last one is handed back.
 */
public final class ConnectionSupervisor {
    private static ConnectionSupervisor instance;

    private final Context context;
    private final Map<ConnectionKey, Binding> bindings = new HashMap<>();

    private ConnectionSupervisor(Context context) {
        this.context = context;
    }

    public static ConnectionSupervisor getInstance(Context context) {
        synchronized (ConnectionSupervisor.class) {
            if (instance == null) {
                instance = new ConnectionSupervisor(context.getApplicationContext());
            }
            return instance;
        }
    }

    public static ConnectionSupervisor forContext(Context context) {
        return getInstance(context);
    }

    /** The one binding of a key, passing its events on to every connection that shares it. */
    private final class Binding implements ServiceConnection {
        final ConnectionKey key;
        final Set<ServiceConnection> connections = new HashSet<>();
        boolean bound;
        IBinder binder;
        ComponentName component;

        Binding(ConnectionKey key) {
            this.key = key;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (bindings) {
                binder = service;
                component = name;
                for (ServiceConnection connection : connections) {
                    connection.onServiceConnected(name, service);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (bindings) {
                binder = null;
                component = name;
                for (ServiceConnection connection : connections) {
                    connection.onServiceDisconnected(name);
                }
            }
        }
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 5: {
                // Hands a connection back: (action, package, flags, connection, client name).
                ConnectionKey key = new ConnectionKey((String) args[0], (String) args[1], (Integer) args[2]);
                ServiceConnection connection = (ServiceConnection) args[3];
                synchronized (bindings) {
                    Binding binding = bindings.get(key);
                    if (binding == null || !binding.connections.remove(connection)) {
                        throw new IllegalStateException("Trying to unbind a service that was not bound: " + key);
                    }
                    if (binding.connections.isEmpty()) {
                        bindings.remove(key);
                        if (binding.bound) {
                            context.unbindService(binding);
                        }
                    }
                }
                return null;
            }
            case 6: {
                // Binds a connection: (key, connection, client name); false when the service
                // can't be bound.
                ConnectionKey key = (ConnectionKey) args[0];
                ServiceConnection connection = (ServiceConnection) args[1];
                synchronized (bindings) {
                    Binding binding = bindings.get(key);
                    if (binding == null) {
                        binding = new Binding(key);
                        binding.connections.add(connection);
                        binding.bound = context.bindService((android.content.Intent) key.dispatch(3, context),
                                binding, key.getStartServiceFlags());
                        bindings.put(key, binding);
                    } else {
                        if (!binding.connections.add(connection)) {
                            throw new IllegalStateException("Trying to bind a connection that is already bound: " + key);
                        }
                        if (binding.binder != null) {
                            connection.onServiceConnected(binding.component, binding.binder);
                        } else if (!binding.bound) {
                            binding.bound = context.bindService((android.content.Intent) key.dispatch(3, context),
                                    binding, key.getStartServiceFlags());
                        }
                    }
                    return binding.bound;
                }
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}

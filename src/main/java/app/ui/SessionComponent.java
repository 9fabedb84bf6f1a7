package app.ui;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Times the user's engagement: the last activity time, and per key the elapsed realtime during
 * which it was open. Static case 10 opens a key at an elapsed time, case 7 closes it there and
 * adds the interval to the key's total; reportElapsed closes every open interval at the given
 * time and restarts it, so each report counts the time since the previous one.
 */
public class SessionComponent extends InitializableComponent {
    public final Map<String, Long> openSince = new ArrayMap<>();
    public final Map<String, Long> totals = new ArrayMap<>();
    public long lastActivityMillis;

    public SessionComponent(ComponentContext context) {
        super(context);
    }

    public static Object recordDelayed(int code, Object... args) {
        SessionComponent component = (SessionComponent) args[0];
        String key = (String) args[1];
        long elapsed = (Long) args[2];
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                synchronized (component.openSince) {
                    if (!component.openSince.containsKey(key)) {
                        component.openSince.put(key, elapsed);
                    }
                }
                return null;
            case 7:
                synchronized (component.openSince) {
                    Long since = component.openSince.remove(key);
                    if (since != null) {
                        component.addTime(key, elapsed - since);
                    }
                }
                return null;
        }
        return null;
    }

    public static Object sessionDispatch(int code, Object... args) {
        return recordDelayed(code, args);
    }

    public void markActivity(long timeMillis) {
        lastActivityMillis = timeMillis;
    }

    public void reportElapsed(long elapsed) {
        synchronized (openSince) {
            for (Map.Entry<String, Long> entry : openSince.entrySet()) {
                addTime(entry.getKey(), elapsed - entry.getValue());
                entry.setValue(elapsed);
            }
        }
    }

    private void addTime(String key, long millis) {
        Long total = totals.get(key);
        totals.put(key, (total == null ? 0L : total) + Math.max(0L, millis));
    }
}

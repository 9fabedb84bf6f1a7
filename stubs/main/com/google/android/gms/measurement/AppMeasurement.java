package com.google.android.gms.measurement;

/**
 * Stand-in for the measurement library's AppMeasurement class, which no served artifact beside
 * play-services-basement 16.0.1 holds. It carries only the members this project calls.
 *
 * <p>The name lookups turn a public event, parameter or user property name into the library's
 * internal short name. This stand-in holds no such name table, so every lookup finds no mapping
 * and returns null; the callers then keep the public names as they are.
 */
public class AppMeasurement {

    /** A user property that is set when its trigger event is logged; only passed along here. */
    public static class ConditionalUserProperty {
    }

    /** Event name lookups. */
    public static final class Event {
        private Event() {
        }

        /** Internal name of a public event name, or null when there is none. */
        public static String t(String publicName) {
            return null;
        }
    }

    /** Event parameter name lookups. */
    public static final class Param {
        private Param() {
        }

        /** Internal name of a public parameter name, or null when there is none. */
        public static String M(String publicName) {
            return null;
        }
    }

    /** User property name lookups. */
    public static final class UserProperty {
        private UserProperty() {
        }

        /** Internal name of a public user property name, or null when there is none. */
        public static String M(String publicName) {
            return null;
        }
    }
}

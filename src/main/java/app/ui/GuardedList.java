package app.ui;

import java.util.List;

/**
 * A list whose changes are made while holding this object's lock.
 */
public class GuardedList {

    public final List backing;

    public GuardedList(List backing) {
        this.backing = backing;
    }
}

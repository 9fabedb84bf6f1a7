package app.ui;

import java.util.Collection;

/**
 * Holder of elements that can hand out a copy of them.
 */
public interface Container {

    Collection snapshot();
}

package app.ui;

import java.util.Iterator;

/**
 * Byte iterator whose SXn() gives the next byte unboxed.
 */
public interface ZYM extends Iterator {

    byte SXn();

    Object invoke(int code, Object... args);
}

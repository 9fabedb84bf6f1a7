/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package app.ui;

public final class Sentinel {
}

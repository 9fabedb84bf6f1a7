/*
 * A deprecated abstract base that implements Invoker4 and adds no members of its own.
 */
package app.ui;

@Deprecated public abstract class LegacyBase3
    implements Invoker4 {
}

/*
 * An empty interface with no methods; implementing it only adds a type that code can test with
 * instanceof.
 */
package app.ui;

public interface TagInterface {
}

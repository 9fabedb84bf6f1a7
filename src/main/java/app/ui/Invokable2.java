/*
 * Narrows Invokable3 by redeclaring invoke with an int selector and arguments.
 */
package app.ui;

public interface Invokable2 extends Invokable3 {

    @Override
    Object invoke(int n, Object... args);

}

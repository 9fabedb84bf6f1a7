/*
 * Base type for objects answering one integer-coded invoke call.
 */
package app.ui;

public abstract class AbstractDispatcher2
    {

    public abstract Object invoke(int m, Object... p);
    }

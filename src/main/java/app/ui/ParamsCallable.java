/*
 * Callable base class carrying a public array of typed input parameters.
 */
package app.ui;

import java.util.concurrent.Callable;

public abstract class ParamsCallable<Params, Output> implements Callable<Output> {

    public Params[] params;
}

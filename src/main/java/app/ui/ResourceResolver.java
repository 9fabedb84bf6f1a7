/*
 * Declares a coded invoke hook plus lookups that turn a FilterConfig or a name into a
 * DeviceFinder, or throw TestException.
 */
package app.ui;

public interface ResourceResolver
{

    public abstract Object invoke(int i, Object... aobj);

    public abstract DeviceFinder resolve(FilterConfig filterconfig)
        throws TestException;

    public abstract DeviceFinder resolveName(String s)
        throws TestException;
}

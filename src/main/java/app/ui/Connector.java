/*
 * A Client that adds a connect call beside the coded dispatch method.
 */
package app.ui;

public interface Connector extends Client
{
    public void connect();
    @Override
    public Object dispatch(int model, Object... data);
}

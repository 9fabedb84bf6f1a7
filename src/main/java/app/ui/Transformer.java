/*
 * Pairs a forward mapping of processors with a backward mapping of job runners.
 */
package app.ui;

public interface Transformer<Elements> {
  public JobRunner backward(final JobRunner value);

  public Processor<Elements> forward(final Processor<Elements> value);

  public Object dispatch(final int _action, Object... _data);
}

package app.ui;

/**
 * A two-way transform between backward and forward stages of one element type.
 */
public interface Transformer<Elements> {
  public BackwardStage<Elements> backward(final BackwardStage<Elements> value);

  public ForwardStage<Elements> forward(final ForwardStage<Elements> value);

  public Object dispatch(final int _action, Object... _data);
}

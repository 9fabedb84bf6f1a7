package app.ui;

/**
 * The stage of a transform that runs from the input to the output, for one element type.
 */
public abstract class ForwardStage<E> {
}

package app.ui;

/**
 * The stage of a transform that runs from the output back to the input, for one element type.
 */
public abstract class BackwardStage<E> {
}

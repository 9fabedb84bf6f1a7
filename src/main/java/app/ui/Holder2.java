package app.ui;

/**
 * Base of a generated lite message M with its builder type B.
 */
public abstract class Holder2<M extends Holder2<M, B>, B> implements MessageBase2 {
}

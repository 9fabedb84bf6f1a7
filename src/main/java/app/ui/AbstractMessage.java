package app.ui;

/**
 * A generated lite message that can carry extension fields.
 */
public abstract class AbstractMessage<M extends AbstractMessage<M, B>, B> extends Holder2<M, B> {
    public FieldValue<Object> extensions = new FieldValue<>();
}

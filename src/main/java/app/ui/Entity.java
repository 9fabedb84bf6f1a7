package app.ui;

/**
 * A model object whose fields ResponseField describes. A field of a model type names a subclass;
 * ModelResponse is the one rebuilt from a parcel, where only the type's name is known.
 */
public abstract class Entity {
}

package app.ui;

/**
 * A formatting setting that can be handed to a generator.
 */
public interface GeneratorSetting {
}

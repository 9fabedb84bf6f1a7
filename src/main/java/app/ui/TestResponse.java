package app.ui;

/**
 * The per-thread value that TestResponseFactory creates. It carries no state of its own.
 */
public final class TestResponse {
}

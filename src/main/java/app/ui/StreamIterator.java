package app.ui;

public interface StreamIterator {
}

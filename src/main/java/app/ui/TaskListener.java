package app.ui;

public interface TaskListener<A, B> {
}

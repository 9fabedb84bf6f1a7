package app.ui;

/**
 * Background side of a list loader: takes back finished jobs and runs the other calls by code.
 */
public interface JobRunner {

    void submit(Job job);

    Object invoke(int code, Object... args);
}

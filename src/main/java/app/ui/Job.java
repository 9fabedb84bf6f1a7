package app.ui;

/**
 * A unit of work handed to a {@link JobRunner}; the runner's messages carry it as their object.
 */
public class Job {
}

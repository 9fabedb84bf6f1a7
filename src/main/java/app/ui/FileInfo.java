package app.ui;

/**
 * One entry of an archive, as a reader returns it or a writer takes it.
 */
public interface FileInfo {

    String getName();
}

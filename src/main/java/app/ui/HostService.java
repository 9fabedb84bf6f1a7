package app.ui;

/**
 * The host's service slot as its components see it; nothing here reads from it.
 */
public class HostService {
}

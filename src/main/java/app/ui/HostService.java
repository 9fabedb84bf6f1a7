package app.ui;

/**
 * The host's service slot as its components see it; the host fills it with an
 * {@link EventFormatter}.
 */
public class HostService {
}

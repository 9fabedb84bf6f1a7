package app.ui;

/**
 * Identifies the client of one API among a client's connections; keys compare by identity.
 */
public class ClientKey<C> {
}

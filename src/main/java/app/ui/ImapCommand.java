package app.ui;

/**
 * The commands of IMAP4rev1 (RFC 3501, section 6). Code 1 gives the command word.
 */
public enum ImapCommand {
    CAPABILITY, NOOP, LOGOUT, STARTTLS, AUTHENTICATE, LOGIN, SELECT, EXAMINE, CREATE, DELETE, RENAME,
    SUBSCRIBE, UNSUBSCRIBE, LIST, LSUB, STATUS, APPEND, CHECK, CLOSE, EXPUNGE, SEARCH, FETCH, STORE,
    COPY, UID;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return name();
            default:
                return null;
        }
    }
}

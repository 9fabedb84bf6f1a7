package app.ui;

import java.util.EventObject;

/**
 * A command that a client sent, or a reply that it received, with the text of the whole line.
 * Code 1 gives the command, 2 the message, 3 the reply code and 4 whether it is a command.
 */
public class BroadcastEvent extends EventObject {
    public final String command;
    public final int replyCode;
    public final String message;
    public final boolean isCommand;

    public BroadcastEvent(Object source, String command, String message) {
        super(source);
        this.command = command;
        this.replyCode = 0;
        this.message = message;
        this.isCommand = true;
    }

    public BroadcastEvent(Object source, int replyCode, String message) {
        super(source);
        this.command = null;
        this.replyCode = replyCode;
        this.message = message;
        this.isCommand = false;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return command;
            case 2:
                return message;
            case 3:
                return replyCode;
            case 4:
                return isCommand;
            default:
                return null;
        }
    }
}

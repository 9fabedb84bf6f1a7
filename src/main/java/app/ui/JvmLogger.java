package app.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes log messages through java.util.logging, under the matching level.
 */
public final class JvmLogger extends Logger2 {
    public static final Logger LOGGER = Logger.getLogger("app");

    /**
     * Code 8 writes the message args[1] at the level named by args[0].
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8: {
                String level = (String) args[0];
                Level jvmLevel = "error".equals(level) ? Level.SEVERE
                        : "warning".equals(level) ? Level.WARNING
                        : "info".equals(level) ? Level.INFO : Level.FINE;
                LOGGER.log(jvmLevel, String.valueOf(args[1]));
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }
}

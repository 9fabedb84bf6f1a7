package app.ui;

import com.pririrex.vvlogger.VVLogger;

/**
 * Base of the simulators: gives them the shared logger.
 */
public abstract class AppLogger2 {

    public static final VVLogger logger = new VVLogger();
}

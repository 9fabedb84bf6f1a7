package com.pririrex.filememory;

/**
 * FIMException - for all custom exception in File In memory.
 *
 */
public class FIMException extends Exception {

    /**
     * Parameterized FIMException
     *
     * @param p_message - message for exception.
     */
    public FIMException(String p_message) {
        super(p_message);
    }

    /**
     * Parameterized FIMException
     *
     * @param p_message   - message for exception.
     * @param p_throwable - throwable for exception.
     */
    public FIMException(String p_message, Throwable p_throwable) {
        // The underlying IOException or index error is kept as the cause, so callers can still
        // reach it.
        super(p_message, p_throwable);
    }
}

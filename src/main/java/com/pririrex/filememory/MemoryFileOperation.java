/*
 * Wraps the shared FileInMemory singleton in calls that catch FIMException: each call fetches the
 * instance, forwards to the matching method, and on failure logs the message and returns a
 * sentinel. Methods returning int give ERROR_CODE, array methods give the empty array, and void
 * methods only log. All instances reach one static memory file, so createFile must run before
 * writes, reads or seeks.
 */
package com.pririrex.filememory;

import com.pririrex.vvlogger.VVLogger;

public class MemoryFileOperation {

    public static final String TAG = "FILE_IN_MEMORY";
    public static final VVLogger VV_LOGGER = new VVLogger();
    /**
     * Success values never clash with -1, since they are byte counts, 0 or indexes of zero or
     * more.
     */
    public static final int ERROR_CODE = -1;

    /**
     * Used for returning empty array in case of exceptions
     */
    public static final byte[] S_EMPTYBUFFERS = new byte[0];

    /**
     * Default Constructor
     */

    public MemoryFileOperation() {
        // Runs the native initialize on each construction and discards its int result.
        initialize();
    }

    public native int initialize();

    public void createFile() {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // Resets the index to zero and allocates a default-length file; a failure here is only
            // logged.
            fim.fileOpen();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in createFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
    }

    public int writeFile(byte[] p_buffer, int p_size) {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // A size of 0 returns 0 without writing, so 0 is not an error.
            return fim.fileWrite(p_buffer, p_size);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in writeFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return ERROR_CODE;
    }

    public byte[] readFile(int p_size) {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // fileRead rejects sizes of zero or less, so the empty array always signals failure.
            return fim.fileRead(p_size);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in readFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return (S_EMPTYBUFFERS);
    }

    public int truncate(int p_size) {
        VV_LOGGER.logDebug(TAG, "truncate start");
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // Keeps at most the bytes before the current index: with the index at 40,
            // truncate(100) leaves a 40-byte file.
            return fim.fileTruncate(p_size);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in truncate: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return ERROR_CODE;
    }

    public long tellFile() {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // An index equal to the file length also gives -1.
            return fim.fileTell();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in tellFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return ERROR_CODE;
    }

    public byte[] readBuffer() {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            return fim.readBuffer();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in readBuffer: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return (S_EMPTYBUFFERS);
    }

    public int seekFile(long p_offset) {
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // Accepts offsets from 0 to length minus 1, including offsets past the written data.
            return fim.fileSeek(p_offset);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in seekFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return ERROR_CODE;
    }

    public void fileCRC16() {
        VV_LOGGER.logDebug(TAG, "fileCRC16 start ");
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // Appends a two-byte CRC, high byte first, of every byte before the current index.
            fim.fileCRC16();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "fileCRC16 exception " + VV_LOGGER.getExceptionMessage(exception));
        }
    }

    public void fileCheckSum(long p_startIndex) {
        VV_LOGGER.logDebug(TAG, "fileCheckSum start");
        try {
            FileInMemory fim = FileInMemory.getInstance();
            // XORs the bytes from p_startIndex up to the current index and appends the result and
            // its complement; for bytes 0x12 and 0x34 it appends 0x26 and then 0xD9.
            fim.fileCheckSum(p_startIndex);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "fileCheckSum exception " + VV_LOGGER.getExceptionMessage(exception));
        }
    }

    public void fileFreeMemory() {

        try {
            FileInMemory fim = FileInMemory.getInstance();
            fim.fileFreeMemory();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "fileFreeMemory exception " + VV_LOGGER.getExceptionMessage(exception));
        }
    }

    public byte[] getPddFile() {

        VV_LOGGER.logDebug(TAG, "getPddFile start");

        try {
            FileInMemory fim = FileInMemory.getInstance();
            return fim.getPkgFile();
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in getPddFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        return (S_EMPTYBUFFERS);
    }
}

package com.pririrex.filememory;

import android.os.MemoryFile;

import com.pririrex.vvlogger.VVLogger;

import java.io.IOException;

/**
 * FileInMemory class for memory stream into which data gets stored.
 *
 */
public class FileInMemory {
    /**
     * Constant OPERATION_SUCCESS, default file memory length,
     * default file increment value and default indexes.
     */
    public static final String TAG = "FILE_IN_MEMORY";
    public static final VVLogger VV_LOGGER = new VVLogger();
    public static final int OPERATION_SUCCESS = 0;
    public static final int MEMORY_FILE_DEFAULT_LENGTH = 1500000;
    public static final int MEMORY_FILE_LENGTH_INCREMENT = 1500000;
    public static final int CONST_ZERO = 0;
    public static final int CONST_ONE = 1;
    public static final int DEFAULT_SRC_INDEX = 0;
    public static final int MEMORY_FILE_REINITIALIZE_CURRENT_INDEX = 0;
    public static final int DEFAULT_DEST_INDEX = 0;

    /**
     * Always 0. fileSeek returns it as its success value, and fileSetIndex compares against it.
     */
    public final long seekSuccess;
    /**
     * All state is static, so every instance works on the same memory file, length and cursor.
     */
    public static MemoryFile s_memoryFile = null;
    public static FileInMemory s_FIMInstance = null;

    /**
     * One cursor is shared by writes, reads, seeks and tell, and each read or write advances it.
     */
    public static int s_currentIndex = 0;
    public static int s_fileLength = MEMORY_FILE_DEFAULT_LENGTH;


    /**
     * Default constructor of FileInMemory.
     */

    public FileInMemory() {
        seekSuccess = 0L;
    }

    /**
     * FileInMemory access method.
     */
    public static FileInMemory getInstance() {
        if (s_FIMInstance == null) {
            s_FIMInstance = new FileInMemory();
        }

        return s_FIMInstance;
    }

    /**
     * Resize file needed for more data size after growth.
     *
     * @param p_iNumberOfBlocks - number of block.
     * @throws FIMException -  Failed due to IOException.
     */
    private void resizeFile(int p_iNumberOfBlocks) throws FIMException {
        // Grows the file by p_iNumberOfBlocks steps of 1,500,000 bytes, keeping only the bytes
        // before the cursor. From 1,500,000 with 1 block, the new length is 3,000,000. A negative
        // count throws, and zero leaves the file unchanged.
        byte[] s_bytetemp;
        try {

            VV_LOGGER.logDebug(TAG, "resizeFile currentIndex" + s_currentIndex);
            VV_LOGGER.logDebug(TAG, "resizeFile FileLength" + s_fileLength);

            /* parameter validation */
            if (p_iNumberOfBlocks < OPERATION_SUCCESS) {
                throw new FIMException("Unable to Resize Memory file Memory File Resize failed");
            } else if (p_iNumberOfBlocks == OPERATION_SUCCESS) {
                return;
            }
            // Bytes at or past s_currentIndex are not carried into the new file.
            s_bytetemp = new byte[s_currentIndex];
            /* Read Bytes from current index */
            try {
                int s_lBytesRead = s_memoryFile
                        .readBytes(s_bytetemp, DEFAULT_SRC_INDEX,
                                0, s_bytetemp.length);
                if (s_lBytesRead != s_bytetemp.length) {

                    throw new FIMException("File Resize failed");
                }
            } catch (IndexOutOfBoundsException IndexoutOfBOunds) {
                VV_LOGGER.logError(TAG, "Failed due to IndexOutOfBoundsException ", "2316");
                throw new FIMException("Unable to Resize Memory file", IndexoutOfBOunds);
            }
            /* close current memory file */
            s_memoryFile.close();
            // The field is cleared before reallocating, so if the new MemoryFile cannot be
            // created, later calls treat the file as not open.
            s_memoryFile = null;

            /* open a memory file with new length */
            s_memoryFile = new MemoryFile(null, s_fileLength + p_iNumberOfBlocks * MEMORY_FILE_LENGTH_INCREMENT);

            /* write the existing data to new file using temp-buffer */
            try {
                s_memoryFile.writeBytes(s_bytetemp, DEFAULT_DEST_INDEX, 0, s_bytetemp.length);
            } catch (IndexOutOfBoundsException IndexoutOfBOunds) {
                VV_LOGGER.logError(TAG, "Failed due to IndexOutOfBoundsException ", "2316");
                throw new FIMException("Unable to Resize Memory file", IndexoutOfBOunds);
            }

            // The length is read back from the new file rather than computed, so it matches what
            // length() reports.
            s_fileLength = (int) s_memoryFile.length();        //Update fileLength

        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Unable to Resize Memory file", f);
        }
    }

    /**
     * Opens a file descriptor to start stream to data.
     *
     * @throws FIMException - Failed due to IOException.
     */
    public void fileOpen() throws FIMException {
        // Every call starts over at the default length with the cursor at zero.
        try {
            s_fileLength = MEMORY_FILE_DEFAULT_LENGTH;
            s_currentIndex = MEMORY_FILE_REINITIALIZE_CURRENT_INDEX;
            if (s_memoryFile != null) {
                s_memoryFile.close();
                s_memoryFile = null;
            }
            // Allocate a large memory file
            s_memoryFile = new MemoryFile(null, s_fileLength);

            if (s_memoryFile == null) {
                throw new FIMException("Unable to open Memory file  Could Not Created File");
            }
        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Unable to open Memory file ", f);
        }
    }

    /**
     * Write the data buffer in the  file.
     *
     * @param p_byteBuffer - buffer in input stream as data.
     * @param p_numberBytes - number of bytes to write.
     * @return p_numberBytes - number of bytes written.
     * @throws FIMException - invalid arguments, file not open or failed due to IOException.
     */
    public int fileWrite(byte[] p_byteBuffer, int p_numberBytes)
            throws FIMException {
        /* parameter validation */
        if (p_byteBuffer == null) {
            throw new FIMException("Data is Null for FileWrite");
        } else if (p_numberBytes <= 0) {
            // A negative count throws. Zero returns 0 without writing and before the open-file
            // check.
            if (p_numberBytes != 0) {
                throw new FIMException("Unable to open Memory file  Could Not Write to Memory File");
            } else {
                return p_numberBytes;
            }
        } else if (p_numberBytes > p_byteBuffer.length) {
            // Counts larger than the buffer are rejected before any write.
            throw new FIMException("Unable to open Memory file  Could Not Write to Memory File");
        }

        try {
            if (s_memoryFile == null) {
                throw new FIMException("Unable to open Memory file  Could Not Created File");
            } else {
                // Using >= grows the file even when the write would end exactly at its length.
                // This keeps the cursor strictly below length(), so fileTell succeeds afterwards.
                if (((s_currentIndex + p_numberBytes) >= (s_memoryFile.length()))) {
                    // Blocks = bytes / 1,500,000 + 1, which always adds more room than the write
                    // needs. 10 bytes gives 1 block, and 3,200,000 bytes gives 3.
                    resizeFile((int) (p_numberBytes / MEMORY_FILE_LENGTH_INCREMENT) + CONST_ONE);
                }
                s_memoryFile.writeBytes(p_byteBuffer, DEFAULT_SRC_INDEX, s_currentIndex,
                        p_numberBytes);
                // Successive writes append. Seek first to overwrite earlier data.
                s_currentIndex = s_currentIndex + p_numberBytes;
                VV_LOGGER.logDebug(TAG, "s_currentIndex" + s_currentIndex);
                return p_numberBytes;
            }

        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Unable to open Memory file ", f);
        }
    }

    /**
     * Reads "numberBytes" bytes from the input stream into the buffer
     *
     * @param p_numberBytes - number of byte to read.
     * @throws FIMException - Failed due to IOException.
     * @return s_bytetemp  - return read bytes into the buffer.
     */
    public byte[] fileRead(int p_numberBytes) throws FIMException {

        // Validate conditions to read from file
        if (s_memoryFile == null) {
            throw new FIMException("Unable to open Memory file  Could Not Created File");
        } else if ((p_numberBytes <= 0) || ((s_currentIndex + p_numberBytes) > (s_memoryFile.length()))) {
            // The count must be positive, and the read must end at or before length(). Reading
            // past the written data, up to the end of the file, is allowed.
            throw new FIMException("Unable to read from Memory file MemoryFile Read Failed");
        }

        // Create a temporary byte array to return the data
        byte[] s_bytetemp = new byte[p_numberBytes];

        try {
            // Reads from the cursor into the start of the new buffer, then moves the cursor past
            // the bytes read.
            int s_lBytesRead = s_memoryFile.readBytes(s_bytetemp, s_currentIndex, DEFAULT_DEST_INDEX, p_numberBytes);
            if (s_lBytesRead != p_numberBytes) {
                throw new FIMException("Unable to read from Memory file MemoryFile Read Failed");
            } else {
                s_currentIndex = s_currentIndex + s_lBytesRead;
            }
        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Unable to read from Memory file", f);
        }
        return s_bytetemp;
    }

    /**
     * Reads "numberBytes" bytes from the input stream into the buffer
     *
     * @param p_milNumberOfBytes - number of byte to read.
     * @return byte [] for storing read bytes from stream, length zero means error
     */
    public byte[] fileReadMultiple(long p_milNumberOfBytes) {

        // The long count is cast to int. Any failure, including a zero count, comes back as an
        // empty array instead of an exception.
        byte[] returnBuffer;
        int numberOfBytes = (int) p_milNumberOfBytes;


        // Validate conditions to read from file
        try {
            returnBuffer = fileRead(numberOfBytes);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in readFile: " + VV_LOGGER.getExceptionMessage(exception));
            returnBuffer = new byte[0];
        }

        return returnBuffer;

    }

    /**
     * Sets the current index in the memory file to the specified index.
     *
     * @param p_offset - the offset to be considered in the memory file.
     * @throws FIMException - file not open or offset out of range.
     * @return seekSuccess
     */
    public int fileSeek(long p_offset) throws FIMException {

        // Validate conditions to read from file
        if (s_memoryFile == null) {
            throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
        } else if ((p_offset < 0) || (p_offset > ((s_memoryFile.length() - 1)))) {
            // Valid offsets are 0 to length() - 1, so seeking to exactly length() throws.
            throw new FIMException("Unable to Seek Memory file MemoryFile Seek Failed");
        }

        s_currentIndex = (int) p_offset;
        return (int) seekSuccess;
    }

    /**
     * Sets the current index in the memory file to the specified index.
     *
     * @param p_offset - the offset to be considered in the memory file.
     */
    public void fileSetIndex(long p_offset) {
        // A failed seek is only logged and leaves the cursor where it was.
        int iSeekRet = 0;
        try {
            iSeekRet = fileSeek(p_offset);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in seekFile: " + VV_LOGGER.getExceptionMessage(exception));
        }
        if (seekSuccess != iSeekRet) {
            VV_LOGGER.logDebug(TAG, "FIMException in seekFile");
        }

    }

    /**
     * Returns the current index in the memory file.
     *
     * @throws FIMException - file not open or current index out of range.
     * @return s_currentIndex - the current index in the memory file.
     */
    public int fileTell() throws FIMException {
        // Validate conditions to read from file
        if (s_memoryFile == null) {
            throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
        } else if ((s_currentIndex < 0) || (s_currentIndex >= (s_memoryFile.length()))) {
            // The cursor must lie inside the file. After fileTruncate leaves it equal to length(),
            // this throws until a write grows the file.
            throw new FIMException("Unable to Seek Memory file MemoryFile Tell Failed");
        }
        return s_currentIndex;
    }

    /**
     * Truncates the file to the specified size.
     *
     * @param p_newSize size of the file after truncation.
     * @throws FIMException - Failed due to IOException.
     * @return OPERATION_SUCCESS (0)
     */
    public int fileTruncate(int p_newSize) throws FIMException {

        // Requires 0 <= p_newSize < length(). Content is kept only up to the cursor, and the size
        // is clamped to it. With the cursor at 800, truncate(500) gives 500 bytes and cursor 500,
        // while truncate(1000) gives 800 bytes.
        int s_lBytesRead = 0;

        // Validate conditions to read from file
        if (s_memoryFile == null) {
            throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
        } else if ((p_newSize < 0) || (p_newSize >= (s_memoryFile.length()))) {
            throw new FIMException("Memory File truncate failed MemoryFile Truncate Failed");
        }

        // Size zero starts the file over as fileOpen does, at the default length with the cursor
        // at zero, without copying anything: a memory file can't have a length of zero.
        if (p_newSize == CONST_ZERO) {
            s_memoryFile.close();
            s_memoryFile = null;
            try {
                s_memoryFile = new MemoryFile(null, MEMORY_FILE_DEFAULT_LENGTH);
                s_fileLength = (int) s_memoryFile.length();/* update file length */
                s_currentIndex = p_newSize;
                if (s_memoryFile == null) {
                    throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
                }
            } catch (IOException f) {
                VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
                throw new FIMException("Memory File truncate failed", f);
            }
            return OPERATION_SUCCESS;
        }

        try {
            // The data up to the cursor is copied out before closing, because closing discards the
            // old contents.
            byte[] s_bytetemp = new byte[s_currentIndex];
            s_lBytesRead = s_memoryFile.readBytes(s_bytetemp, 0, 0, s_bytetemp.length);
            if (s_lBytesRead != s_bytetemp.length) {
                throw new FIMException("Unable to read from Memory file MemoryFile Read Failed");
            }
            s_memoryFile.close();
            s_memoryFile = null;
            if (p_newSize > s_currentIndex) {
                p_newSize = s_currentIndex;
            }
            s_memoryFile = new MemoryFile(null, p_newSize != CONST_ZERO ? p_newSize : MEMORY_FILE_DEFAULT_LENGTH);
            if (s_memoryFile == null) {
                throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
            } else {
                // The write is skipped for a size of zero, which happens when the cursor is at 0;
                // the file then starts over at the default length, as for size zero above.
                if (p_newSize != CONST_ZERO) {
                    s_memoryFile.writeBytes(s_bytetemp, DEFAULT_SRC_INDEX, DEFAULT_DEST_INDEX, p_newSize);
                }
                if (s_currentIndex > p_newSize) {
                    s_currentIndex = p_newSize;
                }
            }
            s_fileLength = (int) s_memoryFile.length();        //Update fileLength
        } catch (IndexOutOfBoundsException IndexoutOfBOunds) {
            VV_LOGGER.logError(TAG, "Failed due to IndexOutOfBoundsException ", "2316");
            throw new FIMException("Memory File truncate failed", IndexoutOfBOunds);
        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Memory File truncate failed", f);
        }
        return OPERATION_SUCCESS;
    }

    /**
     * Method that is calculate function CRC 16
     *
     * @param p_previousCRC - previous CRC to compute for current CRC.
     * @param p_characterIn - current character value from data.
     */
    public long calculateCRCPerByte(long p_previousCRC, char p_characterIn) {

        // Only the low 16 bits of p_previousCRC and the low 8 bits of p_characterIn matter. For
        // previous 0x1234 and input 0x56, the table index is 0x56 ^ 0x34 = 0x62 and the shifted
        // part is 0x12.
        return (p_previousCRC & 0x0000ff00) >> 8  //shift down 2nd byte
                ^ CRCTableData.m_CRCTable[((int) // table index from
                (((p_characterIn & 0xff) ^ p_previousCRC) &  //input byte xor CRC,
                        0x00ffL))];                  // masked to 256 entries
    }

    /**
     * Method that is responsible to write the lower two bytes of an integer value.
     *
     * @param p_dataInteger - integer data.
     */
    public void dataInteger(int p_dataInteger) {
        // Writes bits 8-15, then bits 0-7, so 0x1234 becomes 0x12, 0x34. Higher bits are dropped.
        packageFileWrite((char) ((p_dataInteger & 65280) >> 8));
        packageFileWrite((char) (p_dataInteger & 255));
    }

    /**
     * Method that is responsible to compute CRC.
     *
     */
    public void fileCRC16() throws FIMException {
        // Covers every byte before the cursor, then appends the 2-byte CRC at the cursor. The
        // cursor is recorded first because rewinding and reading both move it.
        long ptrMemStart = this.fileTell();
        long temp;
        long crcTemp = 0;  //unsigned long,format not available in android
        int ptr = 0;

        // rewind to the start of the stream
        this.fileSetIndex(((long) 0));

        // Read the data from the stream into fileReadBuffer
        byte[] fileReadBuffer = this.fileReadMultiple(ptrMemStart);
        // With the cursor at 0, the read returns an empty array, the loop does nothing, and 0x00
        // 0x00 is appended.
        while (ptr < ptrMemStart) {
            temp = crcTemp & 0xffffffff;
            // Casting byte to char sign-extends negative bytes, but calculateCRCPerByte masks the
            // input to its low 8 bits.
            crcTemp = this.calculateCRCPerByte(temp, (char) fileReadBuffer[ptr]);
            ptr++;
        }
        // Puts the cursor back at the end of the covered data, so the CRC lands right after it.
        this.fileSetIndex(ptrMemStart);
        temp = crcTemp & 0xffffffff;

        this.dataInteger((int) temp);

        VV_LOGGER.logDebug(TAG, "CRC computed is:" + crcTemp);
    }

    /**
     * Method that is responsible to compute check sum.
     *
     * @param p_startIndex - checksum start Index.
     */
    public void fileCheckSum(long p_startIndex) throws FIMException {
        // XORs the bytes from p_startIndex up to the cursor, then appends the checksum's low byte
        // and its complement. Bytes 0x01, 0x02 give 0x03 followed by 0xFC.
        int checkSum = 0;
        long ptrMemStart = p_startIndex;
        long ptrMemEnd = this.fileTell();
        VV_LOGGER.logDebug(TAG, "start index: " + ptrMemStart + "and end index:" + ptrMemEnd);
        long lenCheckSum;
        // move to the checksum start index
        fileSetIndex(p_startIndex);
        lenCheckSum = (int) (ptrMemEnd - p_startIndex);

        // Read the data from the stream into fileReadBuffer
        byte[] fileReadBuffer = fileReadMultiple(lenCheckSum);
        int ptrCurrent = 0;
        while (ptrCurrent < lenCheckSum) {
            checkSum = checkSum ^ fileReadBuffer[ptrCurrent];
            ptrCurrent++;
        }
        ptrMemEnd = this.fileTell();
        // Narrowing to byte before the XOR with 0xff makes the low byte an exact complement, even
        // when sign extension set high bits.
        int cmpVal = (byte) checkSum;
        cmpVal = cmpVal ^ 0xff;

        // Write the data into stream buffer
        this.packageFileWrite((char) checkSum);
        this.packageFileWrite((char) (byte) cmpVal);
        VV_LOGGER.logDebug(TAG, "start index: " + ptrMemStart + "and end index: " + ptrMemEnd + "and curret index: " + this.fileTell());
        VV_LOGGER.logDebug(TAG, "checksum data :" + checkSum + "and: " + cmpVal);
    }

    /**
     * release the file memory when unwanted.
     *
     * @throws FIMException - Failed to operate file for Memory
     */
    public void fileFreeMemory() throws FIMException {
        VV_LOGGER.logDebug(TAG, "fileFreeMemory start");

        // Does nothing when no file is open. The cursor and length are left for fileOpen to reset.
        if (s_memoryFile != null) {
            // Close the memory file.
            s_memoryFile.close();
            s_memoryFile = null;
        }
        VV_LOGGER.logDebug(TAG, "fileFreeMemory end");
    }

    /**
     * Used for set the data byte by byte to file.
     *
     * @param p_dataByte - data .
     */
    public void packageFileWrite(char p_dataByte) {

        // Writes only the low byte at the cursor. A failed write is logged and not reported to the
        // caller.
        byte[] tempDataBuffer = new byte[1];

        tempDataBuffer[0] = (byte) (p_dataByte & (0xff));

        try {
            fileWrite(tempDataBuffer, 1);
        } catch (FIMException exception) {
            VV_LOGGER.logDebug(TAG, "FIMException in writeFile: " + VV_LOGGER.getExceptionMessage(exception));
        }

    }

    /**
     * Used for get the PKG file from data.
     *
     * @throws FIMException - Failed to operate file for Memory.
     * @return File data - package file data.
     */
    public byte[] getPkgFile() throws FIMException {
        if (s_memoryFile == null) {
            throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
        }
        // Returns the whole file, including space past the cursor, and leaves the cursor
        // unchanged. A zero-length file yields an empty array without a read.
        int s_packageFile = s_memoryFile.length();
        byte[] s_packageFileData = new byte[s_packageFile];
        try {
            if (s_packageFile != 0) {
                int s_lBytesRead =
                        s_memoryFile.readBytes(s_packageFileData, 0, 0, s_packageFileData.length);
                if (s_lBytesRead != s_packageFileData.length) {
                    throw new FIMException("Unable to read from Memory file MemoryFile Read Failed");
                }
            }
        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Unable to get PKG file", f);
        }
        return s_packageFileData;
    }

    /**
     * Used for read the whole memory file into a buffer.
     *
     * @throws FIMException - Failed to operate file for Memory.
     * @return s_tempFileData - bytes of data.
     */
    public byte[] readBuffer() throws FIMException {

        VV_LOGGER.logDebug(TAG, "readBuffer start");

        // Like getPkgFile, reads the full length() from offset 0 regardless of the cursor and
        // leaves the cursor unchanged.
        byte[] s_tempFileData = new byte[s_memoryFile.length()];

        try {
            // Read the data from file stream and store into buffer
            int s_lBytesRead =
                    s_memoryFile.readBytes(s_tempFileData, DEFAULT_SRC_INDEX, DEFAULT_DEST_INDEX, s_tempFileData.length);
            if (s_lBytesRead != s_tempFileData.length) {
                throw new FIMException("Unable to open Memory file  MemoryFile Open Failed");
            }
        } catch (IOException f) {
            VV_LOGGER.logError(TAG, "Failed due to IOException ", "2316");
            throw new FIMException("Reading Memory File Buffer failed", f);
        }

        VV_LOGGER.logDebug(TAG, "readBuffer end");
        return s_tempFileData;
    }

}

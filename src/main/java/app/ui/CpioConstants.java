/*
 * Shared constants for cpio-style archive handling: file-type mode values and the mask that
 * isolates them, header magic strings, block and alignment sizes, and the trailer entry name.
 */
package app.ui;

public interface CpioConstants {
    int NETWORK_MODE = 0x9000, BLOCK_SIZE_16 = 16, LINK_COUNT_2 = 2, PERM_32 = 32;
    int FILE_TYPE_MASK = 0xf000, BLOCK_SIZE_512 = 512, ALIGN_4 = 4, BLOCK_SIZE_1024 = 1024;
    String MAGIC_NEWC = "070701", MAGIC_ODC = "070707", MAGIC_CRC = "070702";
    int MAGIC_29127 = 0x71c7;
    int SIZE_2048 = 0x800, SIZE_4096 = 0x1000, BLOCK_SIZE_8 = 8, PERM_MASK_256 = 0x100;
    short ALIGN_3 = 3;
    int BLOCK_SIZE_64 = 64;
    short VERSION_1 = 1, ALIGN_4_SHORT = 4, LINK_COUNT_SHORT_2 = 2, NAME_OFFSET_12 = 12, FIELD_SIZE_8 = 8;
    int VERSION_FLAG_1 = 1;
    /**
     * Each mode sits in the bits kept by FILE_TYPE_MASK (0xf000); for example DIR_MODE 16384 is
     * 0x4000.
     */
    int REGULAR_MODE = 32768, SYMLINK_MODE = 40960, DIR_MODE = 16384, CHAR_DEVICE_MODE = 8192, BLOCK_DEVICE_MODE = 24576, SOCKET_MODE = 49152;
    int OWNER_READ_PERM = 0x80, BLOCK_SIZE_512_ALT = 512;
    String TRAILER_NAME = "TRAILER!!!";
}

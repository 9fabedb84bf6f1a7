package app.ui;

/**
 * Field lengths, offsets, magic tags and type flags used for tar headers.
 */
public interface TarConstants
{
    /**
     * The length of the user name field in a header buffer.
     */
    int USER_NAME_LENGTH = 32;

    /**
     * The length of the mode field in a header buffer.
     */
    int MODE_LENGTH = 8;

    /**
     * Type flag 'X' for an extended header.
     */
    byte TYPE_EXTENDED_HEADER = 88;

    /**
     * The length of the user id field in a header buffer.
     */
    int UID_LENGTH = 8;

    /**
     * Identifies a sparse file.
     */
    byte TYPE_SPARSE_HEADER = 'S';

    /**
     * The magic tag representing a POSIX tar archive.
     */
    public static final String MAGIC_POSIX = "ustar\0";

    /**
     * The length of the group id field in a header buffer.
     */
    int GID_LENGTH = 8;

    /**
     * The character '7'.
     */
    byte OCTAL_SEVEN = (byte) '7';

    /**
     * The length of the size field in a header buffer.
     */
    int SIZE_LENGTH = 12;

    /**
     * The version of the Ustar standard.
     */
    public static final String VERSION_USTAR = "00";

    /**
     * The character '5'.
     */
    byte OCTAL_FIVE = (byte) '5';

    /**
     * The default mode.
     */
    int MODE_DEFAULT = 0770;

    /**
     * The character '0'.
     */
    byte OCTAL_ZERO = (byte) '0';

    /**
     * Value 2.
     */
    int TYPE_SYMLINK = 2;

    /**
     * The length of the version field in a header buffer.
     */
    int VERSION_LENGTH = 2;

    /**
     * The length of the devmajor field in a header buffer.
     */
    int DEVMAJOR_LENGTH = 12;

    /**
     * The length of the devminor field in a header buffer.
     */
    int DEVMINOR_LENGTH = 12;

    /**
     * Identifies an extended header record.
     */
    byte TYPE_PAX_HEADER = 'x';

    /**
     * The largest size that fits in the size field as an octal string.
     */
    long MAX_SIZE_OCTAL = 077777777777L;

    /**
     * The largest id that fits in an id field as an octal string.
     */
    long MAX_ID_OCTAL = 07777777L;

    /**
     * Record size limit.
     */
    int RECORD_SIZE_MAX = 32*3;

    /**
     * Two NUL characters.
     */
    String NUL_PAIR = "\0\0";

    /**
     * The length of the group name field in a header buffer.
     */
    int GROUP_NAME_LENGTH = 32;

    /**
     * The length of the checksum field in a header buffer.
     */
    int CHECKSUM_LENGTH = 8;

    /**
     * The length of the name field in a header buffer.
     */
    int NAME_LENGTH = 100;

    /**
     * The position in the header buffer of the version field.
     */
    int VERSION_OFFSET = 263;

    /**
     * The GNU version string.
     */
    String VERSION_GNU = "0\0";

    /**
     * The position in the header buffer of the start of the checksum.
     */
    int CHECKSUM_OFFSET = 148;

    /**
     * The character '4'.
     */
    byte OCTAL_FOUR = (byte) '4';

    /**
     * Value 1.
     */
    int TYPE_NORMAL_FILE = 1;

    /**
     * Indicates end of the checksum record.
     */
    String CHECKSUM_TERMINATOR = " \0";

    /**
     * The length of the magic field in a header buffer.
     */
    int MAGIC_LENGTH = 6;

    /**
     * The USTAR magic tag.
     */
    String MAGIC_USTAR_NUL = "ustar\0";

    /**
     * The length of the type field in a header buffer.
     */
    int TYPE_LENGTH = 1;

    /**
     * Identifies the next entry as having a long name.
     */
    byte TYPE_GNU_LONGNAME = 'L';

    /**
     * The length of the extended flag field.
     */
    int IS_EXTENDED_LENGTH = 1;

    /**
     * The length of the access time field in a header buffer.
     */
    int ATIME_LENGTH = 12;

    /**
     * The GNU magic tag.
     */
    public static final String MAGIC_GNU = "ustar ";

    /**
     * The length of the magic GNU field in a header buffer.
     */
    int MAGIC_GNU_LENGTH = 3;

    /**
     * The character '3'.
     */
    byte OCTAL_THREE = (byte) '3';

    /**
     * Indicates end of a name field.
     */
    byte NUL_BYTE = (byte) '\0';

    /**
     * The length of the date/time field in a header buffer.
     */
    int DATETIME_LENGTH = 12;

    /**
     * The character '6'.
     */
    byte OCTAL_SIX = (byte) '6';

    /**
     * The length of the change time field in a header buffer.
     */
    int CTIME_LENGTH = 12;

    /**
     * The character '2'.
     */
    byte OCTAL_TWO = (byte) '2';

    /**
     * The character '1'.
     */
    byte OCTAL_ONE = (byte) '1';

    /**
     * The length of the prefix field in a header buffer.
     */
    int PREFIX_LENGTH = 155;

    /**
     * Identifies global extended header records.
     */
    byte TYPE_PAX_GLOBAL = 'g';

    /**
     * The length of the filler field in a header buffer.
     */
    int PAD_LENGTH = 8;

    /**
     * The name used for GNU long link entries.
     */
    String GNU_LONGLINK_NAME = "././@LongLink";

    /**
     * The position in the header buffer of the magic tag.
     */
    int MAGIC_OFFSET = 257;

    /**
     * The size of an integer in bytes.
     */
    int INT_BYTES = 4;
}

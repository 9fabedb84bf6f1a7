package gi;

/**
 * A block cipher that encrypts and decrypts one block at a time.
 */
public interface BlockCipher {

    int getBlockSize();

    int encrypt(byte[] plain, int offPlain, byte[] cipher, int offCipher)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int decrypt(byte[] cipher, int offCipher, byte[] out, int offOut)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void reset();
}

package app.ui;

import com.pririrex.vvlogger.VVLogger;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Packs a zero byte, a header byte, the length-prefixed encrypted key, the
 * length-prefixed nonce and the encrypted package into one buffer.
 */

public final class EncryptedPackage {

  public static final VVLogger logger = new VVLogger();
  public static final String TAG = "NW_ADAPTER";
  public static final int LENGTH_PREFIX_SIZE = 2;

  public static Object dispatch(int code, Object... args) {
    final int key = XorShiftRandom.nextInt();
    switch (code % (0xB0918C43 ^ key)) {
      case 4:
        short value = (Short) args[0];
        ByteBuffer buffer = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(value);
        return buffer.array();
      case 3: {
        byte[] encryptedPackage = (byte[]) args[0];
        byte header = (Byte) args[1];
        byte[] encKek = (byte[]) args[2];
        byte[] nonce = (byte[]) args[3];
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        if (encryptedPackage == null) {
          logger.logError(TAG,"Encrypted Package is null","2316");
          return null;
        }

        if (encKek == null) {
          logger.logError(TAG,"Encrypted Session Key is null","2316");
          return null;
        }

        if (nonce == null) {
          logger.logError(TAG,"Nonce is null","2316");
          return null;
        }

        if ((encKek.length > Short.MAX_VALUE ) || (nonce.length > Short.MAX_VALUE )) {
          logger.logError(TAG," Key or Nonce Length is more","2316");
          return null;
        }

        stream.write(0);
        stream.write(header);
        // Writing encKey and its length to bufferStream.
        byte[] len = (byte[]) dispatch(303172, (short) encKek.length);
        if (len == null) {
          logger.logError(TAG,"encrypted key length buffer is null","2316");
          return null;
        }
        if (LENGTH_PREFIX_SIZE > len.length) {
          logger.logError(TAG,"buffer length of encrypted key is less","2316");
          return null;
        }
        stream.write(len, 0, LENGTH_PREFIX_SIZE);
        stream.write(encKek, 0, encKek.length);

        // Writing nonce and its length to bufferStream
        len = (byte[]) dispatch(303172, (short) nonce.length);
        if (len == null) {
          logger.logError(TAG,"nonce length buffer is null","2316");
          return null;
        }
        if (LENGTH_PREFIX_SIZE > len.length) {
          logger.logError(TAG,"buffer length of nonce is less","2316");
          return null;
        }
        stream.write(len, 0, LENGTH_PREFIX_SIZE);
        stream.write(nonce, 0, nonce.length);
        // Writing encryptedPackage bytes to bufferstream
        stream.write(encryptedPackage, 0, encryptedPackage.length);

        return stream.toByteArray();
      }
    }
    return null;
  }
}

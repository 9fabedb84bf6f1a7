package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals the QR code that QrCodeCipher keeps in the app's private storage. encrypt gives a random
 * 12-byte IV followed by the AES-GCM ciphertext and tag; decrypt opens such a record again. The
 * AES key is made once per install and kept in the app's private files; any failure, including a
 * record that was altered, is an IOException.
 */
public final class CryptoUtil {

    public static final String KEY_FILE_NAME = "DataStorageKey";
    public static final int KEY_LENGTH = 16;
    public static final int IV_LENGTH = 12;
    public static final int TAG_BITS = 128;
    public static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private CryptoUtil() {
    }

    public static byte[] encrypt(byte[] plain) throws IOException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(storageKey(), "AES"),
                    new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain);
            byte[] record = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, record, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, record, IV_LENGTH, sealed.length);
            return record;
        } catch (GeneralSecurityException e) {
            throw new IOException("Unable to seal data", e);
        }
    }

    public static byte[] decrypt(byte[] record) throws IOException {
        if (record.length < IV_LENGTH) {
            throw new IOException("Sealed data too short");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(storageKey(), "AES"),
                    new GCMParameterSpec(TAG_BITS, record, 0, IV_LENGTH));
            return cipher.doFinal(record, IV_LENGTH, record.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IOException("Unable to open sealed data", e);
        }
    }

    /** The install's storage key, made on first use. */
    private static synchronized byte[] storageKey() throws IOException {
        Context context = QrCodeCipher.appContext;
        if (context == null) {
            throw new IOException("No application context for the storage key");
        }
        File file = new File(context.getFilesDir(), KEY_FILE_NAME);
        byte[] key = new byte[KEY_LENGTH];
        if (file.length() == KEY_LENGTH) {
            try (FileInputStream in = new FileInputStream(file)) {
                int read = 0;
                while (read < KEY_LENGTH) {
                    int n = in.read(key, read, KEY_LENGTH - read);
                    if (n < 0) {
                        throw new IOException("Storage key truncated");
                    }
                    read += n;
                }
            }
            return key;
        }
        new SecureRandom().nextBytes(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(key);
        }
        return key;
    }
}

/*
 * Stand-in for the app's native library: SoftwareUpdateAdapter's native integrity check and
 * firmware write. The integrity check verifies each signature block against its SHA-512 hash with
 * the certificate's public key (RSA, PKCS#1 v1.5 over the hash's DigestInfo), one block for each
 * hash; anything else fails. The firmware write goes to the reader that NativeDevice attaches and
 * reports its progress through the adapter's progressIndication, as the library does.
 */
package com.pririrex.nativestub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

@Implements(className = "com.pririrex.softwareupdate.SoftwareUpdateAdapter")
public class ShadowSoftwareUpdateAdapter {

    static final int INTEGRITY_CHECK_SUCCESS = 1;
    static final int INTEGRITY_CHECK_ERROR = 56;
    static final int BLOCK = 256;
    static final int SHA512_LENGTH = 64;
    static final int STATE_STARTED = 0;
    static final int STATE_PROGRESS = 1;
    static final int STATE_COMPLETED = 2;
    static final int WRITE_FAILED = 1;
    /** DER DigestInfo header of a SHA-512 hash (RFC 8017, 9.2). */
    private static final byte[] SHA512_DIGEST_INFO = {
        0x30, 0x51, 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01, 0x65, 0x03, 0x04, 0x02, 0x03,
        0x05, 0x00, 0x04, 0x40
    };

    @RealObject
    private Object realAdapter;

    @Implementation
    protected int checkAppIntegrity(int certificateLen, byte[] certificateBuffer, byte[][] shaCheckSum,
            int shaCount, int signatureBlocks, byte[] digitalSignature, String filesPath) {
        NativeRun.check();
        if (certificateBuffer == null || shaCheckSum == null || digitalSignature == null || shaCount <= 0
                || shaCount != signatureBlocks || shaCount > shaCheckSum.length
                || certificateLen > certificateBuffer.length || digitalSignature.length < signatureBlocks * BLOCK) {
            return INTEGRITY_CHECK_ERROR;
        }
        try {
            PublicKey key = CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificateBuffer, 0, certificateLen)).getPublicKey();
            for (int i = 0; i < shaCount; i++) {
                if (shaCheckSum[i] == null || shaCheckSum[i].length != SHA512_LENGTH) {
                    return INTEGRITY_CHECK_ERROR;
                }
                Signature rsa = Signature.getInstance("NONEwithRSA");
                rsa.initVerify(key);
                rsa.update(SHA512_DIGEST_INFO);
                rsa.update(shaCheckSum[i]);
                if (!rsa.verify(Arrays.copyOfRange(digitalSignature, i * BLOCK, (i + 1) * BLOCK))) {
                    return INTEGRITY_CHECK_ERROR;
                }
            }
            return INTEGRITY_CHECK_SUCCESS;
        } catch (GeneralSecurityException | RuntimeException e) {
            return INTEGRITY_CHECK_ERROR;
        }
    }

    @Implementation
    protected int updateFirmwareImage(byte major, byte minor, int platformId, byte[] payload, int payloadSize,
            byte[] signature, int signatureSize, String patchLocation) {
        NativeRun.check();
        if (payload == null || payloadSize <= 0 || payloadSize > payload.length || signature == null
                || signatureSize != signature.length || NativeDevice.readerSerial() == null) {
            return WRITE_FAILED;
        }
        // the image goes to the reader in tenths; the adapter hears of each step
        progress(0, STATE_STARTED);
        for (int percent = 10; percent <= 100; percent += 10) {
            progress(percent, STATE_PROGRESS);
        }
        NativeDevice.firmwareWritten(major, minor, platformId);
        progress(100, STATE_COMPLETED);
        return 0;
    }

    private void progress(int percent, int state) {
        ReflectionHelpers.callInstanceMethod(realAdapter, "progressIndication",
                ClassParameter.from(int.class, percent), ClassParameter.from(int.class, state));
    }
}

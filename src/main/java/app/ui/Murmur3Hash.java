/*
 * Computes a 32-bit hash of a byte range with a given seed. It mixes four-byte little-endian
 * blocks into the running value and folds in the one to three leftover bytes. It then xors in the
 * length and runs a final shift-and-multiply mix, so nearby inputs spread apart.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class Murmur3Hash {
    @KeepForSdk
    public static int hash(byte[] bArr, int i, int i2, int i3) {
        return ((Integer) dispatchStatic(240010, bArr, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3))).intValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                byte[] bArr = (byte[]) objArr[0];
                int offset = (Integer) objArr[1];
                int length = (Integer) objArr[2];
                int h1 = (Integer) objArr[3];
                // Start index just past the last whole block; for offset 0 and length 7 it is 4,
                // leaving three tail bytes at 4, 5 and 6.
                int roundedEnd = (length & ~3) + offset;
                for (; offset < roundedEnd; offset += 4) {
                    // The top byte needs no mask, because shifting left by 24 pushes its
                    // sign-extension bits out of the int.
                    int k1 = (bArr[offset] & 0xff | (bArr[offset + 1] & 0xff) << 8 | (bArr[offset + 2] & 0xff) << 16
                            | bArr[offset + 3] << 24) * -862048943;
                    int mixed = h1 ^ (k1 << 15 | k1 >>> 17) * 461845907;
                    h1 = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
                }
                int tail = 0;
                // remaining bytes fall through from the highest one down
                switch (length & 3) {
                    case 3:
                        tail = (bArr[roundedEnd + 2] & 0xff) << 16;
                    case 2:
                        tail |= (bArr[roundedEnd + 1] & 0xff) << 8;
                    case 1: {
                        int k1 = (bArr[roundedEnd] & 0xff | tail) * -862048943;
                        h1 ^= (k1 >>> 17 | k1 << 15) * 461845907;
                        break;
                    }
                    default:
                        break;
                }
                int h = h1 ^ length;
                int mix1 = (h ^ h >>> 16) * -2048144789;
                int mix2 = (mix1 ^ mix1 >>> 13) * -1028477387;
                return mix2 ^ mix2 >>> 16;
            }
            default:
                return null;
        }
    }
}

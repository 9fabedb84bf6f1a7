package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Strict UTF-8 decoding of a region of bytes: malformed input fails instead of being replaced.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int offset, int length) throws InvalidBufferException {
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes, offset, length)).toString();
        } catch (CharacterCodingException e) {
            throw (InvalidBufferException) InvalidBufferException.dispatch(11);
        }
    }
}

/*
 * Reassembles frames from arbitrary byte chunks: each frame is a 12-byte little-endian header,
 * whose unsigned short at offset 10 gives the payload length, followed by that payload. State,
 * buffer and remainingBytes persist between calls. A frame may therefore span many chunks, and one
 * chunk may complete several frames, each appended to frames as header plus payload.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

public class FrameParser {
  public ReceiveState state = ReceiveState.HEADER_RECV;

  public int remainingBytes = 12;
  public ByteBuffer buffer = ByteBuffer.allocate(remainingBytes).order(ByteOrder.LITTLE_ENDIAN);

  public final Vector<byte[]> frames = new Vector<>();

  private Object feed(int action, Object... args) {
    switch (action % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1: /* boolean */
        byte[] chunk = (byte[]) args[0];
        byte[] data;
        boolean hasNewFrame = false;

        try {
          int from = 0;
          while (from < chunk.length) {
            // Copies at most remainingBytes, so bytes belonging to the next header stay in the
            // chunk for the next loop pass.
            if (chunk.length - from > remainingBytes) {
              buffer.put(chunk, from, remainingBytes);
              from += remainingBytes;
              remainingBytes -= remainingBytes;
            } else {
              buffer.put(chunk, from, chunk.length - from);
              remainingBytes -= chunk.length - from;
              from += chunk.length - from;
            }

            // 12-byte header; the payload length is the unsigned short at offset 10
            if (state == ReceiveState.HEADER_RECV && remainingBytes == 0) {
              if (buffer.capacity() >= 12) {
                Short payloadSize = buffer.getShort(10);
                // The mask reads the length as unsigned, so a stored 0xFFFF means 65535 rather
                // than -1.
                remainingBytes = payloadSize & 0xFFFF;
                // Sized for header plus payload, for example 312 bytes for a 300-byte payload. The
                // header is copied in first, so the payload continues from position 12.
                ByteBuffer headerOnly = ByteBuffer.allocate(12 + remainingBytes)
                    .order(ByteOrder.LITTLE_ENDIAN);
                headerOnly.put(buffer.array());
                state = ReceiveState.PAYLOAD_RECV;
                buffer = headerOnly;
              } else {
                throw new IOException("Header is not valid");
              }
            }

            // A zero-length payload completes here in the same pass as its header.
            if (state == ReceiveState.PAYLOAD_RECV && remainingBytes == 0) {
              hasNewFrame = true;
              data = buffer.array().clone();
              frames.add(data);
              state = ReceiveState.HEADER_RECV;
              remainingBytes = 12;
              buffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
            }
          }
        } catch (final OutOfMemoryError | IOException e) {
          // Drops the partial frame and restarts at a header. Frames completed earlier in this
          // chunk remain in frames, yet the call returns false.
          hasNewFrame = false;
          buffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
          remainingBytes = 12;
          state = ReceiveState.HEADER_RECV;
        }
        return hasNewFrame;
    }
    return null;
  }

  public Object dispatch(int action, Object... args) {
    return feed(action, args);
  }
}

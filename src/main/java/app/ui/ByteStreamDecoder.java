/*
 * Wraps an InputStream in a CodecInputStream backed by a new ByteCodec and passes the encode flag
 * through; the one-argument constructor defaults encode to false.
 */
package app.ui;

import java.io.InputStream;

public class ByteStreamDecoder
  extends CodecInputStream
{
  public ByteStreamDecoder(InputStream stream)
  {
    this(stream, false);
  }
  
  public ByteStreamDecoder(InputStream stream, boolean encode)
  {
    super(stream, new ByteCodec(false), encode);
  }
  
  public ByteStreamDecoder(InputStream stream, boolean encode, int length, byte[] bytes)
  {
    super(stream, new ByteCodec(length, bytes), encode);
  }
}

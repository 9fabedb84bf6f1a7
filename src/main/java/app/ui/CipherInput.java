/*
 * A CipherInputStream whose available() reports the underlying stream's count instead of the
 * decrypted bytes already buffered.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherInput
  extends CipherInputStream
{
  public CipherInput(InputStream stream, Cipher cipher)
  {
    super(stream, cipher);
  }
  
  @Override
  public int available()
    throws IOException
  {
    return this.in.available();
  }
}

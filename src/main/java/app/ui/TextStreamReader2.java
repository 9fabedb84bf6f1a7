/*
 * Extends a binary stream with a line-based text request. A request line, optionally prefixed with
 * a warning marker, is encoded in a named charset, written to the output stream ending in CRLF,
 * and the input stream is returned for the reply. Convenience entries default the request to empty
 * or the charset to null. The text reader wraps the reply stream in a reader and drains it into
 * one string. Any throwable raised in the dispatcher propagates unchanged through sneakyThrow.
 */
package app.ui;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class TextStreamReader2 extends BinaryStream {
   /**
    * Reusable read buffer shared by every whole-text read; being transient, it is left out of Java
    * serialization.
    */
   public transient char[] buffer;
   public static final String PREFIX_WARNING = "/W ";
   public static final int BUFFER_LIMIT = 79;

   public TextStreamReader2() {
      // Allocated before the dispatch call below, because dispatch is overridden in this class and
      // runs its code during construction.
      this.buffer = new char[1024];
      this.dispatch(129579, 79);
   }

   // Sends a request line and returns the response stream, or reads the whole response as text.
   private Object readInternal(int code, Object... args) {
      try {
         int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
         Object result;
         switch(op) {
         case 3:
            // The request defaults to an empty string, so only the optional prefix and CRLF are
            // sent.
            result = this.openStreamForEncoding((Boolean)args[0], "");
            break;
         case 4:
            // The charset name defaults to null; how null is resolved is left to the charset
            // lookup.
            result = this.openStream((Boolean)args[0], (String)args[1], null);
            break;
         case 5: {
            boolean prefixed = (Boolean)args[0];
            String request = (String)args[1];
            String charsetName = (String)args[2];
            // 64 is only the initial capacity; a longer request grows the builder.
            StringBuilder builder = new StringBuilder(64);
            if (prefixed) {
               builder.append(PREFIX_WARNING);
            }
            // Every request ends in CRLF; for example, a prefixed request LIST is sent as "/W
            // LIST" followed by CRLF.
            byte[] bytes = builder.append(request).append("\r\n").toString()
                  .getBytes(((Charset)CharsetLookup.dispatchStatic(97900, charsetName)).name());
            // A new buffered wrapper is made on each call and flushed rather than closed, because
            // closing it would also close the underlying output stream.
            DataOutputStream stream = new DataOutputStream(new BufferedOutputStream(this.outputStream, 1024));
            stream.write(bytes, 0, bytes.length);
            stream.flush();
            // The reply is read from this object's own input stream, which is returned without
            // wrapping.
            result = this.inputStream;
            break;
         }
         case 6:
            result = this.readText((Boolean)args[0], "");
            break;
         case 7: {
            boolean prefixed = (Boolean)args[0];
            String request = (String)args[1];
            // The initial capacity matches the read buffer, 1024 chars.
            StringBuilder builder = new StringBuilder(this.buffer.length);
            // The reply is decoded with the encoding name returned by this object's dispatcher,
            // not one supplied by the caller.
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.openStreamForEncoding(prefixed, request),
                  (String)this.dispatch(3237)));
            try {
               while (true) {
                  int read = reader.read(this.buffer, 0, this.buffer.length);
                  // Stops at end of stream, which read signals with -1.
                  if (read <= 0) {
                     break;
                  }
                  builder.append(this.buffer, 0, read);
               }
            } finally {
               // Closing the reader in finally also closes the reply stream beneath it, even when
               // a read fails.
               reader.close();
            }
            result = builder.toString();
            break;
         }
         default:
            return super.dispatch(op, args);
         }
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw statement only lets this path end without
         // a return value.
         throw sneakyThrow(thrown);
      }
   }

   public String readText(boolean prefixed, String request) throws IOException {
      return (String)this.readInternal(284227, prefixed, request);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.readInternal(code, args);
   }

   public String readAll(boolean prefixed) throws IOException {
      return (String)this.readInternal(164222, prefixed);
   }

   public InputStream openStream(boolean prefixed, String request, String charsetName) throws IOException {
      return (InputStream)this.readInternal(107377, prefixed, request, charsetName);
   }

   public InputStream openStreamForEncoding(boolean prefixed, String request) throws IOException {
      return (InputStream)this.readInternal(97902, prefixed, request);
   }

   public InputStream openRawStream(boolean prefixed) throws IOException {
      return (InputStream)this.readInternal(101059, prefixed);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so a checked exception is thrown without being declared or
      // wrapped.
      throw (T) thrown;
   }
}

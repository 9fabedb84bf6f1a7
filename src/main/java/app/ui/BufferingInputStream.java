/*
 * Byte-buffered input source over an InputStream that keeps a readable window between position and
 * limit in one buffer. Public methods pass codes to route. Its cases refill the buffer, make sure
 * a minimum count of bytes is buffered by compacting and reading, copy unread bytes to an
 * OutputStream, close the stream, and hand a recyclable buffer back to target. Whenever bytes are
 * dropped from the front of the buffer, consumedBefore grows and the inherited remaining shrinks
 * by the same count.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public abstract class BufferingInputStream extends CachedBase {
   public InputStream input;
   public byte[] buffer;
   /**
    * Only when this is true is the buffer given back to target on release.
    */
   public boolean ownsBuffer;

   public BufferingInputStream(FormatTarget ctxt, int bufferedStart, InputStream in, byte[] buffer, int ptr, int end, boolean bufferRecyclable) {
      super(ctxt, bufferedStart);
      this.input = in;
      this.buffer = buffer;
      this.position = ptr;
      this.limit = end;
      this.ownsBuffer = bufferRecyclable;
   }

   @Override
   public final boolean refill() throws IOException {
      return (Boolean)this.route(170641);
   }

   @Override
   public void flushBuffer() throws IOException {
      this.route(19046);
   }

   @Override
   public void markEndOfStream() throws IOException {
      this.route(3249);
   }

   public final boolean ensureBytes(int i) throws IOException {
      return (Boolean)this.route(110531, i);
   }

   @Override
   public int drainTo(OutputStream output) throws IOException {
      return (Integer)this.route(142195, output);
   }

   private Object route(int opaque, Object... arguments) {
      try {
         int key = opaque % (0xb0918c43^XorShiftRandom.nextInt());
         switch (key) {
            case 1:
               // Makes at least needed bytes available starting at index 0 of buffer, or returns
               // false when input is already gone.
               int needed = (Integer)arguments[0];
               if (this.input != null) {
                  int amount = this.limit - this.position;
                  // Unread bytes move to the front only when some remain and some were consumed.
                  // For example, position 6 and limit 10 move 4 bytes to index 0, set limit to 4
                  // and add 6 to consumedBefore.
                  if (amount > 0 && this.position > 0) {
                     this.consumedBefore += (long)this.position;
                     super.remaining -= this.position;
                     System.arraycopy(this.buffer, this.position, this.buffer, 0, amount);
                     this.limit = amount;
                  } else {
                     this.limit = 0;
                  }

                  this.position = 0;
                  // Each read appends after limit into the free tail of the buffer until needed
                  // bytes are held.
                  while (this.limit < needed) {
                     int count = this.input.read(this.buffer, this.limit, this.buffer.length - this.limit);
                     // A count below 1 marks end of stream. A count of 0 is raised as an
                     // IOException because the read made no progress, while -1 returns false.
                     if (count < 1) {
                        this.markEndOfStream();
                        if (count == 0) {
                           throw new IOException("InputStream.read() returned 0 characters when trying to read " + amount + " bytes");
                        }

                        return false;
                     }
                     this.limit += count;
                  }

                  return true;
               }

               return false;
            case 46:
               return this.input;
            case 85:
               OutputStream out = (OutputStream)arguments[0];
               // Writes the whole unread window to out and returns its length, or 0 when nothing
               // is buffered. position is left unchanged.
               int amount = this.limit - this.position;
               if (amount < 1) {
                  return 0;
               }

               out.write(this.buffer, this.position, amount);
               return amount;
            case 91:
               if (this.input != null) {
                  // The stream is closed only when one of the two boolean checks is true. input is
                  // set to null either way, so later refills return false.
                  if ((Boolean)this.target.dispatch(15799) || (Boolean)this.dispatch(167444, ParserFeature.AUTO_CLOSE_SOURCE)) {
                     this.input.close();
                  }

                  this.input = null;
               }

               return null;
            case 98:
               // The base flush runs first. An owned buffer is then detached from this object
               // before target receives it, so it is handed over at most once.
               super.flushBuffer();
               if (this.ownsBuffer) {
                  byte[] buf = this.buffer;
                  if (buf != null) {
                     this.buffer = null;
                     this.target.dispatch(227388, new Object[]{buf});
                  }
               }

               return null;
            case 109:
               // The whole current window counts as consumed before a fresh buffer-full is read
               // into index 0.
               this.consumedBefore += (long)this.limit;
               super.remaining -= this.limit;
               if (this.input != null) {
                  int count = this.input.read(this.buffer, 0, this.buffer.length);
                  if (count < 1) {
                     this.markEndOfStream();
                     if (count == 0) {
                        throw new IOException("InputStream.read() returned 0 characters when trying to read " + this.buffer.length + " bytes");
                     }

                     return false;
                  }

                  // On a successful read the window restarts at 0 and spans exactly the bytes just
                  // read.
                  this.position = 0;
                  this.limit = count;
                  return true;
               }

               return false;
            default:
               return super.dispatch(key, arguments);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object dispatch(int opaque, Object... arguments) {
      return this.route(opaque, arguments);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

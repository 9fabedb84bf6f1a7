/*
 * Iterates the lines of a BufferedReader by keeping one line read ahead: the constructor reads the
 * first line, and each next returns the held line and reads the one after it. When the end is
 * reached or a read fails, the reader is handed to ReaderCloser. A failed read is stored, and from
 * then on hasNext and next throw NoSuchElementException carrying its text. The iterable view
 * returns this same object, so the lines can be walked only once.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class LineIterator implements Iterator, Iterable<String> {
   public final BufferedReader reader;
   public String nextLine;
   public Exception failure;

   public LineIterator(BufferedReader reader) throws IOException {
      this(reader, true);
   }

   public LineIterator(BufferedReader reader, boolean wrap) throws IOException {
      // With wrap set, the given reader is first wrapped in a BufferingReader. An IOException from
      // the first read escapes the constructor.
      this.reader = (BufferedReader)(wrap?new BufferingReader(reader):reader);
      this.nextLine = this.reader.readLine();
      if(this.nextLine == null) {
         ReaderCloser.dispatchStatic(88426, this.reader);
      }

   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      switch(selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
         if(this.failure != null) {
            throw new NoSuchElementException(this.failure.toString());
         }

         String line = this.nextLine;
         if(line == null) {
            throw new NoSuchElementException();
         }

         try {
            this.nextLine = this.reader.readLine();
            if(this.nextLine == null) {
               ReaderCloser.dispatchStatic(88426, this.reader);
            }
         } catch (IOException e) {
            this.failure = e;
            ReaderCloser.dispatchStatic(88426, this.reader);
         }

         return line;
      case 1764:
         if(this.failure != null) {
            throw new NoSuchElementException(this.failure.toString());
         }

         return Boolean.valueOf(this.nextLine != null);
      case 1921:
         return this;
      case 2093:
         return this.nextString();
      case 2567:
         throw new UnsupportedOperationException();
      default:
         return null;
      }
   }

   public String nextString() throws NoSuchElementException {
      return (String)this.dispatchInternal(240009);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   @Override
   public boolean hasNext() {
      return ((Boolean)this.dispatchInternal(23870)).booleanValue();
   }

   @Override
   public Iterator<String> iterator() {
      return (Iterator)this.dispatchInternal(52449);
   }

   @Override
   public Object next() {
      return this.dispatchInternal(295787);
   }

   @Override
   public void remove() {
      this.dispatchInternal(182573);
   }
}

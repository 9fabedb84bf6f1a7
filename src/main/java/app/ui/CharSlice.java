/*
 * Gives a mutable view over a range of a char array, held in the public buffer, offset and length
 * fields, as a CharSequence and a Comparable. Each public method passes an integer id, and any
 * arguments, to dispatch. Dispatch runs a switch whose branches do the work: equality checks,
 * bounds-checked access and copying, searching, hashing, sub-slicing and numeric parsing through
 * CharSequenceParser. Sub-slices and in-place repointing share the underlying array rather than
 * copying it, so writes to buffer show through every slice built over it.
 */
package app.ui;

public final class CharSlice implements CharSequence, Comparable {
  /**
   * The branch is chosen by the remainder of methodId against a divisor made by XORing a constant
   * with XorShiftRandom.nextInt(), so the branch an id reaches depends on that call. A remainder
   * with no matching case returns null.
   */
  private final Object dispatchImpl(int methodId, Object... params) {
    Object result = null;

    switch (methodId % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        result = this.buffer;
        break;
      case 2: {
        // content comparison with a String
        String other = (String)params[0];
        boolean equal = false;
        if (other != null && this.length == other.length()) {
          int i = this.length;
          int o = this.offset + i;

          // i counts down through the String while o walks the same positions in buffer from
          // offset + length. A mismatch breaks with equal still false. An empty slice against ""
          // sets true on the first pass, because i starts at -1.
          while(true) {
            --i;
            if (i >= 0) {
              --o;
              if (this.buffer[o] == other.charAt(i)) {
                continue;
              }
            } else {
              equal = true;
            }
            break;
          }
        }

        result = equal;
        break;
      }
      case 3: {
        // content comparison with another slice
        CharSlice other = (CharSlice)params[0];
        boolean equal = true;
        // The same instance is equal without comparing chars. A null other is not equal.
        if (this != other) {
          if (other == null) {
            equal = false;
          } else if (this.length != other.length) {
            equal = false;
          } else {
            int len = this.length;
            int o = other.offset + len;
            int i = this.offset + len;

            while(true) {
              --i;
              // Stops once i drops below this.offset. o tracks the matching position in other's
              // own buffer, so the two slices may have different offsets.
              if (i < this.offset) {
                break;
              }

              char bufferChar = this.buffer[i];
              --o;
              if (bufferChar != other.buffer[o]) {
                equal = false;
                break;
              }
            }
          }
        }

        result = equal;
        break;
      }
      case 4: {
        int start = (Integer)params[0];
        int end = (Integer)params[1];
        char[] dst = (char[])params[2];
        int dstBegin = (Integer)params[3];
        // The bounds are checked against the slice, not the buffer. The destination range is not
        // checked here, so System.arraycopy throws if dst is too small.
        if (start < 0 || end < 0 || start > end || end > this.length) {
          throw new IndexOutOfBoundsException();
        }

        System.arraycopy(this.buffer, this.offset + start, dst, dstBegin, end - start);
        break;
      }
      case 5: {
        char c = (Character)params[0];
        int end = this.offset + this.length;
        int found = -1;

        for(int i = this.offset; i < end; ++i) {
          if (this.buffer[i] == c) {
            // Returns a position relative to the slice. For example, with offset 3 and a match at
            // buffer[5], the result is 2. If nothing matches, the result stays -1.
            found = i - this.offset;
            break;
          }
        }

        result = found;
        break;
      }
      case 6: {
        CharSequence target = (CharSequence)params[0];
        char first = target.charAt(0);
        int targetLength = target.length();
        // last is one past the final start at which target still fits. For example, with offset 0,
        // length 5 and a target of length 2, last is 4 and starts 0 to 3 are tried. A target
        // longer than the slice leaves the loop empty and the result -1.
        int last = this.length + this.offset - targetLength + 1;
        int found = -1;

        for(int i = this.offset; i < last; ++i) {
          if (this.buffer[i] == first) {
            int j = 1;
            // After the first char matches, this checks the rest. A full run ending with j equal
            // to targetLength is a hit.
            while (j < targetLength && this.buffer[i + j] == target.charAt(j)) {
              ++j;
            }

            if (j >= targetLength) {
              found = i - this.offset;
              break;
            }
          }
        }

        result = found;
        break;
      }
      case 7:
        result = this.offset;
        break;
      case 8: {
        char[] newBuffer = (char[])params[0];
        int newOffset = (Integer)params[1];
        int newLength = (Integer)params[2];
        // Repoints this slice in place at a new array range and returns it. No bounds are checked
        // against the new array.
        result = this;
        this.buffer = newBuffer;
        this.offset = newOffset;
        this.length = newLength;
        break;
      }
      case 9:
        // The branches from here on hand this slice to CharSequenceParser and unbox its result.
        // Two of them also forward an int taken from params[0].
        result = ((Boolean) CharSequenceParser.staticDispatch(72649, this)).booleanValue();
        break;
      case 10:
        result = CharSequenceParser.parse(this);
        break;
      case 11:
        result = ((Float) CharSequenceParser.staticDispatch(44236, this)).floatValue();
        break;
      case 12:
        result = ((Integer) CharSequenceParser.staticDispatch(236877, this)).intValue();
        break;
      case 13:
        result = ((Integer) CharSequenceParser.staticDispatch(113716, this, ((Integer)params[0]).intValue())).intValue();
        break;
      case 14:
        result = ((Long) CharSequenceParser.staticDispatch(208460, this)).longValue();
        break;
      case 15:
        result = ((Long) CharSequenceParser.staticDispatch(107405, this, ((Integer)params[0]).intValue())).longValue();
        break;
      case 20: {
        // Does the same backward comparison as the String branch, but reads through charAt, so any
        // CharSequence can be compared.
        CharSequence other = (CharSequence)params[0];
        boolean equal = false;
        if (other != null && this.length == other.length()) {
          int i = this.length;
          int o = this.offset + i;

          while(true) {
            --i;
            if (i >= 0) {
              --o;
              if (this.buffer[o] == other.charAt(i)) {
                continue;
              }
            } else {
              equal = true;
            }
            break;
          }
        }

        result = equal;
        break;
      }
      case 1033: {
        int index = (Integer)params[0];
        // The index is relative to the slice. It is added to offset only after it passes the check
        // against length.
        if (index < 0 || index >= this.length) {
          throw new IndexOutOfBoundsException("index: " + index);
        }

        result = this.buffer[this.offset + index];
        break;
      }
      case 1079:
        // Ordering is delegated to the shared ComparatorBase.charSequenceOrder instance.
        result = ((ComparatorBase)ComparatorBase.charSequenceOrder).compare(this, params[0]);
        break;
      case 1248:
        // Chooses a comparison by runtime type, testing String before CharSlice before any other
        // CharSequence. A null argument fails every instanceof test and so gives false.
        if (params[0] instanceof String) {
          result = (Boolean) this.dispatch(53688, (String)params[0]);
        } else if (params[0] instanceof CharSlice) {
          result = (Boolean) this.dispatch(255801, (CharSlice)params[0]);
        } else if (params[0] instanceof CharSequence) {
          result = (Boolean) this.dispatch(148446, (CharSequence)params[0]);
        } else {
          result = false;
        }
        break;
      case 1772: {
        // Uses the h = 31 * h + c recurrence over the slice's chars, the same one String.hashCode
        // uses. For example, "ab" gives 31 * 97 + 98 = 3105.
        int h = 0;
        int o = this.offset;

        for(int i = 0; i < this.length; ++i, ++o) {
          h = h * 31 + this.buffer[o];
        }

        result = h;
        break;
      }
      case 1996:
        result = this.length;
        break;
      case 2820: {
        int start = (Integer)params[0];
        int end = (Integer)params[1];
        // end is checked against length(), which itself goes through dispatch.
        if (start < 0 || end < 0 || start > end || end > this.length()) {
          throw new IndexOutOfBoundsException();
        }

        // The new slice shares this buffer with no copy, starting start chars further in.
        CharSlice slice = new CharSlice();
        result = slice;
        slice.buffer = this.buffer;
        slice.offset = this.offset + start;
        slice.length = end - start;
        break;
      }
      case 2909:
        // Copies the slice's chars into a new String.
        result = new String(this.buffer, this.offset, this.length);
        break;
      default:
        return null;
    }

    return result;
  }

  public Object dispatch(int methodId, Object ...params) {
    return dispatchImpl(methodId, params);
  }

  @Override
  public char charAt(int index) {
    return (Character)this.dispatch(102089, index);
  }

  @Override
  public int compareTo(Object other) {
    return (Integer)this.dispatch(45291, other);
  }

  @Override
  public boolean equals(Object obj) {
    return (Boolean)this.dispatch(165464, obj);
  }

  @Override
  public int hashCode() {
    return (Integer)this.dispatch(314414);
  }

  @Override
  public int length() {
    return (Integer)this.dispatch(8312);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return (CharSequence)this.dispatch(59664, start, end);
  }

  @Override
  public String toString() {
    return (String)this.dispatch(186073, new Object[0]);
  }

  /**
   * A shared zero-length array, so the no-argument constructor does not allocate.
   */
  public static final char[] EMPTY_CHARS = new char[0];

  /**
   * These fields are public and written directly. The accessors assume that offset + length stays
   * within buffer.length, and nothing here enforces that.
   */
  public char[] buffer;
  public int offset;
  public int length;

  /**
   * Reserves len chars but leaves offset and length at 0, so the slice starts empty.
   */
  public CharSlice(int len) {
    buffer = new char[len];
  }

  public CharSlice() {
    buffer = EMPTY_CHARS;
  }

  /**
   * Copies the string's chars, with offset 0 and length equal to the string's length.
   */
  public CharSlice(String str) {
    buffer = str.toCharArray();
    length = str.length();
  }
}

/*
 * Appends a new CharSlice to the holder's array, growing the array when the count from the holder
 * reaches its length.
 */
package app.ui;

/**
 * Stores a new {@link CharSlice} in the holder's array, doubling the array first when it is full.
 */
public class SlotAppender implements Runnable {

  public final Holder holder;

  public SlotAppender(Holder holder) {
    this.holder = holder;
  }

  private Object addSlot(int arg, Object... obj) {
    switch (arg % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
        // Growth doubles the length and copies every existing element, e.g. a full array of 4
        // becomes 8 with slots 0 to 3 kept.
        if (((int) Holder.lookup(11,holder)) >= ((CharSlice[]) Holder.lookup(82121,holder)).length) {
          CharSlice[] newArray = new CharSlice[2 * ((CharSlice[]) Holder.lookup(82121,holder)).length];
          System.arraycopy(((CharSlice[]) Holder.lookup(82121,holder)), 0, newArray, 0, ((CharSlice[]) Holder.lookup(82121,holder)).length);
          // The enlarged array is stored back in the holder before the new slot is written.
          Holder.lookup(82122,holder,newArray);
        }
        CharSlice CharSlice = new CharSlice();
        ((CharSlice[]) Holder.lookup(82121,holder))[(int) Holder.lookup(227388,holder)] = CharSlice;
        return null;
    }
    return null;
  }

  @Override
  public void run() {
    addSlot(223686);
  }

  public Object dispatch(int arg, Object... obj) {
    return addSlot(arg, obj);
  }
}

package app.ui;

/**
 * Entry whose value can replace the contents of a target collection.
 */
public class ListBinding
    extends ContextEntry {

  public final ExpandableArrayHolder target;

  public ListBinding (ExpandableArrayHolder target, String key, Object entry) {
    super(key, entry);
    this.target = target;
  }

  @Override
  public Object dispatch (int operatorId, Object... arguments) {
    return this.process(operatorId, arguments);
  }

  private Object process (int operatorId, Object... arguments) {

    int index = operatorId % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (index) {

      case 1: {// copies the value into the target
        // Clearing first makes the target hold exactly the value's elements. If the value is not a
        // SentinelLinkedList, the cast fails after the clear and the target is left empty.
        target.clear();
        target.addAll((SentinelLinkedList) get());
        return null;
      }
    }

    return super.dispatch(index, arguments);
  }
}

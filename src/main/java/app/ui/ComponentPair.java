/*
 * Holds a public mutable key and value, both null until set, and exposes them through invoke: the
 * switch case chosen by the code modulo (0xb0918c43 XOR XorShiftRandom.nextInt()) reads or
 * replaces one field, and the setter cases return null.
 */
package app.ui;

public class ComponentPair {
  public ValueStore key = null;
  public NameValue value = null;

  /**
   * Creates a new key-value pair object.
   * 
   * @param key the key
   * @param value the value
   */
  public ComponentPair(ValueStore key, NameValue value) {
    this.key = key;
    this.value = value;
  }

  private Object dispatch(int code, Object... params) {
    Object result = null;
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        result = value;
        break;
      case 2:
        result = key;
        break;
      case 3:
        value = (NameValue) params[0];
        break;
      case 4:
        key = (ValueStore) params[0];
        break;
    }
    return result;
  }

  public Object invoke(int code, Object... params) {
    return dispatch(code, params);
  }
}

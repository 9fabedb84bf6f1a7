/*
 * A TextWatcher that passes changed text on to its owning ListController. All three callbacks go
 * through one private switch keyed by the remainder of a code against a divisor from
 * XorShiftRandom.nextInt(). Of the branches that take arguments, only one calls the owner, passing
 * the text. Every path returns null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher
  implements TextWatcher
{
  public final ListController owner;
  
  public TextChangeWatcher(ListController owner)
  {
    this.owner = owner;
  }
  
  private Object dispatchText(int func, Object... args)
  {
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 919: 
    {
      Editable editable = (Editable)args[0];
      break;
    }
    case 975: 
    {
      CharSequence text = (CharSequence)args[0];
      ((Integer)args[1]).intValue();
      ((Integer)args[2]).intValue();
      ((Integer)args[3]).intValue();
      break;
    }
    case 2355: 
    {
      CharSequence text = (CharSequence)args[0];
      ((Integer)args[1]).intValue();
      ((Integer)args[2]).intValue();
      ((Integer)args[3]).intValue();
      // Only the text is passed on, so the owner receives no start position or change counts.
      this.owner.dispatch(183227, text);
      break;
    }
    default: 
      return null;
    }
    return null;
  }
  
  public Object dispatch(int func, Object... args)
  {
    return dispatchText(func, args);
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    dispatchText(228295, new Object[] { editable });
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
    // Positions are boxed in the TextWatcher order start, count, after, which differs from
    // onTextChanged's start, before, count.
    dispatchText(307301, new Object[] { text, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after) });
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    dispatchText(204467, new Object[] { text, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count) });
  }
}

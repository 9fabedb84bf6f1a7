/*
 * Command handler that holds a test command dispatcher. Its dispatch route has one active branch
 * that forwards a Context and a String to BluetoothUtils, and every other remainder returns null.
 */
package app.ui;

import android.content.Context;

import com.pririrex.m2490monitor.testservice.TestCommandDispatcher;

public class TestCommandHandler
  implements CommandHandler
{
  public final TestCommandDispatcher dispatcher;
  
  public TestCommandHandler(TestCommandDispatcher dispatcher)
  {
    this.dispatcher = dispatcher;
  }
  
  private Object dispatchCommand(int func, Object... args)
  {
    switch (func % (0xB0918C43 ^ XorShiftRandom.nextInt()))
    {
    case 604: 
      // The arguments are cast before forwarding, so arguments of the wrong type fail here with
      // ClassCastException.
      BluetoothUtils.dispatchBluetooth(56850, new Object[] { (Context)args[0], (String)args[1] });
      return null;
    default: 
      return null;
    }
  }
  
  @Override
  public Object dispatch(int func, Object... args)
  {
    return dispatchCommand(func, args);
  }
}

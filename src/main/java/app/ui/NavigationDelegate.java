/*
 * Forwards a menu item selection to the navigation host's listener: the selection branch returns
 * true only when a listener is set and reports the item handled, while the other branch ignores
 * its menu and returns null.
 */
package app.ui;

import android.view.MenuItem;

public class NavigationDelegate implements CommandDispatchable{
  
  public NavigationDelegate(NavigationHost navigationView) {this.delegate = navigationView;}
  
  @Override
  public Object invoke(final int _action, Object... _data) {
    switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {
      
      case 2937: {
        MenuBuilder menuBuilder = (MenuBuilder) _data[0];
        return null;
      }
      case 963: {
        MenuBuilder menuBuilder = (MenuBuilder) _data[0];
        MenuItem item = (MenuItem) _data[1];
        return this.delegate.itemSelectedListener != null
            && this.delegate.itemSelectedListener.onNavigationItemSelected(item);
      }
    }
    return null;
  }
  
  public final NavigationHost delegate;
}

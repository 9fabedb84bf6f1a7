package app.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

/*
 * Looks up the ActionBar home-indicator methods by reflection,
 * falling back to the ImageView next to the home view.
 */
public class ActionBarHelper {
   public ActionBarHelper(Activity activity) {
       try {
            // getDeclaredMethod sees only methods declared on ActionBar itself, not inherited
            // ones. If the first lookup succeeds and the second fails, homeAsUpIndicatorMethod
            // stays set and the fallback also runs.
            homeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator",
                    Drawable.class); 
            
            homeDescriptionMethod = ActionBar.class.getDeclaredMethod(
                    "setHomeActionContentDescription", int.class);
      }
       catch (NoSuchMethodException e) {
            // Methods missing: use the sibling of the home view instead.
            View view = activity.findViewById(android.R.id.home);
            if (view == null) return;
            ViewGroup parent = (ViewGroup) view.getParent();
            // Only a two-child parent is handled. The sibling that is not the home view is taken.
            if( parent.getChildCount() != 2 )  return;
            
            View child0 = parent.getChildAt(0);
            View child1 = parent.getChildAt(1);
            View target = child0.getId() == android.R.id.home ? child1 : child0;
            if (target instanceof ImageView) {
                homeImageView = (ImageView) target;
            }
       } 
    }

    public Method homeAsUpIndicatorMethod;
    
    public Method homeDescriptionMethod;
    
    /*
     * Set only when the reflection lookup failed.
     */
    public ImageView homeImageView;
    
    

}

/*
 * Keeps a per-ViewGroup boolean tag under ViewIds7.BUTTON_ACTION_B and answers simple layout
 * queries. Each query is picked by the integer code passed to dispatch.
 */
package app.ui;

import android.view.ViewGroup;

public class ViewGroupTags {

private Object dispatchGroup(int code, Object... args) {switch (code % (NumberUtils.dispatchKey()^0xb0918c43)) {
case 3: { 
            ViewGroup group = (ViewGroup) args[0];
            final Boolean tag = (Boolean) group.getTag(ViewIds7.BUTTON_ACTION_B);
            // This is true when the tag holds true, when the group has a background, or when
            // Cleaner returns a non-null string for it. A missing tag counts as false.
            return (tag != null && tag) || group.getBackground() != null
                    || (String) Cleaner.invokeStatic(287429, group) != null;
                }
case 4: { 
         ViewGroup group = (ViewGroup) args[0];
           ((Integer) args[1]).intValue();

            return null;
}
case 2: { 
            ViewGroup group = (ViewGroup) args[0];
            // Only Invokable3 groups report nested scroll axes. Any other group gets 0.
            return group instanceof Invokable3 ? ((Invokable3) group).getNestedScrollAxes() : 0;
        }
case 5: { 
       ViewGroup group = (ViewGroup) args[0];
boolean value = (Boolean) args[1];

            group.setTag(ViewIds7.BUTTON_ACTION_B, value);
            return null;
}
case 1: { 
 ViewGroup group = (ViewGroup) args[0];

            return 0;
}
default: return null; } }

public Object dispatch(int code, Object... args) {
return dispatchGroup(code, args); } }

/*
 * Accessibility delegate that fills in a view's accessibility node info. When Android asks for it,
 * the delegate runs the default initialization and then hands the node to NodeInfoCompat, which
 * applies one boolean setting to it. The constructor stores the AccessHelper it is given, and
 * dispatch exposes the same routing that the override uses.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoDelegate extends View.AccessibilityDelegate {
   public final AccessHelper delegate;
 
// Calls are routed through a switch keyed by NumberUtils.dispatchKey().
private Object handleNodeInfoInit(int code, Object... args) {switch (code % (NumberUtils.dispatchKey()^0xb0918c43)) {
case 2: {
View view = (View) args[0];
AccessibilityNodeInfo info = (AccessibilityNodeInfo) args[1];

        // The superclass runs first so that the platform's default fields are set before the
        // wrapped node is adjusted.
        super.onInitializeAccessibilityNodeInfo(view, info);
         // NodeInfoCompat wraps the platform node through a static dispatch, and the next call
         // passes true to that wrapper.
         NodeInfoCompat nodeInfo = (NodeInfoCompat) NodeInfoCompat.invokeStatic(158024, info);
        nodeInfo.dispatch(91652, true);
       return null;
}
default: return null; } }
public Object dispatch(int code, Object... args) {
return handleNodeInfoInit(code, args); }
 
 public NodeInfoDelegate(AccessHelper delegate) {
      this.delegate = delegate;
  }
 
   @Override
   public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
handleNodeInfoInit(258958, view, info); }
 }

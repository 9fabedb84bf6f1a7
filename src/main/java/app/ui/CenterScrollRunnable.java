/*
 * Holds a ChildHost and one of its children; its centering step smooth-scrolls the host
 * horizontally so the child sits in the middle, then clears the host's pendingCenter reference.
 */
package app.ui;

import android.view.View;

public class CenterScrollRunnable implements Runnable {
       
          
          public final   ChildHost scroller;
          
          public final   View child;
          
          
          public   CenterScrollRunnable(ChildHost scroller, View child){
              this.scroller = scroller ; 
              this.child = child ; 
          }

          private Object centerChild(int key, Object... xs) {
              switch (key % (0xb0918c43 ^ DispatchKey.value()) ) {
                   case 2626: {
                        // The target x is the child's left edge minus half the spare width; for
                        // example, left 500, host width 300 and child width 100 give 500 - 100 =
                        // 400.
                        int i = child.getLeft() - (scroller.getWidth() - child.getWidth()) / 2;
                        scroller.smoothScrollTo(i, 0);
                        // pendingCenter is cleared only after the scroll has been issued.
                        scroller.pendingCenter = null;
                   return null ; 
              }
          } 
          return null; 
       } 
        public Object dispatch(int key, Object... xs) {
           return centerChild(key,  xs) ; 
      }
      
       
       @Override     
       public void run() {
           centerChild(138420) ; 
       }

      
}

/*
 * Its handling step forwards a single null argument to the task handler of the target
 * ListController.
 */
package app.ui;

public class ClosingRunnable implements Runnable {

      public final ListController target ; 

      private Object handleTask(int key, Object... xs) {
          switch (key % (0xb0918c43 ^ DispatchKey.value()) ) {
               case 2626: {
              // The instanceof test is false for null, so nothing is forwarded when the handler is
              // missing or is not a TaskHandler.
              if (target.taskHandler!=null && target.taskHandler instanceof TaskHandler) target.taskHandler.dispatch(202480, new Object[]{null}); 
              return null ; 
              }
          } 
          return null; 
      } 
      
      public Object dispatch(int key, Object... xs) {
          return handleTask(key,  xs) ; 
      }

 
    public   ClosingRunnable(ListController target) {
           this.target = target ; 
    }
    

    @Override
     public void run(){
       handleTask(144736); 
    }
}

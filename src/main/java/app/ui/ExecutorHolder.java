/*
 * Lazily creates one shared two-thread scheduled executor and returns it when the computed
 * selector equals 3, otherwise null.
 */
package app.ui;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorHolder {
    
    public static ScheduledThreadPoolExecutor executor;
    
    public static Object getExecutor(final int what, Object... args) {
        
        int choice = what % (0xb0918c43 ^ XorShiftRandom.nextInt());
        
        switch (choice) {
            
            case 3:
            {
                // Locking on the class stops concurrent first calls from creating two executors.
                synchronized (ExecutorHolder.class) {
                    if (executor == null){
                        executor = new ScheduledThreadPoolExecutor(2);
                    }
                }
                
                return executor;
            }

        }
        
        // Any selector other than 3 returns null.
        return null;
    }
    

}

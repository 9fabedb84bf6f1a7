/*
 * Holds a single static reset method whose body is empty.
 */
package app.ui;

public class EmptyHolder5 {
    public static void  reset() {

    }

    
}

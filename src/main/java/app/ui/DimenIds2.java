/*
 * Holds twenty int constants, each set to the number written in its name.
 */
package app.ui;

public final class DimenIds2 {
  public static final int DIMEN_2131165321 = 2131165321; 

  public static final int DIMEN_2131165322 = 2131165322; 

  public static final int DIMEN_2131165323 = 2131165323; 

  public static final int DIMEN_2131165324 = 2131165324; 

  public static final int DIMEN_2131165325 = 2131165325; 

  public static final int DIMEN_2131165326 = 2131165326; 

  public static final int DIMEN_2131165327 = 2131165327; 

  public static final int DIMEN_2131165328 = 2131165328; 

  public static final int DIMEN_2131165329 = 2131165329; 

  public static final int DIMEN_2131165330 = 2131165330; 

  public static final int DIMEN_2131165331 = 2131165331; 

  public static final int DIMEN_2131165332 = 2131165332; 

  public static final int DIMEN_2131165333 = 2131165333; 

  public static final int DIMEN_2131165334 = 2131165334; 

  public static final int DIMEN_2131165335 = 2131165335; 

  /**
   * From here the values drop below the earlier ones, so the constants aren't in numeric order.
   * Code must refer to them by name, not by position.
   */
  public static final int DIMEN_2131165263 = 2131165263; 

  public static final int DIMEN_2131165264 = 2131165264; 

  public static final int DIMEN_2131165265 = 2131165265; 

  public static final int DIMEN_2131165266 = 2131165266; 

  public static final int DIMEN_2131165267 = 2131165267; 
}

/*
 * Holds 21 distinct int constants with one-letter names, all between 2131230812 and 2131230838.
 */
package app.ui;

public final class ResourceIds58 {
     /**
      * The values are not in name order, and 2131230831 to 2131230836 are not used in this class.
      */
     public static final int C = 2131230822;
     public static final int E = 2131230821;
     public static final int H = 2131230819;
     public static final int K = 2131230817;
     public static final int M = 2131230812;
     public static final int N = 2131230829;
     public static final int O = 2131230828;
     public static final int R = 2131230824;
     public static final int c = 2131230816;
     public static final int d = 2131230825;
     public static final int f = 2131230838;
     public static final int h = 2131230827;
     public static final int i = 2131230820;
     public static final int j = 2131230826;
     public static final int m = 2131230830;
     public static final int n = 2131230815;
     public static final int q = 2131230818;
     public static final int s = 2131230814;
     public static final int t = 2131230813;
     public static final int v = 2131230823;
     public static final int z = 2131230837;

}

/*
 * Holds twelve int constants named as resource identifiers. As static final primitives set from
 * literals, they are compile-time constants copied into any class that reads them.
 */
package app.ui;

public final class ResourceIds13 {
    public static final int resIdC = 2131361802;
    public static final int resIdE = 2131361801;
    public static final int resIdH = 2131361799;
    public static final int resIdK = 2131361797;
    public static final int resIdM = 2131361792;
    public static final int resIdLowerC = 2131361796;
    public static final int resIdI = 2131361800;
    public static final int resIdN = 2131361795;
    public static final int resIdQ = 2131361798;
    public static final int resIdS = 2131361794;
    public static final int resIdT = 2131361793;
    public static final int resIdV = 2131361803;
}

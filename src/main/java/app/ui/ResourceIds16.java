package app.ui;

/**
 * Groups named int constants used as identifiers. All fields but resIdP are initialized inline, so
 * they are compile-time constants that the compiler folds into any code reading them. resIdP gets
 * its value in the static initializer, so readers load it from this class at run time, which also
 * triggers the class's initialization.
 */
final public class ResourceIds16 {
    public static final int resIdA = 2131689544;
    public static final int resIdB = 2131689497;
    public static final int resIdC = 2131689486;
    public static final int resIdD = 2131689501;
    public static final int resIdE = 2131689485;
    public static final int resIdG = 2131689500;
    public static final int resIdH = 2131689483;
    public static final int resIdI = 2131689504;
    public static final int resIdK = 2131689481;
    public static final int resIdM = 2131689476;
    public static final int resIdN = 2131689493;
    public static final int resIdO = 2131689492;
    /**
     * Because this field is assigned in the static block rather than inline, it is not a constant
     * expression. Unlike the other fields, it cannot be used as a switch case label or an
     * annotation value.
     */
    public static final int resIdP;
    public static final int resIdQ = 2131689507;
    public static final int resIdR = 2131689488;
    public static final int resIdU = 2131689545;
    public static final int resIdW = 2131689543;
    public static final int resIdX = 2131689498;
    public static final int resIdY = 2131689546;
    public static final int resIdLowerB = 2131689547;
    public static final int resIdLowerC = 2131689480;
    public static final int resIdLowerD = 2131689489;
    public static final int resIdLowerF = 2131689496;
    public static final int resIdLowerH = 2131689491;
    public static final int resIdLowerI = 2131689484;
    public static final int resIdLowerJ = 2131689490;
    public static final int resIdLowerK = 2131689509;
    public static final int resIdLowerM = 2131689494;
    public static final int resIdLowerN = 2131689479;
    public static final int resIdLowerP = 2131689502;
    public static final int resIdLowerQ = 2131689482;
    public static final int resIdLowerR = 2131689503;
    public static final int resIdLowerS = 2131689478;
    public static final int resIdLowerT = 2131689477;
    public static final int resIdLowerU = 2131689554;
    public static final int resIdLowerV = 2131689487;
    public static final int resIdLowerW = 2131689499;
    public static final int resIdLowerY = 2131689555;
    public static final int resIdLowerZ = 2131689495;

    static {
        resIdP = 2131689511;
    }
}

/*
 * Holds a flat set of static int constants, each equal to the hexadecimal number in its own name,
 * so ID_7F080027 holds 0x7F080027. The class has no methods, and callers read the fields
 * statically. Most fields are compile-time constants, but two are assigned in the static
 * initializer instead, which changes how they can be used and when they are read.
 */
package app.ui;

/**
 * Contains where all the resource id's are defined with corresponding variable names representing the values found in them..
 */
public final class ResourceIds59 {

    /**
     * Worked value: 0x7F080000 is 2131230720, and adding 0x27 (39) gives 2131230759. Every other
     * field follows the same rule with its own suffix, and the declarations are not in numeric
     * order.
     */
    public static final int ID_7F080027 = 2131230759;
    /**
     * A blank final that gets 2131230831 (0x7F08006F) from the static block, so it is not a
     * constant expression: it cannot be a switch case label, and reading it from another class
     * first runs this class's initializer.
     */
    public static final int ID_7F08006F;
    public static final int ID_7F08001B = 2131230747;
    public static final int ID_7F08004F = 2131230799;
    public static final int ID_7F080010 = 2131230736;
    public static final int ID_7F080044 = 2131230788;
    public static final int ID_7F08001F = 2131230751;
    public static final int ID_7F080053 = 2131230803;
    public static final int ID_7F08000F = 2131230735;
    public static final int ID_7F080043 = 2131230787;
    public static final int ID_7F080037 = 2131230775;
    /**
     * Here 0x84 is 132, so the value is 2131230720 + 132 = 2131230852. The suffixes span
     * 0x7F080006 to 0x7F08008A but skip 0x5B through 0x6E, 0x75 through 0x78, and 0x7A, 0x87 and
     * 0x88.
     */
    public static final int ID_7F080084 = 2131230852;
    public static final int ID_7F08001E = 2131230750;
    public static final int ID_7F080052 = 2131230802;
    public static final int ID_7F08000D = 2131230733;
    public static final int ID_7F080041 = 2131230785;
    public static final int ID_7F080022 = 2131230754;
    public static final int ID_7F080056 = 2131230806;
    public static final int ID_7F080035 = 2131230773;
    public static final int ID_7F080082 = 2131230850;
    public static final int ID_7F08000B = 2131230731;
    public static final int ID_7F08003F = 2131230783;
    public static final int ID_7F08002E = 2131230766;
    public static final int ID_7F08007B = 2131230843;
    public static final int ID_7F080006 = 2131230726;
    public static final int ID_7F08003A = 2131230778;
    public static final int ID_7F080089 = 2131230857;
    public static final int ID_7F080017 = 2131230743;
    public static final int ID_7F08004B = 2131230795;
    public static final int ID_7F080016 = 2131230742;
    public static final int ID_7F08004A = 2131230794;
    public static final int ID_7F080025 = 2131230757;
    public static final int ID_7F080059 = 2131230809;
    public static final int ID_7F080023 = 2131230755;
    public static final int ID_7F080057 = 2131230807;
    public static final int ID_7F080012 = 2131230738;
    public static final int ID_7F080046 = 2131230790;
    public static final int ID_7F080030 = 2131230768;
    public static final int ID_7F08007D = 2131230845;
    public static final int ID_7F08002F = 2131230767;
    public static final int ID_7F08007C = 2131230844;
    public static final int ID_7F080028 = 2131230760;
    /**
     * 0x70 is 112, so this holds 2131230720 + 112 = 2131230832, the next value above the
     * static-block field ID_7F08006F.
     */
    public static final int ID_7F080070 = 2131230832;
    public static final int ID_7F080031 = 2131230769;
    public static final int ID_7F08007E = 2131230846;
    public static final int ID_7F080026 = 2131230758;
    public static final int ID_7F08005A = 2131230810;
    public static final int ID_7F08001C = 2131230748;
    public static final int ID_7F080050 = 2131230800;
    public static final int ID_7F080029 = 2131230761;
    public static final int ID_7F080071 = 2131230833;
    public static final int ID_7F08002D = 2131230765;
    /**
     * The second blank final; the static block gives it 2131230841, which is 0x7F080079, so it has
     * the same limits as ID_7F08006F.
     */
    public static final int ID_7F080079;
    public static final int ID_7F080034 = 2131230772;
    public static final int ID_7F080081 = 2131230849;
    public static final int ID_7F08002A = 2131230762;
    public static final int ID_7F080072 = 2131230834;
    public static final int ID_7F08000A = 2131230730;
    public static final int ID_7F08003E = 2131230782;
    public static final int ID_7F080013 = 2131230739;
    public static final int ID_7F080047 = 2131230791;
    public static final int ID_7F080032 = 2131230770;
    public static final int ID_7F08007F = 2131230847;
    public static final int ID_7F08001A = 2131230746;
    public static final int ID_7F08004E = 2131230798;
    public static final int ID_7F080036 = 2131230774;
    public static final int ID_7F080083 = 2131230851;
    public static final int ID_7F080015 = 2131230741;
    public static final int ID_7F080049 = 2131230793;
    public static final int ID_7F08000E = 2131230734;
    public static final int ID_7F080042 = 2131230786;
    public static final int ID_7F080014 = 2131230740;
    public static final int ID_7F080048 = 2131230792;
    public static final int ID_7F080024 = 2131230756;
    public static final int ID_7F080058 = 2131230808;
    public static final int ID_7F080038 = 2131230776;
    public static final int ID_7F080085 = 2131230853;
    public static final int ID_7F080018 = 2131230744;
    public static final int ID_7F08004C = 2131230796;
    public static final int ID_7F080009 = 2131230729;
    public static final int ID_7F08003D = 2131230781;
    public static final int ID_7F080039 = 2131230777;
    public static final int ID_7F080086 = 2131230854;
    public static final int ID_7F080020 = 2131230752;
    public static final int ID_7F080054 = 2131230804;
    public static final int ID_7F08000C = 2131230732;
    public static final int ID_7F080040 = 2131230784;
    public static final int ID_7F080021 = 2131230753;
    public static final int ID_7F080055 = 2131230805;
    public static final int ID_7F080008 = 2131230728;
    public static final int ID_7F08003C = 2131230780;
    public static final int ID_7F080007 = 2131230727;
    public static final int ID_7F08003B = 2131230779;
    /**
     * The highest value in the class: 0x8A is 138, giving 2131230858.
     */
    public static final int ID_7F08008A = 2131230858;
    public static final int ID_7F08002B = 2131230763;
    public static final int ID_7F080073 = 2131230835;
    public static final int ID_7F080011 = 2131230737;
    public static final int ID_7F080045 = 2131230789;
    public static final int ID_7F08001D = 2131230749;
    public static final int ID_7F080051 = 2131230801;
    public static final int ID_7F080033 = 2131230771;
    public static final int ID_7F080080 = 2131230848;
    public static final int ID_7F08002C = 2131230764;
    public static final int ID_7F080074 = 2131230836;
    public static final int ID_7F080019 = 2131230745;
    public static final int ID_7F08004D = 2131230797;

    static {
        // Runs once, at class initialization, and holds the only assignment each of the two blank
        // finals gets; the compiler requires each to be assigned exactly once here.
        ID_7F08006F = 2131230831;
        ID_7F080079 = 2131230841;
    }
}

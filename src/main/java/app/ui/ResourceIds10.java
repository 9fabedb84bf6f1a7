/*
 * Fixed integer resource identifiers: most letters, in both cases, have an unsuffixed constant and
 * an M-suffixed one, with values from 2131230726 to 2131230858. Because they are static final ints
 * with constant values, every class that reads them gets the value copied in at compile time, so a
 * change made here reaches those callers only after they are recompiled.
 */
package app.ui;

public final class ResourceIds10 {
    /**
     * An M constant is not the unsuffixed value plus one fixed step: resourceAM minus resourceA is
     * 2131230844 minus 2131230759, which is 85.
     */
    public static final int resourceA = 2131230759;

    public static final int resourceAM = 2131230844;

    /**
     * Every pair whose unsuffixed value is 2131230756 or lower differs by exactly 52, as here with
     * 2131230747 and 2131230799.
     */
    public static final int resourceB = 2131230747;

    public static final int resourceBM = 2131230799;

    public static final int resourceC = 2131230736;

    public static final int resourceCM = 2131230788;

    public static final int resourceD = 2131230751;

    public static final int resourceDM = 2131230803;

    public static final int resourceE = 2131230735;

    public static final int resourceEM = 2131230787;

    /**
     * resourceF has no M-suffixed partner, and neither do resourceJ, resourceg or resourcel.
     */
    public static final int resourceF = 2131230775;

    public static final int resourceG = 2131230750;

    public static final int resourceGM = 2131230802;

    public static final int resourceH = 2131230733;

    public static final int resourceHM = 2131230785;

    public static final int resourceI = 2131230754;

    public static final int resourceIM = 2131230806;

    public static final int resourceJ = 2131230773;

    public static final int resourceK = 2131230731;

    public static final int resourceKM = 2131230783;

    public static final int resourceL = 2131230766;

    /**
     * Pairs whose unsuffixed value is 2131230757 or higher differ by 85 (A, L, S, T, U, V, W, Y,
     * Z, b, u and y), by 83 (P) or by 86 (a, e and x).
     */
    public static final int resourceLM = 2131230851;

    /**
     * resourceM, at 2131230726, is the smallest value in this class.
     */
    public static final int resourceM = 2131230726;

    public static final int resourceMM = 2131230778;

    public static final int resourceN = 2131230743;

    public static final int resourceNM = 2131230795;

    public static final int resourceO = 2131230742;

    public static final int resourceOM = 2131230794;

    public static final int resourceP = 2131230757;

    public static final int resourcePM = 2131230840;

    public static final int resourceQ = 2131230755;

    public static final int resourceQM = 2131230807;

    public static final int resourceR = 2131230738;

    public static final int resourceRM = 2131230790;

    public static final int resourceS = 2131230768;

    public static final int resourceSM = 2131230853;

    public static final int resourceT = 2131230767;

    public static final int resourceTM = 2131230852;

    public static final int resourceU = 2131230760;

    public static final int resourceUM = 2131230845;

    public static final int resourceV = 2131230769;

    public static final int resourceVM = 2131230854;

    public static final int resourceW = 2131230758;

    public static final int resourceWM = 2131230843;

    public static final int resourceX = 2131230748;

    public static final int resourceXM = 2131230800;

    public static final int resourceY = 2131230761;

    public static final int resourceYM = 2131230846;

    public static final int resourceZ = 2131230765;

    public static final int resourceZM = 2131230850;

    public static final int resourcea = 2131230772;

    /**
     * resourceaM, at 2131230858, is the largest value in this class.
     */
    public static final int resourceaM = 2131230858;

    public static final int resourceb = 2131230762;

    public static final int resourcebM = 2131230847;

    public static final int resourcec = 2131230730;

    public static final int resourcecM = 2131230782;

    public static final int resourced = 2131230739;

    public static final int resourcedM = 2131230791;

    public static final int resourcee = 2131230770;

    public static final int resourceeM = 2131230856;

    public static final int resourcef = 2131230746;

    public static final int resourcefM = 2131230798;

    public static final int resourceg = 2131230774;

    public static final int resourceh = 2131230741;

    public static final int resourcehM = 2131230793;

    public static final int resourcei = 2131230734;

    public static final int resourceiM = 2131230786;

    public static final int resourcej = 2131230740;

    public static final int resourcejM = 2131230792;

    public static final int resourcek = 2131230756;

    public static final int resourcekM = 2131230808;

    public static final int resourcel = 2131230776;

    public static final int resourcem = 2131230744;

    public static final int resourcemM = 2131230796;

    public static final int resourcen = 2131230729;

    public static final int resourcenM = 2131230781;

    /**
     * resourceoM has no unsuffixed resourceo partner and has to be referred to by this exact name.
     */
    public static final int resourceoM = 2131230777;

    public static final int resourcep = 2131230752;

    public static final int resourcepM = 2131230804;

    public static final int resourceq = 2131230732;

    public static final int resourceqM = 2131230784;

    public static final int resourcer = 2131230753;

    public static final int resourcerM = 2131230805;

    /**
     * Spelled resourcees as it stands, and the M constant 52 above it is named resourcesM; code
     * must use both names exactly.
     */
    public static final int resourcees = 2131230728;

    public static final int resourcesM = 2131230780;

    public static final int resourcet = 2131230727;

    public static final int resourcetM = 2131230779;

    public static final int resourceu = 2131230763;

    public static final int resourceuM = 2131230848;

    public static final int resourcev = 2131230737;

    public static final int resourcevM = 2131230789;

    public static final int resourcew = 2131230749;

    public static final int resourcewM = 2131230801;

    public static final int resourcex = 2131230771;

    public static final int resourcexM = 2131230857;

    public static final int resourcey = 2131230764;

    public static final int resourceyM = 2131230849;

    public static final int resourcez = 2131230745;

    public static final int resourcezM = 2131230797;
}

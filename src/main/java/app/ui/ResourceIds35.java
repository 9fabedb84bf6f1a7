/*
 * Three integer resource identifier constants with consecutive values.
 */
package app.ui;

public final class ResourceIds35 {

    public final static int RES_ID_ONE = 0x7f050000;
    public final static int RES_ID_THREE = 0x7f050002;
    public final static int RES_ID_TWO = 0x7f050001;
}

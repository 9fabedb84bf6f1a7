package app.ui;

/**
 * Every constant's name repeats its own numeric value.
 */
public final class StatusCodes {
    public static final int CODE_222 = 222;
    public static final int CODE_202 = 202;
    public static final int CODE_211 = 211;
    public static final int CODE_221 = 221;
    public static final int CODE_482 = 482;
    public static final int CODE_199 = 199;
    public static final int CODE_240 = 240;
    public static final int CODE_201 = 201;
    public static final int CODE_503 = 503;
    public static final int CODE_231 = 231;
    public static final int CODE_412 = 412;
    public static final int CODE_440 = 440;
    public static final int CODE_411 = 411;
    public static final int CODE_200 = 200;
    public static final int CODE_230 = 230;
    public static final int CODE_437 = 437;
    public static final int CODE_220 = 220;
    public static final int CODE_501 = 501;
    public static final int CODE_340 = 340;
    public static final int CODE_441 = 441;
    public static final int CODE_281 = 281;
    public static final int CODE_223 = 223;
    public static final int CODE_400 = 400;
    public static final int CODE_423 = 423;
    public static final int CODE_430 = 430;
    public static final int CODE_435 = 435;
    public static final int CODE_421 = 421;
    public static final int CODE_335 = 335;
    public static final int CODE_500 = 500;
    public static final int CODE_420 = 420;
    public static final int CODE_436 = 436;
    public static final int CODE_502 = 502;
    public static final int CODE_422 = 422;
    public static final int CODE_381 = 381;
    public static final int CODE_100 = 100;
    public static final int CODE_480 = 480;
    public static final int CODE_235 = 235;
    public static final int CODE_205 = 205;

    // Checks whether a code belongs to the 1xx, 5xx, 4xx, 2xx or 3xx class.
    public static Object dispatch(int n, Object ... args) {
        switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                return (Integer)args[0] >= 100 && (Integer)args[0] < 200;
            }
            case 3: {
                return (Integer)args[0] >= 500 && (Integer)args[0] < 600;
            }
            case 4: {
                return (Integer)args[0] >= 400 && (Integer)args[0] < 500;
            }
            case 5: {
                return (Integer)args[0] >= 200 && (Integer)args[0] < 300;
            }
            case 6: {
                return (Integer)args[0] >= 300 && (Integer)args[0] < 400;
            }
        }
        return null;
    }
}

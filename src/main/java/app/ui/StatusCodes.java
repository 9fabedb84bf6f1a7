/*
 * Integer status codes for Google Play services results, plus further CODE_ constants.
 * statusCodeToString passes the code to dispatch, whose case 2 turns the known codes from -1 to 18
 * into their names and anything else into an "unknown status code" text. dispatchStatusClass tests
 * whether a code falls in one of the half-open hundred ranges from 100 to 599.
 */
package app.ui;

import android.support.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class StatusCodes {
    public static final int API_NOT_CONNECTED = 17;
    public static final int CANCELED = 16;
    public static final int DEVELOPER_ERROR = 10;
    public static final int ERROR = 13;
    public static final int INTERNAL_ERROR = 8;
    public static final int INTERRUPTED = 14;
    public static final int INVALID_ACCOUNT = 5;
    public static final int NETWORK_ERROR = 7;
    public static final int RESOLUTION_REQUIRED = 6;
    /**
     * Kept for compatibility; case 2 below still names this code.
     */
    @Deprecated
    public static final int SERVICE_DISABLED = 3;
    @Deprecated
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SUCCESS = 0;
    /**
     * This is the only negative code, and case 2 maps -1 to its name.
     */
    public static final int SUCCESS_CACHE = -1;
    public static final int TIMEOUT = 15;
    /**
     * Every CODE_ constant holds the number in its own name. None of them has a case in the name
     * mapping, so for example 200 becomes "unknown status code: 200".
     */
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


    @KeepForSdk
    public StatusCodes() {
    }

    @NonNull
    public static String statusCodeToString(int statusCode) {
        // The code is boxed and the result is cast to String; a remainder other than 2 makes
        // dispatch return null.
        return (String) dispatch(113690, Integer.valueOf(statusCode));
    }

    public static Object dispatch(int methodCode, Object... args) {
        switch (methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43)) {
            case 2: {
                int statusCode = (Integer) args[0];
                String name;
                // Codes 1, 9, 11 and 12 have no case and fall to the default. Code 18 is named
                // DEAD_CLIENT even though this class has no constant for it.
                switch (statusCode) {
                    case -1:
                        name = "SUCCESS_CACHE";
                        break;
                    case 0:
                        name = "SUCCESS";
                        break;
                    case 2:
                        name = "SERVICE_VERSION_UPDATE_REQUIRED";
                        break;
                    case 3:
                        name = "SERVICE_DISABLED";
                        break;
                    case 4:
                        name = "SIGN_IN_REQUIRED";
                        break;
                    case 5:
                        name = "INVALID_ACCOUNT";
                        break;
                    case 6:
                        name = "RESOLUTION_REQUIRED";
                        break;
                    case 7:
                        name = "NETWORK_ERROR";
                        break;
                    case 8:
                        name = "INTERNAL_ERROR";
                        break;
                    case 10:
                        name = "DEVELOPER_ERROR";
                        break;
                    case 13:
                        name = "ERROR";
                        break;
                    case 14:
                        name = "INTERRUPTED";
                        break;
                    case 15:
                        name = "TIMEOUT";
                        break;
                    case 16:
                        name = "CANCELED";
                        break;
                    case 17:
                        name = "API_NOT_CONNECTED";
                        break;
                    case 18:
                        name = "DEAD_CLIENT";
                        break;
                    default:
                        // The capacity of 32 fits the longest result: the prefix is 21 characters
                        // and -2147483648 is 11, which adds up to 32.
                        name = new StringBuilder(32).append("unknown status code: ").append(statusCode).toString();
                        break;
                }
                return name;
            }
            default:
                return null;
        }
    }

    // Checks whether a code belongs to the 1xx, 5xx, 4xx, 2xx or 3xx class.
    public static Object dispatchStatusClass(int n, Object ... args) {
        switch (n % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 2: {
                // The ranges are half-open, so 199 is true here while 200 is false here and true
                // in case 5. A null argument fails on unboxing.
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
        // A remainder without a case returns null rather than false, so callers that unbox the
        // result would fail.
        return null;
    }
}

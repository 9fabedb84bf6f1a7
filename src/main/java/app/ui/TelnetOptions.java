package app.ui;

/**
 * This class defines the constants used by telnet as
 * well as some utility methods.
 */

public final class TelnetOptions
{
	/**
	 * IAC, IAC_CODE and IAC_BYTE all equal 255.
	 */
	public static final int IAC = 255;
	public static final int IAC_CODE = 255;
	public static final int IAC_BYTE = 0xff;
    public static final int DONT = 254;
    public static final int DO   = 253;
    public static final int WONT = 252;
    public static final int WILL = 251;
    public static final int SB   = 250;
    public static final int GA   = 249;
    public static final int EL   = 248;
    public static final int EC   = 247;
    public static final int AYT  = 246;
    public static final int AO   = 245;
    public static final int IP   = 244;
    public static final int BRK  = 243;
    public static final int DMARK= 242;
    public static final int DMARK_CODE = 242;
    public static final int NOP  = 241;
    public static final int SE   = 240;
    public static final int EOR  = 239;
    public static final int ABORT= 238;
    public static final int SUSP = 237;
    public static final int EOF = 236;
    public static final int EOF_CODE = 236;

	/**
	 * Names are ordered by descending code from IAC, so a name's index is IAC minus its code. For
	 * example, WILL 251 gives index 4.
	 */
	public static final String[] COMMAND_NAMES = 
    {
	"IAC", "DONT", "DO", "WONT", "WILL", "SB", "GA", "EL", "EC",
		"AYT", "AO", "IP", "BRK", "DMARK", "NOP", "SE", "EOR",
		"ABORT", "SUSP", "EOF"
    };

	/**
	 * Case 3 returns the name of the supplied command code; case 4 returns true if the code represents a command.
	 */
    public static Object dispatch(int operation, Object... args) {
	switch( operation % (0xb0918c43 ^ DispatchKey.value()) ) {
		case 3: {
			int cmd = (Integer) args[0];
			// Codes above 255 or below 236 fall outside the array and throw
			// ArrayIndexOutOfBoundsException.
			return COMMAND_NAMES[IAC - cmd];
		}
		case 4: {
			int code = (Integer) args[0];
			// The range is inclusive, 236 (EOF) through 255 (IAC).
			return code <= IAC && code >= EOF;
		}
	}
	// Other remainders return null.
	return null;
	}
}

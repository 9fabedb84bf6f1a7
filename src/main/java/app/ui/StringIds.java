/*
 * Integer constants under STRING_ names, plus packageReference, which takes its value from
 * R.string.app_name; the class only holds values.
 */
package app.ui;

public final class StringIds {

	/** A string of this app, whose package names the package that string names are looked up in. */
	public static final int packageReference = R.string.app_name;

	/**
	 * Each STRING_ field is a compile-time constant, so readers get the value copied in when they
	 * are compiled and must be rebuilt to see a change. packageReference is read from R.string
	 * instead of a literal.
	 */
	public static final int STRING_C = 2131689498;

	public static final int STRING_E = 2131689497;

	public static final int STRING_H = 2131689483;
	public static final int STRING_K = 2131689481;
	public static final int STRING_M = 2131689476;
	public static final int STRING_N = 2131689554;

	public static final int STRING_O = 2131689504;

	public static final int STRING_R = 2131689500;
	public static final int STRING_SMALL_C = 2131689480;
	public static final int STRING_SMALL_D = 2131689501;
	public static final int STRING_SMALL_H = 2131689503;
	public static final int STRING_SMALL_I = 2131689496;
	public static final int STRING_SMALL_J = 2131689502;
	public static final int STRING_SMALL_M = 2131689555;
	public static final int STRING_SMALL_N = 2131689479;
	public static final int STRING_SMALL_Q = 2131689482;
	public static final int STRING_SMALL_S = 2131689478;
	public static final int STRING_SMALL_T = 2131689477;
	public static final int STRING_SMALL_V = 2131689499;
}

/*
 * A single-line transformation that upper-cases whatever the parent transformation returns, using
 * a locale taken from the context's configuration at construction.
 */
package app.ui;

import android.content.Context;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public class UppercaseTransformation extends SingleLineTransformationMethod {
	/**
	 * Read once in the constructor, so a later locale change applies only if this public field is
	 * reassigned.
	 */
	public Locale locale;

	public UppercaseTransformation(Context context) {
		locale = context.getResources().getConfiguration().locale;
	}

	private Object transformToUpper(int code, Object... args) {
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1682:
				CharSequence source = (CharSequence) args[0];
				View view = (View) args[1];
				CharSequence transformed = super.getTransformation(source, view);
				// A null result from the parent stays null. Otherwise the result is a plain
				// String, so any spans the parent kept are dropped.
				return transformed != null ? transformed.toString().toUpperCase(locale) : null;
			default:
				return null;
		}
	}

	public Object dispatch(int code, Object... args) {
		return transformToUpper(code, args);
	}

	@Override
	public CharSequence getTransformation(CharSequence s, View view) {
		return (CharSequence) transformToUpper(162740, s, view);
	}
}

/*
 * Wraps a Uri so that two wrappers are equal and hash alike when their Uris are equal, using
 * EqualityHelper for both checks.
 */
package app.ui;

import android.net.Uri;

public final class UriWrapper {
	public final Uri uri;

	public UriWrapper(Uri uri) {
		this.uri = uri;
	}

	public Object dispatch(int key, Object ... args) {
		Object result;
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			case 1248: {
				Object other = args[0];
				// Non-wrappers, null included, are unequal, and the same instance is equal without
				// looking at the Uri.
				result = !(other instanceof UriWrapper) ? false : this == other ? true : EqualityHelper.areEqual(((UriWrapper)other).uri, this.uri);
				break;
			}
			case 1772:
				result = EqualityHelper.hashOf(this.uri);
				break;
			default:
				return null;
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		return (Boolean)this.dispatch(206518, other);
	}

	@Override
	public final int hashCode() {
		return (Integer)this.dispatch(311256);
	}
}

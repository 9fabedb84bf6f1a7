/*
 * Tracks a read position in a CharSequence and scans it by peeking, matching, consuming, skipping
 * runs and splitting out tokens. Every operation, including the overridden ParsePosition
 * accessors, goes through dispatch, which reaches the parent's index through super. Cursors can be
 * taken from and returned to the shared static pool through poolDispatch.
 */
package app.ui;

import java.text.ParsePosition;

public class TextCursor extends ParsePosition implements Resettable {
	/**
	 * Shared by all instances; poolDispatch acquires cursors from it and recycles them back.
	 */
	public static final ThreadBoundHolder pool = new DefaultThreadBoundHolder();

	public TextCursor() {
		super(0);
	}

	// Operation codes are reduced modulo the dispatch key before a case is selected.
	private Object dispatch(int a, Object... p) {
		Object rst = null;

		// The divisor is recomputed from XorShiftRandom.nextInt() on every call; codes that match
		// no case return null.
		switch (a % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1:
				final char chlr = (char) p[0];
				final CharSequence chunk = (CharSequence) p[1];

				final int i = this.getIndex();

				// Peeks without moving and returns false at the end instead of letting charAt
				// throw.
				rst = Boolean.valueOf(i < chunk.length() && chunk.charAt(i) == chlr);
				break;
			case 2:
				final String streq = (String) p[0];
				final CharSequence chunk2 = (CharSequence) p[1];

				// Works on a local copy of the index, so the cursor never moves; an empty string
				// matches, and running past the end fails.
				int i2 = this.getIndex();
				final int j = chunk2.length();
				int z = 0;
				boolean matched = true;

				while (z < streq.length()) {
					if (i2 >= j) {
						matched = false;
						break;
					}

					if (streq.charAt(z++) != chunk2.charAt(i2++)) {
						matched = false;
						break;
					}
				}

				rst = Boolean.valueOf(matched);
				break;
			case 3:
				final CharPredicate fn = (CharPredicate) p[0];
				final CharSequence chunk3 = (CharSequence) p[1];

				final int i3 = this.getIndex();
				rst = Boolean.valueOf(i3 < chunk3.length() ? (boolean) fn.invoke(198955, chunk3
						.charAt(i3)) : false);
				break;
			case 4:
				final CharSequence chunk4 = (CharSequence) p[0];
				rst = Boolean.valueOf(this.getIndex() >= chunk4.length());
				break;
			case 5:
				rst = (TextCursor) this.invoke(277910, 1);
				break;
			case 6:
				final int a2 = (int) p[0];

				this.setIndex(this.getIndex() + a2);
				rst = this;
				break;

			case 7:
				final CharSequence chunk6 = (CharSequence) p[0];

				final int i6 = this.getIndex();
				this.setIndex(i6 + 1);

				rst = Character.valueOf(chunk6.charAt(i6));
				break;
			case 8:
				final CharSequence chunk7 = (CharSequence) p[0];
				final char chlr2 = (char) p[1];

				final int limit7 = chunk7.length();

				int i7 = this.getIndex();

				// Skips leading delimiters, then returns the run up to the next delimiter, leaving
				// the cursor on it. For ",,ab,c" from 0 with ',', it returns "ab" and sets the
				// index to 4; if only delimiters remain, the index goes to the end and null is
				// returned.
				while (i7 < limit7) {
					if (chunk7.charAt(i7) != chlr2) {
						int k = i7 + 1;
						while (k < limit7) {
							if (chunk7.charAt(k) == chlr2)
								break;
							k++;
						}
						this.setIndex(k);
						rst = chunk7.subSequence(i7, k);
						return rst;
					}
					i7++;
				}
				this.setIndex(limit7);
				rst = null;
				break;
			case 9:
				final CharSequence chunk8 = (CharSequence) p[0];
				final CharPredicate fn2 = (CharPredicate) p[1];

				final int limit8 = chunk8.length();

				int i8 = this.getIndex();

				// Same token split as the delimiter case, but a character is skipped while the
				// predicate call with code 28423 yields false, and the token ends where the call
				// with code 198955 yields true.
				while (i8 < limit8) {
					if (!(boolean) fn2.invoke(28423, chunk8.charAt(i8))) {
						int k = i8 + 1;
						while (k < limit8) {
							if ((boolean) fn2.invoke(198955, chunk8.charAt(k)))
								break;
							k++;
						}

						this.setIndex(k);
						rst = chunk8.subSequence(i8, k);
						return rst;
					}
					i8++;
				}
				this.setIndex(limit8);
				rst = null;
				break;
			case 10:
				final char chlr3 = (char) p[0];
				final CharSequence chunk9 = (CharSequence) p[1];

				// Consumes only on a match; the cursor is unchanged when false is returned.
				if ((boolean) this.invoke(31581, chlr3, chunk9)) {
					this.invoke(246329);
					rst = Boolean.valueOf(true);
				} else
					rst = Boolean.valueOf(false);
				break;
			case 11:
				final String str = (String) p[0];
				final CharSequence chunk10 = (CharSequence) p[1];

				if ((boolean) this.invoke(202114, str, chunk10)) {
					this.invoke(47376, str.length());
					rst = Boolean.valueOf(true);
				} else
					rst = Boolean.valueOf(false);
				break;
			case 12:
				final CharPredicate fn3 = (CharPredicate) p[0];
				final CharSequence obj12 = (CharSequence) p[1];

				if ((boolean) this.invoke(34741, fn3, obj12)) {
					this.invoke(41059);
					rst = Boolean.valueOf(true);
				} else
					rst = Boolean.valueOf(false);
				break;
			case 13:
				final char chlr4 = (char) p[0];
				final CharSequence chunk11 = (CharSequence) p[1];

				int x = this.getIndex();
				final int limit11 = chunk11.length();

				// True only if at least one matching character was skipped; with none, the index
				// is left as it was.
				while (x < limit11 && chunk11.charAt(x) == chlr4) {
					x++;
				}
				if (x == this.getIndex())
					rst = Boolean.valueOf(false);
				else {
					this.setIndex(x);
					rst = Boolean.valueOf(true);
				}

				break;
			case 14:
				final CharPredicate fn4 = (CharPredicate) p[0];
				final CharSequence chunk12 = (CharSequence) p[1];

				int i12 = this.getIndex();
				final int limit12 = chunk12.length();

				while (i12 < limit12 && (boolean) fn4.invoke(246325, chunk12.charAt(i12))) {
					i12++;
				}

				if (i12 == this.getIndex())
					rst = Boolean.valueOf(false);
				else {
					this.setIndex(i12);
					rst = Boolean.valueOf(true);
				}
				break;
			case 19:
				// Reads the parent's field through super because this.getIndex() itself routes
				// back into dispatch.
				rst = Integer.valueOf(super.getIndex());
				break;
			case 20:
				final int a20 = (int) p[0];

				super.setIndex(a20);
				break;

			case 1248:
				final Object obj2 = (Object) p[0];
				// Equality depends on the index alone and ignores the error index; case 1772
				// hashes that same index, so equal cursors share a hash code.
				rst = Boolean.valueOf(obj2 != null && obj2 instanceof TextCursor
						&& this.getIndex() == ((TextCursor) obj2).getIndex());
				break;
			case 1772:
				rst = Integer.valueOf(this.getIndex());
				break;
			case 2604:
				// Restores the state of a fresh ParsePosition: index 0 and error index -1.
				super.setIndex(0);
				super.setErrorIndex(-1);
				break;
			case 2909:
				rst = "Index: " + this.getIndex();
				break;
		}
		return rst;
	}

	/**
	 * Static entry to the shared pool: one case acquires a cursor, another recycles the TextCursor
	 * passed as the first argument; other codes return null.
	 */
	public static Object poolDispatch(int b, Object... p) {
		Object rst = null;

		switch (b % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 17:
				rst = (TextCursor) pool.acquire();
				break;
			case 18:
				final TextCursor _this = (TextCursor) p[0];

				pool.recycle((Object) _this);
				break;
		}
		return rst;
	}

	@Override
	public Object invoke(int a, Object... p) {
		return this.dispatch(a, p);
	}

	@Override
	public boolean equals(Object obj) {
		return (boolean) this.dispatch(95988, obj);
	}

	@Override
	public final int getIndex() {
		return (int) this.dispatch(252659);
	}

	@Override
	public int hashCode() {
		return (int) this.dispatch(27036);
	}

	@Override
	public void reset() {
		this.dispatch(103660);
	}

	@Override
	public void setIndex(int index) {
		this.dispatch(186342, index);
	}

	@Override
	public String toString() {
		return (String) this.dispatch(217653);
	}
}

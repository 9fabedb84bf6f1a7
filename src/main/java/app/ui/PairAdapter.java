package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.ui.Result;

/**
 * Adds no members; it restricts both type parameters to Result subtypes, with R as the Command result.
 */
@KeepForSdk
public abstract class PairAdapter
	<A extends Result,
	R extends Result>
	extends Command<R> {
}

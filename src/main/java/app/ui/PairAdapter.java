package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.ui.Kd;

/**
 * Adds no members; it restricts both type parameters to Kd subtypes, with R as the Command result.
 */
@KeepForSdk
public abstract class PairAdapter
	<A extends Kd,
	R extends Kd>
	extends Command<R> {
}

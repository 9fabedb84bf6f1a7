package app.ui;

/**
 * Bundle extra key strings. Writer and reader must use the same constant.
 */
public final class NotificationExtraKeys {

	public static final String SORT_KEY = "android.support.sortKey";
	public static final String ACTION_EXTRAS = "android.support.actionExtras";
	public static final String REMOTE_INPUTS = "android.support.remoteInputs";
	public static final String LOCAL_ONLY = "android.support.localOnly";
	public static final String IS_GROUP_SUMMARY = "android.support.isGroupSummary";
	public static final String GROUP_KEY = "android.support.groupKey";
}

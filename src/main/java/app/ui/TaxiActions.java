package app.ui;

/**
 * Action for reserving a taxi.
 */
public class TaxiActions
{
	/**
	 * Intent actions match by exact string, so this value must stay unchanged.
	 */
	public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}

package app.ui;

import java.text.ParseException;
import java.util.Calendar;

public interface DateParser2 {
	
	/**
	 * Month names under MMM depend on the locale used for parsing.
	 */
	static final String MONTH_TIME_PATTERN = "MMM d HH:mm";
	static final String MONTH_DAY_YEAR_PATTERN = "MMM d yyyy";
	
	Calendar parseDate(String dateAsString) throws ParseException;
	Object dispatch(int code, Object ... parms);
}

package app.ui;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Provides filtering for a list of Strings that represent versionable objects, having an object id followed by an
 * integer denoting the version number, removing entries older than the latest version of each object id.
 * <p>
 * Only string elements conforming to {@link #VERSION_PATTERN_TEXT} will be considered for version
 * reconciliation.  Others will pass through unscathed.
 */
public class VersionedListFilter extends AbstractFilter
{
	/**
	 * The pattern text describing the strings that will participate in version reconciliation.  The pattern requires
	 * an identifier followed by a semicolon, followed by an integer.  Additional text following that is
	 * optionally separated by whitespace is ignored.<br>
	 * Example:  <i>any_common_identifying_string;35</i>
	 */
	public static final String VERSION_PATTERN_TEXT = "(.*);([0-9]+)\\s*.*";

	/**
	 * Compiled once and reused by every filter call.
	 */
	public final Pattern pattern;

	/**
	 * Construct with no configuration.
	 */
	public VersionedListFilter()
	{
		this( null);
	}

	/**
	 * Construct with the given configuration.  The pattern used is always {@link #VERSION_PATTERN_TEXT}.
	 *
	 * @param filterConfig The configuration for this filter.
	 */
	public VersionedListFilter( final FilterConfig filterConfig)
	{
		// Runs before pattern is assigned, so pattern is still null during this call.
		invoke( 56834, filterConfig );

		try
		{
			pattern = Pattern.compile( VERSION_PATTERN_TEXT );
		}
		catch( PatternSyntaxException e )
		{
			// Only reachable if VERSION_PATTERN_TEXT is edited, because the pattern is a constant.
			throw new IllegalArgumentException( "Unparseable regex supplied:  " + VERSION_PATTERN_TEXT );
		}
	}

	@Override
	public Object invoke(int operation, Object... args) {
		return dispatch(operation, args);
	}

	private Object dispatch(int op, Object... args) {
		int index = op % (0xb0918c43 ^ DispatchKey.value());
		switch( index ) {
			case 8:
				return true;
			case 465:
				List<String> alphaSortedUrls = (List<String>) args[0];
				// The list is filtered in place and returned as the same instance. It must support
				// ListIterator.remove.
				List<String> result = alphaSortedUrls;
				Map<String, Integer> versionControlled = new HashMap<String, Integer>();

				// Two passes are needed. Forward removes entries older than the highest version
				// seen so far, then backward removes older ones that came first. Example:
				// "a;3","a;1","a;5" loses a;1 forward and a;3 backward, leaving "a;5".
				final ListIterator<String> iterator = alphaSortedUrls.listIterator();

				while( iterator.hasNext() )
				{
					// Matching uses the trimmed text, but the stored elements keep their
					// whitespace.
					final String url = iterator.next().trim();
					final Matcher matcher = pattern.matcher( url );
					if( matcher.matches() )
					{
						final MatchResult match = matcher.toMatchResult();
						// The greedy first group extends to the last ";digits". For example,
						// "x;1;2" gives identifier "x;1" and version 2.
						final String identifier = match.group( 1 );
						// A digit run beyond int range throws NumberFormatException.
						final Integer version = Integer.valueOf( match.group( 2 ) );
						Integer previousVersion = versionControlled.get( identifier );

						// The comparison is strict, so entries with equal versions are all kept.
						if( previousVersion != null && version < previousVersion )
						{
							iterator.remove();
						}
						else
						{
							versionControlled.put( identifier, version );
						}
					}
				}

				// After the forward pass the iterator sits at the end, so this walks back over the
				// survivors.
				while( iterator.hasPrevious() )
				{
					final String url = iterator.previous().trim();
					final Matcher matcher = pattern.matcher( url );
					if( matcher.matches() )
					{
						final MatchResult match = matcher.toMatchResult();
						final String identifier = match.group( 1 );
						final Integer version = Integer.valueOf( match.group( 2 ) );
						Integer previousVersion = versionControlled.get( identifier );

						if( previousVersion != null && version < previousVersion )
						{
							iterator.remove();
						}
					}
				}

				return result;
		}
		return super.invoke(index, args);
	}

	/**
	 * Filters the supplied list, manipulating it in place and also returning it for more functional coding styles.
	 *
	 * @param list The list to filter.
	 */
	@Override
	public List<String> filterLatest( final List<String> list )
	{
		return (List<String>) dispatch(85731, list);
	}
}

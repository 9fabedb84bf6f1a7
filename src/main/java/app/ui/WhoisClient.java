/*
 * Reads text or a stream for a query through TextStreamReader2. The constructor passes 43, the
 * same value as WHOIS_PORT, to the overridden dispatch. query and queryStream hand the query
 * string to dispatchImpl, whose cases call openStreamForEncoding or readText with false, and
 * unmatched selectors go to the parent. Any Throwable, checked or not, leaves unchanged through
 * rethrow, which lets both methods surface IOException.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class WhoisClient extends TextStreamReader2
{

    public WhoisClient()
    {
        dispatch(113789, new Object[] {
            Integer.valueOf(43)
        });
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        try
        {
            int j = i % (0xb0918c43 ^ DispatchKey.nextInt());
            switch (j) {
            default:
                return super.dispatch(j, aobj);

            case 1:
                // The false flag and the query string are passed through unchanged; what they
                // select is decided inside TextStreamReader2.
                return openStreamForEncoding(false, (String)aobj[0]);

            case 2:
                return readText(false, (String)aobj[0]);
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public String query(String s)
        throws IOException
    {
        return (String)dispatchImpl(66320, s);
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    public InputStream queryStream(String s)
        throws IOException
    {
        return (InputStream)dispatchImpl(78951, s);
    }

    // Lets checked exceptions from the dispatch body pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }

    public static final String WHOIS_HOST = "whois.internic.net";
    public static final int WHOIS_PORT = 43;
}

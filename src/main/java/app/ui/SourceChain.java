/*
 * Presents several JsonReader sources as one token stream. Tokens are read from the reader in
 * current, and the stream switches to the next source when that reader returns null. combine joins
 * two readers and splices in the remaining sources of any side that is already a chain, so chains
 * are flattened rather than nested. cursor is kept one past the index of the reader in current.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SourceChain extends BaseSource
{
    /**
     * Must hold at least one reader, because the constructor reads sources[0] and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public final JsonReader[] sources;
    public int cursor;

    public static Object combine(int m, Object... __d)
    {
        switch (m % (0xb0918c43 ^ DispatchKey.seed()))
        {
            case 5:
            {
                JsonReader a = (JsonReader) __d[0];
                JsonReader b = (JsonReader) __d[1];
                if (a instanceof SourceChain || b instanceof SourceChain)
                {
                    // From a side that is already a chain, only its current and later sources are
                    // taken, so readers it has already moved past are left out of the result.
                    ArrayList<JsonReader> list = new ArrayList<>();
                    if (a instanceof SourceChain) ((SourceChain) a).addTo(list);
                    else list.add(a);
                    if (b instanceof SourceChain) ((SourceChain) b).addTo(list);
                    else list.add(b);
                    return new SourceChain(list.toArray(new JsonReader[list.size()]));
                }
                else
                {
                    return new SourceChain(new JsonReader[]{a, b});
                }
            }
            default:
                return null;
        }
    }

    @Override
    public JsonToken next() throws IOException, JsonProcessingException {return (JsonToken) dispatch(164294);}
    public void addTo(List<JsonReader> list) {dispatch(126321, list);}

    @Override
    public void close() throws IOException {dispatch(307392);}
    public SourceChain(JsonReader[] sources)
    {
        // The first source goes to BaseSource, and cursor starts at 1, the index of the next
        // source to switch to.
        super(sources[0]);
        this.sources = sources;
        this.cursor = 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int m, Object... __d)
    {
        try
        {
            // Operation codes are reduced by the runtime key before dispatch.
            int key = m % (0xb0918c43 ^ DispatchKey.seed());
            switch (key)
            {
                default: return super.dispatch(key, __d);

                case 1:
                {
                    List<JsonReader> list = (List<JsonReader>) __d[0];
                    // Starts at cursor - 1, the reader now in use. With three sources and cursor
                    // 2, sources[1] and sources[2] are added, and any nested chain is expanded
                    // recursively.
                    int l = cursor - 1;
                    for (int m2 = sources.length; l < m2; ++l)
                    {
                        JsonReader rdr = sources[l];
                        if (rdr instanceof SourceChain)
                            ((SourceChain) rdr).addTo(list);
                        else list.add(rdr);
                    }
                }
                return null;

                case 2:
                {
                    return sources.length;
                }

                case 3:
                {
                    int m2 = cursor;
                    JsonReader[] srcs = sources;
                    // Example: with two sources and cursor 1, sources[1] becomes current, cursor
                    // becomes 2 and the result is true; on the next call 2 < 2 fails and the
                    // result is false.
                    if (m2 < srcs.length)
                    {
                        cursor++;
                        current = srcs[m2];
                        return true;
                    }
                    return false;
                }

                case 78:
                {
                    Object obj = current.next();
                    if (obj != null) return obj;

                    // Keeps going while the self-dispatch returns true and returns the first
                    // non-null token; null means the loop ended without any reader giving a token.
                    while ((Boolean) dispatch(75795))
                    {
                        obj = current.next();
                        if (obj != null)
                        {
                            return obj;
                        }
                    }
                }
                return null;

                case 1066:
                {
                    for (;;)
                    {
                        // The current reader is closed before the self-dispatch check, so it is
                        // closed even when no other source follows.
                        current.close();
                        if (!(Boolean) dispatch(116849))
                        {
                            break;
                        }
                    }
                }
                return null;
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from dispatch without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast to T is erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Collects commands in registration order and hands back for each a TypedKey holding its index in
 * the list. Another case wraps the whole list and the client in a CompositeTask.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class QueryRegistry {

    public GoogleApiClient mContext;
    public List<Command<?>> mQueries;

    public QueryRegistry(GoogleApiClient context) {
        mQueries = new ArrayList<Command<?>>();
        mContext = context;
    }

    public final <R extends Result> TypedKey<R> register(Command<R> query) {
        return (TypedKey<R>)route(154743, query);
    }

    private Object route(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 1: {
                Command<?> query = (Command<?>)v[0];
                // register query with typed key
                TypedKey<?> key = new TypedKey<>(mQueries.size());
                mQueries.add(query);
                return key;
            }
            case 2: {
                return new CompositeTask(mQueries, mContext, null);
            }


        }
        return null;
    }
    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}

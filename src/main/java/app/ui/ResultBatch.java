/*
 * Pairs a Status with an ordered array of Command tokens. getSource hands back the status.
 * getResult checks that a key's index lies below the token count, then takes that token's result
 * by calling await with a zero timeout. Both methods route through dispatch, whose unmatched codes
 * return null.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class ResultBatch
    implements Result
{

    public final Status source;
    public final Command<?> tokens[];

    public ResultBatch(Status status, Command<?> acommand[])
    {
        source = status;
        tokens = acommand;
    }

    private Object dispatch(int i, Object... aobj)
    {
        Result result;
        switch(i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
        case 1:
        {
            TypedKey typedkey = (TypedKey)aobj[0];
            boolean flag;
            // With three tokens, for example, index 2 passes and index 3 fails the check below
            // with the "does not belong" message.
            if(typedkey.index < tokens.length)
                flag = true;
            else
                flag = false;
            Preconditions2.checkArgument(flag, "The result token does not belong to this batch");
            result = tokens[typedkey.index].await(0L, TimeUnit.MILLISECONDS);
            break;
        }
        case 2983:
            result = source;
            break;
        default:
            return null;
        }
        return result;
    }

    public final <R extends Result> R getResult(TypedKey<R> typedkey)
    {
        // The cast to R is unchecked; a key whose type parameter differs from the awaited result's
        // real type surfaces as ClassCastException at the caller.
        return (R)dispatch(107373, typedkey);
    }

    @Override
    public Object invoke(int i, Object... aobj)
    {
        return dispatch(i, aobj);
    }

    @Override
    public final Status getSource()
    {
        return (Status)dispatch(201937, new Object[0]);
    }
}

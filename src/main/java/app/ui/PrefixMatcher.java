/*
 * A NamedValue carrying an int sequence and a required length of at least 3. Its dispatch compares
 * a candidate int array with that sequence and falls back to NamedValue for remainders it does not
 * handle.
 */
package app.ui;

public final class PrefixMatcher extends NamedValue {

    public final int[] prefix;
    public final int length;

    public PrefixMatcher(String name, int ordinal, final int[] prefix, final int length) {
        super(name,ordinal);
        // Lengths below 3 are rejected before anything is stored.
        if(length<3) throw new IllegalArgumentException("Qlen must >= 3");
        this.prefix = prefix;this.length=length;
    }

    private Object matchPrefix(final int op, Object... args){
        int mask = DispatchKey.value()^0xb0918c43;
        int code = op%mask;
        Object result = null;
        switch (code){
            case 3:{
                final int matchLength = (int) args[1];
                final int[] match = (int[]) args[0];
                boolean matched = false;
                // The lengths must be equal before any element is read. For example, with prefix
                // {1,2,3} and length 3, match {1,2,3,9} with matchLength 3 is true because the
                // extra element is never read, while matchLength 4 fails at once.
                if(matchLength==length){
                    matched = true;
                    for(int k=0;k<matchLength;k++){
                        if(match[k]!=prefix[k]){
                            matched = false;
                            break;
                        }
                    }
                }
                result = matched;
                break;
            }
            // Cases 1 and 2 unbox their int arguments but return false whatever the arguments are.
            case 1:{
                int l = (int) args[0];
                result = false;break;
            }
            case 2:{
                int off = (int) args[0];
                int l = (int) args[1];
                result = false;
                break;
            }
            default:return super.dispatch(code,args);
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return matchPrefix(op,args);
    }
}

/*
 * Turns each string from a source Iterable into a MailFolderNode through ItemParser.parse, one
 * token per next call. iterator() returns this same object, so the class is both the iterator and
 * its own Iterable. A second loop therefore continues from where the first stopped. remove goes
 * straight to the source iterator.
 */
package app.ui;

import java.util.Iterator;

public class TokenIterator implements Iterator, Iterable<MailFolderNode> {

    public final Iterator<String> tokens;

    public TokenIterator(final Iterable<String> tokens) {
        // The source iterator is taken once here and is never replaced.
        this.tokens = tokens.iterator();
    }
    private Object dispatchIterate(int code, Object... args) {
        Object result = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                // Calls tokens.next() without checking hasNext, so an exhausted source fails
                // through its own Iterator contract.
                result = (MailFolderNode) ItemParser.parse(271748, (String) this.tokens.next());
                break;
            case 1764:
                result = this.tokens.hasNext();
                break;
            case 1921:
                result = this;
                break;
            case 2093:
                result = (MailFolderNode) this.dispatch(9475);
                break;
            case 2567:
                this.tokens.remove();
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchIterate(code, args);
    }

    @Override
    public boolean hasNext() {
        return (Boolean) this.dispatchIterate(131242);
    }

    @Override
    public Iterator<MailFolderNode> iterator() {
        return (Iterator) this.dispatchIterate(115609);
    }

    @Override
    public Object next() {
        return (Object) this.dispatchIterate(248417);
    }

    @Override
    public void remove() {
        this.dispatchIterate(226785);
    }
}

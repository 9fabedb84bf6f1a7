/*
 * Accumulates the parts of a message header (a sender, a subject, a comma-separated newsgroup list
 * and extra name-value lines) and renders them as newline-separated header text. Every operation
 * goes through route, which picks a case by the remainder of the code divided by a value derived
 * from TransactionHandle1.id(); toString and dispatch both feed codes into it. The two builders
 * are shared mutable state, so lines appended through dispatch show up in any later rendering.
 */
package app.ui;

public class ArticleBuilder {

    public final StringBuilder newsgroups; 
    public final StringBuilder headers;
    public final String from;
    public final String subject;
    /**
     * Newsgroups added so far, used only to decide whether a separating comma is needed.
     */
    public int newsgroupCount;

    public ArticleBuilder(String from, String subject) {
        this.from = from;
        this.subject = subject;
        this.newsgroups = new StringBuilder();
        this.headers = new StringBuilder();
        newsgroupCount = 0;
    }

    @Override
    public String toString() {
        return (String)route(195547);
    }

    private Object route(int code, Object... v) {
        switch (code % (0xb0918c43 ^ TransactionHandle1.id())) {
            case 2: {
                String newsgroup= (String) v[0]; 
                // Post-increment tests the old count, so the first newsgroup gets no leading
                // comma: adding "a" then "b" yields "a,b".
                if (newsgroupCount++ > 0) {
                    newsgroups.append(',');
                }
                newsgroups.append(newsgroup);
                return null;
            }
            case 5: {
                return this.subject;
            }
            case 4: {
                return this.newsgroups.toString();
            }
            case 3: {
                return this.from;
            }
            case 2909: {
                StringBuilder sb = new StringBuilder();
                sb.append("From: ").append(from);
                sb.append("\nNewsgroups: ").append(newsgroups.toString());
                sb.append("\nSubject: ").append(subject);
                sb.append('\n');
                // Each extra header already ends in a newline, so the headers sit right after the
                // Subject line and a blank line closes the block, e.g. "From: x\nNewsgroups:
                // g\nSubject: s\n\n" when none were added.
                if (headers.length() > 0) {
                    sb.append(headers.toString());
                }
                sb.append('\n');
                return sb.toString();
            }
            case 1: {
                String name= (String) v[0]; 
                String value= (String) v[1]; 
                // Each header is stored as "name: value\n"; a repeated name is kept again, in the
                // order added.
                headers.append(name);
                headers.append(": ");
                headers.append(value);
                headers.append('\n');
                return null;
            }


        }
        return null;
    }

    public Object dispatch(int code, Object... v) {
        return route(code, v);
    }
}

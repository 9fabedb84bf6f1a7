/*
 * Builds the header block of a mail message. From, To and Subject are fixed at construction, and
 * Cc addresses and extra header lines are appended later through dispatch. toString assembles the
 * block, putting the extra lines first, then From and To, then the optional Cc and Subject, and
 * ending with a blank line.
 */
package app.ui;

public class EmailBuilder {
    public final StringBuffer body;
    public final String subject;
    public final String to;
    public final String from;
    /**
     * cc stays null until the first address is added, so no Cc line is emitted before then.
     */
    public StringBuffer cc;

    public EmailBuilder(String from, String to, String subject) {
        this.to = to;
        this.from = from;
        this.subject = subject;
        this.body = new StringBuffer();
        this.cc = null;
    }

    private Object handle(int operation, Object... args) {
        String result = null;
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                String ccAddress = (String) args[0];
                if (cc == null) {
                    cc = new StringBuffer();
                } else {
                    // The separator goes only between addresses, so adding "a" then "b" yields "a,
                    // b".
                    cc.append(", ");
                }
                cc.append(ccAddress);
                break;
            case 2:
                String headerName = (String) args[0];
                String headerValue = (String) args[1];
                // Extra headers collect in body, each on its own line, and appear ahead of From in
                // the output.
                body.append(headerName);
                body.append(": ");
                body.append(headerValue);
                body.append('\n');
                break;
            case 2909:
                StringBuilder sb = new StringBuilder();
                if (body.length() > 0) {
                    sb.append(body.toString());
                }
                sb.append("From: ").append(from)
                    .append("\nTo: ").append(to);
                if (cc != null) {
                    sb.append("\nCc: ").append(cc.toString());
                }
                // A null subject drops the Subject line entirely.
                if (subject != null) {
                    sb.append("\nSubject: ").append(subject);
                }
                // The trailing pair of newlines closes the header block; with from "x" and to "y"
                // alone the result is "From: x\nTo: y\n\n".
                sb.append('\n').append('\n');
                result = sb.toString();
                break;
        }
        return result;
    }

    public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    @Override
    public String toString() {
        return (String) handle(40805);
    }
}

/*
 * Keeps an insertion-ordered set of Request entries and changes it through one integer-keyed
 * dispatch method. Some cases only build a Request from a string, or from a file, stream and flag,
 * and pass it to another dispatch call. Others add a request to the set: a file request may
 * replace an earlier entry for the same file, and a path request first removes file entries whose
 * name matches or falls under that path. copyEntries and invoke are the public ways into dispatch.
 */
package app.ui;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TaskRegistry  {

    /**
     * Public, so callers can also change the set directly. LinkedHashSet keeps insertion order, so
     * the scans below meet older entries first.
     */
    public final Set<Request> entries = new LinkedHashSet<>();

    private Object dispatch(int n, Object... args) {
        // The case depends on n and on the value XorShiftRandom.nextInt() returns. A zero divisor
        // makes % throw ArithmeticException, and a negative remainder falls to default and returns
        // null.
        switch (n % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 5:
            // A new set is returned, so callers iterating the copy are not affected by later
            // removals from entries.
            return new LinkedHashSet<Request>(entries);
        default:
            return null;
        case 3: {
            String d = (String) args[0];
                // Cases 3 and 4 differ only in the int passed with the string, 1 here and 4 there.
                dispatch(293702, new Request(d, 1));
            break;
        }
        case 2: {
            FileInfo fl = (FileInfo) args[0];
                InputStream failoverInstream = (InputStream) args[1];
                boolean S = (Boolean) args[2];
                dispatch(75799, new Request(fl, failoverInstream, S));
            break;
        }
        case 7: {
            Request request = (Request) args[0];
                if (2 == (int) (Integer) request.invoke(116851) && null != request
                        .invoke(123164)) {
                    // Stays true unless an existing entry for the same file is found.
                    boolean addRequest = true;
                    if (!entries.isEmpty()) {
                        Iterator<Request> iter = entries.iterator();
                        while (iter.hasNext()) {
                            Request next = iter.next();
                            if (2 == (int) (Integer) next.invoke(116851) && null != next
                                    .invoke(18949) && ((FileInfo) next.invoke(31581)).equals(
                                            (FileInfo) request.invoke(306327))) {
                                // an existing entry for the same file is only replaced when requested
                                if ((Boolean) request.invoke(192641)) {
                                    iter.remove();
                                    entries.add(request);
                                }
                                // Even when the new request is not flagged to replace, it is not
                                // added, so the earlier entry wins.
                                addRequest = false;
                                break;
                            }
                        }
                    }
                    if (addRequest)
                        entries.add(request);
                }
            break;
        }
        case 1: {
            FileInfo secondaryThumbFilesList = (FileInfo) args[0];
                InputStream request = (InputStream) args[1];
                boolean addRequest = true;
                // Forwards with the flag set to true.
                invoke(34740, secondaryThumbFilesList, request, addRequest);
            break;
        }
        case 4: {
            String d = (String) args[0];
                dispatch(293702, new Request(d, 4));
            break;
        }
        case 8: {
            Request request = (Request) args[0];
                if ((1 == (int) (Integer) request.invoke(28427) || 4 == (int) (Integer) request
                        .invoke(281067)) && null != request.invoke(281066)) {
                    String d = (String) request.invoke(268434);
                    if (!entries.isEmpty()) {
                        Iterator<Request> iter = entries.iterator();
                        while (iter.hasNext()) {
                            Request next = iter.next();
                            if (2 == (int) (Integer) next.invoke(183169) && null != next
                                    .invoke(60003)) {
                                // Only entries that pass the check above reach getName, which
                                // gives the path compared below.
                                String childPath = ((FileInfo) next.invoke(75793)).getName();
                                if (1 == (int) (Integer) request.invoke(3163) && d.equals(
                                        childPath)) {
                                    iter.remove();
                                } else if (4 == (int) (Integer) request.invoke(230539)) {
                                    // The appended slash keeps siblings: for d "a/b", "a/b/c" is
                                    // removed but "a/bc" is kept.
                                    if (childPath.startsWith(d + "/"))
                                        iter.remove();
                                }
                            }
                        }
                    }
                    // Added after the scan whether or not any entries were removed.
                    entries.add(request);
                }
            break;
        }
        }
        // Every case except 5 and default breaks to here, so callers get null back.
        return null;
    }

    public Set<Request> copyEntries() {
        // Returns null unless the chosen case is 5.
        return (Set<Request>) dispatch(161063);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }


}

/*
 * Fixed record of a pending request: two string arrays, a reply callback, two PendingIntents and a
 * deadline, each read back through a dispatch case.
 */
package app.ui;

import android.app.PendingIntent;

public class PendingRequest
{
        public final String[] tags;
        public final RemoteReply callback;
        public final PendingIntent firstIntent;
        public final PendingIntent secondIntent;
        public final String[] labels;
        public final long deadline;

        public PendingRequest(String[] tags,
                      RemoteReply scanCb,
                      PendingIntent p1,
                      PendingIntent p2,
                      String[] tmplts,
                      long deadlineMs) {
            // The constructor's tags argument goes into labels and its tmplts argument into the
            // tags field, so callers must pass them in that order.
            labels = tags;
            callback = scanCb;
            secondIntent = p2;
            firstIntent = p1;
            this.tags = tmplts;
            deadline = deadlineMs;
        }

        public Object dispatch(int AspectId, Object... params) {
            switch (AspectId % (0xB0918C43^XorShiftRandom.nextInt())) {
                case 1:
                    return deadline;
                case 2:
                    return labels;
                case 3:
                    // Gives the first element of the tags field, or null when it is empty; a null
                    // array throws NullPointerException.
                    return tags.length>0?tags[0]:null;
                case 4:
                    return tags;
                case 5:
                    return secondIntent;
                case 6:
                    return callback;
                case 7:
                    return firstIntent;
            }
            return null;
        }
    }

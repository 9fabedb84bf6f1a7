/*
 * Holds a service's ComponentName and keeps a single job ID: the first ID given is stored, and
 * every later one must match it.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;

public abstract class JobServiceRef {
    public final ComponentName component;
    public boolean hasJobId;
    public int jobId;
    public JobServiceRef(Context context, ComponentName component) {
        this.component = component;
    }

    private Object handleJobId(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
            case 2:
                // The unboxing cast throws NullPointerException if args[0] is null.
                int id = (int) args[0];
                // Example: giving 5 stores it, giving 5 again changes nothing, and then giving 7
                // throws IllegalArgumentException naming both IDs.
                if (!hasJobId) {
                    hasJobId = true;
                    this.jobId = id;
                } else if (this.jobId != id) {
                    throw new IllegalArgumentException("Given job ID " + (id + 0) +
                                                       " is different than previous " +
                            jobId);
                }
                break;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return handleJobId(opcode, args);
    }
}

/*
 * Offers a crash-report entry point that only checks its arguments. report hands the context and
 * throwable to dispatch. One case forwards them back into dispatch with an extra int flag. Another
 * casts them, runs not-null checks whose failures are swallowed, and yields false. A code matching
 * no case yields null, which report's unboxing turns into a NullPointerException.
 */
package app.ui;

import android.content.Context;
import android.os.DropBoxManager;

import com.google.android.gms.common.annotation.KeepForSdk;

import javax.annotation.concurrent.GuardedBy;

@KeepForSdk
public final class CrashReporter
{

    public static boolean enabled = false;
    public static DropBoxManager dropBox = null;
    public static int level = -1;
    public static final String SYSTEM_PREFIXES[] = {
        "android.", "com.android.", "dalvik.", "java.", "javax."
    };
    @GuardedBy("CrashUtils.class")
    public static int crashCount = 0;
    @GuardedBy("CrashUtils.class")
    public static int dropCount = 0;

    public static Object dispatch(int i, Object... aobj)
    {
        Boolean flag;
        switch(i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
        case 3:
            flag = ((Boolean)dispatch(227380, (Context)aobj[0], (Throwable)aobj[1], 0x20000000)).booleanValue();
            break;
        case 4:
        {
            Context context = (Context)aobj[0];
            Throwable throwable = (Throwable)aobj[1];
            ((Integer)aobj[2]).intValue();
            try
            {
                Preconditions2.checkNotNull(context);
                Preconditions2.checkNotNull(throwable);
            }
            catch(Exception exception) { }
            flag = false;
            break;
        }
        default:
            return null;
        }
        return flag;
    }

    @KeepForSdk
    public static boolean report(Context context, Throwable throwable)
    {
        return ((Boolean)dispatch(47373, context, throwable)).booleanValue();
    }

}

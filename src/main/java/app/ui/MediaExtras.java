/*
 * Declares, for subclasses to implement, the deprecated accessors of a media entry's identity,
 * display data and playability, together with an untyped invoke entry point that takes a selector
 * and arguments.
 */
package app.ui;

import android.os.Bundle;

import java.util.Set;

@Deprecated
public abstract class MediaExtras
{
    @Deprecated
    public MediaExtras() {}

    public abstract Object invoke(int i, Object... args);

    @Deprecated
    public abstract String getMediaId();

    @Deprecated
    public abstract CharSequence getTitle();

    @Deprecated
    public abstract CharSequence[] getActions();

    @Deprecated
    public abstract Bundle getExtras();

    @Deprecated
    public abstract Set<String> getTags();

    @Deprecated
    public abstract boolean isPlayable();
}

/*
 * Empty generic class bounded by KeepMarker, declaring no members.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class KeepContainer<C extends KeepMarker>
{
}

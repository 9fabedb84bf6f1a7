/*
 * Empty marker class whose annotation requires API level 24 or higher.
 */
package app.ui;

import android.support.annotation.RequiresApi;

@RequiresApi(24)
public class Api24Requirement {
}

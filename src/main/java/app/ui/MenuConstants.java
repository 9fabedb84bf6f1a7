/*
 * Extends Menu with int flag and mask constants; MASK_C and MASK_S cover the upper and lower 16
 * bits.
 */
package app.ui;

import android.support.annotation.RestrictTo;
import android.view.Menu;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MenuConstants extends Menu {

	int NONE = 0x00000000;
	int FLAG_M = 0x00000004;
	int MASK_C = 0xffff0000;
	int FLAG_N = 0x0001100f;
	int MASK_S = 0x0000ffff;
	int FLAG_T = 0x00000010;
}

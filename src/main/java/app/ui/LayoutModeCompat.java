/*
 * Reads or sets a ViewGroup's layout mode through a coded dispatch and sends any unmatched code on
 * to ViewGroupTags; the API 18 requirement covers getLayoutMode and setLayoutMode.
 */
package app.ui;

import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

@RequiresApi(18)
public class LayoutModeCompat extends ViewGroupTags {
    private Object handleLayoutMode(int i, Object... objArray) {
        Integer layoutMode = null;
        // The operation is selected by the call code modulo a runtime key.
        int index = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1:
                layoutMode = ((ViewGroup) objArray[0]).getLayoutMode();
                break;
            case 4:
                ((ViewGroup) objArray[0]).setLayoutMode((Integer) objArray[1]);
                break;
            default:
                return super.dispatch(index, objArray);
        }
        return layoutMode;
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return handleLayoutMode(i, objArray);
    }
}

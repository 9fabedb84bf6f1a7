package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * Tooltips before API 26, where views have none: a long press shows the text briefly. An empty
 * text takes the tooltip away.
 */
public class TooltipImplBase implements TooltipApi {

    public TooltipImplBase(AccessMarker marker) {
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 984: {
                View view = (View) args[0];
                final CharSequence text = (CharSequence) args[1];
                if (TextUtils.isEmpty(text)) {
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                    return null;
                }
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Toast.makeText(v.getContext(), text, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
                return null;
            }
            default:
                return null;
        }
    }
}

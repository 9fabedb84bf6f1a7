/*
 * Drawable that draws a bitmap and, on Lollipop or later, reports a rounded-rectangle outline.
 * Both getOutline and outside dispatch calls go through applyCommand. applyCommand takes the
 * command modulo a value combined with a runtime key, then either handles the resulting index here
 * or passes that reduced index on to the base class.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoundedBitmapDrawable extends BaseBitmapDrawable {
	public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	private Object applyCommand(int command, Object... args) {
		// the command number is reduced by a key supplied at runtime
		int index = command % (0xb0918c43 ^ DispatchKey.get());
		// Index 34 fills the outline, 5 places a rect with Gravity, 13 sets mipmapping and 7
		// reports it; any other index goes to the superclass.
		switch(index) {
			case 34:
				Outline outline = (Outline) args[0];
				this.dispatch(53703);
				outline.setRoundRect(this.drawBounds, ((Float) this.dispatch(3160)).floatValue());
				return null;
			case 5:
				Gravity.apply(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(),
				              (Rect) args[3], (Rect) args[4], 0);
				return null;
			case 13:
				boolean bvalc = (Boolean) args[0];
				// With no bitmap, setting mipmapping does nothing and skips the redraw request.
				if(this.bitmap != null) {
					this.bitmap.setHasMipMap(bvalc);
					this.invalidateSelf();
				}
				return null;
			case 7:
				return this.bitmap != null && this.bitmap.hasMipMap();
			default:
				return super.dispatch(index, args);
		}
	}

	@Override
	public Object dispatch(int command, Object... args) {
		return applyCommand(command, args);
	}

	@Override
	public void getOutline(Outline outline) {
		this.applyCommand(277938, outline);
	}
}

/*
 * Styles a Button from a size code and a color scheme code. It sets bold 14sp text, a 48dp minimum
 * square, a tinted background drawable, a text color chosen by scheme and a label chosen by size.
 * A second branch reads the size and scheme from an ArgBundle and passes them on through another
 * dispatch call. selectColorScheme is a static helper that returns one of three values for scheme
 * 0, 1 or 2 and throws for any other scheme.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

/**Button whose background, text color and label are set from a button size and a color scheme. */
public final class ThemedButton extends Button {
	
	public ThemedButton(Context context) {
		this(context, null);
	}
	public ThemedButton(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.buttonStyle);
	}
	
	public static Object selectColorScheme(int n, Object... args) {
		switch(n % (0xb0918c43 ^ DispatchKey.value())) {
			case 5: 
				int scheme = (Integer) args[0];
				int firstOption = (Integer) args[1];
				int secondOption = (Integer) args[2];
				int thirdOption = (Integer) args[3];

				// Every call in this class passes the same value for schemes 1 and 2, so only
				// scheme 0 looks different.
				switch (scheme) {
					case 0: return firstOption;
					case 1: return secondOption;
					case 2: return thirdOption;
					default: throw new IllegalStateException("Unknown color scheme: " + scheme);
				}
			default: return null;
		}
	}
	
	private Object dispatchStyle(int n, Object... args) {
		switch(n % (0xb0918c43 ^ DispatchKey.value())) { 
			case 1: {
				Resources resources = (Resources) args[0];
				int size = (Integer) args[1];
				int colorScheme = (Integer) args[2];
				setTypeface(Typeface.DEFAULT_BOLD);
				setTextSize(14.0F);
				
				// Converts 48dp to pixels, rounded to the nearest value; a density of 2.0 gives 96
				// and a density of 1.5 gives 72.
				int minDimension = (int)(resources.getDisplayMetrics().density * 48.0F + 0.5f);
				
				setMinHeight(minDimension);
				setMinWidth(minDimension);
				
				int iconBackgroundId = (Integer) selectColorScheme(189485, colorScheme, 
							ButtonDrawables.iconBackground, ButtonDrawables.iconBackgroundAlt, 
							ButtonDrawables.iconBackgroundAlt);
				int textBackgroundId = (Integer) selectColorScheme(189485, colorScheme, 
						ButtonDrawables.textBackground, ButtonDrawables.textBackgroundAlt, 
						ButtonDrawables.textBackgroundAlt);
				int backgroundId = iconBackgroundId;
				
				// sizes 0 and 1 show a label, size 2 shows the icon only
				switch(size) {
					case 0:
					case 1: backgroundId = textBackgroundId; break;
					case 2: break;
					default: throw new IllegalStateException("Unknown button size: " + size);
				}
				
				Drawable selectorDrawable = (Drawable) DrawableUtil.dispatchStatic(186341, resources.getDrawable(backgroundId));
				// The drawable returned by DrawableUtil gets the tint color list and SRC_ATOP
				// mode, which colors only where the drawable already paints.
				DrawableUtil.dispatchStatic(56860, selectorDrawable, resources.getColorStateList(ButtonColors.tint));
				DrawableUtil.dispatchStatic(9491, selectorDrawable, PorterDuff.Mode.SRC_ATOP);
				
				setBackgroundDrawable(selectorDrawable);
				
				int primaryTextColorId = ButtonColors.text;
				int altTextColorId = ButtonColors.textAlt;
				int	textColorId = (Integer) selectColorScheme(189485, Integer.valueOf(colorScheme), 
						Integer.valueOf(primaryTextColorId), 
						Integer.valueOf(altTextColorId), 
						Integer.valueOf(altTextColorId));
				setTextColor(TextHelper.resolve(resources.getColorStateList(textColorId)));
				switch(size) {
					case 0: setText(resources.getString(ButtonStrings.shortLabel)); break;
					case 1: setText(resources.getString(ButtonStrings.longLabel)); break;
					case 2: setText(null); break;
					default: throw new IllegalStateException("Unknown button size: " + size);
				}
				
				// Clearing the transformation method drops any transform from the button style,
				// such as all caps, so the label shows as written.
				setTransformationMethod(null);
				// On compact devices the label is left-aligned and vertically centered.
				if(FeatureUtils.isCompactDevice(getContext())) {
					setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				}
			} return null;
			case 2: {
				Resources resources = (Resources) args[0];
				ArgBundle bundle = (ArgBundle) args[1];
				int size = (Integer) bundle.invoke(277905);
				int colorScheme = (Integer) bundle.invoke(167376);
				invoke(227377, resources, size, colorScheme);
			} return null;
			default: return null;
		}
	}

	public Object invoke(int n, Object... args) {
		return dispatchStyle(n, args);
	}
}

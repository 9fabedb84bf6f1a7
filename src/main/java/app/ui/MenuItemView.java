/*
 * Navigation-menu item view: a FrameLayout holding an icon and two labels, bound to a ListItem
 * whose checked, enabled, icon, title, id, description and tooltip it mirrors. Public overrides
 * and dispatch all go into handleCommand, which picks a branch from the reduced code. Binding
 * stores menuItem first and then pushes each property. A checked change repositions the icon and
 * swaps or rescales the labels, with a separate layout when shiftingMode is on. The icon tint and
 * drawable-state branches read menuItem, so they depend on a prior bind.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.PointerIcon;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuItemView extends FrameLayout implements ItemViewHolder {

	public static final int INVALID_ICON_RES_ID = -1;
	public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
	/**
	 * Ratio of active to inactive label size, applied to the small label while checked outside
	 * shifting mode.
	 */
	public final float smallLabelScale;
	public final float largeLabelScale;
	public final int shiftAmount;
	public final int defaultMargin;
	public boolean shiftingMode;
	public ImageView icon;
	public final TextView smallLabel;
	public final TextView largeLabel;
	/**
	 * -1 means no icon resource, the same value as INVALID_ICON_RES_ID.
	 */
	public int iconResId = -1;
	public ColorStateList iconTintList;
	public ListItem menuItem;

	public MenuItemView(@NonNull Context context) {

		this(context, null);
	}

	public MenuItemView(@NonNull Context context, AttributeSet attrs) {

		this(context, attrs, 0);
	}

	public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {

		super(context, attrs, defStyleAttr);
		Resources res = getResources();
		int inactiveLabelSize = res.getDimensionPixelSize(DimensionIds.inactiveLabelSize);
		int activeLabelSize = res.getDimensionPixelSize(DimensionIds.activeLabelSize);
		defaultMargin = res.getDimensionPixelSize(DimensionIds.itemMargin);
		// Added to the top margin when checked outside shifting mode. With an inactive size of 12
		// px and an active size of 14 px it is -2, which moves the icon up 2 px.
		shiftAmount = inactiveLabelSize - activeLabelSize;
		// The two scales are reciprocals: sizes 12 and 14 give 14/12≈1.17 here and 12/14≈0.86 for
		// largeLabelScale.
		smallLabelScale = activeLabelSize * 1f / inactiveLabelSize;
		largeLabelScale = inactiveLabelSize * 1f / activeLabelSize;
		// attachToRoot is true, so the children exist before the findViewById calls below; doing
		// the lookups earlier would return null.
		LayoutInflater.from(context).inflate(LayoutIds.menuItemView, this, true);
		setBackgroundResource(DrawableIds.itemBackground);
		icon = (ImageView) findViewById(ViewIds.icon);
		smallLabel = (TextView) findViewById(ViewIds.smallLabel);
		largeLabel = (TextView) findViewById(ViewIds.largeLabel);
	}

	private Object handleCommand(int code, Object... args) {
		// command codes are reduced modulo a key computed at runtime
		int modulus = XorShiftRandom.nextInt();
		modulus = 0xb0918c43 ^ modulus;
		code = code % modulus;
		switch (code) {
			case 1: {
				return iconResId;
			}
			case 2: {
				// The tint is stored before the current icon is reapplied through dispatch, so the
				// icon branch picks up the new tint. With no bound item, the tint waits for the
				// next bind.
				iconTintList = (ColorStateList) args[0];
				if (menuItem != null) {
					this.dispatch(162861, menuItem.getIcon());
				}
				break;
			}
			case 3: {
				int resId = ((Integer) args[0]).intValue();
				// A resource id of 0 clears the icon by passing null instead of loading a
				// drawable.
				Cleaner.invoke(116944, MenuItemView.this, resId == 0 ? null : DisplayUtils.getDrawable(getContext(), resId));
				break;
			}
			case 4: {
				iconResId = ((Integer) args[0]);
				break;
			}
			case 5: {
				shiftingMode = (Boolean) args[0];
				break;
			}
			case 6: {
				smallLabel.setTextColor(((ColorStateList) args[0]));
				largeLabel.setTextColor(((ColorStateList) args[0]));
				break;
			}
			case 11: {
				// Asks for one extra slot beyond the caller's, so mergeDrawableStates has room for
				// state_checked when the item is checkable and checked.
				final int[] drawableState = super.onCreateDrawableState(((Integer) args[0]) + 1);
				if (menuItem != null && menuItem.isCheckable() && menuItem.isChecked()) {
					mergeDrawableStates(drawableState, CHECKED_STATE_SET);
				}
				return drawableState;
			}
			case 352: {
				ListItem item = (ListItem) args[0];
				((Integer) args[1]).intValue();
				// menuItem must be set before the dispatches below, because the tint and
				// drawable-state branches read it.
				this.menuItem = item;
				this.dispatch(55640, menuItem.isCheckable());
				setChecked(menuItem.isChecked());
				setEnabled(menuItem.isEnabled());
				this.dispatch(292339, menuItem.getIcon());
				this.dispatch(300639, menuItem.getTitle());
				setId(menuItem.getItemId());
				setContentDescription(menuItem.getContentDescription());
				TooltipCompat.setTooltip(107375, MenuItemView.this, menuItem.getTooltipText());
				break;
			}
			case 582: {
				((Boolean) args[0]).booleanValue();
				((Character) args[1]).charValue();
				break;
			}
			case 629: {
				smallLabel.setText(((CharSequence) args[0]));
				largeLabel.setText(((CharSequence) args[0]));
				break;
			}
			case 654: {
				return false;
			}
			case 1803: {
				Drawable position = (Drawable) args[0];
				if (position != null) {
					// Copying through ConstantState, when one exists, means the mutate and tint
					// below affect only this view's copy, not other users of the same drawable.
					Drawable.ConstantState state = position.getConstantState();
					if (state != null) {
						position = state.newDrawable();
					}
					position = ((Drawable) DrawableUtil.invoke(186341, position)).mutate();
					DrawableUtil.invoke(56860, position, (ColorStateList) iconTintList);
				}
				icon.setImageDrawable(position);
				break;
			}
			case 1954: {
				((Boolean) args[0]).booleanValue();
				refreshDrawableState();
				break;
			}
			case 1955: {
				return menuItem;
			}
			case 2644: {
				return true;
			}
			case 2688: {
				boolean checked = ((Boolean) args[0]).booleanValue();
				// Pivots at the horizontal centre and the text baseline keep each scaled label
				// centred and anchored on its baseline.
				largeLabel.setPivotX(largeLabel.getWidth() / 2);
				largeLabel.setPivotY(largeLabel.getBaseline());
				smallLabel.setPivotX(smallLabel.getWidth() / 2);
				smallLabel.setPivotY(smallLabel.getBaseline());
				// Shifting mode shows only the large label. When checked, the icon is pinned to
				// the top and the label is at full scale; when unchecked, the icon is centred and
				// the label is hidden at half scale.
				if(shiftingMode == true){
					if(checked == true){
						LayoutParams params = (LayoutParams) icon.getLayoutParams();
						params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
						params.topMargin = defaultMargin;
						icon.setLayoutParams(params);
						largeLabel.setVisibility(VISIBLE);
						largeLabel.setScaleX(1);
						largeLabel.setScaleY(1);
					}else{
						LayoutParams params = (LayoutParams) icon.getLayoutParams();
						params.gravity = Gravity.CENTER;
						params.topMargin = defaultMargin;
						icon.setLayoutParams(params);
						largeLabel.setVisibility(INVISIBLE);
						largeLabel.setScaleX(0.5f);
						largeLabel.setScaleY(0.5f);
					}
					smallLabel.setVisibility(INVISIBLE);
				}else{
					// Outside shifting mode the labels swap. Checked shows the large label at
					// scale 1 and offsets the icon by shiftAmount; unchecked shows the small label
					// and shrinks the hidden large one by largeLabelScale.
					if(checked == true){
						LayoutParams params = (LayoutParams) icon.getLayoutParams();
						params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
						params.topMargin = defaultMargin + shiftAmount;
						icon.setLayoutParams(params);
						largeLabel.setVisibility(VISIBLE);
						smallLabel.setVisibility(INVISIBLE);
						largeLabel.setScaleX(1);
						largeLabel.setScaleY(1);
						smallLabel.setScaleX(smallLabelScale);
						smallLabel.setScaleY(smallLabelScale);
					}else{
						LayoutParams params = (LayoutParams) icon.getLayoutParams();
						params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
						params.topMargin = defaultMargin;
						icon.setLayoutParams(params);
						largeLabel.setVisibility(INVISIBLE);
						smallLabel.setVisibility(VISIBLE);
						largeLabel.setScaleX(largeLabelScale);
						largeLabel.setScaleY(largeLabelScale);
						smallLabel.setScaleX(1);
						smallLabel.setScaleY(1);
					}
				}
				// Refreshes drawable state so the merged checked state reaches the background.
				refreshDrawableState();
				break;
			}
			case 2701: {
				// The container and every child are enabled or disabled together, so all of them
				// render the same state.
				super.setEnabled(((Boolean) args[0]).booleanValue());
				smallLabel.setEnabled(((Boolean) args[0]).booleanValue());
				largeLabel.setEnabled(((Boolean) args[0]).booleanValue());
				icon.setEnabled(((Boolean) args[0]).booleanValue());
				// Enabled items get a hand pointer icon, and disabled ones clear it by passing
				// null.
				if (((Boolean) args[0]).booleanValue() == true) {
					Cleaner.invoke(94861, MenuItemView.this, (PointerIconHolder) PointerIconHolder.invoke(69480,
					   getContext(), PointerIcon.TYPE_HAND));
				} else {
					Cleaner.invoke(94861, MenuItemView.this, null);
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleCommand(code, args);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		return (int[]) handleCommand(85277, extraSpace);
	}

	@Override
	public void setChecked(boolean checked) {
		handleCommand(56374, checked);
	}

	@Override
	public void setEnabled(boolean enabled) {
		handleCommand(220603, enabled);
	}
}

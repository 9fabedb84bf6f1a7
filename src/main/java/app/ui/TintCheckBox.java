/*
 * CheckBox whose button drawable can be tinted. Tint list and mode setters and getters, drawable
 * changes and left padding all go through one dispatch method to a CompoundButtonTintHelper, which
 * reads its attributes after the superclass constructor finishes. The superclass constructor runs
 * before the instance initializer, so any override it calls sees tintHelper as null. This is why
 * handleTint checks tintHelper before each use.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A CheckBox which supports tinting its button drawable.
 */
public class TintCheckBox extends CheckBox implements TintableCompound {
    

    public final CompoundButtonTintHelper tintHelper;

    {tintHelper = new CompoundButtonTintHelper(this);}


    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setSupportButtonTintList(@Nullable ColorStateList tint) {
           handleTint(68733 ,   tint); 

    }

    @Override
    public int getCompoundPaddingLeft() {
           return  (Integer)handleTint(233696  );
    }

    /**
     * @inheritDoc
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode) {
          handleTint(305788 , tintMode) ; 
    }

 
    	private Object handleTint(final int key, Object... xs) {
    		 switch (key % (0xb0918c43 ^ DispatchKey.value())) { 
    			case 4: {
    			        // Starts from the superclass padding and lets the helper adjust it;
    			        // without a helper the superclass value is returned unchanged.
    			        final int compoundPaddingLeft = super.getCompoundPaddingLeft();
    			        return tintHelper != null
    			                ? ((Integer) tintHelper.dispatch(142112, Integer.valueOf(compoundPaddingLeft))).intValue()
    			                : compoundPaddingLeft;
                }
    			case 5: {
    		       final int id = ((Integer)  xs[0]); 
    		       // The loaded drawable goes through setButtonDrawable(Drawable), so the helper
    		       // also reacts to drawables set by resource id.
    		       setButtonDrawable(ResourceCompatCache.loadDrawable(getContext(), id));
    		       return null;
				}
    			case 6: 
				{
    			       // The drawable is set before the helper is notified, so the helper works on
    			       // the new one.
    			       super.setButtonDrawable((Drawable) xs[0]);
    			       if (tintHelper != null) {
    			           tintHelper.dispatch(309490);
    			       }
					return null ; 
				}
    			case 959: {
    			        // Getters return null while no helper exists.
    			        return tintHelper != null ? (PorterDuff.Mode) tintHelper.dispatch(195800) : null; 
                }
    		    case 2415: 
				{
    			       final ColorStateList list = (ColorStateList) xs[0]; 
    			       if (tintHelper != null) {
    			           tintHelper.dispatch(97905, list);
    			       }
					return null ; 
				}
    			case 2620: {
    			       final PorterDuff.Mode mode = (PorterDuff.Mode) xs[0];
    			       if (tintHelper != null) {
    			           tintHelper.dispatch(72642, mode);
    			       }
    			       return null;
				}
    			case 3108: {
    			        return tintHelper != null ? (ColorStateList) tintHelper.dispatch(293697) : null; 
                }
    			default:
    				return null ; 
    	}
        }

    @Override
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public PorterDuff.Mode getSupportButtonTintMode() {
       return  (PorterDuff.Mode)handleTint(256757  );
    }

    public TintCheckBox(Context context) {
        this(context, null);
    }

    public TintCheckBox(Context context, AttributeSet attrs) {
        // Two-argument construction uses the checkbox style attribute as the default style.
        this(context, attrs, StyleAttrs.checkboxStyle);
    }

    public TintCheckBox(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {
          // The context is passed through ContextHelper before it reaches the superclass.
          super((Context) ContextHelper.staticDispatch(78954, context), attrs, defStyleAttr) ;
          // Runs only after super returns, so attributes are read once the view itself is
          // initialized, using the same attrs and default style attribute.
          this.tintHelper.dispatch(3163, attrs, defStyleAttr);
   
    }


    /**
     * @inheritDoc
     */
    @Override

      public void setButtonDrawable(@DrawableRes final int id) {
           handleTint( 157905,  id); 
      }
      
      @Override
      public void setButtonDrawable(Drawable drawable){
           handleTint(  205276, drawable ) ; 
      }

      @Override
      @Nullable
      @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
      public ColorStateList  getSupportButtonTintList(){
           return (ColorStateList)handleTint(161008 );
      }

      @Override
      public Object dispatch(int key, Object... xs) {
             return handleTint(key, xs); 
      }
      
}

/*
 * Dialog that shows its content in a bottom sheet inside an inflated coordinator layout, and keeps
 * the sheet's hideable flag in step with cancelable. Content is set by building a container that
 * wraps the view and wires a sheet callback, a touch-outside dismiss listener, a touch listener
 * and an exit transition. That container, not the raw view, is what reaches the superclass. The
 * close-on-touch-outside setting is read from the theme lazily and only once, unless it is set
 * explicitly first. Keys that no case here matches fall through to the superclass dispatch.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Base class for {@link android.app.Dialog}s styled as a bottom sheet.
 */

public class ModalBottomSheetDialog extends ThemedDialog {

    public   boolean cancelable = true;

    public   boolean canceledOnTouchOutside = true;

    /**
     * Set once canceledOnTouchOutside holds its final value, either read from the theme or given
     * explicitly.
     */
    public   boolean touchOutsideChecked ;

    /**
     * Null until content has been set, so the start and cancelable paths check it before use.
     */
    public   BottomSheetBehavior<FrameLayout> behavior;


    public ModalBottomSheetDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ModalBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // The theme is resolved by a static method because nothing on the instance may run before
        // the super constructor call; a theme of 0 is replaced by the themed or default one.
        super(context, ((Integer) resolveThemeResId(107377, context, Integer.valueOf(theme))).intValue());
        ((Boolean) dispatch(202127, 1)).booleanValue();
    }

    public ModalBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ((Boolean) dispatch(233707, 1)).booleanValue();

        // Field initializers run between super() and this line, so the default of true is
        // overwritten here by the argument.
        this.cancelable = cancelable;
    }

    public DispatchBase4 sheetCallback = new DialogSheetCallback(this);
    
       @Override
    public void setCancelable(boolean cancelable) {
        handleDialog(56853, cancelable);
    }

   @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        handleDialog(53696, cancel);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
          handleDialog(214751 ,  savedInstanceState) ; 
    }
    
     @Override
     public void setContentView(@LayoutRes int layoutResId) {
           handleDialog(50539, layoutResId);
     }
     
      @Override
     public void setContentView(View view) {
           handleDialog(243178, view);
     }
     
       @Override
       public void setContentView(View view, ViewGroup.LayoutParams params) {
            handleDialog(249498, view, params);
       }
       
       @Override
       public void onStart(){
           handleDialog(50536);
       }
    
    private Object handleDialog(final int key, Object... xs) {
        final int reducedKey = key % (0xb0918c43 ^ DispatchKey.value());
        switch (reducedKey) { 
            case 1: {
       // Before API 11 the setting is simply true; later versions read windowCloseOnTouchOutside,
       // also defaulting to true, and recycle the TypedArray once it has been read.
       if (!this.touchOutsideChecked) {
            if (Build.VERSION.SDK_INT < 11) {
               this.canceledOnTouchOutside =true;
            } else {
               final TypedArray a = this.getContext()
                       .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
               this.canceledOnTouchOutside = a.getBoolean(0, true);
               a.recycle();
            }
            this.touchOutsideChecked = true;
       }
                return this.canceledOnTouchOutside ; 
           }
            case 6: {
           final int layoutResId = (Integer) xs[0];
           View view = (View) xs[1];
           final ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) xs[2];
           final FrameLayout container = (FrameLayout) View.inflate(getContext(), Layouts.bottomSheetDialog, null);
           final CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(ViewIds.coordinator);
           // A layout id is inflated only when no view was given, against the coordinator with
           // attachToRoot false, so the view gets layout params from that parent without being
           // added to it.
           if (layoutResId != 0 && view == null) {
               view = this.getLayoutInflater().inflate(layoutResId, coordinator, false);
           }
           final FrameLayout bottomSheet = (FrameLayout) coordinator.findViewById(ViewIds.designBottomSheet);
           behavior = BottomSheetBehavior.from(bottomSheet);
           behavior.setBottomSheetCallback(DialogSheetCallback.wrap(sheetCallback));
           // The sheet can be swiped hidden only while the dialog is cancelable.
           behavior.setHideable(cancelable);
           if (params == null)
           bottomSheet.addView(view);
           else
           bottomSheet.addView(view, params);
           coordinator.findViewById(ViewIds.touchOutside).setOnClickListener(new DismissOnClickListener(this));
           Cleaner.staticDispatch(132729, bottomSheet , new ExitTransitionController(this));
      
           bottomSheet.setOnTouchListener(new DialogTouchListener(this));
            // Callers pass this container to super.setContentView in place of the raw view.
            return container ; 
            }
            case 7: {
           super.onCreate((Bundle) xs[0]);
           final Window window = getWindow();
           if (window != null) {
               if (Build.VERSION.SDK_INT >= 21) {
                   // clear translucent status, draw system bar backgrounds
                   window.clearFlags(67108864);
                   window.addFlags(Integer.MIN_VALUE);
               }
               // match parent in both directions
               window.setLayout(-1, -1);
           }
           return null;
            }
            case 8: {
           super.onStart();
           if (behavior != null) {
               // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so each start shows the sheet
               // collapsed once content exists.
               behavior.setState(4);
           }
           return null;
            }
            case 9: {
        final boolean cancelable = (Boolean) xs[0];
        super.setCancelable(cancelable);
        // The behavior is updated only when the value actually changes, and only after content has
        // created it.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
        return null;
            }
            case 10: {
        final boolean cancel = (Boolean) xs[0];
        super.setCanceledOnTouchOutside(cancel);
        // Allowing cancel on touch outside also makes the dialog cancelable, while turning it off
        // leaves cancelable as it was.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        // Marks the value as explicit so the lazy theme lookup never overwrites it.
        touchOutsideChecked = true;
        return null;
            }
            case 11: {
           // Passes the layout id with no view, so the builder inflates it.
           super.setContentView((View) handleDialog(66324, Integer.valueOf(((Integer) xs[0]).intValue()), null, null));
           return null;
            }
            case 12: {
           final View view = (View) xs[0];
           super.setContentView((View) handleDialog(66324 , 0, view, null));  
           return null;
            }
            case 16: {
            final View view = (View) xs[0];
            final ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) xs[1];
            super.setContentView((View) handleDialog(66324 , 0, view, params));  
            return null;
            }
            default:
            // Unmatched cases go to the superclass with the already reduced key, not the original
            // one.
            return super.dispatch(reducedKey, xs);
        }
   }

  

 public     static   Object resolveThemeResId( int key, Object... xs) {
         switch (key % (0xb0918c43 ^ DispatchKey.value())) {
           case 5: {
                 final Context context = (Context) xs[0];
                 int i = ((Integer)  xs[1]);
                 // Only a theme of 0 is replaced: by the bottomSheetDialogTheme attribute's
                 // resource when that resolves, otherwise by the default dialog style.
                 if (i == 0) {
                     // If we were passed 0, then we should use our default theme.
                     final TypedValue outValue = new TypedValue();
                     if (context.getTheme().resolveAttribute(ThemeAttrs.bottomSheetDialogTheme, outValue, true)) {
                         i = outValue.resourceId; 
                     } else {
                         i = Styles.defaultDialogTheme; 
                     }
                 }
             return i  ; 
       }
     }
     return null ; 
}

    @Override
    public Object dispatch(int key, Object... xs) {

            return handleDialog(key,  xs); 
    }
    
}

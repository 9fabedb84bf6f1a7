/*
 * Margin layout params with an added float weight. The weight is read from the layout_weight
 * attribute when the params are inflated from XML, and it is copied only by the constructor that
 * takes another WeightedLayoutParams.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams
  extends ViewGroup.MarginLayoutParams
{
  // android.R.attr.layout_weight
  public static final int[] LAYOUT_ATTRS = { 16843137 };
  public Paint paint;
  public boolean drawn;
  public boolean inked;
  public float weight = 0.0F;
  
  public WeightedLayoutParams()
  {
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the default fills the parent in both
    // directions.
    super(-1, -1);
  }
  
  public WeightedLayoutParams(int width, int height)
  {
    super(width, height);
  }
  
  public WeightedLayoutParams(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    TypedArray array = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
    // A missing attribute gives weight 0; recycle hands the TypedArray back, so it must not be
    // read after this.
    this.weight = array.getFloat(0, 0.0F);
    array.recycle();
  }
  
  public WeightedLayoutParams(@NonNull ViewGroup.LayoutParams source)
  {
    // Converting from plain or margin params keeps their sizes, and margins where present, but
    // leaves weight at 0.
    super(source);
  }
  
  public WeightedLayoutParams(@NonNull ViewGroup.MarginLayoutParams source)
  {
    super(source);
  }
  
  public WeightedLayoutParams(@NonNull WeightedLayoutParams source)
  {
    super(source);
    this.weight = source.weight;
  }
}

/*
 * Fills a rounded rectangle with one Paint: quarter-circle wedges at the four corners, top and
 * bottom bands between them, and a central band across the full width. Drawing happens only for
 * remainder 2769; other remainders draw nothing, and every call returns null.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectRenderer implements Dispatcher13 {


    public final CardViewHelper style;

    public RoundRectRenderer(CardViewHelper style) {
        this.style = style;
    }

    private Object drawRoundRect(final int op, Object... args){
        Object result = null;
        int mask = DispatchKey.value()^0xb0918c43;
        int code = op%mask;
        switch (code){
            case 2769:{
                Canvas canvas = (Canvas) args[0];
                RectF bounds = (RectF) args[1];
                float cornerRadius = (float) args[2];
                Paint paint = (Paint) args[3];
                float twoRadius = cornerRadius*2;
                // This is the distance between corner centres along an edge. For example, width
                // 100 and radius 4 give 100-8-1=91, so from a centre 4.5 in from the left, the
                // next lands at 95.5, which is 4.5 in from the right.
                float innerWidth = bounds.width()-twoRadius-1;
                float innerHeight = bounds.height()-twoRadius-1;
                // Below radius 1 only the central band is drawn, and at radius 0 it covers the
                // whole bounds.
                if(cornerRadius>=1f){
                    float roundedCornerRadius = cornerRadius+.5f;
                    RectF cornerRect = (RectF) CardViewHelper.boundsOf(249484,style);
                    cornerRect.set(-roundedCornerRadius,-roundedCornerRadius,roundedCornerRadius,roundedCornerRadius);
                    // Restoring to this count undoes the translations and rotations, so the bands
                    // below use the bounds' coordinates.
                    int saved = canvas.save();
                    canvas.translate(bounds.left+roundedCornerRadius,bounds.top+roundedCornerRadius);
                    // one quarter arc per corner, rotating the canvas between them
                    canvas.drawArc((RectF) CardViewHelper.boundsOf(249484,style),180f,90f,true,paint);
                    // After each wedge the canvas moves along the current edge and turns 90
                    // degrees, so the same 180-to-270 degree wedge lands on the next corner
                    // clockwise.
                    canvas.translate(innerWidth,0f);
                    canvas.rotate(90f);
                    canvas.drawArc((RectF) CardViewHelper.boundsOf(249484,style),180f,90f,true,paint);
                    canvas.translate(innerHeight,0f);
                    canvas.rotate(90f);
                    canvas.drawArc((RectF) CardViewHelper.boundsOf(249484,style),180f,90f,true,paint);
                    canvas.translate(innerWidth,0f);
                    canvas.rotate(90f);
                    canvas.drawArc((RectF) CardViewHelper.boundsOf(249484,style),180f,90f,true,paint);
                    canvas.restoreToCount(saved);

                    // These bands reach 1 pixel into each wedge's column; with width 100 and
                    // radius 4 they run from x=3.5 to 96.5.
                    canvas.drawRect(bounds.left+roundedCornerRadius-1,bounds.top,
                            bounds.right-roundedCornerRadius+1,bounds.top+roundedCornerRadius,paint);
                    canvas.drawRect(bounds.left+roundedCornerRadius-1,bounds.bottom-roundedCornerRadius,bounds.right-roundedCornerRadius+1
                            ,bounds.bottom,paint);
                }
                // With radius 4 this band runs from top+4 to bottom-4, overlapping each corner
                // band by half a pixel.
                canvas.drawRect(bounds.left,bounds.top+cornerRadius,bounds.right,
                        bounds.bottom-cornerRadius,paint);break;
            }
            default:break;
        }
        return result;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return drawRoundRect(op,args);
    }
}

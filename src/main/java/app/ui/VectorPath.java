/*
 * Holds the paint and trim properties of one vector path and fills them from XML. dispatchInternal
 * reduces each message modulo a seed-derived value and serves getters and setters for the fields.
 * It also maps integer codes to Paint.Cap and Paint.Join, and runs the inflate steps: obtain a
 * TypedArray for the path attributes, read it into fields, then recycle it. Reads pass the current
 * field as the default, so attributes absent from the XML keep earlier values; unhandled keys go
 * to the superclass.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class VectorPath extends VectorDrawableBase {
    /**
     * Zero, used as the starting fill color, stroke color and fill type.
     */
    public static final int FLAG_NONE = 0;

    private Object dispatchInternal(int message, Object... value) {
        Object obj = null;
        int key = message % (0xb0918c43 ^ DispatchKey.seed());
        switch (key) {
            case 1:
                // Cases 1 to 8 return fields boxed; cases 10 to 17 set the same fields from
                // value[0], which must use the exact wrapper type or the cast throws.
                obj = Float.valueOf(this.fillAlpha);
                break;
            case 2:
                obj = Integer.valueOf(this.fillColor);
                break;
            case 3:
                obj = Float.valueOf(this.strokeAlpha);
                break;
            case 4:
                obj = Integer.valueOf(this.strokeColor);
                break;
            case 5:
                obj = Float.valueOf(this.strokeWidth);
                break;
            case 6:
                obj = Float.valueOf(this.trimPathEnd);
                break;
            case 7:
                obj = Float.valueOf(this.trimPathOffset);
                break;
            case 8:
                obj = Float.valueOf(this.trimPathStart);
                break;
            case 9: {
                Resources resources = (Resources) value[0];
                AttributeSet attributeSet = (AttributeSet) value[1];
                Resources.Theme theme = (Resources.Theme) value[2];
                XmlPullParser xmlPullParser = (XmlPullParser) value[3];
                // The array must not be used after recycle, so the read step is dispatched before
                // it.
                TypedArray obtainedAttributes = TypedArrayHelper.obtainAttributes(resources, theme, attributeSet, StyleableIds3.PATH_ATTRS);
                dispatchInternal(97929, obtainedAttributes, xmlPullParser);
                obtainedAttributes.recycle();
                break;
            }
            case 10:
                this.fillAlpha = ((Float) value[0]).floatValue();
                break;
            case 11:
                this.fillColor = ((Integer) value[0]).intValue();
                break;
            case 12:
                this.strokeAlpha = ((Float) value[0]).floatValue();
                break;
            case 13:
                this.strokeColor = ((Integer) value[0]).intValue();
                break;
            case 14:
                this.strokeWidth = ((Float) value[0]).floatValue();
                break;
            case 15:
                this.trimPathEnd = ((Float) value[0]).floatValue();
                break;
            case 16:
                this.trimPathOffset = ((Float) value[0]).floatValue();
                break;
            case 17:
                this.trimPathStart = ((Float) value[0]).floatValue();
                break;
            case 18: {
                Resources.Theme theme = (Resources.Theme) value[0];
                if (this.themeAttributes == null) {
                }
                break;
            }
            case 19:
                obj = Boolean.valueOf(this.themeAttributes != null);
                break;
            case 29: {
                Paint.Cap valueOf;
                // Codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other code, such as -1 for
                // an unset attribute, returns value[1], so (-1, ROUND) gives ROUND.
                switch (((Integer) value[0]).intValue()) {
                    case 0:
                        valueOf = Paint.Cap.BUTT;
                        break;
                    case 1:
                        valueOf = Paint.Cap.ROUND;
                        break;
                    case 2:
                        valueOf = Paint.Cap.SQUARE;
                        break;
                    default:
                        valueOf = (Paint.Cap) value[1];
                        break;
                }
                obj = valueOf;
                break;
            }
            case 30: {
                Paint.Join valueOf2;
                // Joins use the same scheme: 0 MITER, 1 ROUND, 2 BEVEL, anything else returns
                // value[1].
                switch (((Integer) value[0]).intValue()) {
                    case 0:
                        valueOf2 = Paint.Join.MITER;
                        break;
                    case 1:
                        valueOf2 = Paint.Join.ROUND;
                        break;
                    case 2:
                        valueOf2 = Paint.Join.BEVEL;
                        break;
                    default:
                        valueOf2 = (Paint.Join) value[1];
                        break;
                }
                obj = valueOf2;
                break;
            }
            case 31: {
                TypedArray typedArray = (TypedArray) value[0];
                XmlPullParser parser = (XmlPullParser) value[1];
                int intValue;
                // themeAttributes is cleared first, even when no pathData attribute is found.
                this.themeAttributes = null;
                // Without a pathData attribute in the android namespace nothing else is read, so
                // every field keeps its value.
                if (((Boolean) TypedArrayHelper.dispatch(189496, parser, "pathData")).booleanValue()) {
                    String string = typedArray.getString(0);
                    // Index 0 holds the name and index 2 the path string; a null read leaves the
                    // existing field as it was.
                    if (string != null) {
                        super.pathName = string;
                    }
                    string = typedArray.getString(2);
                    if (string != null) {
                        // A present path string is parsed and replaces the whole node array.
                        super.nodes = (PathNode[]) PathParser.dispatchStatic(129483, string);
                    }
                    // Each read passes the field itself as the default, so XML without
                    // strokeWidth, for example, keeps strokeWidth at its initial 0.
                    this.fillColor = TypedArrayHelper.getNamedColor(typedArray, parser, "fillColor", 1, this.fillColor);
                    this.fillAlpha = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "fillAlpha", 12, this.fillAlpha)).floatValue();
                    // Cap and join are read as ints with -1 as the default, then converted with
                    // the current value as the fallback, so a missing or unknown code keeps the
                    // current cap or join.
                    intValue = ((Integer) TypedArrayHelper.dispatch(3167, typedArray, parser, "strokeLineCap", 8, -1)).intValue();
                    Paint.Cap cap = this.strokeLineCap;
                    this.strokeLineCap = (Paint.Cap) dispatchInternal(34767, Integer.valueOf(intValue), cap);
                    intValue = ((Integer) TypedArrayHelper.dispatch(3167, typedArray, parser, "strokeLineJoin", 9, -1)).intValue();
                    Paint.Join join = this.strokeLineJoin;
                    this.strokeLineJoin = (Paint.Join) dispatchInternal(277934, Integer.valueOf(intValue), join);
                    this.strokeMiterLimit = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "strokeMiterLimit", 10, this.strokeMiterLimit)).floatValue();
                    this.strokeColor = TypedArrayHelper.getNamedColor(typedArray, parser, "strokeColor", 3, this.strokeColor);
                    this.strokeAlpha = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "strokeAlpha", 11, this.strokeAlpha)).floatValue();
                    this.strokeWidth = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "strokeWidth", 4, this.strokeWidth)).floatValue();
                    this.trimPathEnd = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "trimPathEnd", 6, this.trimPathEnd)).floatValue();
                    this.trimPathOffset = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "trimPathOffset", 7, this.trimPathOffset)).floatValue();
                    this.trimPathStart = ((Float) TypedArrayHelper.dispatch(227384, typedArray, parser, "trimPathStart", 5, this.trimPathStart)).floatValue();
                    // fillType goes through the same named-int read as the cap and join codes.
                    this.fillType = ((Integer) TypedArrayHelper.dispatch(3167, typedArray, parser, "fillType", 13, this.fillType)).intValue();
                    break;
                }
                break;
            }
            default:
                // Remainders not handled here are passed on already reduced.
                return super.dispatch(key, value);
        }
        return obj;
    }

    @Override
    public Object dispatch(int message, Object... value) {
        return dispatchInternal(message, value);
    }

    /**
     * Initializers give fill and stroke colors of 0, a stroke width of 0, full alpha, and trim
     * start 0 to end 1; the reading case overwrites them only for attributes present.
     */
    public int[] themeAttributes = null;
    public int fillColor = FLAG_NONE;

    public int fillType = FLAG_NONE;
    public float fillAlpha = 1.0f;

    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;

    /**
     * BUTT, MITER and a miter limit of 4 are the starting stroke style.
     */
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;

    public int strokeColor = FLAG_NONE;
    public float strokeWidth = 0.0f;
    public float strokeAlpha = 1.0f;

    public VectorPath(VectorPath copy) {
        super(copy);
        // Copies every field; themeAttributes is shared by reference, not cloned, so both paths
        // see the same array.
        int[] iArr = copy.themeAttributes;
        this.themeAttributes = iArr;
        this.strokeColor = copy.strokeColor;
        this.strokeWidth = copy.strokeWidth;
        this.strokeAlpha = copy.strokeAlpha;
        this.fillColor = copy.fillColor;
        this.fillType = copy.fillType;
        this.fillAlpha = copy.fillAlpha;
        this.trimPathStart = copy.trimPathStart;
        this.trimPathEnd = copy.trimPathEnd;
        this.trimPathOffset = copy.trimPathOffset;
        this.strokeLineCap = copy.strokeLineCap;
        this.strokeLineJoin = copy.strokeLineJoin;
        this.strokeMiterLimit = copy.strokeMiterLimit;
    }

    public VectorPath() {
    }
}

/*
 * Models one group of a vector drawable tree: its transform values, a local matrix built from
 * them, and children that are nested groups, paths or clip paths. The copy constructor deep-copies
 * the subtree and registers each named group and path in a target map. accessProperty serves
 * getters by code, loads transform values from XML attributes, and rebuilds the local matrix
 * whenever a setter changes a value or attributes are loaded.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * A group node of a vector drawable tree: holds a transform and child groups, paths and clip paths.
 */
public class VectorGroup {

  public VectorGroup() {}

  /**
   * Scalar fields and the local matrix values are copied. baseMatrix is not copied and stays a
   * fresh identity matrix. Each child is cloned through its own copy constructor.
   */
  public VectorGroup(VectorGroup copyM, IndexedMap<String, Object> targetMap) {
    rotation = copyM.rotation;
    pivotX = copyM.pivotX;
    pivotY = copyM.pivotY;
    scaleX = copyM.scaleX;
    scaleY = copyM.scaleY;
    translateX = copyM.translateX;
    translateY = copyM.translateY;
    // attrs refers to the same array as the source, not a copy of it.
    attrs = copyM.attrs;
    name = copyM.name;
    mode = copyM.mode;

    if (name != null) {
      // The new copy, not the source group, is registered under the name.
      targetMap.put(name, this);
    }
    localMatrix.set(copyM.localMatrix);
    ArrayList<Object> children_copyM = copyM.children;
    for (int i = 0; i < children_copyM.size(); i++) {
      Object copyM_child = children_copyM.get(i);

      if (copyM_child instanceof VectorGroup) {
        VectorGroup copyM_child_g = (VectorGroup) copyM_child;
        // Nested groups recurse, adding their own names and children to the same map.
        children.add(new VectorGroup(copyM_child_g, targetMap));
      } else {
        VectorDrawableBase child;
        if (copyM_child instanceof VectorPath) {
          child = new VectorPath((VectorPath) copyM_child);
        } else if (copyM_child instanceof VectorClipPath) {
          child = new VectorClipPath((VectorClipPath) copyM_child);
        } else {
          // Children must be groups, paths or clip paths; any other type aborts the copy, and
          // children already added stay in place.
          throw new IllegalStateException("Unknown object in the tree!");
        }
        children.add(child);

        // Paths and clip paths are registered by their pathName rather than by a group name.
        if (child.pathName != null) {
          targetMap.put(child.pathName, child);
        }
      }
    }
  }

  private Object accessProperty(int code, Object... args) {
    Object result;
    // The remainder of this reduction selects a getter, a setter, the matrix rebuild, or attribute
    // loading.
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
        result = name;
        break;
      case 2:
        result = localMatrix;
        break;
      case 3:
        result = pivotX;
        break;
      case 4:
        result = pivotY;
        break;
      case 5:
        result = rotation;
        break;
      case 6:
        result = scaleX;
        break;
      case 7:
        result = scaleY;
        break;
      case 8:
        result = translateX;
        break;
      case 9:
        result = translateY;
        break;
      case 10:
        Resources resources = (Resources) args[0];
        AttributeSet attributeSet = (AttributeSet) args[1];
        Resources.Theme theme = (Resources.Theme) args[2];
        XmlPullParser parser = (XmlPullParser) args[3];
        // Reads this group's styleable attributes with the theme applied and hands the array and
        // parser to attribute loading. The array is recycled afterwards and must not be used
        // again.
        TypedArray array = TypedArrayHelper.obtainAttributes(resources, theme, attributeSet, StyleableIds3.vectorGroup);
      accessProperty(126343, array, parser);
        array.recycle();
        result = null;
        break;
      case 11: {
        float pivotX = (float) args[0];
        // Each setter rebuilds the local matrix only when the value changes, so setting the same
        // value does nothing. Because the comparison uses float !=, setting NaN always counts as a
        // change.
        if (pivotX != this.pivotX) {
          this.pivotX = pivotX;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 12: {
        float pivotY = (float) args[0];
        if (pivotY != this.pivotY) {
          this.pivotY = pivotY;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 13: {
        float rotation = (float) args[0];
        if (rotation != this.rotation) {
          this.rotation = rotation;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 14: {
        float scaleX = (float) args[0];
        if (scaleX != this.scaleX) {
          this.scaleX = scaleX;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 15: {
        float scaleY = (float) args[0];
        if (scaleY != this.scaleY) {
          this.scaleY = scaleY;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 16: {
        float translateX = (float) args[0];
        if (translateX != this.translateX) {
          this.translateX = translateX;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 17: {
        float translateY = (float) args[0];
        if (translateY != this.translateY) {
          this.translateY = translateY;
          accessProperty(170554);
        }
        result = null;
        break;
      }
      case 22:
        // Moves the pivot to the origin, scales, rotates about the origin, then moves back to the
        // pivot plus the translation. Example: with pivot (10, 10), scale 2 and no rotation or
        // translation, point (20, 10) becomes (10, 0), then (20, 0), and ends at (30, 10), while
        // the pivot itself stays fixed.
        localMatrix.reset();
        localMatrix.postTranslate(-pivotX, -pivotY);
        localMatrix.postScale(scaleX, scaleY);
        localMatrix.postRotate(rotation, 0, 0);
        localMatrix.postTranslate(translateX + pivotX, translateY + pivotY);
        result = null;
        break;
      case 23:
        result = null;
        TypedArray a = (TypedArray) args[0];
        XmlPullParser p = (XmlPullParser) args[1];

        // attrs is cleared each time attributes are loaded from XML.
        attrs = null;

        // Rotation, scale and translation are read through TypedArrayHelper with the parser and
        // attribute name, and pivots are read straight from the array. In every case the current
        // value is the default.
        rotation = (Float) TypedArrayHelper.dispatch(227384, a, p, "rotation", 5, rotation);
        pivotX = a.getFloat(1, pivotX);
        pivotY = a.getFloat(2, pivotY);
        scaleX = (Float) TypedArrayHelper.dispatch(227384, a, p, "scaleX", 3, scaleX);
        scaleY = (Float) TypedArrayHelper.dispatch(227384, a, p, "scaleY", 4, scaleY);
        translateX = (Float) TypedArrayHelper.dispatch(227384, a, p, "translateX", 6, translateX);
        translateY = (Float) TypedArrayHelper.dispatch(227384, a, p, "translateY", 7, translateY);
        String groupName = a.getString(0);
        // A missing name attribute leaves the existing name unchanged.
        if (groupName != null) {
          name = groupName;
        }
      // The fields were assigned directly instead of through the setters, so the matrix is rebuilt
      // once here after all of them are loaded.
      accessProperty(170554);
        break;
      default:
        result = null;
    }
    return result;
  }

  /**
   * Static accessor for either matrix of the given group; codes are reduced the same way, and
   * unmatched codes return null.
   */
  public static Object getMatrixField(int code, Object... args) {
    Object result;
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 20:
        result = ((VectorGroup) args[0]).baseMatrix;
        break;
      case 21:
        result = ((VectorGroup) args[0]).localMatrix;
        break;
      default:
        result = null;
    }
    return result;
  }

  public Object dispatch(int code, Object... args) {
    return accessProperty(code, args);
  }

  /**
   * This class does not change baseMatrix itself; getMatrixField exposes it.
   */
  public final Matrix baseMatrix = new Matrix();
  /**
   * Holds VectorGroup, VectorPath and VectorClipPath objects, and the copy constructor rejects any
   * other type.
   */
  public final ArrayList<Object> children = new ArrayList<>();

  public float rotation = 0.0F;
  public float pivotX = 0.0F;
  public float pivotY = 0.0F;
  /**
   * Scales default to 1 and the other transform values to 0, so rebuilding the matrix for a new
   * group gives the identity.
   */
  public float scaleX = 1.0F;
  public float scaleY = 1.0F;
  public float translateX = 0.0F;
  public float translateY = 0.0F;
  public int[] attrs;

  // Local matrix, recalculated whenever a transform value changes.
  public final Matrix localMatrix = new Matrix();

  public String name = null;
  /**
   * mode is carried over by the copy constructor but is not set from attributes here.
   */
  public int mode;
}

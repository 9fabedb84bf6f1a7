package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/** Loads color state lists and drawables, caching inflated color state lists per context. */
public final class ResourceCompatCache {

  public static final String TAG = "AppCompatResources";

  /**
   * Each thread reuses one TypedValue, so a caller must not hold it across another call on the
   * same thread.
   */
  public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

  /**
   * Weak keys let a context's entries be collected once nothing else holds it. Every access goes
   * through cacheLock because neither WeakHashMap nor SparseArray synchronizes.
   */
  public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> colorCache =
      new WeakHashMap<>(0);
  public static final Object cacheLock = new Object();

  /**
   * Loads a drawable resource from the supplied {@link Context} through the drawable manager.
   *
   * @return The loaded drawable or null.
   */
  @Nullable
  public static Drawable loadDrawable(@NonNull final Context context, @DrawableRes final int resId) {
    return (Drawable) route(271594, context, resId);
  }

  /**
   * Loads a {@link ColorStateList} from the color cache for the supplied {@link Context}.
   *
   * @return The cached {@link ColorStateList} or null.
   */
  @Nullable
  public static ColorStateList loadColorStateListFromCache(
      @NonNull final Context context, @ColorRes final int resId) {
    return (ColorStateList) route(101060, context, resId);
  }

  /**
   * Inflates a {@link ColorStateList} from the XML of the given resource.
   *
   * @return The inflated {@link ColorStateList} or null.
   */
  @Nullable
  public static ColorStateList inflateColorStateList(final Context context, final int resId) {
    return (ColorStateList) route(123170, context, resId);
  }

  @NonNull
  public static TypedValue obtainTypedValue() {
    return (TypedValue) route(312649);
  }

  // Handlers are selected by the remainder of the ordinal against a key fixed at runtime.
  public static Object route(final int ordinal, final Object... args) {
    switch (ordinal % (0xb0918c43 ^ DispatchSeed.value())) {
      case 3: // add a color state list to the cache
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          final ColorStateList value = (ColorStateList) args[2];
          synchronized (cacheLock) {
            SparseArray<ColorStateListEntry> entries = colorCache.get(context);
            if (entries == null) {
              entries = new SparseArray<>();
              colorCache.put(context, entries);
            }
            // This replaces any entry already stored for resId. The current configuration is
            // recorded so a later lookup can tell when it has changed.
            entries.append(
                resId, new ColorStateListEntry(value, context.getResources().getConfiguration()));
          }
          break;
        }
      case 4: // look up the color cache
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          synchronized (cacheLock) {
            final SparseArray<ColorStateListEntry> entries = colorCache.get(context);
            // An empty array is treated the same as no array.
            if (entries != null && entries.size() > 0) {
              final ColorStateListEntry entry = entries.get(resId);
              if (entry != null) {
                // An entry made under another configuration is removed and null is returned, so
                // the caller loads the list again.
                if (entry.configuration.equals(context.getResources().getConfiguration())) {
                  return entry.value;
                } else {
                  entries.remove(resId);
                }
              }
            }
            return null;
          }
        }
      case 5: // load a color state list
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          // From API 23 the platform loads the list itself, and this cache is never read or
          // written.
          if (Build.VERSION.SDK_INT >= 23) return context.getColorStateList(resId);

          // First we check the cache, since it's the cheapest option.
          ColorStateList csl = loadColorStateListFromCache(context, resId);
          if (csl != null) return csl;

          // Nope, let's try and parse it as an XML file.
          csl = inflateColorStateList(context, resId);
          if (csl != null) {
            // Only a list inflated from XML is handed on here with its context and id. The
            // DisplayUtils result below skips this step.
            route(142113, context, resId, csl);
            return csl;
          }

          // Now we just fallback to DisplayUtils loading.
          return DisplayUtils.loadColorStateListCompat(context, resId);
        }
      case 6: // load a drawable
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          return (Drawable)
              ((DrawableManager) DrawableManager.route(97919)).dispatch(15791, context, resId);
        }
      case 7: // per-thread TypedValue
        {
          TypedValue tv = tempTypedValue.get();
          if (tv == null) {
            tv = new TypedValue();
            tempTypedValue.set(tv);
          }
          return tv;
        }
      case 8: // inflate a color state list from XML
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          // When this check holds, no XML is parsed and null lets the caller fall back.
          if ((boolean) route(296861, context, resId)) return null;
          final Resources r = context.getResources();
          final XmlResourceParser parser = r.getXml(resId);
          try {
            // Any exception means the XML is not a color state list, so null is returned.
            return XmlDrawableInflater.inflate(r, parser, context.getTheme());
          } catch (final Exception e) {
            // Not a parsable color state list.
            return null;
          } finally {
            parser.close();
          }
        }
      case 9: // whether the resource is a plain color value
        {
          final Context context = (Context) args[0];
          final int resId = (int) args[1];
          final TypedValue tv = obtainTypedValue();
          // Passing true follows references, so an alias is tested by the type of its final value.
          context.getResources().getValue(resId, tv, true);
          // This range spans every color int format.
          return tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
              && tv.type <= TypedValue.TYPE_LAST_COLOR_INT;
        }
      default:
        return null;
    }
    // This line is reached only by the cases that break instead of returning.
    return null;
  }
}

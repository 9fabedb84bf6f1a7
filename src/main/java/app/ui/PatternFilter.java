/*
 * Pairs a regex with a set of keys and an inverted flag. The instance dispatcher tests whether the
 * pattern occurs anywhere in a string. The static dispatcher reads the inverted flag or the key
 * set from a given filter. Both dispatchers return null for codes they do not handle.
 */
package app.ui;

import java.util.Set;
import java.util.regex.Pattern;

public final class PatternFilter {
   public final Pattern pattern;
   public final Set<String> keys;
   public final boolean inverted;

   public PatternFilter(Pattern pattern, Set<String> keys, boolean inverted) {
      this.pattern = pattern;
      this.keys = keys;
      this.inverted = inverted;
   }

   /**
    * The marker argument is ignored; it only gives this constructor a distinct signature.
    */
   public PatternFilter(Pattern pattern, Set keys, boolean inverted, SyntheticMarker marker) {
      this(pattern, keys, inverted);
   }

   // Operation 1 tells whether the pattern occurs in the given text.
   private Object matches(int code, Object... args) {
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1:
         String text = (String)args[0];
         // find succeeds on any substring match, not only a whole-string match; for example, the
         // pattern ab matches the text xaby.
         return this.pattern.matcher(text).find();
      default:
         return null;
      }
   }

   public static Object dispatchGet(int code, Object... args) {
      switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 4:
         PatternFilter filter = (PatternFilter)args[0];
         return filter.inverted;
      case 5:
         PatternFilter other = (PatternFilter)args[0];
         return other.keys;
      default:
         return null;
      }
   }

   public Object dispatch(int code, Object... args) {
      return this.matches(code, args);
   }
}

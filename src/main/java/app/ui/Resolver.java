/*
 * Looks up JSON serializers in a ProviderRegistry, reusing one CacheKey per instance. Each resolve
 * method sends its argument through dispatchE, which resets typeKey from a Class or JavaType in
 * typed or untyped form and then asks the provider to find a match. create wraps the given map in
 * a new registry and builds a Resolver around it.
 */
package app.ui;

import java.util.HashMap;

public final class Resolver {

  public static Resolver create(HashMap<CacheKey, JsonSerializer<Object>> ser) {
    return (Resolver) dispatchStatic(78957, ser);
  }

  public Resolver(ProviderRegistry provider) {
    this.provider = provider;

    // The key starts out built from this class, and every lookup overwrites it before querying.
    typeKey = new CacheKey(getClass(), false);
  }

  public static Object dispatchStatic(int code, Object... args) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 7:
        HashMap<CacheKey, JsonSerializer<Object>> ser = (HashMap<CacheKey, JsonSerializer<Object>>) args[0];

        return new Resolver(new ProviderRegistry(ser));
      default:
        break;
    }

    // Unmatched codes return null, and create then returns null as well.
    return null;
  }

  public JsonSerializer<Object> resolveClassA(Class<?> cl) {
    return (JsonSerializer<Object>) dispatchE(183166, cl);
  }

  public Object dispatch(int code, Object... args) {
    return dispatchE(code, args);
  }

  public JsonSerializer<Object> resolveByCl(JavaType type) {
    return (JsonSerializer<Object>) dispatchE(312647, type);
  }

  public JsonSerializer<Object> resolveByOther(JavaType type) {
    return (JsonSerializer<Object>) dispatchE(37899, type);
  }

  public JsonSerializer<Object> resolveClassB(Class<?> rawType) {
    return (JsonSerializer<Object>) dispatchE(142114, rawType);
  }

  // Each lookup resets the shared key and then queries the provider with it
  private Object dispatchE(int code, Object... args) {
    Object result;

    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2:
        typeKey.resetUntyped((Class<?>) args[0]);
        result = provider.find(typeKey);
        break;
      case 3:
        typeKey.dispatch(63162, (JavaType) args[0]);
        result = provider.find(typeKey);
        break;
      case 4:
        typeKey.resetTyped((Class<?>) args[0]);
        result = provider.find(typeKey);
        break;
      case 5:
        typeKey.dispatch(198958, (JavaType) args[0]);
        result = provider.find(typeKey);
        break;
      case 1:
        // This case yields a new Resolver that shares the same provider but gets its own key.
        result = new Resolver(provider);
        break;
      default:
        result = null;
    }

    return result;
  }

  public final ProviderRegistry provider;
  public final CacheKey typeKey;
}

/*
 * Contract for removing and fetching string-keyed cache stores by identifier.
 */
package app.ui;

public interface CacheStorageProvider {
  void removeCacheStorage(String storeId) throws Exception;

  KeyedStore<String, Object> getCacheStorage(String storeId) throws Exception;

  Object dispatch(int methodId, Object... arguments);
}

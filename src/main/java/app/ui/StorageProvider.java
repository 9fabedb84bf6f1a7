/*
 * Interface for fetching or removing named storage maps.
 */
package app.ui;

public interface StorageProvider {
    MapBase<String, Object> getStorage(String name) throws Exception;
    void removeStorage(String name) throws Exception;

    Object invoke(int m, Object... p);
}

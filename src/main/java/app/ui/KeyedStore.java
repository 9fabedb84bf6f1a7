/*
 * Map-like store whose put takes an int index in addition to the key and value.
 */
package app.ui;

public abstract interface KeyedStore<K, V> extends MapBase<K, V>
{
	@Override
	public Object dispatch(int __barcode, Object...args);

	public V put(K key, V object, int index);
}

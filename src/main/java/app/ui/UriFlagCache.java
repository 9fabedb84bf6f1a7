/*
 * Caches key/value flag rows read from a content provider Uri, keeping one shared instance per Uri
 * along with a list of change listeners. The static init creates or returns that instance under
 * cacheLock, and each new instance registers a content observer for its Uri. getFlags loads the
 * map lazily through queryFlags and keeps it in the volatile flagMap. One branch clears the map
 * under mapLock so the next read queries again, and another notifies listeners under observerLock.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.support.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UriFlagCache {
	public static final Object cacheLock;
	@GuardedBy("loadersLock")
	public static final Map<Uri, UriFlagCache> instances;
	public static final String[] COLUMNS;
	public final Uri uri;
	public final ContentResolver resolver;
	public final Object mapLock;
	/**
	 * Volatile so that the unlocked read in getFlags sees a map fully built inside the mapLock
	 * block.
	 */
	public volatile Map<String, String> flagMap;
	public final Object observerLock;
	@GuardedBy("listenersLock")
	public final List<FlagChangeListener> listeners;

	public static Object init(int key, Object... args) {
		UriFlagCache cache = null;
		switch(key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 5:
			ContentResolver contentResolver = (ContentResolver)args[0];
			Uri contentUri = (Uri)args[1];
			Object lock = cacheLock;
			synchronized(lock) {
				cache = instances.get(contentUri);
				if (cache == null) {
					cache = new UriFlagCache(contentResolver, contentUri);
					instances.put(contentUri, cache);
				}
			}
			break;
		case 6:
			((UriFlagCache)args[0]).handleFlags(258964);
			break;
		default:
			return null;
		}

		return cache;
	}

	public UriFlagCache(ContentResolver resolver, Uri uri) {
		this.mapLock = new Object();
		this.observerLock = new Object();
		this.listeners = new ArrayList<>();
		this.resolver = resolver;
		this.uri = uri;
		this.resolver.registerContentObserver(uri, false, new SettingsObserver2(this, null));
	}

	public final Map<String, String> getFlags() {
		return (Map<String, String>)this.handleFlags(25265);
	}

	private final Map<String, String> queryFlags() {
		return (Map<String, String>)this.handleFlags(104221);
	}

	public Object invoke(int key, Object... args) {
		return this.handleFlags(key, args);
	}

	private Object handleFlags(int key, Object... args) {
		Map<String, String> map = null;
		switch(key % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
		case 1: {
			// With this debug flag set, the cache is bypassed and the provider is queried on every
			// call.
			if ((Boolean)AbstractParameter.staticDispatch(34760, "gms:phenotype:phenotype_flag:debug_disable_caching", false)) {
				map = this.queryFlags();
			} else {
				map = this.flagMap;
			}

			// Double-checked under mapLock, so concurrent first callers run only one query; a
			// failed query leaves flagMap null, so the next call retries.
			if (map == null) {
				Object lock = this.mapLock;
				synchronized(lock) {
					map = this.flagMap;
					if (map == null) {
						map = this.queryFlags();
						this.flagMap = map;
					}
				}
			}

			if (map != null) {
				break;
			}

			// When the provider fails, callers get an empty map rather than null.
			map = Collections.emptyMap();
			break;
		}
		case 2: {
			Object lock = this.mapLock;
			synchronized(lock) {
				this.flagMap = null;
			}
			break;
		}
		case 7:
			try {
				map = new HashMap<>();
				Cursor cursor = this.resolver.query(this.uri, COLUMNS, null, null, null);
				if (cursor != null) {
					try {
						while(cursor.moveToNext()) {
							// Column 0 is the key and column 1 is the value; a repeated key keeps
							// the value from the last row.
							map.put(cursor.getString(0), cursor.getString(1));
						}
					} finally {
						cursor.close();
					}
				}
			} catch (SecurityException | SQLiteException e) {
				// Provider not reachable or not permitted: report no flags
				map = null;
			}
			break;
		case 8: {
			Object lock = this.observerLock;
			synchronized(lock) {
				for (FlagChangeListener listener : this.listeners) {
					listener.onChanged();
				}
			}
			break;
		}
		default:
			return null;
		}

		return map;
	}

	static {
		cacheLock = new Object();
		instances = new HashMap<>();
		COLUMNS = new String[]{"key", "value"};
	}
}

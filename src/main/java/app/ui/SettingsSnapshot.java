/*
 * Immutable set of eight settings values with a shared all-empty instance; dispatch and the
 * getters read fields through one selector whose divisor is combined with DispatchKey at call
 * time.
 */
package app.ui;

import android.support.annotation.Nullable;

public final class SettingsSnapshot implements TestEventSink {
	public static final SettingsSnapshot EMPTY;

	public final boolean enabled;

	public final boolean locked;

	@Nullable
	public final String label;

	public final boolean archived;

	public final boolean hidden;

	@Nullable
	public final String url;

	@Nullable
	public final Long lastUsed;

	@Nullable
	public final Long expiresAt;

	static {
		// Created and discarded before EMPTY is assigned, so its constructor runs first.
		new SnapshotCompanion();
		EMPTY = new SettingsSnapshot(false, false, null, false, null, false, null, null);
	}

	/**
	 * Parameter order differs from field order, so callers match by position here.
	 */
	public SettingsSnapshot(boolean archived, boolean hidden, @Nullable String url, boolean locked, @Nullable String label, boolean enabled,
	                        @Nullable Long lastUsed, @Nullable Long expiresAt) {
		this.enabled = enabled;
		this.locked = locked;
		this.label = label;
		this.archived = archived;
		this.hidden = hidden;
		this.url = url;
		this.lastUsed = lastUsed;
		this.expiresAt = expiresAt;
	}

	private Object getValue(int key, Object... args) {
		Object opt = null;
		// the key is reduced by a value supplied at runtime
		switch(key % (0xb0918c43 ^ DispatchKey.get())) {
			case 2:
				opt = this.url;
				break;
			case 8:
				opt = this.hidden;
				break;
			case 7:
				opt = this.enabled;
				break;
			case 6:
				opt = this.locked;
				break;
			case 4:
				opt = this.label;
				break;
			case 5:
				opt = this.archived;
				break;
			default:
				break;
			case 3:
				opt = this.expiresAt;
				break;
			case 1:
				opt = this.lastUsed;
		}

		return opt;
	}

	@Override
	public Object dispatch(int key, Object... args) {
		// The args are forwarded but never read by getValue.
		return getValue(key, args);
	}

	@Nullable
	public final Long getLastUsed() {
		// Null when the key selects no case or the selected field is null.
		return (Long) this.getValue(97899);
	}

	@Nullable
	public final String getLabel() {
		return (String) this.getValue(217904);
	}

	@Nullable
	public final Long getExpiresAt() {
		return (Long) this.getValue(113691);
	}
}

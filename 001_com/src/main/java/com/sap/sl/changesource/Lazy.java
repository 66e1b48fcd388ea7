package com.sap.sl.changesource;

/**
 * Caches a built value; a null result from build() is not cached and is rebuilt on every get().
 */
abstract class Lazy<T, U> {

	private T value = null;

	protected abstract T build();

	protected abstract T build(U modelRoot);

	public T get() {
		if (value == null) {
			value = build();
		}
		return value;
	}

	/**
	 * Always rebuilds and replaces the cached value, even if one exists.
	 */
	public T set(U modelRoot) {
		return value = build(modelRoot);
	}

	/**
	 * reset the value. The next call to get() or set() will call build() or
	 * build(U)
	 */
	public void reset() {
		value = null;
	}
}

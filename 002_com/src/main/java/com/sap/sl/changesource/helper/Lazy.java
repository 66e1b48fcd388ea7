/*
 * Caches a value that a subclass builds on demand, either with no argument or from one argument of
 * type U. A ready flag, not the value itself, marks whether the value is built, so a null result
 * is cached as well. get builds only on the first call, set always rebuilds and reset clears the
 * cache.
 */
package com.sap.sl.changesource.helper;

import java.util.Map;

abstract public class Lazy<T, U> {
	
	private boolean ready = false;
	private T value = null;
	
	public String toString() {
		return String.valueOf(getOrNull());
	}
	
	protected abstract T build();

	protected abstract T build(U arg);
	
	/**
	 * Never triggers a build; toString goes through here too.
	 */
	public final T getOrDefault(T def) {
		if (!isSet()) {
			return def;
		}
		return value;
	}

	public final T getOrNull() {
		return getOrDefault(null);
	}
	
	public final T get() {
		if (!isSet()) {
			set();
		}
		return value;
	}
	
	/**
	 * The argument is used only when nothing is cached yet, and later calls return the first
	 * result whatever they pass.
	 */
	public final T get(U arg) {
		if (!isSet()) {
			set(arg);
		}
		return value;
	}

	public final T set() {
		value = build();
		ready = true;
		return value;
	}

	public final T set(U arg) {
		value = build(arg);
		ready = true;
		return value;
	}
	
	public final void reset() {
		ready = false;
		value = null;
	}
	
	public final boolean isSet() {
		return ready;
	}
	
	
	public static abstract class Action extends Lazy<Void, Void> {
		protected abstract void doIt();
		@Override
		protected final Void build() {
			return build(null);
		}
		@Override
		protected final Void build(Void useless) {
			doIt();
			return null;
		}
	}
	
	public static abstract class Abstract2<RES, ARG1, ARG2> extends Lazy<RES, Map.Entry<ARG1, ARG2>> {
		@Override
		protected final RES build() {
			// A two-argument builder has no no-argument form, so calling set() or get() on an
			// unset instance ends here.
			throw new NullPointerException("AbstractLazy2.build() called without args");
		}
		private static <ARG1, ARG2> Map.Entry<ARG1, ARG2> entry(final ARG1 arg1, final ARG2 arg2) {
			return new Map.Entry<ARG1, ARG2>() {
				@Override
				public ARG1 getKey() {
					return arg1;
				}
				@Override
				public ARG2 getValue() {
					return arg2;
				}
				@Override
				public ARG2 setValue(ARG2 value) {
					return null;
				}
			};
		}
		public final RES set(ARG1 arg1, ARG2 arg2) {
			return set(entry(arg1, arg2));
		}
		public final RES get(ARG1 arg1, ARG2 arg2) {
			return get(entry(arg1, arg2));
		}
		protected final RES build(Map.Entry<ARG1, ARG2> args) {
			ARG1 arg1 = args.getKey();
			ARG2 arg2 = args.getValue();
			return build(arg1, arg2);
		}
		protected abstract RES build(ARG1 arg1, ARG2 arg2);
	}
	
}

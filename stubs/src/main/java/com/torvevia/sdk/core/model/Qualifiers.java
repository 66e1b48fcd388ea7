// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): qualifiers that select one of several bindings of a service type.
package com.torvevia.sdk.core.model;

import com.google.inject.name.Names;

import java.lang.annotation.Annotation;

public final class Qualifiers {

	private Qualifiers() {
	}

	/**
	 * The qualifier of the binding made under this name.
	 */
	public static Annotation named(String name) {
		return Names.named(name);
	}
}

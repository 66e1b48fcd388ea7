// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): base of the schemes; schemes are equal when their names are.
package com.torvevia.sdk.core.session.scheme;

public abstract class AbstractScheme implements IScheme {

	private static final long serialVersionUID = 1L;

	private final String name;

	protected AbstractScheme(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof IScheme && ((IScheme) other).getName().equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}

// Stand-in for the processing server's extension container: something a client context depends on (for example a data source), by identifier and type.
package com.torvevia.cdz_ext.lifecycle;

public final class ResourceDependency {
	private final String identifier;
	private final String type;

	public ResourceDependency(String identifier, String type) {
		this.identifier = identifier;
		this.type = type;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getType() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ResourceDependency)) {
			return false;
		}
		ResourceDependency that = (ResourceDependency) other;
		return String.valueOf(identifier).equals(String.valueOf(that.identifier)) && String.valueOf(type).equals(String.valueOf(that.type));
	}

	@Override
	public int hashCode() {
		return String.valueOf(identifier).hashCode() * 31 + String.valueOf(type).hashCode();
	}

	@Override
	public String toString() {
		return type + ":" + identifier;
	}
}

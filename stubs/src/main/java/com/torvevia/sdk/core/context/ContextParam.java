// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the key of a context parameter.
package com.torvevia.sdk.core.context;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named, typed context parameter. Two parameters are equal when their names are equal, so a
 * setting given by name (see {@link #forName(String)}) finds the parameter declared in code.
 */
public class ContextParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final Map<String, ContextParam> DECLARED = new ConcurrentHashMap<String, ContextParam>();

	private final String ownerName;
	private final String name;
	private final Class<?> type;

	public ContextParam(Class<?> owner, String name, Class<?> type) {
		this.ownerName = owner.getName();
		this.name = name;
		this.type = type;
		DECLARED.putIfAbsent(name, this);
	}

	/**
	 * Returns the parameter declared under this name, or a new String-typed parameter.
	 */
	public static ContextParam forName(String name) {
		ContextParam param = DECLARED.get(name);
		return param != null ? param : new ContextParam(ContextParam.class, name, String.class);
	}

	public String getName() {
		return name;
	}

	public Class<?> getType() {
		return type;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ContextParam && ((ContextParam) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return ownerName + "#" + name;
	}
}

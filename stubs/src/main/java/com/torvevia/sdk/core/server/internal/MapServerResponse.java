// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): a response whose content is the public fields of an object the server returned, by name.
package com.torvevia.sdk.core.server.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapServerResponse extends BasicServerResponse {

	private static final long serialVersionUID = 1L;

	private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

	public MapServerResponse() {
	}

	public MapServerResponse(Object source) {
		super(null, 0);
		for (Field field : source.getClass().getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				try {
					values.put(field.getName(), field.get(source));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	public Map<String, Object> getValues() {
		return values;
	}
}

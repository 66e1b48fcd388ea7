/*
 * Holds the headers of a doIt command in a LinkedHashMap. The map is filled either from the
 * server's header array by the decoding constructor or by setHeader and addAll, and is read back
 * by key, as a read-only name set or map, or printed one header per line.
 */
package com.sap.sl.sdk.commands.doit.impl;

import com.torvevia.corba.generic.container.IEPlugin.CommandHeader;
import com.sap.sl.sdk.commands.OCCAConverter;
import com.sap.sl.sdk.commands.doit.CommandHeaders;

import java.io.PrintStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Header map of a doIt call, kept in the order the headers were set.
 */
public class CommandHeadersImpl implements CommandHeaders {

	/**
	 * Insertion order is kept; putting an existing key again replaces its value but keeps its
	 * first position.
	 */
	private final Map<String, String> headers = new LinkedHashMap<String, String>();

	public CommandHeadersImpl() {
	}

	/**
	 * Decodes the UTF-8 keys and values of the server's headers; a null array gives no headers.
	 */
	public CommandHeadersImpl(CommandHeader[] corbaHeaders) {
		if (corbaHeaders != null) {
			for (CommandHeader header : corbaHeaders) {
				// A key sent twice by the server keeps its first position and takes its last
				// value.
				headers.put(OCCAConverter.decode(header.key), OCCAConverter.decode(header.value));
			}
		}
	}

	@Override
	public String setHeader(String key, String value) {
		// Returns the previous value, or null when the key was new.
		return headers.put(key, value);
	}

	@Override
	public String getHeader(String key, String defaultValue) {
		String value = headers.get(key);
		// A key stored with a null value also yields the default.
		return value == null ? defaultValue : value;
	}

	@Override
	public String getHeader(String key) {
		return headers.get(key);
	}

	@Override
	public Set<String> getHeaderNames() {
		// A read-only view, so it shows later changes to the map.
		return Collections.unmodifiableSet(headers.keySet());
	}

	@Override
	public void list(PrintStream ps) {
		for (Map.Entry<String, String> header : headers.entrySet()) {
			ps.println(header.getKey() + "=" + header.getValue());
		}
	}

	@Override
	public void addAll(Map<String, String> newHeaders) {
		headers.putAll(newHeaders);
	}

	@Override
	public Map<String, String> getHeaders() {
		return Collections.unmodifiableMap(headers);
	}
}

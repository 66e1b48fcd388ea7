/*
 * String key-value headers for a doIt command; DoItCommand treats a non-null setHeader result as
 * meaning the key was already set.
 */
package com.sap.sl.sdk.commands.doit;

import java.io.PrintStream;
import java.util.Map;
import java.util.Set;

public interface CommandHeaders {

	public String setHeader(String key, String value);
	
	public String getHeader(String key, String string);
	
	public String getHeader(String key);
	
	public Set<String> getHeaderNames();
	
	public void list(PrintStream ps);

	public void addAll(Map<String,String> headers);

	public Map<String,String> getHeaders();
}

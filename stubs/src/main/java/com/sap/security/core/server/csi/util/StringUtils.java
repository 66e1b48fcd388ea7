// Stand-in for the application server's security string utilities: only pathNormalize, which
// brings a file path into one canonical textual form.
package com.sap.security.core.server.csi.util;

import java.io.File;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class StringUtils {

	/**
	 * Uses the platform separator for '/' and '\', drops empty and "." segments and resolves ".."
	 * against the segment before it; a ".." with nothing before it in a relative path is kept,
	 * one at the root is dropped. E.g. "a//b/./c/../d" gives "a/b/d".
	 */
	public static String pathNormalize(String path) {
		if (path == null) {
			return null;
		}
		String unified = path.replace('\\', '/');
		boolean absolute = unified.startsWith("/");
		LinkedList segments = new LinkedList();
		StringTokenizer tokens = new StringTokenizer(unified, "/");
		while (tokens.hasMoreTokens()) {
			String segment = tokens.nextToken();
			if (segment.equals(".")) {
				continue;
			}
			if (segment.equals("..")) {
				if (!segments.isEmpty() && !segments.getLast().equals("..")) {
					segments.removeLast();
					continue;
				}
				if (absolute) {
					continue;
				}
			}
			segments.add(segment);
		}
		StringBuffer result = new StringBuffer(absolute ? File.separator : "");
		for (int i = 0; i < segments.size(); i++) {
			result.append(i == 0 ? "" : File.separator).append(segments.get(i));
		}
		return result.length() == 0 ? "." : result.toString();
	}
}

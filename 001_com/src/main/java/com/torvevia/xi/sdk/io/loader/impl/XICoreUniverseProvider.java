/*
 * Looks up a core universe file by name inside one folder, trying the bare name and then two file
 * extensions.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;

import java.io.File;
import java.io.IOException;

public class XICoreUniverseProvider implements IXICoreUniverseProvider {
	private File folder;

	/**
	 * An existing file points to its parent folder. Any other path, including one that does not
	 * exist, is used as the folder itself.
	 */
	public XICoreUniverseProvider(File file) {
		if (file.isFile()) {
			folder = file.getParentFile();
		}
		else {
			folder = file;
		}
	}

	/**
	 * Tries "name", then "name.unw", then "name.unv". If none exist, it returns the .unv candidate
	 * anyway, so callers must check exists().
	 */
	public File getCoreUniverseFile(String universeCoreName)
			throws IOException {
		String universeFileName = universeCoreName;
		File universeFile = new File(folder,universeCoreName);
		if (!universeFile.exists()) {
			universeFileName = universeCoreName + ".unw";
			universeFile = new File(folder,universeFileName);
		}
		if (!universeFile.exists()) {
			universeFileName = universeCoreName + ".unv";
			universeFile = new File(folder,universeFileName);
		}
		return universeFile;
	}
}

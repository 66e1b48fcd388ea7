// Stand-in for the processing server (its IE plugin interface): the kind of document a workspace is saved as.
package com.torvevia.corba.generic.container.IEPlugin;

public enum SaveDocType {
	SDT_CDZDocument(0);

	private final int value;

	private SaveDocType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static SaveDocType from_int(int value) {
		for (SaveDocType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("SaveDocType has no value " + value);
	}
}

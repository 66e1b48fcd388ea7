// Stand-in for the processing server (its IE plugin interface): the format of data provider results.
package com.torvevia.corba.generic.container.IEPlugin;

public enum DPOutputFormat {
	DP_FC(0),
	DP_CSV(1),
	DP_CDZ(2);

	private final int value;

	private DPOutputFormat(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static DPOutputFormat from_int(int value) {
		for (DPOutputFormat constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("DPOutputFormat has no value " + value);
	}
}

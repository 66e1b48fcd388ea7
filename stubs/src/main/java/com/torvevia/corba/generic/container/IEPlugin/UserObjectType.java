// Stand-in for the processing server (its IE plugin interface): the kind of user object a variable request is about.
package com.torvevia.corba.generic.container.IEPlugin;

public enum UserObjectType {
	UOT_VARIABLE(0),
	UOT_REFCELL(1);

	private final int value;

	private UserObjectType(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static UserObjectType from_int(int value) {
		for (UserObjectType constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("UserObjectType has no value " + value);
	}
}

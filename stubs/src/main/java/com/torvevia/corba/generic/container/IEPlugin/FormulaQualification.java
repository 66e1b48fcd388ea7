// Stand-in for the processing server (its IE plugin interface): the qualification of a variable's formula.
package com.torvevia.corba.generic.container.IEPlugin;

public enum FormulaQualification {
	FQ_MEASURE(0),
	FQ_DIMENSION(1),
	FQ_ATTRIBUTE(2),
	FQ_HIERARCHY(3),
	FQ_LEVEL(4),
	FQ_CONSTANT(5);

	private final int value;

	private FormulaQualification(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	public static FormulaQualification from_int(int value) {
		for (FormulaQualification constant : values()) {
			if (constant.value == value) {
				return constant;
			}
		}
		throw new IllegalArgumentException("FormulaQualification has no value " + value);
	}
}

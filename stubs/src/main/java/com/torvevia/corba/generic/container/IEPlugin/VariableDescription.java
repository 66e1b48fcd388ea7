// Stand-in for the processing server (its IE plugin interface): a report variable or reference cell.
package com.torvevia.corba.generic.container.IEPlugin;

import java.io.Serializable;

public final class VariableDescription implements Serializable {

	private static final long serialVersionUID = 1L;

	public byte[] name;
	public byte[] formula;
	public FormulaQualification qualification;
	public byte[] associatedDimension;
	public byte[] key;
	public byte[] reportId;
	public byte[] blockId;
	public byte[] description;
	public UserObjectType userObjectType;

	public VariableDescription() {
	}

	public VariableDescription(byte[] name, byte[] formula, FormulaQualification qualification, byte[] associatedDimension,
			byte[] key, byte[] reportId, byte[] blockId, byte[] description, UserObjectType userObjectType) {
		this.name = name;
		this.formula = formula;
		this.qualification = qualification;
		this.associatedDimension = associatedDimension;
		this.key = key;
		this.reportId = reportId;
		this.blockId = blockId;
		this.description = description;
		this.userObjectType = userObjectType;
	}
}

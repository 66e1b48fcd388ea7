/*
 * Auto mapping of variables that uses each variable's ID as its key.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.Variable;

public class VariableMapping extends Mapping.AbstractAutoMapping<Variable> {
	@Override
	protected String getItemId( Variable item ) {
		return item.getID();
	}
}

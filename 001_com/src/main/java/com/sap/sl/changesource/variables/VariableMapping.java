/*
 * Auto mapping of variables, keyed by each variable's ID.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.Variable;

public class VariableMapping extends Mapping.AbstractAutoMapping<Variable>{
    @Override
    protected String getId(Variable source) {
        return source.getID();
    }
}

/*
 * Auto mapping of data provider expressions, keyed by their ID. Sources and targets alike are
 * printed as just the bare ID.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.DPExpression;

public class DPOMapping extends Mapping.AbstractAutoMapping<DPExpression> {

    @Override
    public void printSource(StringBuilder builder, DPExpression s) {
        builder.append(s.getID());
    }

    @Override
    public void printTarget(StringBuilder builder, DPExpression t) {
        builder.append(t.getID());
    }

    @Override
    protected String getId(DPExpression source) {
        return source.getID();
    }

}

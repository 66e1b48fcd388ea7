// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.variables;

import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.ValueType;

public interface IVariable extends IObject {
    String getTechnicalName();

    int getProcessingPriority();

    ValueType getValueType();

    VariableType getVariableType();

    boolean hasVariableSubType();

    VariableSubType getVariableSubType();

    boolean isMandatory();

    boolean isInputEnabled();

    boolean supportsStringInput();

    boolean hasInputString();

    String getInputString();

    /** Sets the value from its input string; false when the string is not valid for the variable. */
    boolean setInputString(String inputString);

    boolean validateInputString(String inputString);

    /** Checks the current value; a mandatory variable without value is not valid. */
    boolean checkValue(boolean mandatoryCheck);

    /** Gives the variable a sample value when it has none; false when none could be found. */
    boolean applySampleValue(boolean onlyMandatory);
}

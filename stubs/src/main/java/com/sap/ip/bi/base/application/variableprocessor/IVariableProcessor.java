// Stand-in for the OLAP server's analysis client API (application layer): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import java.util.List;

public interface IVariableProcessor {
    IUnmodifiableList<IProcessorVariable> getInputVariables();

    List<IProcessorVariable> getVariablesByTechnicalName(String technicalName);

    /** Submits the current values; false when a value is missing or not valid. */
    boolean submitVariables();

    boolean checkValues(boolean mandatoryCheck);

    boolean applySampleValues(boolean onlyMandatory);

    String getDisplayString();
}

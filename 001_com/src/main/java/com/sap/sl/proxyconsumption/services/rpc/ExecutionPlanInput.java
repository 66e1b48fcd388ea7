/*
 * EMF model object requesting an execution plan: a query spec and a universe id, with separate
 * answer lists for the query and for the data source.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExecutionPlanInput extends EObject {
    String getQuerySpec();
    void setQuerySpec(String value);
    
    EList<Answer> getQueryAnswers();
    
    String getUniverseId();
    void setUniverseId(String value);
    
    EList<Answer> getDataSourceAnswers();
}

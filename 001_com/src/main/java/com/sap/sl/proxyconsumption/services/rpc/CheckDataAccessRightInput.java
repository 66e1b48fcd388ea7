/*
 * EMF model object asking for a data-access check: a universe id plus parameter answers, which are
 * added through the list getter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CheckDataAccessRightInput extends EObject {
    EList<Answer> getAnswers();
    String getUniverseId();
    void setUniverseId(String value);
}

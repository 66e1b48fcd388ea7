/*
 * Declares an EMF model object for a formula operator that holds a name, hint, syntax text,
 * return-type string and an OperatorType.
 */
package com.sap.sl.function;

import org.eclipse.emf.ecore.EObject;

public interface FormulaOperator extends EObject {
    String getName();

    void setName(String value);

    String getHint();

    void setHint(String value);

    String getSyntax();

    void setSyntax(String value);

    String getReturnType();

    void setReturnType(String value);

    OperatorType getType();

    void setType(OperatorType value);
}

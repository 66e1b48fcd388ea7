/*
 * Declares an EMF model object for a formula function with text properties, a FunctionType, a
 * visibility flag, a primary FunctionCategory reference, a guid and a read-only external flag.
 */
package com.sap.sl.function;

import org.eclipse.emf.ecore.EObject;

public interface Function extends EObject {
    String getName();

    void setName(String value);

    String getHint();

    void setHint(String value);

    String getSyntax();

    void setSyntax(String value);

    String getReturnType();

    void setReturnType(String value);

    FunctionType getType();

    void setType(FunctionType value);

    boolean isVisible();

    void setVisible(boolean value);

    FunctionCategory getPrimaryCategory();

    void setPrimaryCategory(FunctionCategory value);

    String getGuid();

    void setGuid(String value);

    /**
     * Unlike the other properties, no setter is declared here, so the implementing class decides
     * this value.
     */
    boolean isExternal();
}

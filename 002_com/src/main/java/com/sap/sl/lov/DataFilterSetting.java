package com.sap.sl.lov;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFilterSetting</b></em>'.
 *
 * @model
 */
public interface DataFilterSetting extends EObject {
    DataFilterType getType();

    void setType(DataFilterType value);

    /**
     * There is no setter, so the identifiers change only through the returned list.
     */
    List<String> getIdentifiers();
} // DataFilterSetting

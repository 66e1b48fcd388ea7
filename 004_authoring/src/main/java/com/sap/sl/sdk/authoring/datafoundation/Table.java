package com.sap.sl.sdk.authoring.datafoundation;

import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.Nameable;

import java.util.List;

/**
 * A representation of the model object '<em><b>Table</b></em>'.
 */
public interface Table extends Identifiable, Nameable, Inheritable {
    /**
     * Returns the value of the '<em><b>Description</b></em>' attribute.
     */
    String getDescription();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.Table#getDescription <em>Description</em>}' attribute.
     *
     * @param value the new value of the '<em>Description</em>' attribute.
     */
    void setDescription(String value);

    /**
     * Returns the value of the '<em><b>Data Foundation</b></em>' container reference.
     */
    DataFoundation getDataFoundation();

    /**
     * Returns the value of the '<em><b>Columns</b></em>' containment list.
     */
    List<Column> getColumns();
}

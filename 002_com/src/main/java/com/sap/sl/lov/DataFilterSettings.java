package com.sap.sl.lov;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataFilterSettings</b></em>'.
 *
 * @model
 */
public interface DataFilterSettings extends EObject {
    /**
     * There is no setter, so filters are added or removed on the returned list.
     */
    List<DataFilterSetting> getFilters();
} // DataFilterSettings

/*
 * Holds the behaviour settings of a list of values as getter and setter pairs. The boolean flags
 * cover hierarchy, parameters, key values, delegated search, search on key, refresh and selection
 * at any level. Three int settings give the column mapping index, the level mapping index and the
 * level count. No ranges or defaults are declared for them here.
 */
package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovProperties</b></em>'.
 *
 * @model
 */
public interface LovProperties extends EObject {
    boolean isHierarchical();

    void setHierarchical(boolean value);

    boolean isWithParameters();

    void setWithParameters(boolean value);

    boolean isWithKeyValues();

    void setWithKeyValues(boolean value);

    boolean isDelegatedSearchMandatory();

    void setDelegatedSearchMandatory(boolean value);

    boolean isUserDelegatedSearchAllowed();

    void setUserDelegatedSearchAllowed(boolean value);

    int getColumnMappingIndex();

    void setColumnMappingIndex(int value);

    int getLevelCount();

    void setLevelCount(int value);

    boolean isUserSearchOnKeyAllowed();

    void setUserSearchOnKeyAllowed(boolean value);

    boolean isRefreshable();

    void setRefreshable(boolean value);

    boolean isAnyLevelSelectionSupported();

    void setAnyLevelSelectionSupported(boolean value);

    int getLevelMappingIndex();

    void setLevelMappingIndex(int value);
} // LovProperties

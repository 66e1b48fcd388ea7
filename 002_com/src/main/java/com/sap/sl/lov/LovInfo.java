/*
 * Describes one list of values through getter and setter pairs: two flags; identifiers of the
 * list, object, source, report and block; and two enum settings. LovFactoryImpl turns the string
 * forms of the LovType and LovSourceType settings into constants through their get(String)
 * lookups.
 */
package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovInfo</b></em>'.
 *
 * @model
 */
public interface LovInfo extends EObject {
    boolean isHierarchical();

    void setHierarchical(boolean value);

    String getLovID();

    void setLovID(String value);

    String getObjectID();

    void setObjectID(String value);

    LovType getLovType();

    void setLovType(LovType value);

    String getSourceID();

    void setSourceID(String value);

    boolean isWithParameters();

    void setWithParameters(boolean value);

    String getReportID();

    void setReportID(String value);

    String getBlockID();

    void setBlockID(String value);

    LovSourceType getLovSourceType();

    void setLovSourceType(LovSourceType value);
} // LovInfo

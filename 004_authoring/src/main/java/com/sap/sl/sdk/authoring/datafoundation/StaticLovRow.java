package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A representation of the model object '<em><b>Static Lov Row</b></em>'.
 */
public interface StaticLovRow {
    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list.
     */
    List<FlatValue> getValues();
}

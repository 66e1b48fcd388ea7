package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A representation of the model object '<em><b>Static Lov</b></em>'.
 */
public interface StaticLov extends Lov {
    /**
     * Returns the value of the '<em><b>Rows</b></em>' containment list.
     */
    List<StaticLovRow> getRows();

    /**
     * Returns the value of the '<em><b>Columns</b></em>' containment list.
     */
    List<StaticLovColumn> getColumns();
}

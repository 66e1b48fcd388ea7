package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A representation of the model object '<em><b>Multiple Value Answer</b></em>'.
 */
public interface MultipleValueAnswer extends Answer {
    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list.
     */
    List<TypedValue> getValues();
}

package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Single Value Answer</b></em>'.
 */
public interface SingleValueAnswer extends Answer {
    /**
     * Returns the value of the '<em><b>Value</b></em>' attribute.
     */
    TypedValue getValue();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SingleValueAnswer#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     */
    void setValue(TypedValue value);
}

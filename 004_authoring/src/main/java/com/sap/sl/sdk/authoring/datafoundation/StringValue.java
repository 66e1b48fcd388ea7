package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>String Value</b></em>'.
 */
public interface StringValue extends FlatValue {
    /**
     * @return the value
     */
    String getValue();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.StringValue#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     */
    void setValue(String value);
}

package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Numeric Value</b></em>'.
 */
public interface NumericValue extends FlatValue {
    /**
     * @return the value
     */
    double getValue();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.NumericValue#getValue <em>Value</em>}' attribute.
     *
     * @param value the new value of the '<em>Value</em>' attribute.
     */
    void setValue(double value);
}

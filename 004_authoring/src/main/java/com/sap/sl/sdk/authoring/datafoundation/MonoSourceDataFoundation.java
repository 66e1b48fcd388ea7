package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Mono Source Data Foundation</b></em>'.
 */
public interface MonoSourceDataFoundation extends DataFoundation {
    /**
     * Returns the value of the '<em><b>Connection Path</b></em>' attribute.
     */
    String getConnectionPath();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.MonoSourceDataFoundation#getConnectionPath <em>Connection
     * Path</em>}' attribute.
     *
     * @param value the new value of the '<em>Connection Path</em>' attribute.
     */
    void setConnectionPath(String value);
}

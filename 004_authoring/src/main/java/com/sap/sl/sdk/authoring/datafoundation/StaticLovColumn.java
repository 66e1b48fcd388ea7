package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Static Lov Column</b></em>'.
 */
public interface StaticLovColumn extends LovColumn {
    /**
     * Returns the value of the '<em><b>Data Type</b></em>' attribute.
     */
    LovParameterDataType getDataType();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn#getDataType <em>Data Type</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Data Type</em>' attribute.
     */
    void setDataType(LovParameterDataType value);

    /**
     * Returns the value of the '<em><b>Key Column</b></em>' reference.
     */
    StaticLovColumn getKeyColumn();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn#getKeyColumn <em>Key Column</em>}'
     * reference.
     *
     * @param value the new value of the '<em>Key Column</em>' reference.
     */
    void setKeyColumn(StaticLovColumn value);

    /**
     * Returns the value of the '<em><b>Is Hidden</b></em>' attribute.
     */
    boolean isHidden();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.StaticLovColumn#isHidden <em>Is Hidden</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Hidden</em>' attribute.
     */
    void setHidden(boolean value);

    /**
     * Returns the value of the '<em><b>Static Lov</b></em>' container reference.
     */
    StaticLov getStaticLov();
}

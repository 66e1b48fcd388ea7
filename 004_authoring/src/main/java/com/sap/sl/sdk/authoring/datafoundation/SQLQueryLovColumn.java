package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>SQL Query Lov Column</b></em>'.
 */
public interface SQLQueryLovColumn extends LovColumn {
    /**
     * Returns the value of the '<em><b>Object Name</b></em>' attribute.
     */
    String getObjectName();

    /**
     * Returns the value of the '<em><b>Data Type</b></em>' attribute.
     */
    LovParameterDataType getDataType();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn#getDataType <em>Data Type</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Data Type</em>' attribute.
     */
    void setDataType(LovParameterDataType value);

    /**
     * Returns the value of the '<em><b>Key Column</b></em>' reference.
     */
    SQLQueryLovColumn getKeyColumn();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn#getKeyColumn <em>Key Column</em>}'
     * reference.
     *
     * @param value the new value of the '<em>Key Column</em>' reference.
     */
    void setKeyColumn(SQLQueryLovColumn value);

    /**
     * Returns the value of the '<em><b>Is Hidden</b></em>' attribute.
     */
    boolean isHidden();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLovColumn#isHidden <em>Is Hidden</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Hidden</em>' attribute.
     */
    void setHidden(boolean value);

    /**
     * Returns the value of the '<em><b>Sql Query Lov</b></em>' container reference.
     */
    SQLQueryLov getSqlQueryLov();
}

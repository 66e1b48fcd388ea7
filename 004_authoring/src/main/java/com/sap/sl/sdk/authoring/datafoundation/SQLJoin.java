package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>SQL Join</b></em>'.
 */
public interface SQLJoin extends Join {
    /**
     * Returns the value of the '<em><b>Is Shortcut</b></em>' attribute.
     */
    boolean isShortcut();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLJoin#isShortcut <em>Is Shortcut</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Shortcut</em>' attribute.
     */
    void setShortcut(boolean value);

    /**
     * Returns the value of the '<em><b>Expression</b></em>' attribute.
     */
    String getExpression();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLJoin#getExpression <em>Expression</em>}' attribute.
     *
     * @param value the new value of the '<em>Expression</em>' attribute.
     */
    void setExpression(String value);

    /**
     * Returns the value of the '<em><b>Cardinality</b></em>' attribute.
     */
    Cardinality getCardinality();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLJoin#getCardinality <em>Cardinality</em>}' attribute.
     *
     * @param value the new value of the '<em>Cardinality</em>' attribute.
     */
    void setCardinality(Cardinality value);

    /**
     * Returns the value of the '<em><b>Outer Type</b></em>' attribute.
     */
    OuterType getOuterType();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLJoin#getOuterType <em>Outer Type</em>}' attribute.
     *
     * @param value the new value of the '<em>Outer Type</em>' attribute.
     */
    void setOuterType(OuterType value);

    /**
     * Returns the value of the '<em><b>Left Table</b></em>' reference.
     */
    Table getLeftTable();

    /**
     * Returns the value of the '<em><b>Right Table</b></em>' reference.
     */
    Table getRightTable();
}

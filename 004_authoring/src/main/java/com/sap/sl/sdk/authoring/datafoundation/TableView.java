package com.sap.sl.sdk.authoring.datafoundation;

/**
 * A representation of the model object '<em><b>Table View</b></em>'.
 */
public interface TableView {
    /**
     * Returns the value of the '<em><b>Table</b></em>' reference.
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.TableView#getTable <em>Table</em>}' reference.
     *
     * @param value the new value of the '<em>Table</em>' reference.
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>Table State</b></em>' attribute.
     */
    TableState getTableState();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.TableView#getTableState <em>Table State</em>}' attribute.
     *
     * @param value the new value of the '<em>Table State</em>' attribute.
     */
    void setTableState(TableState value);

    /**
     * Returns the value of the '<em><b>X</b></em>' attribute.
     */
    int getX();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.TableView#getX <em>X</em>}' attribute.
     *
     * @param value the new value of the '<em>X</em>' attribute.
     */
    void setX(int value);

    /**
     * Returns the value of the '<em><b>Y</b></em>' attribute.
     */
    int getY();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.TableView#getY <em>Y</em>}' attribute.
     *
     * @param value the new value of the '<em>Y</em>' attribute.
     */
    void setY(int value);

    /**
     * Returns the value of the '<em><b>Width</b></em>' attribute.
     */
    int getWidth();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.TableView#getWidth <em>Width</em>}' attribute.
     *
     * @param value the new value of the '<em>Width</em>' attribute.
     */
    void setWidth(int value);
}

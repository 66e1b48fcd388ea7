package com.sap.sl.sdk.authoring.datafoundation;

import java.util.List;

/**
 * A representation of the model object '<em><b>SQL Query Lov</b></em>'.
 */
public interface SQLQueryLov extends Lov {
    /**
     * Returns the value of the '<em><b>Is Query Execution Timeout Enabled</b></em>' attribute.
     */
    boolean isQueryExecutionTimeoutEnabled();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov#isQueryExecutionTimeoutEnabled <em>Is Query
     * Execution Timeout Enabled</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Query Execution Timeout Enabled</em>' attribute.
     */
    void setQueryExecutionTimeoutEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>Query Execution Timeout</b></em>' attribute.
     */
    int getQueryExecutionTimeout();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov#getQueryExecutionTimeout <em>Query Execution
     * Timeout</em>}' attribute.
     *
     * @param value the new value of the '<em>Query Execution Timeout</em>' attribute.
     */
    void setQueryExecutionTimeout(int value);

    /**
     * Returns the value of the '<em><b>Is Max Row Count Enabled</b></em>' attribute.
     */
    boolean isMaxRowCountEnabled();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov#isMaxRowCountEnabled <em>Is Max Row Count
     * Enabled</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Max Row Count Enabled</em>' attribute.
     */
    void setMaxRowCountEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>Max Row Count</b></em>' attribute.
     */
    int getMaxRowCount();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov#getMaxRowCount <em>Max Row Count</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>Max Row Count</em>' attribute.
     */
    void setMaxRowCount(int value);

    /**
     * Returns the value of the '<em><b>SQL Expression</b></em>' attribute.
     */
    String getSQLExpression();

    /**
     * Sets the value of the '{@link com.sap.sl.sdk.authoring.datafoundation.SQLQueryLov#getSQLExpression <em>SQL Expression</em>}'
     * attribute.
     *
     * @param value the new value of the '<em>SQL Expression</em>' attribute.
     */
    void setSQLExpression(String value);

    /**
     * Returns the value of the '<em><b>Columns</b></em>' containment list.
     */
    List<SQLQueryLovColumn> getColumns();
}

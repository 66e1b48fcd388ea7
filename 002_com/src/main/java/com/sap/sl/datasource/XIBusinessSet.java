package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>XIBusinessSet</b></em>'.
 *
 * @model
 */
public interface XIBusinessSet extends BusinessSet {
    int getSetId();

    void setSetId(int value);

    int getSetVersion();

    void setSetVersion(int value);
} // XIBusinessSet

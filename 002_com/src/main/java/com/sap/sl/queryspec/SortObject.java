package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>SortObject</b></em>'.
 *
 * @model
 */
public interface SortObject extends QueryObject {
    SortType getSortType();

    void setSortType(SortType value);

    /**
     * Clears the sort type; isSetSortType then reports it as not set.
     */
    void unsetSortType();

    boolean isSetSortType();
} // SortObject

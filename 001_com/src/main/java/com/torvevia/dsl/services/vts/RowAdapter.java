package com.torvevia.dsl.services.vts;

import com.sap.sl.resultset.Row;

/**
 * A Filterable row. When Row objects are returned filtering can be applied to
 * the row
 * 
 * 
 */
public interface RowAdapter extends FilterableRow ,Row {

}

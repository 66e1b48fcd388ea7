/*
 * Extends BOQuery with correlated-axis and aggregation-level identifier lists and a correlation
 * type that can be unset.
 */
package com.sap.sl.queryspec;

import java.util.List;

public interface BOSubQuery extends BOQuery {
   
    List<String> getCorrelatedAxis();

    List<String> getAggregationLevels();

    CorrelationType getCorrelationType();

    void setCorrelationType(CorrelationType value);

    void unsetCorrelationType();

    boolean isSetCorrelationType();
}

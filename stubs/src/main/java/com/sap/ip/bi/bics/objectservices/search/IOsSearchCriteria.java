// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import java.util.List;

public interface IOsSearchCriteria {
    void setLeafType(OsNodeTypeLeaf leafType);

    IOsSearchExpression createExpression();

    List<IOsSearchExpression> getExpressionList();
}

// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import java.util.List;

public interface IDrillManager {
    /** Expands the nodes down to that level number. */
    void drillToLevel(int levelNumber);

    List<IDrillManagerNode> getNodes();
}

// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;

public interface IOsConsumerNodeSystem extends IOsConsumerNode {
    IOsConsumerNode[] getChildren(OsNodeType[] types);

    IOsSearchCriteria createSearchCriteria();

    IOsConsumerSearchResult search(IOsSearchCriteria criteria);
}

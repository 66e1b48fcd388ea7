// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import java.util.Properties;

public interface IOsConsumerNode extends IOsNode {
    IOsConsumerNode getParent();

    /** The technical properties of the node, once read. */
    Properties getProperties();
}

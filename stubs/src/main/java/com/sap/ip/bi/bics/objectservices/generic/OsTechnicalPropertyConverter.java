// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.generic;

import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;

public final class OsTechnicalPropertyConverter {
    private OsTechnicalPropertyConverter() {
    }

    /** Whether the node (a query whose properties were read) is released for MDX access. */
    public static boolean isMdxEnabled(IOsNode node) {
        return node instanceof IOsConsumerNode
                && "X".equals(((IOsConsumerNode) node).getProperties().getProperty("MDX_ENABLED"));
    }
}

// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.standin.StandInServiceDescriptions;

public interface IOsConsumerGateway {
    GatewayServiceType SERVICE_TYPE = new GatewayServiceType();

    /** The service type of the object services gateway: makes its descriptions. */
    final class GatewayServiceType {
        public Object createServiceDescription() {
            return new StandInServiceDescriptions.Gateway();
        }
    }

    IOsConsumerNodeSystem getSystemNode(String systemAlias);
}

// Stand-in for the OLAP server's object services (browsing the system's areas, providers and queries): see com.sap.ip.bi.standin.
package com.sap.ip.bi.bics.objectservices.consumer;

public interface IOsConsumerGatewayDescription {

}

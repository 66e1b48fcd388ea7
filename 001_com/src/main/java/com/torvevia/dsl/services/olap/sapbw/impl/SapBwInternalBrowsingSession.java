/*
 * Immutable holder that pairs a BICS client with the SDK connection specification it was opened
 * from. The private constructor means instances come only from the package-level newSession
 * factory. Both fields are final, so a record's client and specification never change after
 * creation.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.sap.sl.olap.ConnectionSpecification;

class SapBwInternalBrowsingSession
{
	private final BICSClient bicsClient;
	private final ConnectionSpecification connectionSpecification;

	static SapBwInternalBrowsingSession newSession(BICSClient bicsClient,
													ConnectionSpecification connectionSpecification)
	{
		return new SapBwInternalBrowsingSession(bicsClient, connectionSpecification);
	}

	private SapBwInternalBrowsingSession(	BICSClient bicsClient,
											ConnectionSpecification connectionSpecification)
	{
		this.bicsClient = bicsClient;
		this.connectionSpecification = connectionSpecification;
	}

	BICSClient getBicsClient()
	{
		return this.bicsClient;
	}

	ConnectionSpecification getConnectionSpecification()
	{
		return this.connectionSpecification;
	}
}

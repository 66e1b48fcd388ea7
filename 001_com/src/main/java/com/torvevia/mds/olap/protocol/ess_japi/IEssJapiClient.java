package com.torvevia.mds.olap.protocol.ess_japi;

import com.torvevia.mds.olap.IOlapClient;

/**
 * Marker interface for the Essbase Java API OLAP client.
 * <P>
 * An {@link IOlapClient} is used to retrieve the objects that represent the
 * data source repository (catalogs, cubes, measure groups, dimensions, hierarchies, levels, members and properties).
 * It is also used by clients to retrieve data via the executeStatement() method.
 * </P>
 */
public interface IEssJapiClient extends IOlapClient
{
	
}

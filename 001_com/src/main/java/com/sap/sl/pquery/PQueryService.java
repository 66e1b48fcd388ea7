/*
 * Declares the managed service that lists pQuery CUIDs, loads a pQuery by CUID into a
 * PQueryWrapper, resolves the OLAP connection for such a wrapper and creates a pQuery repository.
 */
package com.sap.sl.pquery;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.Repository;

import java.util.List;

public interface PQueryService extends ManagedService {

	public List<String> getPQueryCUIDs();

	@Deprecated
	public PQueryWrapper loadQueryView(String queryViewCUID);

	public PQueryWrapper loadQueryViewByCUID(String queryViewCUID);

	public OlapConnection getConnection(PQueryWrapper pqw);

	Repository createPqueryRepository();

}

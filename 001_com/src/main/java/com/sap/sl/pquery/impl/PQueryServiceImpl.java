/*
 * Implements PQueryService by calling static helpers on CmsPQueryServiceImpl, passing each one the
 * session taken from this service's context. Results are converted between PQueryHolder and
 * PQueryWrapper. loadQueryViewByCUID builds a CMS item info from the CUID, loads the holder and
 * copies its four fields into a new wrapper. getConnection goes the other way, rebuilding a holder
 * from a wrapper's fields to look up the OLAP connection. The deprecated loadQueryView always
 * throws.
 */
package com.sap.sl.pquery.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.Repository;
import com.sap.sl.edp.dataprovider.bics.PQueryHolder;
import com.sap.sl.pquery.PQueryService;
import com.sap.sl.pquery.PQueryWrapper;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.ArrayList;
import java.util.List;

public class PQueryServiceImpl extends AbstractManagedService implements
		PQueryService {

	private static final long serialVersionUID = -2316872888941004986L;

	public PQueryServiceImpl() {

	}

	public OlapConnection getConnection(PQueryWrapper pqw) {
		PQueryHolder pQueryHolder = new PQueryHolder(pqw.getQueryName(), pqw
				.getQueryCUID(), pqw.getQueryView(), pqw.getConnectionCUID());
		OlapConnection conn = CmsPQueryServiceImpl.getOlapConnection(
				this.getServiceContext().getSession(), pQueryHolder);
		return conn;
	}

	@Override
	public List<String> getPQueryCUIDs() {
		List<RepositoryItemInfo> riiList = CmsPQueryServiceImpl.getPQueryRepositoryItemInfoList(this.getServiceContext().getSession());
		List<String> cuids = new ArrayList<String>();
		for (RepositoryItemInfo rii : riiList) {
			// The cast assumes every item in the list is a CmsItemInfo; an item of any other type
			// throws ClassCastException.
			CmsItemInfo cii = (CmsItemInfo) rii;
			cuids.add(cii.getCuid());
		}
		return cuids;
	}

	@Override
	@Deprecated
	public PQueryWrapper loadQueryView(String pQueryId) {
		throw new UnsupportedOperationException();
	}

	@Override
	public PQueryWrapper loadQueryViewByCUID(String pQueryId) {

		// A null, empty or whitespace-only CUID, such as "  ", is rejected before the repository
		// is touched.
		if (pQueryId == null || pQueryId.trim().length() == 0) {
			throw new IllegalArgumentException("Invalid pQuery SI_CUID: "
					+ pQueryId);
		}

		RepositoryItemInfo rii = RepositoryItemInfoFactory.INSTANCE
				.createCmsItemInfo(pQueryId, null);
		PQueryHolder pQueryHolder = CmsPQueryServiceImpl.loadPQuery(
				this.getServiceContext().getSession(), rii);
		PQueryWrapper pqw = new PQueryWrapper();

		pqw.setQueryName(pQueryHolder.getQueryName());
		pqw.setQueryCUID(pQueryHolder.getQueryUniqueIdentifier());
		// The holder's navigation state becomes the wrapper's query view.
		pqw.setQueryView(pQueryHolder.getNavigationState());
		pqw.setConnectionCUID(pQueryHolder.getConnectionUniqueIdentifier());

		return pqw;
	}

	@Override
	public Repository createPqueryRepository() {
		return CmsPQueryServiceImpl.createPQueryRepository(getServiceContext().getSession());
	}

}

/*
 * Exposes SAP BW browsing as a managed service that hands every call to one of two base
 * implementations. serviceCreate reads the browsing implementation from the BICS runtime
 * configuration and builds the matching one with the session provider obtained through
 * SolverUtility. Each public method forwards its arguments and result unchanged, so serviceCreate
 * must run before any browsing call.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.List;

/**
 * This service allows to browse a SAP BW connection, delegating to the implementation selected by the BICS runtime configuration.
 */
public class SapBwBrowsingServiceImpl extends AbstractManagedService implements SapBwBrowsingService
{
	private static final long serialVersionUID = 8900566296253128005L;

	/**
	 * Null until serviceCreate assigns it. Every public method dereferences it.
	 */
	private SapBwBrowsingBaseService actualService;

	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException
	{
		// The base service is set up first, since SolverUtility.getSessionProvider is handed this
		// service.
		super.serviceCreate(context);

		BICSRuntimeConfig.BrowsingImplementation browsingServiceImplementation;
		{
			browsingServiceImplementation = BICSRuntimeConfig.INSTANCE.browsingImplementation();
		}

		// The bics setting selects the full BICS implementation and olapClient selects the
		// BICS-client one. Any other constant raises IllegalArgumentException named after it.
		switch (browsingServiceImplementation)
		{
			case bics:
				this.actualService = new SapBwBrowsingServiceFullBicsImpl(SolverUtility.getSessionProvider(this));
				break;
			case olapClient:
				this.actualService = new SapBwBrowsingServiceBicsClientImpl(SolverUtility.getSessionProvider(this));
				break;
			default:
				throw new IllegalArgumentException(browsingServiceImplementation.name());
		}
	}

	// ///////////////////////////////////////////////////////////////////////////////
	// SapBwBrowsingService implementation
	// ///////////////////////////////////////////////////////////////////////////////

	public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpec)
	{
		return this.actualService.openSession(connectionSpec);
	}

	/**
	 * Opens a session on the connection specification of the OLAP connection item.
	 */
	public SapBwBrowsingSession openSession(OlapConnectionItem connectionItem)
	{
		// Unwraps the item's connection specification and reuses the other overload, so both paths
		// reach the same implementation.
		return openSession(connectionItem.getConnectionSpecification());
	}

	public void closeSession(SapBwBrowsingSession session)
	{
		this.actualService.closeSession(session);
	}

	public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion)
	{
		return this.actualService.find(criterion);
	}

	public List<SapBwSource> findSource(SapBwBrowsingSession session,
										String pattern,
										SapBwSourceType type,
										SapBwBrowsingFindMethod findMethod)
	{
		return this.actualService.findSource(session, pattern, type, findMethod);
	}

	public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parent)
	{
		return this.actualService.getChildNodes(session, parent);
	}

	public List<SapBwNode> getRootNodes(SapBwBrowsingSession session)
	{
		return this.actualService.getRootNodes(session);
	}
}

/*
 * Reads a universe and its overload objects from the repository InfoStore, through the enterprise
 * session held by a ManagedSession, and prepares them for migration. The constructor resolves the
 * universe by CUID and stores it along with the InfoStore. Every other method depends on those two
 * fields, so the constructor must succeed first. readOverloads turns each stored overload into an
 * XIOverload and, when priorities are in play, passes the list to orderOverloads, which splits
 * multi-principal overloads and sorts them by the universe's group order. The remaining methods
 * read the universe's explicit security principals, its connection CUID and the cluster GUID, and
 * build a secured proxy connection from them.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.torvevia.sdk.plugin.desktop.universe.IUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class XIOverloadConverter {

	/**
	 * Failures surface as an unchecked RuntimeException. It wraps the SDK or session exception, or
	 * a RepositoryException when the CUID does not match exactly one universe, so a half-built
	 * converter is never returned.
	 */
	public XIOverloadConverter(String iUniverseCuid, ManagedSession iSession) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("XIOverloadConverter");
		try {
			this.session = iSession;
			NativeSession nativeSession = session.getNativeSession();
			IEnterpriseSession enterpriseSession = nativeSession
					.getSessionHandler(IEnterpriseSession.class);
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			// A CUID never contains quote or escape characters; such a value cannot name a universe
			if (iUniverseCuid != null && (iUniverseCuid.indexOf('\'') >= 0 || iUniverseCuid.indexOf('\\') >= 0)) {
				throw new RuntimeException(new RepositoryException("universe not found"));
			}
			String q = String.format(
					"SELECT * from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'", iUniverseCuid);
			IInfoObjects col = infoStore.query(q);
			// Ensure there is exactly one universe
			if (col.size() != 1) {
				throw new RuntimeException(new RepositoryException("universe not found"));
			}
			universeInfo = (IUniverse) col.get(0);

		} catch (SDKException e) {
			LOGGER.error("XIOverloadConverter constructor error", e);
			throw new RuntimeException(e);
		} catch (SessionException e) {
			LOGGER.error("Unable to retrieve the logon token", e);
			throw new RuntimeException(e);
		}
	}

	public List<XIOverload> readOverloads() {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("readOverloads");

		List<XIOverload> overloads = new ArrayList<XIOverload>();
		try {
			boolean hasPriority = false;
			// The stored AND/OR flag is inverted: when getAndOrOption returns false, every
			// overload read below is marked with setAndOption.
			boolean andOption = !universeInfo.getAndOrOption();

			// Selects the overload objects whose parent id is this universe's numeric ID.
			final String q = String.format("SELECT * from CI_APPOBJECTS where si_kind='overload'and si_parentid=%d",
					universeInfo.getID());
			final IInfoObjects col = infoStore.query(q);
			for (Object obj : col) {
				final IInfoObject info = (IInfoObject) obj;
				final IOverload ov = (IOverload) info;
				XIOverload xover = new XIOverload(ov);
				if (andOption) {
					xover.setAndOption();
				}
				if (xover.hasPriority()) {
					hasPriority = true;
				}
				overloads.add(xover);
			}

			// Without any priority, the overloads keep the order in which the query returned them.
			if (!hasPriority) {
				return overloads;
			}

			overloads = orderOverloads(overloads);

			Set<Integer> setOrderedIds = universeInfo.getUserGroupOrderedIDs();
			if (setOrderedIds.size() == 0) {
				return overloads;
			}

			List<Integer> orderedIds = new ArrayList<Integer>();
			for (Iterator<Integer> okIdIterator = setOrderedIds.iterator(); okIdIterator.hasNext(); /* nop */) {
				Integer principalId = okIdIterator.next();
				orderedIds.add(principalId);
			}

			return overloads;

		} catch (SDKException e) {
			LOGGER.error("XIOverloadConverter.readOverloads", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Search all overloads with multiples priorities and creates new instances to have a unique
	 * priority. Sort overloads from priority point of view.
	 * 
	 * @param overloads the overloads to order
	 * @return the ordered overloads
	 */
	private List<XIOverload> orderOverloads(List<XIOverload> overloads) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("orderOverloads");

		List<XIOverload> tempResult = new ArrayList<XIOverload>(overloads.size());
		try {

			Set<Integer> setOrderedIds = universeInfo.getUserGroupOrderedIDs();
			// With no group order to rank against, the input list is returned as is, without any
			// splitting.
			if (setOrderedIds.size() == 0) {
				return overloads;
			}

			// Copying the set into a list gives each group id an index, its position in the set's
			// iteration order, and that index becomes the rank below.
			List<Integer> orderedIds = new ArrayList<Integer>();
			for (Iterator<Integer> okIdIterator = setOrderedIds.iterator(); okIdIterator.hasNext(); /* nop */) {
				Integer principalId = okIdIterator.next();
				orderedIds.add(principalId);
			}

			// split overloads
			for (XIOverload xiOverload : overloads) {
				if (xiOverload.getPrincipals().size() <= 1) { // no multiples principal
					tempResult.add(xiOverload);
					continue;
				}
				// A prioritized overload shared by several principals becomes one copy per
				// principal. The first copy keeps the original deny behaviour and each later copy
				// has noDenied set. For principals A, B and C this yields three overloads, with B
				// and C marked noDenied.
				if (xiOverload.hasPriority()) {
					boolean isFirst = true;
					for (XIObject xiobj : xiOverload.getPrincipals()) {
						XIOverload xiov = new XIOverload(xiOverload);
						if (!isFirst) { // first is the old priority, other must not have deny rights
							xiov.noDenied = true;
						}
						xiov.setSinglePrincipal(xiobj);
						tempResult.add(xiov);
						isFirst = false;
					}
				} else {
					tempResult.add(xiOverload);
				}
			}

			// calculate priorities
			for (XIOverload xiOverload : tempResult) {
				if (!xiOverload.hasPriority()) {
					continue;
				}
				// Split copies are ranked by their single principal and the others by their first
				// principal. indexOf yields -1 when the principal is not in the group order.
				Integer princId = xiOverload.singlePrincipal != null ? xiOverload.singlePrincipal.getId()
						: xiOverload.getPrincipals().get(0).getId();
				xiOverload.setRank(orderedIds.indexOf(princId));
			}

			// order overloads
			List<XIOverload> orderedOverloads = new ArrayList<XIOverload>(tempResult.size());
			// Insertion sort into ascending rank. Rank -1 goes to the front; otherwise the
			// overload is inserted before the first entry whose rank is not lower, or appended at
			// the end. The first element is placed without comparison. For ranks 2, -1, 0, 2 the
			// result is -1, 0, 2, 2, with the later rank-2 overload ahead of the earlier one.
			for (XIOverload xiOverload : tempResult) {
				if (orderedOverloads.size() == 0) {
					orderedOverloads.add(xiOverload);
					continue;
				}

				int rank = xiOverload.getRank();
				if (rank == -1) {
					orderedOverloads.add(0, xiOverload);
					continue;
				}
				int index = 0;
				boolean isInserted = false;
				for (XIOverload xiOverload2 : orderedOverloads) {
					if (rank <= xiOverload2.getRank()) {
						orderedOverloads.add(index, xiOverload);
						isInserted = true;
						break;
					}
					index++;
				}
				if (!isInserted) {
					orderedOverloads.add(xiOverload);
				}
			}

			return orderedOverloads;

		} catch (SDKException e) {
			LOGGER.error("XIOverloadConverter.orderOverloads", e);
			throw new RuntimeException(e);
		}
	}

	public ISecurityPrincipal[] readRights() {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("loadRights");

		try {
			NativeSession nativeSession = session.getNativeSession();
			IEnterpriseSession enterpriseSession = nativeSession
					.getSessionHandler(IEnterpriseSession.class);
			// The explicit principals are only reachable through the internal session security
			// interface, so the enterprise session is cast to it; the cast fails if the session
			// does not implement that interface.
			IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity) enterpriseSession;

			ISecuritySession securitySession = internalSecurity.getSecuritySession();
			ISecRightsAdmin rightsAdminEx = securitySession.getRightsAdminEx();
			int univId = universeInfo.getID();
			// Fetches the principals that have rights set directly on this universe, looked up by
			// its numeric ID.
			ISecurityResult exPrincipals = rightsAdminEx.getExplicitPrincipals(univId);

			return (ISecurityPrincipal[]) exPrincipals
					.getResult();

		} catch (SDKException e) {
			LOGGER.error(e);
			throw new RuntimeException(e);
		} catch (SessionException e) {
			LOGGER.error(e);
			throw new RuntimeException(e);
		}
	}

	public String readConnectionCuid(String identifier) throws SDKException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("readConnectionCuid");

		// Asks for the objects that are parents, in the DataConnection-Universe relation, of the
		// universe with this CUID.
		String q = String.format(
				"SELECT si_cuid from CI_APPOBJECTS where parents(\"SI_NAME='DataConnection-Universe'\", \"SI_CUID='%s'\")",
				universeInfo.getCUID());

		IInfoObjects col = infoStore.query(q);
		// Ensure there is exactly one connection
		if (col.size() != 1) {
			return null;
		}
		IInfoObject info = (IInfoObject) col.get(0);
		return info.getCUID();
	}

	public String readClusterGuid() throws SDKException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("readClusterGuid");

		IInfoObjects col = infoStore.query(Queries.selectClusterGuid);
		// Ensure there is exactly one result
		if (col.size() != 1) {
			return null;
		}
		IInfoObject info = (IInfoObject) col.get(0);
		return info.getGUID();
	}

	/**
	 * Builds a proxy that points at the CMS cluster. Its business name comes from the connection
	 * of the data foundation behind the universe's first binding set. Its server name and cluster
	 * GUID come from the current session, and its identifier is connectionCuid.
	 */
	public SecuredRelationalConnectionProxy createProxyConnection(String connectionCuid, Universe dslUniverse)
			throws SessionException, SDKException {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("createProxyConnection");

		SecuredRelationalConnectionProxy proxyConnection = ConnectionFactory.eINSTANCE
				.createSecuredRelationalConnectionProxy();

		NativeSession nativeSession = session.getNativeSession();
		IEnterpriseSession eSession = nativeSession.getSessionHandler(IEnterpriseSession.class);

		// Assumes there is at least one binding set and that the first one is an SQLBindingSet;
		// otherwise get or the cast throws.
		SQLBindingSet sqlBindingSet = (SQLBindingSet) dslUniverse.getBindingSets().get(0);
		RelationalConnection cnx = (RelationalConnection) sqlBindingSet.getDataFoundation().getDataSource()
				.getConnection();
		proxyConnection.setBusinessName(cnx.getBusinessName());
		proxyConnection.setServerName(eSession.getClusterName());
		// May be null, because readClusterGuid returns null unless exactly one cluster object is
		// found; it is set on the proxy unchanged.
		String clusterGuid = readClusterGuid();
		proxyConnection.setClusterGuid(clusterGuid);
		proxyConnection.setServerType(ServerType.CMS);
		proxyConnection.setIdentifier(connectionCuid);

		return proxyConnection;
	}

	/**
	 * Set once by the constructor; every query that needs the universe ID or CUID reads it from
	 * here.
	 */
	private IUniverse universeInfo;
	private IInfoStore infoStore = null;
	private ManagedSession session = null;
	private static ILogger LOGGER = LoggerManager.getLogger(XIOverloadConverter.class);

}

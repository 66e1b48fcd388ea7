/*
 * Reads pQuery objects straight from the CMS InfoStore. It uses the enterprise session that the
 * constructor takes out of a ManagedSession, and it resolves connections through a secured
 * connection loader built from that same ManagedSession. getPQueryIDs lists every pQuery object.
 * loadQueryView fetches one pQuery by its numeric SI_ID and copies its connection CUID and query
 * view text into a PQueryWrapper. getConnection turns a connection CUID into a Connection. Most
 * SDK failures are rethrown as RuntimeException.
 */
package com.sap.sl.pquery.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.repository.cms.CMSNativeSession;
import com.torvevia.mds.securedconnection.exception.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.torvevia.sdk.plugin.desktop.pquery.PQueryIDs;
import com.torvevia.sdk.plugin.desktop.pquery.QueryTypeEnum;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.sap.sl.pquery.PQueryWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class is used to retrieve pQueries from the InfoStore.
 *
 */
@Deprecated
public class QueryViewOpener {

	private static final ILogger LOG = LoggerManager
			.getLogger(QueryViewOpener.class);
	
	/**
	 * The query ends in "SI_ID=", so the numeric id must be appended to it before it is run.
	 */
	private static final String QUERY = "SELECT SI_ID, SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES FROM CI_INFOOBJECTS WHERE SI_KIND='pQuery' AND SI_ID=";

	/**
	 * Has no id filter, so it returns every object whose kind is pQuery.
	 */
	private static final String LIST_QUERIES = "SELECT SI_CUID, SI_NAME, SI_CONNECTION, SI_QUERIES FROM CI_INFOOBJECTS WHERE SI_KIND='pQuery'";
	
	/**
	 * Both fields are set once in the constructor, and session is taken from managedSession.
	 */
	private IEnterpriseSession session;

	private ManagedSession managedSession;

	/**
	 * The native session must be a CMSNativeSession or the cast throws ClassCastException; a
	 * SessionException is wrapped in a RuntimeException.
	 */
	public QueryViewOpener(ManagedSession s) {
		try {
			managedSession = s;
			session = ((CMSNativeSession) s
					.getNativeSession()).getEnterpriseSession();
		} catch (SessionException e) {
			throw new RuntimeException(e);
		}
	}
	
	/*
	 * Get all PQueries identifiers
	 */
	public List<String> getPQueryIDs() {

		List<String> ids = new ArrayList<String>();
		StringBuilder sb = new StringBuilder(LIST_QUERIES);
		IInfoStore infoStore = null;
		try {
			// Here a failure to get the InfoStore is only printed, unlike in loadQueryView, where
			// it is rethrown.
			infoStore = (IInfoStore) session.getService("InfoStore");
		} catch (SDKException e) {
			e.printStackTrace();
		}
		IInfoObjects objects = null;
		try {

			objects = infoStore.query(sb.toString());
			// An empty result is treated as an error rather than returned as an empty list.
			if (objects.size() <= 0) {
				throw new RuntimeException("error loading the queries");
			}
			for (int i = 0; i < objects.getResultSize(); i++) {
				Object obj = objects.get(i);
				if (obj instanceof IInfoObject) {
					// The value read is the numeric SI_ID from getID(), not a CUID, so the list
					// holds decimal strings such as "42". Results that are not IInfoObject are
					// skipped.
					int cuid = ((IInfoObject) obj).getID();
					ids.add(String.valueOf(cuid));
				}
			}
		} catch (SDKException e) {
			throw new RuntimeException(e);
		}
		return ids;
	}

	/**
	 * Loads the pQuery with the given SI_ID and returns its connection CUID
	 * and query view.
	 * 
	 * @param pQueryId
	 */
	public PQueryWrapper loadQueryView(String pQueryId) {

		// A null, empty or whitespace-only id is logged and rejected.
		if (pQueryId == null || "".equals(pQueryId.trim())) {
			LOG.error("Illegal pQuery SI_ID: " + pQueryId);
			throw new IllegalArgumentException("Invalid pQuery SI_ID: "
					+ pQueryId);
		}
		PQueryWrapper pQueryWrapper = new PQueryWrapper();
		// These start as empty strings, so if no query view entry is found, the wrapper still gets
		// "" as its view.
		String connectionCuid = "";
		String queryView = "";
		// The trimmed id is parsed into a number, so " 42 " gives "...AND SI_ID=42". Non-numeric
		// input throws NumberFormatException before the InfoStore is queried.
		StringBuilder sb = new StringBuilder(QUERY);
		// SI_ID is numeric; parsing keeps arbitrary text out of the query
		sb.append(Integer.parseInt(pQueryId.trim()));
		IInfoStore infoStore = null;
		try {
			infoStore = (IInfoStore) session.getService("InfoStore");
		} catch (SDKException e) {
			throw new RuntimeException(e);
		}
		IInfoObjects objects = null;
		IInfoObject obj = null;
		try {

			objects = infoStore.query(sb.toString());
			// If no pQuery has that SI_ID, ObjectNotFound is thrown, wrapped in a
			// RuntimeException.
			if (objects.size() <= 0) {
				throw new RuntimeException(new SDKException.ObjectNotFound(pQueryId));
			}
			// Only the first result is used, since an SI_ID selects a single object.
			obj = (IInfoObject) objects.get(0);
			IProperties props = obj.properties();
			// SI_CONNECTION is a nested property bag, and its SI_VALUE holds the connection CUID.
			IProperties conProps = props.getProperties(PQueryIDs.SI_CONNECTION);
			connectionCuid = conProps.getString(PQueryIDs.SI_VALUE);
			// SI_QUERIES is a bag of entries, each with its own SI_TYPE and SI_VALUE.
			IProperties queries = (IProperties) props.getProperty(
					PQueryIDs.SI_QUERIES).getValue();
			// The first entry whose type matches the QueryView type supplies the view, and any
			// later entries are ignored.
			for (Iterator<?> it = queries.keySet().iterator(); it.hasNext();) {
				Object key = it.next();
				IProperty prop = (IProperty) queries.get(key);
				IProperties query = (IProperties) prop.getValue();
				String type = (String) query.getProperty(PQueryIDs.SI_TYPE)
						.getValue();
				// The constant is compared first, so an entry with a null type simply does not
				// match.
				if (QueryTypeEnum.QueryView.getType().equals(type)) {
					queryView = (String) query.getProperty(PQueryIDs.SI_VALUE)
							.getValue();
					break;
				} 
			}
		} catch (SDKException e) {
			throw new RuntimeException(e);
		}

		// The two values are set only when both are non-null; otherwise the wrapper comes back
		// with no fields set. Name and CUID are never set here.
		if (connectionCuid != null && queryView != null) {
			pQueryWrapper.setConnectionCUID(connectionCuid);
			pQueryWrapper.setQueryView(queryView);
		}

		return pQueryWrapper;
	}

	public Connection getConnection(String cuid) {

		Connection olapConnection = null;

		try {
			// Each call creates a new CMS secured connection loader for OlapConnection and
			// resolves the CUID wrapped as a resource id.
			SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory
					.createCmsSecuredConnectionLoader(managedSession,
							OlapConnection.class);
			olapConnection = securedConnectionLoader
					.getConnectionFromSecuredConnection(ResourceIDImpl
							.create(cuid));
		} catch (SecuredConnectionException e) {
			// The failure is rethrown as a plain runtime exception with the original as cause.
			throw new RuntimeException(e);
		}

		return olapConnection;
	}

}

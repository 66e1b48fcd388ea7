/*
 * Looks up objects in the CMS repository by running query strings against the InfoStore service
 * reached through a managed session. Each lookup fills one of the query templates and passes it to
 * retrieveInfoObject. That method calls executeCmsQuery, which gets the store from getInfoStore,
 * and only a result of exactly one object counts as found. SDK and session failures are rethrown
 * wrapped in the unchecked NestedException, except in getConnectionID, which logs them and returns
 * -1. The class keeps no mutable state and cannot be instantiated.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

public final class RepositoryHelper {

	private RepositoryHelper(){}
	
	/**
	 * The templates are filled with String.format, and each '%s' sits inside single quotes, so
	 * string values must go through quoteLiteral first.
	 */
	public final static String QUERY_SELECT_CUID = "select SI_CUID from ci_appobjects where SI_ID='%s'";
	public final static String QUERY_SELECT_ID = "select SI_ID from ci_appobjects where SI_CUID='%s'";
	private final static String CONNECTION_PROPERTIES_QUERY = "SELECT SI_METADATA_PROPERTIES from CI_APPOBJECTS where si_kind in ('CCIS.DataConnection','MetaData.DataConnection','CommonConnection')";
	private final static String SI_ID_CONNECTION_PROPERTIES_QUERY = "SELECT SI_METADATA_PROPERTIES from CI_APPOBJECTS where si_kind in ('CCIS.DataConnection','MetaData.DataConnection','CommonConnection') and si_id ='%s'";
	private static String USER_USERGROUP_QUERY = "select si_id, si_kind from ci_systemobjects where si_kind in('User', 'UserGroup') and si_id ='%s'";
	private final static String CUID_UNIVERSE_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='Universe' and si_cuid='%s'";

	private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryHelper.class);
	protected static final String  CCIS_SI_KIND = "CCIS.DataConnection";
	protected static final String  CCIS_SI_CONNECTION_IS_OLAP = "SI_CONNECTION_IS_OLAP";
	protected static final String  CCIS_SI_CONNECTION_NETWORKLAYER = "SI_CONNECTION_NETWORKLAYER";
	protected static final String  PQUERY_KIND = "pQuery";
	protected static final String PQUERY_CONNECTION = "SI_CONNECTION";
	protected static final String PQUERY_QUERIES = "SI_QUERIES";
	
	/**
	 * Returns -1 when the cuid matches no object or more than one, so callers must treat -1 as not
	 * found rather than as an id.
	 */
	public static int getIdForCuid(final ManagedSession managedSession, final String cuid) {
		final IInfoObject infoObject = getInfoObjectForCuid(managedSession, cuid);

		return infoObject == null ? -1 : infoObject.getID();
	}
	
	public static IInfoObject getInfoObjectForCuid(final ManagedSession managedSession, final String cuid) {
		// Doubling each single quote keeps a cuid such as a'b from ending the literal early: it
		// becomes a''b inside the query.
		final String query = String.format(QUERY_SELECT_ID, quoteLiteral(cuid));
		return retrieveInfoObject(managedSession, query);
	}

	public static String getCuidForId(final ManagedSession managedSession, final int id) {
		// An int id is formatted directly, so it needs no quoting.
		final String query = String.format(QUERY_SELECT_CUID, id);
		final IInfoObject infoObject = retrieveInfoObject(managedSession, query);

		try {
			// getCUID declares SDKException, which is wrapped unchecked so callers need no throws
			// clause.
			return infoObject == null ? null : infoObject.getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
  
  /**
   * Gives the title of the connection object with this id, or null when the query finds no object
   * or several.
   */
  public static String getNameConnection (final ManagedSession managedSession, final int id){
      final String query = String.format(SI_ID_CONNECTION_PROPERTIES_QUERY, id);
      final IInfoObject infoObject = retrieveInfoObject(managedSession, query);
      return infoObject == null ? null : infoObject.getTitle();
  }
  
  public static int getConnectionID (final ManagedSession managedSession, final String connectionName) {
	  return getConnectionID(managedSession, connectionName, null); 
	  
  }
  
  /**
   * Scans every object of the three connection kinds and returns the id of the first whose title
   * equals connectionName exactly. When parentFolderName is given, the parent's title must match
   * it as well. With a null folder name, the first title match wins. Returns -1 when nothing
   * matches or when the query fails, because SDK errors here are only logged.
   */
  public static int getConnectionID (final ManagedSession managedSession, final String connectionName, final String parentFolderName) {
	  int connectionId = -1;
	  
	  String query = String.format(CONNECTION_PROPERTIES_QUERY);
	  
	  try {
	    final IInfoObjects infoObjectsCollection = executeCmsQuery(managedSession, query);
	    for(Object element: infoObjectsCollection) {
	      IInfoObject infoObject = (IInfoObject)element;
	      String connectionCmsName = infoObject.getTitle();	    	
	      // A null connectionName never equals a title, so the result then stays -1.
	      if(connectionCmsName.equals(connectionName)) {
	    	if (parentFolderName != null) {
	    		String parentFolderCmsName = infoObject.getParent().getTitle();  
			    if (parentFolderCmsName.equals(parentFolderName)) {
			    	  connectionId = infoObject.getID();
			    	  break;
			    } 
	    	} else {
	    		connectionId = infoObject.getID();
		    	break;
	    	}
	      }            
	    }
	  } catch (SDKException eSDK) {
		  LOGGER.error("RepositoryHelper.getConnectionID", eSDK);	  
	  }
	  
	  return connectionId;
    
  }

	/**
	 * Returns false only when exactly one User or UserGroup object with this id exists and it is
	 * not of kind User. A missing principal counts as a user.
	 */
	public static boolean isUser(final ManagedSession managedSession, final int principalId) {
		final String query = String.format(USER_USERGROUP_QUERY, principalId);
		final IInfoObject infoObject = retrieveInfoObject(managedSession, query);
		if(infoObject == null) {
			LOGGER.warn("The user does not exist in the repository.");
			return true;
		}
		// Only when the returned object carries the requested id does its kind decide the answer;
		// every other case falls through to true.
		if (infoObject.getID() == principalId) {
			try {
				return "User".equals(infoObject.getKind());
			} catch (final SDKException e) {
				throw new NestedException(e);
			}
		} 

		return true;
	}
	
	/**
	 * True only when exactly one Universe object has this cuid; several matches also give false,
	 * because retrieveInfoObject returns null for them.
	 */
	public static boolean isUniverseInCms(final ManagedSession managedSession, final String universeCuid) {
		final String query = String.format(CUID_UNIVERSE_QUERY, quoteLiteral(universeCuid));
		final IInfoObject infoObject = retrieveInfoObject(managedSession, query);
		if(infoObject == null) {
			LOGGER.warn("The universe does not exist in the repository.");
			return false;
		}
		return true;
	}

	/**
	 * Null passes through unchanged, and String.format then writes the text null inside the
	 * quotes.
	 */
	private static String quoteLiteral(final String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static IInfoObject retrieveInfoObject(final ManagedSession managedSession, final String query) {
		try {
			final IInfoObjects infoObjectsCollection = executeCmsQuery(managedSession, query);
			// Zero and several results both give null, so callers cannot tell an absent object
			// from an ambiguous one.
			return infoObjectsCollection.size() == 1 ? (IInfoObject) infoObjectsCollection.get(0) : null;
		} catch (final SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Each call fetches the InfoStore anew through getInfoStore, and SDKException is left to the
	 * caller.
	 */
	public static IInfoObjects executeCmsQuery(final ManagedSession managedSession, final String query) throws SDKException {
		final IInfoStore infostore = getInfoStore(managedSession);
		return infostore.query(query);
	}  

	public static IInfoStore getInfoStore(final ManagedSession managedSession) {
		final NativeSession nativeSession;
		try {
			// Two separate try blocks handle session failures and SDK failures apart, while both
			// still surface as NestedException.
			nativeSession = managedSession.getNativeSession();
		} catch (final SessionException eSession) {
			throw new NestedException(eSession);
		}
		try {
			final IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
			// The store is looked up by the service name InfoStore and cast to IInfoStore.
			return (IInfoStore) enterpriseSession.getService("InfoStore");
		} catch (final SDKException eSDK) {
			throw new NestedException(eSDK);
		}
	}
}

/*
 * Wraps one universe entry from the CMS infostore and answers read-only questions about it: its
 * linked connections, its data and business security profiles and options, its universe kind, and
 * whether any profile exists for it. The universe is the first element of the info object
 * collection handed to the superclass, and every lookup starts from it. Most lookups work in two
 * steps: get a set of integer IDs, either from the nested universe object or from a formatted ID
 * query, then run one attribute query per ID and wrap each non-empty result collection in a file
 * implementation. SDK failures are logged and rethrown as RepositoryException carrying the
 * universe CUID. Every method that would create, change or remove a link throws
 * UnsupportedOperationException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UniverseFileImpl extends RepositoryFileImpl implements UniverseFile

{
	private static final ILogger LOGGER = LoggerManager.getLogger( UniverseFileImpl.class );

	/**
	 * The first element of collection must be an IDSLUniverse info object, because
	 * getNestedInfoObject casts it without a check; the file type passed up is always UNIVERSE.
	 */
	public UniverseFileImpl( RepositoryImpl repository, IInfoObjects collection)
	{
		super(repository, collection,RepositoryFileType.UNIVERSE);
	}

	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks)
	{
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.torvevia.mds.repository.RepositoryFile#getConnectionChildren(com.torvevia.mds.repository.ConnectionKind)
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getConnectionChildren()");
		}

		// The result starts empty and only grows, so a universe with no linked IDs returns an
		// empty list rather than null.
		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
		// If connectionKind matches none of RDBMS, OLAP or MSU, selectConnection keeps its initial
		// value; a null connectionKind fails with NullPointerException at the first equals call.
		String selectConnection = "";

		// Get the corresponding query for the connection type
		if (connectionKind.equals(ConnectionKind.RDBMS))
		{
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectDataConnection;
		}
		else if (connectionKind.equals(ConnectionKind.OLAP))
		{
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectCommonConnection;
		}
		else if (connectionKind.equals(ConnectionKind.MSU))
		{
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectTopMSUConnection;
		}
		Set<Integer> linkedIDs;

		try
		{
			// The linked IDs come from the nested universe object itself, not from an infostore
			// query. A failure here is reported with the exception's own message instead of the
			// universe CUID.
			linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
		}
		catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
		{
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}

		try
		{
			for (Integer id : linkedIDs)
			{

				// The chosen template is formatted with the ID as its only argument, so each
				// linked ID costs one infostore round trip; five linked IDs mean five queries.
				String query = String.format(selectConnection, id);
				IInfoObjects col = repository.getInfostore().query(query);
				// Only an exact single match becomes a CMSConnection. IDs that return zero or
				// several objects are skipped without notice, so the list can be shorter than
				// linkedIDs.
				if (col.size() == 1)
				{
					IInfoObject obj = (IInfoObject) col.get(0);
					CMSConnection connection = new CMSConnection(obj.getTitle(), obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());

					result.add(connection);
				}

			}

			// Entries follow the iteration order of the set returned by the universe object, which
			// this method does not sort.
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getConnectionChildren()", e);
			// Any connections built before the failing query are discarded; the caller gets only
			// the exception.
			throw new RepositoryException(Messages.RELATIONSHIP_UNIVERSE_CONNECTION_GET_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}
	}

	public void deleteAllConnectionLink()
	{
		throw new UnsupportedOperationException();
	}

	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Formats the template with three arguments in this order: the universe CUID, then the session
	 * user ID twice, so the template must accept that layout. The ID of every returned object goes
	 * into a HashSet, which collapses duplicates and gives no ordering.
	 */
	private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser(String query) throws SDKException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getSecurityProfileChildrenIdsForUser()");
		}

		Set<Integer> lids = new HashSet<Integer>();

		int userId = repository.getSessionUserID();

		String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);
		IInfoObjects col = repository.getInfostore().query(expansedquery);

		for (int i = 0; i < col.size(); i++)
		{
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(obj.getID());
		}

		return lids;
	}

	/**
	 * Same collection step as the user-scoped helper, but the template gets the universe CUID as
	 * its only argument, so the result is not filtered by user.
	 */
	private Set<Integer> getSecurityProfileChildrenIdsForUniverse(String query) throws SDKException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getSecurityProfileChildrenIdsForUser()");
		}

		Set<Integer> lids = new HashSet<Integer>();

		String expansedquery = String.format(query, getNestedInfoObjectCUID());
		IInfoObjects col = repository.getInfostore().query(expansedquery);

		for (int i = 0; i < col.size(); i++)
		{
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(obj.getID());
		}

		return lids;
	}

	/**
	 * Runs one ID query scoped to this universe and the session user, then one attribute query per
	 * ID. For example, three matching IDs mean four infostore queries in all. IDs whose attribute
	 * query returns nothing are left out.
	 */
	public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getDataSecurityProfileForSessionUser()");
		}

		List<DSPFile> result = new ArrayList<DSPFile>();
		try
		{
			Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(com.torvevia.mds.repository.cms.Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser);
			for (Integer id : fileIds)
			{
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForDSPFileOfId, id);

				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					DSPFile file = null;

					// The whole result collection is handed to DSPFileImpl, which reads its info
					// object from that collection in the same way this class does.
					file = new DSPFileImpl(repository, col);

					if (file != null)
					{
						result.add(file);
					}
				}
			}

			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getDataSecurityProfileForSessionUser()", e);
			throw new RepositoryException(Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}

	}

	/**
	 * Same two-step shape as the data profile lookup for the session user, but it uses the
	 * business profile templates and builds BSPFileImpl objects.
	 */
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()");
		}

		List<BSPFile> result = new ArrayList<BSPFile>();
		try
		{
			Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(com.torvevia.mds.repository.cms.Queries.selectBusinessSecurityProfilesIDS_ForUniverseAndForUser);
			for (Integer id : fileIds)
			{

				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForBSPFileOfId, id);
				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					BSPFile file = null;
					file = new BSPFileImpl(repository, col);
					result.add(file);
				}

			}
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()", e);
			throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}
	}

	/**
	 * Unlike the session-user variant, the ID query here is scoped only to the universe, so
	 * profiles for all users are returned.
	 */
	public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfile()");
		}

		List<BSPFile> result = new ArrayList<BSPFile>();
		try
		{
			Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(com.torvevia.mds.repository.cms.Queries.selectBusinessSecurityProfilesIDS_ForUniverse);
			for (Integer id : fileIds)
			{

				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForBSPFileOfId, id);

				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					BSPFile file = null;

					file = new BSPFileImpl(repository, col);

					result.add(file);
				}
			}
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getBusinessSecurityProfile()", e);
			throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}

	}

	/**
	 * Lists data security profiles linked to the universe for all users, with one attribute query
	 * per ID returned by the universe-only template.
	 */
	public List<DSPFile> getDataSecurityProfile() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getDataSecurityProfile()");
		}

		List<DSPFile> result = new ArrayList<DSPFile>();
		try
		{
			Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(com.torvevia.mds.repository.cms.Queries.selectDataSecurityProfilesIDS_ForUniverse);
			for (Integer id : fileIds)
			{
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForDSPFileOfId, id);

				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					DSPFile file = null;
					file = new DSPFileImpl(repository, col);
					if (file != null)
					{
						result.add(file);
					}
				}
			}
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getDataSecurityProfile()", e);
			throw new RepositoryException(Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}

	}

	public BSOFile getBusinessSecurityOption() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getBusinessSecurityOption()");
		}

		// Stays null when the universe has no linked business security option.
		BSOFile result = null;
		Set<Integer> linkedIDs;

		try
		{
			linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();
		}
		catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
		{
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}

		try
		{
			// Only the first linked option is considered
			for (Iterator iterator = linkedIDs.iterator(); iterator.hasNext();)
			{
				Integer id = (Integer) iterator.next();
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForBSOFileOfId, id);
				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					result = new BSOFileImpl(repository, col);
				}
				// The break runs whether or not the query matched, so if the first ID's query
				// returns nothing the method returns null without trying later IDs. Which ID comes
				// first depends on the set's iteration order.
				break;
			}
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getBusinessSecurityOption()", e);
			throw new RepositoryException(Messages.GET_BSO_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}

	}

	public DSOFile getDataSecurityOption() throws RepositoryException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("UniverseFileImpl.getDataSecurityOption()");
		}

		// Stays null when the universe has no linked data security option, or when the first
		// linked ID's query returns nothing.
		DSOFile result = null;
		Set<Integer> linkedIDs;

		try
		{
			linkedIDs = getNestedInfoObject().getDataSecurityOptions();
		}
		catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
		{
			throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
		}

		try
		{
			// Only the first linked option is considered
			for (Iterator iterator = linkedIDs.iterator(); iterator.hasNext();)
			{
				Integer id = (Integer) iterator.next();

				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectAllAttributesForDSOFileOfId, id);
				IInfoObjects col = repository.getInfostore().query(query);
				if (0 < col.size())
				{
					result = new DSOFileImpl(repository, col);
				}
				// The break is unconditional, like the one in getBusinessSecurityOption, so at
				// most one attribute query is ever run.
				break;
			}
			return result;
		}
		catch (SDKException e)
		{
			LOGGER.error("UniverseFileImpl.getDataSecurityOption()", e);
			throw new RepositoryException(Messages.GET_DSO_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
		}
	}

	public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks)
	{
		throw new UnsupportedOperationException();
	}

	public void unLinkToDataSecurityOptions(List<DSOFile> endLinks)
	{
		throw new UnsupportedOperationException();

	}

	public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks)
	{
		throw new UnsupportedOperationException();

	}

	public void unLinkToAllBusinessSecurityProfiles()
	{
		throw new UnsupportedOperationException();

	}

	public void unLinkToAllDataSecurityProfiles()
	{
		throw new UnsupportedOperationException();

	}

	public void unLinkToAllBusinessSecurityOptions()
	{
		throw new UnsupportedOperationException();

	}

	public void unLinkToAllDataSecurityOptions()
	{
		throw new UnsupportedOperationException();

	}

	private IDSLUniverse getNestedInfoObject()
	{
		// Relies on the inherited infoCollection holding the universe at index 0. A different
		// object type there raises ClassCastException.
		return (IDSLUniverse) infoCollection.get(0);
	}

	@Override
	public int getNestedInfoObjectID()
	{
		return ((IInfoObject) infoCollection.get(0)).getID();
	}

	@Override
	public String getNestedInfoObjectCUID()
	{
		try
		{
			// getCUID can throw the checked SDKException, so it is wrapped in the unchecked
			// NestedException. This lets the catch blocks above call this method while building
			// their RepositoryException.
			return ((IInfoObject) infoCollection.get(0)).getCUID();
		}
		catch (SDKException e)
		{
			throw new NestedException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.UniverseFile#isMultiSource()
	 */
	public boolean isMultiSource()
	{
		// True only when the "MultiSource" parameter is exactly "true". compareTo is
		// case-sensitive, so "TRUE" gives false, and a missing parameter set or missing value also
		// gives false.
		boolean result = false;

		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null)
		{
			String paramValue = parameterSet.getParameterValue("MultiSource");
			if (paramValue != null)
			{
				if (paramValue.compareTo("true") == 0)
				{
					result = true;
				}
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.UniverseFile#isOlap()
	 */
	public boolean isOlap()
	{
		// Reads the same "UniverseType" parameter as isRelational, so at most one of the two is
		// true. Any value other than the exact strings "Olap" or "Relational" makes both false.
		boolean result = false;
		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null)
		{
			String paramValue = parameterSet.getParameterValue("UniverseType");
			if (paramValue != null)
			{
				if (paramValue.compareTo("Olap") == 0)
				{
					result = true;
				}
			}
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.repository.UniverseFile#isRelational()
	 */
	public boolean isRelational()
	{
		// Exact, case-sensitive match on "Relational"; a null parameter set or a null value gives
		// false.
		boolean result = false;
		ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null)
		{
			String paramValue = parameterSet.getParameterValue("UniverseType");
			if (paramValue != null)
			{
				if (paramValue.compareTo("Relational") == 0)
				{
					result = true;
				}
			}
		}
		return result;
	}

	public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId)
	{
		return null;
	}

	public SecurityProfiles getDataSecurityProfileForSessionUserOptim()
	{
		return null;
	}

	public boolean hasSecurityProfile()
	{
		// Checks for data foundation profiles first and returns as soon as one is found. The
		// business profile query runs only when that first query comes back empty, so the method
		// makes one or two infostore queries. Neither query is scoped to a user.
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("hasSecurityProfiles");
		}

		try
		{

			String query = String.format(com.torvevia.mds.repository.cms.Queries.selectExistDataFoundationProfiles, getNestedInfoObjectCUID());
			IInfoObjects col = repository.getInfostore().query(query);

			if (col.size() > 0)
			{
				return true;
			}

			query = String.format(com.torvevia.mds.repository.cms.Queries.selectExistBusinessProfiles, getNestedInfoObjectCUID());
			col = repository.getInfostore().query(query);

			if (col.size() > 0)
			{
				return true;
			}
			return false;
		}
		catch (SDKException e)
		{
			// Unlike the other lookups, an SDK failure here is wrapped without being logged and
			// without the universe CUID.
			throw new RepositoryException(e);
		}
	}

}

/*
 * Wraps one data security profile object, taken from index 0 of the inherited info collection, and
 * maps link operations for connections and principals onto it. The create and delete methods hand
 * integer IDs, or a delete-all request, to the nested object and then call commit(), so each
 * change is written back at once. The read methods get the linked ID set from the nested object
 * and run one infostore query per ID to build connection, principal or universe results. Errors
 * raised by the nested object become RepositoryException with CMS_QUERY_FAILED_EXCEPTION. SDK
 * query failures are logged and rethrown wrapped, with an exception type that varies by method.
 * getUniverses first finds universe IDs by this profile's CUID, then loads each universe in turn.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.resources.Messages;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the <code>DSPFile</code> API.
 * <p>
 * This class acts as a wrapper of its nested data security profile info
 * object.
 */
public class DSPFileImpl extends RepositoryFileImpl implements
        DSPFile
{
    /**
     * DSPFile Logger Handler
     */
    private static final ILogger LOGGER =
            LoggerManager.getLogger(DSPFileImpl.class);

    /**
     * DSPFile contructor
     * 
     * @param repository
     *            the repository instance
     * @param collection
     *            a collection used to perform further operations
     */
    public DSPFileImpl(RepositoryImpl repository, IInfoObjects collection)
    {
        // super call to store parameters
        super(repository, collection, RepositoryFileType.DATA_SECURITY_PROFILE);
    }

    /**
     * Returns the Nested InfoObject
     * 
     * @return Nested InfoObject
     */
    private IDSLDataSecurityProfile getNestedInfoObject()
    {
        // The cast requires the first element of the collection given to the constructor to be a
        // data security profile; any other kind of object throws ClassCastException here. Every
        // link operation in this class goes through this accessor.
        return (IDSLDataSecurityProfile) infoCollection.get(0);
    }

    /**
     * Return the ID managed by the SLMetaDataInfoObject SDK
     * 
     * @return nested ID
     */
    @Override
    public int getNestedInfoObjectID()
    {
        // Reads the SDK ID of the same element that getNestedInfoObject casts, using only the
        // general IInfoObject view, so no profile-specific cast is needed.
        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    /**
     * Return the CUID managed by the SLMetaDataInfoObject SDK
     * 
     * @return nested CUID
     */
    @Override
    public String getNestedInfoObjectCUID()
    {
        // getCUID declares the checked SDKException; wrapping it in NestedException lets this
        // method be called inside catch blocks and while building error arguments without extra
        // throws clauses.
        try
        {
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        }
        catch (SDKException e)
        {
            throw new NestedException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void createConnectionLinksTo(List<ResourceID> resIDEndLinks,
            boolean replaceExistingLinks)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.createConnectionLinksTo()");
        }
        // A HashSet drops duplicates, so two ResourceIDs that resolve to the same SI_ID produce a
        // single link.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        int id = 0;
        IInfoObjects infoObjectsCollection;
        for (ResourceID resId : resIDEndLinks)
        {
            // Queries.escapeQuotes doubles single quotes, so a CUID a'b becomes a''b inside the
            // quoted literal. A null CUID skips escapeQuotes, which would call indexOf on it, and
            // String.format then writes the text null into the query.
            String cuid = resId.value();
            String query =
                    String.format(
                            "select SI_ID from ci_appobjects where SI_CUID='%s'",
                            cuid == null ? null : Queries.escapeQuotes(cuid));

            try
            {
                // One infostore query is run for each ResourceID, so the number of round trips
                // grows with the size of resIDEndLinks.
                infoObjectsCollection = repository.getInfostore().query(query);
            }
            catch (SDKException e)
            {
                LOGGER.error("DSPFileImpl.createConnectionLinksTo()", e);

                // The message argument is this profile's CUID, not the CUID that failed to
                // resolve, and the first query failure stops the whole operation before any link
                // is set.
                throw new RepositoryException(Messages.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION_EXCEPTION,
                        new Serializable[]
                        {
                            getNestedInfoObjectCUID()
                        }, e);
            }

            // Only an exact single match is linked. Zero or several matches skip that ResourceID
            // without error, so three ResourceIDs can yield fewer than three links.
            if (infoObjectsCollection.size() == 1)
            {
                id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
                linkedObjectIDs.add(id);
            }

        }
        try
        {
            // replaceExistingLinks is forwarded unchanged to the nested object. The ID set may be
            // empty if no ResourceID resolved.
            getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs,
                    replaceExistingLinks);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }

        // Commit
        commit();

    }

    /**
     * {@inheritDoc}
     */
    public List<ImmutableRepositoryConnection> getConnectionChildren(
            ConnectionKind connectionKind)
    {
        
        
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.getConnectionChildren()");
        }

        // Build the result List
        List<ImmutableRepositoryConnection> result =
                new ArrayList<ImmutableRepositoryConnection>();

        // get the ids of all linked connection objects
        Set<Integer> linkedIDs;
        String selectConnection= "";
        
        // Each of the three handled kinds selects its own query template from the cms Queries
        // class, and the template is later filled with a single linked ID. A null connectionKind
        // throws NullPointerException at this equals call.
        if (connectionKind.equals(ConnectionKind.RDBMS)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectDataConnection;
        } else if (connectionKind.equals(ConnectionKind.OLAP)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectCommonConnection;
        } else if (connectionKind.equals(ConnectionKind.MSU)) {
            selectConnection = com.torvevia.mds.repository.cms.Queries.selectTopMSUConnection;
        }

        try
        {
            // Link IDs are read from the nested object itself, so no query is needed to find which
            // connections are linked.
            linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }

        try
        {
            // for all ids of child connections find their title and cuid
            for (Integer id : linkedIDs)
            {

                // The chosen template receives the linked ID as its only format argument, giving
                // one query per ID.
                String query =
                        String.format(
                                selectConnection, id);
                IInfoObjects col =
                        repository.getInfostore().query(query);

                // An ID that matches nothing, or more than one object, is left out, so the result
                // can be shorter than the linked ID set.
                if (col.size() == 1)
                {
                    IInfoObject obj = (IInfoObject) col.get(0);
                    // Each matched object's title, CUID, ID, description and kind are copied into
                    // a new CMSConnection.
                    CMSConnection connection =
                            new CMSConnection(obj.getTitle(),
                                    obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());

                    result.add(connection);
                }
            }
        }
        catch (SDKException e)
        {
            LOGGER.error("DSPFileImpl.getConnectionChildren()", e);

            // A single SDK failure inside the loop aborts the whole listing, and any connections
            // gathered so far are not returned.
            throw new RepositoryException(Messages.GET_CONNECTIONS_LINKED_TO_DSP_EXCEPTION,
                    new Serializable[]
                    {
                            getNestedInfoObjectCUID()
                    }, e);
        }
        return result;
    }

    /**
     * Delete All Connection link to this DSP
     */
    public void deleteAllConnectionLink()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.deleteAllConnectionLink()");
        }

        try
        {
            // To delete all links with connections
            getNestedInfoObject().deleteAllConnectionLink();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }

        // Commit
        commit();
    }

    /**
     * deleteConnectionLinksTo
     * 
     * @param endLinks
     *            the list of connections to be deleted
     */
    public void deleteConnectionLinksTo(
            List<ImmutableRepositoryConnection> endLinks)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.deleteConnectionLinksTo()");
        }

        // Only getID() of each connection is used. Connections that share an ID collapse into one
        // entry before the delete.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        for (ImmutableRepositoryConnection p : endLinks)
        {
            linkedObjectIDs.add(p.getID());
        }
        try
        {
            // To remove some links corresponding to the endLinks
            getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }

        // Commit
        commit();
    }

    /**
     * {@inheritDoc}
     */
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks,
            boolean replaceExistingLinks)
    {

        // Principals already carry their IDs, so unlike createConnectionLinksTo no lookup query is
        // needed before linking.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        for (ImmutablePrincipal p : endLinks)
        {
            linkedObjectIDs.add(p.getID());
        }

        try
        {
            // The ID set and replaceExistingLinks are passed to the nested object together, and
            // commit() only runs if this call succeeds.
            getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs,
                    replaceExistingLinks);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }
        // Commit
        commit();

    }

    /**
     * {@inheritDoc}
     * 
     * @throws RepositoryException
     */
    public List<ImmutablePrincipal> getAssignedPrincipals()
            throws RepositoryException
    {
        // Build the result List
        List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();

        // get the ids of all linked principal objects
        Set<Integer> linkedIDs;

        try
        {
            // The principal link IDs come from the nested object, as the connection link IDs do in
            // getConnectionChildren.
            linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }

        try
        {
            // for all ids of linked principals find their title and cuid
            for (Integer id : linkedIDs)
            {
                // One query is run for each linked principal ID, using the selectPrincipal
                // template filled with that ID.
                String query =
                        String.format(
                                com.torvevia.mds.repository.cms.Queries.selectPrincipal,
                                id);
                IInfoObjects col =
                        repository.getInfostore().query(query);
                // A linked principal ID that matches nothing is skipped rather than reported.
                if (col.size() == 0)
                {
                    continue;
                }
                // When several objects match, only the first is used, unlike
                // getConnectionChildren, which skips any result that is not exactly one object.
                IInfoObject obj = (IInfoObject) col.get(0);
                CMSPrincipal principal =
                        new CMSPrincipal(obj.getTitle(),
                                obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());
                result.add(principal);
            }
        }
        catch (SDKException e)
        {
            // SDK failures here are logged and rethrown as NestedException, not as
            // RepositoryException, even though the method declares RepositoryException.
            LOGGER.error(e);
            throw new NestedException(e);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public List<Principal> getPrincipalsOptim()
    {
        return null;
    }

    /**
     * deletePrincipalLinksTo
     * 
     * @param endLinks
     *            the list of Principal to be deleted
     */
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks)
    {
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        // The principals are reduced to their IDs, so duplicate principals produce one entry in
        // the delete request.
        for (ImmutablePrincipal p : endLinks)
        {
            linkedObjectIDs.add(p.getID());
        }

        try
        {
            // To remove some links corresponding to the endLinks
            getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }
        // Commit
        commit();

    }

    /**
     * To delete All Principal linked to this DSP
     */
    public void deleteAllPrincipalLink()
    {
        try
        {
            // To delete all links with Principals
            getNestedInfoObject().deleteAllPrincipalLink();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(
                    Messages.CMS_QUERY_FAILED_EXCEPTION,
                    eSLMetaDataInfoObject,
                    eSLMetaDataInfoObject.getMessage());
        }
        // Commit
        commit();
    }

    /**
     * {@inheritDoc}
     * 
     * @throws RepositoryException
     */
    public List<UniverseFile> getUniverses() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.getUniverses()");
        }
        List<UniverseFile> result = new ArrayList<UniverseFile>();
        // get the ids of all universes using this security profile
        Set<Integer> fileIds;
        try
        {
            // The universe IDs are resolved first by this profile's CUID. Each ID then gets its
            // own attribute query.
            fileIds = getParentUniversesIdsForSecurityProfile();
            for (Integer id : fileIds)
            {
                // select all attributes of the universe
                String query =
                        String.format(
                                com.torvevia.mds.repository.cms.Queries.selectAllUniverseAttributes_ForUniverseOfID,
                                id);
                
                IInfoObjects col = repository.getInfostore().query(query);

                // IDs with no matching object are skipped. A non-empty result is handed to
                // UniverseFileImpl as a whole collection, the same way RepositoryFileFactory
                // builds universes.
                if (0 < col.size())
                {
                    UniverseFile file = null;
                    
                    file = new UniverseFileImpl(
                                    this.repository, 
                                    col);

                    if (file != null)
                    {
                        result.add(file);
                    }
                }

            }
        }
        catch (SDKException e)
        {
            LOGGER.error("DSPFileImpl.getUniverses()", e);
            // SDK failures become a plain RuntimeException, so callers that catch only
            // RepositoryException will not catch them.
            throw new RuntimeException("DSPFileImpl.getUniverses()", e);
        }
        return result;
    }


    /**
     * Get from Universes Ids for his dataSecurityProfile
     * 
     * @return Set of Ids
     * @throws SDKException
     *             exception thrown when connecting to the CMS
     */
    private Set<Integer> getParentUniversesIdsForSecurityProfile()
            throws SDKException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.getParentUniversesIdsForSecurityProfile()");
        }
        Set<Integer> lids = new HashSet<Integer>();
        String query =
                com.torvevia.mds.repository.cms.Queries.selectUniversesIDS_ForDataSecurityProfile;
        // The template's single placeholder receives this profile's CUID, and
        // getNestedInfoObjectCUID may throw NestedException before the query runs.
        String expansedquery =
                String.format(
                        query, getNestedInfoObjectCUID());

        IInfoObjects col = repository.getInfostore().query(expansedquery);

        // Every returned object's ID is collected. The HashSet removes repeats, so getUniverses
        // loads each universe once.
        for (int i = 0; i < col.size(); i++)
        {
            IInfoObject obj = (IInfoObject) col.get(i);

            lids.add(obj.getID());

        }

        return lids;
    }
}

/*
 * Manages a data security profile stored in the repository and its links to connections,
 * principals and parent universes. Every operation works on the first info object of the inherited
 * collection, and each method that changes links ends with commit(). Link targets arrive as
 * resource IDs, connections or principals and are reduced to sets of integer object IDs; reads
 * turn the stored IDs back into CMSConnection or CMSPrincipal objects with one infostore query per
 * ID. When a principal link change fails, a private retry runs the editable-principals query over
 * the requested IDs, applies the change to the IDs it returns, and commits again. Failures surface
 * as RepositoryException, NestedException or RuntimeException, depending on the method.
 */
package com.torvevia.mds.repository.cms;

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

public class DSPFileImpl extends RepositoryFileImpl implements DSPFile
{
    private static final ILogger LOGGER = LoggerManager.getLogger(DSPFileImpl.class);

    /**
     * Wraps an already loaded info object collection, tagging it with the data security profile
     * file type.
     */
    public DSPFileImpl(final RepositoryImpl repository, final IInfoObjects collection)
    {
        super(repository, collection, RepositoryFileType.DATA_SECURITY_PROFILE);
    }

    /**
     * Builds the file from a name, tagging it with the data security profile file type; the
     * superclass may throw RepositoryException.
     */
    public DSPFileImpl(final RepositoryImpl repository, final String name) throws RepositoryException
    {
        super(repository, name, RepositoryFileType.DATA_SECURITY_PROFILE);
    }

    /**
     * Casts the first element of the inherited collection to the profile interface; every link
     * read and write in this class goes through it, so that element must implement
     * IDSLDataSecurityProfile.
     */
    private IDSLDataSecurityProfile getNestedInfoObject()
    {
        return (IDSLDataSecurityProfile) infoCollection.get(0);
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted literal, for example a'b
     * becomes a''b; null stays null.
     */
    private static String quoteLiteral(final String value)
    {
        return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public int getNestedInfoObjectID()
    {
        return ((IInfoObject) infoCollection.get(0)).getID();
    }

    /**
     * Wraps the checked SDKException in an unchecked NestedException, so error paths elsewhere in
     * this class can call it to build messages without a catch.
     */
    @Override
    public String getNestedInfoObjectCUID()
    {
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
     * Resolves each resource ID to an object ID by CUID, then sets those IDs as the connection
     * link children and commits; replaceExistingLinks is passed through unchanged.
     */
    public void createConnectionLinksTo(final List<ResourceID> resIDEndLinks, final boolean replaceExistingLinks)
    {     
    	if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("UniverseFileImpl.createConnectionLinksTo()"); //$NON-NLS-1$
        }
        	
    	String query;
    	int id = 0;
        try
        {
        	final Set<Integer> linkedObjectIDs = new HashSet<Integer>();

        	for (ResourceID resId : resIDEndLinks)
        	{
				// The CUID is escaped with quoteLiteral before being placed between the quotes of
				// the SI_CUID literal.
				query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'",quoteLiteral(resId.value())); //$NON-NLS-1$

				final IInfoObjects infoObjectsCollection = repository.getInfostore().query(query);				

				// A CUID matching no object, or more than one, is skipped without error, so the
				// link set can be smaller than the input list; duplicate CUIDs collapse in the
				// HashSet.
				if (infoObjectsCollection.size() == 1)
				{
					id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
					linkedObjectIDs.add(id);
				}
        	}
        	
			try
            {
                // Runs even when no CUID resolved, passing an empty set.
                getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);
            }
            catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
            {
                throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
            }
        	
            // Commit happens only after the link set is updated; a query failure before this point
            // means nothing is committed.
            commit();
        }
        catch (SDKException e)
        {
            LOGGER.error("UniverseFileImpl.createConnectionLinksTo()", e); //$NON-NLS-1$
            // Query failures are reported with this profile's CUID as the message argument.
            throw new RepositoryException(Messages.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
        }
    }

	/**
	 * Reads the linked connection IDs, then looks up each one with the query template chosen by
	 * connectionKind, and returns a CMSConnection for each ID that yields exactly one row.
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind)
    {
    	if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("UniverseFileImpl.getConnectionChildren()"); //$NON-NLS-1$
        }

        final List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        
    	String selectConnection = ""; 
        // The chosen template is a format string; each linked ID is substituted into it below.
        if (connectionKind.equals(ConnectionKind.RDBMS))
        {
        	selectConnection = Queries.selectDataConnection;
        }
        else if (connectionKind.equals(ConnectionKind.OLAP))
        {
        	selectConnection = Queries.selectCommonConnection;
        }
        else if (connectionKind.equals(ConnectionKind.MSU))
        {
        	selectConnection = Queries.selectTopMSUConnection;
        }
        
        final Set<Integer> linkedIDs; 
        try
        {
			// The link read is wrapped separately, so a metadata failure here is reported as a CMS
			// query failure rather than a connection lookup failure.
			linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
		} 
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
		{
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
		}
		
        try
        {
			// For each IDs contained by set ids : Retrieve associated object in repository
			for (Integer id : linkedIDs)
			{
			   final String query = String.format(selectConnection, id);				   
	           final IInfoObjects col = repository.getInfostore().query(query);				
               // IDs that return zero rows or several rows are left out of the result, so its size
               // can be smaller than the linked set.
               if (col.size() == 1)
               {
            	   final IInfoObject obj = (IInfoObject) col.get(0);
                   final CMSConnection connection  = new CMSConnection(obj.getTitle(),obj.getCUID(),obj.getID(), obj.getDescription(), obj.getKind());
                   //add the object to the collection
                   result.add(connection);
               }
			}	        	
        }
        catch (SDKException e)
        {
            LOGGER.error("UniverseFileImpl.getConnectionChildren()", e); //$NON-NLS-1$
            throw new RepositoryException(Messages.GET_CONNECTIONS_LINKED_TO_DSP_EXCEPTION, new Serializable[] { getNestedInfoObjectCUID() }, e);
        }

		return result;
    }

    /**
     * Removes every connection link from the profile and commits; a metadata failure throws before
     * the commit.
     */
    public void deleteAllConnectionLink()
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("UniverseFileImpl.deleteAllConnectionLink()"); //$NON-NLS-1$
        }
        
        try
        {
			getNestedInfoObject().deleteAllConnectionLink();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }
        
        commit();
    }
    
    /**
     * Collects the IDs of the given connections, removes those links and commits; duplicate
     * connections collapse into one ID.
     */
    public void deleteConnectionLinksTo(final List<ImmutableRepositoryConnection> endLinks)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("UniverseFileImpl.deleteConnectionLinksTo()");
        }
        
        //convert from a list of connections to set of connectionsID        	
    	final Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for (ImmutableRepositoryConnection p : endLinks)
        {
        	linkedObjectIDs.add(p.getID());
        }

        //send object ids to deleteConnectionLink function
        try
        {
   			getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
		}
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
		}
        //update table
        commit();
    }

    /**
     * If the commit fails, the links are set again using only the principals the current session
     * may edit, and that narrowed set is committed.
     */
    public void createPrincipalLinksTo(final List<ImmutablePrincipal> endLinks, final boolean replaceExistingLinks)
    {
    	//convert from a list of Principals to set of principalsID        	
    	final Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for (ImmutablePrincipal p : endLinks)
        {
        	linkedObjectIDs.add(p.getID());
        }

        //send object ids to setPrincipalLinkChildren function
        try 
        {
			getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs, replaceExistingLinks);
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        //update Table
        try
        {
			commit();
		}
        catch(RepositoryException e)
        {
        	try
            {
                LOGGER.error(e);
            	// The retry gets the full requested ID set; a RepositoryException it throws
            	// propagates unchanged, while an SDKException is wrapped in NestedException.
            	retryCreatePrincipalLinksto(linkedObjectIDs, replaceExistingLinks);
            }
        	catch (SDKException ee)
            {
                LOGGER.error(ee);
                throw new NestedException(ee);
            }
        }
    }
    
    /**
     * Narrows the requested IDs by running the editable-principals query, then sets the links from
     * the IDs it returns and commits.
     */
    private void retryCreatePrincipalLinksto(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SDKException
    {
        // An empty set returns at once, with no query and no commit.
        if (linkedObjectIDs.size() == 0)
        {
        	return;
        }

    	//make through select the intersection between what already exists and what is proposed
    	final StringBuffer buffer = new StringBuffer();
    	buffer.append('(');
    	int index = 1;
	    for (Integer sid : linkedObjectIDs)
	    {
	    	buffer.append(sid);
	    	if (index < linkedObjectIDs.size())
	    	{
	    		buffer.append(',');
	       	}
	       	index++;
	    }
	    buffer.append(')');
		// The list is substituted into the editable-principals format string.
		final String q = String.format(Queries.selectEditablePrincipals, buffer.toString());
	    final IInfoObjects col = repository.getInfostore().query(q);
	    //now retry with the reduced list
	    final Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();
	    Integer sid;
	    // Only IDs returned by the query are kept, so the retried link set can be smaller than the
	    // request or empty.
	    for (int i = 0; i < col.size(); i++)
	    {
	        IInfoObject obj = (IInfoObject) col.get(i);
			sid = obj.getID();
	    	newLinkedObjectIDs.add(sid);
	    }
	    try
	    {
 			// Replaces or adds to the links using only the IDs the query returned, then commits.
 			getNestedInfoObject().setPrincipalLinkChildren(newLinkedObjectIDs, replaceExistingLinks);
	  	}
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }
        commit();
	}

	/**
	 * Returns one CMSPrincipal per linked principal ID, looked up with one query per ID.
	 */
	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException
    {
        final List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();
        
        final Set<Integer> linkedIDs; 
        try
        {
        	linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }
		
        try
        {
			for (Integer id : linkedIDs)
			{
			   final String query = String.format(Queries.selectPrincipal, id);
	           final IInfoObjects col = repository.getInfostore().query(query);				
               // A linked ID with no matching object still yields an entry carrying only that ID,
               // with the other fields null, so the result size always matches the linked set.
               if (col.size() == 0)
               {
            	   //Very weird case where linked Objects is not in repository
            	   final CMSPrincipal principal   = new CMSPrincipal(null,null,id,null,null);
            	   result.add(principal);
               }
               else
               {
            	   // When the query returns several rows, only the first is used.
            	   final IInfoObject obj = (IInfoObject) col.get(0);
                   final CMSPrincipal principal  = new CMSPrincipal(obj.getTitle(),obj.getCUID(),obj.getID(), obj.getDescription(), obj.getKind());
                   //add the object to the collection
                   result.add(principal);
               }
			}	        	
        }
        catch (SDKException e)
        {
            LOGGER.error(e);
            throw new NestedException(e);
        }
        
		return result;
    }
    
    /**
     * Collects the IDs of the given principals, removes those links and commits, retrying with a
     * narrowed set on failure.
     */
    public void deletePrincipalLinksTo(final List<ImmutablePrincipal> endLinks)
    {
    	//convert from a list of Principals to set of principalsID        	
    	final Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for (ImmutablePrincipal p : endLinks)
        {
        	linkedObjectIDs.add(p.getID());
        }
    	
        //send object ids to deletePrincipalsLink function
        try
        {
        	// The inner try turns a metadata failure into a RepositoryException, so the outer
        	// catch sends failures of both the delete and the commit into the retry, unlike
        	// createPrincipalLinksTo, which retries only on commit failure.
        	try 
	        {
				getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);
	        }
	        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
	        {
	            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
	        }

			commit();
        } 
        catch (RepositoryException e)
        {
            LOGGER.error(e);
            try
            {
            	// The retry deletes only the links to principals the session may edit, and commits.
            	retryDeletePrincipalLinksto(linkedObjectIDs);
            }
            catch (SDKException ee)
            {
        		LOGGER.error(ee);
            	// An SDKException from the retry is reported with the profile's CUID, chained to
            	// the first failure e rather than to ee.
            	throw new RepositoryException(Messages.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION_EXCEPTION,new Serializable[] {getNestedInfoObjectCUID()},e); 	            		
            }
        }
    }
    
    /**
     * Same narrowing as retryCreatePrincipalLinksto, but removes the links to the returned IDs
     * instead of setting them, then commits.
     */
    private void retryDeletePrincipalLinksto(Set<Integer> linkedObjectIDs) throws SDKException
    {
        // An empty set returns at once, with no query and no commit.
        if (linkedObjectIDs.size() == 0)
        {
        	return;
        }

    	//make through select the intersection between what already exists and what is proposed
    	final StringBuffer buffer = new StringBuffer();
    	// Builds a list such as (4,7,9) from the set, with commas between IDs only.
    	buffer.append('(');
    	int index = 1;
	    for (Integer sid : linkedObjectIDs)
	    {
	    	buffer.append(sid);
	    	if (index < linkedObjectIDs.size())
	    	{
	    		buffer.append(',');
	       	}
	       	index++;
	    }
	    buffer.append(')');
	    
		final String q = String.format(Queries.selectEditablePrincipals, buffer.toString());
	    final IInfoObjects col = repository.getInfostore().query(q);
	    //now retry with the reduced list
	    final Set<Integer> newLinkedObjectIDs = new HashSet<Integer>();
	    Integer sid;
	    for (int i = 0; i < col.size(); i++)
	    {
	        IInfoObject obj = (IInfoObject) col.get(i);
			sid = obj.getID();
	    	newLinkedObjectIDs.add(sid);
	    }
	    try
	    {
 			getNestedInfoObject().deletePrincipalLink(newLinkedObjectIDs);
	  	}
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }
        commit();
	}

    /**
     * Removes every principal link from the profile and commits; a metadata failure throws before
     * the commit.
     */
    public void deleteAllPrincipalLink()
    {
        try
		{
    		getNestedInfoObject().deleteAllPrincipalLink();
        }
        catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject)
        {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }        
		
        commit();
    }
    
    /**
     * Looks up each parent universe ID and wraps every non-empty result collection in a
     * UniverseFileImpl.
     */
    public List<UniverseFile> getUniverses() throws RepositoryException
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("DSPFileImpl.getUniverses()"); //$NON-NLS-1$
        }
        final List<UniverseFile> result = new ArrayList<UniverseFile>();
        try
        {
        	Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();

            // For each IDs contained by set ids : Retrieve associated file in repository
            for (Integer id : fileIds)
            {
        	    final String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfID, id);
    	        final IInfoObjects col = repository.getInfostore().query(query);
                // An ID whose query returns no rows is skipped; when several rows come back, the
                // whole collection is handed to one UniverseFileImpl.
                if (0 < col.size())
                {
           	        //init as null
       		        UniverseFile file = null;
		   	        file = new UniverseFileImpl(repository,col);

		   	        if (file != null)
		   	        {
		   		        //update collection of universes
		   		        result.add(file);
		   	        }
                }
            }
        }
        catch (SDKException e)
        {
        	LOGGER.error("DSPFileImpl.getUniverses()", e); //$NON-NLS-1$
        	// SDK failures here become an unchecked RuntimeException, not a RepositoryException.
        	throw new RuntimeException("DSPFileImpl.getUniverses()",e); //$NON-NLS-1$
        }
        return result;
	}

	/**
	 * Formats the universe-ID query with this profile's CUID and collects the IDs of every
	 * returned object into a set.
	 */
	private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException
	{
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("BSPFileImpl.getParentUniversesIdsForSecurityProfile()"); //$NON-NLS-1$
        }
        final Set<Integer> lids = new HashSet<Integer>();
		final String query = Queries.selectUniversesIDS_ForDataSecurityProfile;
		final String expansedquery = String.format(query, getNestedInfoObjectCUID());
		final IInfoObjects col = repository.getInfostore().query(expansedquery);
	    for (int i = 0; i < col.size(); i++)
	    {
	        final IInfoObject obj = (IInfoObject) col.get(i);
      		//get obj id
	    	lids.add(obj.getID());
	    }
		return lids;
	}
	
    /**
     * Builds principals straight from the linked IDs, with no repository query, so each entry
     * carries the ID plus fixed placeholder title, CUID, description and kind.
     */
    public List<Principal> getPrincipalsOptim()
    {
        final List<Principal> result = new ArrayList<Principal>();
        
        final Set<Integer> ids; 
        try
        {
        	ids = getNestedInfoObject().getPrincipalLinkChildren();
        	for (Integer id : ids)
            {
            	final CMSPrincipal principal = new CMSPrincipal("","",id,"for cons","UserGroup"); //$NON-NLS-1$ //$NON-NLS-2$
            	result.add(principal);
            }

        }
        catch (SLMetaDataInfoObjectException e)
        {
        	// A metadata failure is logged and swallowed; since it can only come from reading the
        	// links, the method then returns an empty list.
        	e.printStackTrace();
        	LOGGER.error(e);
        }        
		
        //usual return 
        return result;
    }
}

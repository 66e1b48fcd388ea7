/*
 * Wraps one universe info object, read from element 0 of the inherited infoCollection and cast to
 * IDSLUniverse. It manages that universe's links to connections, data and business security
 * profiles, and data and business security options. Read methods either ask the universe object
 * for its stored link IDs, or run CMS queries built from Queries templates with the universe CUID
 * and a user ID. They turn the returned rows into CMSConnection, DSPFileImpl, BSPFileImpl,
 * DSOFileImpl, BSOFileImpl or SecurityProfilesImpl objects. Write methods gather numeric info
 * object IDs into a set, pass them to the universe object to add or remove links, and then call
 * commit(). Flags read from the universe's ParameterSet tell whether it is multi-source, OLAP or
 * relational.
 */
package com.torvevia.mds.repository.cms;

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

/**
 * The Class UniverseFileImpl is the implementation of the UniverseFile
 * interface.
 *
 */
public class UniverseFileImpl extends RepositoryFileImpl implements UniverseFile {
    
    /** The Logger */
    private static final ILogger LOGGER = LoggerManager.getLogger(UniverseFileImpl.class);
    
	/**
	 * Instantiates a new universe file impl.
	 *
	 * @param repository the repository
     * @param collection the info objects collection
	 */
    public UniverseFileImpl(RepositoryImpl repository, IInfoObjects collection) {
        // Every method below reads element 0 of the inherited infoCollection and casts it to
        // IDSLUniverse, so the universe object is expected at that position of the collection
        // passed here.
        super(repository, collection, RepositoryFileType.UNIVERSE);
    }
    
	/**
	 * Instantiates a new universe file impl.
	 *
	 * @param repository the repository
     * @param name the name
     * 
     * @throws RepositoryException in case of exception
	 */
    public UniverseFileImpl(RepositoryImpl repository, String name) throws RepositoryException {
        // Lookup by name is left to the superclass constructor, which declares
        // RepositoryException; the UNIVERSE type is fixed so the superclass knows what kind of
        // file it is loading.
        super(repository, name, RepositoryFileType.UNIVERSE);
    }

    /**
     * Create references between a universe and a list of end links.
     * If links already exist and replaceExistingLinks flag is true then
     * new list of links replace the old list.
     * 
     * @exception RepositoryException when the links cannot be created
     * 
     * @param resIDEndLinks the list of end ResourceIDs to link
     * @param replaceExistingLinks the flag to replace new list to old list.
     */
    public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
        // The guard skips the debug call when debug logging is off; the same pattern opens most
        // public methods here.
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.createConnectionLinksTo()");
        }
        
        // The link API works on numeric CMS IDs, not on ResourceIDs, so each ResourceID is
        // translated first. A HashSet drops an ID that appears twice, e.g. two ResourceIDs
        // resolving to the same object give a single entry.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        int id = 0;
        for(ResourceID resId : resIDEndLinks) {
            // The ResourceID value is placed in the query as a CUID, and only the SI_ID column is
            // requested because the numeric ID is all the link call below needs.
            String query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'",resId.value());
            IInfoObjects infoObjectsCollection;
            try {
                // A query failure throws at once, before setConnectionLinkChildren runs, so no
                // links are written and nothing is committed for any of the ResourceIDs.
                infoObjectsCollection = repository.getInfostore().query(query);               
            } catch (SDKException eSDK) {
                LOGGER.error("UniverseFileImpl.createConnectionLinksTo()", eSDK);
                throw new RepositoryException(Messages.RELATIONSHIP_UNIVERSE_CONNECTION_CREATION_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, eSDK);                
            }           
            // Only an exact single match is used. A CUID with no match or several matches is
            // skipped without error, so three ResourceIDs of which one is unknown produce a set of
            // two IDs.
            if( infoObjectsCollection.size()==1) {
                id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
                linkedObjectIDs.add(id);
            }
        }
          
        try {          
            // The replace flag is passed through unchanged. An empty set, for example when no
            // ResourceID matched, is still handed on, and its effect together with the flag is
            // decided by the universe object.
            getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);
        }catch(SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage()); 
        }        
        // commit() runs only after the universe object accepted the new link set; a failure above
        // leaves the change uncommitted.
        commit();                    
    }   

    /**
     * Returns the connection children of a universe with a certain kind.
     * 
     * @param connectionKind
     * @return List of connections.
     * @exception RepositoryException if the connections cannot be read.
     */
    public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getConnectionChildren()");
        }
        
        // Stays empty when no linked ID matches the chosen kind, so callers get an empty list
        // rather than null.
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        
        // Picks the query template for the requested kind. Each template is later formatted with
        // one linked object ID. For a kind other than RDBMS, OLAP or MSU, no template is chosen
        // and selectConnection keeps its initial value.
        String selectConnection = "";       
        // equals is called on connectionKind, so a null kind throws NullPointerException before
        // anything is read.
        if(connectionKind.equals(ConnectionKind.RDBMS)) {
            selectConnection = Queries.selectDataConnection;
        } else if(connectionKind.equals(ConnectionKind.OLAP)) {
            selectConnection = Queries.selectCommonConnection;
        } else if(connectionKind.equals(ConnectionKind.MSU)) {
            selectConnection = Queries.selectMSUConnection;
        }
              
        Set<Integer> linkedIDs;
        try {
            // The IDs come from the links stored on the universe object itself, not from a query.
            // The per-kind query below decides which of them end up in the result.
            linkedIDs = getNestedInfoObject().getConnectionLinkChildren();           
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        try {
            for(Integer id : linkedIDs) {
                // The template receives the linked object ID as its single argument, giving one
                // CMS query for each linked ID.
                String query = String.format(selectConnection,id);
                IInfoObjects col = repository.getInfostore().query(query);
                // Only an ID whose query returns exactly one object becomes a connection. An ID
                // that matches nothing for this kind, for example a connection of another kind, is
                // left out.
                if(1==col.size()) { 
                    IInfoObject obj = (IInfoObject) col.get(0);           
                    // The connection is a snapshot of the title, CUID, ID, description and kind of
                    // the returned object at the time of the query.
                    CMSConnection connection = new CMSConnection( obj.getTitle(), 
                                                                  obj.getCUID(),
                                                                  obj.getID(),
                                                                  obj.getDescription(),
                                                                  obj.getKind());           
                    result.add(connection);
                } 
            }  
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getConnectionChildren()", e);
            throw new RepositoryException(Messages.RELATIONSHIP_UNIVERSE_CONNECTION_GET_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);
        }    
        
        return result;
    }

    /**
     * Delete connection link children of the universe. <br/>
     * If children exist they are unlinked from the current relation.<br/>
     * Warning : If no children then no action.
     * 
     * @exception RepositoryException in case of exception<br/>
     */     
    public void deleteAllConnectionLink() {
        // Removes every connection link regardless of kind, then commits. The javadoc notes a
        // universe with no connection links is left unchanged.
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.deleteAllConnectionLink()");
        }  
        
        try {           
            getNestedInfoObject().deleteAllConnectionLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }    

    /**
     * Delete connection children of the universe. <br/>
     * If children exist they are unlinked from the current relation.<br/>
     * Warning : If no children then no action.
     * 
     * @exception RepositoryException in case of exception<br/>
     * @param endLinks the connections to unlink.<br/>
     */
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.deleteConnectionLinksTo()");
        }  
        
        // Unlike createConnectionLinksTo, no CMS lookup is needed because each connection already
        // carries its numeric ID. Duplicate connections collapse into one set entry.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for(ImmutableRepositoryConnection p : endLinks) {
            linkedObjectIDs.add(p.getID());
        }
        
        try {           
            // Only the given IDs are unlinked; other connection links of the universe stay in
            // place.
            getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }
    
    /**
     * get ids of security profile (a universe object can have several sp)
     * for the session user.
     * @param query the query string
     * @return ids
     * @throws SDKException exception
     */
    private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser(String query) throws SDKException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getSecurityProfileChildrenIdsForUser()");
        }  
        
        Set<Integer> lids = new HashSet<Integer>();    
        
        // The session user is taken from the repository at each call, so the result follows
        // whichever user the repository session currently has.
        int userId = repository.getSessionUserID();
        // Templates for this helper take three arguments in order: the universe CUID and the user
        // ID twice. For user 42 the call is format(query, cuid, 42, 42).
        String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);
        IInfoObjects col = repository.getInfostore().query(expansedquery);              
        // Only each object's ID is kept; the rest of the row is dropped, and repeated IDs collapse
        // in the set.
        for(int i=0; i< col.size() ;i++) {
            IInfoObject obj = (IInfoObject)col.get(i);
            lids.add(obj.getID());
       } 
                
        return lids;
    }
    
    /**
     * get security profiles (a universe object can have several sp)
     * WARNING : this method is optimized.
     * @param query the query string
     * @param userId the id of user or group
     * @return infoobjects
     * @throws SDKException exception
     */
    private IInfoObjects getSecurityProfileChildrenIdsForUniverseAndUserOptim(String query, int userId) throws SDKException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getSecurityProfileChildrenIdsForUser()");
        }                
            
        // Same three-argument expansion as the ID helper, but the caller chooses the user ID. The
        // raw collection is returned, so the profiles come out of this one query without a further
        // query per ID.
        String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId,userId);
        return repository.getInfostore().query(expansedquery);
    }    
    
    
    
    /**
     * get ids of security profile (a universe object can have several sp)
     * @param query the query string
     * @return ids
     * @throws SDKException exception
     */
    private Set<Integer> getSecurityProfileChildrenIdsForUniverse(String query) throws SDKException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getSecurityProfileChildrenIdsForUser()");
        }  
        
        Set<Integer> lids = new HashSet<Integer>();    
        
        // The template takes only the universe CUID, with no user filter, so the IDs cover every
        // profile of the matching kind linked to this universe.
        String expansedquery = String.format(query,getNestedInfoObjectCUID());
        IInfoObjects col = repository.getInfostore().query(expansedquery);              
        for(int i=0; i< col.size() ;i++) {
            IInfoObject obj = (IInfoObject)col.get(i);
            lids.add(obj.getID());
        }
                
        return lids;
    }    
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getDataSecurityProfileForSessionUser()
     */
    public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getDataSecurityProfileForSessionUser()");
        }
    	
    	List<DSPFile> result = new ArrayList<DSPFile>();
        
        try {            
            // Two-step load: one query for the IDs of the session user's profiles, then one
            // attribute query per ID. Five profiles therefore cost six CMS queries.
            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser);
             
            for(Integer id:fileIds) {
              String query = String.format( Queries.selectAllAttributesForDSPFileOfId, id);
              IInfoObjects col = repository.getInfostore().query(query);
               
              // An ID whose attribute query returns no rows is skipped, so the list can be shorter
              // than the ID set.
              if(0<col.size()) {
                   DSPFile file=null;
                   // The whole query result is handed to the file object, which becomes its
                   // backing collection.
                   file = new DSPFileImpl(repository, col);  
                   if(file!=null) {
                       result.add(file);      
                   }                             
              }
            }

            // The list order follows the iteration order of the ID set, not the order of the query
            // rows.
            return result;
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getDataSecurityProfileForSessionUser()", e);
            throw new RepositoryException(Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);        
        } 
    }
    
    /**
     * WARNING this method is optimized
     * @return sp for session user, or null if none
     */
    public SecurityProfiles getDataSecurityProfileForSessionUserOptim() throws RepositoryException {   
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getDataSecurityProfileForSessionUser()");
        }
        
        try {            
            // One query returns all the data security profiles for the universe and session user
            // at once.
            IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectDataSecurityProfiles_ForUniverseAndForUser,repository.getSessionUserID());
             
            // No matching profile gives null, not an empty wrapper, so callers must test for null
            // before use.
            if(col.size()<=0) return null;              
            
            
            // The type passed in tells the wrapper which kind of profile its rows are.
            return new SecurityProfilesImpl(repository,col,RepositoryFileType.DATA_SECURITY_PROFILE);
            
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getDataSecurityProfileForSessionUser()", e);
            throw new RepositoryException(Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);        
        }
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getBusinessSecurityProfileForSessionUser()
     */
    public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()");
        }
    	
    	List<BSPFile> result = new ArrayList<BSPFile>();
        
        try {                    
             // Uses the same template as the Optim variant; since the helper keeps only each row's
             // ID, the full rows are then reloaded one ID at a time.
             Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser);        
             for(Integer id:fileIds) {
               String query = String.format( Queries.selectAllAttributesForBSPFileOfId, id);
               IInfoObjects col = repository.getInfostore().query(query);
               // An ID with no attribute rows is skipped, as in the data profile path.
               if(0<col.size()) {
                    BSPFile file=null;
                    file = new BSPFileImpl(repository, col);
                    result.add(file);
               }
             }
             
            return result;
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()", e);
            throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);
        } 
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getBusinessSecurityProfileForSessionUserOptim()
     */
    public SecurityProfiles getBusinessSecurityProfileForSessionUserOptim() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()");
        }
    	                
        try {                    
             // One query for the session user's business security profiles; null is returned below
             // when there are none.
             IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser,repository.getSessionUserID());
             
             if(col.size()<=0) return null;  
             
             return new SecurityProfilesImpl(repository,col,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()", e);
            throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);
        } 
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getBusinessSecurityProfileForUserOptim()
     */
    public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()");
        }
    	                
        try {                    
             // The given userId fills both user slots of the template in place of the session
             // user.
             IInfoObjects col = getSecurityProfileChildrenIdsForUniverseAndUserOptim(Queries.selectBusinessSecurityProfiles_ForUniverseAndForUser,userId);
             
             // Null, not an empty wrapper, when the user has no business security profile on this
             // universe.
             if(col.size()<=0) return null;  
             
             return new SecurityProfilesImpl(repository,col,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getBusinessSecurityProfileForSessionUser()", e);
            throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);
        } 
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getBusinessSecurityProfile()
     */
    public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getBusinessSecurityProfile()");
        }
    	
    	List<BSPFile> result = new ArrayList<BSPFile>();
        
        try {                    
             // No user filter here: every business security profile linked to the universe is
             // returned, each reloaded by its own attribute query.
             Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectBusinessSecurityProfilesIDS_ForUniverse);        
             for(Integer id:fileIds) {
               String query = String.format( Queries.selectAllAttributesForBSPFileOfId, id);
               IInfoObjects col = repository.getInfostore().query(query);
               // An ID with no attribute rows is left out of the list.
               if(0<col.size()) {
                    BSPFile file=null;
                    file = new BSPFileImpl(repository, col);
                    result.add(file);
               }
             }
             
            return result;
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getBusinessSecurityProfile()", e);
            throw new RepositoryException(Messages.GET_BSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);
        } 
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getDataSecurityProfile()
     */
    public List<DSPFile> getDataSecurityProfile() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getDataSecurityProfile()");
        }
    	
    	List<DSPFile> result = new ArrayList<DSPFile>();
        
        try {
            // All data security profiles linked to the universe, regardless of user, loaded one
            // attribute query per ID.
            Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectDataSecurityProfilesIDS_ForUniverse);
             
            for(Integer id:fileIds) {
              String query = String.format( Queries.selectAllAttributesForDSPFileOfId, id);
              IInfoObjects col = repository.getInfostore().query(query);         
               
              // An ID with no attribute rows is left out of the list.
              if(0<col.size()) {
                   DSPFile file=null;
                   file = new DSPFileImpl(repository, col);  
                   if(file!=null) {
                       result.add(file);      
                   }                             
              }
            }

            return result;
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getDataSecurityProfile()", e);
            throw new RepositoryException(Messages.GET_DSP_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);        
        } 
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getBusinessSecurityOption()
     */
    public BSOFile getBusinessSecurityOption() throws RepositoryException {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getBusinessSecurityOption()");
        }
    	
    	BSOFile result = null;
        
        Set<Integer> linkedIDs;
        try {
            // The option IDs come from the links stored on the universe object, not from a CMS
            // query.
            linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();           
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        try {                    
            // only the first linked option is considered
            Iterator iterator = linkedIDs.iterator();
            // If several options are linked, which one is taken depends on the set's iteration
            // order; the others are ignored.
            if(iterator.hasNext()) {
                Integer id = (Integer)iterator.next();               
                String query = String.format(Queries.selectAllAttributesForBSOFileOfId, id);
                IInfoObjects col = repository.getInfostore().query(query);               
                // The result stays null when no option is linked or when the attribute query for
                // the chosen ID returns no rows.
                if(0<col.size()) {
                    BSOFileImpl file=null;
                    file = new BSOFileImpl(repository, col);
                    result = file;    
                } 
            } 
            
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getBusinessSecurityOption()", e);
            // The exception carries the universe CUID so the message names the universe whose
            // option failed to load.
            throw new RepositoryException(Messages.GET_BSO_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);        
        } 
        
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * getDataSecurityOption()
     */
    public DSOFile getDataSecurityOption() throws RepositoryException {
    	if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.getDataSecurityOption()");
        }
        
    	DSOFile result = null;
        
        Set<Integer> linkedIDs;
        try {
            // Same single-option read as getBusinessSecurityOption, but over the data security
            // option links of the universe.
            linkedIDs = getNestedInfoObject().getDataSecurityOptions();           
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        try {                    
            // only the first linked option is considered
            Iterator iterator = linkedIDs.iterator();
            // With several linked data options, only the first one the set's iterator yields is
            // returned.
            if(iterator.hasNext()) {
                Integer id = (Integer)iterator.next();               
                String query = String.format(Queries.selectAllAttributesForDSOFileOfId, id);
                IInfoObjects col = repository.getInfostore().query(query);
               
                // Null is returned when no option is linked or its attribute query is empty.
                if(0<col.size()) {
                    DSOFileImpl file=null;
                    file = new DSOFileImpl(repository, col);
                    result = file;    
                } 
            } 
            
        } catch (SDKException e) {
            LOGGER.error("UniverseFileImpl.getDataSecurityOption()", e);
            throw new RepositoryException(Messages.GET_DSO_LINKED_TO_UNIVERSE_EXCEPTION, new Serializable[]{getNestedInfoObjectCUID()}, e);        
        } 
        
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * linkToDataSecurityProfiles()
     */
    public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks) {
        // Each profile must be a DSPFileImpl because its nested info object ID is read through a
        // cast; another implementation throws ClassCastException before any link changes.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for(DSPFile f : endLinks) {
            linkedObjectIDs.add(((DSPFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // Adds these profile IDs to the universe's data security profile links, or replaces
            // the existing ones when replaceExistingLinks is true; commit() follows only on
            // success.
            getNestedInfoObject().setDataSecurityProfiles(linkedObjectIDs, replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }    

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * linkToBusinessSecurityProfiles()
     */
    public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.linkToBusinessSecurityProfiles()");
        }
        
        // Business profile IDs are gathered the same way as data profile IDs; each element must be
        // a BSPFileImpl.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for(BSPFile f : endLinks) {
            linkedObjectIDs.add(((BSPFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // Sets the business security profile links with the given replace flag; commit() runs
            // only if this call does not throw.
            getNestedInfoObject().setBusinessSecurityProfiles(linkedObjectIDs, replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * linkToDataSecurityOptions()
     */
    public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.linkToDataSecurityOptions()");
        }
        
        // A single option is wrapped in a one-element set so it can go through the same set-based
        // link API as the profile methods.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // The cast requires a DSOFileImpl, and a null endLink throws NullPointerException when its
        // ID is read.
        linkedObjectIDs.add(((DSOFileImpl)endLink).getNestedInfoObjectID());
       
        try {           
            // Sets the data security option link from the one-element set, using the caller's
            // replace flag.
            getNestedInfoObject().setDataSecurityOptions(linkedObjectIDs,replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }

    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * linkToBusinessSecurityOptions()
     */
    public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.linkToBusinessSecurityOptions()");
        }
        
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Requires a BSOFileImpl; the one-element set goes to the business option link call below.
        linkedObjectIDs.add(((BSOFileImpl)endLink).getNestedInfoObjectID());
        
        try {           
            // Sets the business security option link from the one-element set, using the caller's
            // replace flag.
            getNestedInfoObject().setBusinessSecurityOptions(linkedObjectIDs,replaceExistingLinks);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        } 
            
        commit();       
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToDataSecurityProfiles()
     */
    public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToDataSecurityProfiles()");
        }
        
        // The IDs to unlink are read from the given profile files; only those links are removed
        // and other data profile links remain.
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for(DSPFile f : endLinks) {
            linkedObjectIDs.add(((DSPFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // Removes the data security profile links for these IDs; commit() follows only if the
            // removal succeeds.
            getNestedInfoObject().deleteDataSecurityProfileLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToBusinessSecurityProfiles()
     */
    public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToBusinessSecurityProfiles()");
        }
        
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        for(BSPFile f : endLinks) {
            linkedObjectIDs.add(((BSPFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // The same BSP ID set is passed to both removals, options first, then profiles. If the
            // first call throws, the profile links are left as they were and nothing is committed.
            getNestedInfoObject().deleteBusinessSecurityOptionsLink(linkedObjectIDs);
            getNestedInfoObject().deleteBusinessSecurityProfileLink(linkedObjectIDs);            
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToDataSecurityOptions()
     */
    public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToDataSecurityOptions()");
        }
        
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Each option must be a DSOFileImpl; unlike linking, several options can be unlinked in
        // one call.
        for(DSOFile f : endLinks) {
            linkedObjectIDs.add(((DSOFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // Removes the data security option links for these IDs; commit() follows only on
            // success.
            getNestedInfoObject().deleteDataSecurityOptionsLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToBusinessSecurityOptions()
     */
    public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToBusinessSecurityOptions()");
        }
        
        Set<Integer> linkedObjectIDs = new HashSet<Integer>();
        // Each option must be a BSOFileImpl; the collected IDs select which business option links
        // to remove.
        for(BSOFile f : endLinks) {
            linkedObjectIDs.add(((BSOFileImpl)f).getNestedInfoObjectID());
        }
        
        try {           
            // Removes the business security option links for these IDs; commit() follows only on
            // success.
            getNestedInfoObject().deleteBusinessSecurityOptionsLink(linkedObjectIDs);
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToAllBusinessSecurityProfiles()
     */
    public void unLinkToAllBusinessSecurityProfiles() {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToAllBusinessSecurityProfiles()");
        }
        
        
        try {           
            // Removes every business security profile link without reading them first; commit()
            // runs only if the removal succeeds.
            getNestedInfoObject().deleteAllBusinessSecurityProfileLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToAllDataSecurityProfiles()
     */
    public void unLinkToAllDataSecurityProfiles() {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToAllDataSecurityProfiles()");
        }
        
        
        try {           
            // Removes every data security profile link, then commits.
            getNestedInfoObject().deleteAllDataSecurityProfileLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToAllBusinessSecurityOptions()
     */
    public void unLinkToAllBusinessSecurityOptions() {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToAllBusinessSecurityOptions()");
        }
        
        
        try {           
            // Removes every business security option link, then commits.
            getNestedInfoObject().deleteAllBusinessSecurityOptionsLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * unLinkToAllDataSecurityOptions()
     */
    public void unLinkToAllDataSecurityOptions() {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("UniverseFileImpl.unLinkToAllDataSecurityOptions()");
        }
        
        
        try {           
            // Removes every data security option link, then commits.
            getNestedInfoObject().deleteAllDataSecurityOptionsLink();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        commit();
    }
    
    private IDSLUniverse getNestedInfoObject() {
        // Every link read and write in this class goes through this cast, so element 0 of
        // infoCollection must implement IDSLUniverse.
        return (IDSLUniverse)infoCollection.get(0); 
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.cms.RepositoryFileImpl#getNestedInfoObjectID()
     */
    @Override
    public int getNestedInfoObjectID() {
        // The ID is read from the same element 0 that getNestedInfoObject casts, so both refer to
        // the universe object.
        return ((IInfoObject) infoCollection.get(0)).getID();
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.repository.cms.RepositoryFileImpl#getNestedInfoObjectCUID()
     */
    @Override
    public String getNestedInfoObjectCUID() {
        try {
            // getCUID can throw the checked SDKException, which this override does not declare, so
            // it is rethrown wrapped in NestedException. The error paths above that call this
            // method to fill their message can therefore end in NestedException instead.
            return ((IInfoObject) infoCollection.get(0)).getCUID();
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }   
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * isMultiSource()
     */
    public boolean isMultiSource() {
        boolean result = false;
        ParameterSet parameterSet;
        try {
            parameterSet = getNestedInfoObject().getParameterSet();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        if(parameterSet!=null) {
            // The match is exact and case-sensitive: only "true" gives true, while "TRUE", a
            // missing parameter or a null ParameterSet give false.
            String paramValue = parameterSet.getParameterValue("MultiSource");
            if(paramValue!=null && paramValue.compareTo("true")==0) {
                result = true;
            }
        }
             
        return result;
    }       
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * isOlap()
     */
    public boolean isOlap() {
        boolean result = false;
        
        ParameterSet parameterSet;
        try {
            parameterSet = getNestedInfoObject().getParameterSet();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        if(parameterSet!=null) {
            // Exact, case-sensitive match on "Olap". isRelational reads the same parameter, so at
            // most one of isOlap and isRelational is true for a universe.
            String paramValue = parameterSet.getParameterValue("UniverseType");
            if(paramValue!=null && paramValue.compareTo("Olap")==0) {
                result = true;
            }
        }
             
        return result; 
        
    }   
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * isRelational()
     */
    public boolean isRelational() {
        boolean result = false;
        
        ParameterSet parameterSet;
        try {
            parameterSet = getNestedInfoObject().getParameterSet();
        } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(Messages.CMS_QUERY_FAILED_EXCEPTION, eSLMetaDataInfoObject, eSLMetaDataInfoObject.getMessage());
        }
        
        if(parameterSet!=null) {
            // Exact match on "Relational". Any other value, a missing parameter or a null
            // ParameterSet makes the method return false.
            String paramValue = parameterSet.getParameterValue("UniverseType");
            if(paramValue!=null && paramValue.compareTo("Relational")==0) {
                result = true;
            }
        }
             
        return result; 
        
    }   
    
    /*  
     * (non-Javadoc)
     * 
     * @see com.torvevia.mds.repository.UniverseFile#
     * hasSecurityProfile()
     */
    public boolean hasSecurityProfile() {
        if(LOGGER.isDebugEnabled()) {
            LOGGER.debug("hasSecurityProfiles");
        }
        
        try {
            // The data foundation profile check runs first; if it finds any row, the method
            // returns true without running the business profile query.
            String query = String.format(Queries.selectExistDataFoundationProfiles,getNestedInfoObjectCUID());
            IInfoObjects col = repository.getInfostore().query(query);
            if(col.size()>0) return true;
            
            // Reached only when no data foundation profile exists, so at most two queries run and
            // the method returns true if either one finds a row.
            query = String.format(Queries.selectExistBusinessProfiles,getNestedInfoObjectCUID());
            col = repository.getInfostore().query(query);            
            if(col.size()>0) return true;  
            
            return false;

        } catch (SDKException e) {
            // Unlike the other methods, the SDK failure is wrapped without a message key or
            // universe CUID.
            throw new RepositoryException(e);
        }             
    }    
    
}

package com.sap.sl.olap.sapbw.service;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;

import java.util.List;

/**
 * This interface declares methods for the browsing of multidimensional
 * datasource in the SAP BW repository:
 * <li> hierarchical browsing of the repository
 * <li> global search of nodes {@link SapBwNode} in the repository
 */
public interface SapBwBrowsingBaseService {
    /**
     * Establishes connection with the SAP BW system specified
     * by {@code connectionSpec} and opens a session for browsing activities.
     *   
     * @param connectionSpec specification of the connection
     *  to the SAP BW system. 
     * @return opened browsing session
     */
    public SapBwBrowsingSession openSession (
            ConnectionSpecification connectionSpec);
    /**
     * Closes connection and releases internal resources.
     * @param session opened session to be released.
     */
    public void closeSession(SapBwBrowsingSession session);
    
    /**
     * Retrieves children nodes by parent's node.
     * @param session an open user session
     * @param parent parent node
     * @return list of children nodes for appropriate parent node 
     */
    public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, 
                                            SapBwNode  parent);
    
    /**
     * Retrieves a list of root nodes for the specified session.
     * @param session an open user session
     * @return root nodes
     */
    public List<SapBwNode> getRootNodes(SapBwBrowsingSession session);
    
    /**
     * Searches a repository for the {@code SapBwSource}'s whose name matches
     * the given text according to {@code findMethod}.
     * @param session an open user session
     * @param name the text value for testing
     * @param sourceType the {@code SapBwSourceType} for searching
     * @param findMethod the method for testing
     * @return the list of found sources
     */
    public List<SapBwSource> findSource(SapBwBrowsingSession session, 
                                        String name, 
                                        SapBwSourceType sourceType, 
                                        SapBwBrowsingFindMethod findMethod);
    
    
    /**
     * Implements global text-based searching.
     * The found objects will be returned as a list of {@code SapBwNode}s.
     * @param findCriterion the find match criterion and object types 
     *        which should be searched
     * @return the list of nodes according to conditions
     */
    public List <? extends SapBwNode> find(
            SapBwBrowsingFindCriterion findCriterion);    

}

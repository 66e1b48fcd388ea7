package com.sap.sl.olap.sapbw.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.List;

/**
 * <p>SAP BW repository browsing service interface.</p>
 */
public interface SapBwBrowsingService extends ManagedService
{
    /**
     * Opens a browsing session for a connection specification.
     * 
     * @param connectSpec the connection specification.
     * @return the opened session.
     */
	SapBwBrowsingSession openSession(ConnectionSpecification connectSpec);
    

    
    
    
   
    
    
    /**
     * Opens a browsing session for a connection item.
     * 
     * @param connectionItem the connection item.
     * @return the opened session.
     **/
    SapBwBrowsingSession openSession(OlapConnectionItem connectionItem);
    
    
    /**
     * Closes a session and releases all resources used by this browsing session.
     * 
     * @param session the session to be closed.
     **/
    void closeSession(SapBwBrowsingSession session);
    
    
    
    /**
     * Returns the child nodes of a node.
     * 
     * @param session the session which is to be used for the current service-call.
     * @param parent the parent node for which childs have to be returned.
     * @return A list of sapbw nodes which are defined to be the children
     * of <code>parent</code>. 
     **/
    List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parent);
    

    
    
    /**
     * Returns the top level nodes of the repository.
     * 
     * @param session the session which is to be used for the current service-call.
     * @return the root nodes.
     */
    List<SapBwNode> getRootNodes(SapBwBrowsingSession session);

    
    
    
    /**
     * Finds sapbw source objects in the SAP BW system.
     * 
     * @param session the session which is to be used for the current service-call.
     * @param name the fully qualified (caption-)name of the object to be searched.
     * @param type the type of source objects which is to be searched for.
     * @param method the search method. See {@link SapBwBrowsingFindMethod} for method
     * descriptions.
     * @return the sources found.
     */
    List<SapBwSource> findSource(SapBwBrowsingSession session, String name, SapBwSourceType type, SapBwBrowsingFindMethod method);

    
    
    
    /**
     * Finds nodes matching a criterion.
     * 
     * @param criterion the search criterion.
     * @return the nodes found.
     */
    List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion);
    
    
    
}

package com.sap.sl.olap.regular.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.List;

/**
 * A service used to browse the metadata of regular olap data sources.
 */
public interface RegularOlapBrowsingService extends ManagedService
{

	/**
	 * Opens a session for a given connection specification
	 * @param connectionSpecification the connection specification
	 * @return a session object
	 */
	RegularOlapBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	/**
	 * Opens a session for a given connection item
	 * @param connectionItem connection item
	 * @return a session object
	 */
	RegularOlapBrowsingSession openSession(OlapConnectionItem connectionItem);

	/**
	 * Close a session.
	 * @param session the session
	 */
	void closeSession(RegularOlapBrowsingSession session);
	
	/**
	 * Retrieves the list of child nodes of a given node in a session
	 * @param session the session
	 * @param node the node
	 * @return the list of child nodes
	 */
	List<RegularOlapNode> getChildNodes(RegularOlapBrowsingSession session, RegularOlapNode node);

	/**
	 * Retrieves the list of root nodes from a session
	 * @param session the session
	 * @return the list of root nodes
	 */
    List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession session);
    
    /**
     * Returns true in case the server supports searching in the catalog
     * @param session Regular Olap Browsing session
     * @return boolean flag
     */
    boolean isSearchSourceSupported(RegularOlapBrowsingSession session);
    
    /**
     * Searches for sources.
     * @param session Regular Olap Browsing session
     * @param searchPattern search string
     * @param wildCard wild card character
     * @param isExact boolean indicating if an exact search should be performed or not
     * @return List of matching sources
     */
    List<RegularOlapSource> searchSources(RegularOlapBrowsingSession session,
									  String searchPattern,
									  String wildCard,
									  boolean isExact);

}

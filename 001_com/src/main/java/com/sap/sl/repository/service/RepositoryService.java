package com.sap.sl.repository.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

/**
 * A RepositoryService is responsible for the access to the client repository.
 *
 */
public interface RepositoryService extends ManagedService {

    /**
     * Browse the repository for a specified type of item.<br>
     *   
     * @param itemType the type of item to look for
     * @return a list of RepositoryNodes containing the matching map entries 
     */

    public List<RepositoryNode> browse(RepoItemType itemType);

    /**
     * Browse the repository with the specified browsing criterion.<br>
     * 
     * @param criterion the browsing criterion
     * @return a list of RepositoryNodes containing the matching map entries
     */
    public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion);

    /**
     * Gets a repository item based on its unique name info.
     * @param itemInfo the info identifying the item
     * @return the RepositoryItem corresponding to this item info. 
     */
    public RepositoryItem getItem(RepositoryItemInfo itemInfo);

    /**
     * Gets a PQuery repository item based on its unique name info.
     * @param itemInfo the info identifying the item
     * @return the PQueryItem corresponding to this item info.
     */
    public PQueryItem getPQueryItem(RepositoryItemInfo itemInfo);

    /**
     * Gets an OLAP connection repository item based on its unique name info.
     * @param itemInfo the info identifying the item
     * @return the OlapConnectionItem corresponding to this item info.
     */
    public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo itemInfo);

    /**
     * Gets a DSL repository item based on its unique name info.
     * @param itemInfo the info identifying the item
     * @return the DslUniverseItem corresponding to this item info.
     */
    public DslUniverseItem getDslUniverseItem(RepositoryItemInfo itemInfo);
}

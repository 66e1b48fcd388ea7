/*
 * Declares the repository access contract that callers use to list, read, create, update and
 * delete repository items. Browsing returns RepositoryNode lists, selected either by item type or
 * by a browsing criterion. Business variants have their own browse, get, create, update and delete
 * methods. Single items are looked up by a RepositoryItemInfo, either as a generic RepositoryItem
 * or through one getter per concrete item kind.
 */
package com.sap.sl.repository.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

public interface RepositoryService extends ManagedService {

    /**
     * Lists nodes of one item type; the overload below takes a full criterion instead.
     */
    public List<RepositoryNode> browse(RepoItemType repoItemType);
	
    public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion);
    
    public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion);
    
    /**
     * Returns the item as the general RepositoryItem type; the typed getters below take the same
     * info and return the concrete kind.
     */
    public RepositoryItem getItem(RepositoryItemInfo itemInfo);
    
    public PQueryItem getPQueryItem(RepositoryItemInfo itemInfo);
    
    public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo itemInfo);
    
    public RelationalConnectionItem getRelationalConnectionItem(RepositoryItemInfo itemInfo);
    
    public DslUniverseItem getDslUniverseItem(RepositoryItemInfo itemInfo);
    
    public UnvUniverseItem getUnvUniverseItem(RepositoryItemInfo itemInfo);
    
    public BusinessVariantItem getBusinessVariantItem(RepositoryItemInfo itemInfo);
    
    public void createItem(RepositoryItem newItem);
    
    public void createBusinessVariantItem(BusinessVariantItem bvItem);
    
    public void updateItem(RepositoryItem item);
    
    public void updateBusinessVariantItem(BusinessVariantItem bvItem);
    
    public void deleteItem(RepositoryItem item);
    
    public void deleteBusinessVariantItem(BusinessVariantItem bvItem);
    
}

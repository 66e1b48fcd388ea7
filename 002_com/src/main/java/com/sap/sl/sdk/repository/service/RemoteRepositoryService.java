package com.sap.sl.sdk.repository.service;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.workspace.Workspace;

import java.util.List;

/**
 * Service, that allows for repository access using remote application server.
 */
public interface RemoteRepositoryService extends RepositoryService {

	/**
	 * Gets list of {@link RepositoryNode repository node}s of given node <tt>type</tt> and <tt>locale</tt>.
	 * 
	 * @param type of the {@link RepositoryNode}s to be included within the resulting list
	 * @param locale the locale the resulting list will be localized with
	 * @return a list of {@link RepositoryNode repository node}s of given node <tt>type</tt>
	 */
	public List<RepositoryNode> browse(RepoItemType type, String locale);

	/**
	 * Browses for {@link RepositoryNode repository node}s that meet given browsingCriterion, localized with given <tt>locale</tt>.
	 * 
	 * @param browsingCriterion
	 * @param locale the locale the resulting nodes will be localized with
	 * @return list of {@link RepositoryNode RepositoryNodes} that meet given {@code browsingCriterion}
	 */
	public List<RepositoryNode> browse(RepositoryBrowsingCriterion browsingCriterion, String locale);

	/**
	 * Gets the list of {@link BusinessVariantItem business variant item}s that meets the <tt>browsingCriterion</tt>.
	 * 
	 * @param browsingCriterion of filter for the list of {@link BusinessVariantItem}s
	 * @param locale the locale the resulting business variants will be initialized with.
	 * @return list of {@link BusinessVariantItem business variant item}s that meets the <tt>browsingCriterion</tt>.
	 */
	public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion browsingCriterion, String locale);

	/**
	 * Gets the {@link BusinessVariantItem} defined with given <tt>repositoryInfo</tt>.
	 * 
	 * @param workspace the workspace that repository info is created with
	 * @param repositoryItemInfo info of the business variant item to gain
	 */
	public BusinessVariantItem getBusinessVariantItem(Workspace workspace, RepositoryItemInfo repositoryItemInfo);

	/**
	 * Browses for {@link BusinessVariantItem business variant item}s that meets the <tt>browsingCriterion</tt>.
	 * 
	 * @param workspace the workspace that repository info is created with
	 * @param browsingCriterion of filter for the list of {@link BusinessVariantItem}s
	 * @param locale the locale the resulting business variants will be initialized with.
	 */
	public List<BusinessVariantItem> browseBusinessVariantItems(Workspace workspace, BusinessVariantBrowsingCriterion browsingCriterion, String locale);

	/**
	 * Creates given BV Item in CMS repository defined with given Workspace. The method sets getRepositoryItemInfo of given business variant item with the one
	 * gained from server.
	 * 
	 * @param workspace the workspace that repository info is created with
	 * @param businessVariant to create
	 */
	public void createBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariant);

	/**
	 * Updates given BV item within CMS repository existing behind server defined with given workspace.
	 * 
	 * @param workspace the workspace that repository info is created with
	 * @param businessVariant to update
	 */
	public void updateBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariant);

	/**
	 * Deletes given BV item from the CMS repository that is existing behind server defined with given workspace.
	 * 
	 * @param workspace the workspace that repository info is created with
	 * @param businessVariant to delete
	 */
	public void deleteBusinessVariantItem(Workspace workspace, BusinessVariantItem businessVariant);
}

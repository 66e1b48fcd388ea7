/*
 * Node that also exposes a read-only item type and item info.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

public interface RepositoryItem extends RepositoryNode {
	RepoItemType getItemType();
	RepositoryItemInfo getRepositoryItemInfo();

}

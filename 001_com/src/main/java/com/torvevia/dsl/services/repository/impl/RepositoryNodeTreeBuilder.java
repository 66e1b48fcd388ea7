package com.torvevia.dsl.services.repository.impl;

import com.sap.sl.repository.item.RepositoryNode;

import java.util.List;

/**
 * Objects implementing this interface will fill a List of {@link RepositoryNode} with the result of a browsing
 * operation of the repository.
 */
public interface RepositoryNodeTreeBuilder {
	/**
	 * Adds the browse result to the list passed in; the list is filled in place, not replaced.
	 */
	void build(final List<RepositoryNode> repositoryNodes);
}

/*
 * Node subtype that adds no members to RepositoryNode.
 */
package com.sap.sl.repository.item;

public interface RepositoryFolder extends RepositoryNode {
}

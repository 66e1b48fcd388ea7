/*
 * Repository item kind that adds nothing beyond RepositoryItem.
 */
package com.sap.sl.repository.item;

public interface DslUniverseItem extends RepositoryItem
{
} // DslUniverseItem

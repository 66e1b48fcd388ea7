/*
 * Criterion subtype that redeclares only getItemType and adds nothing else.
 */
package com.sap.sl.repository.item;

public interface PQueryBrowsingCriterion extends RepositoryBrowsingCriterion
{
    @Override
    RepoItemType getItemType();
} // PQueryBrowsingCriterion

/*
 * Criterion subtype that only redeclares getItemType, with no new members.
 */
package com.sap.sl.repository.item;

public interface DslUniverseBrowsingCriterion extends RepositoryBrowsingCriterion
{
    @Override
    RepoItemType getItemType();
} // DslUniverseBrowsingCriterion

/*
 * Criterion subtype that only redeclares getItemType and adds no members.
 */
package com.sap.sl.repository.item;

public interface BusinessVariantBrowsingCriterion extends RepositoryBrowsingCriterion
{
    @Override
    RepoItemType getItemType();
} // BusinessVariantBrowsingCriterion

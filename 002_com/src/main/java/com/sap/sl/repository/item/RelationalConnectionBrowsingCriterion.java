/*
 * Criterion subtype that redeclares getItemType alone and has no new members.
 */
package com.sap.sl.repository.item;

public interface RelationalConnectionBrowsingCriterion extends RepositoryBrowsingCriterion
{
    @Override
    RepoItemType getItemType();
} // RelationalConnectionBrowsingCriterion

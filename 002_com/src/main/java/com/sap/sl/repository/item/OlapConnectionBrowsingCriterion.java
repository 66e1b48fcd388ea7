/*
 * Criterion subtype redeclaring getItemType alone, adding no other members.
 */
package com.sap.sl.repository.item;

public interface OlapConnectionBrowsingCriterion extends RepositoryBrowsingCriterion
{
    @Override
    RepoItemType getItemType();
} // OlapConnectionBrowsingCriterion

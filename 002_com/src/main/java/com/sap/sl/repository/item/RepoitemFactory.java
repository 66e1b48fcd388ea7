/*
 * Creates each item-model object, with one method per class: nodes, folders, the generic item and
 * six item kinds, stored answers, and seven browsing criteria. eINSTANCE comes from
 * RepoitemFactoryImpl.init() when the interface is initialized. getRepoitemPackage returns the
 * metadata whose class IDs these objects carry.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RepoitemFactory extends EFactory {
	RepoitemFactory eINSTANCE = RepoitemFactoryImpl.init();
	RepositoryNode createRepositoryNode();
	RepositoryItem createRepositoryItem();
	RepositoryFolder createRepositoryFolder();
	DslUniverseItem createDslUniverseItem();
	PQueryItem createPQueryItem();
	OlapConnectionItem createOlapConnectionItem();
	UnvUniverseItem createUnvUniverseItem();
	RelationalConnectionItem createRelationalConnectionItem();
	BusinessVariantItem createBusinessVariantItem();
	StoredAnswer createStoredAnswer();
	RepositoryBrowsingCriterion createRepositoryBrowsingCriterion();
	DslUniverseBrowsingCriterion createDslUniverseBrowsingCriterion();
	UnvUniverseBrowsingCriterion createUnvUniverseBrowsingCriterion();
	PQueryBrowsingCriterion createPQueryBrowsingCriterion();
	OlapConnectionBrowsingCriterion createOlapConnectionBrowsingCriterion();
	RelationalConnectionBrowsingCriterion createRelationalConnectionBrowsingCriterion();
	BusinessVariantBrowsingCriterion createBusinessVariantBrowsingCriterion();
	RepoitemPackage getRepoitemPackage();

}

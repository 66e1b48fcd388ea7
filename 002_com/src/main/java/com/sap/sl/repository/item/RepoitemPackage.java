/*
 * Describes the item metamodel to EMF through integer IDs for each class, enum and feature,
 * getters that return the matching EClass, EAttribute, EReference and EEnum objects, and a
 * Literals view that holds those objects as constants. Class IDs run from 0 to 16 and enum IDs
 * from 17 to 19. Feature IDs restart at 0 in each class, and a subclass repeats its parent's IDs
 * before numbering its own, so one ID names the same feature in parent and child. eINSTANCE is
 * built by RepoitemPackageImpl.init() when the interface is first initialized, and Literals reads
 * from it.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RepoitemPackage extends EPackage {
	/**
	 * Name, namespace URI and prefix identify the package; EMF registers a package under its
	 * namespace URI and writes that URI into serialized models, so if it changes, models saved
	 * with the old value no longer resolve to this package.
	 */
	String eNAME = "item";
	String eNS_URI = "http://com.sap.sl.repository.item";
	String eNS_PREFIX = "item";
	RepoitemPackage eINSTANCE = RepoitemPackageImpl.init();
	/**
	 * Base node class: expandable flag 0, name 1, children 2, with feature count 3, so the first
	 * feature a subclass adds takes ID 3.
	 */
	int REPOSITORY_NODE = 0;
	int REPOSITORY_NODE__EXPANDABLE = 0;
	int REPOSITORY_NODE__NAME = 1;
	int REPOSITORY_NODE__CHILDREN = 2;
	int REPOSITORY_NODE_FEATURE_COUNT = 3;
	/**
	 * Repository item keeps node IDs 0 to 2 unchanged and adds item type at 3 and item info at 4;
	 * its count of 5 is where each item kind below starts numbering its own features.
	 */
	int REPOSITORY_ITEM = 1;
	int REPOSITORY_ITEM__EXPANDABLE = 0;
	int REPOSITORY_ITEM__NAME = 1;
	int REPOSITORY_ITEM__CHILDREN = 2;
	int REPOSITORY_ITEM__ITEM_TYPE = 3;
	int REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = 4;
	int REPOSITORY_ITEM_FEATURE_COUNT = 5;
	/**
	 * Folder adds no feature of its own, so its IDs and its count of 3 equal the node's.
	 */
	int REPOSITORY_FOLDER = 2;
	int REPOSITORY_FOLDER__EXPANDABLE = 0;
	int REPOSITORY_FOLDER__NAME = 1;
	int REPOSITORY_FOLDER__CHILDREN = 2;
	int REPOSITORY_FOLDER_FEATURE_COUNT = 3;
	/**
	 * DSL universe item adds nothing beyond repository item, so its count stays 5.
	 */
	int DSL_UNIVERSE_ITEM = 3;
	int DSL_UNIVERSE_ITEM__EXPANDABLE = 0;
	int DSL_UNIVERSE_ITEM__NAME = 1;
	int DSL_UNIVERSE_ITEM__CHILDREN = 2;
	int DSL_UNIVERSE_ITEM__ITEM_TYPE = 3;
	int DSL_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = 4;
	int DSL_UNIVERSE_ITEM_FEATURE_COUNT = 5;
	/**
	 * PQuery item numbers its specification reference 5, right after the inherited ones, which
	 * gives a count of 6.
	 */
	int PQUERY_ITEM = 4;
	int PQUERY_ITEM__EXPANDABLE = 0;
	int PQUERY_ITEM__NAME = 1;
	int PQUERY_ITEM__CHILDREN = 2;
	int PQUERY_ITEM__ITEM_TYPE = 3;
	int PQUERY_ITEM__REPOSITORY_ITEM_INFO = 4;
	int PQUERY_ITEM__PQUERY_SPECIFICATION = 5;
	int PQUERY_ITEM_FEATURE_COUNT = 6;
	/**
	 * Worked example: OLAP connection item inherits IDs 0 to 4, then adds connection specification
	 * 5, source-specified flag 6 and type 7; the count of 8 is 5 inherited plus 3 own.
	 */
	int OLAP_CONNECTION_ITEM = 5;
	int OLAP_CONNECTION_ITEM__EXPANDABLE = 0;
	int OLAP_CONNECTION_ITEM__NAME = 1;
	int OLAP_CONNECTION_ITEM__CHILDREN = 2;
	int OLAP_CONNECTION_ITEM__ITEM_TYPE = 3;
	int OLAP_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = 4;
	int OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = 5;
	int OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = 6;
	int OLAP_CONNECTION_ITEM__TYPE = 7;
	int OLAP_CONNECTION_ITEM_FEATURE_COUNT = 8;
	/**
	 * UNV universe item, like the DSL one, adds no feature, so its count is 5.
	 */
	int UNV_UNIVERSE_ITEM = 6;
	int UNV_UNIVERSE_ITEM__EXPANDABLE = 0;
	int UNV_UNIVERSE_ITEM__NAME = 1;
	int UNV_UNIVERSE_ITEM__CHILDREN = 2;
	int UNV_UNIVERSE_ITEM__ITEM_TYPE = 3;
	int UNV_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = 4;
	int UNV_UNIVERSE_ITEM_FEATURE_COUNT = 5;
	/**
	 * Relational connection item adds connection specification 5 and property bag 6, for a count
	 * of 7.
	 */
	int RELATIONAL_CONNECTION_ITEM = 7;
	int RELATIONAL_CONNECTION_ITEM__EXPANDABLE = 0;
	int RELATIONAL_CONNECTION_ITEM__NAME = 1;
	int RELATIONAL_CONNECTION_ITEM__CHILDREN = 2;
	int RELATIONAL_CONNECTION_ITEM__ITEM_TYPE = 3;
	int RELATIONAL_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = 4;
	int RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION = 5;
	int RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG = 6;
	int RELATIONAL_CONNECTION_ITEM_FEATURE_COUNT = 7;
	/**
	 * Business variant item adds description 5, stored answers 6 and property bag 7, for a count
	 * of 8.
	 */
	int BUSINESS_VARIANT_ITEM = 8;
	int BUSINESS_VARIANT_ITEM__EXPANDABLE = 0;
	int BUSINESS_VARIANT_ITEM__NAME = 1;
	int BUSINESS_VARIANT_ITEM__CHILDREN = 2;
	int BUSINESS_VARIANT_ITEM__ITEM_TYPE = 3;
	int BUSINESS_VARIANT_ITEM__REPOSITORY_ITEM_INFO = 4;
	int BUSINESS_VARIANT_ITEM__DESCRIPTION = 5;
	int BUSINESS_VARIANT_ITEM__STORED_ANSWERS = 6;
	int BUSINESS_VARIANT_ITEM__PROPERTY_BAG = 7;
	int BUSINESS_VARIANT_ITEM_FEATURE_COUNT = 8;
	/**
	 * Stored answer numbers its features from 0, property bag then answer, so its IDs overlap the
	 * node hierarchy's numbers without naming the same features.
	 */
	int STORED_ANSWER = 9;
	int STORED_ANSWER__PROPERTY_BAG = 0;
	int STORED_ANSWER__ANSWER = 1;
	int STORED_ANSWER_FEATURE_COUNT = 2;
	/**
	 * Base browsing criterion: item type 0, property bag 1, count 2; each criterion class from 11
	 * to 16 repeats exactly these two IDs and that count, adding no feature.
	 */
	int REPOSITORY_BROWSING_CRITERION = 10;
	int REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = 0;
	int REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int REPOSITORY_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int DSL_UNIVERSE_BROWSING_CRITERION = 11;
	int DSL_UNIVERSE_BROWSING_CRITERION__ITEM_TYPE = 0;
	int DSL_UNIVERSE_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int DSL_UNIVERSE_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int UNV_UNIVERSE_BROWSING_CRITERION = 12;
	int UNV_UNIVERSE_BROWSING_CRITERION__ITEM_TYPE = 0;
	int UNV_UNIVERSE_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int UNV_UNIVERSE_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int PQUERY_BROWSING_CRITERION = 13;
	int PQUERY_BROWSING_CRITERION__ITEM_TYPE = 0;
	int PQUERY_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int PQUERY_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int OLAP_CONNECTION_BROWSING_CRITERION = 14;
	int OLAP_CONNECTION_BROWSING_CRITERION__ITEM_TYPE = 0;
	int OLAP_CONNECTION_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int OLAP_CONNECTION_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int RELATIONAL_CONNECTION_BROWSING_CRITERION = 15;
	int RELATIONAL_CONNECTION_BROWSING_CRITERION__ITEM_TYPE = 0;
	int RELATIONAL_CONNECTION_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int RELATIONAL_CONNECTION_BROWSING_CRITERION_FEATURE_COUNT = 2;
	int BUSINESS_VARIANT_BROWSING_CRITERION = 16;
	int BUSINESS_VARIANT_BROWSING_CRITERION__ITEM_TYPE = 0;
	int BUSINESS_VARIANT_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int BUSINESS_VARIANT_BROWSING_CRITERION_FEATURE_COUNT = 2;
	/**
	 * Enum IDs follow class IDs 0 to 16, but they are declared out of numeric order: repo item
	 * type 17, OLAP connection item type 18, repository item property 19.
	 */
	int REPO_ITEM_TYPE = 17;
	int REPOSITORY_ITEM_PROPERTY = 19;
	int OLAP_CONNECTION_ITEM_TYPE = 18;

	/**
	 * Each getter returns the metadata object for one class, attribute, reference or enum; a
	 * feature getter joins class and feature names with an underscore, matching the ID constants
	 * above.
	 */
	EClass getRepositoryNode();
	EAttribute getRepositoryNode_Expandable();
	EAttribute getRepositoryNode_Name();
	EReference getRepositoryNode_Children();
	EClass getRepositoryItem();
	EAttribute getRepositoryItem_ItemType();
	EReference getRepositoryItem_RepositoryItemInfo();
	EClass getRepositoryFolder();
	EClass getDslUniverseItem();
	EClass getPQueryItem();
	EReference getPQueryItem_PQuerySpecification();
	EClass getOlapConnectionItem();
	EReference getOlapConnectionItem_ConnectionSpecification();
	EAttribute getOlapConnectionItem_SourceSpecified();
	EAttribute getOlapConnectionItem_Type();
	EClass getUnvUniverseItem();
	EClass getRelationalConnectionItem();
	EReference getRelationalConnectionItem_ConnectionSpecification();
	EReference getRelationalConnectionItem_PropertyBag();
	/**
	 * Business variant getters cover only the three features that class adds; the inherited name,
	 * children, item type and item info come from the node and item getters.
	 */
	EClass getBusinessVariantItem();
	EAttribute getBusinessVariantItem_Description();
	EReference getBusinessVariantItem_StoredAnswers();
	EReference getBusinessVariantItem_PropertyBag();
	EClass getStoredAnswer();
	EReference getStoredAnswer_PropertyBag();
	EReference getStoredAnswer_Answer();
	EClass getRepositoryBrowsingCriterion();
	EAttribute getRepositoryBrowsingCriterion_ItemType();
	EReference getRepositoryBrowsingCriterion_PropertyBag();
	EClass getDslUniverseBrowsingCriterion();
	EClass getUnvUniverseBrowsingCriterion();
	EClass getPQueryBrowsingCriterion();
	EClass getOlapConnectionBrowsingCriterion();
	EClass getRelationalConnectionBrowsingCriterion();
	EClass getBusinessVariantBrowsingCriterion();
	/**
	 * Enum getters return EEnum metadata, in the same order as the Literals enum constants below
	 * rather than in ID order.
	 */
	EEnum getRepoItemType();
	EEnum getRepositoryItemProperty();
	EEnum getOlapConnectionItemType();
	/**
	 * Returns the factory that creates instances of the classes this package describes.
	 */
	RepoitemFactory getRepoitemFactory();

	/**
	 * Each Literals field calls the matching getter on eINSTANCE once, when Literals is first
	 * initialized, so reading it never repeats the lookup; for example, eGet with
	 * OLAP_CONNECTION_ITEM__TYPE reads the same feature that has ID 7 above.
	 */
	public interface Literals {
		EClass REPOSITORY_NODE = eINSTANCE.getRepositoryNode();
		EAttribute REPOSITORY_NODE__EXPANDABLE = eINSTANCE.getRepositoryNode_Expandable();
		EAttribute REPOSITORY_NODE__NAME = eINSTANCE.getRepositoryNode_Name();
		EReference REPOSITORY_NODE__CHILDREN = eINSTANCE.getRepositoryNode_Children();
		EClass REPOSITORY_ITEM = eINSTANCE.getRepositoryItem();
		EAttribute REPOSITORY_ITEM__ITEM_TYPE = eINSTANCE.getRepositoryItem_ItemType();
		EReference REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItem_RepositoryItemInfo();
		EClass REPOSITORY_FOLDER = eINSTANCE.getRepositoryFolder();
		EClass DSL_UNIVERSE_ITEM = eINSTANCE.getDslUniverseItem();
		EClass PQUERY_ITEM = eINSTANCE.getPQueryItem();
		EReference PQUERY_ITEM__PQUERY_SPECIFICATION = eINSTANCE.getPQueryItem_PQuerySpecification();
		EClass OLAP_CONNECTION_ITEM = eINSTANCE.getOlapConnectionItem();
		EReference OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getOlapConnectionItem_ConnectionSpecification();
		EAttribute OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = eINSTANCE.getOlapConnectionItem_SourceSpecified();
		EAttribute OLAP_CONNECTION_ITEM__TYPE = eINSTANCE.getOlapConnectionItem_Type();
		EClass UNV_UNIVERSE_ITEM = eINSTANCE.getUnvUniverseItem();
		EClass RELATIONAL_CONNECTION_ITEM = eINSTANCE.getRelationalConnectionItem();
		EReference RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getRelationalConnectionItem_ConnectionSpecification();
		EReference RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG = eINSTANCE.getRelationalConnectionItem_PropertyBag();
		EClass BUSINESS_VARIANT_ITEM = eINSTANCE.getBusinessVariantItem();
		EAttribute BUSINESS_VARIANT_ITEM__DESCRIPTION = eINSTANCE.getBusinessVariantItem_Description();
		EReference BUSINESS_VARIANT_ITEM__STORED_ANSWERS = eINSTANCE.getBusinessVariantItem_StoredAnswers();
		EReference BUSINESS_VARIANT_ITEM__PROPERTY_BAG = eINSTANCE.getBusinessVariantItem_PropertyBag();
		EClass STORED_ANSWER = eINSTANCE.getStoredAnswer();
		EReference STORED_ANSWER__PROPERTY_BAG = eINSTANCE.getStoredAnswer_PropertyBag();
		EReference STORED_ANSWER__ANSWER = eINSTANCE.getStoredAnswer_Answer();
		EClass REPOSITORY_BROWSING_CRITERION = eINSTANCE.getRepositoryBrowsingCriterion();
		EAttribute REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = eINSTANCE.getRepositoryBrowsingCriterion_ItemType();
		EReference REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG = eINSTANCE.getRepositoryBrowsingCriterion_PropertyBag();
		EClass DSL_UNIVERSE_BROWSING_CRITERION = eINSTANCE.getDslUniverseBrowsingCriterion();
		EClass UNV_UNIVERSE_BROWSING_CRITERION = eINSTANCE.getUnvUniverseBrowsingCriterion();
		EClass PQUERY_BROWSING_CRITERION = eINSTANCE.getPQueryBrowsingCriterion();
		EClass OLAP_CONNECTION_BROWSING_CRITERION = eINSTANCE.getOlapConnectionBrowsingCriterion();
		EClass RELATIONAL_CONNECTION_BROWSING_CRITERION = eINSTANCE.getRelationalConnectionBrowsingCriterion();
		EClass BUSINESS_VARIANT_BROWSING_CRITERION = eINSTANCE.getBusinessVariantBrowsingCriterion();
		/**
		 * The three enum constants sit in getter order, with OLAP connection item type, ID 18,
		 * listed last.
		 */
		EEnum REPO_ITEM_TYPE = eINSTANCE.getRepoItemType();
		EEnum REPOSITORY_ITEM_PROPERTY = eINSTANCE.getRepositoryItemProperty();
		EEnum OLAP_CONNECTION_ITEM_TYPE = eINSTANCE.getOlapConnectionItemType();

	}

}

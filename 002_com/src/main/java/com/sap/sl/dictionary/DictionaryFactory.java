/*
 * EMF factory interface with one create method for each dictionary model type, from the Dictionary
 * root down to the geo, group and custom sort objects. It also returns the package that describes
 * those types. An instance is reached through the static eINSTANCE field.
 */
package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DictionaryFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	DictionaryFactory eINSTANCE = DictionaryFactoryImpl.init();

	Dictionary createDictionary();
	GroupingVariable createGroupingVariable();
	Variable createVariable();
	Link createLink();
	RefCell createRefCell();
	DimensionExpression createDimensionExpression();
	HierarchyExpression createHierarchyExpression();
	LevelExpression createLevelExpression();
	AttributeExpression createAttributeExpression();
	MeasureExpression createMeasureExpression();
	CustomSort createCustomSort();
	CustomSortValue createCustomSortValue();
	CompatibleObjectSet createCompatibleObjectSet();
	Group createGroup();
	GeoInfos createGeoInfos();
	GeoProperties createGeoProperties();

	/**
	 * Returns the package supported by this factory.
	 */
	DictionaryPackage getDictionaryPackage();
}

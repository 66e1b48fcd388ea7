/*
 * Gives callers one entry point for building universe model objects: an abstract create method
 * returns an object of each model class, eINSTANCE holds the implementation that
 * UniverseFactoryImpl.init() supplies, and getUniversePackage links the factory back to the
 * package's meta objects.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.impl.UniverseFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the legacy universe model: one create method per class.
 */
public interface UniverseFactory extends EFactory {
	/**
	 * Assigned when the interface is initialized, so the first use of UniverseFactory runs
	 * UniverseFactoryImpl.init() before any create call.
	 */
	UniverseFactory eINSTANCE = UniverseFactoryImpl.init();

	XIEntity createXIEntity();

	XIBOObjectItem createXIBOObjectItem();

	XIBOClass createXIBOClass();

	XIBOCondition createXIBOCondition();

	XIBOObject createXIBOObject();

	XITable createXITable();

	XIColumn createXIColumn();

	XIInputColumn createXIInputColumn();

	XIContext createXIContext();

	XIConnection createXIConnection();

	XIFragment createXIFragment();

	XIExpressionFragment createXIExpressionFragment();

	XIGraphicalComment createXIGraphicalComment();

	XIHierarchy createXIHierarchy();

	XIJoin createXIJoin();

	XIParameters createXIParameters();

	XIPrompt createXIPrompt();

	XIReference createXIReference();

	XISQLFragment createXISQLFragment();

	XIUniverse createXIUniverse();

	XIUniverseReference createXIUniverseReference();

	XIUniverseCoreIDInfo createXIUniverseCoreIDInfo();

	XIColumnMapping createXIColumnMapping();

	XILov createXILov();

	XIAggregateAware createXIAggregateAware();

	XIKey createXIKey();

	UniversePackage getUniversePackage();
}

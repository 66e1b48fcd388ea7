/*
 * EMF factory for the named-set model, with one create method per model class. The shared instance
 * is built by NamedSetFactoryImpl.init when the interface is initialized, and getNamedSetPackage
 * leads to the matching metadata.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.namedsets.impl.NamedSetFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface NamedSetFactory extends EFactory {
	NamedSetFactory eINSTANCE = NamedSetFactoryImpl.init();

	NamedSet createNamedSet();

	SetItem createSetItem();

	MemberSetItem createMemberSetItem();

	LevelSetItem createLevelSetItem();

	CalculatedMemberSetItem createCalculatedMemberSetItem();

	NamedSetSetItem createNamedSetSetItem();

	FunctionSetItem createFunctionSetItem();

	PromptSetItem createPromptSetItem();

	NamedSetPackage getNamedSetPackage();

}

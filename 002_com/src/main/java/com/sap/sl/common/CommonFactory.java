/*
 * Declares the EMF factory that creates Field, PropertyBag and Property objects and returns their
 * package.
 */
package com.sap.sl.common;

public interface CommonFactory extends org.eclipse.emf.ecore.EFactory
{
	CommonFactory eINSTANCE = com.sap.sl.common.impl.CommonFactoryImpl.init();

	Field createField();
	PropertyBag createPropertyBag();
	Property createProperty();

	CommonPackage getCommonPackage();
}

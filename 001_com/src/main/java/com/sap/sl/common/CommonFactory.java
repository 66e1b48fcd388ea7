/*
 * Factory for the common model, whose shared instance creates Field objects and returns the
 * package.
 */
package com.sap.sl.common;

import com.sap.sl.common.impl.CommonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CommonFactory extends EFactory {
	CommonFactory eINSTANCE = CommonFactoryImpl.init();

	Field createField();

	CommonPackage getCommonPackage();

} //CommonFactory

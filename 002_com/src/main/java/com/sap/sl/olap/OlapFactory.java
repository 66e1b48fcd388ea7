package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 *
 * @see com.sap.sl.olap.OlapPackage
 * @generated
 */
public interface OlapFactory extends EFactory {
	OlapFactory eINSTANCE = OlapFactoryImpl.init();

	ConnectionSpecification createConnectionSpecification();

	OlapPackage getOlapPackage();

} //OlapFactory

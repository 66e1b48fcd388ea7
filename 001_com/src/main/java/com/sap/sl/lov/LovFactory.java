package com.sap.sl.lov;

import com.sap.sl.lov.impl.LovFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Interface definition of a factory for the model objects of the "lov"
 * package.
 * 
 * 
 * @see com.sap.sl.lov.LovPackage
 */
public interface LovFactory extends EFactory
{

	/**
	 * The unique factory instance.
	 */
	LovFactory eINSTANCE = LovFactoryImpl.init();

	/**
	 * LovProviderSettings creation operator. 
	 */
	LovProviderSettings createLovProviderSettings();
	
	/**
	 * Search settings creation operator. 
	 */
	SearchSettings createSearchSettings();
	
	/**
	 * Sort settings creation operator. 
	 */
	SortSettings createSortSettings();
	
	/**
	 * LovInfo creation operator. 
	 */
	LovInfo createLovInfo();
	
	/**
	 * LovProperties creation operator. 
	 */
	LovProperties createLovProperties();

	/**
	 * Returns the package supported by this factory.
	 * 
	 */
	LovPackage getLovPackage();

}

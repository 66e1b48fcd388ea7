package com.torvevia.xi.sdk.universe.aw;

import com.torvevia.xi.sdk.universe.aw.impl.AwFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for the aw package. Its instance is created once, when the interface is first loaded.
 */
public interface AwFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	AwFactory eINSTANCE = AwFactoryImpl.init() ;

	/**
	 * Get the aw package.
	 * @return package
	 */
	AwPackage getAwPackage() ;
}

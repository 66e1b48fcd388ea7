package com.torvevia.xi.sdk.universe.aw;

import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

public interface AwPackage extends EPackage {

	String eNAME = "aw" ;
	String eNS_URI = "http://com.torvevia.xi.sdk.universe.aw" ;
	String eNS_PREFIX = "aw" ;
	/**
	 * Built by AwPackageImpl.init(), so loading this interface also registers the package and the
	 * packages it refers to.
	 */
	AwPackage eINSTANCE = AwPackageImpl.init() ;

	/**
	 * The Point  data type
	 */
	int POINT = 0 ;
	
	/**
	 * The Rectangle data type
	 */
	int RECTANGLE = 1 ;
	
	/**
	 * The Color data type
	 */
	int COLOR = 2 ;
	
	/**
	 * Get the point data type
	 */
	EDataType getPoint() ;
	
	/**
	 * Get the rectangle data type.
	 * @return rectangle data type.
	 */
	EDataType getRectangle() ;
	
	/**
	 * Get the color data type.
	 * @return color data type.
	 */
	EDataType getColor() ;
	
	/**
	 * Get the factory
	 * @return the factory
	 */
	AwFactory getAwFactory() ;
	
	/**
	 * Literals.
	 */
	interface Literals {
		
		/**
		 * These are read from eINSTANCE when Literals is first loaded, so they are non-null only
		 * after init() has created the data types.
		 */
		EDataType POINT = AwPackage.eINSTANCE.getPoint() ;
		EDataType RECTANGLE = AwPackage.eINSTANCE.getRectangle() ;
		EDataType COLOR = AwPackage.eINSTANCE.getColor() ;		
	}

}

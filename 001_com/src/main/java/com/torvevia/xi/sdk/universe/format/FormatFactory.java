package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.format.impl.FormatFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory for the format model objects. Its instance is created by FormatFactoryImpl.init() when
 * the interface is first loaded.
 */
public interface FormatFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	FormatFactory eINSTANCE = FormatFactoryImpl.init() ;

	/**
	 * Create an instance of ShadingFormat.
	 */
	ShadingFormat createShadingFormat() ;
	
	/**
	 * Create an instance of FontFormat.
	 */
	FontFormat createFontFormat() ;

	/**
	 * Create an instance of AlignmentFormat.
	 */
	AlignmentFormat createAlignmentFormat() ;

	/**
	 * Create an instance of BorderStyle.
	 */
	BorderStyle createBorderStyle() ;
	
	/**
	 * Create an instance of BorderFormat.
	 */
	BorderFormat createBorderFormat() ;
	

	/**
	 * Create an instance of DisplayFormat.
	 */
	DisplayFormat createDisplayFormat() ;
	
	/**
	 * Create an instance of NumberFormat.
	 */
	NumberFormat createNumberFormat() ;

	/**
	 * Create an instance of DateFormat.
	 */
	DateFormat createDateFormat() ;

	/** 
	 * Create an instance of TextFormat. 
	 */
	TextFormat createTextFormat() ;
	
	/**
	 * Get the format package.
	 * @return package
	 */
	FormatPackage getFormatPackage() ;
	
}

package com.torvevia.mds.businessquery;

import com.torvevia.mds.businessquery.impl.BusinessQueryFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.torvevia.mds.businessquery.BusinessQueryPackage
 * @generated
 */
public interface BusinessQueryFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	BusinessQueryFactory eINSTANCE = BusinessQueryFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>BusinessQuery</em>'.
	 * @generated
	 */
	BusinessQuery createBusinessQuery();

	/**
	 * Returns a new object of class '<em>BusinessQueryAnswer</em>'.
	 * @generated
	 */
	BusinessQueryAnswer createBusinessQueryAnswer();

	/**
	 * Returns the package supported by this factory.
	 * @generated
	 */
	BusinessQueryPackage getBusinessQueryPackage();

} //BusinessQueryFactory

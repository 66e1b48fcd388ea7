package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.impl.PQuerySpecificationFactoryImpl;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for query specifications.
 * <!-- end-user-doc -->
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage
 * @generated
 */
public interface PQuerySpecificationFactory {

    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	PQuerySpecificationFactory INSTANCE = PQuerySpecificationFactoryImpl.init();

	/**
	 * Creates a new query specification.
	 * 
	 * @param connectionSpecification
	 *            The information used for the sapbw connection
	 * @param navigationState
	 *            The navigation state.
	 */
	PQuerySpecification createPQuerySpecification(ConnectionSpecification connectionSpecification, String navigationState);
	PQuerySpecification createPQuerySpecification(RepositoryItemInfo connectionRepositoryItemInfo, String navigationState);
	PQuerySpecification createPQuerySpecification(String cubeRepositoryItemInfo, String navigationState);
	PQuerySpecification createPQuerySpecification(String cubeRepositoryItemInfo, String navigationState, String catalogOverload, String cubeOverload);

}

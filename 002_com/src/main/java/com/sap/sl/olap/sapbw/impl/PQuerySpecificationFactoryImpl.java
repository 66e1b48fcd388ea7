/*
 * Builds PQuerySpecification objects from the different ways a caller can name the connection: a
 * ConnectionSpecification, a RepositoryItemInfo, or a cuid string, with an optional catalog and
 * cube override. Each overload asks SapbwFactory.eINSTANCE for a new empty specification, fills in
 * the navigation state and the connection fields, and returns it. No specification is shared or
 * cached between calls, and the factory itself holds no state.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

public class PQuerySpecificationFactoryImpl implements PQuerySpecificationFactory {

	/**
	 * Returns a new factory on every call rather than a shared instance; because the factory has
	 * no fields, separate instances behave alike.
	 */
	public static PQuerySpecificationFactoryImpl init(){
		return new PQuerySpecificationFactoryImpl();
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.sapbw.PQuerySpecificationFactory#createPQuerySpecification(com.sap.sl.olap.ConnectionSpecification, java.lang.String)
	 */
	public PQuerySpecification createPQuerySpecification(
			ConnectionSpecification connectionSpecification,
			String navigationState) {
		// Only the connection specification is filled here; the repository item info stays null
		// and the overrides keep their defaults, an empty catalog and a null cube.
		PQuerySpecification pQuerySpecification =	SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setConnectionSpecification(connectionSpecification);
		pQuerySpecification.setNavigationState(navigationState);
		return pQuerySpecification;
	}

	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.sapbw.PQuerySpecificationFactory#createPQuerySpecification(com.sap.sl.repository.item.info.RepositoryItemInfo, java.lang.String)
	 */
	public PQuerySpecification createPQuerySpecification(
			RepositoryItemInfo connectionRepositoryItemInfo,
			String navigationState) {
		// Fills the repository item info instead of the connection specification, which stays
		// null.
		PQuerySpecification pQuerySpecification =	SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setNavigationState(navigationState);
		pQuerySpecification.setConnectionRepositoryItemInfo(connectionRepositoryItemInfo);
		return pQuerySpecification;
	}

	/* (non-Javadoc)
	 * @see com.sap.sl.olap.sapbw.PQuerySpecificationFactory#createPQuerySpecification(java.lang.String, java.lang.String)
	 */
	public PQuerySpecification createPQuerySpecification(String cuid,
			String navigationState) {
		PQuerySpecification pQuerySpecification =	SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setNavigationState(navigationState);
		// The cuid is wrapped in a CmsItemInfo built with null as its second argument, and that
		// object becomes the connection repository item info, giving the same result shape as the
		// RepositoryItemInfo overload.
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
		pQuerySpecification.setConnectionRepositoryItemInfo(cmsItemInfo);
		return pQuerySpecification;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.olap.sapbw.PQuerySpecificationFactory#createPQuerySpecification(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public PQuerySpecification createPQuerySpecification(String cuid,
			String catalog, String cube, String navigationState) {
		PQuerySpecification pQuerySpecification =	SapbwFactory.eINSTANCE.createPQuerySpecification();
		pQuerySpecification.setNavigationState(navigationState);
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
		pQuerySpecification.setConnectionRepositoryItemInfo(cmsItemInfo);
		// Catalog and cube are stored unchanged. The catalog default is an empty string, so
		// passing a null catalog leaves it counted as set by eIsSet, while a null cube stays
		// unset.
		pQuerySpecification.setConnectionCatalogOverload(catalog);
		pQuerySpecification.setConnectionCubeOverload(cube);
		return pQuerySpecification;
	}

}

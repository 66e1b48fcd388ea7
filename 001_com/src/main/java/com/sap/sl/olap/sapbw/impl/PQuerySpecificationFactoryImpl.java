/*
 * Builds PQuerySpecification objects through SapbwFactory.eINSTANCE, each with a navigation state
 * and one way of naming the connection. Every overload creates a fresh specification, fills it
 * through its setters and returns it. The connection comes as a ConnectionSpecification, a
 * RepositoryItemInfo, or a CUID wrapped into a CmsItemInfo. The factory holds no fields, so calls
 * need no particular order.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.PQuerySpecificationFactory;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

public class PQuerySpecificationFactoryImpl implements PQuerySpecificationFactory
{
	/**
	 * Returns a new factory on every call rather than a shared instance.
	 */
	public static PQuerySpecificationFactoryImpl init()
	{
		return new PQuerySpecificationFactoryImpl();
	}


	@Override
	public PQuerySpecification createPQuerySpecification( ConnectionSpecification connectionSpecification, String navigationState )
	{
		final SapbwFactory factory = SapbwFactory.eINSTANCE;

		final PQuerySpecification pQuerySpecification = factory.createPQuerySpecification();
		pQuerySpecification.setConnectionSpecification( connectionSpecification );
		pQuerySpecification.setNavigationState( navigationState );
		return pQuerySpecification;
	}

	@Override
	public PQuerySpecification createPQuerySpecification( RepositoryItemInfo connectionRepositoryItemInfo, String navigationState )
	{
		final SapbwFactory factory = SapbwFactory.eINSTANCE;

		final PQuerySpecification pQuerySpecification = factory.createPQuerySpecification();
		pQuerySpecification.setNavigationState( navigationState );
		pQuerySpecification.setConnectionRepositoryItemInfo( connectionRepositoryItemInfo );
		return pQuerySpecification;
	}
	/**
	 * The CUID is wrapped by RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo with null as its
	 * second argument and stored as the connection repository item info.
	 */
	@Override
	public PQuerySpecification createPQuerySpecification( String cuid, String navigationState )
	{
		final SapbwFactory factory = SapbwFactory.eINSTANCE;

		final PQuerySpecification pQuerySpecification = factory.createPQuerySpecification();
		pQuerySpecification.setNavigationState( navigationState );
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( cuid, null );
		pQuerySpecification.setConnectionRepositoryItemInfo( cmsItemInfo );
		return pQuerySpecification;
	}

	/**
	 * Works like the CUID variant, then stores catalog and cube unchanged as the connection
	 * overload values.
	 */
	@Override
	public PQuerySpecification createPQuerySpecification( String cuid, String catalog, String cube, String navigationState )
	{
		final SapbwFactory factory = SapbwFactory.eINSTANCE;

		final PQuerySpecification pQuerySpecification = factory.createPQuerySpecification();
		pQuerySpecification.setNavigationState( navigationState );
		final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo( cuid, null );
		pQuerySpecification.setConnectionRepositoryItemInfo( cmsItemInfo );
		pQuerySpecification.setConnectionCatalogOverload( catalog );
		pQuerySpecification.setConnectionCubeOverload( cube );
		return pQuerySpecification;
	}



}

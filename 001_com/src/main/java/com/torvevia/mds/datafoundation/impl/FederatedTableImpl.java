package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.FederatedTable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FederatedTable</b></em>'.
 *
 * @generated
 */
public class FederatedTableImpl extends TableImpl implements FederatedTable
{
	/**
	 * @generated
	 */
	protected FederatedTableImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DatafoundationPackage.Literals.FEDERATED_TABLE;
	}


} //FederatedTableImpl

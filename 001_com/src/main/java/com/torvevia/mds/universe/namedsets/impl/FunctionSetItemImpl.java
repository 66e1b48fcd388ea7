package com.torvevia.mds.universe.namedsets.impl;

import com.torvevia.mds.universe.namedsets.FunctionSetItem;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>FunctionSetItem</b></em>'.
 *
 * @generated
 */
public class FunctionSetItemImpl extends SetItemImpl implements FunctionSetItem
{
	/**
	 * @generated
	 */
	protected FunctionSetItemImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return NamedSetPackage.Literals.FUNCTION_SET_ITEM;
	}


} //FunctionSetItemImpl

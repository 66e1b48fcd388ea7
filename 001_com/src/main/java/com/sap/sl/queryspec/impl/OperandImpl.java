/*
 * An EMF model object for operands whose getRequest starts at this object, follows eContainer
 * links upward, and returns the first BOQuery it reaches, or null when none encloses it.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class OperandImpl extends EObjectImpl implements Operand
{
	protected OperandImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return QueryspecPackage.Literals.OPERAND;
	}

	public BOQuery getRequest()
	{
		EObject currentObject = this;

		while (currentObject != null)
		{
			if (currentObject instanceof BOQuery)
				return (BOQuery) currentObject;

			currentObject = currentObject.eContainer();
		}

		return null;
	}

}

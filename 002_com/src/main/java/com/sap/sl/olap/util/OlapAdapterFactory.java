/*
 * Builds adapters for objects of the OLAP model package. isFactoryForType accepts the package
 * itself or any EObject whose class belongs to it. createAdapter sends the target through an
 * OlapSwitch to one create method per model type, with a fallback for other objects. Each create
 * method returns null, so a subclass supplies real adapters by overriding them.
 */
package com.sap.sl.olap.util;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class OlapAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * Static, so the first constructor call sets it and every instance shares it; isFactoryForType
	 * compares against it by identity.
	 */
	protected static OlapPackage modelPackage;

	public OlapAdapterFactory()
	{
		if (modelPackage == null) {
			modelPackage = OlapPackage.eINSTANCE;
		}
	}

	public boolean isFactoryForType(Object object)
	{
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	protected OlapSwitch<Adapter> modelSwitch =
		new OlapSwitch<Adapter>()
		{
			@Override
			public Adapter caseConnectionSpecification(ConnectionSpecification object)
			{
				return createConnectionSpecificationAdapter();
			}
			@Override
			public Adapter caseOlapSource(OlapSource object)
			{
				return createOlapSourceAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object)
			{
				return createEObjectAdapter();
			}
		};

	@Override
	public Adapter createAdapter(Notifier target)
	{
		// The cast means a target that is not an EObject throws ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createConnectionSpecificationAdapter()
	{
		return null;
	}

	public Adapter createOlapSourceAdapter()
	{
		return null;
	}

	public Adapter createEObjectAdapter()
	{
		return null;
	}

}

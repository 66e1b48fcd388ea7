/*
 * Builds adapters for relational model objects: createAdapter casts the target to EObject and
 * hands it to a RelationalSwitch, which goes to the connection-specification case or the default
 * case. Both create methods return null, so this factory yields adapters only when a subclass
 * overrides them.
 */
package com.sap.sl.relational.util;

import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.RelationalPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class RelationalAdapterFactory extends AdapterFactoryImpl
{
    protected static RelationalPackage modelPackage;

    public RelationalAdapterFactory()
    {
        // modelPackage is static and is set by the first constructor call, so every instance
        // compares against the same package object.
        if (modelPackage == null)
        {
            modelPackage = RelationalPackage.eINSTANCE;
        }
    }

    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        // Any EObject counts when its EClass belongs to the relational package; null and objects
        // that are not EObjects fall through to false.
        if (object instanceof EObject)
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    protected RelationalSwitch<Adapter> modelSwitch =
        new RelationalSwitch<Adapter>()
        {
            @Override
            public Adapter caseConnectionSpecification(ConnectionSpecification object)
            {
                return createConnectionSpecificationAdapter();
            }

            @Override
            public Adapter defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject)target);
    }

    public Adapter createConnectionSpecificationAdapter()
    {
        return null;
    }

    public Adapter createEObjectAdapter()
    {
        return null;
    }
}

package com.torvevia.mds.toolkit.security.util;

import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 */
public class SecurityAdapterFactory extends AdapterFactoryImpl
{

    /**
     * The cached model package, shared by all instances of this factory.
     */
    protected static SecurityPackage modelPackage;

    /**
     * Creates the adapter factory
     */
    public SecurityAdapterFactory()
    {
        // Lazily caches the package singleton on first construction; all later instances reuse the
        // same static reference.
        if (modelPackage == null)
        {
            modelPackage = SecurityPackage.eINSTANCE;
        }
    }

    /**
     * Test whether the object is a model object belonging to this model.
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        // Only model objects whose class belongs to this package are claimed, so adapters for
        // other packages fall through to other factories.
        if (object instanceof EObject)
        {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected SecuritySwitch<Adapter> modelSwitch = new SecuritySwitch<Adapter>()
    {

        // Overrides return null by default, meaning no adapter; subclasses override the createXXX
        // methods to supply one.
        @Override
        public Adapter caseDataPrincipal(DataPrincipal object)
        {
            return createDataPrincipalAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }

    };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        // The cast assumes every target is an EObject; a Notifier that is not one throws
        // ClassCastException here.
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.toolkit.security.DataPrincipal <em>Data Principal</em>}'.
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * @return the new adapter.
     */
    public Adapter createDataPrincipalAdapter()
    {
        // Returning null lets the switch fall through, so the default case or a supertype case can
        // handle the object.
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}

package com.sap.sl.sdk.authoring.commons.internal.emf.util;

import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.Property;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl;
import com.sap.sl.sdk.framework.IStatus;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl
 * @generated
 */
public class CommonsAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static CommonsPackageImpl modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public CommonsAdapterFactory()
    {
        if (modelPackage == null)
            modelPackage = CommonsPackageImpl.eINSTANCE;
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
            return true;
        if (object instanceof EObject)
            return ((EObject) object).eClass().getEPackage() == modelPackage ? true : false;
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected CommonsSwitch<Adapter> modelSwitch = new CommonsSwitch<Adapter>()
    {
        @Override
        public Adapter caseSlResource(SlResource object)
        {
            return createSlResourceAdapter();
        }

        @Override
        public Adapter caseIdentifiable(Identifiable object)
        {
            return createIdentifiableAdapter();
        }

        @Override
        public Adapter caseNameable(Nameable object)
        {
            return createNameableAdapter();
        }

        @Override
        public Adapter caseCustomizable(Customizable object)
        {
            return createCustomizableAdapter();
        }

        @Override
        public Adapter caseProperty(Property object)
        {
            return createPropertyAdapter();
        }

        @Override
        public Adapter caseUniverseReference(UniverseReference object)
        {
            return createUniverseReferenceAdapter();
        }

        @Override
        public Adapter caseInheritable(Inheritable object)
        {
            return createInheritableAdapter();
        }

        @Override
        public Adapter caseInheritedData(InheritedData object)
        {
            return createInheritedDataAdapter();
        }

        @Override
        public Adapter caseBlItemInheritedData(BlItemInheritedData object)
        {
            return createBlItemInheritedDataAdapter();
        }

        @Override
        public Adapter caseQueryScriptProperty(QueryScriptProperty object)
        {
            return createQueryScriptPropertyAdapter();
        }

        @Override
        public Adapter caseCustomProperty(CustomProperty object)
        {
            return createCustomPropertyAdapter();
        }

        @Override
        public Adapter caseQueryScriptCustomizable(QueryScriptCustomizable object)
        {
            return createQueryScriptCustomizableAdapter();
        }

        @Override
        public Adapter caseIStatus(IStatus object)
        {
            return createIStatusAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object)
        {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.SlResource <em>Resource</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.SlResource
     * @generated
     */
    public Adapter createSlResourceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.Identifiable
     * @generated
     */
    public Adapter createIdentifiableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Nameable <em>Nameable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.Nameable
     * @generated
     */
    public Adapter createNameableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Customizable <em>Customizable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.Customizable
     * @generated
     */
    public Adapter createCustomizableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Property <em>Property</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.Property
     * @generated
     */
    public Adapter createPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.CustomProperty <em>Custom Property</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.CustomProperty
     * @generated
     */
    public Adapter createCustomPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable <em>Query Script Customizable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable
     * @generated
     */
    public Adapter createQueryScriptCustomizableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.framework.IStatus <em>IStatus</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.framework.IStatus
     * @generated
     */
    public Adapter createIStatusAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.UniverseReference <em>Universe Reference</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.UniverseReference
     * @generated
     */
    public Adapter createUniverseReferenceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.Inheritable <em>Inheritable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.Inheritable
     * @generated
     */
    public Adapter createInheritableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.InheritedData <em>Inherited Data</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.InheritedData
     * @generated
     */
    public Adapter createInheritedDataAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.BlItemInheritedData <em>Bl Item Inherited Data</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.BlItemInheritedData
     * @generated
     */
    public Adapter createBlItemInheritedDataAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.sl.sdk.authoring.commons.QueryScriptProperty <em>Query Script Property</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.sap.sl.sdk.authoring.commons.QueryScriptProperty
     * @generated
     */
    public Adapter createQueryScriptPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

} // CommonsAdapterFactory

package com.torvevia.mds.universe.lov.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.universe.lov.UniverseLovPackage
 * @generated
 */
public class UniverseLovAdapterFactory extends AdapterFactoryImpl 
{
	/**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static UniverseLovPackage modelPackage;
	
	/**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public UniverseLovAdapterFactory() 
	{
		if (modelPackage == null) 
		{
			modelPackage = UniverseLovPackage.eINSTANCE;
		}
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
		{
			return true;
		}
		if (object instanceof EObject) 
		{
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected UniverseLovSwitch<Adapter> modelSwitch =
		new UniverseLovSwitch<Adapter>()
        {
			public Adapter caseBusinessObjectLov(BusinessObjectLov object)
            {
              return createBusinessObjectLovAdapter();
            }
			public Adapter caseBusinessQueryLov(BusinessQueryLov object)
            {
              return createBusinessQueryLovAdapter();
            }
			public Adapter caseIdentifiable(Identifiable object)
            {
              return createIdentifiableAdapter();
            }
			public Adapter caseEntity(Entity object)
            {
              return createEntityAdapter();
            }
			public Adapter casePropertyBagSupport(PropertyBagSupport object)
            {
              return createPropertyBagSupportAdapter();
            }
			public Adapter caseHiddenSupport(HiddenSupport object)
            {
              return createHiddenSupportAdapter();
            }
			public Adapter caseLov(Lov object)
            {
              return createLovAdapter();
            }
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
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.lov.BusinessObjectLov <em>Business Object Lov</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.universe.lov.BusinessObjectLov
     * @generated
     */
    public Adapter createBusinessObjectLovAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.universe.lov.BusinessQueryLov <em>Business Query Lov</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.universe.lov.BusinessQueryLov
     * @generated
     */
    public Adapter createBusinessQueryLovAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     * @generated
     */
    public Adapter createIdentifiableAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     * @generated
     */
    public Adapter createEntityAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.PropertyBagSupport
     * @generated
     */
    public Adapter createPropertyBagSupportAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.HiddenSupport
     * @generated
     */
    public Adapter createHiddenSupportAdapter()
	{
		return null;
	}

	/**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.parameter.lov.Lov <em>Lov</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.parameter.lov.Lov
     * @generated
     */
    public Adapter createLovAdapter()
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

} //UniverseLovAdapterFactory

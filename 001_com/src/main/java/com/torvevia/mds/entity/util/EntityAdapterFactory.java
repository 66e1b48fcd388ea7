package com.torvevia.mds.entity.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @generated
 * @see com.torvevia.mds.entity.EntityPackage
 */
public class EntityAdapterFactory extends AdapterFactoryImpl
{
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static EntityPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public EntityAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = EntityPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc --> This implementation returns <code>true</code> if
     * the object is either the model's package or is an instance object of the
     * model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected EntitySwitch<Adapter> modelSwitch = new EntitySwitch<Adapter>()
            {

                @Override
                public Adapter caseEntity(Entity object)
                {
                    return createEntityAdapter();
                }

                @Override
                public Adapter caseIdentifiable(Identifiable object)
                {
                    return createIdentifiableAdapter();
                }

                @Override
                public Adapter caseHiddenSupport(HiddenSupport object)
                {
                    return createHiddenSupportAdapter();
                }

                @Override
                public Adapter casePropertyBagSupport(PropertyBagSupport object)
                {
                    return createPropertyBagSupportAdapter();
                
                }

                @Override
                public Adapter casePropertyBag(PropertyBag object)
                {
                    return createPropertyBagAdapter();
                }

                @Override
                public Adapter caseProperty(Property object)
                {
                    return createPropertyAdapter();
                }

                @Override
                public Adapter caseField(Field object)
                {
                    return createFieldAdapter();
                }

                @Override
                public Adapter caseUniverseReference(UniverseReference object)
                {
                    return createUniverseReferenceAdapter();
                }

                @Override
                public Adapter defaultCase(EObject object)
                {
                    return createEObjectAdapter();
                }
            };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target)
    {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     * @generated
     */
    public Adapter createEntityAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.Identifiable
     * <em>Identifiable</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     * @generated
     */
    public Adapter createIdentifiableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.HiddenSupport
     * <em>Hidden Support</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.HiddenSupport
     * @generated
     */
    public Adapter createHiddenSupportAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.PropertyBagSupport
     * <em>Property Bag Support</em>}'. <!-- begin-user-doc --> This default
     * implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.PropertyBagSupport
     * @generated
     */
    public Adapter createPropertyBagSupportAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.PropertyBag <em>Property Bag</em>}
     * '. <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.PropertyBag
     * @generated
     */
    public Adapter createPropertyBagAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.Property <em>Property</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Property
     * @generated
     */
    public Adapter createPropertyAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.Field <em>Field</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance
     * will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Field
     * @generated
     */
    public Adapter createFieldAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.torvevia.mds.entity.UniverseReference <em>Universe Reference</em>}'.
     * This default implementation returns null.
     *
     * @return the new adapter.
     * @see com.torvevia.mds.entity.UniverseReference
     * @generated
     */
    public Adapter createUniverseReferenceAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc -->
     * This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }
}

package com.torvevia.mds.datafoundationsecurityaccess.util;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage
 * @generated
 */
public class DatafoundationSecurityAccessAdapterFactory extends
        AdapterFactoryImpl {
    /**
     * The cached model package.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static DatafoundationSecurityAccessPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public DatafoundationSecurityAccessAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = DatafoundationSecurityAccessPackage.eINSTANCE;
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
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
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
    protected DatafoundationSecurityAccessSwitch<Adapter> modelSwitch = new DatafoundationSecurityAccessSwitch<Adapter>() {
        @Override
        public Adapter caseDataFoundationSecurityAccess(
                DataFoundationSecurityAccess object) {
            return createDataFoundationSecurityAccessAdapter();
        }

        @Override
        public Adapter caseRowRestriction(RowRestriction object) {
            return createRowRestrictionAdapter();
        }

        @Override
        public Adapter caseTableMapping(TableMapping object) {
            return createTableMappingAdapter();
        }

        @Override
        public Adapter caseConnectionMapping(ConnectionMapping object) {
            return createConnectionMappingAdapter();
        }

        @Override
        public Adapter caseConnectionSwap(ConnectionSwap object) {
            return createConnectionSwapAdapter();
        }

        @Override
        public Adapter caseETableToStringMapEntry(
                Map.Entry<Table, String> object) {
            return createETableToStringMapEntryAdapter();
        }

        @Override
        public Adapter caseIdentifiable(Identifiable object) {
            return createIdentifiableAdapter();
        }

        @Override
        public Adapter caseEntity(Entity object) {
            return createEntityAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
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
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess <em>Data Foundation Security Access</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess
     * @generated
     */
    public Adapter createDataFoundationSecurityAccessAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundationsecurityaccess.RowRestriction <em>Row Restriction</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.datafoundationsecurityaccess.RowRestriction
     * @generated
     */
    public Adapter createRowRestrictionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundationsecurityaccess.TableMapping <em>Table Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.datafoundationsecurityaccess.TableMapping
     * @generated
     */
    public Adapter createTableMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping <em>Connection Mapping</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping
     * @generated
     */
    public Adapter createConnectionMappingAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap <em>Connection Swap</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap
     * @generated
     */
    public Adapter createConnectionSwapAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>ETable To String Map Entry</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see java.util.Map.Entry
     * @generated
     */
    public Adapter createETableToStringMapEntryAdapter() {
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
    public Adapter createIdentifiableAdapter() {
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
    public Adapter createEntityAdapter() {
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
    public Adapter createEObjectAdapter() {
        return null;
    }

} //DatafoundationSecurityAccessAdapterFactory

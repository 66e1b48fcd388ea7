package com.torvevia.mds.datafoundation.view.util;

import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.Entity;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * @generated not
 * @see com.torvevia.mds.datafoundation.view.ViewPackage
 */
public class ViewSwitch<T> {
    
	/**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected static ViewPackage modelPackage;
    
    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public ViewSwitch() {
        if (modelPackage == null) {
            modelPackage = ViewPackage.eINSTANCE;
        }
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch(eSuperTypes.get(0), theEObject);
        }
    }
    
    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a
     * non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case ViewPackage.ABSTRACT_DATA_FOUNDATION_VIEW: { // Abstract Data Foundation View
            	AbstractDataFoundationView abstractDataFoundationView = (AbstractDataFoundationView)theEObject;
            	T result = caseAbstractDataFoundationView(abstractDataFoundationView);
            	if (result == null) result = caseEntity(abstractDataFoundationView);
            	if (result == null) result = defaultCase(theEObject);
            	return result;
            }
            case ViewPackage.DATA_FOUNDATION_VIEW: { // Data Foundation View
                DataFoundationView dataFoundationView = (DataFoundationView)theEObject;
                T result = caseDataFoundationView(dataFoundationView);
                if (result == null) result = caseAbstractDataFoundationView(dataFoundationView);
                if (result == null) result = caseEntity(dataFoundationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.MASTER_DATA_FOUNDATION_VIEW: { // Master Data Foundation View
                MasterDataFoundationView masterDataFoundationView = (MasterDataFoundationView)theEObject;
                T result = caseMasterDataFoundationView(masterDataFoundationView);
                if (result == null) result = caseAbstractDataFoundationView(masterDataFoundationView);
                if (result == null) result = caseEntity(masterDataFoundationView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.TABLE_VIEW: { // Table View
                TableView tableView = (TableView)theEObject;
                T result = caseTableView(tableView);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case ViewPackage.COMMENT: { // Comment
                Comment comment = (Comment)theEObject;
                T result = caseComment(comment);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }
    
    /**
     * Returns the result of interpreting the object as an instance of 'Abstract Data Foundation View'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseAbstractDataFoundationView(AbstractDataFoundationView object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of 'Data Foundation View'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseDataFoundationView(DataFoundationView object) {
        return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of 'Master Data Foundation View'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseMasterDataFoundationView(MasterDataFoundationView object) {
        return null;
    }
    
	/**
     * Returns the result of interpreting the object as an instance of 'Table View'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseTableView(TableView object) {
    	return null;
    }
    
	/**
     * Returns the result of interpreting the object as an instance of 'Comment'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseComment(Comment object) {
    	return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of 'Entity'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     */
    public T caseEntity(Entity object) {
    	return null;
    }
    
    /**
     * Returns the result of interpreting the object as an instance of 'EObject'.
     * <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     */
    public T defaultCase(EObject object) {
        return null;
    }
}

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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl
 * @generated
 */
public class CommonsSwitch<T>
{
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected static CommonsPackageImpl modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public CommonsSwitch()
    {
        if (modelPackage == null)
            modelPackage = CommonsPackageImpl.eINSTANCE;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public T doSwitch(EObject theEObject)
    {
        return this.doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(EClass theEClass, EObject theEObject)
    {
        if (theEClass.eContainer() == modelPackage)
            return this.doSwitch(theEClass.getClassifierID(), theEObject);
        else
        {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? this.defaultCase(theEObject) : this.doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
        case CommonsPackageImpl.SL_RESOURCE:
        {
            SlResource slResource = (SlResource) theEObject;
            T result = this.caseSlResource(slResource);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.IDENTIFIABLE:
        {
            Identifiable identifiable = (Identifiable) theEObject;
            T result = this.caseIdentifiable(identifiable);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.NAMEABLE:
        {
            Nameable nameable = (Nameable) theEObject;
            T result = this.caseNameable(nameable);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.CUSTOMIZABLE:
        {
            Customizable customizable = (Customizable) theEObject;
            T result = this.caseCustomizable(customizable);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.PROPERTY:
        {
            Property property = (Property) theEObject;
            T result = this.caseProperty(property);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.UNIVERSE_REFERENCE:
        {
            UniverseReference universeReference = (UniverseReference) theEObject;
            T result = this.caseUniverseReference(universeReference);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.INHERITABLE:
        {
            Inheritable inheritable = (Inheritable) theEObject;
            T result = this.caseInheritable(inheritable);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.INHERITED_DATA:
        {
            InheritedData inheritedData = (InheritedData) theEObject;
            T result = this.caseInheritedData(inheritedData);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.BL_ITEM_INHERITED_DATA:
        {
            BlItemInheritedData blItemInheritedData = (BlItemInheritedData) theEObject;
            T result = this.caseBlItemInheritedData(blItemInheritedData);
            if (result == null)
                result = this.caseInheritedData(blItemInheritedData);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.QUERY_SCRIPT_PROPERTY:
        {
            QueryScriptProperty queryScriptProperty = (QueryScriptProperty) theEObject;
            T result = this.caseQueryScriptProperty(queryScriptProperty);
            if (result == null)
                result = this.caseProperty(queryScriptProperty);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.CUSTOM_PROPERTY:
        {
            CustomProperty customProperty = (CustomProperty) theEObject;
            T result = this.caseCustomProperty(customProperty);
            if (result == null)
                result = this.caseProperty(customProperty);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE:
        {
            QueryScriptCustomizable queryScriptCustomizable = (QueryScriptCustomizable) theEObject;
            T result = this.caseQueryScriptCustomizable(queryScriptCustomizable);
            if (result == null)
                result = this.defaultCase(theEObject);
            return result;
        }
        default:
            return this.defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Resource</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Resource</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseSlResource(SlResource object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Identifiable</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIdentifiable(Identifiable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Nameable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Nameable</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseNameable(Nameable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Customizable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Customizable</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseCustomizable(Customizable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Property</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Property</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseProperty(Property object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Custom Property</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Custom Property</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseCustomProperty(CustomProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Query Script Customizable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Query Script Customizable</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseQueryScriptCustomizable(QueryScriptCustomizable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IStatus</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IStatus</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseIStatus(IStatus object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Universe Reference</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Universe Reference</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseUniverseReference(UniverseReference object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inheritable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inheritable</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseInheritable(Inheritable object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Inherited Data</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Inherited Data</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseInheritedData(InheritedData object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bl Item Inherited Data</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bl Item Inherited Data</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseBlItemInheritedData(BlItemInheritedData object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Query Script Property</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Query Script Property</em>'.
     * @see #doSwitch(EObject)
     * @generated
     */
    public T caseQueryScriptProperty(QueryScriptProperty object)
    {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T defaultCase(EObject object)
    {
        return null;
    }

} // CommonsSwitch

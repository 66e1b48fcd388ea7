package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.util;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage
 * @generated
 */
public class BusinessSecurityOptionsSwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static BusinessSecurityOptionsPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public BusinessSecurityOptionsSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = BusinessSecurityOptionsPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @generated
	 */
	public T doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject)
	{
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS:
			{
				BusinessSecurityOptions businessSecurityOptions = (BusinessSecurityOptions)theEObject;
				T result = caseBusinessSecurityOptions(businessSecurityOptions);
				if (result == null) result = caseIdentifiable(businessSecurityOptions);
				if (result == null) result = caseEntity(businessSecurityOptions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BusinessSecurityOptions</em>'.
	 * @generated
	 */
	public T caseBusinessSecurityOptions(BusinessSecurityOptions object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @generated
	 */
	public T caseIdentifiable(Identifiable object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Entity</em>'.
	 * @generated
	 */
	public T caseEntity(Entity object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @generated
	 */
	public T defaultCase(EObject object)
	{
		return null;
	}

} //BusinessSecurityOptionsSwitch

package com.torvevia.mds.universe.securityinfo.util;

import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.universe.securityinfo.SecurityInfoPackage
 * @generated
 */
public class SecurityInfoSwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static SecurityInfoPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public SecurityInfoSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = SecurityInfoPackage.eINSTANCE;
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
			case SecurityInfoPackage.SECURITY_INFO:
			{
				SecurityInfo securityInfo = (SecurityInfo)theEObject;
				T result = caseSecurityInfo(securityInfo);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SecurityInfo</em>'.
	 * @generated
	 */
	public T caseSecurityInfo(SecurityInfo object)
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

} //SecurityInfoSwitch

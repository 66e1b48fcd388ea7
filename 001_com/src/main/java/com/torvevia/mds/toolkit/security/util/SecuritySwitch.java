package com.torvevia.mds.toolkit.security.util;

import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.toolkit.security.SecurityPackage
 * @generated
 */
public class SecuritySwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static SecurityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public SecuritySwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = SecurityPackage.eINSTANCE;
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
			case SecurityPackage.DATA_PRINCIPAL:
			{
				DataPrincipal dataPrincipal = (DataPrincipal)theEObject;
				T result = caseDataPrincipal(dataPrincipal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>DataPrincipal</em>'.
	 * @generated
	 */
	public T caseDataPrincipal(DataPrincipal object)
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

} //SecuritySwitch

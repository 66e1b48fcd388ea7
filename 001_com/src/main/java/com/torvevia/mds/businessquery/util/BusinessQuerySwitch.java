package com.torvevia.mds.businessquery.util;

import com.torvevia.mds.businessquery.BusinessQuery;
import com.torvevia.mds.businessquery.BusinessQueryAnswer;
import com.torvevia.mds.businessquery.BusinessQueryPackage;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.businessquery.BusinessQueryPackage
 * @generated
 */
public class BusinessQuerySwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static BusinessQueryPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public BusinessQuerySwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = BusinessQueryPackage.eINSTANCE;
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
			case BusinessQueryPackage.BUSINESS_QUERY:
			{
				BusinessQuery businessQuery = (BusinessQuery)theEObject;
				T result = caseBusinessQuery(businessQuery);
				if (result == null) result = caseIdentifiable(businessQuery);
				if (result == null) result = caseEntity(businessQuery);
				if (result == null) result = casePropertyBagSupport(businessQuery);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case BusinessQueryPackage.BUSINESS_QUERY_ANSWER:
			{
				BusinessQueryAnswer businessQueryAnswer = (BusinessQueryAnswer)theEObject;
				T result = caseBusinessQueryAnswer(businessQueryAnswer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BusinessQuery</em>'.
	 * @generated
	 */
	public T caseBusinessQuery(BusinessQuery object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BusinessQueryAnswer</em>'.
	 * @generated
	 */
	public T caseBusinessQueryAnswer(BusinessQueryAnswer object)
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
	 * Returns the result of interpreting the object as an instance of '<em>PropertyBagSupport</em>'.
	 * @generated
	 */
	public T casePropertyBagSupport(PropertyBagSupport object)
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

} //BusinessQuerySwitch

package com.torvevia.mds.datafoundation.lov.util;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.parameter.lov.Lov;
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage
 * @generated
 */
public class DataFoundationLovSwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static DataFoundationLovPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public DataFoundationLovSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = DataFoundationLovPackage.eINSTANCE;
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
			case DataFoundationLovPackage.SQL_QUERY_LOV:
			{
				SQLQueryLov sQLQueryLov = (SQLQueryLov)theEObject;
				T result = caseSQLQueryLov(sQLQueryLov);
				if (result == null) result = caseLov(sQLQueryLov);
				if (result == null) result = caseIdentifiable(sQLQueryLov);
				if (result == null) result = caseEntity(sQLQueryLov);
				if (result == null) result = casePropertyBagSupport(sQLQueryLov);
				if (result == null) result = caseHiddenSupport(sQLQueryLov);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SQLQueryLov</em>'.
	 * @generated
	 */
	public T caseSQLQueryLov(SQLQueryLov object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lov</em>'.
	 * @generated
	 */
	public T caseLov(Lov object)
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
	 * Returns the result of interpreting the object as an instance of '<em>HiddenSupport</em>'.
	 * @generated
	 */
	public T caseHiddenSupport(HiddenSupport object)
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

} //DataFoundationLovSwitch

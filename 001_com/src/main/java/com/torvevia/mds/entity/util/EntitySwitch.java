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
import java.util.List;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.entity.EntityPackage
 * @generated
 */
public class EntitySwitch<T>
{
	/**
	 * The cached model package
	 * @generated
	 */
	protected static EntityPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * @generated
	 */
	public EntitySwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = EntityPackage.eINSTANCE;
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
			case EntityPackage.ENTITY:
			{
				Entity entity = (Entity)theEObject;
				T result = caseEntity(entity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.IDENTIFIABLE:
			{
				Identifiable identifiable = (Identifiable)theEObject;
				T result = caseIdentifiable(identifiable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.HIDDEN_SUPPORT:
			{
				HiddenSupport hiddenSupport = (HiddenSupport)theEObject;
				T result = caseHiddenSupport(hiddenSupport);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.PROPERTY_BAG_SUPPORT:
			{
				PropertyBagSupport propertyBagSupport = (PropertyBagSupport)theEObject;
				T result = casePropertyBagSupport(propertyBagSupport);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.PROPERTY_BAG:
			{
				PropertyBag propertyBag = (PropertyBag)theEObject;
				T result = casePropertyBag(propertyBag);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.PROPERTY:
			{
				Property property = (Property)theEObject;
				T result = caseProperty(property);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.FIELD:
			{
				Field field = (Field)theEObject;
				T result = caseField(field);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case EntityPackage.UNIVERSE_REFERENCE:
			{
				UniverseReference universeReference = (UniverseReference)theEObject;
				T result = caseUniverseReference(universeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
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
	 * Returns the result of interpreting the object as an instance of '<em>Identifiable</em>'.
	 * @generated
	 */
	public T caseIdentifiable(Identifiable object)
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
	 * Returns the result of interpreting the object as an instance of '<em>PropertyBagSupport</em>'.
	 * @generated
	 */
	public T casePropertyBagSupport(PropertyBagSupport object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>PropertyBag</em>'.
	 * @generated
	 */
	public T casePropertyBag(PropertyBag object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property</em>'.
	 * @generated
	 */
	public T caseProperty(Property object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Field</em>'.
	 * @generated
	 */
	public T caseField(Field object)
	{
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Universe Reference</em>'.
	 * @generated
	 */
	public T caseUniverseReference(UniverseReference object)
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

} //EntitySwitch

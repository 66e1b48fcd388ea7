package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class EntityFactoryImpl extends EFactoryImpl implements EntityFactory
{
	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static EntityFactory init()
	{
		try
		{
			EntityFactory theEntityFactory = (EntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.entity");
			if (theEntityFactory != null)
			{
				return theEntityFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new EntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public EntityFactoryImpl()
	{
		super();
	}

	/**
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
			case EntityPackage.ENTITY: return createEntity();
			case EntityPackage.IDENTIFIABLE: return createIdentifiable();
			case EntityPackage.HIDDEN_SUPPORT: return createHiddenSupport();
			case EntityPackage.PROPERTY_BAG_SUPPORT: return createPropertyBagSupport();
			case EntityPackage.PROPERTY_BAG: return createPropertyBag();
			case EntityPackage.PROPERTY: return createProperty();
			case EntityPackage.FIELD: return createField();
			case EntityPackage.UNIVERSE_REFERENCE: return createUniverseReference();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
			case EntityPackage.FIELD_TYPE:
				return createFieldTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
			case EntityPackage.FIELD_TYPE:
				return convertFieldTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * @generated
	 */
	public Entity createEntity()
	{
		EntityImpl entity = new EntityImpl();
		return entity;
	}

	/**
	 * @generated
	 */
	public Identifiable createIdentifiable()
	{
		IdentifiableImpl identifiable = new IdentifiableImpl();
		return identifiable;
	}

	/**
	 * @generated
	 */
	public HiddenSupport createHiddenSupport()
	{
		HiddenSupportImpl hiddenSupport = new HiddenSupportImpl();
		return hiddenSupport;
	}

	/**
	 * @generated
	 */
	public PropertyBagSupport createPropertyBagSupport()
	{
		PropertyBagSupportImpl propertyBagSupport = new PropertyBagSupportImpl();
		return propertyBagSupport;
	}

	/**
	 * @generated
	 */
	public PropertyBag createPropertyBag()
	{
		PropertyBagImpl propertyBag = new PropertyBagImpl();
		return propertyBag;
	}

	/**
	 * @generated
	 */
	public Property createProperty()
	{
		PropertyImpl property = new PropertyImpl();
		return property;
	}

	/**
	 * @generated
	 */
	public Field createField()
	{
		FieldImpl field = new FieldImpl();
		return field;
	}

	/**
	 * @generated
	 */
	public UniverseReference createUniverseReference()
	{
		UniverseReferenceImpl universeReference = new UniverseReferenceImpl();
		return universeReference;
	}

	/**
	 * @generated
	 */
	public FieldType createFieldTypeFromString(EDataType eDataType, String initialValue)
	{
		FieldType result = FieldType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertFieldTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}


	/**
	 * @generated
	 */
	public EntityPackage getEntityPackage()
	{
		return (EntityPackage)getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static EntityPackage getPackage()
	{
		return EntityPackage.eINSTANCE;
	}

} //EntityFactoryImpl

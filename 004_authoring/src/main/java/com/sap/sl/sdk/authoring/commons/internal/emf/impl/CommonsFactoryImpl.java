package com.sap.sl.sdk.authoring.commons.internal.emf.impl;

import com.sap.sl.sdk.authoring.commons.BlItemInheritedData;
import com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey;
import com.sap.sl.sdk.authoring.commons.CustomProperty;
import com.sap.sl.sdk.authoring.commons.Customizable;
import com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey;
import com.sap.sl.sdk.authoring.commons.Identifiable;
import com.sap.sl.sdk.authoring.commons.Inheritable;
import com.sap.sl.sdk.authoring.commons.InheritedData;
import com.sap.sl.sdk.authoring.commons.Nameable;
import com.sap.sl.sdk.authoring.commons.Property;
import com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable;
import com.sap.sl.sdk.authoring.commons.QueryScriptProperty;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.util.CommonsFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CommonsFactoryImpl extends EFactoryImpl implements CommonsFactory
{
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	public static final CommonsFactoryImpl eINSTANCE = init();

	/**
	 * Creates the default factory implementation.
	 * @generated
	 */
	public static CommonsFactoryImpl init()
	{
		try
		{
			CommonsFactoryImpl theCommonsFactory = (CommonsFactoryImpl) EPackage.Registry.INSTANCE.getEFactory("http://com.sap.sl.sdk.authoring.commons");
			if (theCommonsFactory != null)
			{
				return theCommonsFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CommonsFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * @generated
	 */
	public CommonsFactoryImpl()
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
			case CommonsPackageImpl.IDENTIFIABLE:
				return (EObject) createIdentifiable();
			case CommonsPackageImpl.NAMEABLE:
				return (EObject) createNameable();
			case CommonsPackageImpl.CUSTOMIZABLE:
				return (EObject) createCustomizable();
			case CommonsPackageImpl.PROPERTY:
				return (EObject) createProperty();
			case CommonsPackageImpl.UNIVERSE_REFERENCE:
				return (EObject) createUniverseReference();
			case CommonsPackageImpl.INHERITABLE:
				return (EObject) createInheritable();
			case CommonsPackageImpl.INHERITED_DATA:
				return (EObject) createInheritedData();
			case CommonsPackageImpl.BL_ITEM_INHERITED_DATA:
				return (EObject) createBlItemInheritedData();
			case CommonsPackageImpl.QUERY_SCRIPT_PROPERTY:
				return (EObject) createQueryScriptProperty();
			case CommonsPackageImpl.CUSTOM_PROPERTY:
				return (EObject) createCustomProperty();
			case CommonsPackageImpl.QUERY_SCRIPT_CUSTOMIZABLE:
				return (EObject) createQueryScriptCustomizable();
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
			case CommonsPackageImpl.DATA_FOUNDATION_QUERY_SCRIPT_PROPERTY_KEY:
				return createDataFoundationQueryScriptPropertyKeyFromString(eDataType, initialValue);
			case CommonsPackageImpl.BUSINESS_LAYER_QUERY_SCRIPT_PROPERTY_KEY:
				return createBusinessLayerQueryScriptPropertyKeyFromString(eDataType, initialValue);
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
			case CommonsPackageImpl.DATA_FOUNDATION_QUERY_SCRIPT_PROPERTY_KEY:
				return convertDataFoundationQueryScriptPropertyKeyToString(eDataType, instanceValue);
			case CommonsPackageImpl.BUSINESS_LAYER_QUERY_SCRIPT_PROPERTY_KEY:
				return convertBusinessLayerQueryScriptPropertyKeyToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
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
	public Nameable createNameable()
	{
		NameableImpl nameable = new NameableImpl();
		return nameable;
	}

	/**
	 * @generated
	 */
	public Customizable createCustomizable()
	{
		CustomizableImpl customizable = new CustomizableImpl();
		return customizable;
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
	public UniverseReference createUniverseReference()
	{
		UniverseReferenceImpl universeReference = new UniverseReferenceImpl();
		return universeReference;
	}

	/**
	 * @generated
	 */
	public Inheritable createInheritable()
	{
		InheritableImpl inheritable = new InheritableImpl();
		return inheritable;
	}

	/**
	 * @generated
	 */
	public InheritedData createInheritedData()
	{
		InheritedDataImpl inheritedData = new InheritedDataImpl();
		return inheritedData;
	}

	/**
	 * @generated
	 */
	public BlItemInheritedData createBlItemInheritedData()
	{
		BlItemInheritedDataImpl blItemInheritedData = new BlItemInheritedDataImpl();
		return blItemInheritedData;
	}

	/**
	 * @generated
	 */
	public QueryScriptProperty createQueryScriptProperty()
	{
		QueryScriptPropertyImpl queryScriptProperty = new QueryScriptPropertyImpl();
		return queryScriptProperty;
	}

	/**
	 * @generated
	 */
	public CustomProperty createCustomProperty()
	{
		CustomPropertyImpl customProperty = new CustomPropertyImpl();
		return customProperty;
	}

	/**
	 * @generated
	 */
	public QueryScriptCustomizable createQueryScriptCustomizable()
	{
		QueryScriptCustomizableImpl queryScriptCustomizable = new QueryScriptCustomizableImpl();
		return queryScriptCustomizable;
	}

	/**
	 * @generated
	 */
	public DataFoundationQueryScriptPropertyKey createDataFoundationQueryScriptPropertyKeyFromString(EDataType eDataType, String initialValue)
	{
		DataFoundationQueryScriptPropertyKey result = DataFoundationQueryScriptPropertyKey.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertDataFoundationQueryScriptPropertyKeyToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public BusinessLayerQueryScriptPropertyKey createBusinessLayerQueryScriptPropertyKeyFromString(EDataType eDataType, String initialValue)
	{
		BusinessLayerQueryScriptPropertyKey result = BusinessLayerQueryScriptPropertyKey.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * @generated
	 */
	public String convertBusinessLayerQueryScriptPropertyKeyToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * @generated
	 */
	public CommonsPackageImpl getCommonsPackage()
	{
		return (CommonsPackageImpl) getEPackage();
	}

	/**
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static CommonsPackageImpl getPackage()
	{
		return CommonsPackageImpl.eINSTANCE;
	}

} //CommonsFactoryImpl

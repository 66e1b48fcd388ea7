package com.torvevia.mds.entity;

import com.torvevia.mds.entity.impl.EntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.entity.EntityFactory
 * @model kind="package"
 * @generated
 */
public interface EntityPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "entity";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://com.torvevia.mds.entity";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "entity";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	EntityPackage eINSTANCE = EntityPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.EntityImpl <em>Entity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.EntityImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getEntity()
	 * @generated
	 */
	int ENTITY = 0;

	/**
	 * The feature id for the '<em><b>Business Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__BUSINESS_NAME = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY__DESCRIPTION = 1;

	/**
	 * The number of structural features of the '<em>Entity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ENTITY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.IdentifiableImpl <em>Identifiable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.IdentifiableImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getIdentifiable()
	 * @generated
	 */
	int IDENTIFIABLE = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IDENTIFIABLE__IDENTIFIER = 0;

	/**
	 * The number of structural features of the '<em>Identifiable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int IDENTIFIABLE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.HiddenSupportImpl <em>Hidden Support</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.HiddenSupportImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getHiddenSupport()
	 * @generated
	 */
	int HIDDEN_SUPPORT = 2;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int HIDDEN_SUPPORT__HIDDEN = 0;

	/**
	 * The number of structural features of the '<em>Hidden Support</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int HIDDEN_SUPPORT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.PropertyBagSupportImpl <em>Property Bag Support</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.PropertyBagSupportImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getPropertyBagSupport()
	 * @generated
	 */
	int PROPERTY_BAG_SUPPORT = 3;

	/**
	 * The feature id for the '<em><b>Property Bag</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_BAG_SUPPORT__PROPERTY_BAG = 0;

	/**
	 * The number of structural features of the '<em>Property Bag Support</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_BAG_SUPPORT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.PropertyBagImpl <em>Property Bag</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.PropertyBagImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getPropertyBag()
	 * @generated
	 */
	int PROPERTY_BAG = 4;

	/**
	 * The feature id for the '<em><b>Properties</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_BAG__PROPERTIES = 0;

	/**
	 * The number of structural features of the '<em>Property Bag</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_BAG_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.PropertyImpl <em>Property</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.PropertyImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getProperty()
	 * @generated
	 */
	int PROPERTY = 5;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY__NAME = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Property</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int PROPERTY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.FieldImpl <em>Field</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.FieldImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getField()
	 * @generated
	 */
	int FIELD = 6;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__VALUE = 0;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD__TYPE = 1;

	/**
	 * The number of structural features of the '<em>Field</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FIELD_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.FieldType <em>Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.FieldType
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getFieldType()
	 * @generated
	 */
	int FIELD_TYPE = 7;

	/**
	 * The meta object id for the '{@link com.torvevia.mds.entity.impl.UniverseReferenceImpl <em>Universe Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.impl.UniverseReferenceImpl
	 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getUniverseReference()
	 * @generated
	 */
	int UNIVERSE_REFERENCE = 8;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_REFERENCE__NAME = 0;

	/**
	 * The feature id for the '<em><b>Cuid</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_REFERENCE__CUID = 1;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_REFERENCE__PATH = 2;

	/**
	 * The feature id for the '<em><b>Revision Number</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_REFERENCE__REVISION_NUMBER = 3;

	/**
	 * The number of structural features of the '<em>Universe Reference</em>' class.
	 * @generated
	 * @ordered
	 */
	int UNIVERSE_REFERENCE_FEATURE_COUNT = 4;


	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Entity</em>'.
	 * @see com.torvevia.mds.entity.Entity
	 * @generated
	 */
	EClass getEntity();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Entity#getBusinessName <em>Business Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Business Name</em>'.
	 * @see com.torvevia.mds.entity.Entity#getBusinessName()
	 * @see #getEntity()
	 * @generated
	 */
	EAttribute getEntity_BusinessName();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Entity#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.torvevia.mds.entity.Entity#getDescription()
	 * @see #getEntity()
	 * @generated
	 */
	EAttribute getEntity_Description();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Identifiable</em>'.
	 * @see com.torvevia.mds.entity.Identifiable
	 * @generated
	 */
	EClass getIdentifiable();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Identifiable#getIdentifier <em>Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Identifier</em>'.
	 * @see com.torvevia.mds.entity.Identifiable#getIdentifier()
	 * @see #getIdentifiable()
	 * @generated
	 */
	EAttribute getIdentifiable_Identifier();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.HiddenSupport <em>Hidden Support</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Hidden Support</em>'.
	 * @see com.torvevia.mds.entity.HiddenSupport
	 * @generated
	 */
	EClass getHiddenSupport();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.HiddenSupport#isHidden <em>Hidden</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Hidden</em>'.
	 * @see com.torvevia.mds.entity.HiddenSupport#isHidden()
	 * @see #getHiddenSupport()
	 * @generated
	 */
	EAttribute getHiddenSupport_Hidden();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.PropertyBagSupport <em>Property Bag Support</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property Bag Support</em>'.
	 * @see com.torvevia.mds.entity.PropertyBagSupport
	 * @generated
	 */
	EClass getPropertyBagSupport();

	/**
	 * Returns the meta object for the containment reference '{@link com.torvevia.mds.entity.PropertyBagSupport#getPropertyBag <em>Property Bag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Property Bag</em>'.
	 * @see com.torvevia.mds.entity.PropertyBagSupport#getPropertyBag()
	 * @see #getPropertyBagSupport()
	 * @generated
	 */
	EReference getPropertyBagSupport_PropertyBag();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.PropertyBag <em>Property Bag</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property Bag</em>'.
	 * @see com.torvevia.mds.entity.PropertyBag
	 * @generated
	 */
	EClass getPropertyBag();

	/**
	 * Returns the meta object for the containment reference list '{@link com.torvevia.mds.entity.PropertyBag#getProperties <em>Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Properties</em>'.
	 * @see com.torvevia.mds.entity.PropertyBag#getProperties()
	 * @see #getPropertyBag()
	 * @generated
	 */
	EReference getPropertyBag_Properties();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.Property <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property</em>'.
	 * @see com.torvevia.mds.entity.Property
	 * @generated
	 */
	EClass getProperty();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Property#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.torvevia.mds.entity.Property#getName()
	 * @see #getProperty()
	 * @generated
	 */
	EAttribute getProperty_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Property#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.torvevia.mds.entity.Property#getValue()
	 * @see #getProperty()
	 * @generated
	 */
	EAttribute getProperty_Value();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.Field <em>Field</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Field</em>'.
	 * @see com.torvevia.mds.entity.Field
	 * @generated
	 */
	EClass getField();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Field#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.torvevia.mds.entity.Field#getValue()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.Field#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.torvevia.mds.entity.Field#getType()
	 * @see #getField()
	 * @generated
	 */
	EAttribute getField_Type();

	/**
	 * Returns the meta object for enum '{@link com.torvevia.mds.entity.FieldType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Type</em>'.
	 * @see com.torvevia.mds.entity.FieldType
	 * @generated
	 */
	EEnum getFieldType();

	/**
	 * Returns the meta object for class '{@link com.torvevia.mds.entity.UniverseReference <em>Universe Reference</em>}'.
	 * @return the meta object for class '<em>Universe Reference</em>'.
	 * @see com.torvevia.mds.entity.UniverseReference
	 * @generated
	 */
	EClass getUniverseReference();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.UniverseReference#getName <em>Name</em>}'.
	 * @generated
	 */
	EAttribute getUniverseReference_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.UniverseReference#getCuid <em>Cuid</em>}'.
	 * @generated
	 */
	EAttribute getUniverseReference_Cuid();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.UniverseReference#getPath <em>Path</em>}'.
	 * @generated
	 */
	EAttribute getUniverseReference_Path();

	/**
	 * Returns the meta object for the attribute '{@link com.torvevia.mds.entity.UniverseReference#getRevisionNumber <em>Revision Number</em>}'.
	 * @generated
	 */
	EAttribute getUniverseReference_RevisionNumber();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	EntityFactory getEntityFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.EntityImpl <em>Entity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.EntityImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getEntity()
		 * @generated
		 */
		EClass ENTITY = eINSTANCE.getEntity();

		/**
		 * The meta object literal for the '<em><b>Business Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENTITY__BUSINESS_NAME = eINSTANCE.getEntity_BusinessName();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ENTITY__DESCRIPTION = eINSTANCE.getEntity_Description();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.IdentifiableImpl <em>Identifiable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.IdentifiableImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getIdentifiable()
		 * @generated
		 */
		EClass IDENTIFIABLE = eINSTANCE.getIdentifiable();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute IDENTIFIABLE__IDENTIFIER = eINSTANCE.getIdentifiable_Identifier();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.HiddenSupportImpl <em>Hidden Support</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.HiddenSupportImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getHiddenSupport()
		 * @generated
		 */
		EClass HIDDEN_SUPPORT = eINSTANCE.getHiddenSupport();

		/**
		 * The meta object literal for the '<em><b>Hidden</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute HIDDEN_SUPPORT__HIDDEN = eINSTANCE.getHiddenSupport_Hidden();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.PropertyBagSupportImpl <em>Property Bag Support</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.PropertyBagSupportImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getPropertyBagSupport()
		 * @generated
		 */
		EClass PROPERTY_BAG_SUPPORT = eINSTANCE.getPropertyBagSupport();

		/**
		 * The meta object literal for the '<em><b>Property Bag</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PROPERTY_BAG_SUPPORT__PROPERTY_BAG = eINSTANCE.getPropertyBagSupport_PropertyBag();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.PropertyBagImpl <em>Property Bag</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.PropertyBagImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getPropertyBag()
		 * @generated
		 */
		EClass PROPERTY_BAG = eINSTANCE.getPropertyBag();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference PROPERTY_BAG__PROPERTIES = eINSTANCE.getPropertyBag_Properties();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.PropertyImpl <em>Property</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.PropertyImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getProperty()
		 * @generated
		 */
		EClass PROPERTY = eINSTANCE.getProperty();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.FieldImpl <em>Field</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.impl.FieldImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getField()
		 * @generated
		 */
		EClass FIELD = eINSTANCE.getField();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.FieldType <em>Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.torvevia.mds.entity.FieldType
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getFieldType()
		 * @generated
		 */
		EEnum FIELD_TYPE = eINSTANCE.getFieldType();

		/**
		 * The meta object literal for the '{@link com.torvevia.mds.entity.impl.UniverseReferenceImpl <em>Universe Reference</em>}' class.
		 * @see com.torvevia.mds.entity.impl.UniverseReferenceImpl
		 * @see com.torvevia.mds.entity.impl.EntityPackageImpl#getUniverseReference()
		 * @generated
		 */
		EClass UNIVERSE_REFERENCE = eINSTANCE.getUniverseReference();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute UNIVERSE_REFERENCE__NAME = eINSTANCE.getUniverseReference_Name();

		/**
		 * The meta object literal for the '<em><b>Cuid</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute UNIVERSE_REFERENCE__CUID = eINSTANCE.getUniverseReference_Cuid();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute UNIVERSE_REFERENCE__PATH = eINSTANCE.getUniverseReference_Path();

		/**
		 * The meta object literal for the '<em><b>Revision Number</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute UNIVERSE_REFERENCE__REVISION_NUMBER = eINSTANCE.getUniverseReference_RevisionNumber();

	}

} //EntityPackage

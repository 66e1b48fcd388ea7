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
import com.sap.sl.sdk.authoring.commons.SlResource;
import com.sap.sl.sdk.authoring.commons.UniverseReference;
import com.sap.sl.sdk.authoring.commons.internal.emf.util.CommonsFactory;
import com.sap.sl.sdk.framework.IStatus;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CommonsPackageImpl extends EPackageImpl 
{
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNAME = "commons";
	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNS_URI = "http://com.sap.sl.sdk.authoring.commons";
	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String eNS_PREFIX = "commons";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final CommonsPackageImpl eINSTANCE = init();

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl <em>Sl Resource</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getSlResource()
	 * @generated
	 */
	public static final int SL_RESOURCE = 0;

	/**
	 * The feature id for the '<em><b>Resource Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int SL_RESOURCE__RESOURCE_PATH = 0;

	/**
	 * The number of structural features of the '<em>Sl Resource</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int SL_RESOURCE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl <em>Identifiable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getIdentifiable()
	 * @generated
	 */
	public static final int IDENTIFIABLE = 1;

	/**
	 * The feature id for the '<em><b>Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int IDENTIFIABLE__IDENTIFIER = 0;

	/**
	 * The number of structural features of the '<em>Identifiable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int IDENTIFIABLE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.NameableImpl <em>Nameable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.NameableImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getNameable()
	 * @generated
	 */
	public static final int NAMEABLE = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int NAMEABLE__NAME = 0;

	/**
	 * The number of structural features of the '<em>Nameable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int NAMEABLE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomizableImpl <em>Customizable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomizableImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getCustomizable()
	 * @generated
	 */
	public static final int CUSTOMIZABLE = 3;

	/**
	 * The feature id for the '<em><b>Custom Properties</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOMIZABLE__CUSTOM_PROPERTIES = 0;

	/**
	 * The number of structural features of the '<em>Customizable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOMIZABLE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.PropertyImpl <em>Property</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.PropertyImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getProperty()
	 * @generated
	 */
	public static final int PROPERTY = 4;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int PROPERTY__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int PROPERTY__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Property</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int PROPERTY_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomPropertyImpl <em>Custom Property</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomPropertyImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getCustomProperty()
	 * @generated
	 */
	public static final int CUSTOM_PROPERTY = 10;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl <em>Universe Reference</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getUniverseReference()
	 * @generated
	 */
	public static final int UNIVERSE_REFERENCE = 5;

	/**
	 * The feature id for the '<em><b>Cuid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int UNIVERSE_REFERENCE__CUID = 0;

	/**
	 * The feature id for the '<em><b>Path</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int UNIVERSE_REFERENCE__PATH = 1;

	/**
	 * The feature id for the '<em><b>Revision Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int UNIVERSE_REFERENCE__REVISION_NUMBER = 2;

	/**
	 * The number of structural features of the '<em>Universe Reference</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int UNIVERSE_REFERENCE_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritableImpl <em>Inheritable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritableImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getInheritable()
	 * @generated
	 */
	public static final int INHERITABLE = 6;

	/**
	 * The feature id for the '<em><b>Inherited Data</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INHERITABLE__INHERITED_DATA = 0;

	/**
	 * The number of structural features of the '<em>Inheritable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INHERITABLE_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl <em>Inherited Data</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getInheritedData()
	 * @generated
	 */
	public static final int INHERITED_DATA = 7;

	/**
	 * The feature id for the '<em><b>Core Reference</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INHERITED_DATA__CORE_REFERENCE = 0;

	/**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INHERITED_DATA__CORE_ITEM_IDENTIFIER = 1;

	/**
	 * The number of structural features of the '<em>Inherited Data</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int INHERITED_DATA_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl <em>Bl Item Inherited Data</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getBlItemInheritedData()
	 * @generated
	 */
	public static final int BL_ITEM_INHERITED_DATA = 8;

	/**
	 * The feature id for the '<em><b>Core Reference</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BL_ITEM_INHERITED_DATA__CORE_REFERENCE = INHERITED_DATA__CORE_REFERENCE;

	/**
	 * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BL_ITEM_INHERITED_DATA__CORE_ITEM_IDENTIFIER = INHERITED_DATA__CORE_ITEM_IDENTIFIER;

	/**
	 * The feature id for the '<em><b>Status Overloaded</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED = INHERITED_DATA_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Bl Item Inherited Data</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int BL_ITEM_INHERITED_DATA_FEATURE_COUNT = INHERITED_DATA_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptPropertyImpl <em>Query Script Property</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptPropertyImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getQueryScriptProperty()
	 * @generated
	 */
	public static final int QUERY_SCRIPT_PROPERTY = 9;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_PROPERTY__KEY = PROPERTY__KEY;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_PROPERTY__VALUE = PROPERTY__VALUE;

	/**
	 * The number of structural features of the '<em>Query Script Property</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_PROPERTY_FEATURE_COUNT = PROPERTY_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOM_PROPERTY__KEY = PROPERTY__KEY;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOM_PROPERTY__VALUE = PROPERTY__VALUE;

	/**
	 * The number of structural features of the '<em>Custom Property</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int CUSTOM_PROPERTY_FEATURE_COUNT = PROPERTY_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl <em>Query Script Customizable</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getQueryScriptCustomizable()
	 * @generated
	 */
	public static final int QUERY_SCRIPT_CUSTOMIZABLE = 11;

	/**
	 * The feature id for the '<em><b>Query Script Properties</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES = 0;

	/**
	 * The feature id for the '<em><b>Original Query Script Properties</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES = 1;

	/**
	 * The number of structural features of the '<em>Query Script Customizable</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int QUERY_SCRIPT_CUSTOMIZABLE_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.framework.IStatus <em>IStatus</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.framework.IStatus
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getIStatus()
	 * @generated
	 */
	public static final int ISTATUS = 12;

	/**
	 * The number of structural features of the '<em>IStatus</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	public static final int ISTATUS_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey <em>Data Foundation Query Script Property Key</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getDataFoundationQueryScriptPropertyKey()
	 * @generated
	 */
	public static final int DATA_FOUNDATION_QUERY_SCRIPT_PROPERTY_KEY = 13;

	/**
	 * The meta object id for the '{@link com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey <em>Business Layer Query Script Property Key</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getBusinessLayerQueryScriptPropertyKey()
	 * @generated
	 */
	public static final int BUSINESS_LAYER_QUERY_SCRIPT_PROPERTY_KEY = 14;

	private EClass slResourceEClass = null;
	private EClass identifiableEClass = null;
	private EClass nameableEClass = null;
	private EClass customizableEClass = null;
	private EClass propertyEClass = null;
	private EClass customPropertyEClass = null;
	private EClass queryScriptCustomizableEClass = null;
	private EClass iStatusEClass = null;
	private EEnum dataFoundationQueryScriptPropertyKeyEEnum = null;
	private EEnum businessLayerQueryScriptPropertyKeyEEnum = null;
	private EClass universeReferenceEClass = null;
	private EClass inheritableEClass = null;
	private EClass inheritedDataEClass = null;
	private EClass blItemInheritedDataEClass = null;
	private EClass queryScriptPropertyEClass = null;
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CommonsPackageImpl() 
	{
		super(eNS_URI, (EFactory) CommonsFactory.INSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Private field that is used to store the static state representing whether this
	 * package has already been initialized before, that is if the {@link #init()}
	 * method has already been called.
	 * <!-- end-user-doc  -->
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link CommonsPackageImpl#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the initialized <b>Package</b> for this model.
	 * @generated
	 */
	public static CommonsPackageImpl init() 
	{
		if (isInited)
		{
			return (CommonsPackageImpl) EPackage.Registry.INSTANCE.getEPackage(CommonsPackageImpl.eNS_URI);
		}

		/* Obtain or create and register package */
		CommonsPackageImpl theCommonsPackageImpl = (CommonsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(CommonsPackageImpl.eNS_URI) instanceof CommonsPackageImpl ? 
				EPackage.Registry.INSTANCE.getEPackage(CommonsPackageImpl.eNS_URI) : new CommonsPackageImpl());

		isInited = true;

		/* Create package meta-data objects */
		theCommonsPackageImpl.createPackageContents();

		/* Initialize created meta-data */
		theCommonsPackageImpl.initializePackageContents();

		/* Mark meta-data to indicate it can't be changed */
		theCommonsPackageImpl.freeze();


		/* Returns package, the same model for complex packages */
		return theCommonsPackageImpl;
	}


	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.SlResource <em>Sl Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Sl Resource</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.SlResource
	 * @generated
	 */
	public EClass getSlResource() 
	{
		return slResourceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.SlResource#getResourcePath <em>Resource Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Resource Path</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.SlResource#getResourcePath()
	 * @see #getSlResource()
	 * @generated
	 */
	public EAttribute getSlResource_ResourcePath() 
	{
		return (EAttribute) slResourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.Identifiable <em>Identifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Identifiable</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Identifiable
	 * @generated
	 */
	public EClass getIdentifiable() 
	{
		return identifiableEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.Identifiable#getIdentifier <em>Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Identifier</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Identifiable#getIdentifier()
	 * @see #getIdentifiable()
	 * @generated
	 */
	public EAttribute getIdentifiable_Identifier() 
	{
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.Nameable <em>Nameable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Nameable</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Nameable
	 * @generated
	 */
	public EClass getNameable() 
	{
		return nameableEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.Nameable#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Nameable#getName()
	 * @see #getNameable()
	 * @generated
	 */
	public EAttribute getNameable_Name() 
	{
		return (EAttribute) nameableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.Customizable <em>Customizable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Customizable</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Customizable
	 * @generated
	 */
	public EClass getCustomizable() 
	{
		return customizableEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link com.sap.sl.sdk.authoring.commons.Customizable#getCustomProperties <em>Custom Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Custom Properties</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Customizable#getCustomProperties()
	 * @see #getCustomizable()
	 * @generated
	 */
	public EReference getCustomizable_CustomProperties() 
	{
		return (EReference) customizableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.Property <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Property</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Property
	 * @generated
	 */
	public EClass getProperty() 
	{
		return propertyEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.Property#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Property#getKey()
	 * @see #getProperty()
	 * @generated
	 */
	public EAttribute getProperty_Key() 
	{
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.Property#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Property#getValue()
	 * @see #getProperty()
	 * @generated
	 */
	public EAttribute getProperty_Value() 
	{
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.CustomProperty <em>Custom Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Custom Property</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.CustomProperty
	 * @generated
	 */
	public EClass getCustomProperty() 
	{
		return customPropertyEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable <em>Query Script Customizable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Script Customizable</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable
	 * @generated
	 */
	public EClass getQueryScriptCustomizable() 
	{
		return queryScriptCustomizableEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable#getQueryScriptProperties <em>Query Script Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Query Script Properties</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable#getQueryScriptProperties()
	 * @see #getQueryScriptCustomizable()
	 * @generated
	 */
	public EReference getQueryScriptCustomizable_QueryScriptProperties() 
	{
		return (EReference) queryScriptCustomizableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable#getOriginalQueryScriptProperties <em>Original Query Script Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Original Query Script Properties</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptCustomizable#getOriginalQueryScriptProperties()
	 * @see #getQueryScriptCustomizable()
	 * @generated
	 */
	public EReference getQueryScriptCustomizable_OriginalQueryScriptProperties() 
	{
		return (EReference) queryScriptCustomizableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.framework.IStatus <em>IStatus</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>IStatus</em>'.
	 * @see com.sap.sl.sdk.framework.IStatus
	 * @generated
	 */
	public EClass getIStatus() 
	{
		return iStatusEClass;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey <em>Data Foundation Query Script Property Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Data Foundation Query Script Property Key</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey
	 * @generated
	 */
	public EEnum getDataFoundationQueryScriptPropertyKey() 
	{
		return dataFoundationQueryScriptPropertyKeyEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey <em>Business Layer Query Script Property Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Business Layer Query Script Property Key</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey
	 * @generated
	 */
	public EEnum getBusinessLayerQueryScriptPropertyKey() 
	{
		return businessLayerQueryScriptPropertyKeyEEnum;
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.UniverseReference <em>Universe Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Universe Reference</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.UniverseReference
	 * @generated
	 */
	public EClass getUniverseReference() 
	{
		return universeReferenceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.UniverseReference#getCuid <em>Cuid</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Cuid</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.UniverseReference#getCuid()
	 * @see #getUniverseReference()
	 * @generated
	 */
	public EAttribute getUniverseReference_Cuid() 
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.UniverseReference#getPath <em>Path</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Path</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.UniverseReference#getPath()
	 * @see #getUniverseReference()
	 * @generated
	 */
	public EAttribute getUniverseReference_Path() 
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.UniverseReference#getRevisionNumber <em>Revision Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Revision Number</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.UniverseReference#getRevisionNumber()
	 * @see #getUniverseReference()
	 * @generated
	 */
	public EAttribute getUniverseReference_RevisionNumber() 
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.Inheritable <em>Inheritable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inheritable</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Inheritable
	 * @generated
	 */
	public EClass getInheritable() 
	{
		return inheritableEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.sl.sdk.authoring.commons.Inheritable#getInheritedData <em>Inherited Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Inherited Data</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.Inheritable#getInheritedData()
	 * @see #getInheritable()
	 * @generated
	 */
	public EReference getInheritable_InheritedData() 
	{
		return (EReference) inheritableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.InheritedData <em>Inherited Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Inherited Data</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.InheritedData
	 * @generated
	 */
	public EClass getInheritedData() 
	{
		return inheritedDataEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.sap.sl.sdk.authoring.commons.InheritedData#getCoreReference <em>Core Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Core Reference</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.InheritedData#getCoreReference()
	 * @see #getInheritedData()
	 * @generated
	 */
	public EReference getInheritedData_CoreReference() 
	{
		return (EReference) inheritedDataEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.InheritedData#getCoreItemIdentifier <em>Core Item Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Core Item Identifier</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.InheritedData#getCoreItemIdentifier()
	 * @see #getInheritedData()
	 * @generated
	 */
	public EAttribute getInheritedData_CoreItemIdentifier() 
	{
		return (EAttribute) inheritedDataEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.BlItemInheritedData <em>Bl Item Inherited Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Bl Item Inherited Data</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.BlItemInheritedData
	 * @generated
	 */
	public EClass getBlItemInheritedData() 
	{
		return blItemInheritedDataEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.sap.sl.sdk.authoring.commons.BlItemInheritedData#getStatusOverloaded <em>Status Overloaded</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status Overloaded</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.BlItemInheritedData#getStatusOverloaded()
	 * @see #getBlItemInheritedData()
	 * @generated
	 */
	public EAttribute getBlItemInheritedData_StatusOverloaded() 
	{
		return (EAttribute) blItemInheritedDataEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.sap.sl.sdk.authoring.commons.QueryScriptProperty <em>Query Script Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Query Script Property</em>'.
	 * @see com.sap.sl.sdk.authoring.commons.QueryScriptProperty
	 * @generated
	 */
	public EClass getQueryScriptProperty() 
	{
		return queryScriptPropertyEClass;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public CommonsFactory getCommonsFactory() 
	{
		return (CommonsFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Private field that is used to store the static state representing whether this
	 * package has already been created, that is if the {@link #createPackageContents()}
	 * method has already been called.
	 * <!-- end-user-doc  -->
	 * @see #createPackageContents()
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() 
	{
		if (isCreated) return;
		isCreated = true;

		/* Create classes and their features */
		slResourceEClass = createEClass(SL_RESOURCE);
		createEAttribute(slResourceEClass, SL_RESOURCE__RESOURCE_PATH);

		identifiableEClass = createEClass(IDENTIFIABLE);
		createEAttribute(identifiableEClass, IDENTIFIABLE__IDENTIFIER);

		nameableEClass = createEClass(NAMEABLE);
		createEAttribute(nameableEClass, NAMEABLE__NAME);

		customizableEClass = createEClass(CUSTOMIZABLE);
		createEReference(customizableEClass, CUSTOMIZABLE__CUSTOM_PROPERTIES);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__KEY);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		universeReferenceEClass = createEClass(UNIVERSE_REFERENCE);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__CUID);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__PATH);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__REVISION_NUMBER);

		inheritableEClass = createEClass(INHERITABLE);
		createEReference(inheritableEClass, INHERITABLE__INHERITED_DATA);

		inheritedDataEClass = createEClass(INHERITED_DATA);
		createEReference(inheritedDataEClass, INHERITED_DATA__CORE_REFERENCE);
		createEAttribute(inheritedDataEClass, INHERITED_DATA__CORE_ITEM_IDENTIFIER);

		blItemInheritedDataEClass = createEClass(BL_ITEM_INHERITED_DATA);
		createEAttribute(blItemInheritedDataEClass, BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED);

		queryScriptPropertyEClass = createEClass(QUERY_SCRIPT_PROPERTY);

		customPropertyEClass = createEClass(CUSTOM_PROPERTY);

		queryScriptCustomizableEClass = createEClass(QUERY_SCRIPT_CUSTOMIZABLE);
		createEReference(queryScriptCustomizableEClass, QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES);
		createEReference(queryScriptCustomizableEClass, QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES);

		iStatusEClass = createEClass(ISTATUS);

		/* Create enums */
		dataFoundationQueryScriptPropertyKeyEEnum = createEEnum(DATA_FOUNDATION_QUERY_SCRIPT_PROPERTY_KEY);

		businessLayerQueryScriptPropertyKeyEEnum = createEEnum(BUSINESS_LAYER_QUERY_SCRIPT_PROPERTY_KEY);

	}

	/**
	 * <!-- begin-user-doc -->
	 * Private field that is used to store the static state representing whether this
	 * package has already been initialized before, that is if the {@link #initializePackageContents()}
	 * method has already been called.
	 * <!-- end-user-doc  -->
	 * @see #initializePackageContents()
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() 
	{
		if (isInitialized) return;
		isInitialized = true;

		/* Initialize package */
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		/* Add inheritance relationships */
		blItemInheritedDataEClass.getESuperTypes().add(this.getInheritedData());
		queryScriptPropertyEClass.getESuperTypes().add(this.getProperty());
		customPropertyEClass.getESuperTypes().add(this.getProperty());

		/* Initialize classes, features, and operations; add parameters */
		initEClass(slResourceEClass, SlResource.class, "SlResource", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getSlResource_ResourcePath(), ecorePackage.getEString(), "resourcePath", "", 0, 1, SlResource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(identifiableEClass, Identifiable.class, "Identifiable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentifiable_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nameableEClass, Nameable.class, "Nameable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNameable_Name(), ecorePackage.getEString(), "name", "", 0, 1, Nameable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customizableEClass, Customizable.class, "Customizable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCustomizable_CustomProperties(), this.getCustomProperty(), null, "customProperties", null, 0, -1, Customizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(universeReferenceEClass, UniverseReference.class, "UniverseReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUniverseReference_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, UniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseReference_Path(), ecorePackage.getEString(), "path", null, 0, 1, UniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseReference_RevisionNumber(), ecorePackage.getEInt(), "revisionNumber", null, 0, 1, UniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inheritableEClass, Inheritable.class, "Inheritable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInheritable_InheritedData(), this.getInheritedData(), null, "inheritedData", null, 0, 1, Inheritable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inheritedDataEClass, InheritedData.class, "InheritedData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInheritedData_CoreReference(), this.getUniverseReference(), null, "coreReference", null, 0, 1, InheritedData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInheritedData_CoreItemIdentifier(), ecorePackage.getEString(), "coreItemIdentifier", null, 0, 1, InheritedData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blItemInheritedDataEClass, BlItemInheritedData.class, "BlItemInheritedData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBlItemInheritedData_StatusOverloaded(), ecorePackage.getEBoolean(), "statusOverloaded", "false", 0, 1, BlItemInheritedData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(queryScriptPropertyEClass, QueryScriptProperty.class, "QueryScriptProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(customPropertyEClass, CustomProperty.class, "CustomProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(queryScriptCustomizableEClass, QueryScriptCustomizable.class, "QueryScriptCustomizable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getQueryScriptCustomizable_QueryScriptProperties(), this.getQueryScriptProperty(), null, "queryScriptProperties", null, 0, -1, QueryScriptCustomizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getQueryScriptCustomizable_OriginalQueryScriptProperties(), this.getQueryScriptProperty(), null, "originalQueryScriptProperties", null, 0, -1, QueryScriptCustomizable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(queryScriptCustomizableEClass, null, "resetQueryScriptProperties", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(iStatusEClass, IStatus.class, "IStatus", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);

		/* Initialize enums and add enum literals */
		initEEnum(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.class, "DataFoundationQueryScriptPropertyKey");
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.ANSI92);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.AUTO_UPDATE_QUERY);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.BEGIN_SQL);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.BLOB_COMPARISON);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.BOUNDARY_WEIGHT_TABLE);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.COMPARE_CONTEXTS_WITH_JOINS);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.END_SQL);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.FORCE_SORTED_LOV);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.INNERJOIN_IN_WHERE);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.JOIN_BY_SQL);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.MAX_INLIST_VALUES);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.REPLACE_COMMA_BY_CONCAT);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.SELFJOINS_IN_WHERE);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.SHORTCUT_BEHAVIOR);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.THOROUGH_PARSE);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.UNICODE_STRINGS);
		addEEnumLiteral(dataFoundationQueryScriptPropertyKeyEEnum, DataFoundationQueryScriptPropertyKey.USE_ENHANCED_QUERY_STRIPPING);

		initEEnum(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.class, "BusinessLayerQueryScriptPropertyKey");
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.ANSI92);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.AUTO_UPDATE_QUERY);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.BEGIN_SQL);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.BLOB_COMPARISON);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.BOUNDARY_WEIGHT_TABLE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.COMPARE_CONTEXTS_WITH_JOINS);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.END_SQL);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.FORCE_SORTED_LOV);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.INNERJOIN_IN_WHERE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.JOIN_BY_SQL);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.MAX_INLIST_VALUES);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.REPLACE_COMMA_BY_CONCAT);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.SELFJOINS_IN_WHERE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.SHORTCUT_BEHAVIOR);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.THOROUGH_PARSE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.UNICODE_STRINGS);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.USE_ENHANCED_QUERY_STRIPPING);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.CUMULATIVE_OBJECT_WHERE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.DISTINCT_VALUES);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.EVAL_WITHOUT_PARENTHESIS);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.FILTER_IN_FROM);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.GROUPBY_PRIMARY_KEY);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.NO_CUSTOM_SQL_CHECK);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.SMART_AGGREGATE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.THOROUGH_AGGREGATE_AWARE);
		addEEnumLiteral(businessLayerQueryScriptPropertyKeyEEnum, BusinessLayerQueryScriptPropertyKey.TRUST_CARDINALITIES);

		/* Create resource */
		createResource(eNS_URI);
	}

	/**
	 * @generated
	 */
	public interface Literals
	{ 
		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl <em>Sl Resource</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.SlResourceImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getSlResource()
		 * @generated
		 */
		public static final EClass SL_RESOURCE = eINSTANCE.getSlResource();

		/**
		 * The meta object literal for the '<em><b>Resource Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute SL_RESOURCE__RESOURCE_PATH = eINSTANCE.getSlResource_ResourcePath();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl <em>Identifiable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.IdentifiableImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getIdentifiable()
		 * @generated
		 */
		public static final EClass IDENTIFIABLE = eINSTANCE.getIdentifiable();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute IDENTIFIABLE__IDENTIFIER = eINSTANCE.getIdentifiable_Identifier();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.NameableImpl <em>Nameable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.NameableImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getNameable()
		 * @generated
		 */
		public static final EClass NAMEABLE = eINSTANCE.getNameable();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute NAMEABLE__NAME = eINSTANCE.getNameable_Name();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomizableImpl <em>Customizable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomizableImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getCustomizable()
		 * @generated
		 */
		public static final EClass CUSTOMIZABLE = eINSTANCE.getCustomizable();

		/**
		 * The meta object literal for the '<em><b>Custom Properties</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference CUSTOMIZABLE__CUSTOM_PROPERTIES = eINSTANCE.getCustomizable_CustomProperties();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.PropertyImpl <em>Property</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.PropertyImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getProperty()
		 * @generated
		 */
		public static final EClass PROPERTY = eINSTANCE.getProperty();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute PROPERTY__KEY = eINSTANCE.getProperty_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomPropertyImpl <em>Custom Property</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CustomPropertyImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getCustomProperty()
		 * @generated
		 */
		public static final EClass CUSTOM_PROPERTY = eINSTANCE.getCustomProperty();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl <em>Query Script Customizable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptCustomizableImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getQueryScriptCustomizable()
		 * @generated
		 */
		public static final EClass QUERY_SCRIPT_CUSTOMIZABLE = eINSTANCE.getQueryScriptCustomizable();

		/**
		 * The meta object literal for the '<em><b>Query Script Properties</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference QUERY_SCRIPT_CUSTOMIZABLE__QUERY_SCRIPT_PROPERTIES = eINSTANCE.getQueryScriptCustomizable_QueryScriptProperties();

		/**
		 * The meta object literal for the '<em><b>Original Query Script Properties</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference QUERY_SCRIPT_CUSTOMIZABLE__ORIGINAL_QUERY_SCRIPT_PROPERTIES = eINSTANCE.getQueryScriptCustomizable_OriginalQueryScriptProperties();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.framework.IStatus <em>IStatus</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.framework.IStatus
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getIStatus()
		 * @generated
		 */
		public static final EClass ISTATUS = eINSTANCE.getIStatus();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey <em>Data Foundation Query Script Property Key</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.DataFoundationQueryScriptPropertyKey
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getDataFoundationQueryScriptPropertyKey()
		 * @generated
		 */
		public static final EEnum DATA_FOUNDATION_QUERY_SCRIPT_PROPERTY_KEY = eINSTANCE.getDataFoundationQueryScriptPropertyKey();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey <em>Business Layer Query Script Property Key</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.BusinessLayerQueryScriptPropertyKey
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getBusinessLayerQueryScriptPropertyKey()
		 * @generated
		 */
		public static final EEnum BUSINESS_LAYER_QUERY_SCRIPT_PROPERTY_KEY = eINSTANCE.getBusinessLayerQueryScriptPropertyKey();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl <em>Universe Reference</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.UniverseReferenceImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getUniverseReference()
		 * @generated
		 */
		public static final EClass UNIVERSE_REFERENCE = eINSTANCE.getUniverseReference();

		/**
		 * The meta object literal for the '<em><b>Cuid</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute UNIVERSE_REFERENCE__CUID = eINSTANCE.getUniverseReference_Cuid();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute UNIVERSE_REFERENCE__PATH = eINSTANCE.getUniverseReference_Path();

		/**
		 * The meta object literal for the '<em><b>Revision Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute UNIVERSE_REFERENCE__REVISION_NUMBER = eINSTANCE.getUniverseReference_RevisionNumber();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritableImpl <em>Inheritable</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritableImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getInheritable()
		 * @generated
		 */
		public static final EClass INHERITABLE = eINSTANCE.getInheritable();

		/**
		 * The meta object literal for the '<em><b>Inherited Data</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference INHERITABLE__INHERITED_DATA = eINSTANCE.getInheritable_InheritedData();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl <em>Inherited Data</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.InheritedDataImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getInheritedData()
		 * @generated
		 */
		public static final EClass INHERITED_DATA = eINSTANCE.getInheritedData();

		/**
		 * The meta object literal for the '<em><b>Core Reference</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EReference INHERITED_DATA__CORE_REFERENCE = eINSTANCE.getInheritedData_CoreReference();

		/**
		 * The meta object literal for the '<em><b>Core Item Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute INHERITED_DATA__CORE_ITEM_IDENTIFIER = eINSTANCE.getInheritedData_CoreItemIdentifier();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl <em>Bl Item Inherited Data</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getBlItemInheritedData()
		 * @generated
		 */
		public static final EClass BL_ITEM_INHERITED_DATA = eINSTANCE.getBlItemInheritedData();

		/**
		 * The meta object literal for the '<em><b>Status Overloaded</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public static final EAttribute BL_ITEM_INHERITED_DATA__STATUS_OVERLOADED = eINSTANCE.getBlItemInheritedData_StatusOverloaded();

		/**
		 * The meta object literal for the '{@link com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptPropertyImpl <em>Query Script Property</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.QueryScriptPropertyImpl
		 * @see com.sap.sl.sdk.authoring.commons.internal.emf.impl.CommonsPackageImpl#getQueryScriptProperty()
		 * @generated
		 */
		public static final EClass QUERY_SCRIPT_PROPERTY = eINSTANCE.getQueryScriptProperty();

	}

} //CommonsPackageImpl

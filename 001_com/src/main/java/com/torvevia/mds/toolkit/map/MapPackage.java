package com.torvevia.mds.toolkit.map;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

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
 * @see com.torvevia.mds.toolkit.map.MapFactory
 * @model kind="package"
 * @generated
 */
public class MapPackage extends EPackageImpl
{
   /**
    * The package name.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final String eNAME = "map";

   /**
    * The package namespace URI.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final String eNS_URI = "http://com.torvevia.mds.toolkit.map";

   /**
    * The package namespace name.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final String eNS_PREFIX = "map";

   /**
    * The singleton instance of the package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final MapPackage eINSTANCE = com.torvevia.mds.toolkit.map.MapPackage.init();

   /**
    * The meta object id for the '{@link java.util.Map.Entry <em>EString To String Map Entry</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see java.util.Map.Entry
    * @see com.torvevia.mds.toolkit.map.MapPackage#getEStringToStringMapEntry()
    * @generated
    */
   public static final int ESTRING_TO_STRING_MAP_ENTRY = 0;

   /**
    * The feature id for the '<em><b>Key</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;

   /**
    * The feature id for the '<em><b>Value</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;

   /**
    * The number of structural features of the '<em>EString To String Map Entry</em>' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

   /**
    * The meta object id for the '{@link java.util.Map.Entry <em>EInt To String Map Entry</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see java.util.Map.Entry
    * @see com.torvevia.mds.toolkit.map.MapPackage#getEIntToStringMapEntry()
    * @generated
    */
   public static final int EINT_TO_STRING_MAP_ENTRY = 1;

   /**
    * The feature id for the '<em><b>Key</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int EINT_TO_STRING_MAP_ENTRY__KEY = 0;

   /**
    * The feature id for the '<em><b>Value</b></em>' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int EINT_TO_STRING_MAP_ENTRY__VALUE = 1;

   /**
    * The number of structural features of the '<em>EInt To String Map Entry</em>' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    * @ordered
    */
   public static final int EINT_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;


   /**
    * The cached metaobject for the '{@link java.util.Map.Entry <em>EString To String Map Entry</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see java.util.Map.Entry
    * @see com.torvevia.mds.toolkit.map.MapPackage#getEStringToStringMapEntry()
    * @generated
    */
   private EClass eStringToStringMapEntryEClass = null;

   /**
    * The cached metaobject for the '{@link java.util.Map.Entry <em>EInt To String Map Entry</em>}' class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see java.util.Map.Entry
    * @see com.torvevia.mds.toolkit.map.MapPackage#getEIntToStringMapEntry()
    * @generated
    */
   private EClass eIntToStringMapEntryEClass = null;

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
    * @see com.torvevia.mds.toolkit.map.MapPackage#eNS_URI
    * @see #init()
    * @generated
    */
   private MapPackage()
   {
      super(eNS_URI, MapFactory.eINSTANCE);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   private static boolean isInited = false;

   /**
    * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
    * 
    * <p>This method is used to initialize {@link MapPackage#eINSTANCE} when that field is accessed.
    * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #eNS_URI
    * @see #createPackageContents()
    * @see #initializePackageContents()
    * @generated
    */
   public static MapPackage init()
   {
      if (isInited) return (MapPackage) EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI);

      // Obtain or create and register package
      MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) : new MapPackage());

      isInited = true;

      // Initialize simple dependencies
      EntityPackage.eINSTANCE.eClass();

      // Obtain or create and register interdependencies
      ToolkitPackage theToolkitPackage = (ToolkitPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
      UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") : UiPackage.eINSTANCE);
      ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
      FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
      SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

      // Create package meta-data objects
      theMapPackage.createPackageContents();
      theToolkitPackage.createPackageContents();
      theUiPackage.createPackageContents();
      theExpressionPackage.createPackageContents();
      theFormatPackage.createPackageContents();
      theSecurityPackage.createPackageContents();

      // Initialize created meta-data
      theMapPackage.initializePackageContents();
      theToolkitPackage.initializePackageContents();
      theUiPackage.initializePackageContents();
      theExpressionPackage.initializePackageContents();
      theFormatPackage.initializePackageContents();
      theSecurityPackage.initializePackageContents();

      // Mark meta-data to indicate it can't be changed
      theMapPackage.freeze();

      return theMapPackage;
   }


   /**
    * Returns the meta object for class '{@link java.util.Map.Entry <em>EString To String Map Entry</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for class '<em>EString To String Map Entry</em>'.
    * @see java.util.Map.Entry
    * @generated
    */
   public EClass getEStringToStringMapEntry()
   {
      return eStringToStringMapEntryEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link java.util.Map.Entry#getKey() <em>Key</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for the attribute '<em>Key</em>'.
    * @see java.util.Map.Entry#getKey()
    * @see #getEStringToStringMapEntry()
    * @generated
    */
   public EAttribute getEStringToStringMapEntry_Key()
   {
      return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link java.util.Map.Entry#getValue() <em>Value</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for the attribute '<em>Value</em>'.
    * @see java.util.Map.Entry#getValue()
    * @see #getEStringToStringMapEntry()
    * @generated
    */
   public EAttribute getEStringToStringMapEntry_Value()
   {
      return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the meta object for class '{@link java.util.Map.Entry <em>EInt To String Map Entry</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for class '<em>EInt To String Map Entry</em>'.
    * @see java.util.Map.Entry
    * @generated
    */
   public EClass getEIntToStringMapEntry()
   {
      return eIntToStringMapEntryEClass;
   }

   /**
    * Returns the meta object for the attribute '{@link java.util.Map.Entry#getKey() <em>Key</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for the attribute '<em>Key</em>'.
    * @see java.util.Map.Entry#getKey()
    * @see #getEIntToStringMapEntry()
    * @generated
    */
   public EAttribute getEIntToStringMapEntry_Key()
   {
      return (EAttribute)eIntToStringMapEntryEClass.getEStructuralFeatures().get(0);
   }

   /**
    * Returns the meta object for the attribute '{@link java.util.Map.Entry#getValue() <em>Value</em>}'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the meta object for the attribute '<em>Value</em>'.
    * @see java.util.Map.Entry#getValue()
    * @see #getEIntToStringMapEntry()
    * @generated
    */
   public EAttribute getEIntToStringMapEntry_Value()
   {
      return (EAttribute)eIntToStringMapEntryEClass.getEStructuralFeatures().get(1);
   }

   /**
    * Returns the factory that creates the instances of the model.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @return the factory that creates the instances of the model.
    * @generated
    */
   public MapFactory getMapFactory()
   {
      return (MapFactory)getEFactoryInstance();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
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

      // Create classes and their features
      eStringToStringMapEntryEClass = createEClass(ESTRING_TO_STRING_MAP_ENTRY);
      createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__KEY);
      createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__VALUE);

      eIntToStringMapEntryEClass = createEClass(EINT_TO_STRING_MAP_ENTRY);
      createEAttribute(eIntToStringMapEntryEClass, EINT_TO_STRING_MAP_ENTRY__KEY);
      createEAttribute(eIntToStringMapEntryEClass, EINT_TO_STRING_MAP_ENTRY__VALUE);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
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

      // Initialize package
      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // Initialize classes and features; add operations and parameters
      initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

      initEClass(eIntToStringMapEntryEClass, Map.Entry.class, "EIntToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
      initEAttribute(getEIntToStringMapEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
      initEAttribute(getEIntToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
   }

   /**
    * Defines literals for the meta objects that represent
    * <ul>
    *   <li>each class,</li>
    *   <li>each feature of each class,</li>
    *   <li>each operation of each class,</li>
    *   <li>each enum,</li>
    *   <li>and each data type</li>
    * </ul>
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public interface Literals 
   {
      /**
       * The meta object literal for the '{@link java.util.Map.Entry <em>EString To String Map Entry</em>}' class.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @see java.util.Map.Entry
       * @see com.torvevia.mds.toolkit.map.MapPackage#getEStringToStringMapEntry()
       * @generated
       */
      public static final EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

      /**
       * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @generated
       */
      public static final EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();

      /**
       * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @generated
       */
      public static final EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();

      /**
       * The meta object literal for the '{@link java.util.Map.Entry <em>EInt To String Map Entry</em>}' class.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @see java.util.Map.Entry
       * @see com.torvevia.mds.toolkit.map.MapPackage#getEIntToStringMapEntry()
       * @generated
       */
      public static final EClass EINT_TO_STRING_MAP_ENTRY = eINSTANCE.getEIntToStringMapEntry();

      /**
       * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @generated
       */
      public static final EAttribute EINT_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEIntToStringMapEntry_Key();

      /**
       * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
       * <!-- begin-user-doc -->
       * <!-- end-user-doc -->
       * @generated
       */
      public static final EAttribute EINT_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEIntToStringMapEntry_Value();

   }

} //MapPackage

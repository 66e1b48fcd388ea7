package com.torvevia.mds.toolkit.map;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> for the model.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * @generated
 */
public class MapFactory extends EFactoryImpl
{
   /**
    * The singleton instance of the factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static final MapFactory eINSTANCE = init();

   /**
    * Returns the registered factory, or creates the default one.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public static MapFactory init()
   {
      try
      {
         MapFactory theMapFactory = (MapFactory) EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.mds.toolkit.map");
         if (theMapFactory != null)
         {
            return theMapFactory;
         }
      }
      catch (Exception exception)
      {
         EcorePlugin.INSTANCE.log(exception);
      }
      return new MapFactory();
   }

   /**
    * Creates an instance of the factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public MapFactory()
   {
      super();
   }

   /**
    * Creates an instance of an object corresponding to the class.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public EObject create(EClass eClass)
   {
      switch (eClass.getClassifierID())
      {
         case MapPackage.ESTRING_TO_STRING_MAP_ENTRY: return (EObject) createEStringToStringMapEntry();
         case MapPackage.EINT_TO_STRING_MAP_ENTRY: return (EObject) createEIntToStringMapEntry();
         default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
      }
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Map.Entry<String, String> createEStringToStringMapEntry()
   {
      EStringToStringMapEntry eStringToStringMapEntry = new EStringToStringMapEntry();
      return eStringToStringMapEntry;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public Map.Entry<Integer, String> createEIntToStringMapEntry()
   {
      EIntToStringMapEntry eIntToStringMapEntry = new EIntToStringMapEntry();
      return eIntToStringMapEntry;
   }

   /**
    * Returns the package supported by this factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public MapPackage getMapPackage()
   {
      return (MapPackage) getEPackage();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @deprecated
    * @generated
    */
   @Deprecated
   public static MapPackage getPackage()
   {
      return MapPackage.eINSTANCE;
   }

} //MapFactory

package com.torvevia.mds.resource.localization;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.resource.localization.internal.NonEclipseLocalizableDecriptorLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 *
 * Maintains a collection of localizable properties for all essential objects of
 * a class This very important object is implemented as a singleton as it is
 * supposed to be loaded once at load time. It extracts localization metadata
 * from the ecore package (extracting the Localizable EAnnotation). It scans the
 * class and builds a Map<EClass,List<EAttribute>> of annotated classes
 * accessible through getFeaturesForEObject()
 *
 * It is also charged to provide mechanisms to easily
 * identify-localizable-strings defined in the EAnnotation
 */

public class EMFLocalizationInfo {
  private static final GenericLogger LOGGER = LoggingHelper
          .getLogger( EMFLocalizationInfo.class );

  /**
   * Holder idiom: the class loader runs initEMFLocalizationInfo once, on the first call to
   * instance(), and makes it thread-safe.
   */
  private static class EMFLocalizationInfoHolder {
    final static EMFLocalizationInfo info = initEMFLocalizationInfo();
  };

  /**
   * EMFLocalizationInfo is implemented as a singleton. It is lazily
   * initialized at first call.
   *
   * @return
   */
  public final static EMFLocalizationInfo instance() {
    return EMFLocalizationInfoHolder.info;
  }

  /**
   *
   * Initializes the model by - loading a descriptorch <strong>cached </strong>
   * from the annotations
   */

  private static EMFLocalizationInfo initEMFLocalizationInfo() {
    EMFLocalizationInfo info = new EMFLocalizationInfo();
    ILocalizablePackageRegistry registry = MDResourceLocalizablePackageRegistry
            .getLocalizablePackageRegistry();

    // enrich default LocalizableEPackageRegistryForEclipse with all supported
    // Localizable PackageDescriptor.
    // So detecting but not cached Localizable PackageDescriptor from other
    // thread is impossible whether run in eclipse JVM or NON-eclipse JVM.
    if ( !MDResourceLocalizablePackageRegistry.IS_ECLIPSE_RUNNING ) {
      // Load descriptor for all supported Localizable EPackage.
      NonEclipseLocalizableDecriptorLoader.LocalizableDecriptorLoader( registry );
    }

    String[] nsURIs = registry.getSupportedURIs();

    for ( String uri : nsURIs ) {
      EPackage epackage = registry.getDescriptor( uri ).getEPackage();
      // A package that cannot be loaded is logged and skipped, so the other packages are still
      // scanned.
      if ( epackage == null ) {
        LOGGER.logError(
                "EMFLocalizationInfo.init() : Can't get EPackage for " + uri );
        continue; // should never happen
      }
      info.extractLoc( epackage );
    }

    return info;
  }

  /**
   * Constructor does not initialize the model.
   */
  private EMFLocalizationInfo() {
  }

  /**
   * Extracts the localized strings from the Ecore package, and from all its
   * subpackages
   */
  public void extractLoc( EPackage rootPackage ) {
    TreeIterator< EObject > objects = rootPackage.eAllContents();
    while ( objects.hasNext() ) {
      EObject object = objects.next();
      if ( object instanceof EClass ) {
        EClass eclass = ( EClass ) object;
        // Classes already cached, for example through another package, are not scanned again.
        if ( attributesCache.containsKey( eclass ) )
          continue;
        List< EAttribute > attributes = getAllAnnotatedAttributes( eclass,
                LOCALIZABLE_EANNOTATION );
        // Classes with no annotated attributes are not cached, so getFeaturesForEObject returns
        // null for them.
        if ( ( attributes == null ) || ( attributes.size() == 0 ) )
          continue;
        attributesCache.put( eclass, attributes );

      }
    }
  }

  public static final String LOCALIZABLE_EANNOTATION = "Localizable";

  /**
   * A class counts as annotated if it, or any of its supertypes, has the annotation.
   */
  private static boolean isClassAnnotated( EClass eclass, String source ) {
    if ( eclass.getEAnnotation( source ) != null )
      return true;// annotated class
    EList< EClass > superTypes = eclass.getEAllSuperTypes();
    for ( EClass superClass : superTypes ) {
      if ( superClass.getEAnnotation( source ) != null )
        return true; // inherits from annotated class
    }
    return false;
  }

  /**
   * Returns null when the class is not annotated, and possibly an empty list when it is but none
   * of its attributes are.
   */
  static List< EAttribute > getAllAnnotatedAttributes( EClass eclass,
          String source ) {
    if ( isClassAnnotated( eclass, source ) ) {
      List< EAttribute > attributes = new ArrayList< EAttribute >();
      for ( EAttribute attribute : eclass.getEAllAttributes() ) {
        EAnnotation annotation = attribute.getEAnnotation( source );
        if ( annotation != null ) {
          attributes.add( attribute );
        }
      }
      return attributes;
    }
    return null;
  }

  final Map< EClass, List< EAttribute > > attributesCache = new HashMap< EClass, List< EAttribute > >();

  public List< EAttribute > getFeaturesForEObject( EObject entity ) {
    return attributesCache.get( entity.eClass() );
  }

  public List< EAttribute > getFeaturesForEObject( EClass eclass ) {
    return attributesCache.get( eclass );
  }

}

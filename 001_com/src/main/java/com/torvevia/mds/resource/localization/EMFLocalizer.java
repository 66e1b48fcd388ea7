package com.torvevia.mds.resource.localization;

import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * Instance of AbstractLocalizer<org.eclipse.emf.ecore.EObject , EAttribute>
 *
 * The definition of Localization metadata is provided through the corresponding
 * Ecore model for that asset. Localizable is defined though
 * EMFLocalizationInfo.LOCALIZABLE_EANNOTATION
 */

public class EMFLocalizer extends
        AbstractLocalizer< EObject, EAttribute > implements
        Adapter {
  /**
   * Forces the shared metadata to load when the first localizer is created.
   */
  private final EMFLocalizationInfo info = EMFLocalizationInfo.instance();

  public EMFLocalizer() {
    super();
  }

  public EMFLocalizer( EObject eObject ) {
    super();

    List< EObject > objects = LocExtractor.extractLoc( eObject );
    init( objects );
  }

  /**
   * Uses the EMFLocalizationInfo cache to find annotated features of
   * the class of this EObject instance
   */
  @Override
  public EAttribute[] getPropertiesForEntity( EObject entity ) {
    // Returns an empty array rather than null for classes with no localizable attributes.
    List< EAttribute > props = info.getFeaturesForEObject( entity );
    if ( props != null )
      return props.toArray( new EAttribute[props.size()] );
    else
      return new EAttribute[0];
  }

  /**
   * Perform classic startup procedure
   *
   * @param objects
   */

  public void init( List< EObject > objects ) {

    for ( EObject entity : objects ) {
      List< EAttribute > properties = info.getFeaturesForEObject( entity );
      if ( properties != null ) {
        for ( EAttribute structuralFeature : properties ) {
          // Every localizable attribute gets a development-locale entry; the value is set only
          // when the attribute is not null.
          MessageEntry< EAttribute > entry = getMessageEntry( entity,
                  structuralFeature, DEV_LOCALE, true );

          Object instanceValue = entity.eGet( structuralFeature );
          if ( instanceValue != null ) {
            entry.setValue( instanceValue );
          }
        }
      }
    }
  }

  /**
   * returns the entities contained in that localizer
   *
   * @return
   */
  public EObject[] getEntities() {
    // Sized exactly to the map, so toArray fills this array rather than allocating a new one.
    EObject[] ret = new EObject[this.getNbEntities()];
    this.localizedPropertiesMap.keySet().toArray( ret );
    return ret;
  }

  // Adapter implementation

  public Notifier getTarget() {
    return null;
  }

  public boolean isAdapterForType( Object type ) {
    // Matches only the EMFLocalizer class itself, not subclasses such as DelegateEMFLocalizer.
    return type.equals( EMFLocalizer.class );

  }

  public void notifyChanged( Notification notification ) {
    // nothing
  }

  public void setTarget( Notifier newTarget ) {
    // nothing
  }

  public void printEntity( StringBuffer buffer, EObject object ) {
    buffer.append( String.format( "entity ECLass %s", object.getClass()
            .getName() ) );
  }

  public void printProperty( StringBuffer buffer, EAttribute attribute ) {
    buffer.append( attribute.getName() );
  }

}

/*
 * Acts as a facade that forwards locale and message calls to another EMFLocalizer, so the locale
 * and message data inherited by this instance stays unused. Entity arguments first pass through
 * entityMap, which turns a caller's EObject into the delegate's matching object before
 * getMessageEntry, getPropertiesForEntity or printEntity run. Several read methods return null,
 * false or an empty list when no delegate is set, while the others call it directly.
 */
package com.torvevia.mds.resource.localization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 *
 * Provides an A facade to a generically populated EMFLocalizer
 *
 */
public class DelegateEMFLocalizer extends EMFLocalizer {
  private EMFLocalizer delegate;
  private Map< EObject, EObject > entityMap;

  public DelegateEMFLocalizer( EMFLocalizer delegate,
          Map< EObject, EObject > entityMap ) {
    // super() calls addSupportedLocale(DEV_LOCALE), which dispatches to the override below while
    // delegate is still unassigned, so it returns null and the inherited locale map stays empty.
    super();
    this.delegate = delegate;
    this.entityMap = entityMap;
  }

  /**
   * An entity missing from entityMap maps to null, and that null is what reaches the delegate.
   */
  EObject getMapped( EObject entity ) {
    return this.entityMap.get( entity );
  }

  /**
   * The locale id and its visibility are recorded in the delegate, not here.
   */
  @Override
  public Locale addSupportedLocale( Locale locale, boolean visible ) {
    if ( delegate == null )
      return null;
    return delegate.addSupportedLocale( locale, visible );
  }

  @Override
  public Locale addSupportedLocale( Locale locale ) {
    if ( delegate == null )
      return null;

    return delegate.addSupportedLocale( locale );
  }

  @Override
  public Locale getCachedLocale( Locale locale ) {
    if ( delegate == null )
      return null;
    return delegate.getCachedLocale( locale );
  }

  @Override
  public Locale getFallbackLocale() {
    if ( delegate == null )
      return null;
    return delegate.getFallbackLocale();
  }

  @Override
  public String getFallbackLocaleId() {
    if ( delegate == null )
      return null;
    return delegate.getFallbackLocaleId();
  }

  @Override
  public Locale getMasterLocale() {
    if ( delegate == null )
      return null;
    return delegate.getMasterLocale();
  }

  @Override
  public String getMasterLocaleId() {
    return delegate.getMasterLocaleId();
  }

  /**
   * Example: with entityMap {a -> b}, getMessageEntry(a, attr, locale, true) reads or creates the
   * entry stored under b in the delegate.
   */
  @Override
  public MessageEntry< EAttribute > getMessageEntry( EObject entity,
          EAttribute property, Locale locale, boolean create ) {
    return delegate.getMessageEntry( getMapped( entity ), property, locale,
            create );
  }

  /**
   * Counts the delegate's entities, not the keys of entityMap.
   */
  @Override
  public int getNbEntities() {
    return delegate.getNbEntities();
  }

  /**
   * Annotated attributes are found from the mapped object's class, so the mapping decides which
   * properties apply.
   */
  @Override
  public EAttribute[] getPropertiesForEntity( EObject entity ) {
    return delegate.getPropertiesForEntity( getMapped( entity ) );
  }

  @Override
  public Locale getSourceLocale() {
    if ( delegate == null )
      return null;
    return delegate.getSourceLocale();
  }

  @Override
  public String getSourceLocaleId() {
    if ( delegate == null )
      return null;
    return delegate.getSourceLocaleId();
  }

  @Override
  public List< Locale > getSupportedLocale() {
    if ( delegate == null )
      return new ArrayList< Locale >();
    return delegate.getSupportedLocale();
  }

  @Override
  public Collection< LocaleInfo > getSupportedLocaleInfos() {
    return delegate.getSupportedLocaleInfos();
  }

  @Override
  public boolean isLocaleVisible( Locale locale ) {
    if ( delegate == null )
      return false;
    return delegate.isLocaleVisible( locale );
  }

  @Override
  public String prettyPrint( boolean longg ) {
    // The delegate prints its own entity keys through its own printEntity, not the entities of
    // this facade.
    return delegate.prettyPrint( longg );
  }

  @Override
  public void printEntity( StringBuffer buffer, EObject entity ) {
    delegate.printEntity( buffer, getMapped( entity ) );
  }

  @Override
  public void printProperty( StringBuffer buffer, EAttribute property ) {
    // Attributes are passed unchanged; only entities go through entityMap.
    delegate.printProperty( buffer, property );
  }

  @Override
  public void removeSupportedLocale( Locale locale ) {
    // The delegate clears the locale's slot in each of its entry lists and frees the locale's id
    // there.
    delegate.removeSupportedLocale( locale );
  }

  @Override
  public void setFallbackLocale( Locale fallbackLocale ) {
    delegate.setFallbackLocale( fallbackLocale );
  }

  @Override
  public void setLocaleVisible( Locale locale, boolean visible ) {
    delegate.setLocaleVisible( locale, visible );
  }

  @Override
  public void setMasterLocale( Locale masterLocale ) {
    delegate.setMasterLocale( masterLocale );
  }

  @Override
  public void setSourceLocale( Locale sourceLocale ) {
    delegate.setSourceLocale( sourceLocale );
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

}

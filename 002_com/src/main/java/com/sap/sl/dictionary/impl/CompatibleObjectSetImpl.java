/*
 * Keeps a list of dictionary expressions that belong to one compatible group. The list is created
 * on first use and is offered to outside callers as a read-only view. EMF reflective get, set,
 * unset and is-set calls for its single feature all reach the same list. Every path except eIsSet
 * goes through getInternalCompatibleObjects, so any of them creates the list on first access.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.CompatibleObjectSet;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * An implementation of the model object '<em><b>Compatible Object Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.CompatibleObjectSetImpl#getInternalCompatibleObjects <em>Internal Compatible Objects</em>}</li>
 * </ul>
 * </p>
 */
public class CompatibleObjectSetImpl extends EObjectImpl implements
    CompatibleObjectSet
{
  /**
   * The cached value of the '{@link #getInternalCompatibleObjects() <em>Internal Compatible Objects</em>}' reference list.
   * @see #getInternalCompatibleObjects()
   */
  protected EList<DictionaryExpression> internalCompatibleObjects;

  protected CompatibleObjectSetImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return DictionaryPackage.Literals.COMPATIBLE_OBJECT_SET;
  }

  public List<DictionaryExpression> getInternalCompatibleObjects()
  {
    // The list is created on the first read or write, so a new object holds no list until then.
    // The list records this object as its owner and the feature ID, which EMF uses for change
    // notifications.
    if (internalCompatibleObjects == null)
    {
      internalCompatibleObjects = new EObjectEList<DictionaryExpression>(DictionaryExpression.class, this, DictionaryPackage.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS);
    }
    return internalCompatibleObjects;
  }

  @Override
  public List<DictionaryExpression> getCompatibleObjects()
  {
    // Callers get a read-only view, so adding or removing through it throws
    // UnsupportedOperationException. Changes made through the internal list still show up in the
    // view.
    return Collections.unmodifiableList(getInternalCompatibleObjects());
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case DictionaryPackage.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS:
        return getInternalCompatibleObjects();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case DictionaryPackage.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS:
        // Replaces the whole content by clearing first and then adding every element of the new
        // collection. A value that is not a collection fails the cast.
        getInternalCompatibleObjects().clear();
        getInternalCompatibleObjects().addAll((Collection<? extends DictionaryExpression>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS:
        getInternalCompatibleObjects().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case DictionaryPackage.COMPATIBLE_OBJECT_SET__INTERNAL_COMPATIBLE_OBJECTS:
        // Reports unset both when the list was never created and when it exists but is empty, so
        // after eUnset's clear this returns false.
        return internalCompatibleObjects != null && !internalCompatibleObjects.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //CompatibleObjectSetImpl

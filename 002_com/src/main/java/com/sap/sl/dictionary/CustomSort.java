/*
 * EMF model object describing a custom sort: its sort type, three availability flags, and a
 * deprecated list of key and value entries.
 */
package com.sap.sl.dictionary;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface CustomSort extends EObject
{
  @Deprecated
  public List<CustomSortValue> getValues();
  public CustomSortType getSortType();
  public boolean isCustomSortDefined();
  public boolean isCustomSortAvailable();
  public boolean isUserValuesAvailable();
  @Deprecated
  public boolean isActive();
}

package com.sap.sl.dictionary;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * EMF model object holding a mutable label and a list of item strings.
 */
public interface Group extends EObject
{
  public String getLabel();
  public void setLabel(String label);
  public List<String> getItems();
}

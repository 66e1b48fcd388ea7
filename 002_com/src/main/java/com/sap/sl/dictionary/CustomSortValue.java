package com.sap.sl.dictionary;

import org.eclipse.emf.ecore.EObject;

/**
 * EMF model object holding a mutable string key and string value, plus a read-only boolean flag.
 */
public interface CustomSortValue extends EObject {

  String getValue();
  void setValue(String value);
  boolean isUserValueDefined();
  
  String getKey();
  void setKey(String key);

}

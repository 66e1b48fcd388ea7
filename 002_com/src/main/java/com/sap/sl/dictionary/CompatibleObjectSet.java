/*
 * EMF model object that holds a list of dictionary expressions, read through getCompatibleObjects.
 */
package com.sap.sl.dictionary;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface CompatibleObjectSet extends EObject {
    public List<DictionaryExpression> getCompatibleObjects();
}

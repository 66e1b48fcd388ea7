/*
 * Declares an object that carries one PropertyBag through a getter and setter.
 */
package com.sap.sl.common;

public interface PropertyBagSupport extends org.eclipse.emf.ecore.EObject
{
	PropertyBag getPropertyBag();
	void setPropertyBag(PropertyBag value);
}

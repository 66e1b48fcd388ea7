/*
 * EMF model object holding a repository item type and a property bag, both of which can be read
 * and set; the specific criterion interfaces extend it.
 */
package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;

import org.eclipse.emf.ecore.EObject;

public interface RepositoryBrowsingCriterion extends EObject {
	RepoItemType getItemType();
	void setItemType(RepoItemType value);
	PropertyBag getPropertyBag();
	void setPropertyBag(PropertyBag value);

}

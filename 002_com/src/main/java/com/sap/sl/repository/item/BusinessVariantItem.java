/*
 * Repository item with a description, a list of stored answers that has no setter, and a property
 * bag, plus setters for name and item info, which RepositoryItem leaves read-only.
 */
package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.common.util.EList;

public interface BusinessVariantItem extends RepositoryItem
{
    String getDescription();

    void setDescription(String value);

    EList<StoredAnswer> getStoredAnswers();

    PropertyBag getPropertyBag();

    void setPropertyBag(PropertyBag value);

    void setName(String value);

    void setRepositoryItemInfo(RepositoryItemInfo value);
} // BusinessVariantItem

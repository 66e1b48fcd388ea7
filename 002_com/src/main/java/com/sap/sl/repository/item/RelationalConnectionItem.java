/*
 * Repository item with a read-only relational connection specification and a settable property
 * bag, which are features 5 and 6 in the package metadata.
 */
package com.sap.sl.repository.item;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;

public interface RelationalConnectionItem extends RepositoryItem
{
    ConnectionSpecification getConnectionSpecification();

    PropertyBag getPropertyBag();

    void setPropertyBag(PropertyBag value);
} // RelationalConnectionItem

/*
 * Repository item that exposes a read-only PQuery specification reference.
 */
package com.sap.sl.repository.item;

import com.sap.sl.olap.sapbw.PQuerySpecification;

public interface PQueryItem extends RepositoryItem
{
    PQuerySpecification getPQuerySpecification();
} // PQueryItem

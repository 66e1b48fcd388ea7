package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;

/**
 * Managed service interface to allow UI to retrieve the security keys set in
 * Business Security Access and DataFoundation Security Access for Admin/CMC
 * user. Also returns whether a resource has restrictions in Business Security
 * Access and DataFoundation Security Access
 *
 */
public interface SecurityKeyService extends ManagedService {

    /**
     *
     * Method to return the user security key set in Business Security Access and
     * DataFoundation Security Access
     *
     * @param resourceId
     *            the resourceID of resource
     * @param type
     *            the type bitmap of things to return
     *
     * @return security keys json string
     *
     * @throws RepositoryException
     *             if something goes wrong
     */
    String getUserSecurityKey(ResourceID resourceId, int type) throws RepositoryException;

    /**
     *
     * Method that retrieves if a resource contain any restriction in security
     * rules set in Business Security Access and DataFoundation Security Access
     *
     * @param resourceID
     *            the resourceID of resource
     * @return true if resource has some restriction in security rules in
     *         Business Security Access or DataFoundation Security Access
     * @throws RepositoryException
     */
    boolean hasSecurity(ResourceID resourceID) throws RepositoryException;


}

package com.torvevia.dsl.services.query;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;

/**
 * Per-user access checks that are evaluated each time they are called; each one may throw
 * ServiceNotFoundException when a service it needs cannot be found.
 */
public interface UserCapabilities {

    /**
     * Determine dynamically if the user has access on objects belonging to universe
     * 
     * @param universeId Id of the considered Universe
     * @return true if the user has access on objects belonging to universe
     * @throws ServiceNotFoundException - ServiceNotFoundException
     */
    boolean hasDataAccessRightOnUniverse(String universeId) throws ServiceNotFoundException;

    /**
     * Determine dynamically if the user has access on objects belonging to connection
     * 
     * @param connectionId Id of the considered Connection
     * @return true if the user has access on objects belonging to connection
     * @throws ServiceNotFoundException - ServiceNotFoundException
     */
    boolean hasDataAccessRightOnConnection(String connectionId) throws ServiceNotFoundException;

    /**
     * Determine dynamically if the user has the "Edit view" custom right on a universe
     * 
     * @param universeId Id of the considered Universe
     * @return true if the user has the "Edit view" custom right
     * @throws ServiceNotFoundException - ServiceNotFoundException
     */
    boolean isGrantedCreateEditQueryRight(String universeId) throws ServiceNotFoundException;

}

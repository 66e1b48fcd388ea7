package com.sap.sl.edp.dataprovider.bics;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.repository.Repository;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

/**
 * This {@link ManagedService} is used to retrieve {@link PQueryHolder}s from a
 * {@link RepositoryItemInfo}, to get their {@link OlapConnection} and to
 * create the {@link Repository} holding them.
 */
public interface PQueryDataProviderService extends ManagedService {

    /**
     * @return The list of all {@link RepositoryItemInfo} of {@link PQueryItem}
     *         available in the repository
     */
    List<RepositoryItemInfo> getPQueryRepositoryItemInfoList();

    /**
     * @param repositoryItemInfo The {@link RepositoryItemInfo} that points to
     *                           the {@link PQueryItem}
     * @return The {@link PQueryHolder} of the {@link PQueryItem} in input.
     *         Returns <code>null</code> if no {@link PQueryItem} could be
     *         found
     */
    PQueryHolder loadPQuery(RepositoryItemInfo repositoryItemInfo);

    /**
     * @param pQueryHolder The {@link PQueryHolder} that holds the required
     *                     information to create the connection
     * @return The {@link OlapConnection}
     */
    OlapConnection getOlapConnection(PQueryHolder pQueryHolder);

    /**
     * @return The created {@link Repository}
     */
    Repository createPQueryRepository();

}

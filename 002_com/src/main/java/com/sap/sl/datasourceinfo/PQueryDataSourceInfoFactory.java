/*
 * Exposes a singleton factory that builds PQuery data source infos either from a repository item
 * or from an inline PQuery specification.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.PQueryDataSourceInfoFactoryImpl;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

public interface PQueryDataSourceInfoFactory {

    public static final PQueryDataSourceInfoFactory INSTANCE = PQueryDataSourceInfoFactoryImpl.init();

    PQueryDataSourceInfo createPQueryDataSourceInfo(RepositoryItemInfo repositoryItemInfo);

    PQueryDataSourceInfo createPQueryDataSourceInfo(PQuerySpecification pQuerySpecification);

}

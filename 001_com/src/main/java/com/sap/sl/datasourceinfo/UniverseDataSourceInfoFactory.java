package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.UniverseDataSourceInfoFactoryImpl;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Contains instantiation methods for the '{@link XiUniverseDataSourceInfo}' and
 * '{@link DslUniverseDataSourceInfo}' objects.
 */
public interface UniverseDataSourceInfoFactory {

  /**
   * The singleton instance that's of interest to clients.
   */
  UniverseDataSourceInfoFactory INSTANCE = UniverseDataSourceInfoFactoryImpl.init();

  /**
   * Provides an instance of a Xi-universe data source info, based on a serialized universe
   * identifier.
   *
   * @param universeId a serialized universe identifier.
   * @return an XI universe data source info.
   */
  XiUniverseDataSourceInfo createXiUniverseDataSourceInfoFromSerializedIdentifier(
      String universeId);

  /**
   * Provides an instance of a Xi-universe data source info, based on a reference to a repository
   * item.
   *
   * @param universeId is a reference to a repository item.
   * @return an XI universe data source info.
   */
  XiUniverseDataSourceInfo createXiUniverseDataSourceInfo(RepositoryItemInfo universeId);

  /**
   * Provides an instance of a DSL-universe data source info, based on a reference to a repository
   * item.
   *
   * @param universeId is a reference to a repository item.
   * @return a DSL universe data source info.
   */
  DslUniverseDataSourceInfo createDslUniverseDataSourceInfo(RepositoryItemInfo universeId);

}

package com.sap.sl.datasourceinfo;

import com.sap.sl.datasourceinfo.impl.DirectOlapAccessDataSourceInfoFactoryImpl;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Contains instantiation methods for the '{@link DirectOlapAccessDataSourceInfo}' objects.
 */
public interface DirectOlapAccessDataSourceInfoFactory {

  /**
   * The singleton instance that's of interest to clients.
   */
  DirectOlapAccessDataSourceInfoFactory INSTANCE =
      DirectOlapAccessDataSourceInfoFactoryImpl.init();

  /**
   * Provides an instance of a direct OLAP access data source info, based on the serialized format
   * of olap4j connection info.
   *
   * @param serializedConnection - a serialized olap4j connection info.
   * @return a direct OLAP access data source info object.
   */
  DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
      String serializedConnection);

  /**
   * Provides an instance of a direct OLAP access data source info, based on olap4j connection info.
   *
   * @param connectionSpecification - an olap4j connection info that points to a cube.
   * @return a direct OLAP access data source info.
   */
  DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
      ConnectionSpecification connectionSpecification);

  /**
   * Provides an instance of a direct OLAP access data source info, based on olap4j connection info.
   *
   * @param connectionSpecification - an olap4j connection info that points to a cube.
   * @param catalogNameOverride - a custom catalog name, which can differ from the catalog the
   *        {@link ConnectionSpecification} points to.
   * @param cubeNameOverride - a custom cube name, which can differ from the cube the
   *        {@link ConnectionSpecification} points to.
   * @return a direct OLAP access data source info.
   */
  DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
      ConnectionSpecification connectionSpecification, String catalogNameOverride,
      String cubeNameOverride);

  /**
   * Provides an instance of a direct OLAP access data source info, based on a reference to a
   * repository item.
   *
   * @param resourceInfo - a reference to a repository item.
   * @return a direct OLAP access data source info.
   */
  DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
      RepositoryItemInfo resourceInfo);

  /**
   * Provides an instance of a direct OLAP access data source info, based on a reference to a
   * repository item.
   *
   * @param resourceInfo - a reference to a repository item.
   * @param catalogNameOverride - a custom catalog name.
   * @param cubeNameOverride - a custom cube name.
   * @return a direct OLAP access data source info.
   */
  DirectOlapAccessDataSourceInfo createDirectOlapAccessDataSourceInfo(
      RepositoryItemInfo resourceInfo, String catalogNameOverride, String cubeNameOverride);

}

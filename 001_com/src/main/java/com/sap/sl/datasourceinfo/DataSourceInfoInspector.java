package com.sap.sl.datasourceinfo;

/**
 * Wraps the functionality for consuming a {@link DataSourceInfo} that can be absent for some data
 * providers.
 */
public final class DataSourceInfoInspector {

  /**
   * An instance of the data source info to inspect.
   */
  private final DataSourceInfo dataSourceInfo;

  /**
   * Parametrizes the inspected data source info.
   *
   * @param dataSourceInfo - a data source info. Can be {@code null}.
   */
  public DataSourceInfoInspector(final DataSourceInfo dataSourceInfo) {
    // Null is kept as given, marking providers without data source info.
    this.dataSourceInfo = dataSourceInfo;
  }

  /**
   * Indicates that the inspected data source info is either a {@link UniverseDataSourceInfo} or a
   * {@link DirectOlapAccessDataSourceInfo} or a {@link PQueryDataSourceInfo}.
   *
   * @return {@code true} if the inspected data source info belongs to a data provider with universe
   *         or {@code false} otherwise.
   */
  public final boolean isDataProviderWithUniverse() {
    // A null info fails every instanceof test, so absent info yields false. Subtypes of these
    // three interfaces, such as the Xi and DSL universe infos, also count as having a universe.
    return dataSourceInfo instanceof UniverseDataSourceInfo
        || dataSourceInfo instanceof DirectOlapAccessDataSourceInfo
        || dataSourceInfo instanceof PQueryDataSourceInfo;
  }

}

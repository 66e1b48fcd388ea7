/*
 * Extends the data source service so that its lookups return adaptable wrappers or run with
 * aggregation-function detection. getAdaptableDataSource generates a universe, fetches the data
 * source while passing in a fresh bindings map, and wraps the results in an
 * AdaptableDataSourceImpl. getAdaptableDataSourceForRefresh follows the same steps for a refresh,
 * without a universe. The three shorter lookups forward to the inherited overloads with
 * DETECT_AGGREGATION_FUNCTION as the generation parameter, and the factory hook supplies an
 * AdaptableDataSourceFactory.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.services.datasource.AdaptableDataSourceFactory;
import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CubeDataSourceServiceImpl extends DataSourceServiceImpl implements CubeDataSourceService
{

    /** Serial version UID. */
    private static final long serialVersionUID = -3933605191446819639L;

    @Override
    public CubeDataSourceService.AdaptableDataSource getAdaptableDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, UniverseGenerationParameters parameters, String dataProviderIdentifier) throws com.sap.sl.datasource.exception.DataSourceException
    {
        // The universe comes first because the data source lookup needs it, and the wrapper reads
        // from it whether the master perspective is visible.
        Universe universe = getUniverse(dataSourceInfo, answers, parameters, dataProviderIdentifier);
        // A new map is made on each call and goes to both getDataSource and the wrapper, so any
        // entries the lookup adds become the bindings the wrapper tags and later cleans; calls
        // never share a map.
        Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
        DataSource dataSource = getDataSource(dataSourceInfo, answers, universe, bindings);
        return new AdaptableDataSourceImpl(dataSource, universe, bindings);
    }

    @Override
    public CubeDataSourceService.AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(final DataSourceIdentifier dataSourceId, final QuerySpec querySpec, final String dataProviderIdentifier) throws com.sap.sl.datasource.exception.DataSourceException
    {
        Map<BusinessLayerItem, String> bindings = new HashMap<BusinessLayerItem, String>();
        // The same map object goes to the refresh lookup and then to the wrapper, which tags and
        // cleans the entries the lookup leaves in it.
        DataSource dataSource = getDataSourceForRefresh(dataSourceId, querySpec, dataProviderIdentifier, bindings);
        // Only the cube-side wrapper is returned here, so a refreshed data source can be adapted
        // for a cube but has no SDK restore step.
        return new AdaptableDataSourceForCubeImpl(dataSource, bindings);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.torvevia.dsl.services.datasource.DataSourceService#getDataSource(com.sap.sl.datasourceinfo
     * .DataSourceInfo, java.util.List, java.lang.String)
     */
    @Override
    public DataSource getDataSource(DataSourceInfo dataSourceInfo, List<Answer> answers, String dataProviderIdentifier) throws com.sap.sl.datasource.exception.DataSourceException
    {
        // Calls through this three-argument form always use aggregation-function detection and
        // cannot choose another generation parameter.
        return getDataSource(dataSourceInfo, answers, dataProviderIdentifier, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.torvevia.dsl.services.datasource.DataSourceService#getDataSourceForRefresh(com
     * .sap.sl.datasource.DataSourceIdentifier, com.sap.sl.queryspec.QuerySpec, java.lang.String, java.util.Map)
     */
    @Override
    public DataSource getDataSourceForRefresh(final DataSourceIdentifier dataSourceIdentifier, final QuerySpec querySpec, final String dataProviderIdentifier, final Map<BusinessLayerItem, String> bindings) throws com.sap.sl.datasource.exception.DataSourceException
    {
        // Pins the generation parameter to DETECT_AGGREGATION_FUNCTION; the caller's bindings map
        // is passed through unchanged.
        return getDataSourceForRefresh(dataSourceIdentifier, querySpec, dataProviderIdentifier, bindings, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.torvevia.dsl.services.datasource.DataSourceService#getDataSourceHeader(com.sap.sl
     * .datasourceinfo.DataSourceInfo, java.lang.String, java.util.List)
     */
    @Override
    public DataSourceHeader getDataSourceHeader(DataSourceInfo dataSourceInfo, String dataProviderIdentifier, List<Answer> answers) throws com.sap.sl.datasource.exception.DataSourceException
    {
        // Note the argument order: the data provider identifier comes before the answers, the same
        // as in this method's own signature.
        return getDataSourceHeader(dataSourceInfo, dataProviderIdentifier, answers, UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION);
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.dsl.services.datasource.impl.DataSourceServiceImpl#createDataSourceFactory()
     */
    @Override
    protected DataSourceFactory createDataSourceFactory()
    {
        // Wherever the base service asks this hook for a factory, it gets an
        // AdaptableDataSourceFactory instead of its default one.
        return new AdaptableDataSourceFactory();
    }
}

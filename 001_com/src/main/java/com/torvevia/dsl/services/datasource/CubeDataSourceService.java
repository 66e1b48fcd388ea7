package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * A service to retrieve a datasource for a cube answers.
 *
 */
public interface CubeDataSourceService extends DataSourceService {

    /**
     * See if a datasource can be returned for the given dimensions.
     * 
     * @param theDSI
     *             the data source info.
     * @param dimAnswers
     *             the dimension answers.
     * @param theUniverseParams
     *             the universe generation parameters.
     * @param theUniverseName
     *             the universe name.
     * 
     * @return the adaptable data source.
     * 
     * @throws DataSourceException
     *             if an exception occurs.
     */
    AdaptableDataSource getAdaptableDataSource(
        DataSourceInfo theDSI,
        List<Answer> dimAnswers,
        UniverseGenerationParameters theUniverseParams,
        String theUniverseName)
        throws DataSourceException;

    /**
     * See if a datasource can be returned for the given info.
     * 
     * @param theDSI
     *             the data source identifier.
     * @param theQuery
     *             the query to refresh.
     * @param theUniverseName
     *             the universe name.
     * 
     * @return the adaptable data source for the cube.
     * 
     * @throws DataSourceException
     *             if an exception occurs.
     */
    AdaptableDataSourceForCube getAdaptableDataSourceForRefresh(
        DataSourceIdentifier theDSI,
        QuerySpec theQuery,
        String theUniverseName)
        throws DataSourceException;

    /**
     * A data source that can be adapted for the SDK, and for a cube through its parent interface.
     */
    public interface AdaptableDataSource extends AdaptableDataSourceForCube {

        public DataSource adaptForSDK();
    }

    /**
     * Returned by getAdaptableDataSourceForRefresh, which gives cube adaptation only.
     */
    public interface AdaptableDataSourceForCube {

        public DataSource adaptForCube();
    }
}

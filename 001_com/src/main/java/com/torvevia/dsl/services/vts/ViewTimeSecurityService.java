package com.torvevia.dsl.services.vts;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.QuerySpec;

import java.util.List;

/**
 * This is interface is a high level service that contains the query context
 * filters. These filters are extracted at the time when a report is refreshed
 * or run. This service interface allows the security
 * 
 * 
 */
public interface ViewTimeSecurityService extends ManagedService {

	/**
	 * When the data source is added information about the filters are served.
	 * The data source is used as the identifier so that a user can interact
	 * with it.
	 * 
	 * @param dataSourceInfo
	 *            the data source info
	 * @param querySpec
	 *            the query spec that contains the query items
	 * @param answers
	 *            The two answers, first is the row answer, second is the
	 *            column.
	 * @param holdData
	 *            true (default) indicates that the data is held and
	 *            preprocessed in the context. Data stays constant.
	 * @return the ViewTimeContext
	 */
	ViewTimeContext loadContext(DataSourceInfo dataSourceInfo,
			QuerySpec querySpec, List<Answer> answers, boolean holdData);

	/**
	 * Implementations will use the source object in the data provider to
	 * generate and return the view time context. The object will be a java
	 * object that is being used in the context of an implementation through the
	 * SL2, an example of this would be a ReportProvider. Evaluators for the
	 * various supported data sources (i.e. BEx and Unx)
	 * 
	 * @param source
	 *            The SL data provider. The source data will be defined through
	 *            [RESULT_SET_ACCESS_DEFINITION_ID]
	 * @return the ViewTimeContext
	 */
	ViewTimeContext loadContext(DataProvider source);
}

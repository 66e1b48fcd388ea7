package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.ColumnMask;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.FilterableRow;
import com.torvevia.dsl.services.vts.ViewTimeContext;
import com.torvevia.mds.consumption.VTSProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.ResourceIDImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.Row;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  ViewTimeContext implementation. This class is responsible for
 * 	<ul>
 * 	 <li>Checking whether a row can be viewed by a principal</li>
 * 	 <li>Pruning the Resultset</li>
 * 	</ul>
 *
 */
public class ViewTimeContextImpl implements ViewTimeContext {

	private DataProvider dataProvider;
	private boolean noData;
	private VTSProviderService vtsProviderService;
	private ResourceID universeID;
	private boolean relationalUniverse;


	/**
	 * Constructor responsible for getting a reference to the universes Resource ID.
	 * @param dataProvider The DataProvider
	 * @param noData The flag used to evaluate if data is held in the DataProvider
	 * @param securityKeyService The VTSProviderService proxy (Interface)
	 */
	public ViewTimeContextImpl(DataProvider dataProvider , boolean noData, VTSProviderService securityKeyService){
		this.dataProvider = dataProvider;
		this.noData = noData;
		this.vtsProviderService = securityKeyService;

		// Get the ResourceID from the data source.
		String identifier = ((QuerySpecDataProvider)dataProvider).getDataSourceHeader().getIdentifier();
		try {
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(identifier);
			DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
			RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
			RepositoryItemInfo resourceInfo = repositoryDataSourceInfo.getResourceInfo();
			// Anything that is not a CMS item is assumed to be a file-system item and identified
			// by its path; CMS items are identified by their CUID.
			if (!(resourceInfo instanceof CmsItemInfo))
			{
				FileSystemItemInfo cmsItemInfo = (FileSystemItemInfo) resourceInfo;
				this.universeID = ResourceIDImpl.create(cmsItemInfo.getFilePath());
			}
			else
			{
				CmsItemInfo cmsItemInfo = (CmsItemInfo) resourceInfo;
				this.universeID = ResourceIDImpl.create(cmsItemInfo.getCuid());
			}
		} catch (IOException e) {
			throw new NestedException(e);
		}
		// This flag chooses between filter profiles (relational) and named sets per hierarchy
		// (everything else) in every check below.
		this.relationalUniverse = UniverseHelper.isRelationalUniverse(((AbstractDataProviderWithUniverse)dataProvider).getUniverse());
	}

	/**
	 * Evaluates the context for a row and the principal ( a unique Identifier for a user).
	 * @param node the row to check
	 * @param principal the unique identifier associated with the user
	 * @return boolean Returns true if the user ( principal) passes the context evaluation.
	 */
	public boolean canView(FilterableRow node, int principal) {

		// The profile is fetched and parsed again on every call, so each row check costs one
		// service lookup.
		if (this.relationalUniverse)
		{
			AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, principal);
			DataProviderFilter rowFilter = NoUniverseConditionParser.getFilter(profile);
			DataProviderFilterHelper.<FilterableRow>canView(node, rowFilter);
			// The result of the previous identical call is discarded; only this one is returned.
			return DataProviderFilterHelper.<FilterableRow>canView(node, rowFilter);
		}
		else
		{
			Map<Hierarchy, AndOr<NamedSet>> namedSets = vtsProviderService.getViewTimeNamedSets(universeID, principal);
			Map<String, DataProviderFilter> filterset = new HashMap<String, DataProviderFilter>();
			// Filters are keyed by hierarchy identifier, so two hierarchies sharing one identifier
			// keep only the last filter.
			for (Hierarchy key : namedSets.keySet())
			{
				String id = key.getIdentifier();
				DataProviderFilter filter = DataProviderFilterHelper.createMemberFilters(id, dataProvider, namedSets.get(key));
				filterset.put(id, filter);
			}
			return DataProviderFilterHelper.canView(node, filterset);
		}
	}

	public List<ColumnMask> getColumnMasks(Row row, int principal) {
		throw new UnsupportedOperationException("Masks are not implemented yet");
	}


	public DataProvider getDataProvider() {
		return this.dataProvider;
	}

	/**
	 * Filter the current DataProvider based of the constraints in the context and the principal (credential).
	 * @param principal the unique identifier associated with the user.
	 * @return AxisIterator the iterator over the filtered rows.
	 */
	public com.sap.sl.resultset.AxisIterator getFilteredRows(int principal) {

		AxisIterator iterator = null;
		AxisNode axisNode = null;

		// Filtering runs only when isHoldData() is false, which here means the noData flag passed
		// at construction is false.
		if (!isHoldData()) {

			// Only the first data table is wrapped, starting at offset 0.
			axisNode = new AxisNodeAdapter(((QuerySpecDataProvider) dataProvider).getDataTable(0), 0, 0);

			if (this.relationalUniverse)
			{
				AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, principal);
				DataProviderFilter rowFilter = NoUniverseConditionParser.getFilter(profile);
				iterator = DataProviderFilterHelper.getFilteredRows(axisNode, rowFilter);
			}
			else
			{
				Map<Hierarchy, AndOr<NamedSet>> namedSets = vtsProviderService.getViewTimeNamedSets(universeID, principal);
				Map<String, DataProviderFilter> filterset = new HashMap<String, DataProviderFilter>();
				for (Hierarchy key : namedSets.keySet())
				{
					String id = key.getIdentifier();
					DataProviderFilter filter = DataProviderFilterHelper.createMemberFilters(id, dataProvider, namedSets.get(key));
					filterset.put(id, filter);
				}
				iterator = DataProviderFilterHelper.getFilteredRows(axisNode, filterset);
			}
			return iterator;
		}

		// Reached when the context was built with noData true, e.g. through
		// loadContext(DataProvider).
		throw new UnsupportedOperationException("dp must hold data to provide a filter.");
	}

	public DataProviderFilter getFilters(int user) {
		if (this.relationalUniverse)
		{
			AndOr<Filter> profile = vtsProviderService.getViewTimeFilter(universeID, user);
			return NoUniverseConditionParser.getFilter(profile);
		}
		else
		{
			// Non-relational universes have no single row filter, so this path always throws.
			throw new UnsupportedOperationException("please use getMemberExpressions()");
		}
	}

	public boolean hasColumnMasks(Row row, int principal) {
		throw new UnsupportedOperationException("Masks are not implemented yet");
	}

	public boolean isHoldData() {
		return this.noData;
	}

	public boolean isValidPrincipal(int principal) {
		// Every principal is accepted.
		return true;
	}

	public boolean isHierarchical()
	{
		return !(this.relationalUniverse);
	}

	public boolean canView(FilterableRow row, DataProviderFilter filter)
	{
		return DataProviderFilterHelper.<FilterableRow>canView(row, filter);
	}
}

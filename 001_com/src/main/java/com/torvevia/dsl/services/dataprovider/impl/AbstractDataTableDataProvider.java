package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnDomained;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.lov.impl.PersonalDataProviderLOVFactory;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.impl.DataProviderFilterHelper;
import com.torvevia.dsl.services.vts.impl.NoUniverseConditionParser;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.RankingType;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.Row;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is an abstract base class for implementations of "personal data"
 * providers. A personal data provider contains no "real" data but is a data
 * wrapper for in-memory data.
 */
public abstract class AbstractDataTableDataProvider
	extends AbstractPDProvider
	implements DataTableDataProvider
{
    // the source data table we are analyzing to create the DataSource outline
    private final DataTable sourceDataTable;

    // helper variables for computing the "aggregated measures" (like "Sales (Average)")
    private static final String DEFAULT_AGGREGATION_MEASURE_NAME_FORMAT = "%s (%s)";	// formatting a measure of the aggregation function applied on a column name
    /**
     * Must stay the inverse of the name format above; a measure whose name does not match this
     * pattern gets no column in the filtered table.
     */
    private static final String DEFAULT_AGGREGATION_MEASURE_PATTERN = "(.*) \\((.*)\\)";	// regular expression to parse measure of aggregation function applied on a column name
    // the agregation function to compute when automatically generating the "aggregated measures" (like"Sales (Average)", etc.)
    private static final AggregationFunction[] DEFAULT_AGGREGATION_FUNCTIONS = {
	AggregationFunction.SUM, AggregationFunction.AVERAGE,
	AggregationFunction.COUNT, AggregationFunction.MAX,
	AggregationFunction.MIN
    };

    /**
     * Constructor.
     * 
     * @param managedSession
     *            ManagedSession.
     * @param dataSourceInfo
     *            DataSourceInfo.
     * @param answers
     *            List&lt;Answer&gt;.
     * @param dataProviderIdentifier
     *            String.
     * @param sourceDataTable
     *            DataTable.
     */
    protected AbstractDataTableDataProvider(
	ManagedSession managedSession,
	DataSourceInfo dataSourceInfo,
	List<Answer> answers,
	String dataProviderIdentifier,
	DataTable sourceDataTable)
    {
	super(managedSession, dataSourceInfo, answers, dataProviderIdentifier);

	this.sourceDataTable = sourceDataTable;
    }

	/**
	 * Gets the data table for this "personal provider".
	 * @return data table.
	 */
	public DataTable getSourceDataTable() 
	{
		return(this.sourceDataTable);
	}

	public LovProvider getLovProvider(
	    LovInfo lovInfo,
	    LovProviderSettings lovProviderSettings)
	{
		return PersonalDataProviderLOVFactory.open(
		    this, lovInfo, lovProviderSettings);
	}

	/**
	 * Method in charge of generating the query capacity elements which are
	 * necessary for building the DataSource and its elements.
	 *
	 * @param dataSource
	 *            DataSource.
	 */
    @Override
	protected void generateQueryCapacityModel(DataSource dataSource)
	{
	    // by default this is what we need, but you can override to customize it
	    generateDefaultQueryCapacityModel(dataSource);

	    // but in this case we want Top and Bottom to work...
	    QueryCapability queryCapability = dataSource.getQueryCapability();
	    FilterCapability filterCapability =
		queryCapability.getFilterCapability();

	    List<RankingType> supportedRankings =
		filterCapability.getSupportedRankings();
	    // Added after the default model so the defaults are not lost; the supported list is
	    // changed in place.
	    supportedRankings.add(RankingType.TOP);
	    supportedRankings.add(RankingType.TOP_PERCENT);
	    supportedRankings.add(RankingType.BOTTOM);
	    supportedRankings.add(RankingType.BOTTOM_PERCENT);
	}

	/**
	 * Generates the outline of the data provider. The default implementation
	 * "converts" the data table columns of this data provider into objects of
	 * the DataSource.
	 * 
	 * @param dataSource
	 *            DataSource to create the ObjectNodes in.
	 */
	@Override
	protected void generateOutline(DataSource dataSource)
	{
		// build the datasource if its source datatable has been set
		if (this.sourceDataTable!=null)
		{
	    	// Without a source table no business layer or perspective is created.
	    	generateOutlineFromDataTable(dataSource, this.sourceDataTable, getBusinessLayerIdentifier(), getFolderDescriptors());
		}
	}

    /**
     * Builds the name of the business layer from this DataTable
     * @return String. make this overloadable
     */
    protected String getBusinessLayerIdentifier()
    {
    	// TODO Add this to the init call properties
    	return "businessLayerIdentifier";
    }
    
    /**
     * Gets the folder descriptors used for building the datasoure objects of this data table
     * @return array of FolderDescriptor. can be null
     */
    protected FolderDescriptor[] getFolderDescriptors()
    {
    	return(null);
    }
	
	/**
	 * Returns all the data in "raw" form, i.e. the source data table before any filtering.
	 */
    @Override
	protected DataTable getUnfilteredDataTable()
	{
	    return (this.sourceDataTable);
	}

	/**
	 * This helper static method generate a business layer which is based only on a DataTable
	 * It is used for convertioning a datatable into a datasource
	 * @param dataSource
	 * @param dataTable
	 * @param businessLayerIdentifier
	 * @param folderDescriptors
	 */
	private static void generateOutlineFromDataTable(DataSource dataSource, DataTable dataTable, String businessLayerIdentifier, FolderDescriptor[] folderDescriptors)
	{
		// create the main business layer and attach it to the datasource
		BusinessLayer businessLayer = DatasourceFactory.eINSTANCE.createBusinessLayer();
		businessLayer.setIdentifier(businessLayerIdentifier);

		dataSource.setBusinessLayer(businessLayer);
		
		{
			// set a global / provider LOV property
			Property property = DatasourceFactory.eINSTANCE.createProperty();
			// Marks the business layer as using custom lists of values, served by getLovProvider.
			property.setKey("USE_CUSTOM_LOV");
			property.setValue("true");
			businessLayer.getCustomProperties().add(property);			
		}

		// create the master perspective that holds the main folder hierarchy and attach it to the datasource
		Perspective perspective = DatasourceFactory.eINSTANCE.createPerspective();
		perspective.setIdentifier("masterPerspectiveIdentifier");

		dataSource.getPerspectives().add(perspective);
		// The perspective is both listed and set as master; the folder nodes below are attached to
		// it.
		dataSource.setMasterPerspective(perspective);
		
		// fill the businesslayer objects with the datatable columns
		List<ItemNode> itemNodes = new ArrayList<ItemNode>();
		int cc = dataTable.getColumnsCount();
		for (int ic=0; ic<cc; ic++)
		{
			DataColumn dataColumn = dataTable.getColumn(ic);
			addColumnToBusinessLayer(businessLayer, perspective, dataColumn, itemNodes);
		}

		// build the folder hierarchy in the perspective
		FolderNode[] folderNodes = null;
		
		if (folderDescriptors==null)
		{
			folderNodes = null;
		}
		else
		{
			// Entries stay null for folders that would hold no item, so the loop below skips them.
			folderNodes = createFolderNodesForExistingItems(itemNodes, folderDescriptors);
			// Add the folder nodes to the perspective
	    	for (int ifn=0; ifn<folderNodes.length; ifn++)
	    	{
		        FolderNode folderNode = folderNodes[ifn];
	    		if (folderNode!=null)
	    		{
	    			perspective.getRootNodes().add(folderNode);
	    		}
	    	}
		
			// Items are placed only after the folders are attached to the perspective.
			addItemNodesToFolderNodes(folderDescriptors, folderNodes, itemNodes);
		}
	}
	
	// Build the query filter and store it as raw data of this DataProvider
	@Override
	public final void setQuerySpec(QuerySpec querySpec, boolean clearParams)
	{
	    // The parent stores the spec first; the filtered table is then rebuilt from it, so every
	    // new spec refreshes the in-memory result.
	    super.setQuerySpec(querySpec, clearParams);
	    
	    this.createFilteredTable(querySpec);
	}
	
	/**
	 * Adds the business layer objects for a data table column: a dimension plus
	 * aggregated measures for numeric columns, a hierarchy or a dimension otherwise.
	 * 
	 * @param businessLayer
	 *            business layer to add the objects to
	 * @param perspective
	 *            perspective to add the objects to
	 * @param dataColumn
	 *            column to convert
	 * @param itemNodes
	 *            receives the created item nodes
	 */
private static void addColumnToBusinessLayer(
			BusinessLayer businessLayer,
			Perspective perspective,
			DataColumn dataColumn,
			List<ItemNode> itemNodes)
	{
		// The name and object identifier of the dataColumn are used for the objects
		String ln = dataColumn.getName();
		String sln = dataColumn.getObjectIdentifier();

		// Numeric columns get a dimension plus one measure per default function, five in all, so
		// each numeric column yields six item nodes.
		if (DataTableHelper.isNumericColumn(dataColumn))
		{
			// Add data provider dimension
			itemNodes.add(addDimension(ln, sln, businessLayer, perspective));

			// Add multiple "aggregation function" measures only for numeric columns
			for (int iaf=0; iaf<DEFAULT_AGGREGATION_FUNCTIONS.length; iaf++)
			{
				AggregationFunction af = DEFAULT_AGGREGATION_FUNCTIONS[iaf];
				// Builds the measure name from the column's object identifier, e.g. identifier
				// "Sales" with AVERAGE gives "Sales (Average)"; the filtered-table step relies on
				// parsing this same shape back out.
				String afln = String.format(DEFAULT_AGGREGATION_MEASURE_NAME_FORMAT, sln, af.getName());
				itemNodes.add(addMeasure(afln, afln, businessLayer, perspective, af));
			}
		}
		else
		{
			// Add data provider dimension or hierarchy
			if (ObjectType.HIERARCHY.equals(dataColumn.getObjectType()))
			{
				// Non-numeric columns marked as hierarchy become hierarchies; all other
				// non-numeric columns become dimensions.
				itemNodes.add(addHierarchy(ln, sln, businessLayer, perspective));
			}
			else
			{
				itemNodes.add(addDimension(ln, sln, businessLayer, perspective));
			}
		}
	}

	
	private static void addItemNodesToFolderNodes(
	FolderDescriptor[] folderDescriptors,
	FolderNode[] folderNodes, List<ItemNode> itemNodes)
	{
		// Store the new ItemNode in their respectives folders
		int itemCount = itemNodes.size();
		int folderCount = folderDescriptors.length;
		
		for (int in=0; in<itemCount; in++)
		{
			boolean itemHasBeenAssigned = false;
			
			ItemNode itemNode = itemNodes.get(in);
			String itemName = itemNode.getItem().getName();

			// Search if the item should really go into a particular folder
			// TODO: We should use some index or hash map here...
			for (int f=0; f<folderCount; f++)
			{
		        FolderDescriptor folderDefinition = folderDescriptors[f];
				String[] itemNames = folderDefinition.getItemNames();
				if (itemNames != null)
				{
					// Check if the current change table column business layer item is inside the column definitions
					for (String columnName : itemNames)
					{
						// is the item one of the names this folder contains ?
						if (columnName.compareTo(itemName) == 0)
						{
							FolderNode folderNode = folderNodes[f];
							if (folderNode!=null)
							{
								// An item can sit in several folders if several descriptors name
								// it.
								folderNode.getChildren().add(itemNode);
								itemHasBeenAssigned = true;

							}
							break;
						}
					}
				}
			}
			
			// This means the item wasn't supposed to be in a particular folder
			// We'll then just put it in "all" the other root folder
			if (!itemHasBeenAssigned)
			{
				for (int f=0; f<folderCount; f++)
				{
			        FolderDescriptor folderDefinition = folderDescriptors[f];
					String[] itemNames = folderDefinition.getItemNames();
					if (itemNames == null)
					{
						FolderNode folderNode = folderNodes[f];
						if (folderNode!=null)
						{
							folderNode.getChildren().add(itemNode);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Creates the folder nodes that will contain at least one existing item:
	 * folders naming an existing item, and "rest" folders (null item names) if some items are unassigned
	 * @param itemNodes
	 * @param folderDescriptors
	 * @return array of folder nodes, indexed like folderDescriptors (null entries for folders not created)
	 */
	private static FolderNode[] createFolderNodesForExistingItems(
		List<ItemNode> itemNodes, FolderDescriptor[] folderDescriptors)
	{
		int itemCount = itemNodes.size();
		boolean[] itemFound = new boolean[itemCount];

		int folderCount = folderDescriptors.length;
		boolean[] mustCreate = new boolean[folderCount];

		for (int ifc=0; ifc<folderCount; ifc++)
		{
	        FolderDescriptor folderDescriptor = folderDescriptors[ifc];
			String[] folderItemNames = folderDescriptor.getItemNames();
			if (folderItemNames!=null)
			{
				int folderItemCount = folderItemNames.length;
				for (int fic=0; fic<folderItemCount; fic++)
				{
					String folderItemName = folderItemNames[fic];
		    		for (int in=0; in<itemCount; in++)
		    		{
						ItemNode itemNode = itemNodes.get(in);
						String itemName = itemNode.getItem().getName();

						// Only the first item with that name is marked found; later items sharing
						// the name stay unassigned.
						if (folderItemName.equals(itemName))
						{
							mustCreate[ifc] = true;
							itemFound[in] = true;
							break;
						}
		    		}
				}
			}
		}
		
		boolean unassignedItems = false;
		for (int in=0; in<itemCount; in++)
		{
			if (!itemFound[in])
			{
				unassignedItems = true;
				break;
			}
		}
		
		FolderNode[] folderNodes = new FolderNode[folderCount];
		
		// Create the folder nodes only for the new folder 
		// We don't need to create a folder that won't be containing any data object
    	for (int ifc=0; ifc<folderCount; ifc++)
    	{
	        FolderDescriptor folderDescriptor = folderDescriptors[ifc];
	    	
    		// if this folder names an existing item, or if it is a "rest" folder and some items are unassigned
    		if (mustCreate[ifc] || (unassignedItems && folderDescriptor.getItemNames()==null))
    		{
	    		FolderNode folderNode = DatasourceFactory.eINSTANCE.createFolderNode();
		        folderNode.setName(folderDescriptor.getFolderName());

	    		// copy the id directly ???
		        folderNode.setIdentifier(folderDescriptor.getFolderName());
		        
		        folderNodes[ifc] = folderNode;
    		}
    	}
		
		return(folderNodes);
	}


	public static final class FolderDescriptor
	{
		private final String folderName;
		private final String[] itemNames;

		/**
		 * Constructor.
		 * 
		 * @param folderName
		 *            Folder name.
		 * @param itemNames
		 *            Array of items names.
		 */
		public FolderDescriptor(String folderName, String[] itemNames)
		{
			this.folderName = folderName;
			// the "null" item names is specific: the folder is then automatically
			// the "rest" of the items
			this.itemNames = itemNames;
		} // FolderDescriptor()

		/**
		 * Gets the folder name.
		 * @return folder name.
		 */
		public String getFolderName() 
		{
			return(this.folderName);
		}

		/**
		 * Gets the names of the items contained in this folder.
		 * @return array of item names.
		 */
		public String[] getItemNames() 
		{
			return(this.itemNames);
		}

    } // FolderDescriptor


    
    // BELOW IS THE CODE USED FOR THE "FILTERED" TABLE COMPUTATION
    
    
    /**
     * Initialize the internal filtered table with the passed querySpec
     * @param querySpec
     */
    protected void createFilteredTable(QuerySpec querySpec)
    {
	// A fresh table replaces the previous filtered table on every call, even when querySpec is
	// null.
	DataTableImpl filteredTable = new DataTableImpl(
	    "FILTER_NOT_ORIGINAL");
	this.setFilteredTable(filteredTable);

	if (querySpec != null)
	{
	// how is the "duplicate rows" besides within the query
	    BooleanQueryProperty duplicatedRowsProperty = querySpec
		.getQueryParameters().getDuplicatedRowsProperty();
	    // Rows are made distinct unless the duplicated-rows property is both activated and set to
	    // true.
	    boolean selectDistinct = !duplicatedRowsProperty.isActivated() ||
		!duplicatedRowsProperty.isValue();

	// the result object are the top level item of the first query of the querySpec (there can be only one)
	    List<ResultObject> resultObjects = querySpec.getQueries().get(0).getResultObjects();

	DataSource dataSource = getDataSource();

	// construct the filtered table and returns the extra important properties of it
	    List<String> projectionList = new ArrayList<String>();
	    List<String> groupByList = new ArrayList<String>();
	    List<AggregationFunction> aggregationFunctionList = new ArrayList<AggregationFunction>();

	    // 3 step: construct the datatable with the right column/domains
	    fillFilteredTableDomains(this.sourceDataTable, this.getFilteredTable(), resultObjects, dataSource, projectionList, groupByList, aggregationFunctionList);
	    // 4 step: fill the datatable with the filtered rows.
	    DataTable aggregatedTable =
		AbstractDataTableDataProvider.fillFilteredTableRows(querySpec, this.sourceDataTable, this.getFilteredTable(), projectionList, groupByList, aggregationFunctionList, selectDistinct);
	// A null result means the rows were copied into the filtered table set above, which is kept.
	if (aggregatedTable!=null)
	{
	    this.setFilteredTable(aggregatedTable);
	}
	}
    }

    /**
     * 3 step: construct the datatable domains (columns)
     *
     * @param table
     * @param filteredTable
     * @param resultObjects
     * @param dataSource
     * @param projectionList
     * @param groupByList
     * @param aggregationFunctionList
     */
    private static void fillFilteredTableDomains(DataTable table, DataTable filteredTable,
	List<ResultObject> resultObjects, DataSource dataSource,
	List<String> projectionList, List<String> groupByList,
	List<AggregationFunction> aggregationFunctionList)
    {
	Map<String, DataDomain<?>> domains = new HashMap<String, DataDomain<?>>();
	for(ResultObject ro: resultObjects)
	{
	    // columns to result
	    DataColumn c = table.getColumnByName(ro.getIdentifier());
	    if(c == null)
	    {
	    // Should we aggregate?
	    // The column does not exists , try a dynamic aggregation
		BusinessLayer businessLayer = dataSource.getBusinessLayer();
		List<Measure> measures = businessLayer.getMeasures();
		for(Measure measure: measures)
		{
		if(ro.getIdentifier().equals(measure.getIdentifier()))
		{
		    // Matcher to extract information out the columnName data
		    Pattern pattern = Pattern.compile(DEFAULT_AGGREGATION_MEASURE_PATTERN);
		    Matcher matcher = pattern.matcher(ro.getIdentifier());

		    if(matcher.matches())
		    {
			String measureName = matcher.group(1);
			AggregationFunction af = AggregationFunction.getByName(matcher.group(2));

			// The column measure does exists
			// Create a column to put the result
			DataTableImpl impl = (DataTableImpl) filteredTable;
			// The aggregated column is named after the parsed source column, not after the
			// measure, and is always typed Double whatever the source type.
			impl.newDataColumn(measureName,
			    measureName, domains, Double.class);
			// The source column name goes into the group-by list; its position matches the
			// function added next, so both lists must grow together.
			groupByList.add(measureName);
			aggregationFunctionList.add(af);
			break;
		    }
		}
		}
	    }
	    else
	    {
// The column does exists
		if (c instanceof DataColumnDomained)
		{
		    DataColumnDomained dcd = (DataColumnDomained)c;
		    // The domain is registered before the column is created so newDataColumn can find it
		    // by identifier.
		    domains.put(c.getIdentifier(), dcd.getDomain());
		}
// Fill the domain for the column
		DataTableImpl impl = (DataTableImpl)filteredTable;
	    impl.newDataColumn(c.getIdentifier(), c.getName(), domains,
			   c.getDataType());
		// The result object identifier is recorded, while the column was created under the source
		// column identifier; the later lookup by name works only when these agree.
		projectionList.add(ro.getIdentifier());
	    }
	}
    }

    /**
     * 4 step: fill the datatable with the filtered rows
     * @param querySpec
     * @param table
     * @param filteredTable
     * @param projectionList
     * @param groupByList
     * @param aggregationFunctionList
     * @param selectDistinct
     * @return the aggregated table, or null if the rows were copied into filteredTable without aggregation
     */
    private static DataTable fillFilteredTableRows(QuerySpec querySpec, DataTable table, DataTable filteredTable, List<String> projectionList,
	List<String> groupByList,List<AggregationFunction> aggregationFunctionList, boolean selectDistinct)
    {
	DataTable aggregatedTable = null;
// Process by the outer filter
	// note: the outer filter does not contains any aggregated attribute, it is the ProjectionFilter raw data that does
	DataProviderFilter ff = NoUniverseConditionParser.getFilter(querySpec);
	if (ff==null)
	{
		// With no filter and no aggregated measures, all rows are copied; with measures, the
		// unfiltered source is aggregated directly and filteredTable stays empty.
		if(groupByList.size()>0)
		{
			// TODO: allow a filter dynamic to be added ...
			aggregatedTable = AbstractDataTableDataProvider.getRowsForFunction(
			table, projectionList, groupByList, aggregationFunctionList);
		}
		else
		{
			AbstractDataTableDataProvider.copyRows(table, filteredTable, ff, selectDistinct);
		}
	}
	else if(ff.isSubQuery())
	{
		// TODO: We need to handle the join between subquerySpec result and the main table of the universe
		// FIXME: this is not right anymore... 
		// must use the new object name as grouBbyList ???
		// TODO: projectionList ???
		// TODO: use aggregation function object ????
	    // whats the column of the source table to join on figure (the subquery result set) ??
		DataProviderFilter subFilterGroupBy = ff.getFilters().get(0);
		// The sub-query's first filter identifies the column to group on, and it is always summed.
		groupByList.add(subFilterGroupBy.getIdentifier());
		aggregationFunctionList.add(AggregationFunction.SUM);
		aggregatedTable = AbstractDataTableDataProvider.getRowsForFunction(
		    table, projectionList, groupByList, aggregationFunctionList);
	}
	else 
	{
	    // TODO clean me ...
	    // does that really works if the groupByList also contains date column to aggregate on ????? TOFIX and TOCHECK
	    // Copy all the filtered rows in the filteredTable
	    AbstractDataTableDataProvider.copyRows(table,
			filteredTable, ff, selectDistinct);
	    // Aggregation here runs over the already filtered rows rather than the source table.
	    if(groupByList.size()>0)
	    {
		aggregatedTable = AbstractDataTableDataProvider.getRowsForFunction(
		    filteredTable, projectionList, groupByList,  aggregationFunctionList);
	    }
	}
	
	return(aggregatedTable);
    }

    /**
     * Aggregates the data of a data table
     * @param table the table to aggregate
     * @param projectionList
     * @param groupByList
     * @param aggregationFunctionList
     * @return the sorted aggregated table
     */
    private static DataTable getRowsForFunction(
	DataTable table,
	List<String> projectionList, List<String> groupByList,
	List<AggregationFunction> aggregationFunctionList)
    {
	// OK, at this point we should have all the data we need aggregate
	int[] projectionIndexes = new int[projectionList.size()];
	for(int idx = 0; idx< projectionIndexes.length;idx++)
	{
	    String key = projectionList.get(idx);
	    // A name with no matching column gives indexOf(null), which is -1 unless a null column is
	    // held in the list.
	    projectionIndexes[idx] = table.getColumns().indexOf(table.getColumnByName(key));
	}

	int[] groupByIndexes = new int[groupByList.size()];
	for(int idx = 0; idx< groupByIndexes.length;idx++)
	{
	    String key = groupByList.get(idx);
	    groupByIndexes[idx] = table.getColumns().indexOf(
		table.getColumnByName(key));
	}
	AggregationFunction[] aggregationFunctionArray = aggregationFunctionList.toArray(
	    new AggregationFunction[aggregationFunctionList.size()]);

	DataTable aggregatedTable = DataTableHelper.getAggregatedTable(
	    table,
	    table.getRows(), projectionIndexes, groupByIndexes,
	    aggregationFunctionArray);
	// The aggregated result is sorted before it is returned.
	DataTableHelper.sortDataTable(aggregatedTable,false);
	return(aggregatedTable);
    }

	private static final class RowComparator implements Comparator<Row>
	{
		private final int[] columnIndexes;

		/**
		 * Constructor.
		 * 
		 * @param columnIndexes
		 *            indexes of the columns to compare.
		 */
		protected RowComparator(int[] columnIndexes)
		{
			this.columnIndexes = columnIndexes;
		} // RowComparator()

		/**
		 * {@inheritDoc}
		 */
		public int compare(Row rowOne, Row rowTwo)
	{
	    int comparison = 0;

	    for (int columnIndex=0; columnIndex<this.columnIndexes.length; columnIndex++)
	    {
		Object valueOne = rowOne.getValue(this.columnIndexes[columnIndex]);
		Object valueTwo = rowTwo.getValue(this.columnIndexes[columnIndex]);

		comparison = DataProviderFilterHelper.compareValues(valueOne,
			valueTwo);

		// The first column that differs decides the order; later columns are not compared.
		if (comparison != 0)
		    {
			break;
			}
	    }

	    // Zero when every compared column is equal, including when there is no column to compare.
	    return (comparison);
	} // compare()

    }	// RowComparator


    private static void copyRows(DataTable table,
	DataTable filteredTable, DataProviderFilter ff, boolean selectDistinct)
    {
	AxisNodeAdapter axisAdapter  = new AxisNodeAdapter(table, 0, 0);
	AxisIterator rowIterator;
	
	if (ff == null)
	{
		rowIterator = axisAdapter.createIterator();
	}
	else
	{
		rowIterator = DataProviderFilterHelper.getFilteredRows(axisAdapter,
			    ff);
	}

	// The comparator only looks at the source columns matching the filtered table columns by
	// name, so duplicates are judged on the selected columns.
	Set<Row> distinctRowSet = null;
	if (selectDistinct)
	{
		int[] distinctColumnIndexes = new int[filteredTable.getColumnsCount()];
		for (int ic=0; ic<distinctColumnIndexes.length; ic++)
		{
			distinctColumnIndexes[ic] = table.getColumnIndex(filteredTable.getColumn(ic).getName());
		}
		distinctRowSet = new TreeSet<Row>(new RowComparator(distinctColumnIndexes));
	}

		while (rowIterator.hasNext())
	    {
		DataRowImpl filteredRow = null;
		DataRow dataRow = (DataRow)rowIterator.next();

		    // add returns false for a row equal to one already seen, which is then skipped.
		    if (distinctRowSet == null || distinctRowSet.add(dataRow))
		    {
			DataTableImpl impl = (DataTableImpl)filteredTable;
			filteredRow = impl.newDataRow();
		    }

			if (filteredRow != null)
		    {
		for (DataColumn c: filteredRow.getDataTable().getColumns())
			    {
		    // Values are matched from source to filtered row by column name, not by position.
		    DataColumn dc = dataRow.getDataTable().getColumnByName(
				c.getName());
			    Object value = dataRow.getValue(dc);

		    try
			    {
			filteredRow.setValue(c, value);
			}
		    catch (Exception ex)
			{
			// A value the column rejects is stored as null and the copy goes on with the next
			// column.
			filteredRow.setValue(c, null);
			System.err.println(
			    "error storing value (sometimes there is domain issue): " +
			    c.getName() + " " + dataRow.getValue(c));
			// TODO: dont write on the sysout in this class !!!!!!
		    }
			}
		    }
		}
    }

} // AbstractDataTableDataProvider

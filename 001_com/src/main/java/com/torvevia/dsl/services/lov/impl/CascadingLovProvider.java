/*
 * Serves a cascading list of values in which each level of the hierarchy is one dimension from the
 * lov, in list order. The static factory checks its inputs and builds a data provider whose query
 * selects every dimension up to the depth limit, then hands it to the constructor. For a path of
 * chosen parent members, getQuerySpec builds a query for the next dimension, with its key
 * attribute if it has one, filtered by each ancestor's value. populateMembers installs that query
 * on the shared data provider, refreshes it and turns each row into a member. Depth is capped by
 * maxDepth, where -1 means every dimension.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.validation.DataTypeValidity;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * LovProvider for business dimension lov
 */
public final class CascadingLovProvider extends AbstractDPLovProvider
{

	/**
	 * Computed once at construction; when true, getLevelSelectionMode allows only leaf selection.
	 */
	private final boolean isOlap;
	/**
	 * Taken from the lov at construction; a dimension's position in this list is the level index
	 * used by populateMembers and getQuerySpec.
	 */
	private final List<Dimension> dimensions;
	/**
	 * Index of the deepest level served, or -1 for the last dimension; computeMaxDepth resolves it
	 * before any use.
	 */
	private final int maxDepth;
	private final BusinessObjectLov lov;
	
	/**
	 * Private constructor
	 * @param dataProvider
	 * @param managedSession
	 * @param dataSourceInfo
	 * @param universe
	 * @param lov
	 * @param lovInfo
	 * @param lovProviderSettings
	 * @param maxDepth
	 */
    private CascadingLovProvider(DataProvider dataProvider, ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe, BusinessObjectLov lov,
                                      LovInfo lovInfo, LovProviderSettings lovProviderSettings, int maxDepth)
    {
        super(dataProvider, true, lovInfo, lovProviderSettings, universe);
        this.lov = lov;
        dimensions = lov.getDimensions();
        this.maxDepth = maxDepth;
        isOlap = UniverseHelper.isOlapUniverse(universe);
    }

    /**
     * Create an instance of the CascadingLovProvider class given the necessary parameters
     * @param managedSession
     * @param dataSourceInfo
     * @param universe
     * @param lov
     * @param lovInfo
     * @param lovProviderSettings
     * @param maxDepth
     */
    public static final CascadingLovProvider createCascadingLovProvider(ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe,
                                                                             BusinessObjectLov lov, LovInfo lovInfo, LovProviderSettings lovProviderSettings,
                                                                             int maxDepth)
    {
        // The lov is checked before its dimensions are read, so a null lov reports NULL_LOV rather
        // than failing on getDimensions.
        if (lov == null)
            throw new LOVException(Messages.NULL_LOV);

        if (lov.getDimensions().isEmpty())
            throw new LOVException(Messages.NULL_DIMENSIONS);

        if (managedSession == null)
            throw new LOVException(Messages.NULL_SOLVER);

        // The data provider has to exist before the constructor runs because it goes to super, so
        // it is built here from static helpers; its query selects dimensions 0 through the
        // computed depth.
        DataProvider dataProvider = createDataProvider(managedSession, dataSourceInfo,
                                                       createParametersQuerySpec(maxDepth, lov.getDimensions()),
                                                       universe, 
                                                       lovInfo);

        CascadingLovProvider cascadingLovProvider = new CascadingLovProvider(dataProvider, managedSession, dataSourceInfo, universe,
                                                                                  lov, lovInfo, lovProviderSettings, maxDepth);
        return cascadingLovProvider;
    }

    public BusinessObjectLov getLov()
    {
        return lov;
    }

    @Override
    public boolean hasKeyValues()
    {
    	// Returns true as soon as any dimension has a primary key attribute, and false only when
    	// none has one.
    	for (Dimension dimension : dimensions)
    	{
			if (UniverseHelper.getPrimaryKey(dimension) != null)
				return true;
		}
        return false;
    }

    @Override
    public boolean isHierarchical()
    {
        return true;
    }


    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
    {
        // OLAP universes give LEAF for every selection type; relational ones allow any level for
        // multi-value selection and only leaves otherwise.
        if (isOlap)   //in case of olap universe only leaf selection is supported
        {
            return MemberSelectionMode.LEAF;
        }
        else
        {
            return (SelectionType.MULTI_VALUE.equals(selectionType)) ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
        }

    }


    @Override
    public boolean isUserDelegatedSearchAllowed()
    {
        return false;
    }


    @Override
    public boolean isDelegatedSearchMandatory()
    {
        // Delegated search becomes mandatory exactly when the lov is flagged to filter before use.
        return lov.isFilterBeforeUse();
    }


    @Override
    public int getLevelCount()
    {
    	// With 4 dimensions, maxDepth 1 gives min(4, 2) = 2 levels and maxDepth -1 gives min(4, 4)
    	// = 4; a maxDepth beyond the last index is capped at the dimension count.
    	return Math.min(dimensions.size(), computeMaxDepth() +1);
            
    }


    @Override
    public int getColumnMappingIndex()
    {
        return 0;
    }


    @Override
    public List<LovColumn> getColumns() 
    {
    	// Only the deepest served level's dimension is described; dimensions.get throws
    	// IndexOutOfBoundsException unless the computed depth is below dimensions.size().
    	Dimension dimension = dimensions.get(computeMaxDepth());

        List<LovColumn> columns = new ArrayList<LovColumn>();

        //adds the caption column
        columns.add(new LovColumnImpl(dimension.getBusinessName(), 
        							  dimension.getIdentifier(), 
        							  "CAPTION", 
        							  LovHelper.getResultValueType(dimension.getDataType()), 
        							  hasKeyValues()));

        return columns;
    }


    @Override
    protected List<Member> populateMembers(List<Member> path)
    {
    	// The last member of the path is the parent of every member returned; an empty or null
    	// path means root members with no parent.
    	Member parent = (path != null && !path.isEmpty()) ? path.get(path.size() -1 ) : null; 
        
    	List<Member> members = new ArrayList<Member>();
    	
        // create the member list and fill it with members by querying the data provider
        int pathSize = (path != null) ? path.size() : 0;
        
        // The path length is the level being listed; once it exceeds the depth, no query is run
        // and an empty list is returned. With depth 1, paths of size 0 and 1 are queried and a
        // path of size 2 gets nothing.
        int depth = computeMaxDepth();
        
        if (pathSize <= depth)
        {
	        // configure the dataprovider
	        QuerySpec querySpec = getQuerySpec(path);	
	        
	        // Limits are applied after getQuerySpec because that method builds a fresh query with
	        // default parameters each time.
	        injectLovConstraintToQuerySpec(querySpec);
	        
	        // The cast expects the provider created by createDataProvider to be a
	        // QuerySpecDataProvider.
	        QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();
	        
	    	// Because the provider is shared, each call replaces the query installed by the
	    	// previous call before refreshing.
	    	dataProvider.setQuerySpec(querySpec, false);
		    dataProvider.refresh();
		    
		    // Column 0 holds the caption and column 1 the key when the dimension has a key
		    // attribute, matching the order of result objects added in getQuerySpec.
		    DataTable dataTable = dataProvider.getDataTable(0);
		    
		   
		    // The dimension for the level being listed, whose identifier every member of this call
		    // carries.
		    Dimension currentDimension = dimensions.get(pathSize);
		
		    // set the members in the list
		    for (DataRow row : dataTable.getRows())
		    {
		    	Member member = MemberFactory.eINSTANCE.createMember();
		    	
		    	LovHelper.initializeMemberCaption(member, row.getValue(0));
		    	
		    	// A one-column table means the dimension has no key attribute, so the key is
		    	// initialised from null.
		    	LovHelper.initializeMemberKey(member, dataTable.getColumnsCount() > 1 ? row.getValue(1) : null);
		    	
		    	member.setLevelIndex(pathSize);
		    	member.setLevelIdentifier(currentDimension.getIdentifier());
		    	member.setChildrenCount(-1);
		    	// Only members above the deepest served level are marked as having children; with
		    	// depth 2, levels 0 and 1 do and level 2 does not.
		    	member.setWithChildren(pathSize < depth);
		    	member.setMemberType(MemberType.REGULAR);
		    	
		    	if (parent != null)
		    		member.setParent(parent);
		    	
		        members.add(member);
		    }
        }

        return members;
    }

    /**
     * Applies the lov's max rows and max retrieval time limits to the query
     * @param querySpec
     */
    private void injectLovConstraintToQuerySpec(QuerySpec querySpec) 
    {
    	QueryParameters parameters = querySpec.getQueryParameters();
    	
    	// Each limit is copied and activated only when the lov enables it; otherwise the default
    	// query parameters stay unchanged.
    	if (lov.isMaxRowsEnabled())
    	{
    		IntQueryProperty iqp = parameters.getMaxRowsRetrievedProperty();
    		iqp.setValue(lov.getMaxRows());
    		iqp.setActivated(true);
    	}
    	
    	if (lov.isMaxRetrievalTimeEnabled())
    	{
    		IntQueryProperty iqp = parameters.getMaxRetrievalTimeInSecondsProperty();
    		iqp.setValue(lov.getMaxRetrievalTime());
    		iqp.setActivated(true);
    	}
	}

    protected int computeMaxDepth()
    {
    	return computeMaxDepth(maxDepth, dimensions);
    }
    
    /**
     * A maxDepth of -1 means all dimensions are used
     * @param maxDepth
     * @param dimensions
     */
    private static int computeMaxDepth(int maxDepth, List<Dimension> dimensions) 
    {
    	// With 3 dimensions, -1 resolves to index 2; any other value is returned unchanged and
    	// unchecked against the list size.
    	return (maxDepth != -1) ? maxDepth : (dimensions.size() - 1);
	}

	@Override
    public QuerySpec getQuerySpec(List<Member> path)
    {
        int pathSize = (path != null) ? path.size() : 0;
        // A path already holding one member per dimension has no further level to list.
        if (pathSize >= dimensions.size())
            throw new LOVException(com.torvevia.dsl.services.Messages.NO_MORE_KIDS);


        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        // The cast to the implementation class is needed to set the LOV flag, which QuerySpec does
        // not expose.
        QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;
        
    	// indicate that the querySpec is for LOV
    	querySpecImpl.setQueryLOV(true);
    	
    	// remove duplicates
    	BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	    dupRows.setValue(false);
	    querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);
    	
        //current dimension (the one for which we want to retrieve its members)
        Dimension dimension = dimensions.get(pathSize);
        // May be null; then the query returns only the caption column.
        Attribute keyAtribute = UniverseHelper.getPrimaryKey(dimension);

        //retrieve the associated boquery
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);

        //puts the current dimension as result object (the caption)
        boQuery.getResultObjects()
              .add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));

		//puts the current dimension key attribute as result object
        if (keyAtribute != null)
        	boQuery.getResultObjects()
            		.add(ResultObjectFactory.createResultObject(keyAtribute.getIdentifier()));

        //puts the current dimension as sort object
        boQuery.getSortObjects()
              .add(SortObjectFactory.createSortObject(dimension.getIdentifier(), SortType.ASCENDING));


        // Root-level queries get no filter. With one ancestor a single comparison is added under a
        // null parent node; with two or more, the comparisons are joined under an AND node.
        if (pathSize > 0)
        {

            //creates the parent and the condition node
            ConditionOperatorNode andConditionNode = (pathSize > 1) ?
                                                         QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.AND) :
                                                         null;

            Member currentMember;
            ComparisonCondition condition;
            ConstantOperand operand;
            FlatValue flatValue;
            
            Dimension currentDimension;
            Attribute currentKeyAtribute;

            //browse for parent members, and adds corresponding condition
            for (int i = 0; i < pathSize; i++)
            {
            	// Ancestor i of the path filters on dimension i, so the path order must match the
            	// dimension order.
            	currentDimension = dimensions.get(i);
            	currentKeyAtribute = UniverseHelper.getPrimaryKey(currentDimension);
            	
                currentMember = path.get(i);

                //adds the condition to the parent condition node
                condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, andConditionNode);
                condition.setItemIdentifier(currentDimension.getIdentifier());


                //creates the Operand
                operand = OperandFactory.createConstantOperand();
                //flat value from current member

                flatValue = ParameterHelper.createFlatValue(currentMember);
                // May swap the key in as the caption before the value is used as the comparison
                // operand.
                updateFlatValue(flatValue, currentKeyAtribute);
                

                operand.getMembers().add(flatValue);

                //adds the operand
                condition.getOperands().add(operand);
                
                // A member without a caption object is matched with IS_NULL; otherwise EQUAL
                // compares against the flat value built above.
                if (currentMember.getCaptionField() != null && (currentMember.getCaptionField().getObject() != null))
                	condition.setComparisonOperator(ComparisonOperator.EQUAL);
                else
                	condition.setComparisonOperator(ComparisonOperator.IS_NULL);
            }
        }

        return querySpec;
    }
    
	/**
	 * Uses the key field as caption field when the caption is empty and the dimension has no key attribute
	 * @param flatValue
	 * @param keyAtribute
	 */
	private void updateFlatValue(FlatValue flatValue, Attribute keyAtribute) 
	{
		// Acts only when the provider works with key values and the dimension has no key
		// attribute; in every other case the flat value keeps its caption.
		if (getLovProperties().isWithKeyValues() && (keyAtribute == null))
		{
			// we refresh the flatValues in order to be able to pick keyFields as caption fields
			Field keyField = flatValue.getKeyField();
			
			if (keyField != null)
			{
				String key = keyField.getValue();
				
				// A null or empty key leaves the caption untouched, so an empty key never replaces
				// a caption.
				if (key != null && key.length() > 0)
				{
					Field captionField = flatValue.getCaptionField();
					if (captionField == null)
					{
						flatValue.setCaptionField(keyField);
					}
					else
					{
						String caption = captionField.getValue();
						if (caption == null || caption.length() == 0)
							flatValue.setCaptionField(keyField);
					}
				}
			}
      	}
	}

	/**
     * @param maxDepth
     * @param dimensions
     */
    protected static QuerySpec createParametersQuerySpec(int maxDepth, List<Dimension> dimensions) 
    {
        // LOVs queryspec
        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        // Only result objects are added, with no sort or filter; the query covers dimensions 0
        // through the computed depth inclusive, so maxDepth 1 yields two result objects.
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        
        int computedDepth = computeMaxDepth(maxDepth, dimensions);
        
        for (int i = 0; i <= computedDepth; i++) 
        {
        	Dimension dimension = dimensions.get(i);
            // attach result object for parameters dataprovider query
            boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));
		}

        //returns the wrapping query spec
        return querySpec;
    }

    public List<Dimension> getDimensions()
    {
        return dimensions;
    }

    @Override
    public LovDataTypeValidity checkDataTypeValidity(DataType dataType)
    {
        // An empty list skips the checks and defers to the base class.
        if (dimensions.size() > 0)
        {
            Dimension firstDimension = dimensions.get(0);
            com.torvevia.mds.toolkit.DataType dimensionDataType = firstDimension.getDataType();

            com.torvevia.mds.toolkit.DataType parameterDataType = convertParameterDataType(dataType);

            // The first dimension's type is checked against itself first, so only the parameter
            // check can fail for it. For example, types STRING and NUMERIC with a STRING parameter
            // pass the first dimension and give COMPLEX on the second. Types STRING and STRING
            // with a NUMERIC parameter give MISMATCH on the first.
            for (Dimension dimension : dimensions)
            {
                //if dimensions element datatype are not the same, returns an invalid LOV datatype
                if (dimension.getDataType() != dimensionDataType)
                {
                    return new LovDataTypeValidity(DataTypeValidity.COMPLEX, dimension.getBusinessName());
                }

                if (dimension.getDataType() != parameterDataType)
                {
                    return new LovDataTypeValidity(DataTypeValidity.MISMATCH, dimension.getBusinessName());
                }

            
            }

        }

        // Reached only when every dimension shares the first one's type and that type matches the
        // converted parameter type.
        return super.checkDataTypeValidity(dataType);
    }

    /**
     * Return the universe data type in function of the parameter data type
     * @param dataType
     */
    private com.torvevia.mds.toolkit.DataType convertParameterDataType(DataType dataType)
    {
        // PERCENT and NUMERIC both map to NUMERIC, and any type not listed falls back to STRING.
        switch (dataType) 
        {
            case PERCENT:
            case NUMERIC:
                return com.torvevia.mds.toolkit.DataType.NUMERIC;

            case DATE_TIME:
                return com.torvevia.mds.toolkit.DataType.DATE_TIME;

            case DATE:
                return com.torvevia.mds.toolkit.DataType.DATE;

            case CALENDAR_DATE:
                return com.torvevia.mds.toolkit.DataType.CALENDAR_DATE;

            case BOOLEAN:
                return com.torvevia.mds.toolkit.DataType.BOOLEAN;

            default:
                return com.torvevia.mds.toolkit.DataType.STRING;
        }

    }

}

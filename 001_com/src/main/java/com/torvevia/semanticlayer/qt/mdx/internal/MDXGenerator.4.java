package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * 
 * This is the class in charge of the MDX generation. <br>
 *
 */
public class MDXGenerator implements IMDXGenerator
{
	/*********************************
	 * 
	 *            DATAS
	 * 
	 *********************************/
    
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
	private final MDXQueryTreeNode mdxQueryTreeNode;
	private PrmProperties prmProperties;

	/*********************************
	 * 
	 *            METHODS
	 * 
	 *********************************/
	
	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE TO GENERATE MDX
	 * 
	 ****************************************************************************************************************************************************************/
    
    /**
     * 
     * Transform a {@link Attribute} contained by a {@link Dimension} to GOM.
     * 
     * @param attribute the {@link Attribute} to transform.
     * @return the GOM object.
     */
	private QueryObject makeGomQueryObjectFromAttributeContainedByDimension(Attribute attribute)
	{
	    // Types
	    // Can only be a dimension attribute. type attribute cannot contained by a Measure anymore.
	    if (attribute.getType() != AttributeType.DISPLAY && attribute.getType() != AttributeType.PRIMARY_KEY)
	    {
	        throwError(QTErrorCode.InternalError, "Unknown attribute type " + attribute.getType(),"[MDXGenerator::makeGomQueryObjectFromSapAttribute]");
	    }
	
	    // Value
	    String attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(attribute).getExpression();
	 
	    // The cast assumes every attribute reaching this method sits directly under a Dimension;
	    // any other container fails here with a ClassCastException.
	    Dimension attributeDimension = (Dimension) attribute.eContainer();
	
	    // SAP hierarchy property
	    // Examples: [Employé].[Employé].[Shipping city]
	    // [Shipping country].[Brazil].[ Shipping city]
	    if (prmProperties.isSap())
	    {
	        // On SAP, the attribute's property is bound to a hierarchy of its own dimension when
	        // the request also selects one, so the property is read on the hierarchy the query
	        // actually uses; the first matching hierarchy in result-object order wins.
	        for (ResultObject resultObject : mdxQueryTreeNode.getRequest().getResultObjects())
            {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(resultObject.getIdentifier());

                if (businessObject instanceof Hierarchy)
                {
                    Hierarchy hierarchy = (Hierarchy) businessObject;

                    // Usefull for SAP attribute
                    if (businessObject.eContainer() instanceof Dimension)
                    {
                        Dimension dimension = (Dimension) businessObject.eContainer();
                        
                        // Only a hierarchy from the same dimension as the attribute qualifies;
                        // hierarchies of other dimensions are skipped and the search goes on.
                        if (dimension.equals(attributeDimension))
                        {
                            // Hierarchy
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

                            // Property
                            DimensionProperty gomDimensionProperty = null;

                            // The literal binding "UNIQUE_NAME" maps to the dedicated unique-name
                            // property; every other binding is passed through as a named dimension
                            // property.
                            if (attributeBinding.equals("UNIQUE_NAME"))
                            {
                                gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                            }
                            else
                            {
                                gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                            }
                            // The query object is keyed on the hierarchy, not on the dimension as
                            // in the fallback path below.
                            QueryObject gomObject = makeGomQueryObject(hierarchy, gomDimensionProperty);
                            
                            return gomObject;
                        }
                    }
                }
            }
	    }
	
	    // Hierarchy
	    OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(attributeDimension);

	    // Fallback when the provider is not SAP or no selected hierarchy belongs to the
	    // attribute's dimension: the hierarchy comes from the dimension's OLAP binding.
	    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(mdxBinding.getHierarchyUniqueName());

	    // Property
	    DimensionProperty gomDimensionProperty = null;

	    if (attributeBinding.equals("UNIQUE_NAME"))
	    {
	        gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
	    }
	    else
	    {
	        gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
	    }

	    // Unlike the SAP path, the query object is built from the dimension itself.
	    QueryObject gomObject = makeGomQueryObject(attributeDimension, gomDimensionProperty);
	
	    return gomObject;
		
	}

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE FILTER
	 * 
	 ****************************************************************************************************************************************************************/

	
	/**
	 * 
	 * Create the GOM tree from the classic BO ConditionTree.
	 * 
	 * @return the root of the GOM tree. All its leaves are Sxplicitcondition objects.
	 */
	private FilterCondition buildGomFilterConditions()
	{
		// Filter
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();

		// The cast assumes the request's condition tree uses the ConditionTreeNodeImpl
		// implementation.
		ConditionTreeNodeImpl boConditionTreeRootNode = (ConditionTreeNodeImpl) request.getConditionTree();

		FilterCondition gomTree = null;
		// If filter is null.
		if (boConditionTreeRootNode == null)
		{
			// With no condition tree, the filter is an always-true condition, so the generated
			// query is unfiltered.
			gomTree = gomFactory.maketrue_condition();
		}
		// reduce filter
		else
		{
			// Must run before the conversion: the converter below accepts only nodes with exactly
			// two children and raises an internal error otherwise.
			naryToBinary(boConditionTreeRootNode);
			
			gomTree = getGomFilterConditionTreeFromBOConditionTree(boConditionTreeRootNode);
			
			logDebug("[MDXGenerator] Tree : [" + gomTree + "]");
			
		}

		return gomTree;
	}


	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE GROUPINDSET
	 * 
	 ****************************************************************************************************************************************************************/
	
	private GroupingSet buildGomGroupingSet()
	{
	    GroupingSet result = null;
	    
	    List<GroupingSetObject> groupingSetObjects = new Vector<GroupingSetObject>();
	    
	    com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet groupingSet = mdxQueryTreeNode.getGroupingSet();
	    
	    // A null grouping set and the initial grouping set both produce an empty GOM grouping set;
	    // only a modified one is translated.
	    if (groupingSet != null && (!groupingSet.isInitialGroupingset()))
	    {
	        // A non-initial grouping set is rejected outright when the provider does not support
	        // smart measures.
	        if (!prmProperties.supportSmartMeasures())
	        {
	            throwError(QTErrorCode.InternalError, "GroupingSet (SmartMeasures) are not supported on " + prmProperties.getTARGET_PROVIDER(), "[MDXGenerator::buildGomGroupingSet]");
	        }
	        
	        // Measures
	        List<String> measureIds = groupingSet.getMeasuresIdentifier();
	        // Each measure identifier must resolve to a Measure or to an Attribute held by a
	        // Measure; anything else raises an error.
	        for (String measureId : measureIds)
            {
                BusinessObject businessObject =  mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(measureId);

                if (businessObject instanceof Measure)
                {
                    Measure measure = (Measure) businessObject;

                    QueryObject gomMeasure = createsGomMeasure(measure);
                    
                    // The grouping-set entry reuses the hierarchy and name computed for the
                    // measure's query object, so both stay consistent.
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(), gomMeasure.getname());
                    
                    groupingSetObjects.add(groupingSetMeasure);
                    
                    continue;
                }
                
                if (businessObject instanceof Attribute)
                {
                    if (businessObject.eContainer() instanceof Measure)
                    {
                        QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        
                        // A measure attribute keeps its cell property, which distinguishes it from
                        // the plain measure entry above.
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else
                    {
                        throwError(QTErrorCode.InvalidObject, "Attribute " + businessObject.getBusinessName() + " container must be a Measure but is " + businessObject.eContainer().getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
                    }
                    
                    continue;
                }
                
                throwError(QTErrorCode.InternalError, "Unexpected BusinessObject " + businessObject.getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
            }
	        
	        // Dimensions
	        List<String> dimensionAttributesIds = groupingSet.getGroupByObjectsIdentifier();
	        // Group-by identifiers may resolve to a Hierarchy, an Attribute or a Dimension; the
	        // checks run in that order and each branch continues the loop after adding its entry.
	        for (String dimensionAttributesId : dimensionAttributesIds)
            {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(dimensionAttributesId);
                
                if (businessObject instanceof Hierarchy)
                {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper.makeGomHierarchy(businessHierarchy);
                    
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    
                    groupingSetObjects.add(groupingSetDimension);
                    
                    continue;
                }
                
                if (businessObject instanceof Attribute)
                {
                    Attribute attribute = (Attribute) businessObject;
                    
                    QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                    
                    // An attribute becomes a property entry on its hierarchy rather than a
                    // whole-hierarchy entry.
                    GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                    
                    groupingSetObjects.add(groupingSetProperty);
                    
                    continue;
                }
                
                if (businessObject instanceof Dimension)
                {
                    Dimension dimension = (Dimension) businessObject;
                    
                    // The cast assumes makeGomQueryObject returns a DimensionObject for a
                    // Dimension.
                    DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                    
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    
                    groupingSetObjects.add(groupingSetDimension);
                    
                    continue;
                }
                
                throwError(QTErrorCode.InternalError, "Unexpected BusinessObject " + businessObject.getClass().getName(), "[MDXGenerator::buildGomGroupingSet]");
            }
	        
	        // Entries keep the order measures first, then group-by objects, each in the grouping
	        // set's own order.
	        result = gomFactory.makeGroupingSet(groupingSetObjects.toArray(new GroupingSetObject[groupingSetObjects.size()]));
	    }
	    else
	    {
	        // initial grouping set
	        result = gomFactory.makeGroupingSet();
	    }
	    
		return result;

	}

    /**
     * 
     * Convert a binary tree of ConditionNode to a GOM one.
     * 
     * @param binaryNode the root of the BO binary tree to convert
     * @return the FilterCondition object corresponding to the root of the converted tree.<br>
     * In the tree there is only AND & OR operator. The leaf are SimpleCondition.
     */
	private FilterCondition getGomFilterConditionTreeFromBOConditionTree(ConditionTreeNode binaryNode)
	{
		FilterCondition gomNode = null;

		if (binaryNode.isLeaf())
		{
			gomNode = makeGomFilterConditionFromLeaf(binaryNode);
		}
		else
		{
			// The tree is expected to be strictly binary after naryToBinary; any other arity is an
			// internal error.
			if (binaryNode.getChildren().size() != 2)
			{
				throwError(QTErrorCode.InternalError, "Binary node has " + binaryNode.getChildren().size() + " chidren", "[MDXGenerator::getGomFilterConditionTreeFromBOConditionTree]");
			}

			LogicalOperator operator = binaryNode.getLogicalOperator();

			// Only AND and OR are translated; any other logical operator raises InvalidOperator.
			if (operator == LogicalOperator.AND)
			{
				gomNode = gomFactory.makeand(getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)), getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
			}
			else if (operator == LogicalOperator.OR)
			{
				gomNode = gomFactory.makeor(getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)), getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
			}
			else
			{
				throwError(QTErrorCode.InvalidOperator, "Unknown operator " + operator.name(), "[MDXGenerator::getGomFilterConditionTreeFromBOConditionTree]");
			}
		}

		return gomNode;
	}

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   BUILD TREE METADATA
	 * 
	 ****************************************************************************************************************************************************************/
	
	/**
	 * 
	 * Build the metadata sections: {@link Cube} and {@link EndMdx}, plus default aggregations for measures
	 * on SSAS 2000 and SAP BW 3.x.
	 * 
	 * @return the GOM metadata.
	 */
	private MetaData buildGomMetaData(QueryObjects resultObjects)
	{
		Vector<MetaDataItem> metaDataItems = new Vector<MetaDataItem>();

		// Cube name.
		metaDataItems.add(gomFactory.makeCubeData(prmProperties.getCubeName()));

		// EndMdx is optional.
		MDXDataSource dataSource = (MDXDataSource) mdxQueryTreeNode.getQueryUniverse().getDataSource();

		String endMdx = dataSource.getEndMDX();
		// Both null and empty end-MDX strings are treated as absent, so no EndMdx item is emitted.
		if (endMdx != null && !endMdx.equals(""))
		{
			metaDataItems.add(gomFactory.makeEndMdxData(endMdx));
		}
		
		
		// Only for SSAS 2000 and SAP BW 3.x targets is a SUM default aggregation added for each
		// measure and calculated measure among the result objects; measure attributes and
		// dimension objects get none.
		if (prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000 ||
			prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SAPBW3X)
		{
		  //Setting default aggregation SUM on all measures of SSAS2000 and SAP BW 3.x universes
		  QueryObject[] queryObjects = MDXCompilerHelper.toArray(resultObjects);

		  for(QueryObject item : queryObjects)
		  {
			  //Only measures, not measures attributes
		      if (item instanceof MeasureObject)
			  {
				  MeasureObject measure = (MeasureObject)item;
			  
				  MetaDataItem measureData = gomFactory.makeMeasureData(measure.getname(), gomFactory.makeAggregationPolicyList(gomFactory
					   .makeDefaultAggregation(gomFactory.makeSUM())));
				  metaDataItems.add(measureData);
				  
				  logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to measure " + measure.getname());
		      }
		      //Only calculated measures
		      else if (item instanceof CalculatedMeasureObject)
			  {
				  CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject)item;
			  
				  MetaDataItem measureData = gomFactory.makeMeasureData(calculatedMeasure.getname(), gomFactory.makeAggregationPolicyList(gomFactory
					   .makeDefaultAggregation(gomFactory.makeSUM())));
				  metaDataItems.add(measureData);
				  
				  logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to calculated measure " + calculatedMeasure.getname());
		      } 
		  }
		}
			
		// The metadata always holds the cube name first, then the optional EndMdx, then any
		// measure aggregation items.
		MetaData result = gomFactory.makeMetaData(metaDataItems.toArray(new MetaDataItem[metaDataItems.size()]));

		return result;

	}

	/**
	 * Result objects without a member selection become QueryObjects, the others MemberSelections.
	 * 
	 * @return the GOM result objects, in the request's order.
	 * @throws QuerySpecException
	 */
	private List<SharedObjectWithID> getGomOrderedResultObjects() throws QuerySpecException
	{
		com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
		
		List<ResultObject> resultOjectsList = request.getResultObjects();

		
		QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
		
		List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();
		
		for (ResultObject resultObjectItem : resultOjectsList)
		{
			// A result object without a member selection becomes one query object; one with a
			// selection becomes one or more member selections appended in place, so the request's
			// order is kept.
			if(resultObjectItem.getMemberSelection() == null){
				BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
				QueryObject gomQueryObject = makeGomQueryObject(busObj);
				
				result.add(gomQueryObject);
			}
			else
			{
				com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
				List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
				
				// if there is no expression, just build the default member.
				if (qtSetExpressions.isEmpty())
				{
					// The cast assumes a result object carrying a member selection identifies a
					// Hierarchy.
					Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem.getIdentifier());
					// An empty selection stands for the hierarchy's default member rather than for
					// no member at all.
					MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
					
					result.add(gomMemberSelection);
				}
				// several setExpression
				else
				{
					List<MemberSelection> temp = new Vector<MemberSelection>();

					// A single result object may contribute several member selections, one per set
					// expression, collected here before being appended together.
					enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, temp);

					result.addAll(temp);
				}
			}
		}
		
		return result;
	}

    /**
     * 
     * Build a GOM MemberSelection from a {@link Hierarchy}.
     * 
     * @param hierarchy
     * @return
     */
    private MemberSelection buildDefaultMember(Hierarchy hierarchy)
    {
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper.makeGomHierarchy(hierarchy);

        MemberExpression gomDefaultMember = null;

        // An explicit default member set on the hierarchy, when non-null and non-empty, takes
        // precedence over the provider's own default member.
        if (hierarchy.getDefaultMember() != null && hierarchy.getDefaultMember().length() != 0)
        {
            gomDefaultMember = gomFactory.makeMember(hierarchy.getDefaultMember());
        }
        else
        {
            gomDefaultMember = gomFactory.makeDefaultMember(gomMemberHierarchy);
        }

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory.makeEnumeratedTupleExpression(gomFactory.makeTuple(gomDefaultMember));

        // The default member is wrapped as a one-tuple enumerated set and selected as included.
        MemberSelection result = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr, gomFactory.makeINCLUDED_MEMBERSELECTION());

        return result;
    }

	/****************************************************************************************************************************************************************
	 * 
	 *                                                   VARS & SELECTORS
	 * 
	 ****************************************************************************************************************************************************************/

	
	/**
	 * 
	 * Create the GOM object corresponding to a {@link Measure}.
	 * 
	 * @param measure
	 * @return
	 */
	private QueryObject createsGomMeasure(Measure measure)
	{
		// A measure without an explicit cell property is built with the VALUE property.
		return createsGomMeasure(measure, gomFactory.makeVALUE());
	}

}

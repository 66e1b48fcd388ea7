/*
 * Holds one query of a query specification: ordered lists of result, drill-scope and sort objects,
 * a condition tree rooted in a BOReqConditionPart, sorted sets of context and context-ruler
 * objects, value-based views and ROLAP grouping sets. The insert methods build new objects from an
 * identifier and place them at a clamped position or at the end. Every condition helper delegates
 * to the condition part, which getConditionPart recreates on demand, so callers get a part back
 * even after clear. The copy constructor rebuilds result, drill-scope and sort objects and the
 * condition part, but shares view and grouping-set entries. accept passes the visitor over the
 * query, then its result, drill-scope and sort objects, then the condition part.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Implements BO Query Specification
 *
 */
public class BOQueryImpl implements BOQuery, IVisitable{

	/**
	 * Plain holder for the strings that describe one value-based view; every field is public and
	 * is filled by the constructor.
	 */
	public static class ValueBasedView {
		/**
		 * Argument order differs from field order: the hierarchy identifier comes first and the
		 * table identifier last, and addValueBasedView passes them in exactly this order.
		 */
		public ValueBasedView( String businessHierarchyIdentifier,
							   String sName,		     String sSql,
							   String businessObjectKeyIdentifier, String sCaption,
							   String sParentId,		String sId,
							   String sDepth,			String hTableIdentifier) {				
			this.sName		=	sName;
			this.sSQL		=	sSql;
			this.key 		=	businessObjectKeyIdentifier;
			this.hierarchicalTable = hTableIdentifier;
			this.hierarchy	=	businessHierarchyIdentifier;
			this.sCaption	=	sCaption;
			this.sParentId	=	sParentId;
			this.sId		=	sId;
			this.sDepth		=	sDepth;
		}
		public String sName;
		public String sSQL;
		public String key;
		public String sDepth; 
		public String sParentId; 
		public String sCaption;
		public String sId;
		public String hierarchicalTable;
		public String hierarchy;
	}	
		
	/** Defines request type */
	protected QueryType type	= QueryType.MAIN_QUERY;
	
	/** Parent of this BO request */
	private final QuerySpecImpl query;
	
	/** Name of this BO request */
	private String name			= "";
		
	/** List of result objects */	
	private final List<ResultObject> resultObjects = new ArrayList<ResultObject>();
	
	/** List of drill scope objects */
	private final List<DrillScopeObject> drillScopeObjects = new ArrayList<DrillScopeObject>();
	
	/** List of unique sort objects */
	private final List<SortObject> sortObjects = new ArrayList<SortObject>();
	
	/** Root of conditions */
	private BOReqConditionPart conditions = null;

	/** Flattened list of the condition tree nodes */
	private final List<ConditionTreeNodeImpl> conditionListTree = new ArrayList<ConditionTreeNodeImpl>();
	
	/** List of group condition nodes */
	private final List<ConditionTreeNodeImpl> groupCondNode = new ArrayList<ConditionTreeNodeImpl>();
	
    /** The context objects. */
    private final SortedSet<String> contextObjects = new TreeSet<String>();

    /** The context ruler objects. */
    private final SortedSet<String> contextRulerObjects = new TreeSet<String>();

    /**
     * Keeps insertion order and allows duplicates, unlike the two context sets above, which sort
     * their entries and drop repeats.
     */
    private final List<String> contextIdentifiers = new ArrayList<String>();
    
    private boolean isResetContextOnRefresh = false;
    
    private String identifier = "";
	
	/** Default constructor takes request parent */
	public BOQueryImpl( QuerySpecImpl query ) {
		// The default name is a single space, not an empty string.
		this( " ", query );
	}

	/** Constructor takes request name and request parent */
	public BOQueryImpl( String name, QuerySpecImpl query ) {
		this.query   = query;
		this.name    = name;
		// A query always starts with its own condition part bound to it, so the condition helpers
		// have a root to work on.
		this.conditions = new BOReqConditionPart( this );
	}
	
	/**
	 * Copy constructor
	 */
	public BOQueryImpl( BOQueryImpl cp )
	{
		this.query = cp.query;
		name 	   = cp.name;
		// A new condition part is built from the source's and bound to this copy, so the two
		// queries do not share one part.
		conditions = new BOReqConditionPart( cp.conditions, this );
		
		resultObjects.clear();
		for ( ResultObject iotherObj : cp.resultObjects ) {
			// Each element is cast to ResultObjectImpl before copying, so a source holding any
			// other ResultObject implementation makes this constructor throw ClassCastException.
			resultObjects.add( new ResultObjectImpl( (ResultObjectImpl) iotherObj ) );
		}
		
		drillScopeObjects.clear();
		for ( DrillScopeObject iotherObj : cp.drillScopeObjects ) {
			drillScopeObjects.add( new DrillScopeObjectImpl( (DrillScopeObjectImpl) iotherObj ) );
		}
		
		contextIdentifiers.clear();
		// Identifier strings are immutable, so copying the references is enough.
		contextIdentifiers.addAll ( cp.contextIdentifiers );
		
		// Copy sort objects
		sortObjects.clear();
		for (SortObject otherSort : cp.sortObjects) {
			sortObjects.add(new SortObjectImpl(otherSort));
		}
		
		type = cp.type;

		contextObjects.clear();
		contextObjects.addAll( cp.contextObjects );

		contextRulerObjects.clear();
		contextRulerObjects.addAll( cp.contextRulerObjects );
		
		// These entries are added by reference: the copy and the source hold the same
		// ValueBasedView and GroupingSet objects, so editing one through either query changes
		// both.
		valueBasedViews.addAll( cp.valueBasedViews );
		rolapGroupingSets.addAll( cp.rolapGroupingSets );
		
		this.identifier = cp.identifier;
	}
	
	@Override
	public String toString()
	{
		// Prints one section per line; context objects, views and grouping sets are left out.
		return name + " (" + type + ")" + 
			   "\nResults: " + resultObjects +
			   "\nDrillScope: " + drillScopeObjects +
			   "\nSorts: " + sortObjects +
			   "\nCondition: " + conditions;
	}
	
	/**
	 * Clears the query content
	 */
	protected void clear() {
		// Delete part condition
		conditions = null ;		
		
		// Clear vectors
		resultObjects.clear();
		// With conditions set to null above, the next getConditionPart call builds a new empty
		// part; value-based views, grouping sets and context identifiers are kept.
		drillScopeObjects.clear();
		sortObjects.clear();
		contextObjects.clear();
		contextRulerObjects.clear();
	}
	
	public void setRequestType(QueryType nType) {
		type = nType;
	}
	
	public QueryType getRequestType() {
		return type;
	}
	
	public void setName(String s) {
		name = s;
	}
	
	public String getName() {
		return name;
	}
	
	public int ResultObjectsCount() {
		return resultObjects.size();
	}
	
	/**
	 * Returns the live list, so a caller's add or remove changes this query directly.
	 */
	public List<ResultObject> getResultObjects() {
		return resultObjects;
	}
	
	public int DrillScopeObjectsCount() {
		return drillScopeObjects.size();
	}
	
	public List<DrillScopeObject> getDrillScopeObjects() {
		return drillScopeObjects;
	}
	
	public List<SortObject> getSortObjects() {
		return sortObjects;
	}
	
	/**
	 * Each call clears the shared conditionListTree and refills it depth-first, parents before
	 * children; the list returned is that same field, so a later call empties and refills it under
	 * any caller still holding it.
	 */
	public List<ConditionTreeNodeImpl> getConditions() {
		conditionListTree.clear();
		
		AddConditionNodeInListTree( getConditionPart().getConditionTree() );
		
		return conditionListTree;
	}
	
	public ConditionTreeNode getConditionTree()
	{
		return getConditionPart().getConditionTree();
	}

	/**
	 * Add node to list and loop recursively for children
	 */
	private void AddConditionNodeInListTree( ConditionTreeNodeImpl node ) {		
		// A null node ends the recursion, so a query without a condition tree yields an empty
		// list.
		if ( node == null ) return;
		
		conditionListTree.add( node );
		for ( ConditionTreeNode child : node.getChildren() ) {
			AddConditionNodeInListTree( (ConditionTreeNodeImpl) child );
		}
	}
	
	public ResultObject addResultObject( String uri ) {
		// A position of -1 makes insertResultObject append at the end.
		return insertResultObject( uri, -1 );
	}

	public ResultObject addResultObject( String uri, String uniqueName ) {
		return insertResultObject( uri, uniqueName, -1 );
	}
	
	public DrillScopeObject addDrillScopeObject( String uri ) {
		return insertScopeObject( uri, -1 );
	}

	/**
	 * Positions at or past the end are clamped to the size, so position 7 on a list of 3 becomes 3
	 * and appends; any negative position appends too.
	 */
	public DrillScopeObject insertScopeObject( String uri, int position ) {
		DrillScopeObjectImpl obj = new DrillScopeObjectImpl( uri, true );
		
		int nCount = drillScopeObjects.size();
		
		if ( position >= nCount ) {
			position = nCount;
		}
	
		if ( position >= 0 ) {
			drillScopeObjects.add( position, obj );
		} else {
			drillScopeObjects.add( obj );
		}
			
		return obj;
	}

	public ResultObject insertResultObject( String uri, int position ) {
		// Same placement rule as insertScopeObject: with 2 objects, position 5 becomes 2 and -1
		// appends.
		ResultObjectImpl obj = new ResultObjectImpl( uri, true );
		
		int nCount = resultObjects.size();
		
		if ( position >= nCount ) {
			position = nCount;
		}
	
		if ( position >= 0 ) {
			resultObjects.add( position, obj );
		} else {
			resultObjects.add( obj );
		}
			
		return obj;
	}

	public ResultObject insertResultObject( String uri, String uniqueName, int position ) {
		// Same clamping as the other insertResultObject; only the unique name passed to the object
		// differs.
		ResultObjectImpl obj = new ResultObjectImpl( uri, uniqueName, true );
		
		int nCount = resultObjects.size();
		
		if ( position >= nCount ) {
			position = nCount;
		}
	
		if ( position >= 0 ) {
			resultObjects.add( position, obj );
		} else {
			resultObjects.add( obj );
		}
			
		return obj;
	}
	
	public SortObject addSortObject( String uri, SortType nType ) {
		return insertSortObject( uri, nType, -1 );
	}

	/**
	 * At most one sort per identifier: when getSort already finds one for this uri, nothing is
	 * added and null is returned. Positions are not clamped here, so a non-negative position must
	 * not exceed the list size or the list's add throws IndexOutOfBoundsException.
	 */
	public SortObject insertSortObject( String uri, SortType nType, int position ) {
		// Checks if sort object already exist
		if ( getSort( uri ) == null ) {
			SortObjectImpl sort = new SortObjectImpl( uri, SortType.ASCENDING );
			sort.setSortType( nType );
			
			if ( position < 0 ) {
				sortObjects.add( sort );
			} else {
				sortObjects.add( position, sort );
			}

			return sort;
		}
		return null;
	}
		
	public ConditionTreeNode insertConditionNode( ConditionTreeNode pParent, ConditionImpl Cond ) {
		// The parent is cast to ConditionTreeNodeImpl, so it must be this package's implementation
		// or null.
		return getConditionPart().insertCondition( (ConditionTreeNodeImpl) pParent, -1, Cond );
	}
	

	public ConditionTreeNode insertComparisonConditionNode( LogicalOperator nOp,
													ConditionTreeNode pParent,
													int position ) {
		return getConditionPart().insertCondition( nOp, (ConditionTreeNodeImpl) pParent, position );
	}
	
	public ComparisonCondition addComparisonConditionNode( ConditionOperatorNode pParent ) 
	{
		// The new node's condition is cast to ComparisonCondition and tagged COMPARISON before it
		// is returned.
		ComparisonCondition comp = (ComparisonCondition) insertComparisonConditionNode( pParent, -1 ).getCondition();
		comp.setConditionType( ConditionType.COMPARISON );
		return comp;
	}
	
	
	public ConditionTreeNode insertComparisonConditionNode( ConditionTreeNode pParent, int position )
	{
		// Passes LogicalOperator.NULL as the operator, appending under the given parent at the
		// given position.
		return this.insertComparisonConditionNode( LogicalOperator.NULL, pParent, position);
	}
	
	public ComparisonCondition createComparisonConditionNode()
	{
		// Built with a null parent, leaving placement of the node to the condition part.
		ComparisonCondition comp = (ComparisonCondition)insertComparisonConditionNode( LogicalOperator.NULL, null, -1 ).getCondition();
		comp.setConditionType( ConditionType.COMPARISON );
		return comp;
	}
	
	public RankCondition createRankConditionNode()
	{
		return (RankCondition)insertRankConditionNode( LogicalOperator.NULL, null, -1 ).getCondition();
	}
	
	public RankCondition addRankConditionNode( ConditionOperatorNode parent)
	{
		return (RankCondition)insertRankConditionNode( parent, -1 ).getCondition();
	}

	public ConditionTreeNode insertRankConditionNode( ConditionTreeNode parent, int position )
	{
		return this.insertRankConditionNode( LogicalOperator.NULL,parent, position );
	}


	public ConditionTreeNode insertRankConditionNode( LogicalOperator operator, ConditionTreeNode parent, int position )
	{
		// Every rank-condition helper above funnels into this call on the condition part.
		return getConditionPart().insertRankCondition( operator, (ConditionTreeNodeImpl) parent, position );
	}

	
	public PredefinedCondition addPredefinedConditionNode( LogicalOperator nOp, ConditionOperatorNode pParent )
	{	
		// The new condition is cast to PredefinedCondition and tagged PREDEFINED, as in the
		// single-argument variant below.
		PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode( nOp, pParent, -1 ).getCondition();
		pred.setConditionType( ConditionType.PREDEFINED );
		return pred;
	}
	
	public ConditionTreeNode insertPredefinedConditionNode( ConditionTreeNode pParent, ConditionImpl Cond ) {
		return getConditionPart().insertPredefinedCondition( (ConditionTreeNodeImpl) pParent, -1, Cond );
	}
	

	public ConditionTreeNode insertPredefinedConditionNode( LogicalOperator nOp,
													ConditionTreeNode pParent,
													int position ) {
		return getConditionPart().insertPredefinedCondition( nOp, (ConditionTreeNodeImpl) pParent, position );
	}
	
	public PredefinedCondition addPredefinedConditionNode( ConditionOperatorNode pParent ) 
	{
		PredefinedCondition pred = (PredefinedCondition) insertPredefinedConditionNode( pParent, -1 ).getCondition();
		pred.setConditionType( ConditionType.PREDEFINED );
		return pred;
	}
	
	
	public ConditionTreeNode insertPredefinedConditionNode( ConditionTreeNode pParent, int position )
	{
		return this.insertPredefinedConditionNode( LogicalOperator.NULL, pParent, position);
	}
	
	public PredefinedCondition createPredefinedConditionNode()
	{
		return (PredefinedCondition)insertPredefinedConditionNode( LogicalOperator.NULL, null, -1 ).getCondition();
	}
	
	public void  removeConditionNode( ConditionTreeNode pNode, boolean cleanUp ) {		
		// The cleanUp flag is handed to the condition part unchanged.
		getConditionPart().deleteCondition( (ConditionTreeNodeImpl) pNode, cleanUp );
	}

	public QuerySpecImpl getQuery() {
	 	return query;
	 }	
	 
	public void clearResultObjects() {
		resultObjects.clear();
	 }
	 
	public void clearDrillScopeObjects() {
		drillScopeObjects.clear();
	 }
	 
	public void clearSortObjects() {
		sortObjects.clear();
	}
	 
	public void clearConditions() {
		// Resets the tree through the condition part rather than replacing the part, so the query
		// keeps the same part object.
		getConditionPart().initConditionTree( null );
	}

	/**
	 * Linear search that returns the first result object whose identifier equals the argument, or
	 * null when none does; each element's identifier must be non-null.
	 */
	private ResultObjectImpl getResultObject( String objectIdentifier ) {
		ResultObjectImpl obj = null;
		Iterator<ResultObject> iter = resultObjects.iterator();
		
		while ( iter.hasNext() ) {
			ResultObject result = iter.next();
			
			if ( result.getIdentifier().equals( objectIdentifier ) ) {
				obj = (ResultObjectImpl) result;
				break;
			}
		}
		return obj;
	}

	public void removeResultObject( int position ) {
		// An index outside 0 to size-1 is ignored without error.
		if ( 0 <= position && position < resultObjects.size() ) {
			resultObjects.remove( position );
		}
	}

	/**
	 * First match by identifier or null; insertSortObject relies on this lookup to keep sort
	 * identifiers unique.
	 */
	private SortObjectImpl getSort( String uri ) {
		SortObjectImpl sort = null;
		Iterator<SortObject> iter  = sortObjects.iterator();
		
		while ( iter.hasNext() ) {
			SortObject sortObj = iter.next();
			
			if ( sortObj.getIdentifier().equals( uri ) ) {
				sort = (SortObjectImpl) sortObj;
				break;
			}
		}
		
		return sort;
	}

	/**
	 * Returns the index of the first sort with this identifier, or -1 when there is none.
	 */
	public int getSortPosition( String uri ) {
		for(int i=0; i < sortObjects.size(); i++) {
			if ((sortObjects.get(i)).getIdentifier().equals(uri)) {
				return i;
			}	
		}
				
		return -1;
	}
	
	public void deleteSortObject( int position ) {
		if ( 0 <= position && position < sortObjects.size() ) {
			sortObjects.remove( position );
		}
	}

	/**
	 * @return condition part (root)
	 */
	public BOReqConditionPart getConditionPart() {	
		// Recreates the part when clear has set it to null, so this method never returns null.
		if  ( this.conditions == null ) {
			this.conditions = new BOReqConditionPart ( this ) ;
		}
		
		return this.conditions ;
	}
	
	/**
	 * @return operator at the level of query
	 */
	public RequestOperator getReqOperator() {
		// The operator is looked up on the parent query, which must be non-null.
		return query.getReqOperator( this );
	}
	
	/**
	 * Live sorted set: iteration follows natural String order and duplicate identifiers are stored
	 * once.
	 */
	public SortedSet<String> getContextObjects() {
		return contextObjects;
	}
	
	private void addContextObject( String contextObjectIdentifier ) {
		contextObjects.add( contextObjectIdentifier );
	}
	
	public SortedSet<String> getContextRulerObjects() {
		return contextRulerObjects;
	}
	
	public void addContextRulerObject( String contextRulerObjectIdentifier ) {
		// Adding an identifier that is already present leaves the set unchanged.
		contextRulerObjects.add( contextRulerObjectIdentifier );
	}
	
	@Override
	public Object clone() {
		// Goes through the copy constructor rather than Object.clone, so the copy gets its own
		// lists.
		return new BOQueryImpl(this);
	}

	@SuppressWarnings( "unchecked" )
	public Object accept( BOQueryVisitor visitor ) throws QuerySpecException {
		// Only the visitor's result for the query itself is returned; the results from visiting
		// the children are discarded.
		Object o = visitor.visit(this);

		// Children are visited in a fixed order: results, drill scope, sorts, then conditions.
		List<ResultObject> resultObjects = this.getResultObjects();
		for( ResultObject resultObject : resultObjects ) {
			if( resultObject != null && resultObject instanceof ResultObjectImpl ) {
				((ResultObjectImpl)resultObject).accept( visitor );
			}
		}

		List<DrillScopeObject> drillScopeObjects = this.getDrillScopeObjects();
		for( DrillScopeObject drillScopeObject : drillScopeObjects ) {
			if( drillScopeObject != null && drillScopeObject instanceof DrillScopeObjectImpl ) {
				((DrillScopeObjectImpl)drillScopeObject).accept( visitor );
			}
		}

		List<SortObject> sortObjects = this.getSortObjects();
		for( SortObject sortObject : sortObjects ) {
			if( sortObject != null && sortObject instanceof SortObjectImpl ) {
				((SortObjectImpl)sortObject).accept( visitor );
			}
		}
		
		// getConditionPart creates a part when none exists, so conditions are visited even after
		// clear.
		BOReqConditionPart reqConditionPart = this.getConditionPart();
		if( reqConditionPart != null && reqConditionPart instanceof BOReqConditionPart ) {
			reqConditionPart.accept( visitor );
		}
		
		return o;
	}
	
	/**
	 * 
	 * @return true if the query has at least one result object
	 */
	public boolean isValid(){
		// Only result objects count; a query with sorts or conditions but no results is reported
		// invalid.
		return getResultObjects().size() > 0;
	}	
	
	/**
	 * Public and reassignable from outside, which is why addValueBasedView and getValueBasedViews
	 * recreate the list when it is null.
	 */
	public List<ValueBasedView> valueBasedViews = new ArrayList<ValueBasedView>();

	public ValueBasedView addValueBasedView(	String businessHierarchyIdentifier,
											String viewName, String viewSql,
											String businessObjectKeyIdentifier,
											String sCaption,
											String sParentId,
											String sId,
											String sDepth, 
											String viewTableIdentifier) 
	{		
		if (valueBasedViews==null)
			valueBasedViews = new ArrayList<ValueBasedView>();
		
		ValueBasedView view = new ValueBasedView ( businessHierarchyIdentifier,
												   viewName, viewSql,
												   businessObjectKeyIdentifier,
												   sCaption, sParentId, sId, sDepth, viewTableIdentifier );
		valueBasedViews.add(view);		
		return view;
	}

	public List<ValueBasedView> getValueBasedViews() 
	{ 
		if (valueBasedViews==null)
			valueBasedViews = new ArrayList<ValueBasedView>();
		
		return valueBasedViews; 
	}
	
	private List<GroupingSet> rolapGroupingSets = new ArrayList< GroupingSet >();
	
	public List< GroupingSet > getRolapGroupingSets() {
		return rolapGroupingSets;
	}
	
	public GroupingSet addRolapGroupingSet() 
	{
		// The grouping set is created empty, appended and returned for the caller to fill.
		GroupingSetImpl gs = new GroupingSetImpl();		

		if ( rolapGroupingSets == null )
			rolapGroupingSets = new ArrayList< GroupingSet >();
		
		rolapGroupingSets.add( gs );
		
		return gs;
	}
	
	public ConditionOperatorNode createConditionOperatorNode(
			LogicalOperator operator) {
		// The result is cast to ConditionOperatorNode, so insertCondition must return one for an
		// operator insert or this throws ClassCastException.
		return (ConditionOperatorNode) getConditionPart().insertCondition(
				operator, (ConditionTreeNodeImpl) null, -1);
	}

	public ConditionOperatorNode addConditionOperatorNode(
			LogicalOperator operator, ConditionOperatorNode parentOperatorNode)  {
		// The parent operator node is cast to ConditionTreeNodeImpl, as in the other condition
		// helpers.
		return (ConditionOperatorNode) getConditionPart().insertCondition(
				operator, (ConditionTreeNodeImpl) parentOperatorNode, -1);
	}


	@Override
	public int hashCode() {
		// Combines the same six fields that equals compares, using the usual 31 multiplier; list
		// hashes depend on element order, so identical objects in another order give a different
		// hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((conditions == null) ? 0 : conditions.hashCode());
		result = prime * result + ((drillScopeObjects == null) ? 0 : drillScopeObjects.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((resultObjects == null) ? 0 : resultObjects.hashCode());
		result = prime * result + ((sortObjects == null) ? 0 : sortObjects.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Context sets, identifiers, views, grouping sets and the identifier field are not
		// compared, so queries that differ only there are equal.
		if ( this == obj )
			return true;
		
		if ( obj == null )
			return false;
		
		// Requires the exact same class, so an instance of a subclass never equals a BOQueryImpl.
		if ( getClass() != obj.getClass() )
			return false;
		
		BOQueryImpl other = (BOQueryImpl) obj;
		
		if ( drillScopeObjects == null ) {
			if ( other.drillScopeObjects != null )
				return false;
		} else if ( !drillScopeObjects.equals( other.drillScopeObjects ) )
			return false;
		
		if ( conditions == null ) {
			if ( other.conditions != null )
				return false;
		} else if ( !conditions.equals( other.conditions ) )
			return false;
		
		if ( name == null ) {
			if ( other.name != null )
				return false;
		} else if ( !name.equals( other.name ) )
			return false;
		
		if ( resultObjects == null ) {
			if ( other.resultObjects != null )
				return false;
		} else if ( !resultObjects.equals( other.resultObjects ) )
			return false;
		
		if ( sortObjects == null ) {
			if ( other.sortObjects != null )
				return false;
		} else if ( !sortObjects.equals( other.sortObjects ) )
			return false;
		
		if ( type == null ) {
			if ( other.type != null )
				return false;
		} else if ( !type.equals( other.type ) )
			return false;
		
		return true;
	}

	/**
	 * Returned live; callers fill and read this list through the getter.
	 */
	public List<ConditionTreeNodeImpl> getGroupCondNode() {
		return groupCondNode;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public void addContextIdentifier(String contextIdentifier) {
		// Duplicates are kept and insertion order is preserved.
		this.contextIdentifiers.add(contextIdentifier);
	}
	
	public List<String> getContextIdentifiers() {
		return contextIdentifiers;
	}

	public boolean isResetContextOnRefresh() {
		return isResetContextOnRefresh;
	}

	public void setResetContextOnRefresh(boolean isResetContextOnRefresh) {
		this.isResetContextOnRefresh = isResetContextOnRefresh;
	}
}

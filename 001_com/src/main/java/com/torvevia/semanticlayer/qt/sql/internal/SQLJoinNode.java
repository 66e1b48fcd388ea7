package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * SQL Join Node.
 * A node within the tree built to determine a bottom-up join of SQL statements;
 * has 0 or 2 children (SQL statements to be joined), and an identifier/number.
 * If the node has 0 children, then it has a supplied SQL statement, which won't
 * be modified from that point onward.  If the node has 2 children, then it will
 * generate a join statement, in which the two children's SQL statements are
 * enclosed in parentheses, and joined using an equi-join.  It is assumed that
 * the children will be resolved first before the parent is called.
 */
public class SQLJoinNode 
{
    private final ReferenceAnalyzer referenceAnalyzer;
    
    private static final ILogger LOGGER = LoggerManager.getLogger(SQLJoinNode.class);
    /** Nesting level in the join tree; used for indentation and column aliasing */
    private final int level;

    /** List of child Nodes */
    private final ArrayList<SQLJoinNode> children = new ArrayList<SQLJoinNode>();

    private final StringBuilder sqlBuilder = new StringBuilder();

    /** The name (e.g., "F__123") for the temporary view to be generated */
    private String fluxName;

    /** The node number; used to build the view name and column aliases */
    private String nodeNumber = "0";

    /** True if sqlBuilder contains values complete with measure aggregation */
    boolean isDone = false;

    /** String URIs for measures after aggregation. */
    private final ArrayList<String> measures = new ArrayList<String>();

    /** Used to check whether ORDER BY supports column indexes */
    private PrmProperties prms;

	/** uuids of the sort objects **/
	private ArrayList<String> sortUuids;
	/** sort directions, matching sortUuids **/
	private ArrayList<SortType> sortOrders;

    /** Used to resolve objects and generate unique ids. */
    private QueryUniverseImpl queryUniverse = null;

    /**
     * Column Name Map
     *
     * Map the column to column name added in query
     */
    protected Map<Object, String> columnAliasMap = new HashMap<Object, String>();

    /**
     * Create a node a specific position in the tree.
     *
     * @param level SQL join tree level
     */
    public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer,int level,
                       QueryUniverse queryUniverse,
                       PrmProperties prms ,
                       ArrayList<String> sortUuids ,
                       ArrayList<SortType> sortOrders ) 
    {
        this.referenceAnalyzer = referenceAnalyzer;
        
        this.level = level;
        this.queryUniverse = (QueryUniverseImpl) queryUniverse;
        this.prms = prms;
        this.sortOrders = sortOrders;
        this.sortUuids = sortUuids;
    }

    public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer,int level,QueryUniverse queryUniverse) 
    {
        this(referenceAnalyzer,level,queryUniverse , null , null , null);
    }


    /**
     * Initialize the leaf node with values known a priori.
     * 
     * @param leaf The leaf QueryTreeNode
     * @param req The BOSQL request
     * @param fluxN The nodeNumber index
     * @param awareContext The aggregate aware context
     */
    public void initLeaf(SQLQueryTreeNode leaf, 
                         BOQuery req, 
                         int fluxN,
                         AggregateAwareContext awareContext,
                         QueryUniverseImpl queryUniverse) 
    {
    	// Reset first so a node reused for another leaf does not keep SQL from an earlier call.
    	sqlBuilder.setLength(0);
    	leaf.getSqlWithoutOrderBy(sqlBuilder);

        // Leaf numbers are one-based, so fluxN 0 yields nodeNumber "1" and view name "F__1".
        this.nodeNumber = String.valueOf( fluxN+1 );
        this.fluxName = "F__" + this.nodeNumber;
        
        /** Get a list of ID's for measures after aggregation */
        for ( ResultObject childResult : req.getResultObjects() )
        {
            String uri = childResult.getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject( uri );
            // Drill scope objects are checked the same way below; a URI present in both lists is
            // added twice, so measures may hold duplicates.
            boolean isM = referenceAnalyzer.isGroup(object,awareContext);
            if ( isM )
            {
                measures.add(uri);
            }
        }  
        
        for ( DrillScopeObject childResult : req.getDrillScopeObjects() )
        {
            String uri = childResult.getIdentifier();
            BusinessObject object = queryUniverse.safeFindObject( uri );
            boolean isM = referenceAnalyzer.isGroup(object,awareContext);
            if ( isM )
            {
                measures.add(uri);
            }
        }  

		//copy the columns alias map of leaf to join node
		getColumnAliasMap().putAll(leaf.getColumnAliasMap());
        // Marks the leaf as resolved, which is what getDeepestUnresolvedNode tests on the right
        // child.
        isDone = true;      
    }
    
    public SQLJoinNode getDeepestUnresolvedNode() 
    {
        // Walks down the right spine only, assuming left children are leaves; returns the first
        // undone node whose right child is done, or null if this node is done or the spine ends
        // without one.
        SQLJoinNode currentNode = this;
        
        while (!(currentNode.isDone) && currentNode.children.size() == 2) 
        {
            SQLJoinNode rightNode = currentNode.children.get(1);
            if (rightNode.isDone) 
            {
                return currentNode;
            }

            currentNode = rightNode;
        }
        return null;
    }

    /**
     * Build the view name.
     * Starts with "F__", and appends all the includes leaf QueryTreeNode ID's
     * Must be called on a root node.
     */
    public void buildViewName() 
    {
        // Relies on a right-leaning tree: each step takes the left child's number, and the walk
        // stops at the first right child with no children.
        if (this.children.size() != 2) 
        {
            LOGGER.error("BOSQLJoinNode.buildViewName may only be called on node with 2 children.  This node has " 
                            + this.children.size() + " children.");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
        }
        
        SQLJoinNode leftNode = this.children.get(0);
        SQLJoinNode rightNode = this.children.get(1);

        StringBuilder fluxNameBuilder = new StringBuilder("F__");
        StringBuilder fluxNumberBuilder = new StringBuilder();
        // Numbers are concatenated with no separator, so leaves "1", "2", "3" give fluxName
        // "F__123" and nodeNumber "123".
        while (true) 
        {
            fluxNameBuilder.append(leftNode.nodeNumber);
            fluxNumberBuilder.append(leftNode.nodeNumber);
            if (rightNode.children.size() == 0) 
            {
                fluxNameBuilder.append(rightNode.nodeNumber);
                fluxNumberBuilder.append(rightNode.nodeNumber);
                this.fluxName = fluxNameBuilder.toString();
                this.nodeNumber = fluxNumberBuilder.toString();
                return;
            }
            leftNode = rightNode.children.get(0);
            rightNode = rightNode.children.get(1);
        }
    }

    public int extractId(String uri) 
    {
        // Reads the trailing digits of uri from right to left, so each new digit is worth ten
        // times the last. An empty string or one with no trailing digit yields 0. A long digit
        // run overflows int silently.
        int id = 0;
        int place = 1;
        for (int i = uri.length() - 1; i >= 0; i--) 
        {
            char c = uri.charAt(i);
            if (c < '0' || '9' < c)
            {
                break;
            }
            id += (c - '0') * place;
            place *= 10;
        }
        return id;
    }
    
    /**
     * Creates alias name for dimension,measure and key
     * 
     * @param objectId
     * @param qualif
     * @param buffer
     * @param boId
     *            
     */
    private String appendAliasName(int objectId, Class<?> qualif, StringBuilder buffer, String boId) 
    {
        StringBuilder retVal = new StringBuilder();
        
        // A qualif other than the three listed adds no prefix, leaving only the number.
        if (qualif == Dimension.class ) 
        {
            retVal.append("Axis__");
        } 
        else if (qualif == Measure.class)    
        {
            retVal.append("M__");
        }
        else if (qualif == Key.class)    
        {
            retVal.append("Key__");
        }

        // Only join nodes prefix their nodeNumber, so node "12" with id 3 gives "Axis__12_3" while
        // a leaf gives "Axis__3".
        if(this.children.size()>0){
            retVal.append(this.nodeNumber);
            retVal.append("_");
        }
        retVal.append(objectId); 
        buffer.append(retVal); 

        //cache the bo columns id as well as its alias name in columnAliasMap of SQLJoinNode
        this.getColumnAliasMap().put(boId, retVal.toString());

        return retVal.toString();
    }
    
    //Build the measures aggreagation for both left and right nodes
    public void buildMeasures() 
    {	
            if (this.children.size() != 2) 
            {
                LOGGER.error("BOSQLJoinNode.buildMeasures may only be called on node with 2 children.  This node has " 
                                + this.children.size() + " children.");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
            }
            
            // Cleared first so calling this again does not append the children's measures a second
            // time.
            measures.clear();

            /** Gather measures in joined children without duplicate elements. */
            for ( SQLJoinNode child : this.children )
                for ( String uri : child.measures )
                    if ( !measures.contains(uri) )
                        measures.add(uri);            
    }
    
    /**
     * Build custom-generated SQL for a parent node
     * 
     * @param coalesceKeyword The string used for the SQL 'coalesce' function/method
     * @param axisURIs A list of ID's for axes elements to coalesce
     * @param measureUuids
     * @param keyUuids
     * @param originalResultsUids
     */
	public void buildSql(String coalesceKeyword,ArrayList<String> axisURIs , ArrayList<String> measureUuids, 
                         ArrayList<String> keyUuids, ArrayList<String> originalResultsUids)
		{
			if (this.children.size() != 2) 
			{
				LOGGER.error("BOSQLJoinNode.buildSql may only be called on node with 2 children.  This node has " 
								+ this.children.size() + " children.");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError);
			}

			// Aliases are needed when this node becomes a nested view, level above 0, or when
			// ORDER BY must refer to columns by alias.
			boolean needOrderby =  ( null!=sortUuids &&  !sortUuids.isEmpty());
			/** Generate tab-indent for (de)-nested level */
			StringBuilder builder = new StringBuilder();
			// Indent is five spaces per level, so level 2 gives ten spaces.
			for ( int indentN=0 ; indentN < this.level ; indentN++ )
				builder.append("     "); // five spaces
			String tab = builder.toString();

			/** Assign left and right operands */
			SQLJoinNode leftNode  = this.children.get(0);
			SQLJoinNode rightNode = this.children.get(1);

			/** Build the buffer (SELECT and FROM parts) */
			sqlBuilder.setLength(0);
			sqlBuilder.append(tab);
			sqlBuilder.append("SELECT");
			sqlBuilder.append("\n");

			//Save expressions for dimension objects , key and measures objects.
			HashMap<String,String> Expressions = new HashMap<String,String> (); 
			StringBuilder tempBuilder = new StringBuilder();
			String columnAlias;
			
			//Append dimension objects into selection list.
			for ( int axisN=0 ; axisN < axisURIs.size() ; axisN++ )
			{
				String axisIdentifier = axisURIs.get(axisN);
				tempBuilder.append(coalesceKeyword);
				tempBuilder.append("( ");
				tempBuilder.append(leftNode.fluxName);
				tempBuilder.append(".");
				// Each side's alias is looked up in that child's subtree; a URI with no alias
				// appends the text "null".
				columnAlias = leftNode.findAlias(axisIdentifier);				
				tempBuilder.append(columnAlias);
				tempBuilder.append(",");
				tempBuilder.append(rightNode.fluxName);
				tempBuilder.append(".");
				columnAlias = rightNode.findAlias(axisURIs.get(axisN));
				tempBuilder.append(columnAlias);
				tempBuilder.append("  )"); // Finished the coalesce statement

				// At level 0 with no sort, the outer SELECT keeps the coalesce expressions without
				// aliases.
				if ( 0 < this.level || needOrderby) //We need add alias.
				{				
					tempBuilder.append("  ");
					tempBuilder.append(" AS ");
					columnAlias = appendAliasName(axisN+1 , Dimension.class,tempBuilder , axisIdentifier);	
				}

				// handle key
				if (keyUuids.get(axisN).length() != 0 && 0 < this.level)
				{
					tempBuilder.append(",");
					tempBuilder.append("\n");
					tempBuilder.append(tab);
					tempBuilder.append("  ");
					tempBuilder.append(coalesceKeyword);
					tempBuilder.append("( ");
					tempBuilder.append(leftNode.fluxName);
					tempBuilder.append(".");		
					columnAlias = leftNode.findAlias(keyUuids.get(axisN));
					tempBuilder.append(columnAlias);	
					tempBuilder.append(",");
					tempBuilder.append(rightNode.fluxName);
					tempBuilder.append(".");
					columnAlias = rightNode.findAlias(keyUuids.get(axisN));
					tempBuilder.append(columnAlias);
					tempBuilder.append("  )");
					
					if(0 < this.level || needOrderby){
						tempBuilder.append("  ");
						tempBuilder.append(" AS ");							
						// Key aliases take a fresh generated id, not the axis position, so they
						// stay unique across the whole query.
						int id = queryUniverse.getIdGenerator().newId(); //Call IdReference newId() method to get unique key id.
						appendAliasName(id,Key.class,tempBuilder , keyUuids.get(axisN));
					}
				}

				// Keyed by axis URI so the select list below can be put in the order of
				// originalResultsUids.
				Expressions.put(axisURIs.get(axisN), tempBuilder.toString());

				//We must reset the buffer for later use.
				tempBuilder.setLength(0);
			}

			//Append measures list,no duplicated element.
			for ( int j = 0; j < 2; j++ )
			{
				SQLJoinNode childNode;

				/** Choose which child is the left operand and which the right */
				childNode = this.children.get(j);

				// A measure that is also an axis URI is skipped here so its coalesced axis
				// expression is kept.
				for ( int i = 0 ; i < childNode.measures.size() ; i++ )       
				{
					boolean exist = false;

					for ( int m = 0 ; m < axisURIs.size() ; m++ )
					{
						if ( childNode.measures.get(i).equals(axisURIs.get(m)) )
						{
							exist = true;
							break;
						}
					}	

					if(!exist)
					{
						tempBuilder.append(childNode.fluxName);
						tempBuilder.append(".");
						// Searches the child's subtree, since the alias belongs to that
						// child's column.
						columnAlias = childNode.findAlias(childNode.measures.get(i));
						tempBuilder.append(columnAlias);
						if( 0 < this.level || needOrderby)
						{
							tempBuilder.append("  ");
							tempBuilder.append(" AS ");
							int id = queryUniverse.getIdGenerator().newId(); //Call IdReference newId() method to get unique key id.
							appendAliasName(id,Measure.class,tempBuilder , childNode.measures.get(i));
						}
						// A URI found in both children is overwritten by the right child's
						// expression, so each measure appears once.
						Expressions.put(childNode.measures.get(i), tempBuilder.toString());
						tempBuilder.setLength(0);
					}      
				}


			}				   

			//Get Main Query SQL Statement select list .
			int n = 0;
			for(String uid: originalResultsUids){	
				if(Expressions.containsKey(uid)){
					sqlBuilder.append(tab);
					sqlBuilder.append("  ");
					sqlBuilder.append(Expressions.get(uid));
					// The comma test counts against all expressions, so if some expression has no
					// matching entry in originalResultsUids the last written item still ends with
					// a trailing comma.
					if(n < Expressions.size() -1 ){
						sqlBuilder.append(",");	
						sqlBuilder.append("\n");
					}
					n++;
				}
			}

			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("FROM");
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append("( ");
			sqlBuilder.append("\n");
			// Children's SQL is inserted as-is, so both children must already be built by buildSql
			// or initLeaf.
			sqlBuilder.append(leftNode.sqlBuilder );
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append("  )");
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append(" ");
			sqlBuilder.append(leftNode.fluxName);
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			// FULL OUTER JOIN keeps rows present on only one side; the coalesce calls above fill
			// in axis values taken from either side.
			sqlBuilder.append(" FULL OUTER JOIN ");
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append("( ");
			sqlBuilder.append("\n");
			sqlBuilder.append(rightNode.sqlBuilder );
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append("  )");
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append(" ");
			sqlBuilder.append(rightNode.fluxName);
			sqlBuilder.append("\n");
			sqlBuilder.append(tab);
			sqlBuilder.append("     ");
			sqlBuilder.append(" ON ");
			sqlBuilder.append("( ");

			// Joins on the key column when the axis has one, and on the axis column otherwise. An
			// empty axisURIs list leaves the ON clause empty.
			for (int i=0; i<axisURIs.size(); i++)
			{
				String axisUuid = axisURIs.get(i);
				String keyUuid = keyUuids.get(i);
				sqlBuilder.append(leftNode.fluxName);
				sqlBuilder.append(".");
				columnAlias = null;
				if (keyUuid.length() != 0){
					columnAlias = leftNode.findAlias(keyUuid);
				}else{				
					columnAlias = leftNode.findAlias(axisUuid);
				}
				sqlBuilder.append(columnAlias);
				sqlBuilder.append("=");
				sqlBuilder.append(rightNode.fluxName);
				sqlBuilder.append(".");

				if (keyUuid.length() != 0){
					columnAlias = rightNode.findAlias(keyUuid);
				}else{
					columnAlias = rightNode.findAlias(axisUuid);
				}
				sqlBuilder.append(columnAlias);
				
				if(i< axisURIs.size()-1){
					sqlBuilder.append("  AND  ");
				}	
			}
			sqlBuilder.append("  )");
			/** add a Order by part */
			if ( 0 == this.level && needOrderby ) {
				buildOrderByPart(sqlBuilder, originalResultsUids);				
			}

		}

    private void buildOrderByPart(StringBuilder sqlBuilder,ArrayList<String> originalResultsUids){
		Universe universe = queryUniverse.getUniverse();
    	boolean bNullFirst = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.NULLS_FIRST, false);   
		
		
        sqlBuilder.append("\n");
        sqlBuilder.append("ORDER BY");

		// prms must be non-null here; it is only set by the full constructor.
		boolean orderBySupportsIndex = prms.isOrderByWithColumnIndexes();

		     // append sort object uuids
		 for ( int i = 0; i < sortUuids.size(); i++ ) {
		          String uuid = sortUuids.get(i);
		    // Get the object
				BusinessObject object = queryUniverse.safeFindObject(uuid);
				
				//Only objects flagged for sort may be used
		        if (!object.isForSort())
		        {
		            LOGGER.error( "object cannot be used in sort" +object.getBusinessName());
		            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, object.getBusinessName());
		        }	

		         sqlBuilder.append("  ");

		         int index = -1;
		        
	                if ( orderBySupportsIndex ) {		           
		           // Try to find out the index
	                    for( int j = 0; j < originalResultsUids.size(); j++ ) {
	                        if( originalResultsUids.get(j).equals( uuid ) ) {
	                            index = j + 1;
	                            break;
	                        }
	                    }
		       }  

		         if( -1 != index)                	                	
		         {
		             // We found the column. Append directly the index on the result object
		        	 sqlBuilder.append(index);    	 
		          } 
	               
		          else 
		          {
		             // Falls back to an alias this node assigned itself; a uuid with no alias here
		             // appends "null".
		             String alias = columnAliasMap.get( uuid );
		             sqlBuilder.append(alias);
		           }

				 //attach the direction
		         SortType sortType = sortOrders.get(i);
		         if ( sortType == SortType.DESCENDING )
		         {
					sqlBuilder.append("  ");
					sqlBuilder.append(" DESC");
		         }
				//attach the statement nullfirst
				if ( bNullFirst )
				{
					sqlBuilder.append("  ");
					sqlBuilder.append("nulls first");
				}
		         if ( i < sortUuids.size()-1 )
				{
					sqlBuilder.append(", ");
					sqlBuilder.append("\n");           
				}
			                             
				if(i == sortUuids.size()-1)
					sqlBuilder.append("\n");
		          
		    }
    }
    
	/**
	 * Gets the children as an iterable type
	 * @return iterable
	 */
	public Iterable<SQLJoinNode> getChildren()
	{
		return children;
	}

	/**
	 * Gets the number of children of the node
	 * @return number of children
	 */
	public int getChildCount()
	{
		return children.size();
	}

	/**
	 * Gets the child at the specified index
	 * @param childIndex the index of the child in this childNode
	 * @return the child at the specified index
	 */
	public SQLJoinNode getChild(int childIndex)
	{
		return children.get(childIndex);
	}

	/**
	 * Adds a child to this node
	 * @param child The child to add
	 */
	public void addChild(SQLJoinNode child)
	{
		children.add(child);
	}

	/**
	 * Gets the current SQL for this node
	 * @return the current SQL
	 */
	public String getSql()
	{
		return sqlBuilder.toString();
	}

	public Map<Object, String> getColumnAliasMap() {
		return columnAliasMap;
	}

	public void setColumnAliasMap(Map<Object, String> columnAliasMap) {
		this.columnAliasMap = columnAliasMap;
	}
	/**
	 * find the alias name for BOInfoObject, searching the children if not found here
	 * @param key uuid 
	 */
	public String findAlias(Object key){
		// Checks this node before its children and returns the first match found depth-first, left
		// child before right; null if none has the key.
		String retVal = null;
		retVal = columnAliasMap.get(key);
		if(null==retVal){
			for(SQLJoinNode child:this.getChildren()){
				retVal = child.findAlias(key);
				if(null!=retVal){
					break;
				}
			}
		}
		return retVal;
	}
}

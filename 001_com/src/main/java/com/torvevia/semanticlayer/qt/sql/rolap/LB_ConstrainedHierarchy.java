package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LB_ConstrainedHierarchy extends ConstrainedHierarchy
{
	/**
	 * 
	 * Stands for a level:  or a dimension object or "All"
	 *
	 */
	public class LB_VirtualLevel implements ConstrainedHierarchy.VirtualLevel
	{
		private Dimension dimension;
		private boolean bAll;
		
		public LB_VirtualLevel(Dimension dimension, boolean bAll)
		{
			super();
			this.dimension = dimension;
			this.bAll = bAll;
		}
		
		public Dimension getDimension()
		{
			return this.dimension;
		}
		
		public String getDimensionUuid()
		{
			return this.dimension.getIdentifier();
		}
		
		public boolean isLevelAll()
		{
			return this.bAll;
		}
		
		public int getDepth()
		{
			return 0;
		}
	}
	

	/**
	 * 
	 * Represents a MemberSet expression result object sources within a level
	 *	Represents a level-restriction of the member expression
	 *		The parsed level has to be a member of the hierarchy
	 *	A selected level and a filtered level can be the same member
	 * 	For example, in the genealogy example : 
	 *				      "[genealogy].[grand parent].[parent].[son]->in->[3,4]" represents a RestrictedLevel having 
						"selelected level" = "parent" and "filtered Level"="son" and "SetExpression" = MemberSetExpression
						"selelected level" = "parent" and "filtered Level"="parent". Actually, we are materializing this behaviour using virtual constraints ; so this constraint is also handled.
	 *
	 */
	public class LB_ConstrainedLevel extends ConstrainedHierarchy.ConstrainedLevel
	{
		public LB_ConstrainedLevel (Dimension selectedLevel, Dimension filteredLevel, SetExpression set)
		{
			super();
			setSelectedLevel(LB_ConstrainedHierarchy.this.getVirtualLevel(selectedLevel));
			setFilteredLevel(LB_ConstrainedHierarchy.this.getVirtualLevel(filteredLevel));
			setSetExpression(set);
		}
	};
		
	
	private Dimension levelAll;
	private DataType keyType = DataType.UNKNOWN;
	private Map<String, BusinessObject> mapUniqueKeys = null; // (levelUuid, Attribute)
	private Map<String, BusinessObject> mapDepthObjects = null; // (levelUuid, Attribute)
	private Map<String, BusinessObject> mapParentUniqueKeys = null;
	ArrayList<Dimension> involvedLevels = null;
	
	
	/**
	 * Constructor
	 */
	public LB_ConstrainedHierarchy(QuerySpec query, Hierarchy h, ReferenceAnalyzer refAnalyzer, PrmProperties prms, QueryUniverseImpl queryUniverse)
	{
		super();
		this.query = query;
		this.queryUniverse = queryUniverse;
		this. dataSource = (SQLDataSource)queryUniverse.getDataSource();
		
		Universe universe = queryUniverse.getUniverse();
		DataFoundation dataFoundation = null;
		if(this.dataSource != null)
			dataFoundation = ((SQLBindingSet)universe.getBindingSets().get(0)).getDataFoundation();
		
		this.hierarchy = h;
		this.refAnalyzer = refAnalyzer;
		
		Locale pvlLocale = null;
		if(refAnalyzer!=null && refAnalyzer.getPromptDictionary()!=null && refAnalyzer.getPromptDictionary().getPvlLocale()!=null)
			pvlLocale = refAnalyzer.getPromptDictionary().getPvlLocale();
		
		this.rolapParser = new RolapSQLDecoder(queryUniverse, dataFoundation, queryUniverse.getSolver(), pvlLocale);
		this.prms = prms;
		
		this.levelConstraints = new ArrayList<ConstrainedHierarchy.ConstrainedLevel>();
		this.detectKeyType();
		this.levelAll = this.createLevelAll(this.hierarchy);	
	}
	
	
	/**
	 * Indicates whether the given level identifier stands for the "All" level
	 * @param set
	 * @param levelUuid
	 * @return
	 */
	public boolean isLevelAll(SetExpression set, String levelUuid)
	{
		// A null or empty identifier is treated like "All". The set argument is not consulted.
		return levelUuid == null || levelUuid.equals("All") || levelUuid.length() == 0;
	}
	
	
	/**
	 * 
	 * @param memberSelection
	 * @return
	 */
	public boolean prepareHierarchyConstraints(MemberSelection memberSelection)
	{
		
		// Create virtual levels to add an "All" level for the flattening operation 
		this.virtualLevels = this.buildVirtualLevels();
		
		MemberSelection ms = this.extractAndSimplifyMemberSelection(hierarchy, memberSelection);
		
		if(ms==null)
			return false;
		
		if(buildLevelConstraints(ms) == false)
			return false;
			
		// Some process to apply to properties ( like the unique keys on columns)
		return this.initLevelsPropertiesObjects();
	}
	
	
	/**
	 * Add an "ALL" level object and virtual levels to represent all restrictions
	 * @return
	 */
	protected ArrayList<VirtualLevel> buildVirtualLevels()
	{
		ArrayList<VirtualLevel> vLevels = new ArrayList<ConstrainedHierarchy.VirtualLevel>();
		
		// The "All" virtual level goes first so that list index equals level depth as computed by
		// getLevelDepth.
		if(levelAll !=null)
			vLevels.add(new LB_VirtualLevel(levelAll, true));
		
		for(Level levelObject : hierarchy.getLevels())
		{
			Dimension dimension = levelObject.getDimension();
			// Calendar hierarchy levels may have no dimension; one is synthesized from the
			// hierarchy key dimension, or from the owning analysis dimension's key when the
			// hierarchy has none.
			if(dimension == null && hierarchy.getType() == HierarchyType.CALENDAR)
			{
				Dimension keyDimension = hierarchy.getKeyDimension();
				if(keyDimension == null && hierarchy.getParentFolder() instanceof AnalysisDimension)
					keyDimension = ((AnalysisDimension) hierarchy.getParentFolder()).getKeyDimension();
					
				dimension = queryUniverse.addVolatileCalendarLevelAttribute(levelObject, keyDimension, getpvLocale());
			}
			
			// One level without a dimension makes the whole virtual level list null.
			if(dimension ==null)
				return null;
			
			vLevels.add(new LB_VirtualLevel(dimension, false));
		}
		
		return vLevels;
	}
	
	
	/**
	 * Detects the data type of the level keys; the key type ends up as STRING
	 */
	protected void detectKeyType()
	{
		for(Level levelObject : hierarchy.getLevels())
		{
			Dimension dimension = queryUniverse.getLevelDimension(levelObject);
			if(dimension==null) 
				continue;
			
			Attribute key = this.getPrimaryKey(dimension);
			DataType currentKeyType = key==null ? dimension.getDataType() : key.getDataType();
			
			if(keyType.equals(DataType.UNKNOWN))
				keyType = currentKeyType;
			else if(currentKeyType.equals(keyType)==false)
				keyType = DataType.STRING;
		}
		
		// Whatever the loop decided, the key type always ends as STRING here, so mixed or unknown
		// level key types never reach the generated key objects.
		keyType = DataType.STRING;
	}
	
	
	/**
	 * Get the virtualLevel associated to one attribute corresponding to the set  level 
	 * @param attr
	 * @return (null if error)
	 */
	protected VirtualLevel getVirtualLevel(Dimension attr)
	{
		if(attr!=null)
		{
			for(ConstrainedHierarchy.VirtualLevel vLevel : virtualLevels)
			{
				if(vLevel.getDimension() == attr)
					return vLevel;
			}
		}
		
		return null;
	}
	
	
	/**
	 * Get the virtualLevel associated to one UUID corresponding to the set  level 
	 * @param set
	 * @param levelUuid
	 * @return (null if error)
	 */
	protected VirtualLevel getVirtualLevel(SetExpression set, String levelUuid)
	{
		BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(levelUuid);		
		if(obj instanceof Level)
			return this.getVirtualLevel(this.queryUniverse.getLevelDimension((Level)obj));
		else if(obj instanceof Dimension)
			return this.getVirtualLevel((Dimension)obj);
		
		return null;
	}
	
	
	
	/**
	 * Some process to apply to properties ( like the unique keys on columns)
	 * @return 
	 */
	protected boolean initLevelsPropertiesObjects()
	{
		this.involvedLevels = new ArrayList<Dimension>();
		
		// Collects each distinct selected level once, by identity.
		for(ConstrainedHierarchy.ConstrainedLevel rl : this.levelConstraints)
		{
			Dimension level = rl.getSelectedLevel().getDimension();

			boolean bExist = false;
			for(int i=0; i<this.involvedLevels.size(); i++)
			{
				if(this.involvedLevels.get(i)==level)
				{
					bExist = true;
					break;
				}
			}
			
			if(bExist == false)
				this.involvedLevels.add(level);
		}
		
		// Sort involved levels from the top level to the lowest
		this.sortInvolvedLevels();	
		
		this.mapUniqueKeys = new HashMap<String, BusinessObject>();
		this.mapDepthObjects = new HashMap<String, BusinessObject>();
		this.mapParentUniqueKeys = new HashMap<String, BusinessObject>();
		
		// No constraint means nothing to flatten; this reports failure to the caller.
		if(this.involvedLevels.size() == 0)
			return false;
		
		for (int l = 0; l < this.involvedLevels.size(); l++)
		{
			Dimension level = this.involvedLevels.get(l);
			
			// Create Unique Key Attribute [key, level] (union type)
			String uri = level.getIdentifier();
			
			if(this.mapUniqueKeys.containsKey(uri)==false)
			{
				BusinessObject key = this.createUniqueKeyObject(level);
				// A missing key or parent key cannot be recovered from, so translation is aborted
				// with an internal error.
				if(key == null)
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionTranslationFailed);
				
				this.mapUniqueKeys.put(uri, key);
			}
			
			// Create Depth Attribute [depth, level]
			if(this.mapDepthObjects.containsKey(uri)==false)
				this.mapDepthObjects.put(uri, this.createDepthObject(level));
			
			// Create Parent Unique Key Attribute
			if(this.mapParentUniqueKeys.containsKey(uri)==false)
			{
				BusinessObject key = this.createParentUniqueKeyObject(level);
				if(key == null)
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionTranslationFailed);
				
				this.mapParentUniqueKeys.put(uri, key);
			}
		}	
		
		return true;
	}
	
	
	/**
	 * Sort the levels of the involved level list, so that involvedLevels[0] is a top level of the hierarchy
	 */
	private void sortInvolvedLevels()
	{
		// Get the depth of the level in a ancestor-descendant point of view (Top to Bottom level)
		ArrayList<Dimension> copyInvolvedLevels = new ArrayList<Dimension>();
		// Depths are cached per input level, while sorted entries are recomputed; the sort inserts
		// each level before the first deeper one, so equal depths keep input order.
		ArrayList<Integer> depthes = new ArrayList<Integer>();
		
		for(Dimension dim : this.involvedLevels)
		{
			int depth = getLevelDepth(dim);
			
			depthes.add(depth);
			copyInvolvedLevels.add(dim);
		}
		
		this.involvedLevels.clear();

		// Simple insertion sort by depth
		for(int i=0; i< copyInvolvedLevels.size(); i++)
		{
			Dimension dim = copyInvolvedLevels.get(i);
			int depth = depthes.get(i);
			
			int pos = -1;
			for(int j =0 ; j< this.involvedLevels.size(); j++)
			{
				Dimension sortedDim = this.involvedLevels.get(j);
				int sortedDepth = this.getLevelDepth(sortedDim);
				
				if(depth < sortedDepth)
				{
					pos = j;
					break;
				}				
			}
			
			if(pos ==-1)
				this.involvedLevels.add(dim);
			else
				this.involvedLevels.add(pos, dim);
		}	
	}
	
	
	/**
	 * Create a virtual UniqueKey (BusinessObject) from the level primary key, or from the level itself
	 * @param level
	 * @return
	 */
	protected BusinessObject createUniqueKeyObject(Dimension level)
	{
		Integer iDepth = getLevelDepth(level);
		String sDepth = iDepth.toString();
		
		Attribute key = getPrimaryKey(level);
		BusinessObject obj = key != null ? key : level;
		
		return this.createUniqueKeyObject(sDepth, obj, level == this.levelAll, "Key of " + level.getBusinessName());
	}
	
	/**
	 * Create a virtual Depth object associated to this level
	 * @param level
	 * @return
	 */
	protected BusinessObject createDepthObject(Dimension level)
	{
		Integer iDepth = getLevelDepth(level);
		// The depth is quoted so it becomes a string SQL literal, e.g. depth 2 gives '2'.
		String sDepth = "\'" + iDepth.toString() + "\'";
		return this.createConstantObject(sDepth, "Depth of " + level.getBusinessName(), DataType.STRING);
	}
	
	/**
	 * Create a virtual Parent Unique key. If the parent level is the "All" level, the given value is 0#all
	 * @param level
	 * @return
	 */
	protected BusinessObject createParentUniqueKeyObject(Dimension level)
	{
		VirtualLevel vLevel = this.getVirtualLevel(level);
		
		Integer iDepth = this.getLevelDepth(level);
		String objectName = "Parent Key of " + level.getBusinessName();
		
		// No parent for the top level.
		if(iDepth == 0)
			return this.createConstantObject("\' \'", objectName, keyType); // Default constant value
		
		VirtualLevel vParent = this.getAscendantLevel(vLevel, 1);
		Dimension parent = vParent != null ? vParent.getDimension() : null;
		
		// A level with no virtual ascendant also gets the blank parent key.
		if(parent == null)
			return this.createConstantObject("\' \'", objectName, keyType); // Default constant value
		
		Integer depth = iDepth;
		// The parent key is built at depth-1 so it equals the unique key of the parent level's
		// rows; e.g. a level at depth 3 points to keys of form "2#...".
		iDepth = iDepth - 1;
		
		Attribute parentKey = this.getPrimaryKey(parent);
		BusinessObject obj = parentKey!=null ? parentKey : parent;
		
		return this.createUniqueKeyObject(iDepth.toString(), obj, parent == this.levelAll, objectName);
	}
	
	
	/**
	 * Gets the primary key attribute of the given dimension
	 * @param dimension
	 * @return the primary key object
	 */
	protected Attribute getPrimaryKey(Dimension dimension)
	{
		for(Attribute key : dimension.getAttributes())
		{
			if(key.getType() == AttributeType.PRIMARY_KEY)
				return key;
		}
		
		return null;
	}
	
    
    /**
     * Create a new Unique Key Object
     * @param sDepth
     * @param keyLevel
     * @param bAll
     * @param objectName
     * @return
     */
    private BusinessObject createUniqueKeyObject(String sDepth, BusinessObject keyLevel, boolean bAll, String objectName)
    {
    	// The "All" level has no column; its key is the fixed constant '0#all', matching the
    	// parent key of the first real level.
    	if(bAll)
    		return this.createConstantObject("\'0#all\'", objectName, keyType);
		
		// Without data source parameters the concatenation and casts cannot be built, so no key
		// object is created.
		if(this.prms == null)
			return null;
		
		String sSelect = this.refAnalyzer.getSelectSql(keyLevel, null, null);
		if(sSelect == null || sSelect.length()==0)
			return null;
		
		String toString = null;
		DataType type = keyLevel.getDataType();
		
		// Non-string keys need a database cast to text before concatenation, unless the data
		// source casts automatically; $1 in the cast pattern is replaced by the select expression.
		if( type == DataType.STRING ||  type == DataType.LONG_TEXT ||  prms.automaticCastSupported() )
			toString = sSelect;
		else
		{
			if( type == DataType.DATE ||  type == DataType.DATE_TIME )
				toString = this.prms.getSQLParameter("DATE_TO_CHAR");	
			else if (type == DataType.NUMERIC ||  type == DataType.BOOLEAN || type == DataType.PERCENT)
				toString = this.prms.getSQLParameter("NUMBER_TO_CHAR");
			
			// A type with no cast pattern (neither date nor numeric-like) or a missing parameter
			// makes key creation fail, which the caller turns into a translation error.
			if(toString == null || toString.length() == 0)
				return null;
			
			toString = toString.replace("$1", sSelect);
		}
		
		// Produces a string key "<depth>#<value>" so keys of different levels never collide in one
		// flattened column; e.g. depth 2 and key 5 give '2#' || 5 with the data source
		// concatenation operator.
		sSelect = "\'" + sDepth + "#\' " + prms.getConcatOperator() + " " + toString; // "N#5" format
		
		BusinessObject obj = this.queryUniverse.addVolatileBusinessObject(DataType.STRING, QualificationType.DIMENSION, sSelect, "");
		obj.setBusinessName(objectName);
		
		return obj;
    }
    
    
    /**
     * Create a new Level associated to the all level
     * @param hierarchy
     * @return
     */
    protected Dimension createLevelAll(Hierarchy hierarchy)
    {
    	// Only hierarchies with a total level get an "All" level; the caption is wrapped in quotes
    	// to form a string SQL constant, defaulting to 'All'.
    	if(hierarchy.isWithTotalLevel())
		{
    		String all = hierarchy.getTotalLevelCaption();
    		if(all == null || all.length()==0 )
    			all = "\'All\'";
    		else
    			all = "\'" + all + "\'";
    		
			BusinessObject obj = this.createConstantObject(all,  all, DataType.STRING);
			if(obj instanceof Dimension)
				return (Dimension)obj;
		}
    	
    	
    	return null;
    }
    
    /**
     * Puts an OR root of the condition tree under a new AND root, so that a restriction joined by
     * AND narrows the whole tree instead of becoming one more OR branch.
     */
    private static void putOrRootUnderAnd(BOReqConditionPart conditionPart)
    {
    	if(conditionPart.getConditionTree() != null && conditionPart.getConditionTree().getLogicalOperator() == LogicalOperator.OR)
    		conditionPart.setConditionTree(conditionPart.getConditionTree().insertParentNode(LogicalOperator.AND));
    }
    
    protected BusinessObject createNullObject(DataType type)
    {
    	// Numeric columns get 0, all others a blank string, so the placeholder matches the
    	// replaced column's type.
    	String sql = type == DataType.NUMERIC ? "0" : "\' \'";
    	BusinessObject obj = this.queryUniverse.addVolatileBusinessObject(type, QualificationType.DIMENSION, sql, "");
		obj.setBusinessName("internal null object");
		return obj;
    }
    
    
    /**
     * Get the max distance  for one set expression
     * @param set (can be a level set expression)
     * @param levelUuid (can be a null level)
     * @param nType 
     * @return
     */
    protected int getDistanceMaximum(SetExpression set, String levelUuid, QuerySetType nType)
    {
    	BusinessObject obj = this.isLevelAll(set,  levelUuid) ? this.levelAll : this.queryUniverse.getBusinessObjectFromIdentifier(levelUuid);
    	Dimension level = this.isLevelAll(set, levelUuid) ? this.levelAll : (obj instanceof Level ? this.queryUniverse.getLevelDimension((Level)obj) : obj instanceof Dimension? (Dimension)obj : null);	
    	
    	if(level == null)
    		return 0;
    	
    	int nLevels = this.hierarchy.getLevels().size();
    	
    	int max = 0;
    	if( (nType == QuerySetType.DescendantsAll ||  nType == QuerySetType.DescendantsByDistance  ||  nType == QuerySetType.DescendantsByLevel) )
    		max = level == this.levelAll ? nLevels : nLevels - (int)level.getPosition();
    	else
    		max = getLevelDepth(level);
    	
    	return max;
    }
    
    
    
    /**
     * @param level
     * @return the depth of the given level ; the top level is 0
     */
    protected int getLevelDepth(Dimension level)
    {
    	// With an "All" level, the first level depth is 1
    	if(level == this.levelAll)
    		return 0;
    	
    	// Find the depth (0 based)
    	for(int i=0; i<this.hierarchy.getLevels().size(); i++)
    	{
    		Level bl = this.hierarchy.getLevels().get(i);
    		Dimension dim = queryUniverse.getLevelDimension(bl);
    		if(dim.getIdentifier().equals(level.getIdentifier()))
    			return this.levelAll!=null ? i+1 : i;
    	}
    	
    	return 0;
    }
    
 
    
    /**
     * Add one level restriction, identified by the selected level, the filtered level or a member or the interval
     * @param vSelectedLevel (can be a all level)
     * @param vFilteredLevel
     * @param set
     */
    protected boolean addLevelConstraint(ConstrainedHierarchy.VirtualLevel vSelectedLevel, ConstrainedHierarchy.VirtualLevel vFilteredLevel, SetExpression set)
    {
    	LB_ConstrainedLevel cl = new LB_ConstrainedLevel(vSelectedLevel.getDimension(), vFilteredLevel.getDimension(), set);
    	this.levelConstraints.add(cl);
    	
    	return true;
    }
    
    
	
	/**
	 * Computes all constrained levels (down from the set of levels ; one list element contains conditions for one level)
	 * @return a collection of depth, which are the depths of the constraints to apply 
	 */
	public ArrayList<Integer> getConstrainedDepths()
	{
		ArrayList<Integer> depths = new ArrayList<Integer>();
		int depth;
		
		for(ConstrainedHierarchy.ConstrainedLevel rl : this.levelConstraints)
		{
			depth = getLevelDepth(rl.getSelectedLevel().getDimension());
			
			int pos = -1;
			// Builds an ascending list of distinct depths: an equal depth marks pos -1 to skip,
			// otherwise the loop stops at the first greater depth or at the end.
			for(pos=0 ; pos < depths.size(); pos++)
			{
				if(depths.get(pos) == depth)
				{
					pos = -1;			
					break;
				}
				
				if(depths.get(pos) > depth)
					break;
			}
			
			if(pos != -1)
				depths.add(pos, depth);
		}
		
		return depths;
    }
	
	
	/**
	 * Add constraints corresponding to the member selection to the new request. 
	 * @param levelDepth
	 * @param request
	 * @return
	 */
	public boolean applyMemberSelectionOnRequest(int levelDepth, BOQuery request)
	{	
		// Apply constraints on the right level
		if(this.applyConditionsOnLevel(levelDepth, request) == false)
			return false;
		
    	return adaptResultObjectsForLevel(levelDepth, request);
	}
	
	
	/**
	 * Replace the given condition at the given levelDepth by a static process (INTEGRATION of ancestors ; ALIAS OF A SET of members for others members)
	 * @param depthLevel
	 * @param request
	 * @return a boolean
	 */
	protected boolean applyConditionsOnLevel(int depthLevel, BOQuery request)
	{
		// levelDepth indexes virtualLevels directly, relying on index and depth being the same
		// numbering.
		VirtualLevel l = this.virtualLevels.get(depthLevel);
		
		// All members are auto-joined. All condition on All level is then useless
		if(l.getDimension() == this.levelAll)
			return true;
		
		// A level set expression already joined classic case, we then have to do nothing for restrictions
		if(this.getConstraintsOnLevelForLevelSetExpression(l).size() > 0)
			return true;
		
		// Get and separate restrictions for the given level
		ArrayList<ConstrainedHierarchy.ConstrainedLevel> ascendants = this.getConstraintsOnLevel(l, QuerySetType.Ancestor);
		ArrayList<ConstrainedHierarchy.ConstrainedLevel> descendants = this.getConstraintsOnLevel(l, QuerySetType.ExclusiveDescendants);
		ArrayList<ConstrainedHierarchy.ConstrainedLevel> members = this.getConstraintsOnLevel(l, QuerySetType.Member);
		ArrayList<ConstrainedHierarchy.ConstrainedLevel> siblings = this.getConstraintsOnLevel(l, QuerySetType.Siblings);
		ArrayList<ConstrainedHierarchy.ConstrainedLevel> intervals = this.getConstraintsOnLevelForIntervalSetExpression(l);
		
		BOReqConditionPart conditionPart = null;
		
		ConditionTreeNode parentNode = null;
		
		// Ancestor constraints are wrapped in an IN subquery on the level key, and all further
		// conditions go into that subquery instead of the main request.
		if(ascendants.size()>0)
		{
	        // An existing condition tree is joined by AND so the new restriction narrows it.
	        putOrRootUnderAnd(((BOQueryImpl)request).getConditionPart());
	        if(request.getConditionTree() != null)
	        	parentNode = ((BOQueryImpl)request).getConditionPart().insertCondition(LogicalOperator.AND, null, -1);
	        
	        // 1/ #AND: ID(ANCESTOR/DESCENDANT) IN(  SUBQUERY( CONDITIONS(#ANCESTOR/DESCENDANT_ALIAS!in(#ANCESTOR/DESCENDANT_TABLE.HIERARCHY_KEY #SIBLING(ge sib))); PRESENTATION(id)) )
			ConditionTreeNode condNode = ((BOQueryImpl)request).getConditionPart().insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode, -1);
			ComparisonCondition cond = (ComparisonCondition)condNode.getCondition();
			
			Attribute key = (getPrimaryKey(l.getDimension()));
			cond.setItemIdentifier(key!=null ? key.getIdentifier() : l.getDimension().getIdentifier());
			cond.getOperands().clear();
			cond.setComparisonOperator(ComparisonOperator.IN_LIST);
			cond.setConditionType(ConditionType.SUBQUERY);
			
			SubQueryOperand subQueryOperand = cond.addSubQueryOperand();
			BOSubQuery subQuery = subQueryOperand.createSubQuery();

			subQuery.addResultObject(key!=null ? key.getIdentifier() : l.getDimension().getIdentifier());    
	        conditionPart = ((BOSubQueryImpl)subQuery).getConditionPart();
		}
		else
			conditionPart = ((BOQueryImpl)request).getConditionPart();
		
		// Create the filters for each involved attribute (if need be)... using the condition Part, generated from the other condition part
		ArrayList<Dimension> filteredLevels = this.getFilteredLevels(this.levelConstraints, l);
		
		parentNode = null;
		putOrRootUnderAnd(conditionPart);
		if(conditionPart.getConditionTree() != null)
			parentNode = conditionPart.insertCondition(LogicalOperator.AND, null, -1);
			
		// An OR node is needed when several filtered levels, or at least two among the sibling
		// constraints and the member group, each contribute a condition.
		boolean bOr = filteredLevels.size() > 1 || (siblings.size()+(members.size()>0? 1 : 0)) >= 2;
		if(bOr)
			parentNode = conditionPart.insertCondition(LogicalOperator.OR, (ConditionTreeNodeImpl)parentNode, -1);
		
		// 2/ Add member and interval conditions
		this.insertMemberConstraints(members, conditionPart, parentNode);		
		this.insertIntervalConstraints(intervals, conditionPart, parentNode);
		
		// 3/ Add the conditions for siblings, ancestors and descendants
		this.insertSiblingsConstraints(siblings, conditionPart, parentNode);
		this.insertAscendantsConstraints(ascendants, conditionPart, parentNode);
		this.insertDescendantsConstraints(descendants, conditionPart, parentNode);	

		return true;
	}
	
	
	/**
	 * Find and returns all filtered levels of the current selected level
	 * @param constraints
	 * @param level
	 * @return an array of attributes
	 */
	public ArrayList<Dimension> getFilteredLevels(ArrayList<ConstrainedHierarchy.ConstrainedLevel> constraints, ConstrainedHierarchy.VirtualLevel level)
	{
		ArrayList<Dimension> filteredLevelAttrs = new ArrayList<Dimension>();
		
		for(int i=0; i<constraints.size(); i++)
		{
			LB_ConstrainedLevel cl = (LB_ConstrainedLevel)constraints.get(i);
			if(level != cl.getSelectedLevel())
				continue;
			
			Dimension filteredLevelDimension = cl.getFilteredLevel().getDimension();
			
			// Check if already in the collection
			if(filteredLevelAttrs.contains(filteredLevelDimension)==false)
				filteredLevelAttrs.add(filteredLevelDimension);
		}
		
		return filteredLevelAttrs;
	}
	
	
	/**
	 * Add restrictions corresponding to member conditions
	 * #IN((#ID_TABLE.MEMBER in #MEMBER_VALUES) || (#ID_TABLE.MEMBER in #MEMBER_VALUES) || (#ID_TABLE.MEMBER in #MEMBER_VALUES))
	 * @param members
	 * @param cp
	 * @return number of new filter statements
	 */
	protected int insertMemberConstraints(ArrayList<ConstrainedHierarchy.ConstrainedLevel> members, BOReqConditionPart cp, ConditionTreeNode parentNode)
	{
		
		if(members.size()==0)
			return 0;
			
		LB_ConstrainedLevel cl = (LB_ConstrainedLevel)members.get(0);
		Dimension  filteredLevel = cl.getFilteredLevel().getDimension();
		
		ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode, -1);
		ComparisonCondition cond = (ComparisonCondition)condNode.getCondition();
		
		cond.setItemIdentifier(filteredLevel.getIdentifier());
		
		// "=" for a single member, "in" for several ones
		cond.setComparisonOperator(members.size()>1 ? ComparisonOperator.IN_LIST : ComparisonOperator.EQUAL);
		
		ConstantOperand operand = cond.addConstantOperand();
		
		for(int i=0; i<members.size(); i++)
		{
			MemberSetExpression set = (MemberSetExpression)members.get(i).getSetExpression();
            
            AnswerValue member = operand.createMember();
            member.setCaptionField(CommonFactory.createField(set.getMemberCaption()));
            member.setKeyField(CommonFactory.createField(set.getMemberKey()));
		}
		
		return 1;
	}
	
	
	/**
	 * Add restrictions corresponding to interval conditions
	 * #IN((#ID_TABLE.MEMBER in #MEMBER_VALUES) || (#ID_TABLE.MEMBER in #MEMBER_VALUES) || (#ID_TABLE.MEMBER in #MEMBER_VALUES))
	 * @param members
	 * @param cp
	 * @return number of new filter statements
	 */
	protected int insertIntervalConstraints(ArrayList<ConstrainedHierarchy.ConstrainedLevel> members, BOReqConditionPart cp, ConditionTreeNode parentNode)
	{
		if(members.size()==0)
			return 0;
			
		LB_ConstrainedLevel cl = (LB_ConstrainedLevel)members.get(0);
		Dimension dimension = null;
		
		if(this.hierarchy.getType() == HierarchyType.CALENDAR)
		{
			dimension =  this.hierarchy.getKeyDimension();
			if(dimension == null)
			{
				AnalysisDimension dim = UniverseHelper.getAnalysisDimension(hierarchy);
				if(dim!=null)
					dimension = dim.getKeyDimension();
			}			
		}

		// For calendar hierarchies with a key date dimension, the interval is applied as a BETWEEN
		// on that date column instead of the level key.
		boolean bUseDate = dimension != null;		
		if(dimension == null)
			dimension = cl.getFilteredLevel().getDimension();
		
		Attribute key = bUseDate ? null : getPrimaryKey(dimension);
					
		for(int i=0; i<members.size(); i++)
		{
			IntervalSetExpression  set = (IntervalSetExpression)members.get(i).getSetExpression();
			
			ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode, -1);
			ComparisonCondition cond = (ComparisonCondition)condNode.getCondition();
			
			cond.setItemIdentifier(key != null ? key.getIdentifier() : dimension.getIdentifier());
			
			cond.setComparisonOperator(ComparisonOperator.BETWEEN);
			
			ConstantOperand operandStart = cond.addConstantOperand();
			ConstantOperand operandEnd = cond.addConstantOperand();
			
			if(bUseDate)
			{
				Level level = (Level)queryUniverse.getBusinessItemFromIdentifier(set.getGranularityLevelIdentifier());

				// Without a member key, fall back on the last member text
				String memberStartText = set.getMemberStartKey();
				// With no start key the last start text is used, though the guard checks the end
				// texts list.
				if((memberStartText == null || memberStartText.length() == 0)
						&& set.getMemberEndTexts() != null && set.getMemberEndTexts().size() > 0)
					memberStartText = set.getMemberStartTexts().get(set.getMemberStartTexts().size() - 1);
				
				String memberEndText = set.getMemberEndKey();
				if((memberEndText == null || memberEndText.length() == 0)
						&& set.getMemberEndTexts() != null && set.getMemberEndTexts().size() > 0)
					memberEndText = set.getMemberEndTexts().get(set.getMemberEndTexts().size() - 1);
				
				String memberStartDate = this.getDate(memberStartText, level.getType(), true);
				String memberEndDate = this.getDate(memberEndText, level.getType(), false);
				
				AnswerValue answerStart = operandStart.createMember();
				answerStart.setCaptionField(CommonFactory.createField(memberStartDate));
				answerStart.setKeyField(CommonFactory.createField(memberStartDate));
					
				AnswerValue answerEnd = operandEnd.createMember();
				answerEnd.setCaptionField(CommonFactory.createField(memberEndDate));
				answerEnd.setKeyField(CommonFactory.createField(memberEndDate));	
			}
			else
			{
				AnswerValue answerStart = operandStart.createMember();
				answerStart.setCaptionField(CommonFactory.createField(key!=null ? set.getMemberStartKey() : set.getMemberStartCaption()));
				answerStart.setKeyField(CommonFactory.createField(set.getMemberStartKey()));
				
				AnswerValue answerEnd = operandEnd.createMember();
				answerEnd.setCaptionField(CommonFactory.createField(key!=null ? set.getMemberEndKey() : set.getMemberEndCaption()));
				answerEnd.setKeyField(CommonFactory.createField(set.getMemberEndKey()));
			}
		}
		
		return 1;
	}
	
	
	/**
	 * Builds the date constant of the start or the end of the period described by the given value
	 * @param value
	 * @param type
	 * @param start
	 * @return
	 */
	protected String getDate(String value, DimensionType type, boolean start)
	{
		// The value is split on "-" as year[-month[-day]]; parts[0] is always the year, so an
		// empty value yields an empty year.
		String[] parts = value.split("-");
		
		String year = parts[0];
		String day = null;
		
		int m = this.getMonth(parts.length>1 ? parts[1] : null, start);
	
		switch(type)
		{
			case CAL_YEAR:
				// A year period always spans January to December, whatever month part was parsed.
				m = start ? 0 : 11;
				break;
			case CAL_SEMESTER:
				// Rounds the month down to the first month of its semester; e.g. m=8 becomes 6
				// (July), and an end date then adds 5 to reach 11 (December).
				m -= m % 6;
				if(!start)
					m+=5;
				break;
			case CAL_QUARTER:
				// Rounds the month down to the first month of its quarter; e.g. m=4 becomes 3
				// (April), and an end date then adds 2 to reach 5 (June).
				m -= m % 3;
				if(!start)
					m+=2;
				break;
			case CAL_DAY:
				if(parts.length>2)
					day = parts[2];
				break;
			default:
			break;
		}
		
		if(day==null)
			day = start ? "01" : this.getMonthLastDay(year, m); // First or last day of the month by default
		
		// Months are 0-based, so m+1 is written and a leading zero is added while m < 9; e.g. m=2
		// gives "-03", m=10 gives "-11". The result replaces $D in the data source date constant
		// pattern.
		return this.prms.getDateConstant().replace("$D", year + (m<9 ? "-0" : "-") + (m+1) + "-" +day);
	}

	
	/**
	 * The method returns the month in range [0, 11] from the [01, 12] native month part of the date to parse.
	 * @param s
	 * @param start
	 * @return
	 */
	int getMonth(String s, boolean start)
	{
		// With no month part, a start date takes January (0) and an end date December (11).
		if(s == null || s.length()==0)
			return start ? 0 : 11;
		
		// A single digit such as "7" maps to month index 6.
		if(s.length()==1)
			return s.charAt(0) - '1';
		
		// Two-character month parts are either "10".."12" or a prefix letter plus an index: "H2"
		// start gives 6, "H2" end gives 11, "Q3" start gives 6, "Q3" end gives 8. Any other first
		// character keeps the second digit minus one, so "05" gives 4.
		int n = s.charAt(1) - '1';
		
		switch(s.charAt(0))
		{
			case '1': // months 10 to 12
				n += 10;
				break;
			case 'H':
				n = n * 6 + (start ? 0 : 5);
				break;
			case 'Q':
				n = n * 3 + (start ? 0 : 2);
				break;
		}
		
		return n;
	}
	
	
	/**
	 * Gets the last day month from the given year and month index
	 * @param year
	 * @param m 
	 * @return the last day number
	 */
	String getMonthLastDay(String year, int m)
	{
		// m is the 0-based month index, so 3 is April and 1 is February; any index not listed
		// falls back to 31 days.
		switch(m)
		{
			case 3: // Avril
			case 5: // Juin
			case 8: // Septembre
			case 10: // Novembre
				return "30";
			case 1: // Février 
				int y = Integer.valueOf(year);
				// Gregorian leap rule: divisible by 4 but not by 100, unless divisible by 400;
				// e.g. 2000 gives "29" and 1900 gives "28". The year string must be numeric or
				// Integer.valueOf throws.
				return (y % 4 == 0) && (!(y % 100 == 0) || (y % 400 == 0)) ? "29" : "28";
			default:
				break;
		}
		
		return "31";
	}
 
	
	/**
	 * Add restrictions corresponding to sibling conditions
	 * (EXCLUSION LEVEL SET) AND ((FILTERED LEVEL IN LEVEL IN (VALUE1, VALUE2, VALUE3)) AND ((FILTERED LEVEL NOT IN (VALUE1, VALUE2, VALUE3)))
	 * @param siblings
	 * @param cp
	 */
	protected int insertSiblingsConstraints(ArrayList<ConstrainedHierarchy.ConstrainedLevel> siblings, BOReqConditionPart cp, ConditionTreeNode parentNode)
	{
		if(siblings.size() == 0)
			return 0;
			
		LB_ConstrainedLevel cl = (LB_ConstrainedLevel)siblings.get(0);
		Dimension filteredLevel = cl.getFilteredLevel().getDimension();
		Dimension filteredParentLevel = null;
		
		VirtualLevel vParent = this.getAscendantLevel(cl.getFilteredLevel(), 1);
		if(vParent != null)
			filteredParentLevel = vParent.getDimension();
		
		ConditionTreeNode parentNode2 = null;
		
		// A sibling at the top level, or directly below "All", has no parent to match, so only the
		// exclusion condition is added.
		boolean bTopLevel = filteredParentLevel == this.levelAll || filteredParentLevel == null;
		parentNode2 = bTopLevel ? parentNode : cp.insertCondition(LogicalOperator.AND, (ConditionTreeNodeImpl)parentNode, -1);
		
		ConditionTreeNode condNode = null;
		ComparisonCondition cond = null;
		ConstantOperand operand = null;
		
		if(bTopLevel == false)
		{
			// Restricts to rows whose parent is the parent of the given members, by a subquery
			// selecting that parent level.
			condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode2, -1);
			cond = (ComparisonCondition)condNode.getCondition();
		
			cond.setItemIdentifier(filteredParentLevel.getIdentifier());
			cond.getOperands().clear();
			cond.setComparisonOperator(ComparisonOperator.IN_LIST);
			cond.setConditionType(ConditionType.SUBQUERY);
			
			SubQueryOperand subQueryOperand = cond.addSubQueryOperand();
			BOSubQuery subQuery = subQueryOperand.createSubQuery();
			subQuery.addResultObject(filteredParentLevel.getIdentifier());
			
            ComparisonCondition subCond = subQuery.createComparisonConditionNode();
            subCond.setItemIdentifier(filteredLevel.getIdentifier());
            
            subCond.setComparisonOperator(siblings.size()>1 ? ComparisonOperator.IN_LIST : ComparisonOperator.EQUAL);
            ConstantOperand subOp = subCond.addConstantOperand();
            
			for(int i=0; i<siblings.size(); i++)
			{
				MemberSetExpression set = (MemberSetExpression)siblings.get(i).getSetExpression();
	            
				AnswerValue answer = subOp.createMember();
				answer.setCaptionField(CommonFactory.createField(set.getMemberCaption()));
				answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
			}
		}
		
		condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode2, -1);
		cond = (ComparisonCondition)condNode.getCondition();
	
		cond.setItemIdentifier(filteredLevel.getIdentifier());
		// Siblings exclude the given members themselves: NOT_EQUAL for one, NOT_IN_LIST for
		// several.
		cond.setComparisonOperator(siblings.size()>1 ? ComparisonOperator.NOT_IN_LIST : ComparisonOperator.NOT_EQUAL);
        
		operand = cond.addConstantOperand();
		
		for(int i=0; i<siblings.size(); i++)
		{
			MemberSetExpression set = (MemberSetExpression)siblings.get(i).getSetExpression();
            
            AnswerValue answer = operand.createMember();
            answer.setCaptionField(CommonFactory.createField(set.getMemberCaption()));
            answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
		}
		
		
		return 1;
	}
	
	
	/**
	 * Add restrictions corresponding to parent conditions
	 * (EXCLUSION LEVEL SET) AND ((FILTERED LEVEL IN LEVEL IN (VALUE1, VALUE2, VALUE3))
	 * @param ascendants
	 * @param cp
	 */
	protected int insertAscendantsConstraints(ArrayList<ConstrainedHierarchy.ConstrainedLevel> ascendants, BOReqConditionPart cp, ConditionTreeNode parentNode)
	{
		if(ascendants.size() ==0)
			return 0;
			
		LB_ConstrainedLevel cl = (LB_ConstrainedLevel)ascendants.get(0);
		ArrayList<Dimension> levels = this.getFilteredLevels(ascendants, cl.getSelectedLevel());
		if(levels == null || levels.size() == 0)
			return 0;
		
		// One IN_LIST condition per filtered level, holding the members whose filtered level is
		// that level.
		for(int i=0; i<levels.size(); i++)
		{
			Dimension filteredLevel = levels.get(i);
			
			ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode, -1);
			ComparisonCondition cond = (ComparisonCondition)condNode.getCondition();
			cond.setItemIdentifier(filteredLevel.getIdentifier()); 
            
            // ID_LEVEL in['3.4', '3.5']
			cond.setComparisonOperator(ComparisonOperator.IN_LIST);
			ConstantOperand operand = cond.addConstantOperand();
			
			for(int n=0; n<ascendants.size(); n++)
			{
				cl = (LB_ConstrainedLevel)ascendants.get(n);
				if(cl.getFilteredLevel().getDimension() != filteredLevel)
					continue;
            
				MemberSetExpression set = (MemberSetExpression)cl.getSetExpression();
            
				AnswerValue answer = operand.createMember();
				answer.setCaptionField(CommonFactory.createField(set.getMemberCaption()));
				answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
			}
		}		
		
		return levels.size();
	}
	
	
	/**
	 * Add restrictions corresponding to parent conditions
	 * STRUCT1: (EXCLUSIVE DESCENDANT OF(Selection Level) SELECTED LEVEL = FILTERED LEVEL) AND ID LEVEL IN(I1, I2, I3)
	 * STRUCT2: (EXCLUSIVE DESCENDANT OF(Selection Level) SELECTED LEVEL <> FILTERED LEVEL)
	 * @param descendants
	 * @param cp
	 */
	protected int insertDescendantsConstraints(ArrayList<ConstrainedHierarchy.ConstrainedLevel> descendants, BOReqConditionPart cp, ConditionTreeNode parentNode)
	{
		if(descendants.size() == 0)
			return 0;
			
		LB_ConstrainedLevel cl = (LB_ConstrainedLevel)descendants.get(0);
		ArrayList<Dimension> levels = this.getFilteredLevels(descendants, cl.getSelectedLevel());
		if(levels == null || levels.size() == 0)
			return 0;
		
		for(int i=0; i<levels.size(); i++)
		{
			Dimension filteredLevel = levels.get(i);
			
			int countRelatedRestrictions = 0;
			for(int n=0; n<descendants.size(); n++)
			{
				cl = (LB_ConstrainedLevel)descendants.get(n);
				if(cl.getFilteredLevel().getDimension() != filteredLevel)
					continue;
				
				countRelatedRestrictions ++;
			}
			
			// Filtered levels come from the same list, so each one has at least one matching
			// restriction.
			if(countRelatedRestrictions == 0)
				continue;
			
			ConditionTreeNode condNode = cp.insertCondition(LogicalOperator.NULL, (ConditionTreeNodeImpl)parentNode, -1);
			ComparisonCondition cond = (ComparisonCondition)condNode.getCondition();
			cond.setItemIdentifier(filteredLevel.getIdentifier()); 
            
            // ID_LEVEL in['3.4', '3.5']
			cond.setComparisonOperator(countRelatedRestrictions==1 ? ComparisonOperator.EQUAL : ComparisonOperator.IN_LIST);
			ConstantOperand operand = cond.addConstantOperand();
			
			for(int n=0; n<descendants.size(); n++)
			{
				cl = (LB_ConstrainedLevel)descendants.get(n);
				if(cl.getFilteredLevel().getDimension() != filteredLevel)
					continue;
	            
				MemberSetExpression set = (MemberSetExpression)cl.getSetExpression();
            
				AnswerValue answer = operand.createMember();
				answer.setCaptionField(CommonFactory.createField(set.getMemberCaption()));
				answer.setKeyField(CommonFactory.createField(set.getMemberKey()));
			}
		}
		
		return levels.size();
	}

	
	

	/**
	 * Adapt result object to the new request (apply the set expression within the hierarchy)
	 * @return a boolean
	 * @param levelDepth
	 * @param request
	 */
	protected boolean adaptResultObjectsForLevel(int levelDepth, BOQuery request)
	{
		// Add result objects
		if(request == null)
			return false;
		
    	VirtualLevel vLevel = this.virtualLevels.get(levelDepth);
    	Dimension level = vLevel.getDimension();
    	if(level == null)
    		return false;
    	
    	for(ResultObject res : request.getResultObjects())
    	{
    		BusinessObject obj = this.queryUniverse.getBusinessObjectFromIdentifier(res.getIdentifier());
    		if(obj instanceof Attribute == false)
    			continue;
    		
    		Attribute attribute = (Attribute)obj;  		
    		if(!(attribute.eContainer() instanceof Level))
				continue;
    		
    		Level propertyLevel = (Level)attribute.eContainer();
    		if(propertyLevel.getHierarchy().getIdentifier() != hierarchy.getIdentifier())
    			continue;
            
    		// The current result object is not valid for this level: use a null object instead
    		Dimension propertyDimensionLevel = queryUniverse.getLevelDimension(propertyLevel);
			// Properties of other levels of this hierarchy have no value at this level, so they
			// are replaced by a typed placeholder to keep the result columns aligned across
			// levels.
			if(propertyDimensionLevel.getIdentifier() != level.getIdentifier())
			{
				BusinessObject objNull = createNullObject(attribute.getDataType());
				res.setIdentifier(objNull.getIdentifier());
			}
			
    	}
    	
    	List<ResultObject> results = request.getResultObjects();
    	MemberSelection memberSelection = null;
    	
    	// Get member selection, and suppress the Hierarchy
    	int indexHierarchy = -1;
    	for(int i=0; i<results.size() ; i++) 
    	{
    		ResultObject result = results.get(i);
    		if(result.getIdentifier().equals(hierarchy.getIdentifier()))
    		{
    			memberSelection = result.getMemberSelection();
    			indexHierarchy = i;
    			break;
    		}
    	}
    	
    	if(indexHierarchy == -1)
    		return false;
    	
    	// Remove position of the hierarchy
    	results.remove(indexHierarchy);
    	
    	// Add unique value that mix levels
		ResultObject res = ((BOQueryImpl)request).insertResultObject(level.getIdentifier(), indexHierarchy);
		res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
		
		if(memberSelection != null)
			res.setMemberSelection(memberSelection);

		indexHierarchy++;
		
		BusinessObject parentKey = this.mapParentUniqueKeys.get(level.getIdentifier()); // Get a parentUnique parentKey
		res = ((BOQueryImpl)request).insertResultObject(parentKey.getIdentifier(), indexHierarchy);
		res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
		((ResultObjectImpl)res).setVisible(false);
		
		indexHierarchy++;
    	
    	// Add unique key, corresponding to a unique identifier associated to each hierarchy level
		BusinessObject key = this.mapUniqueKeys.get(level.getIdentifier()); // Get a unique key
		
		res = ((BOQueryImpl)request).insertResultObject(key.getIdentifier(), indexHierarchy);
		res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
		((ResultObjectImpl)res).setVisible(false);
		
		indexHierarchy++;
    	
    	// Add the depth object of the level
		BusinessObject depth = this.mapDepthObjects.get(level.getIdentifier()); // Get the depth object
		
		res = ((BOQueryImpl)request).insertResultObject(depth.getIdentifier(), indexHierarchy);
		res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
		((ResultObjectImpl)res).setVisible(false);
		
		indexHierarchy++;
		
    	// Add an order in natural order considering calendar natural order (by level and alphabetical otherwise)
    	if(this.hierarchy.getType() == HierarchyType.CALENDAR)
    		request.addSortObject(key.getIdentifier(), SortType.ASCENDING);
    	
    	return true;
	}
	
	
	/**
	 * Transforms the corresponding member selection in a enumerated result object
	 * Adapt result object to the new request (apply the set expression within the hierarchy)
	 * @param requestCtx
	 * @return a boolean
	 */
	public boolean flattenMemberSelectionOnRequest(BOQuery requestCtx)
	{
		return this.flattenResultObjects(requestCtx) && this.applyTopLevelConditions(requestCtx);
	}
	
	/**
	 * Flatten hierarchy result objects
	 * @param requestCtx
	 * @return
	 */
	public boolean flattenResultObjects(BOQuery requestCtx)
	{
		if(requestCtx == null)
			return false;
		
		List<ResultObject> results = requestCtx.getResultObjects();
		
    	// Find and suppress the Hierarchy
    	int indexHierarchy = -1;
    	for(int i=0; i<results.size() ; i++)
    	{
    		ResultObject result = results.get(i);
    		if(result.getIdentifier().equals(hierarchy.getIdentifier()))
    		{
    			indexHierarchy = i;
    			break;
    		}
    	}
    	
    	if(indexHierarchy == -1)
    		return false;
    	
    	// Remove hierarchy position
    	results.remove(indexHierarchy);
    	     	     	
    	Dimension level = null;
    	ResultObject res = null;
    	
    	
		for(int l = 0; l<this.involvedLevels.size(); l++)
		{
			level = this.involvedLevels.get(l);
			
			// Each involved level, top first, is followed by its hidden unique key column.
			res = ((BOQueryImpl)requestCtx).insertResultObject(level.getIdentifier(), indexHierarchy);
			res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
			indexHierarchy++;
	    	
			BusinessObject key = mapUniqueKeys.get(level.getIdentifier());
			
			res = ((BOQueryImpl)requestCtx).insertResultObject(key.getIdentifier(), indexHierarchy);
			res.setActiveHierarchyIdentifier(hierarchy.getIdentifier());
			((ResultObjectImpl)res).setVisible(false);
			indexHierarchy++;
		}
		
		return true;
	}
	
	
	/**
	 * Apply the applyConditions Rules on the top-selected level
	 * @param requestCtx
	 * @return whether the operation succeeded
	 */
	public boolean applyTopLevelConditions(BOQuery requestCtx)
	{		
		Dimension topLevel = getTopLevel();
		
		int levelDepth = this.getLevelDepth(topLevel);
		
		return this.applyConditionsOnLevel(levelDepth, requestCtx);
	}
	
	
	private Dimension getTopLevel()
	{
		Dimension topLevel = null;
		// Starts at the largest int so any constraint depth is smaller; stays null when there are
		// no constraints.
		int depthMin = 0x7FFFFFFF;
		
		for(ConstrainedHierarchy.ConstrainedLevel rl : this.levelConstraints)
		{
			Dimension level = rl.getSelectedLevel().getDimension();
			
			int depth = this.getLevelDepth(level);
			
			if(depth < depthMin)
			{
				depthMin = depth;
				topLevel = level;
			}
		}
		
		return topLevel;
	}
	
	
	public boolean anyConstraintOnChildLevels()
	{
		Dimension topLevel = this.getTopLevel();
		
		for(int i=0 ; i<this.levelConstraints.size(); i++)
		{
			ConstrainedHierarchy.ConstrainedLevel cl = this.levelConstraints.get(i);
			
			Dimension level = cl.getFilteredLevel().getDimension();
			if(level == topLevel)
				continue;
			
			SetExpression set = cl.getSetExpression();
			
			// If level set expression, no any restriction
			if(set instanceof LevelSetExpression)
				return false;
			
			if(set instanceof IntervalSetExpression)
				return true;
			
			QuerySetType type = ((MemberSetExpression)set).getQuerySetType();
			switch( type )
			{
				case Ancestor:
					Dimension parentLevel = cl.getSelectedLevel().getDimension();
					if(parentLevel != topLevel)
						return true;
					break;
				case ExclusiveDescendants:
				case Member:
				case Siblings:
					return true;
				default:
					break;
			}
		}
		
		return false;
	}
	
	
	
	/**
	 * 
	 * @param depthLevel: 0 in case of "All", 1, ... for other levels
	 * @param obj
	 * @return
	 */
	public BusinessObject getKeyFromPosLevel(int depthLevel, BusinessObject obj)
	{
		// At depth 0 with an "All" level the given object is returned unchanged; otherwise a null
		// virtual level throws at the lookup.
		if(this.levelAll != null && depthLevel == 0)
			return obj;
		
		VirtualLevel l = this.virtualLevels.get(depthLevel);
		Dimension dimension = l==null ? null : l.getDimension();
		return this.mapUniqueKeys.get(dimension.getIdentifier());
	}
	
	
	
	private Locale getpvLocale()
	{
		Locale pvlLocale = null;
		if(this.refAnalyzer!=null && this.refAnalyzer.getPromptDictionary()!=null && this.refAnalyzer.getPromptDictionary().getPvlLocale()!=null)
			pvlLocale = this.refAnalyzer.getPromptDictionary().getPvlLocale();
		
		return pvlLocale;
	}
}

/*
 * Turns a member selection on a parent-child hierarchy into an SQL view that the request then
 * reads instead of the hierarchy object. prepareHierarchyConstraints runs first: it collects every
 * depth the selection touches, creates one VB_VirtualLevel per depth in that range and builds the
 * level constraints. applyMemberSelectionOnRequest runs next: it resolves the caption, key, parent
 * key and hierarchy table, then emits one SELECT per selected depth and joins them with UNION ALL.
 * Each SELECT self-joins the hierarchy table from key to parent key until it reaches the depths
 * being filtered. The view is then registered on the request, and the hierarchy result object is
 * replaced by four view columns.
 */
package com.torvevia.semanticlayer.qt.sql.rolap;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SetExpressionImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VB_ConstrainedHierarchy extends ConstrainedHierarchy
{
	static final int CAPTION_POSITION = 0;
	static final int KEY_POSITION = 1;

	/**
	 * Column aliases of the view: getSQL writes them with AS only when the data source does not
	 * accept column names in the view declaration, and the view and its result objects refer to
	 * them by these names.
	 */
	static final String ALIAS_CAPTION = "CAPTION";
	static final String ALIAS_ID =  "MEMBER_ID";
	static final String ALIAS_P_ID = "PARENT_ID";
	static final String ALIAS_DEPTH = "DEPTH";

	/**
	 * Prefix of the aliases DESC___1, DESC___2, ... given to the extra copies of the hierarchy
	 * table in each self-join chain.
	 */
	static final String PREFIX_ALIAS = "DESC___";

	/**
	 * A level known only by its depth: it has no dimension, its uuid is empty and it is never a
	 * level All.
	 */
	public class VB_VirtualLevel implements ConstrainedHierarchy.VirtualLevel
	{
		private int depth;

		public VB_VirtualLevel( int depth )
		{
			this.depth = depth;
		}

		public Dimension getDimension()
		{
			return null;
		}

		public String getDimensionUuid()
		{
			return "";
		}

		public int getDepth()
		{
			return depth;
		}

		public boolean isLevelAll()
		{
			return false;
		}
	}

	public class VB_ConstrainedLevel extends ConstrainedLevel
	{
		/**
		 * Both depths are resolved against the enclosing hierarchy's virtualLevels, so a depth
		 * outside the range built in prepareHierarchyConstraints gives a null level.
		 */
		public VB_ConstrainedLevel( int selectedDepth, int filteredDepth, SetExpression set, QueryUniverseImpl queryUniverse )
		{
			super();
			setSelectedLevel( VB_ConstrainedHierarchy.this.getVirtualLevel( selectedDepth ) );
			setFilteredLevel( VB_ConstrainedHierarchy.this.getVirtualLevel( filteredDepth ) );
			setSetExpression( set );
		}
	}



	/**
	 * Layout of the generated SQL text; NEWLINE_WITH_TABULATION starts a new line indented by two
	 * steps.
	 */
	static String INDENTATION = "    ";
	static String NEWLINE_WITH_TABULATION = "\n" + INDENTATION + INDENTATION;




	/**
	 * Filled by initHierarchyObjects and left null until applyMemberSelectionOnRequest calls it;
	 * getSQL, getConditionsString and adaptResultObjectsForLevel all read them.
	 */
	Table hierarchyTable = null;
	BusinessObject caption = null;
	BusinessObject key = null;
	BusinessObject parentKey = null;
	BusinessObject depth = null;


	public VB_ConstrainedHierarchy( QuerySpec			query
								  , Hierarchy			h
								  , ReferenceAnalyzer	refAnalyzer
								  , PrmProperties		prms
								  , QueryUniverseImpl	queryUniverse
								  )
	{
		this.query = query;
		this.queryUniverse = queryUniverse;
		this.hierarchy = h;
		this.refAnalyzer = refAnalyzer;
		dataSource = (SQLDataSource)queryUniverse.getDataSource();
		this.prms = prms;

		Universe universe = queryUniverse.getUniverse();
		DataFoundation dataFoundation = null;

		// The data foundation is taken from the first binding set, cast to SQLBindingSet, and only
		// when a data source exists; otherwise the decoder receives null.
		if ( dataSource != null )
		{
			dataFoundation = ( (SQLBindingSet)universe.getBindingSets().get( 0 ) ).getDataFoundation();
		}

		Locale pvlLocale = null;
		// The prompt dictionary's list-of-values locale is passed on to the decoder when one is
		// set, and null otherwise.
		if ( refAnalyzer != null
			&& refAnalyzer.getPromptDictionary() != null
			&& refAnalyzer.getPromptDictionary().getPvlLocale() != null )
		{
			pvlLocale = refAnalyzer.getPromptDictionary().getPvlLocale();
		}

		this.rolapParser = new RolapSQLDecoder( queryUniverse, dataFoundation, queryUniverse.getSolver(), pvlLocale );
	}

	/**
	 * Virtual levels never include a level All, so no set is ever treated as one.
	 */
	public boolean isLevelAll( SetExpression set, String levelUuid )
	{
		return false;
	}

	//VB_VirtualLevel object will be used also for levels over maximum depth of the hierarchy.
	public boolean prepareHierarchyConstraints( MemberSelection memberSelection )
	{
		// The list is sorted ascending with no duplicates, so its ends are the min and max. For
		// example, depths {2,3,5} give virtual levels 2, 3, 4 and 5, and the gap at 4 is filled.
		ArrayList<Integer> depthes = buildConstrainedDepthes( memberSelection );
		if ( depthes.size() == 0 )
			return false;

		int minDepth = depthes.get( 0 ).intValue();
		int maxDepth = depthes.get( depthes.size() - 1 ).intValue();

		this.virtualLevels = new ArrayList<VirtualLevel>();
		for ( int i = minDepth; i <= maxDepth; i++ )
		{
			this.virtualLevels.add( new VB_VirtualLevel( i ) );
		}

		// The setup fails if simplifying leaves no selection for this hierarchy, or if building
		// the constraints fails.
		MemberSelection ms = extractAndSimplifyMemberSelection( hierarchy, memberSelection );
		if ( ms == null )
			return false;

		if ( buildLevelConstraints( ms ) == false )
			return false;

		return true;
	}

	//Build an array of depthes that contains all constrained depthes.
	protected ArrayList<Integer> buildConstrainedDepthes( MemberSelection memberSelection )
	{
		// Each member set adds its own depth plus the depths its set type reaches. For example, a
		// member at depth 3 with Children adds 3 and 4, and with Ancestor at distance 2 it adds 3
		// and 1. Sets that are not member sets add nothing.
		ArrayList<Integer> depthes = new ArrayList<Integer>();
		int i = 0;

		//TODO : recursion in manage tuple
		List<SetExpression> sets = memberSelection.getSetExpressions();
		for ( i = 0; i < sets.size(); i++ )
		{
			SetExpressionImpl set = (SetExpressionImpl)sets.get( i );

			if ( !( set instanceof MemberSetExpression ) )
				continue;
			insertDepth( ( (MemberSetExpression)set ).getMemberDepth(), depthes );

			int distance, d;

			switch ( ( (MemberSetExpression)set ).getQuerySetType() )
			{
				case Ancestor:
					insertDepth( ( (MemberSetExpression)set ).getMemberDepth() - ( (MemberSetExpression)set ).getDistance(), depthes );
					break;
				case DescendantsAll:
					// DescendantsAll ignores the set's distance and goes to the maximum: a member
					// at depth 3 adds depths 4 through 20.
					distance = this.getDistanceMaximum( set, ( (MemberSetExpression)set ).getLevelIdentifier(), ( (MemberSetExpression)set ).getQuerySetType() );
					for ( d = 1; d <= distance; d++ )
						insertDepth( ( (MemberSetExpression)set ).getMemberDepth() + d, depthes );
					break;
				case Ascendants:
					distance = ( (MemberSetExpression)set ).getDistance();
					// A distance of 0 or -1 means unbounded here. The loop stops before going
					// below depth 0, so depth 2 with distance 5 adds only 1 and 0.
					if ( distance == 0 || distance == -1 )
							distance = this.getDistanceMaximum( set, ( (MemberSetExpression)set ).getLevelIdentifier(), ( (MemberSetExpression)set ).getQuerySetType() );
					for ( d = 1; d <= distance; d++ )
					{
						if ( ( (MemberSetExpression)set ).getMemberDepth() - d < 0 )
							break;
						insertDepth( ( (MemberSetExpression)set ).getMemberDepth() - d, depthes );
					}
					break;
				case DescendantsByDistance:
				case DescendantsByLevel:
					distance = ( (MemberSetExpression)set ).getDistance();
					if ( distance == 0 || distance == -1 )
						distance = this.getDistanceMaximum( set, ( (MemberSetExpression)set ).getLevelIdentifier(), ( (MemberSetExpression)set ).getQuerySetType() );
					for ( d = 1; d <= distance; d++ )
						insertDepth( ( (MemberSetExpression)set ).getMemberDepth() + d, depthes );
					break;
				// Children add exactly one depth below the member.
				case Children:
					insertDepth( ( (MemberSetExpression)set ).getMemberDepth() + 1, depthes );
					break;
				// ExclusiveDescendants add only the single depth that lies the given distance
				// below.
				case ExclusiveDescendants:
					insertDepth( ( (MemberSetExpression)set ).getMemberDepth() + ( (MemberSetExpression)set ).getDistance(), depthes );
					break;
				// Parent and Siblings both need the parent's depth, which exists only when the
				// member is not at depth 0.
				case Parent:
					if ( ( (MemberSetExpression)set ).getMemberDepth() > 0 )
						insertDepth( ( (MemberSetExpression)set ).getMemberDepth() - 1, depthes );
					break;
				case Siblings:
					if ( ( (MemberSetExpression)set ).getMemberDepth() > 0 )
						insertDepth( ( (MemberSetExpression)set ).getMemberDepth() - 1, depthes );
					break;
				default:
					break;
			}
		}

		return depthes;
	}

	//insert depth and keep a sorted ArrayList
	protected void insertDepth( int depth, ArrayList<Integer> depthes )
	{
		// This is a linear scan that returns on a match and stops at the first larger value. For
		// example, inserting 4 into [1,3,5] stops at index 2 and gives [1,3,4,5], while inserting
		// 6 appends it at the end.
		Integer iDepth = depth;
		int i;

		for ( i = 0; i < depthes.size(); i++ )
		{
			if ( depthes.get( i ).intValue() == depth )
				return;
			if ( depthes.get( i ).intValue() > depth )
				break;
		}
		if ( i < depthes.size() )
			depthes.add( i, iDepth );
		else
			depthes.add( iDepth );
	}

	/**
	 * This is a linear search over the virtual levels, and it gives null for a depth outside the
	 * built range.
	 */
	private VirtualLevel getVirtualLevel( int depth )
	{
		for ( VirtualLevel vl : virtualLevels )
		{
			if ( depth == vl.getDepth() )
				return vl;
		}

		return null;
	}

	/**
	 * The level uuid is not used; the level comes from the member's depth alone.
	 */
	protected VirtualLevel getVirtualLevel( SetExpression set, String levelUuid )
	{
		return getVirtualLevel( ( (MemberSetExpression)set ).getMemberDepth() );
	}

	/**
	 * The hierarchy's maximum depth is held fixed at 20. For descendant types, the distance is 20
	 * minus the member depth, floored at 0, so depth 25 gives 0. For Ascendants, it is the member
	 * depth itself when below 20, which reaches up to depth 0. Any other type gives 0.
	 */
	protected int getDistanceMaximum( SetExpression set, String levelUuid, QuerySetType nType )
	{
		int depthMaxOfHierarchy = 20;
		int distanceMax = 0;
		int currentDepth = -1;

		switch ( nType )
		{
			case DescendantsAll:
			case DescendantsByDistance:
			case DescendantsByLevel:
				currentDepth = ( (MemberSetExpression)set ).getMemberDepth();
				distanceMax = depthMaxOfHierarchy - currentDepth;
				if ( distanceMax < 0)
					distanceMax = 0;
				break;
			case Ascendants:
				currentDepth = ( (MemberSetExpression)set ).getMemberDepth();
				if ( currentDepth < depthMaxOfHierarchy )
					distanceMax = currentDepth;
				break;
		}

		return distanceMax;
	}

	protected boolean addLevelConstraint( VirtualLevel vSelectedLevel, VirtualLevel vFilteredLevel, SetExpression set )
	{
		// The depths are turned back into virtual levels by the VB_ConstrainedLevel constructor,
		// and adding a constraint always succeeds.
		VB_ConstrainedLevel cl = new VB_ConstrainedLevel( vSelectedLevel.getDepth(), vFilteredLevel.getDepth(), set, queryUniverse );
		levelConstraints.add( cl );

		return true;
	}

	//Always returns a single depth for the current hierarchy.
	public ArrayList<Integer> getConstrainedDepths()
	{
		ArrayList<Integer> depths = new ArrayList<Integer>();

		depths.add( 0 );			//depth value doesn't matter

		return depths;
	}

	//Apply member selection
	//-----------------------
	//Builds a value based view (one SELECT per constrained depth, joined by UNION ALL),
	//adds it to the request and replaces the hierarchy result object by the view columns.
	public boolean applyMemberSelectionOnRequest( int levelDepth, BOQuery request )
	{
		// Without a key, a parent key and a table, no view can be built, and the request is left
		// unchanged.
		if ( initHierarchyObjects() == false )
			return false;

		Map<Integer, ArrayList<ConstrainedLevel> > mapConstraints = null;

		mapConstraints = new HashMap<Integer, ArrayList<ConstrainedLevel> >();

		// This relies on prepareHierarchyConstraints having filled virtualLevels, whose first and
		// last entries are the smallest and largest depths.
		int minDepth = virtualLevels.get( 0 ).getDepth();
		int maxDepth = virtualLevels.get( virtualLevels.size() - 1 ).getDepth();

		for ( int depth = minDepth; depth <= maxDepth; depth++ )
		{
			ArrayList<ConstrainedLevel> depthConstraints = getConstraintsOnDepth( depth );
			mapConstraints.put( new Integer( depth ), depthConstraints );
		}

		String sSQLView = "";
		String sViewName = "MS___HTABLE";
		Boolean bFirst = true;

		for ( int depth = minDepth; depth <= maxDepth; depth++ )
		{
			Integer keyDepth = new Integer(depth) ;
			if ( mapConstraints.containsKey( keyDepth ) )
			{
				// getSQL gives null for a depth that has no constraints, so that depth adds no
				// SELECT. With constraints only at depths 2 and 4, the view holds two SELECTs
				// joined by one UNION ALL.
				String depthSQL = getSQL( depth, mapConstraints.get( keyDepth ) );
				if ( depthSQL != null )
				{
					if (!bFirst )
					{
						sSQLView += INDENTATION;
						sSQLView += "UNION ALL";
						sSQLView += "\n";

						sSQLView += "\n";
						sSQLView += INDENTATION;
					}
					sSQLView += depthSQL;

					bFirst = false;
				}
			}
		}

		// The view ties the hierarchy identifier, the view name and its SQL to the key object and
		// to the aliases of the caption, parent, id and depth columns.
		BOQueryImpl.ValueBasedView view = new BOQueryImpl.ValueBasedView(	hierarchy.getIdentifier(),
																sViewName,
																sSQLView,
																key.getIdentifier(),
																ALIAS_CAPTION,
																ALIAS_P_ID,
																ALIAS_ID,
																ALIAS_DEPTH,
																""
															);

		( (BOQueryImpl)request ).getValueBasedViews().add( view );

		return adaptResultObjectsForLevel( request, view );
	}

	protected ArrayList<ConstrainedLevel> getConstraintsOnDepth( int depth )
	{
		// This keeps the constraints whose selected level, not whose filtered level, lies at the
		// given depth.
		ArrayList<ConstrainedLevel> list = new ArrayList<ConstrainedLevel>();

		for ( ConstrainedLevel cl : levelConstraints )
		{
			if ( cl.getSelectedLevel().getDepth() == depth )
				list.add( cl );
		}

		return list;
	}



	private boolean initHierarchyObjects()
	{
		// The key is the key dimension's primary key, or the key dimension itself if it has none,
		// and the caption is the key dimension. Without a key dimension, the caption falls back to
		// the first level's dimension.
		if ( hierarchy.getKeyDimension() != null )
		{
			key = UniverseHelper.getPrimaryKey( hierarchy.getKeyDimension() );
			if ( key == null )
				key = hierarchy.getKeyDimension();
			caption = hierarchy.getKeyDimension();
			parentKey = hierarchy.getParentKeyDimension();
		}

		if ( caption == null )
		{
			Level level = hierarchy.getLevels().size() > 0 ? hierarchy.getLevels().get( 0 ) : null;
			caption = level != null ? level.getDimension() : null;
		}

		if ( !( caption instanceof Dimension ) )
			return false;

		if ( key == null )
		{
			// The caption's attributes are scanned: a primary-key attribute becomes the key, and
			// the first other attribute becomes the parent key when none is set yet. For
			// attributes [name, id(PK)], the parent key is name and the key is id.
			Dimension dimCaption = (Dimension)caption;

			for ( Object k : dimCaption.getAttributes() )
			{
				if ( k == null )
					continue;
				if ( ((Attribute)k).getType() == AttributeType.PRIMARY_KEY )
				{
					key = (Attribute)k;
					continue;
				}

				if ( parentKey == null )
					parentKey = (Attribute)k;
			}
		}

		if ( key == null || parentKey == null )
			return false;

		Collection<Table> tables = new ArrayList<Table>();
		// The first table found below the caption becomes the hierarchy table; with no table, the
		// setup fails.
		refAnalyzer.getDownwardSelectTables( caption, tables, null );
		java.util.Iterator<Table> it = tables.iterator();
		hierarchyTable = (tables != null && tables.size() > 0) ? it.next() : null;

		return hierarchyTable == null ? false : true;
	}

	public String getSQL( int depth, ArrayList<ConstrainedLevel> listConstraints )
	{
		String sSelect = null;
		String sFrom = null;
		String sJoins = null;
		String sConditions = null;
		Integer iD;
		String sAlias;
		int i;

		// The range spans the filtered depths and is widened to include the selected depth. For
		// example, depth 3 filtered at depth 1 gives min 1 and max 3, hence the aliases DESC___1
		// and DESC___2. The unaliased table stands at min depth and DESC___k at min+k.
		int minDepth = getMinFilteredDepth( listConstraints );
		int maxDepth = getMaxFilteredDepth( listConstraints );

		// An empty constraint list leaves both bounds at their initial extremes, so no SELECT is
		// produced for this depth.
		if ( minDepth == Integer.MAX_VALUE || maxDepth == Integer.MIN_VALUE )
			return null;

		if ( depth < minDepth )
			minDepth = depth;
		if ( depth > maxDepth )
			maxDepth = depth;

		ArrayList<String> aliases = new ArrayList<String>();
		for ( i = 0; i < ( maxDepth - minDepth ); i++ )
		{
			iD = i+1;
			sAlias = PREFIX_ALIAS + iD.toString();
			aliases.add( sAlias );
		}

		HashMap<Table, String> mapTables = null;
		// The selected columns come from the table copy at the selected depth: in the example
		// above, DESC___2 is at index depth-min-1 = 1. When depth equals min, they come from the
		// unaliased table.
		if ( aliases.size() > 0 && depth > minDepth )
		{
			sAlias = aliases.get( depth - minDepth - 1 );
			mapTables = new HashMap<Table, String>();
			mapTables.put( hierarchyTable, sAlias );
		}

		//SELECT: e.g. "SELECT" + "\n" + "	TB1:TEMPS.CAPTION\n	, TB2:TEMPS.PARENT\n	, TB1:TEMPS.ID\n 1 AS DEPTH"
		String sSQL = null;
		sSelect = "SELECT";
		sSelect += NEWLINE_WITH_TABULATION;
		sSelect += refAnalyzer.getSelectSql( this.caption, null, mapTables );
		// When the data source accepts column names in the view declaration, the AS aliases are
		// left out.
		if ( prms.acceptColumnsInViewDeclaration() == false )
			sSelect += " AS " + ALIAS_CAPTION;
		sSelect += "," + NEWLINE_WITH_TABULATION;
		sSelect += refAnalyzer.getSelectSql( this.parentKey, null, mapTables );
		if ( prms.acceptColumnsInViewDeclaration() == false )
			sSelect += " AS " + ALIAS_P_ID;
		sSelect += "," + NEWLINE_WITH_TABULATION;
		sSelect += refAnalyzer.getSelectSql( this.key, null, mapTables );
		if ( prms.acceptColumnsInViewDeclaration() == false )
			sSelect += " AS " + ALIAS_ID;
		sSelect += "," + NEWLINE_WITH_TABULATION;
		// The depth is written as a constant column, so every row of this SELECT carries its
		// depth.
		iD = depth;
		sSelect += iD.toString();
		if ( prms.acceptColumnsInViewDeclaration() == false )
			sSelect += " AS " + ALIAS_DEPTH;

		sSQL = sSelect;

		//FROM : e.g. "FROM" + "\n" + "TEMPS, TEMPS  DESC___1"
		sFrom = NEWLINE_WITH_TABULATION;
		sFrom += "FROM";
		sFrom += NEWLINE_WITH_TABULATION;
		String sTableName = getTableName( hierarchyTable );
		sFrom += sTableName;
		for ( i = 0; i < aliases.size(); i++ )
		{
			sFrom += ",";
			sFrom += NEWLINE_WITH_TABULATION;
			sFrom += sTableName;
			sFrom += "  ";			//To be able to parse SQL, parser will suppress "AS" from "TABLE AS TAB"
			sFrom += aliases.get( i );
		}

		sSQL += sFrom;

		//JOINS ( if there are aliases )
		sJoins = aliases.size() > 0 ? "" : null;
		// This builds the chain table.key = DESC___1.parent AND DESC___1.key = DESC___2.parent and
		// so on, linking each copy to the copy one depth below.
		for ( i = 0; i < aliases.size(); i++ )
		{
			//Left part of the join uses alias of the previous local table
			if ( i == 0 )
				mapTables = null;
			else
			{
				mapTables = new HashMap<Table, String>();
				mapTables.put( hierarchyTable, aliases.get( i-1 ) );
			}
			String sLeft = refAnalyzer.getSelectSql( this.key, null, mapTables );

			//Right part of the join uses alias of the current local table
			mapTables = new HashMap<Table, String>();
			mapTables.put( hierarchyTable, aliases.get( i ) );
			String sRight = refAnalyzer.getSelectSql( this.parentKey, null, mapTables );
			sJoins += sLeft + " = " + sRight;
			if ( i < aliases.size()-1 )
			{
				sJoins += "  ";		//To be able to parse SQL, parser will suppress "AND" from the where condition
				sJoins += "AND";
				sJoins += NEWLINE_WITH_TABULATION;
			}
		}

		//CONSTRAINTS ( if there are ). We have to parse selected and filtered levels
		sConditions = null;
		if ( listConstraints != null && listConstraints.size() > 0 )
		{
			sConditions = getConditionsString( depth, listConstraints, aliases, minDepth, maxDepth );
			if ( sConditions.length() == 0 )
				sConditions = null;
		}

		//WHERE
		if ( sJoins != null || sConditions != null )
		{
			sSQL += NEWLINE_WITH_TABULATION;
			sSQL += "WHERE";
			sSQL += NEWLINE_WITH_TABULATION;
			if ( sJoins != null )
				sSQL += sJoins;
			if ( sConditions != null )
			{
				if ( sJoins != null )
				{
					sSQL += "  ";		//To be able to parse SQL, parser will suppress "AND" from the where condition
					sSQL += "AND";
					sSQL += NEWLINE_WITH_TABULATION;
				}
				sSQL += sConditions;
			}
		}

		sSQL += "\n";

		return sSQL;
	}

	//TODO : try to regroup all possible constraints without counting how many they are
	protected String getConditionsString( int depthLevel, ArrayList<ConstrainedLevel> listConstraints, ArrayList<String> aliases, int minDepth, int maxDepth )
	{
		// The four lists come from getConstraintsOnLevel for this depth's virtual level, not from
		// listConstraints, which is checked only for emptiness. Each non-empty kind filters the
		// key column of the table copy at the filtered depth of its first constraint. The kinds
		// are ORed inside one outer parenthesis, for example ( T.ID = 5  OR  ( DESC___1.ID <> 7 )
		// ).
		if ( listConstraints.size() == 0 )
			return null;

		String sAlias = "";
		String sqlFilteredKey = "";
		String sOperator = "";
		HashMap<Table, String> mapTables = null;

		boolean bFirstCondition = true;
		ConstrainedLevel cl = null;
		int filteredDepth = 0;
		String sConditions = "( ";

		VirtualLevel l = getVirtualLevel( depthLevel );

		ArrayList<ConstrainedLevel> ascendants = getConstraintsOnLevel( l, QuerySetType.Ancestor );
		ArrayList<ConstrainedLevel> descendants = getConstraintsOnLevel( l, QuerySetType.ExclusiveDescendants );
		ArrayList<ConstrainedLevel> members = getConstraintsOnLevel( l, QuerySetType.Member );
		ArrayList<ConstrainedLevel> siblings = getConstraintsOnLevel( l, QuerySetType.Siblings );

		ArrayList<ConstrainedLevel> currentList = null;

		for ( int n = 0; n < 4; n++ )
		{
			//Lists parsed in order: "Members", "ExclusiveDescendants", "Ancestors", "Siblings"
			switch ( n )
			{
				case 0: currentList = members;
						break;
				case 1: currentList = descendants;	//Normally children and descendants should never coexist on same level. If that arrives, SQL doesn't parse.
						break;
				case 2: currentList = ascendants;	//Ascendants have to be treated after descendants
						break;
				case 3: currentList = siblings;
						break;
			}

			if ( currentList.size() == 0 )
				continue;

			sOperator = currentList.size() == 1 ? "=" : "IN";
			cl = currentList.get( 0 );
			//Use filtered depth. It is the only depth that can filter the SQL because it indicates the constraint
			//on the first level of the SQL view.
			filteredDepth = cl.getFilteredLevel().getDepth();

			mapTables = null;
			// The alias is chosen as in getSQL: with min 1 and filtered depth 3, the filter
			// applies to DESC___2, while the min depth itself uses the unaliased table.
			if ( filteredDepth > minDepth )
			{
				sAlias = aliases.get( filteredDepth - minDepth - 1 );
				mapTables = new HashMap<Table, String>();
				mapTables.put( hierarchyTable, sAlias );
			}
			sqlFilteredKey = refAnalyzer.getSelectSql( this.key, null, mapTables );

			// Every member is quoted when the key type is not numeric.
			boolean bQuoteValue = false;
			if ( key.getDataType() != DataType.NUMERIC )
				bQuoteValue = true;

			// Siblings exclude the given members themselves, so two sibling keys give Not In ( ...
			// ) instead of IN.
			if ( n == 3 )		//For siblings => exclude themselves
				sOperator = currentList.size() == 1 ? "<>" : "Not In";
			else
				sOperator = currentList.size() == 1 ? "=" : "IN";

			// The kinds are joined by OR, so a row passes when it matches any kind.
			if ( bFirstCondition )
				bFirstCondition = false;
			else
			{
				sConditions += "  OR  ";
				sConditions += NEWLINE_WITH_TABULATION;
			}

			// Only the siblings branch opens an inner parenthesis here, and it is closed
			// after the member list.
			if ( n == 3 )
				sConditions += "( ";		//do a sub group
			sConditions += sqlFilteredKey + " " + sOperator + " ";
			if ( currentList.size() > 1 )
				sConditions += "( ";
			for ( int i = 0; i < currentList.size(); i++ )
			{
				cl = currentList.get( i );

				// A member is also quoted when its key text does not parse as a number, and
				// embedded quotes are doubled: O'Neil becomes 'O''Neil'. A null key is written as
				// the text null, unquoted when the key type is numeric.
				Object rawMemberKey = ( ( MemberSetExpression )( cl.getSetExpression() ) ).getMemberKey();
				String memberKey = String.valueOf( rawMemberKey );
				boolean bQuoteMember = bQuoteValue || ( rawMemberKey != null && !isNumericLiteral( memberKey ) );
				if ( bQuoteMember ) memberKey = memberKey.replace( "'", "''" );	//escape quotes inside the literal

				if ( bQuoteMember ) sConditions += "'";
				sConditions += memberKey;
				if ( bQuoteMember ) sConditions += "'";

				if ( i < currentList.size() - 1 )
					sConditions += ",";
			}
			if ( currentList.size() > 1 )
				sConditions += " )";
			if ( n == 3 )
				sConditions += " )";
		}

		sConditions += " )";			//do a sub group
		sConditions += NEWLINE_WITH_TABULATION;
		return sConditions;
	}

	private static boolean isNumericLiteral( String value )
	{
		// BigDecimal decides what counts as numeric: "1e3" and "-4.5" pass, while " 12" and the
		// empty string fail.
		try
		{
			new java.math.BigDecimal( value );
			return true;
		}
		catch ( NumberFormatException e )
		{
			return false;
		}
	}

	protected int getMinFilteredDepth( ArrayList<ConstrainedLevel> listConstraints )
	{
		// An empty list yields Integer.MAX_VALUE, which getSQL reads as having no constraints.
		int minDepth = Integer.MAX_VALUE;
		int constrainedDepth;

		for ( ConstrainedLevel cl : listConstraints )
		{
			constrainedDepth = cl.getFilteredLevel().getDepth();
			//For a siblings set expression above depth 1, step back one level to reach the parent
			if ( cl.getSetExpression() instanceof MemberSetExpression && ( ((MemberSetExpression)(cl.getSetExpression())).getQuerySetType() ) == QuerySetType.Siblings && constrainedDepth > 1 )
				constrainedDepth -- ;
			if ( constrainedDepth < minDepth )
				minDepth = constrainedDepth;
		}

		return minDepth;
	}

	protected int getMaxFilteredDepth( ArrayList<ConstrainedLevel> listConstraints )
	{
		// Unlike the minimum, the maximum is not stepped back for siblings. An empty list yields
		// Integer.MIN_VALUE.
		int maxDepth = Integer.MIN_VALUE;
		int constrainedDepth;

		for ( ConstrainedLevel cl : listConstraints )
		{
			constrainedDepth = cl.getFilteredLevel().getDepth();
			if ( constrainedDepth > maxDepth )
				maxDepth = constrainedDepth;
		}

		return maxDepth;
	}

	protected boolean adaptResultObjectsForLevel( BOQuery request, BOQueryImpl.ValueBasedView view )
	{
		// This returns false and changes nothing when the request is null or has no result object
		// for this hierarchy.
		if ( request == null )
			return false;

		List<ResultObject> results = request.getResultObjects();
		int indexHierarchy = -1;
		int i;

		for ( i = 0; i<results.size(); i++ )
		{
			if ( results.get( i ).getIdentifier().equals( hierarchy.getIdentifier() ) )
			{
				indexHierarchy = i;
				break;
			}
		}
		if ( indexHierarchy == -1 )
			return false;

		// The first result object with the hierarchy's identifier is removed, and its position is
		// reused for the four view columns.
		results.remove( indexHierarchy );

		BusinessObject obj = null;
		String objectSql = null;
		String objName = null;
		ResultObject res = null;
		DataType columnType = DataType.NUMERIC;

		// The four constant objects are inserted in the order caption, parent key, key and depth.
		// Each reads a view column, has the hierarchy table added to its binding's extra tables
		// and is marked with this hierarchy as active. The depth column is always numeric.
		for ( int n = 0; n < 4; n++ )
		{
			if ( n == 0 )
			{
				objectSql = view.sName + "." + ALIAS_CAPTION;
				objName = "Caption of " + view.sName;
				columnType = this.caption.getDataType();
			}
			else if ( n == 1 )
			{
				objectSql = view.sName + "." + ALIAS_P_ID;
				objName = "Parent Key of " + view.sName;
				columnType = this.parentKey.getDataType();
			}
			else if ( n == 2 )
			{
				objectSql = view.sName + "." + ALIAS_ID;
				objName = "Key of " + view.sName;
				columnType = this.key.getDataType();
			}
			else
			{
				objectSql = view.sName + "." + ALIAS_DEPTH;
				objName = "Depth of " + view.sName;
				columnType = DataType.NUMERIC;
			}

			obj = createConstantObject( objectSql, objName, columnType );

			//Attach the hierarchy table to the object binding
			SQLBinding bindingObj = (SQLBinding)BindingHelper.getBinding( obj );
			if ( bindingObj != null )
				bindingObj.getExtraTables().add( hierarchyTable );

			res = request.insertResultObject( obj.getIdentifier(), indexHierarchy );
			res.setActiveHierarchyIdentifier( hierarchy.getIdentifier() );

			// Advancing the index keeps the four columns in order at the positions i through i+3
			// of the removed object.
			indexHierarchy++;
		}

		return true;
	}
}

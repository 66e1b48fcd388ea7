/*
 * Builds a graph from a data foundation's tables and joins, then answers join-path and context
 * questions over it. Table vertices come first. Joins between the same two tables are merged into
 * one edge, and shortcut joins become separate GraphShortcut edges; a GraphActivity decides which
 * edges a given search may use. Path searches (getMinimalSubPath, getShortestPath, getFirstPath)
 * run over active edges only. detectIags folds every cycle into an IAGVertex, then derives vertex
 * types and completed contexts from that reduction. Oriented trees come from orienting edges by
 * join cardinality, and contexts are classed as exclusive or cumulative to test table
 * compatibility. Oriented trees, IAGs, oriented contexts and activities are cached in fields and
 * built lazily, so the order of calls and reset() decide what is recomputed.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class GraphEngine {
	// Predefined types	
	enum GraphType {Virtual, DataFoundation};	
	/**
	 * getOrientedContexts uses Mandatory for an edge whose two ends both lie in an oriented tree
	 * and Excluded for every other active edge.
	 */
	enum ContextEdgeState {Neutral, Excluded, Mandatory};
	/**
	 * Stays Unknown until buildGraphContexts runs. It becomes Exclusive when every retained
	 * context names each join of the data foundation as mandatory or excluded, and Cumulative
	 * otherwise; detectContextsIagsRelations also sets Cumulative.
	 */
	enum ContextMode {Unknown, Exclusive, Cumulative};
	
	// Attributes 
	private DataFoundation df = null;
	/**
	 * Reported by getType; both constructors overwrite this default with their argument.
	 */
	private GraphType graphType = GraphType.DataFoundation;
	
	/**
	 * Created on first use by getDefaultGraphActivity; reset() drops it, so an activity built
	 * before a rebuild is not reused.
	 */
	private GraphActivity defaultActivity = null;
	/**
	 * Holds table vertices and the IAG vertices added during reduction; deleteVertex removes
	 * entries only from this list.
	 */
	private ArrayList<GraphVertex> verticesList = null;
	/**
	 * Holds the merged join edges, the shortcut edges and the boundary edges created between a
	 * table vertex and an IAG.
	 */
	private ArrayList<GraphEdge> edgesList = null;		
	/**
	 * Indexes table vertices only, never IAG vertices, so getVertexFromTable returns null for a
	 * table that is not in the data foundation.
	 */
	private HashMap<Table, TableVertex> mapTableVertex = null;
	
	// IAGs
	private ArrayList<IAGVertex> iags = null;
	/**
	 * Kept apart from defaultActivity; reduceGraph turns loop edges off and boundary edges on in
	 * this activity only.
	 */
	private GraphActivity iagGraphActivity = null;
	
	// Contexts
	private ArrayList<Context> dfContexts = null;
	/**
	 * Built by detectContextsIagsRelations and stays null before it; a context can be listed under
	 * several IAGs.
	 */
	private HashMap<IAGVertex, ArrayList<Context>> iagContexts = null;	
	
	/**
	 * Null means the trees are not computed yet; getOrientedTrees fills it lazily and reset()
	 * clears it again.
	 */
	private ArrayList<GraphOrientedTree> orientedTrees = null; 
		
	// Automatic contexts
	private ArrayList<Context> orientedContexts = null;
	/**
	 * Read by contextContainsTables and areCompatibleTablesFromContexts to choose between
	 * exclusive and cumulative rules.
	 */
	private ContextMode contextMode = ContextMode.Unknown;
	
	// Completed contexts
	private HashMap<Context, Context> completedContexts = null;
	
	// Contexts combination
	private boolean anyContextCompatibility = false;

	/**
	 * Cache used by getFirstLoop for edges already shown to lie on no cycle; reduceGraph must
	 * create it before getFirstLoop is called.
	 */
	HashMap<GraphEdge,GraphEdge> edgesWithoutLoop = null;
	int maxNumberOfEdges = Integer.MIN_VALUE;
	
	// Cartesian product
	private class CartesianProduct 
	{
		/**
		 * Out-parameter flag: getFirstPath sets it when a pair of vertices has no connecting path,
		 * while still returning the union of the paths it did find.
		 */
		private boolean cp = false;
		
		public CartesianProduct()
		{
			cp = false;
		}
		public boolean get()
		{
			return cp;
		}
		public void set(boolean b)
		{
			cp = b;
		}
	}
	
	// Functions
	public GraphEngine(DataFoundation df , GraphType type) throws GraphException
	{
		// The graph is built within construction, so a GraphException from a join to an unknown
		// table reaches the caller of new.
		this.df = df;
		graphType = type;
		
		this.initializeGraphFromDataFoundation(df);
	}
	
	/**
	 * Builds the throwaway graph used by getShortestPath. The given vertex objects are reused as
	 * they are, df stays null, and no contexts are computed.
	 */
	private GraphEngine(ArrayList<GraphVertex> vertices, GraphType type) throws GraphException
	{
		// reset() must run first so that mapTableVertex exists before addVertex registers table
		// vertices in it.
		this.reset();
		
		graphType = type;		
		edgesList = new ArrayList<GraphEdge>();
		verticesList = new ArrayList<GraphVertex>();
		
		for(GraphVertex vertex : vertices) {
			this.addVertex(vertex);
		}
	}
	
	/**
	 * Clears the structure and every cache so that the lazy getters recompute after a rebuild.
	 * dfContexts gets a fresh empty list because buildGraphContexts calls clear() on it without a
	 * null check.
	 */
	private void reset()
	{
		// Graph structure
		edgesList = new ArrayList<GraphEdge>();
		verticesList = new ArrayList<GraphVertex>();
		mapTableVertex = new HashMap<Table, TableVertex>();

		// Oriented trees
		orientedTrees = null;
		orientedContexts = null;
		dfContexts = new ArrayList<Context>();
		contextMode = ContextMode.Unknown;

		// IAGs			
		iags = null;
		iagContexts = null;
		
		defaultActivity = null;
		iagGraphActivity = null;
		
		completedContexts = null;
		
		anyContextCompatibility = false;
	}
	
	private boolean initializeGraphFromDataFoundation(DataFoundation df) throws GraphException
	{	
		this.df = df;
		
		// reset() is called after df is stored. Vertices must exist before the join phases,
		// because each edge is resolved through mapTableVertex.
		this.reset();
								
		// Phase 1 : Create all the nodes (= format the data).
		for(final Table dfTable : df.getTables())
			this.createVertex(dfTable);		
		
		// Phase 2 : create edges
		Iterator<Join> it = df.getJoins().iterator();		
		while(it.hasNext()) {
			final Join dfJoin  = it.next();
			// Shortcuts are left for phase 3, so getEquivalentEdge in this phase can never merge
			// an ordinary join into a shortcut edge.
			if(dfJoin.isShortcut())
				continue;
			// A self-join gives no edge, which keeps every edge between two distinct vertices.
			if (dfJoin.getLeftTable() == dfJoin.getRightTable())
			   continue;

			GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());
			// A join that points to a table missing from df.getTables() aborts the whole build
			// with InvalidTable.
			if(v1 == null || v2 == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InvalidTable);
			// Joins between the same pair of tables share one GraphEdge whatever their direction;
			// for example, joins A-B and B-A both end up in the edge created for whichever comes
			// first.
			final GraphEdge e = this.getEquivalentEdge(v1, v2);
			if(e == null)
				this.createEdge(v1, v2, dfJoin);
			else
				e.addJoin(dfJoin);
		}
		
		// Phase 3 : create shortcuts.
		it = df.getJoins().iterator();		
		while(it.hasNext()) {
			final Join dfJoin  = it.next();
			if(!dfJoin.isShortcut())
				continue;
			// Unlike phase 2, this phase does not merge or skip self-joins; each shortcut join
			// gets its own GraphShortcut edge.
			GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());
			if(v1 == null || v2 == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InvalidTable);			
			this.createShortcut(v1, v2, dfJoin);
		}
		//Phase 4 
		buildGraphContexts();			

		return true;
	}
	
	
	public DataFoundation getDataFoundation()
	{
		return df;
	}
	
	public GraphType getType()
	{
		return graphType;
	}
	
	/**
	 * Trees are built lazily with ignoreBadCardinalities set to true, so many-to-many joins count
	 * as one-to-one here. Cycle or missing-root errors from detectOrientedTrees propagate.
	 */
	public ArrayList<GraphOrientedTree> getOrientedTrees()
	{
		if(orientedTrees == null)
			this.detectOrientedTrees(getDefaultGraphActivity(), true);
		
		return orientedTrees;
	}
	
	public ArrayList<Context> getDFContexts()
	{
		return dfContexts;
	}
	public ContextMode getContextMode()
	{
		return contextMode;
	}
	public boolean anyContextCompatibility()
	{
		return anyContextCompatibility;
	}
	
	/**
	 * The default activity is built against GraphType.DataFoundation; getIagGraphActivity uses
	 * GraphType.Virtual for the reduced graph.
	 */
	public GraphActivity getDefaultGraphActivity()
	{
		if(defaultActivity == null)
			defaultActivity = new GraphActivity(this, GraphType.DataFoundation); 
		return defaultActivity;
	}
	
	private GraphActivity getIagGraphActivity()
	{
		if(iagGraphActivity == null)
			iagGraphActivity = new GraphActivity(this, GraphType.Virtual);
		return iagGraphActivity;
	}
		
	/**
	 * Recomputes dfContexts, contextMode and anyContextCompatibility from the contexts of the data
	 * foundation.
	 */
	public void buildGraphContexts()
	{
		
		// The list is cleared and refilled so that repeated calls do not duplicate contexts.
		dfContexts.clear();
		
		boolean bAnyNeutralJoin = false;
		final int totalJoinsCount = df.getJoins().size();
		for(final Context dfContext : df.getContexts()) {
			// A context with no mandatory and no excluded joins takes no part in context handling.
			if(0 == dfContext.getJoins().size() && 0 == dfContext.getExcludedJoins().size())
				continue;
			// A context naming fewer joins than exist leaves some joins neutral. For example, with
			// 10 joins, 4 mandatory plus 3 excluded is 7 < 10, which makes the mode Cumulative.
			if(!bAnyNeutralJoin && dfContext.getExcludedJoins().size() + dfContext.getJoins().size() < totalJoinsCount)
				bAnyNeutralJoin = true;
			dfContexts.add(dfContext);
		}
		// When no context was retained, the flag stays false and the mode becomes Exclusive.
		if(!bAnyNeutralJoin)
			contextMode = ContextMode.Exclusive;
		else
			contextMode = ContextMode.Cumulative;	

		// In exclusive mode no pair is tested and compatibility is false.
		if(contextMode == ContextMode.Exclusive)
			anyContextCompatibility = false;
		else
			anyContextCompatibility = testIfAnyContextCompatibility();

		// detectContextsIagsRelations sets contextMode to Cumulative, so once IAGs exist the mode
		// computed above is replaced.
		if(iags != null)
			detectContextsIagsRelations(getDefaultGraphActivity());
	}
	
	/**
	 * Two joins match when they link the same pair of vertices in either direction, so distinct
	 * joins between the same tables still count as a clash. Only the joins of c1 are required to
	 * lie inside the IAG. Both directions are tested: mandatory in c1 against excluded in c2, then
	 * excluded in c1 against mandatory in c2.
	 */
	public boolean areContradictory(Context c1, Context c2, IAGVertex iag)
	{
		Iterator<Join> it1 = c1.getJoins().iterator();
		while(it1.hasNext()) {
			final Join activeJoinOfC1 = it1.next();
			final GraphVertex v11 = getVertexFromTable(activeJoinOfC1.getLeftTable());
			final GraphVertex v21 = getVertexFromTable(activeJoinOfC1.getRightTable());
			if(!iag.containsVertex(v11) || !iag.containsVertex(v21))
				continue;
			Iterator<Join> it2 = c2.getExcludedJoins().iterator();
			while(it2.hasNext()) {
				final Join excludedJoinOfC2 = it2.next();
				final GraphVertex v12 = getVertexFromTable(excludedJoinOfC2.getLeftTable());
				final GraphVertex v22 = getVertexFromTable(excludedJoinOfC2.getRightTable());
				if((v11 == v12 && v21 == v22) || (v11 == v22 && v21 == v12))
					return true;
			}
		}
		
		Iterator<Join> it3 = c1.getExcludedJoins().iterator();
		while(it3.hasNext()) {
			final Join excludedJoinOfC1 = it3.next();
			final GraphVertex v11 = getVertexFromTable(excludedJoinOfC1.getLeftTable());
			final GraphVertex v21 = getVertexFromTable(excludedJoinOfC1.getRightTable());				
			if(!iag.containsVertex(v11) || !iag.containsVertex(v21))
				continue;
			Iterator<Join> it4 = c2.getJoins().iterator();
			while(it4.hasNext()) {
				final Join activeJoinOfC2 = it4.next();
				final GraphVertex v12 = getVertexFromTable(activeJoinOfC2.getLeftTable());
				final GraphVertex v22 = getVertexFromTable(activeJoinOfC2.getRightTable());
				if((v11 == v12 && v21 == v22) || (v11 == v22 && v21 == v12))
					return true;
			}
		}		

		return false;
	}			
	/**
	 * Returns true on the first pair where neither context's mandatory joins appear among the
	 * other's excluded joins (matched by List.contains). For example, C1{mandatory j1} and
	 * C2{excluded j1} clash, while C1 and C3{mandatory j4, excluded none} are compatible unless C1
	 * excludes j4. Fewer than two contexts give false.
	 */
	private boolean testIfAnyContextCompatibility()
	{
		if (dfContexts.size() <= 1)
			return false;
			
		for(int i=0;i<dfContexts.size();i++) {
			for(int j=i+1;j<dfContexts.size();j++) {
				Context context1 = dfContexts.get(i);
				Context context2 = dfContexts.get(j);
				
				List<Join> mandatoryJoinsOfContext1 = context1.getJoins();
				List<Join> excludedJoinsOfContext1 = context1.getExcludedJoins();
				List<Join> mandatoryJoinsOfContext2 = context2.getJoins();
				List<Join> excludedJoinsOfContext2 = context2.getExcludedJoins();	
				
				boolean bContradictory = false;
				Iterator<Join> it1 = mandatoryJoinsOfContext1.iterator();
				while(it1.hasNext()) {
					final Join j1 = it1.next();					
					if(excludedJoinsOfContext2.contains(j1)) {
						bContradictory = true;
						break;
					}
				}
				if(bContradictory)
					continue;
				
				Iterator<Join> it2 = mandatoryJoinsOfContext2.iterator();
				while(it2.hasNext()) {
					final Join j2 = it2.next();					
					if(excludedJoinsOfContext1.contains(j2)) {
						bContradictory = true;
						break;
					}
				}
				if(bContradictory)
					continue;							

				return true;
			}
		}

		return false;
	}
	
	/**
	 * True when the contexts clash inside any one of the IAGs; an empty list gives false.
	 */
	public boolean areContradictory(Context context1 , Context context2 , ArrayList<IAGVertex> crossedIags)
	{				
		final Iterator<IAGVertex> it = crossedIags.iterator();
		while(it.hasNext()) {
			final IAGVertex iag = it.next();
			if(this.areContradictory(context1, context2, iag))
				return true;
		}
		return false;
	}

	/**
	 * The meaning depends on the mode. In exclusive mode each table must be touched by a mandatory
	 * non-shortcut join; in cumulative mode no table may be fully excluded. An empty table list
	 * gives true in both modes.
	 */
	public boolean contextContainsTables(Context c,List<Table> tables)
	{
		if(contextMode == ContextMode.Exclusive) {			
			final Iterator<Table> it = tables.iterator();
			while(it.hasNext()) {
				final Table table = it.next();
				if(!isTableInExclusiveContext(c, table))					
					return false;
			}
			return true;
		} else {
			final Iterator<Table> it = tables.iterator();
			while(it.hasNext()) {
				final Table t = it.next();
				if(contextExcludesTable(c,t)) 
					return false;
			}
			return true;
		}
	}
	
	/**
	 * Tables are compared by reference against the two ends of each non-shortcut mandatory join.
	 */
	private boolean isTableInExclusiveContext(Context context, Table table)
	{
		final Iterator<Join> it = context.getJoins().iterator();
		while(it.hasNext()) {
			final Join join = it.next();
			if(join.isShortcut())
				continue;
			if(join.getLeftTable() == table || join.getRightTable() == table)
				return true;
		}
		
		return false;
	}
	

	/**
	 * Idempotent per table: a second call for the same table returns the existing vertex without
	 * adding a duplicate.
	 */
	private TableVertex createVertex(final Table dfTable)
	{
		TableVertex v = this.getVertexFromTable(dfTable);
		if(v != null)
			return v;		
		v = new TableVertex(dfTable);		
		verticesList.add(v);
		mapTableVertex.put(dfTable, v);
		return v;
	}
	
	/**
	 * No duplicate check is made; a TableVertex is also registered in mapTableVertex so that
	 * lookups by table work in the virtual graph.
	 */
	private void addVertex(GraphVertex vertex)
	{
		verticesList.add(vertex);
		if(vertex instanceof TableVertex) {
			final Table dfTable = ((TableVertex)vertex).dfTable;
			mapTableVertex.put(dfTable, (TableVertex)vertex);
		}		
	}
	
	/**
	 * Removes the vertex from the list only. Its map entry and its edges stay, which is why
	 * deleteIAG deletes the edges first.
	 */
	public void deleteVertex(GraphVertex v)
	{
		verticesList.remove(v);
	}
	
	/**
	 * Counts every edge in edgesList, including shortcuts and inactive edges. Later changes are
	 * tracked only by deleteEdge, since createEdge does not increment the counts.
	 */
	private void prepareCountEdgesOfVertices()
	{
		Iterator<GraphVertex> it = verticesList.iterator();
		while(it.hasNext()) {
			GraphVertex v = it.next();
			v.resetNumberOfEdges();
		}
		
		Iterator<GraphEdge> it2 = edgesList.iterator();
		while(it2.hasNext()) {
			GraphEdge edge = it2.next();
			edge.leftVertex.incrementNumberOfEdges();
			edge.rightVertex.incrementNumberOfEdges();
		}
	}
	
	/**
	 * The IAG is added without edges; replaceLoopWithIAG then creates its boundary edges.
	 */
	public IAGVertex createIAG(ArrayList<GraphVertex> vertices)
	{
		IAGVertex v = new IAGVertex(vertices);		
		verticesList.add(v);
		return v;
	}
	
	public void deleteIAG(IAGVertex iag)
	{
		// The scan restarts after each deletion, because removing from edgesList during the live
		// iteration would make the next call to next() throw ConcurrentModificationException.
		boolean foundEdge = true;
		while(foundEdge) {
			foundEdge = false;
			final ArrayList<GraphEdge> edges = getEdges();
			final Iterator<GraphEdge> it = edges.iterator();
			while(it.hasNext()) {
				final GraphEdge edge = it.next();
				if(edge == null)
					continue;
				if(edge.leftVertex == iag || edge.rightVertex == iag) {
						this.deleteEdge(edge);
						foundEdge = true;
						break;
					}
			}
		}
		
		this.deleteVertex(iag);
	}
	
	/**
	 * A null dfJoin is passed for virtual edges and IAG boundary edges; edge counts on the
	 * vertices are not updated here.
	 */
	public GraphEdge createEdge(GraphVertex v1,GraphVertex v2 , Join dfJoin)
	{
		GraphEdge edge  = new GraphEdge(v1,v2, dfJoin);
		edgesList.add(edge);
		return edge;
	}
	
	public void addEdge(GraphEdge edge)
	{
		edgesList.add(edge);
	}
	
	/**
	 * Decrements both ends, keeping the counts that getFirstLoop relies on in line with the edges
	 * removed.
	 */
	public void deleteEdge(GraphEdge edge)
	{
		edge.leftVertex.decrementNumberOfEdges();
		edge.rightVertex.decrementNumberOfEdges();
		edgesList.remove(edge);
	}

	private GraphShortcut createShortcut(GraphVertex v1, GraphVertex v2 , Join dfJoin)
	{
		final GraphShortcut sc = new GraphShortcut(v1, v2 , dfJoin);		
		edgesList.add(sc);		
		return sc;
	}
	
	/**
	 * Returns the first shortcut linking the two vertices in either direction, regardless of
	 * activity, or null if there is none.
	 */
	public GraphShortcut getShortcutBetweenVertices(GraphVertex v1, GraphVertex v2)
	{
		final Iterator<GraphEdge> it = edgesList.iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!(edge instanceof GraphShortcut))
				continue;
			final GraphShortcut sc = (GraphShortcut)edge;
			if((sc.leftVertex == v1 && sc.rightVertex == v2) || (sc.rightVertex == v1 && sc.leftVertex == v2))
				return sc;
		}
		
		return null;
	}
	
	public TableVertex getVertexFromTable(final Table table)
	{
		return mapTableVertex.get(table);		
	}
	
	public ArrayList<GraphEdge> getEdges() 
	{
		return edgesList;
	}

	public ArrayList<GraphVertex> getVertices()
	{
		return verticesList;
	}
	
	/**
	 * Matches any edge kind in list order, in either direction, and ignores activity; null when
	 * the vertices are not linked.
	 */
	public GraphEdge getEquivalentEdge(GraphVertex v1, GraphVertex v2) {
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge e = it.next();
			if((e.leftVertex == v1 && e.rightVertex == v2) || (e.leftVertex == v2 && e.rightVertex == v1))
				return e;
		}
		return null;
	}

	// Orientated Graph functions
		
	public boolean orientGraph(GraphActivity graphActivity, boolean ignoreBadCardinalities) throws GraphException
	{
		// According to the cardinalities of DFJoins				
		Iterator<GraphEdge> it =  getEdges().iterator();	
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!graphActivity.isActiveEdge(edge))
				continue;
			try {
				// The orientation is reset so that orientEdge treats the first join as defining;
				// inactive edges keep whatever orientation they had.
				edge.orientation = GraphEdge.Orientation.Unknown;
				orientEdge(edge, ignoreBadCardinalities);
			} catch (GraphException ex) {
				throw ex;
			}
		}		
		return true;
	}
	
	/**
	 * Derives one orientation from all the joins merged into the edge, and may swap the edge's
	 * left and right vertices.
	 */
	public void orientEdge(final GraphEdge edge, boolean ignoreBadCardinality) 
	{
		final ArrayList<Join> joins = edge.dfJoins;
		GraphEdge.Orientation orientation = GraphEdge.Orientation.Unknown;
		Iterator<Join> it2 = joins.iterator();
		while(it2.hasNext()) {
			final Join dfJoin  = it2.next();			
			switch(dfJoin.getCardinality()) {
					
			// An unknown cardinality always throws, whatever ignoreBadCardinality says.
			case CUNKNOWN : throw GraphExceptionHelper.createFromErrorId(GraphError.UnknownCardinality);
			case CN_N  :
				{				
					// Many-to-many throws unless it is ignored, in which case it counts as
					// one-to-one; the break inside the else leaves the switch.
					if(!ignoreBadCardinality)
						throw GraphExceptionHelper.createFromErrorId(GraphError.ManyToManyCardinality);
					else {
						orientation = GraphEdge.Orientation.OneToOne;
						break;
					}
				}  
			case C1_1  : orientation = GraphEdge.Orientation.OneToOne;
				break;
			case C1_N  : orientation = GraphEdge.Orientation.OneToMany;
				break;			
			case CN_1  : orientation = GraphEdge.Orientation.ManyToOne;
				break;			
			}				
			
			Table t1 = dfJoin.getLeftTable();
			Table t2 = dfJoin.getRightTable();

			// OneToMany becomes ManyToOne by swapping the tables. Every directed edge is therefore
			// stored one way, with leftVertex in the place a CN_1 join gives its left table.
			if(orientation == GraphEdge.Orientation.OneToMany) {
				orientation = GraphEdge.Orientation.ManyToOne;
				Table swap = t1;
				t1 = t2;
				t2 = swap;				
			}
			
			// The first join fixes the vertices, which can reverse the edge's original left and
			// right.
			if(edge.orientation == GraphEdge.Orientation.Unknown) {
				edge.leftVertex = this.getVertexFromTable(t1);
				edge.rightVertex = this.getVertexFromTable(t2);
				edge.orientation = orientation;				
				continue;
			}
			
			Table leftTable = null, rightTable = null;
			// Later joins are checked against the tables at the current ends; an end that is not a
			// table vertex raises InternalError.
			if(edge.leftVertex instanceof TableVertex && edge.rightVertex instanceof TableVertex) {
				leftTable = ((TableVertex)edge.leftVertex).dfTable;
				rightTable = ((TableVertex)edge.rightVertex).dfTable;
			}
			if(leftTable == null || rightTable == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InternalError);

			// A clash needs both orientations directed and neither table in its stored place. For
			// example, an edge stored B→A (ManyToOne) and a join giving t1=A, t2=B raises
			// ConflictualOrientation.
			if((orientation != GraphEdge.Orientation.OneToOne &&  edge.orientation != GraphEdge.Orientation.OneToOne) && t1 != leftTable && t2 != rightTable) 						
				throw GraphExceptionHelper.createFromErrorId(GraphError.ConflictualOrientation);
			// A directed join upgrades a one-to-one edge, but a one-to-one join never downgrades a
			// directed one; the vertices are not reassigned on upgrade.
			if((edge.orientation == GraphEdge.Orientation.OneToOne && orientation != GraphEdge.Orientation.OneToOne))
				edge.orientation = orientation;
		}
	}
	
	/**
	 * A directed edge ends at its rightVertex. A one-to-one edge counts at both ends, so it also
	 * appears in getEdgesStartingWith for the same vertex.
	 */
	public ArrayList<GraphEdge> getEdgesEndingWith(GraphVertex v, GraphActivity graphActivity)
	{
		final ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();
		
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!graphActivity.isActiveEdge(edge))
				continue;
			
			if((edge.orientation != GraphEdge.Orientation.OneToOne && edge.rightVertex == v)) 
				edges.add(edge);
			else {
				if(edge.orientation == GraphEdge.Orientation.OneToOne && (edge.rightVertex == v || edge.leftVertex == v))
					edges.add(edge);
			}
		}
		
		return edges;
	}

	/**
	 * Mirror of getEdgesEndingWith: directed edges start at leftVertex, and one-to-one edges start
	 * at both ends.
	 */
	public ArrayList<GraphEdge> getEdgesStartingWith(GraphVertex v, GraphActivity graphActivity)
	{
		final ArrayList<GraphEdge> edges = new ArrayList<GraphEdge>();
		
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();

			if(!graphActivity.isActiveEdge(edge))
				continue;
			
			if((edge.orientation != GraphEdge.Orientation.OneToOne && edge.leftVertex == v)) 
				edges.add(edge);
			else {
				if(edge.orientation == GraphEdge.Orientation.OneToOne && (edge.rightVertex == v || edge.leftVertex == v))
					edges.add(edge);
			}
		}
		
		return edges;
	}
	
	// Orientated trees functions
	public boolean detectOrientedTrees(GraphActivity graphActivity, boolean ignoreBadCardinalities)
	{
		try {
		// Orientation runs first so that the cycle test and the in/out edge lists see fresh
		// orientations.
		orientGraph(graphActivity, ignoreBadCardinalities);	
				
		// check if any cycle
		if(isAnyCycle(graphActivity))
			throw GraphExceptionHelper.createFromErrorId(GraphError.UnresolvedCycle);

		// if not, start at the vertices without incoming edges
		if(orientedTrees == null)
			orientedTrees = new ArrayList<GraphOrientedTree>();
		// The cached list is cleared and reused, so any reference a caller holds from
		// getOrientedTrees sees the new trees.
		orientedTrees.clear();

		final Iterator<GraphVertex> it = getVertices().iterator();
		while(it.hasNext()) {
			final GraphVertex v = it.next();
			final ArrayList<GraphEdge> inEdges = getEdgesEndingWith(v, graphActivity);
			final ArrayList<GraphEdge> outEdges = getEdgesStartingWith(v, graphActivity);
			
			// A root has no incoming edge and at least one outgoing edge. A vertex touching a
			// one-to-one edge always has an incoming edge and cannot be a root; an isolated vertex
			// gives no tree.
			if(inEdges.size() == 0 && outEdges.size() > 0) {				
				final GraphOrientedTree t = new GraphOrientedTree(v, null, null, 0);				
				developOrientedTree(t, graphActivity, 0);
				orientedTrees.add(t);
			}
		}
		
		// With no roots, the cycle test runs again so that a cycle is reported as UnresolvedCycle
		// rather than NoFactTables.
		if(orientedTrees.size() == 0) {
			if(isAnyCycle(graphActivity))
				throw GraphExceptionHelper.createFromErrorId(GraphError.UnresolvedCycle);
			
			throw GraphExceptionHelper.createFromErrorId(GraphError.NoFactTables);
		}
		} catch (GraphException ex) {
			throw ex;
		}
		return true;
	}
	
	/**
	 * Depth-first growth. A vertex reachable along several branches gets a separate node in each,
	 * which orientedFindPath later resolves through mapTableNodes.
	 */
	private boolean developOrientedTree(GraphOrientedTree node, GraphActivity graphActivity, int level)
	{		
		final ArrayList<GraphEdge> outEdges = getEdgesStartingWith(node.getVertex(), graphActivity);
		if(outEdges.size() == 0)
			return true;
		
		final Iterator<GraphEdge> it = outEdges.iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			// A one-to-one edge can start at either end, so the next vertex is whichever end is
			// not the current one.
			final GraphVertex nextVertex = edge.rightVertex != node.getVertex() ? edge.rightVertex : edge.leftVertex;
			// Going back to an ancestor is allowed only over a one-to-one edge to the direct
			// parent, because such an edge is listed as outgoing from both ends. Any other return
			// raises UnresolvedCycle; a parent exists whenever an ancestor matched.
			if(isVertexBelongsToAncestors(nextVertex, node)) {
					if(!(edge.orientation == GraphEdge.Orientation.OneToOne && nextVertex == node.getParent().getVertex()))
						throw GraphExceptionHelper.createFromErrorId(GraphError.UnresolvedCycle);					
				} else {
					final GraphOrientedTree t = new GraphOrientedTree(nextVertex, node, edge, level+1);	
					node.getChildren().add(t);
					developOrientedTree(t, graphActivity, level+1);					
				}
		}
		
		return true;
	}
		
	/**
	 * Trees are tried in list order, and the first non-empty path wins; null means no tree holds
	 * all the vertices.
	 */
	public ArrayList<GraphEdge> orientedFindPath(final List<GraphVertex> inVertices) throws GraphException
	{
		Iterator<GraphOrientedTree> it = getOrientedTrees().iterator();
		while(it.hasNext()) {
			final GraphOrientedTree orientedTree = it.next();
			final ArrayList<GraphEdge> path = orientedFindPath(orientedTree, inVertices, defaultActivity);
			if(path != null && path.size() > 0)
				return path;
		}
		
		// No path found.
		return null;
	}

	/**
	 * For example, with tree S(0)→A(1)→B(2), S→C(1) and inputs {S,B,C}, the start is S. B is
	 * deepest, adding B→A and A→S; then C adds C→S, giving three edges.
	 */
	private ArrayList<GraphEdge> orientedFindPath(GraphOrientedTree orientedTree, final List<GraphVertex> initialVertices, GraphActivity ga)
	{
		// Find the starting node
		final GraphOrientedTree startNode = getStartNode(orientedTree, initialVertices);
		if(startNode == null)
			return null;
		
		// Map each vertex to its nodes in the tree
		final HashMap<GraphVertex, ArrayList<GraphOrientedTree>> mapTableNodes = new HashMap<
						GraphVertex, ArrayList<GraphOrientedTree>>();
		// Only the subtree under startNode is mapped, so repeated vertices elsewhere in the tree
		// do not count.
		prepareMapTableNodes(startNode, mapTableNodes);
		
		// Generate the links
		final ArrayList<GraphEdge> path = new ArrayList<GraphEdge>();
		// startNode itself is left out, so it never adds an edge to its own parent.
		ArrayList<GraphOrientedTree> descendants = descendants(startNode, false);
		GraphOrientedTree deepestDeterminantDescendant = getDeepestInitialNode(descendants, initialVertices);		
		while(deepestDeterminantDescendant != null) {
			final GraphVertex initialTable = deepestDeterminantDescendant.getVertex();
			// When the vertex occurs more than once, the occurrence with another input above it is
			// chosen. If there is none, or more than one, the whole search gives null.
			if(mapTableNodes.get(initialTable).size() > 1) {
				deepestDeterminantDescendant = findBestDeterminant(initialTable, startNode, initialVertices, mapTableNodes);
			}
				
			if(deepestDeterminantDescendant == null)
				return null;
				
			GraphOrientedTree currentNode = deepestDeterminantDescendant;
			// Climbs to startNode collecting edges to each parent. Segments shared by several
			// inputs are added again each time; nothing is de-duplicated.
			while(currentNode != null && currentNode != startNode) {
				path.add(currentNode.getEdgeToParent());
				currentNode = currentNode.getParent();
			}
			
				
			// Every occurrence of the vertex is dropped from the working list, so a repeated
			// vertex is joined only once; the tree itself is untouched.
			final Iterator<GraphOrientedTree> it = mapTableNodes.get(initialTable).iterator();
			while(it.hasNext()) {
				final GraphOrientedTree node = it.next();
				if(descendants.contains(node))
					descendants.remove(node);
			}
			deepestDeterminantDescendant = getDeepestInitialNode(descendants, initialVertices);			
		}			
		
		return path;		
	}	

	/**
	 * Preorder list; with includingSelf the node comes first, otherwise only its subtree below it.
	 */
	private ArrayList<GraphOrientedTree> descendants(GraphOrientedTree startNode, boolean includingSelf)
	{
		ArrayList<GraphOrientedTree> descendants = new ArrayList<GraphOrientedTree>();
		if(includingSelf)
			descendants.add(startNode);
		
		Iterator<GraphOrientedTree> it = startNode.getChildren().iterator();
		while(it.hasNext()) {
			final GraphOrientedTree child = it.next();
			collectDescendants(child,descendants);
		}		
		return descendants;
	}
	
	private void collectDescendants(GraphOrientedTree node, ArrayList<GraphOrientedTree> descendants)
	{
		descendants.add(node);

		final Iterator<GraphOrientedTree> it = node.getChildren().iterator();
		while(it.hasNext()) {
			final GraphOrientedTree child = it.next();
			collectDescendants(child, descendants);
		}
	}
	
	/**
	 * Preorder walk appending each node under its vertex; contains() keeps a node from being
	 * listed twice.
	 */
	private void prepareMapTableNodes(GraphOrientedTree node, HashMap<GraphVertex, ArrayList<GraphOrientedTree>> mapTableNodes)
	{
		final GraphVertex vertex = node.getVertex();
		ArrayList<GraphOrientedTree> nodes = mapTableNodes.get(vertex);
		if(nodes == null) {
			nodes = new ArrayList<GraphOrientedTree>();
			nodes.add(node);
			mapTableNodes.put(vertex, nodes);
		} else {
			if(!nodes.contains(node))
				nodes.add(node);
		}
		
		final Iterator<GraphOrientedTree> it = node.getChildren().iterator();
		while(it.hasNext()) {
			final GraphOrientedTree child = it.next();
			prepareMapTableNodes(child, mapTableNodes);
		}
	}
	
	/**
	 * Uses the input node with the lowest level, then checks that every input vertex occurs in its
	 * subtree. For example, if input X sits only in a sibling branch, the result is null.
	 */
	private GraphOrientedTree getStartNode(GraphOrientedTree node, final List<GraphVertex> inVertices)
	{
		// Get the highest initial node of the orientated tree 
		ArrayList<GraphOrientedTree> descendants = descendants(node, true);
		final GraphOrientedTree hightestInitialNode = getHightestInitialNode(descendants, inVertices);
		if(hightestInitialNode == null)
			return null;
		

		// Check that no initial table of the orientated tree is unreachable	
		ArrayList<GraphVertex> unreachableInitialTables = new ArrayList<GraphVertex>();
		unreachableInitialTables.addAll(inVertices);

		descendants = descendants(hightestInitialNode, true);
		final Iterator<GraphOrientedTree> it = descendants.iterator();
		while(it.hasNext()) {
			final GraphOrientedTree descendant = it.next();
			if(unreachableInitialTables.contains(descendant.getVertex()))
				unreachableInitialTables.remove(descendant.getVertex());
		}
				
		if(unreachableInitialTables.size() > 0)
			return null;
		
		return hightestInitialNode;
	}

	/**
	 * The first pass finds the minimum level among input nodes; the second returns the first node
	 * in list order at that level. If no node is an input, the result is null.
	 */
	private GraphOrientedTree getHightestInitialNode(ArrayList<GraphOrientedTree> nodes, final List<GraphVertex> inVertices)
	{
		int minLevel = Integer.MAX_VALUE;
		final Iterator<GraphOrientedTree> it = nodes.iterator();
		while(it.hasNext()) {
			final GraphOrientedTree currentNode = it.next();
			if(!inVertices.contains(currentNode.getVertex()))
				continue;
			if(currentNode.getLevel() < minLevel)
				minLevel = currentNode.getLevel();
		}
		
		final Iterator<GraphOrientedTree> it2 = nodes.iterator();
		while(it2.hasNext()) {
			final GraphOrientedTree currentNode = it2.next();
			if(!inVertices.contains(currentNode.getVertex()))
				continue;
			if(currentNode.getLevel() == minLevel)
				return currentNode;
		}
		
		return null;
	}

	/**
	 * Same two-pass scheme as getHightestInitialNode, but for the maximum level; ties go to the
	 * first node in list order.
	 */
	private GraphOrientedTree getDeepestInitialNode(ArrayList<GraphOrientedTree> nodes, final List<GraphVertex> inVertices)
	{
		int maxLevel = Integer.MIN_VALUE;
		final Iterator<GraphOrientedTree> it = nodes.iterator();
		while(it.hasNext()) {
			final GraphOrientedTree currentNode = it.next();
			if(!inVertices.contains(currentNode.getVertex()))
				continue;
			if(currentNode.getLevel() > maxLevel)
				maxLevel = currentNode.getLevel();
		}
		
		final Iterator<GraphOrientedTree> it2 = nodes.iterator();
		while(it2.hasNext()) {
			final GraphOrientedTree currentNode = it2.next();
			if(!inVertices.contains(currentNode.getVertex()))
				continue;
			if(currentNode.getLevel() == maxLevel)
				return currentNode;
		}
		
		return null;
	}
	
	/**
	 * Among the nodes of the given table, selects the only one that has another
	 * initial table between it and the start node.
	 * 
	 * @param initialTable the table whose nodes are examined
	 * @param startNode the top node of the search
	 * @param inVertices the initial vertices
	 * @param mapTableNodes the nodes of each vertex in the tree
	 * @return the selected node, or null if there is none or more than one
	 */
	private GraphOrientedTree findBestDeterminant(GraphVertex initialTable, GraphOrientedTree startNode, final List<GraphVertex> inVertices,HashMap<GraphVertex , ArrayList<GraphOrientedTree>> mapTableNodes)
	{
		// A single occurrence needs no arbitration and is returned as is.
		if(mapTableNodes.get(initialTable).size() == 1)
			return mapTableNodes.get(initialTable).get(0);

		GraphOrientedTree determinant = null;
		int nPath = 0;
		final Iterator<GraphOrientedTree> it = mapTableNodes.get(initialTable).iterator();
		while(it.hasNext()) {
			final GraphOrientedTree conflictualNode = it.next();

			if(existInitialTableBetweenNodes(conflictualNode, startNode, inVertices)) {
				determinant = conflictualNode;
				nPath++;
			}
		}

		if(nPath == 1)
			return determinant;
		else
			return null;
	}
	
	/**
	 * Checks only nodes strictly between the two: the bottom node and the top node are both
	 * skipped, and null is reached only when topNode is not an ancestor.
	 */
	private boolean existInitialTableBetweenNodes(final GraphOrientedTree bottomNode, final GraphOrientedTree topNode, final List<GraphVertex> inVertices)
	{
		GraphOrientedTree currentNode = bottomNode.getParent();
		while(currentNode!= null && currentNode != topNode) {
			if(inVertices.contains(currentNode.getVertex()))
				return true;
			currentNode = currentNode.getParent();
		}
		return false;
	}

	/**
	 * Starts at the parent, so the node's own vertex is not treated as an ancestor.
	 */
	private boolean isVertexBelongsToAncestors(GraphVertex v, GraphOrientedTree node)
	{
		GraphOrientedTree parent = node.getParent();
		while(parent != null) {
			if(parent.getVertex() == v)
				return true;
			parent = parent.getParent();
		}
		return false;
	}
	
	
	// Complete graph functions
	
	public boolean hasAnyActiveEdge(GraphVertex vertex, GraphActivity graphActivity)
	{
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge e = it.next();
			// Null entries and inactive edges are skipped, so only edges that the activity allows
			// make a vertex count as connected.
			if(e == null || !graphActivity.isActiveEdge(e))
				continue;
			if(e.leftVertex == vertex || e.rightVertex == vertex)
				return true;
		}
		return false;
	}

	/**
	 * Returns the edges of the first cycle found through an active edge: the alternative path plus
	 * that edge. Edges proved free of cycles are cached in edgesWithoutLoop across calls.
	 */
	public ArrayList<GraphEdge> getFirstLoop(GraphActivity graphActivity)
	{		
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(edge == null || !graphActivity.isActiveEdge(edge))
				continue;
		
			if(edgesWithoutLoop.get(edge) != null)
				continue;		
		
			// An end with only one counted edge cannot lie on a cycle, so the edge is cached as
			// loop-free without a path search.
			if(edge.leftVertex.getNumberOfEdges() == 1 || edge.rightVertex.getNumberOfEdges() == 1) {
				edgesWithoutLoop.put(edge,edge);
				continue;
			}
			
			final ArrayList<GraphEdge> path = getAnotherPath(edge, graphActivity);
			if(path != null && path.size() > 0) {
				path.add(edge);
				return path;
			}

			edgesWithoutLoop.put(edge, edge);			
		}
				
		return null;
	}

	/**
	 * The edge is switched off so the search must find a route around it, then switched back on; a
	 * non-empty result means the edge lies on a cycle.
	 */
	public ArrayList<GraphEdge> getAnotherPath (GraphEdge edge, GraphActivity graphActivity) {
		graphActivity.turnOffEdge(edge);
		final ArrayList<GraphEdge> path = getMinimalSubPath(edge.leftVertex, edge.rightVertex, graphActivity);
		graphActivity.turnOnEdge(edge);
		return path;
	}
	
	/**
	 * Per-vertex search state for getMinimalSubPath; a distance of Integer.MAX_VALUE marks a
	 * vertex not yet reached.
	 */
	private static class VertexData
	{
		public GraphVertex father;  // Father of the table
		public GraphEdge fatherLink;// Join to father of the table
		public int distance;// Distance from top of nodes
		public VertexData()
		{
			father = null; 
			fatherLink = null; 
			distance = Integer.MAX_VALUE;
		};
	}
	/**
	 * Search for the shortest physical path between two nodes
	 * that is the path traversing the minimum of nodes.
	 *  
	 * @param vertex1 : Starting node 
	 * @param vertex2 : Ending node
	 * @param graphActivity : activity giving the usable edges
	 * @return the edges of the path, from vertex2 back to vertex1, or null if there is none
	 */
	public ArrayList<GraphEdge> getMinimalSubPath(GraphVertex vertex1, GraphVertex vertex2, GraphActivity graphActivity)
	{
		final HashMap<GraphVertex, VertexData> vertexDatas = new HashMap<GraphVertex, VertexData>(getVertices().size());
		
		// df is null in the virtual graph built by getShortestPath, so a default capacity of 1024
		// is used there.
		final int initTableStackSize = (df == null)? 1024 : df.getTables().size();
		final List<GraphVertex> tableStack = new ArrayList<GraphVertex>(initTableStackSize);
		final Collection<GraphVertex> tableSet = new HashSet<GraphVertex>(initTableStackSize);
		
		ArrayList<GraphEdge> minPath = null;		
		final List<GraphEdge> edges = getEdges();
		final ArrayList<GraphEdge> activeEdges = new ArrayList<GraphEdge>(edges.size());
		
		// Active edges are copied once into an array so that the activity is not re-checked on
		// every relaxation.
		final Iterator<GraphEdge> oit = getEdges().iterator();
		while (oit.hasNext()) {
			GraphEdge edge = oit.next();
			if( graphActivity.isActiveEdge( edge)) {
				activeEdges.add( edge);
			}
		}
			
		
		final int nRelations = activeEdges.size();
		final GraphEdge[] relations = activeEdges.toArray( new GraphEdge[nRelations]);

		final Iterator<GraphVertex> it = getVertices().iterator();
		while(it.hasNext()) {
			vertexDatas.put(it.next(),new VertexData());
		}

		// tableStack holds vertices waiting to be expanded, and tableSet mirrors it for fast
		// membership checks.
		tableStack.add(vertex1);
		tableSet.add(vertex1);

		final VertexData data1 = vertexDatas.get(vertex1);
		// A vertex1 that is not in the vertex list still gets search state, so its distance can be
		// set to 0.
		if( data1==null) {
			vertexDatas.put( vertex1, new VertexData());
		}
		vertexDatas.get(vertex1).distance = 0;

		int tableStackSize;

		// Vertices are popped last-in first-out, which is not breadth-first order. A vertex is
		// pushed again whenever its distance improves, so the final distances are still minimal
		// hop counts.
		while( (tableStackSize=tableStack.size()) >0) {

			final int lastIndex = tableStackSize-1;
			final GraphVertex currentVertex = tableStack.get(lastIndex);
			tableStack.remove( lastIndex);
			tableSet.remove( currentVertex);

			for (int i = 0; i < nRelations; i++) {
				final GraphEdge relation = relations[i];

				final GraphVertex nextVertex ;
				
				if (relation.leftVertex == currentVertex) {
					nextVertex = relation.rightVertex;
				} 
				else if (relation.rightVertex == currentVertex) {
					nextVertex = relation.leftVertex;
				} else {
					continue;
				}

					final VertexData currentData = vertexDatas.get( currentVertex);
					final VertexData nextData = vertexDatas.get( nextVertex);

					final int newNextDistance = currentData.distance + 1;
					if (newNextDistance < nextData.distance) {

						// Recording found link.
						nextData.father = currentVertex;
						nextData.fatherLink = relation;
						nextData.distance = newNextDistance;

						// A shorter path has been found thru nextVertex.
						if( tableSet.add( nextVertex)) {
							tableStack.add( nextVertex);
						}
					}

				
			}

		}

		final VertexData data2 = vertexDatas.get(vertex2);
		// An unreached vertex2, or vertex2 equal to vertex1 (which never gets a father), gives
		// null. For example, with edges A-B, B-C and A-C and a search from A to C, C gets distance
		// 1 via A-C and the result is [A-C].
		if((data2 != null) && (data2.father != null) && data2.distance != Integer.MAX_VALUE) {
			minPath = new ArrayList<GraphEdge>(data2.distance + 1);
			GraphVertex currentVertex = vertex2;
			// Following fatherLink back from vertex2 yields the edges in reverse order of travel.
			while( currentVertex != vertex1) {
				final VertexData currentData = vertexDatas.get( currentVertex);
				minPath.add( currentData.fatherLink);
				currentVertex = currentData.father;
			}

		}
		return minPath;
	}

	/**
	 * A strict < keeps the first edge among equal weights. Edges whose other end was already
	 * removed from verticesList are ignored.
	 */
	private GraphEdge getMinimalEdge(GraphVertex v, GraphActivity graphActivity) {
		int minWeight = Integer.MAX_VALUE;
		GraphEdge minEdge = null;
		final Iterator<GraphEdge> it = getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!graphActivity.isActiveEdge(edge))
				continue;
			if((edge.leftVertex != v && edge.rightVertex != v) || edge.weight >= minWeight)
				continue;
			if(!verticesList.contains(edge.leftVertex) || !verticesList.contains(edge.rightVertex))
				continue;
			minEdge = edge;
			minWeight = edge.weight;
		}
		return minEdge;		
	}

	/**
	 * Links every pair of the given vertices by their minimal sub-path in a virtual graph weighted
	 * by hop count. It then walks greedily from the first vertex along the lightest remaining edge
	 * and expands each chosen virtual edge back into real edges.
	 */
	public ArrayList<GraphEdge> getShortestPath(ArrayList<GraphVertex> vertices, GraphActivity graphActivity) 
	{
		// Fewer than two vertices give null rather than an empty path.
		if(vertices.size() < 2)
			return null;

		// Build a valued graph linking each couple of vertices by its minimal sub path.
		final GraphEngine valuedGraph = new GraphEngine(vertices, GraphType.Virtual);		
		final HashMap<GraphEdge,ArrayList<GraphEdge>> edgePath = new HashMap<GraphEdge,ArrayList<GraphEdge>>();
		for(int i = 0;i< vertices.size() - 1; i++) {
			for(int j = i+1; j < vertices.size(); j++) {
				final GraphVertex v1 = vertices.get(i);
				final GraphVertex v2 = vertices.get(j);
				// Duplicate entries in the vertex list are skipped.
				if(v1 == v2)
					continue;
				
				final ArrayList<GraphEdge> subPath = getMinimalSubPath(v1, v2, graphActivity);
				// A single pair with no connecting path makes the whole result null.
				if(subPath == null ||  subPath.size() <= 0) {					
					return null;
				}
				final GraphEdge newEdge = valuedGraph.createEdge(v1, v2 , null);
				newEdge.weight = subPath.size();
				edgePath.put(newEdge,subPath);
			}
		}

		
		// Calculation of the minimal tree valued Steiner core of marked nodes.
		final GraphActivity valuedGraphActivity = new GraphActivity( valuedGraph, GraphType.DataFoundation);
		final ArrayList<GraphEdge> virtualPath = new ArrayList<GraphEdge>(); // Empty yet at the beginning.

		// Start from the first vertex of the valued graph
		GraphVertex vertex =  valuedGraph.getVertices().get(0);		
		// For example, with weights AB=2, AC=1 and BC=3, starting at A picks AC and deletes A.
		// From C the only edge left to a live vertex is BC, so it is picked and B remains alone.
		// The result is the sub-paths of AC and BC.
		while(valuedGraph.getVertices().size() > 1) {
			final GraphEdge minEdge = valuedGraph.getMinimalEdge(vertex,valuedGraphActivity);
			// A current vertex with no remaining edge to a live vertex makes the result null.
			if(minEdge == null)
				return null;
			final GraphVertex nextVertex = minEdge.leftVertex == vertex ? minEdge.rightVertex : minEdge.leftVertex;
			virtualPath.add(minEdge);
			valuedGraph.deleteEdge(minEdge);
			valuedGraph.deleteVertex(vertex);
			vertex = nextVertex;
		}				
		
		final ArrayList<GraphEdge> minPath = new ArrayList<GraphEdge>();
		final Iterator<GraphEdge> it = virtualPath.iterator();
		
		while(it.hasNext()) {
			final GraphEdge virtualEdge =  it.next();
			final ArrayList<GraphEdge> subPath = edgePath.get(virtualEdge);			
			
			final Iterator<GraphEdge> it2 = subPath.iterator();
			while(it2.hasNext()) {
				final GraphEdge edge = it2.next();
				// Real edges shared by several sub-paths are kept once, in the order first met.
				GraphTools.addIfNotPresent(minPath, edge);
			}				
		}
	
		return minPath;
	}

	// Based on the same function than getShortestPath but defined to be faster
	private ArrayList<GraphEdge> getFirstPath(ArrayList<GraphVertex> vertices, GraphActivity graphActivity) 
	{
		// The flag is discarded, so a caller cannot tell a partial union from a complete one.
		CartesianProduct cartesianProduct = new CartesianProduct();

		return getFirstPath(vertices, cartesianProduct, graphActivity);
	}
	
	/**
	 * Returns the union of the minimal sub-paths for every pair, de-duplicated. It is never null;
	 * an unreachable pair only sets the flag and is skipped.
	 */
	private ArrayList<GraphEdge> getFirstPath(ArrayList<GraphVertex> vertices,CartesianProduct cartesianProduct, GraphActivity graphActivity) 
	{
		final ArrayList<GraphEdge> totalPath = new ArrayList<GraphEdge>();
		for(int i = 0;i< vertices.size() - 1; i++) 
		{
			for(int j = i+1; j < vertices.size(); j++) 
			{
				final GraphVertex v1 = vertices.get(i);
				final GraphVertex v2 = vertices.get(j);
				if(v1 == v2)
					continue;
				
				final ArrayList<GraphEdge> subPath = getMinimalSubPath(v1, v2, graphActivity);
				if(subPath == null ||  subPath.size() <= 0) 
				{
					cartesianProduct.set(true);
				} 
				else
				{
					for(int n = 0;n<subPath.size(); n++)
						GraphTools.addIfNotPresent(totalPath,subPath.get(n));
				}

			}
		}
	
		return totalPath;
	}


	// Shortcuts functions
	public ArrayList<GraphEdge> applyShortcuts(ArrayList<GraphVertex> inVertices, ArrayList<GraphEdge> path, GraphActivity graphActivity, GraphAnalyser.ShortcutApplication shortcutBehavior, boolean trace, StringBuilder validationStream)
	{
		// With Off, the given path is returned without any shortcut search.
		if(shortcutBehavior == GraphAnalyser.ShortcutApplication.Off)
			return path;
		
		ArrayList<GraphVertex> outVertices = new ArrayList<GraphVertex>();
		outVertices = new ArrayList<GraphVertex>();

		// The vertices touched by the current path decide which shortcuts can replace part of it.
		Iterator<GraphEdge> it2 = path.iterator();
		while(it2.hasNext()) {
			GraphEdge e = it2.next();
			GraphTools.addIfNotPresent(outVertices, e.leftVertex);
			GraphTools.addIfNotPresent(outVertices, e.rightVertex);
		}

		final ArrayList<GraphShortcut> usefulShortcuts = getUsefulShortcuts(inVertices, outVertices, graphActivity);
		// With no useful shortcut, the path is returned before the trace stream is set.
		if(usefulShortcuts.size() == 0)
			return path;
		
		GraphTools.setValidationStream(validationStream);
		if(trace) GraphTools.traceCandidateShortcuts(shortcutBehavior, path,usefulShortcuts);
				
		ArrayList<GraphEdge> reducedPath = null;
		
		switch(shortcutBehavior) {
		case ShortestPath :
		case Global :	
			{
				boolean bOk = true;
				
				Iterator<GraphShortcut> it = usefulShortcuts.iterator();
				while(it.hasNext()) {				
					final GraphShortcut sc = it.next();
					// All useful shortcuts are activated together before one shortest-path search.
					graphActivity.activateShortcut(sc);
				}
				try {
					reducedPath = getShortestPath(inVertices, graphActivity);				
				} catch (GraphException ex) { 
					bOk = false;
				}
				
				// An empty or failed search falls back to the original path.
				if(reducedPath == null || reducedPath.size() == 0)
					bOk = false; 
				
				if(trace) GraphTools.traceGlobalShortcutsApplicationStatus(bOk);
				if(!bOk)
					return path;
			}
			break;

		case Successive:			
			Iterator<GraphShortcut> it = usefulShortcuts.iterator();
			while(it.hasNext()) {
				final GraphShortcut sc = it.next();
				// The activity is saved before each shortcut but restored only on failure. A
				// successful shortcut therefore stays applied for the next one, and reducedPath
				// holds the latest success.
				graphActivity.saveEdgesActivity();
				graphActivity.applyShortcut(sc);
				boolean noPath = false;
				ArrayList<GraphEdge> currentReducedPath = new ArrayList<GraphEdge>();
				try {
					currentReducedPath = getShortestPath(inVertices, graphActivity);
				} catch (GraphException ex) {	
					noPath = true;
				}
				
				if (currentReducedPath == null || currentReducedPath.size() == 0)
					noPath = true;
				
				if(noPath) {					
					graphActivity.restoreEdgesActivity();
					if(trace) GraphTools.traceShortcutApplicationStatus(sc, false, null);
				}
				else {
					reducedPath = new ArrayList<GraphEdge>();
					reducedPath.addAll(currentReducedPath);
					if(trace) GraphTools.traceShortcutApplicationStatus(sc, true, reducedPath);
				}
			}
			break;
		}
			
		if(reducedPath != null && reducedPath.size() > 0)
			return reducedPath;
		else
			return path;
	}
	
	/**
	 * A shortcut counts when both its ends are on the path and its sub-path passes through no
	 * input vertex other than its own ends. The result is ordered by sub-path length, longest
	 * first.
	 */
	private ArrayList<GraphShortcut> getUsefulShortcuts(ArrayList<GraphVertex> inVertices, ArrayList<GraphVertex> finalVertices, GraphActivity graphActivity)
	{
		final ArrayList<GraphShortcut> usefulShortcuts = new ArrayList<GraphShortcut>();
		
		Iterator<GraphEdge> it = edgesList.iterator();
		while(it.hasNext()) {
			GraphEdge edge = it.next();
			if(!(edge instanceof GraphShortcut))
				continue;
			final GraphShortcut sc = (GraphShortcut)edge;
			// Shortcut linking two final vertices
			if(!finalVertices.contains(sc.leftVertex) || !finalVertices.contains(sc.rightVertex))
				continue;
			// The sub-path is measured under the caller's activity; an unreachable pair drops the
			// shortcut.
			final ArrayList<GraphEdge> subPath = getMinimalSubPath(sc.leftVertex, sc.rightVertex, graphActivity);
			if(subPath == null || subPath.size() == 0)
				continue;
			// shortcut with none initial vertices on the path
			boolean bRemoveMandatoryTable = false;
			Iterator<GraphEdge> it2 = subPath.iterator();
			while(it2.hasNext()) {
				GraphEdge e = it2.next();
				// A shortcut whose sub-path runs through some other input vertex would skip a
				// table the query needs, so it is rejected.
				if((e.leftVertex != sc.leftVertex && e.leftVertex != sc.rightVertex && inVertices.contains(e.leftVertex)) || (e.rightVertex != sc.leftVertex && e.rightVertex != sc.rightVertex && inVertices.contains(e.rightVertex))) {										
					bRemoveMandatoryTable = true;
					break;
				}
			}
				
			if(!bRemoveMandatoryTable) {
				// The sub-path is stored on the shared shortcut object itself and is used for
				// ranking below.
				sc.setReducedPath(subPath);
				
				// Rank the shortcut in the ordered shortcuts list
				int pos = 0;
				// Inserts before the first shortcut with a shorter sub-path. For example, with
				// lengths [5,3], a new 4 lands at index 1, giving [5,4,3]; an equal length goes
				// after the existing ones.
				for(pos=0;pos<usefulShortcuts.size();pos++) {
					GraphShortcut currentSc = usefulShortcuts.get(pos);					
					if(sc.getReducedPath().size() > currentSc.getReducedPath().size())
							break;
				}
				
				if (pos == usefulShortcuts.size())
					usefulShortcuts.add(sc);
				else	
					usefulShortcuts.add(pos,sc);								
			}
		}
		
		return usefulShortcuts;
	}
	

	// IAGs functions
	
	public ArrayList<IAGVertex> detectIags() throws GraphException
	{		
		// Computed once; reset() clears the cache.
		if(iags != null)
			return iags;
		
		try {
			// Reduction changes the graph itself, adding IAG vertices and edges and deleting
			// merged IAGs, while the edges it turns off are switched off only in the IAG activity.
			reduceGraph(getIagGraphActivity());		
			
			iags = new ArrayList<IAGVertex>();
			Iterator<GraphVertex> it = getVertices().iterator();
			while(it.hasNext()) {			
				final GraphVertex vertex = it.next();
				if(!(vertex instanceof IAGVertex))
					continue;
				
				final IAGVertex iagVertex = (IAGVertex)vertex;
				this.iags.add(iagVertex);				
			}
			// Vertex types must be set before deduceExcludedJoinsOfContexts, which branches on
			// them through getIAGOfVertex.
			setVerticesTypes();
			deduceExcludedJoinsOfContexts();
			
		} catch (GraphException e) {
			throw e;
		}		

		return iags;
	}
	
	/**
	 * A table inside an IAG maps to the first IAG that claims it, other tables map to their own
	 * vertex, and duplicates are dropped. An empty table list gives an empty list.
	 */
	private ArrayList<GraphVertex> getCorrespondingIAGVertices(final List<Table> tables)
	{
		final ArrayList<GraphVertex> iagVertices = new ArrayList<GraphVertex>();

		Iterator<Table> it2 = tables.iterator();
		while(it2.hasNext()) {			
			final Table table = it2.next();
			boolean bInternalVertex = false;
			Iterator<IAGVertex> it = iags.iterator();
			while(it.hasNext()) {
				final IAGVertex iag = it.next();
				if(iag.isInternalVertex(table)) {
					GraphTools.addIfNotPresent(iagVertices, iag);
					bInternalVertex = true;
					break;
				}
			}
			if(bInternalVertex)
				continue;
			GraphVertex vertex = getVertexFromTable(table);
			GraphTools.addIfNotPresent(iagVertices, vertex);
		}
		
		return iagVertices;
	}
	
	private boolean reduceGraph(GraphActivity graphActivity) throws GraphException
	{
		try {
		// A fresh loop-free cache and fresh edge counts are needed, because earlier results do not
		// hold after the graph changes.
		edgesWithoutLoop = new HashMap<GraphEdge, GraphEdge>();
		prepareCountEdgesOfVertices();
		ArrayList<GraphEdge> loop = null;
		do {
			loop = getFirstLoop(graphActivity);		
			if(loop == null)
				break;
			// Each pass folds one cycle into an IAG and turns its edges off; the loop stops when
			// getFirstLoop finds no cycle.
			replaceLoopWithIAG(loop, graphActivity);
		}
		while(loop != null);
		
		} catch (GraphException e) {
			throw e;
		}
		return true;
	}
	
	private boolean replaceLoopWithIAG(ArrayList<GraphEdge> loop, GraphActivity graphActivity)
	{
		// Vertices
		ArrayList<GraphVertex> verticesOfLoop = new ArrayList<GraphVertex>();
		final Iterator<GraphEdge> it = loop.iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			GraphTools.addIfNotPresent(verticesOfLoop, edge.leftVertex);
			GraphTools.addIfNotPresent(verticesOfLoop, edge.rightVertex);
		}

		// New IAG
		ArrayList<GraphVertex> dfTablesOfLoop = new ArrayList<GraphVertex>();				
		ArrayList<GraphVertex> obsoleteIags = new ArrayList<GraphVertex>();
		final Iterator<GraphVertex> it2 = verticesOfLoop.iterator();
		while(it2.hasNext()) {
			final GraphVertex vertex = it2.next();
			// Members of an IAG already on the loop are flattened into the new IAG, and the old
			// IAG is marked for deletion.
			if(vertex instanceof TableVertex) {
				GraphTools.addIfNotPresent(dfTablesOfLoop, vertex);				
			}
			else {
				
				final IAGVertex iag = (IAGVertex)vertex;
				Iterator<GraphVertex> it3 = iag.allVertices.iterator();
				while(it3.hasNext()) {
					final GraphVertex iagVertex = it3.next();
					GraphTools.addIfNotPresent(dfTablesOfLoop, iagVertex);
				}
				obsoleteIags.add(iag);
			}
		}
		
		IAGVertex newIAG = this.createIAG(dfTablesOfLoop);
		
		// Turn off the edges of the loop
		final Iterator<GraphEdge> it5 = loop.iterator();
		// Loop edges are turned off before the boundary test, so only edges leaving the loop make
		// a member a boundary vertex.
		while(it5.hasNext())
			graphActivity.turnOffEdge(it5.next());

		
		// Create the new boundary edges
		final Iterator<GraphVertex> it6 = newIAG.allVertices.iterator();
		while(it6.hasNext()) {
			final GraphVertex vertex = it6.next();
			// For example, in loop A-B-C-A where C also joins D, only C still has an active edge;
			// it becomes a boundary vertex linked to the new IAG by an activated edge.
			if(this.hasAnyActiveEdge(vertex, graphActivity)) {
				newIAG.addBoundaryVertice(vertex);
				GraphEdge newEdge = this.createEdge(vertex, newIAG , null);
				graphActivity.activateEdge(newEdge);
			}
		} 
		
		// Delete the obsolete iags from the graph
		final Iterator<GraphVertex> it7 = obsoleteIags.iterator();
		// Obsolete IAGs are removed with all their edges only after the new boundary edges exist.
		while(it7.hasNext()) {
			final GraphVertex iag = it7.next();
			this.deleteIAG((IAGVertex)iag);
		}
		
		return true;
	}

	/**
	 * Runs detection if needed and returns the cached list.
	 */
	public ArrayList<IAGVertex> getAllIags() throws GraphException
	{
		try {
			detectIags();	
			return iags;
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * Only filters the given vertices by type; it does not run IAG detection.
	 */
	public ArrayList<IAGVertex> getCrossedIags(final List<GraphVertex> vertices) throws GraphException
	{
		ArrayList<IAGVertex> iagVertices = new ArrayList<IAGVertex>();
		Iterator<GraphVertex> it = vertices.iterator();
		while(it.hasNext()) {
			final GraphVertex vertex = it.next();
			if(vertex instanceof IAGVertex)
				iagVertices.add((IAGVertex)vertex);
		}
		return iagVertices;
	}
	
	/**
	 * Returns the IAG vertices and boundary vertices lying on a connecting path in the reduced
	 * graph.
	 */
	public ArrayList<GraphVertex> getCrossedBoundaryAndIags(final List<Table> tables) throws GraphException 
	{		 
		try {
			detectIags();				


			final ArrayList<GraphVertex> mandatoryVertices = getCorrespondingIAGVertices(tables);
			// A single mapped vertex is returned at once without a path search.
			if(mandatoryVertices.size() == 1)
				return mandatoryVertices;

			final ArrayList<GraphVertex> crossedVertices = new ArrayList<GraphVertex>();

			final ArrayList<GraphEdge> path = getFirstPath(mandatoryVertices, getIagGraphActivity());
			// getFirstPath never returns null, so this branch is taken when it finds no edges.
			if(path == null || path.size() == 0)
				return null;

			Iterator<GraphEdge> it = path.iterator();
			while(it.hasNext()) {				
				final GraphEdge edge = it.next();
				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;
				if(v1 instanceof IAGVertex || isBoundaryVertex(v1))
					GraphTools.addIfNotPresent(crossedVertices,v1);
				if(v2 instanceof IAGVertex || isBoundaryVertex(v2))
					GraphTools.addIfNotPresent(crossedVertices,v2);
			}				

			return crossedVertices;
		} catch (GraphException e) {
			throw e;
		}
	}

	private boolean isBoundaryVertex(GraphVertex vertex)
	{
		if(iags != null && iags.size() != 0) {
			Iterator<IAGVertex> it = iags.iterator();
			while(it.hasNext()) {
				IAGVertex iag = it.next();
				if(iag.boundaryVertices.contains(vertex))
					return true;
			}
		}
		return false;		
	}
	/**
	 * Like getCrossedBoundaryAndIags, but each crossed IAG is expanded to its non-boundary
	 * members, and other vertices on the path are added as they are.
	 */
	public ArrayList<GraphVertex> getAllCrossedVertices(ArrayList<Table> tables)
	{			
		try {
			detectIags();
			
			final ArrayList<GraphVertex> iagVertices = getCorrespondingIAGVertices(tables);
			if(iagVertices == null)
				return null;
					
			final ArrayList<GraphEdge> path = getFirstPath(iagVertices, getIagGraphActivity());
			if(path  == null || path.size() == 0)
				return null;

			final ArrayList<GraphVertex> crossedVertices = new ArrayList<GraphVertex>();
			final Iterator<GraphEdge> it = path.iterator();
			while(it.hasNext()) {
				final GraphEdge edge =  it.next();
				GraphVertex v1 = edge.leftVertex;
				GraphVertex v2 = edge.rightVertex;
				for(int n=0;n<2;n++)
				{
					GraphVertex vertex = n == 0 ? v1 : v2;
					if(vertex instanceof IAGVertex) {
						IAGVertex iag = (IAGVertex)vertex;
						Iterator<GraphVertex> it2 = iag.allVertices.iterator();
						while(it2.hasNext()) {
							GraphVertex v = it2.next();
							if(!iag.isBoundaryVertex(v))
								GraphTools.addIfNotPresent(crossedVertices,v);
						}
					}
					else
						GraphTools.addIfNotPresent(crossedVertices,vertex);	
				}
			}

			return crossedVertices;
		} catch (GraphException e) {
			throw e;
		}
	}
	
	/**
	 * Order matters: every vertex is first marked outsideIAG, IAG members then become insideIAG,
	 * and boundary vertices are marked last, so they end as IAGBoundary.
	 */
	private void setVerticesTypes()
	{
		if(iags == null)
			return;
		
		Iterator<GraphVertex> it = this.getVertices().iterator();
		while(it.hasNext()) {
			GraphVertex vertex = it.next();
			vertex.setType(GraphVertex.VertexType.outsideIAG);			
		} 
		
		Iterator<IAGVertex> it2 = this.iags.iterator();
		while(it2.hasNext()) {
			IAGVertex iag = it2.next();
			Iterator<GraphVertex> it3 = iag.allVertices.iterator();
			while(it3.hasNext()) {
				final GraphVertex v = it3.next();
				v.setType(GraphVertex.VertexType.insideIAG);
			}
			
			it3 = iag.boundaryVertices.iterator();
			while(it3.hasNext()) {
				final GraphVertex v = it3.next();
				v.setType(GraphVertex.VertexType.IAGBoundary);
			}
		}
	}
	
	// Cyclomatics contexts functions
	 
	public ArrayList<Context> getOrientedContexts()
	{
		// Cached after the first call; reset() clears it.
		if(orientedContexts != null)
			return orientedContexts; 
				
		try {						
			orientedContexts = new ArrayList<Context>();
			
			// Bad cardinalities are not ignored here, so a many-to-many join raises
			// ManyToManyCardinality.
			detectOrientedTrees(getDefaultGraphActivity(), false);
			final Iterator<GraphOrientedTree> it = getOrientedTrees().iterator();
			while(it.hasNext()) {
				final GraphOrientedTree ot = it.next();
				
				final Context context = DatafoundationFactory.eINSTANCE.createContext();
				// The context is named after the root vertex's table; this assumes the root is a
				// TableVertex.
				context.setBusinessName(((TableVertex)ot.getVertex()).dfTable.getBusinessName());
									
				final Iterator<GraphEdge> it5 = this.getEdges().iterator();
				while(it5.hasNext()) {
					final GraphEdge edge = it5.next();
					if(!getDefaultGraphActivity().isActiveEdge(edge))
						continue;
					// An active edge with both ends in the tree makes all its joins mandatory; any
					// other active edge makes its joins excluded.
					ContextEdgeState state = ot.containsVertex(edge.leftVertex) && ot.containsVertex(edge.rightVertex) ? ContextEdgeState.Mandatory : ContextEdgeState.Excluded; 
				
					Iterator<Join> it4 = edge.dfJoins.iterator();
					while(it4.hasNext()) {
						Join join = it4.next();
						if(state == ContextEdgeState.Mandatory)
							context.getJoins().add(join);
						else {
							context.getExcludedJoins().add(join);
						}
					}
				}
				orientedContexts.add(context);
			}
			
		} catch (GraphException ex) {
			throw ex;
		}

		return orientedContexts;
	}
	
	/**
	 * Rebuilds iagContexts, linking each IAG to the contexts with an active mandatory join inside
	 * it. IAG detection runs here if it has not run yet.
	 */
	public boolean detectContextsIagsRelations(GraphActivity graphActivity) throws GraphException
	{		
		contextMode = ContextMode.Cumulative;
		
		if(iags == null)
			detectIags();

		if(iags == null)
			return false;
		
		if(graphActivity == null)
			graphActivity = getDefaultGraphActivity();
		
		iagContexts = new HashMap<IAGVertex, ArrayList<Context>>();
		Iterator<Context> it = dfContexts.iterator();
		while(it.hasNext()) {
			Context context = it.next();
			Iterator<IAGVertex> it2 = iags.iterator();
			while(it2.hasNext()) {
				IAGVertex iag = it2.next();
				// Contexts that the activity finds contradicted are left out for every IAG.
				if(graphActivity.isContradictedContext(context))
					continue;
				
				if(detectIfUsefulContextForIag(context, iag, graphActivity)) {
					ArrayList<Context> contexts = iagContexts.get(iag);
					if(contexts == null) {
						contexts = new ArrayList<Context>();
						iagContexts.put(iag, contexts);
					}

					GraphTools.addIfNotPresent(contexts, context);
				}
			}
		}
				
		return true;
	}
	
	/**
	 * Re-runs detectContextsIagsRelations with the given activity. For each crossed IAG it keeps
	 * the related contexts whose completed form keeps the tables, is not contradicted, and binds
	 * the tables without a Cartesian product.
	 */
	public HashMap<IAGVertex, ArrayList<Context>> getIagUsefulContextsMap(ArrayList<IAGVertex> crossedIags, ArrayList<Table> tables, GraphActivity graphActivity)
	{		
		detectContextsIagsRelations(graphActivity);
		
		HashMap<IAGVertex, ArrayList<Context>> iagUsefulContexts = new HashMap<IAGVertex, ArrayList<Context>>();		
		if(iagContexts ==  null || crossedIags == null)
			return null;
		
		for(int i= 0; i < crossedIags.size(); i++) {
			IAGVertex iag = crossedIags.get(i);
			if(iagContexts.get(iag) == null)
				iagUsefulContexts.put(iag, null);
			else {
				ArrayList<Context> relatedContexts = iagContexts.get(iag);
				ArrayList<Context> usefulContexts = new ArrayList<Context>();
				Iterator<Context> it = relatedContexts.iterator();
				while(it.hasNext()) {
					Context c = it.next();
					// The tests run on the completed context, but the original context is what is
					// stored.
					Context extendedContext = getCompletedContext(c);
						
					if(contextContainsTables(extendedContext,tables) && !graphActivity.isContradictedContext(extendedContext) && !contextGeneratesCartesianProduct(extendedContext,tables))						
						usefulContexts.add(c);
				}
				iagUsefulContexts.put(iag, usefulContexts);
			}
		}
				
		return iagUsefulContexts;
	}
	
	/**
	 * Searches for a shortest path under an activity built from the context. A null path counts as
	 * a Cartesian product, and so does a single table, since fewer than two vertices also give
	 * null.
	 */
	private boolean contextGeneratesCartesianProduct(Context c, ArrayList<Table> tables)
	{
		GraphActivity contextActivity = new GraphActivity(this, c);
		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
		final Iterator<Table> it = tables.iterator();
		while(it.hasNext()) {
			final Table t = it.next();
			final GraphVertex v = this.getVertexFromTable(t);
			GraphTools.addIfNotPresent(vertices, v);
		}			
		final ArrayList<GraphEdge> path = getShortestPath(vertices,contextActivity);
		
		return path == null;
	}
		
	/**
	 * Gives an empty list when relations were never built; otherwise it may give null for an IAG
	 * without related contexts.
	 */
	public ArrayList<Context> getRelatedContexts(IAGVertex iag)
	{
		return iagContexts != null ? iagContexts.get(iag) : new ArrayList<Context>();
	}
	
	/**
	 * With several IAGs, the comparison uses only this IAG's vertices plus the crossed vertices
	 * that are not IAGs; with one IAG it uses all the given vertices.
	 */
	public boolean areEquivalentContextsInsideIag(IAGVertex iag, ArrayList<Context> contexts, ArrayList<GraphVertex> vertices, List<GraphVertex> crossedVertices, GraphActivity graphActivity)
	{
		if(iags.size()>1) {
			
			ArrayList<GraphVertex> mandatoryVertices = new ArrayList<GraphVertex>();
			final Iterator<GraphVertex> it = vertices.iterator();
			while(it.hasNext()) {
				final GraphVertex vertex = it.next();
				if(iag.containsVertex(vertex))
					mandatoryVertices.add(vertex);
			}
			
			final Iterator<GraphVertex> it2 = crossedVertices.iterator();
			while(it2.hasNext()) {
				final GraphVertex vertex = it2.next();
				if(vertex instanceof IAGVertex)
					continue;				
				mandatoryVertices.add(vertex);
			}

			return areEquivalentExclusiveContexts(contexts, mandatoryVertices, graphActivity);
		} else {
			return areEquivalentExclusiveContexts(contexts, vertices, graphActivity);
		}
	}
	
	/**
	 * Each context is applied from the same saved state, because restoring before each apply keeps
	 * contexts from stacking. The paths are compared with List.equals, so edge order matters. Zero
	 * or one context gives true.
	 */
	public boolean areEquivalentExclusiveContexts(ArrayList<Context> contexts, ArrayList<GraphVertex> vertices, GraphActivity graphActivity) 
	{		
		if(contexts != null && contexts.size() > 1) {
			graphActivity.saveEdgesActivity();
			graphActivity.applyContext(contexts.get(0));
			ArrayList<GraphEdge> path = getFirstPath(vertices, graphActivity); // last edge activation : contexts.get(0)
			boolean bSameEdges = true;
			for(int i=1;i<contexts.size();i++) {
				graphActivity.restoreEdgesActivity();
				graphActivity.applyContext(contexts.get(i));
				ArrayList<GraphEdge> otherPath = getFirstPath(vertices, graphActivity);

				if(!path.equals(otherPath)) {
					bSameEdges = false;
					break;
				}
			}
			graphActivity.restoreEdgesActivity();
			return bSameEdges;
		}
		
		return true;
	}
	
	/**
	 * True when some mandatory join maps to an active edge whose two ends both lie inside the IAG.
	 */
	public boolean detectIfUsefulContextForIag(Context context, IAGVertex iag, GraphActivity graphActivity)
	{	
		Iterator<Join> it = context.getJoins().iterator();
		while(it.hasNext()) {
			final Join j = it.next();
			GraphVertex v1 = getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = getVertexFromTable(j.getRightTable());
			
			final GraphEdge edge = this.getEquivalentEdge(v1, v2);
			if(edge == null || !graphActivity.isActiveEdge(edge))
				continue;
			
			if(iag.containsVertex(v1) && iag.containsVertex(v2))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true at once when neither list is compatible on its own; otherwise the merged,
	 * de-duplicated list decides.
	 */
	public boolean areCompatibleTables(List<Table> tables1,List<Table> tables2) throws GraphException 
	{
		if(!areCompatibleTables(tables1) && !areCompatibleTables(tables2))
			return true;

		ArrayList<Table> mergedTables = new ArrayList<Table>();
		final Iterator<Table> it = tables1.iterator();
		while(it.hasNext()) {
			final Table t = it.next();
			GraphTools.addIfNotPresent(mergedTables,t);
		}
		
		final Iterator<Table> it2 = tables2.iterator();
		while(it2.hasNext()) {
			final Table t = it2.next();
			GraphTools.addIfNotPresent(mergedTables,t);			
		}
			
		return areCompatibleTables(mergedTables);		
	}

	public boolean areCompatibleTables(List<Table> tables) throws GraphException 
	{		
		try {						
			// Oriented trees stand in for contexts only when the data foundation defines no usable
			// context and the AUTOMATIC_CONTEXTS_DETECTION parameter is true; it defaults to
			// false.
			if(dfContexts.size() == 0 && (DataFoundationHelper.getDynamicParameterAsBoolean(this.getDataFoundation(), DynamicParametersDictionary.AUTOMATIC_CONTEXTS_DETECTION, false))) 
				return areCompatibleTablesFromOrientedTrees(tables);			
			
			return areCompatibleTablesFromContexts(tables);
		} catch (GraphException e) {
			throw e;
		}
	}

	/**
	 * True when one oriented tree contains the vertices of every table; an unknown table raises
	 * InvalidTable.
	 */
	public boolean areCompatibleTablesFromOrientedTrees(List<Table> tables) throws GraphException 
	{		
		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
		final Iterator<Table> it = tables.iterator();
		while(it.hasNext()) {
			final Table table = it.next();
			GraphVertex v = this.getVertexFromTable(table);
			if(v == null)
				throw GraphExceptionHelper.createFromErrorId(GraphError.InvalidTable);

			vertices.add(v);
		}

		final Iterator<GraphOrientedTree> it2 = getOrientedTrees().iterator();
		while(it2.hasNext()) {
			final GraphOrientedTree t = it2.next();
			if(t.containsVertices(vertices))
				return true;
		}
	
		return false;		
	}
	
	/**
	 * A single table, or no contexts at all, is always compatible.
	 */
	public boolean areCompatibleTablesFromContexts(List<Table> tables) throws GraphException 
	{
		if(tables.size() == 1)
			return true;

		if(dfContexts.size() == 0)
			return true;
			
		if(contextMode == ContextMode.Exclusive) {
			Iterator<Context> it1 = dfContexts.iterator();
			while(it1.hasNext()) {
				Context context = it1.next();
				if(this.contextContainsTables(context, tables))
					return true;
			}
		
			return false;
		}
		else {
			// IAGs are detected first so that completed contexts exist before getCompletedContext
			// is used.
			if(DataFoundationHelper.getDynamicParameterAsBoolean(this.getDataFoundation(), DynamicParametersDictionary.CONTEXTS_COMPLETION, true)) 
				detectIags();
			
			ArrayList<Table> excludedTables = new ArrayList<Table>();
			Iterator<Table> it2 = tables.iterator();
			while(it2.hasNext()) {
				final Table table = it2.next();
				Iterator<Context> it1 = dfContexts.iterator();
				while(it1.hasNext()) {
					Context context = it1.next();
					if(DataFoundationHelper.getDynamicParameterAsBoolean(this.getDataFoundation(), DynamicParametersDictionary.CONTEXTS_COMPLETION, true))
						context = getCompletedContext(context);
					
					if(context.getExcludedJoins() == null || context.getJoins() == null)
						continue;
					// A table lands in excludedTables when at least one context excludes every
					// join at it.
					if(this.contextExcludeTable(context, table) && !excludedTables.contains(table))
						excludedTables.add(table);
				}
			}
			
			if(excludedTables.size() == 0)
				return true;

			boolean contextsCombination = false;
			// Combining contexts needs at least two IAGs and some compatible pair. Without it,
			// every context is a candidate; with it, only contexts touching an excluded table are
			// candidates.
			if(iags != null && iags.size() >= 2 && anyContextCompatibility())
				contextsCombination = true;

			ArrayList<Context> extendedContexts = new ArrayList<Context>();
			Iterator<Context> it = dfContexts.iterator();
			while(it.hasNext()) {
				Context context = it.next();
				if(DataFoundationHelper.getDynamicParameterAsBoolean(this.getDataFoundation(), DynamicParametersDictionary.CONTEXTS_COMPLETION, true))
					context = getCompletedContext(context);

				if(!contextsCombination)
					extendedContexts.add(context);
				if(contextInvolveAnyTable(excludedTables, context))
					extendedContexts.add(context);
			}

			// Compatible when some candidate context excludes none of the excluded tables; in
			// cumulative mode, contextContainsTables tests exactly that.
			Iterator<Context> it3 = extendedContexts.iterator();
			while(it3.hasNext()) {
				Context context = it3.next();
				if(contextContainsTables(context, excludedTables))
					return true; 
			}
		}
		
		return false;		
	}
	
	/**
	 * Ends that do not map to table vertices are skipped; the completed context is used when
	 * completion is on.
	 */
	private boolean contextInvolveAnyTable(final List<Table> tables, Context dfContext)
	{
		Context context = dfContext;
		if(DataFoundationHelper.getDynamicParameterAsBoolean(this.getDataFoundation(), DynamicParametersDictionary.CONTEXTS_COMPLETION, true))
			context = getCompletedContext(dfContext);
				
		Iterator<Join> it = context.getJoins().iterator();
		while(it.hasNext()) {
			Join mandatoryJoin = it.next();
			GraphVertex v1 = getVertexFromTable(mandatoryJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(mandatoryJoin.getRightTable());
			if(!(v1 instanceof TableVertex) || !(v2 instanceof TableVertex))
				continue;
			Table t1 = ((TableVertex)v1).dfTable;
			Table t2 = ((TableVertex)v2).dfTable;
			if(tables.contains(t1) || tables.contains(t2))
				return true;
		}
		
		Iterator<Join> it2 = context.getExcludedJoins().iterator();
		while(it2.hasNext()) {
			Join excludedJoin = it2.next();
			GraphVertex v1 = getVertexFromTable(excludedJoin.getLeftTable());
			GraphVertex v2 = getVertexFromTable(excludedJoin.getRightTable());
			if(!(v1 instanceof TableVertex) || !(v2 instanceof TableVertex))
				continue;
			Table t1 = ((TableVertex)v1).dfTable;
			Table t2 = ((TableVertex)v2).dfTable;
			if(tables.contains(t1) || tables.contains(t2))
				return true;
		}			
				
		return false;
	}
	
	/**
	 * Same test as contextExcludesTable: every join on the table's active edges must be excluded
	 * by the context, and a table with no such join counts as excluded.
	 */
	private boolean contextExcludeTable(Context context, final Table table) 
	{
		ArrayList<Join> allJoinsFromTable = new ArrayList<Join>();

		Iterator<GraphEdge> it = this.getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!getDefaultGraphActivity().isActiveEdge(edge))
				continue;
			GraphVertex v1 = edge.leftVertex;
			GraphVertex v2 = edge.rightVertex;
			if((v1 instanceof TableVertex) && (v2 instanceof TableVertex) && (((TableVertex)v1).dfTable == table) || (((TableVertex)v2).dfTable == table)) {
					Iterator<Join> it2 = edge.dfJoins.iterator();
					while(it2.hasNext()) {
						Join j = it2.next();
						allJoinsFromTable.add(j);
					}
				}
		}
		
		Iterator<Join> it3 = allJoinsFromTable.iterator();
		while(it3.hasNext()) {
			Join join = it3.next();
			if(!this.isExcludedJoin(context, join))
				return false;
		}
		
		return true;
	}
	
	
	/**
	 * In cumulative mode, related contexts are those naming a join on an active edge at one of the
	 * tables. A context is discarded when it fully excludes any related table, and the result is
	 * true while any context survives.
	 */
	public boolean new_areCompatibleTablesFromContexts(List<Table> tables) throws GraphException 
	{
		if(dfContexts.size() == 0)
			return true;
			
		if(contextMode == ContextMode.Exclusive) {
			Iterator<Context> it1 = dfContexts.iterator();
			while(it1.hasNext()) {
				Context context = it1.next();
				if(this.contextContainsTables(context, tables))
					return true;
			}
		
			return false;
		}
		else {
			ArrayList<Context> relatedContexts = new ArrayList<Context>();
			ArrayList<Table> relatedTables = new ArrayList<Table>();
			Iterator<Table> it = tables.iterator();
			while(it.hasNext()) {				
				final Table table = it.next();				
				Iterator<GraphEdge> it2 = this.getEdges().iterator();
				while(it2.hasNext()) {
					final GraphEdge edge = it2.next();
					if(!getDefaultGraphActivity().isActiveEdge(edge))
						continue;
					GraphVertex v1 = edge.leftVertex;
					GraphVertex v2 = edge.rightVertex;
					if((v1 instanceof TableVertex) && (v2 instanceof TableVertex))
						if((((TableVertex)v1).dfTable == table) || (((TableVertex)v2).dfTable == table)) {
							Iterator<Context> it5 = dfContexts.iterator();
							while(it5.hasNext()) {
								Context context = it5.next();
								Iterator<Join> it6 = edge.dfJoins.iterator();								
								while(it6.hasNext()) {
									Join j = it6.next();
									if(isExcludedJoin(context, j) || isMandatoryJoin(context,j)) {
										GraphTools.addIfNotPresent(relatedContexts, context);
										GraphTools.addIfNotPresent(relatedTables, table);
										break;
									}
								}
							}							
						}
				}
			}
			
			if(relatedTables.size() == 0)
				return true;													
			
			for(int i = 0; i < relatedContexts.size(); i++) {
				Context ci = relatedContexts.get(i);
				Iterator<Table> it7 = relatedTables.iterator();
				while(it7.hasNext()) {
					Table relatedTable = it7.next();
					if(contextExcludesTable(ci, relatedTable)) {							
						// The index steps back after a removal, so the element shifted into slot i
						// is examined next.
						relatedContexts.remove(i);
						i--;
						break;
					}
				}
			}
			
			return relatedContexts.size() == 0 ? false : true;
		}
	}
	
	/**
	 * Runs for every context of the data foundation, not only the retained ones. It requires
	 * vertex types, which detectIags sets just before.
	 */
	private void deduceExcludedJoinsOfContexts() throws GraphException
	{	
		try {
			if(iags == null)
				return;
			
			completedContexts = new HashMap<Context, Context>();
			Iterator<Context> it = df.getContexts().iterator();
			while(it.hasNext()) {
				Context context = it.next();
				ArrayList<Join> deducedExcludedJoins = getDeducedExcludedJoins(context);
				if(deducedExcludedJoins == null)
					continue;
				boolean newJoins = false;
				Iterator<Join> it2 = deducedExcludedJoins.iterator();
				while(it2.hasNext()) {
					Join join = it2.next();
					if(!context.getExcludedJoins().contains(join)) {
						newJoins = true;
						break;
					}
				}
				
				if(newJoins) {
					// Deduced joins are added to an EMF copy; only that copy is stored in
					// completedContexts.
					Context completedContext = EcoreUtil.copy(context);
					Iterator<Join> it3 = deducedExcludedJoins.iterator();
					while(it3.hasNext()) {
						Join join = it3.next();
						GraphTools.addIfNotPresent(completedContext.getExcludedJoins(), join);
					}
					completedContexts.put(context, completedContext);					
				}				
			}
		} catch (GraphException ex) {
			throw ex;
		}
	}
	
	/**
	 * Falls back to the given context when no completion exists or deduction has not run yet.
	 */
	private Context getCompletedContext(Context dfContext)
	{		
		Context extendedContext = (completedContexts != null ? completedContexts.get(dfContext) : dfContext);
		if(extendedContext == null)
			extendedContext = dfContext;
				
		return extendedContext;
	}
	
	/**
	 * Visited set shared by the recursive walks of one context; getDeducedExcludedJoins replaces
	 * it for each context.
	 */
	private HashMap<GraphVertex, GraphVertex> visitedVertices = null;
	private ArrayList<Join> getDeducedExcludedJoins(Context context) throws GraphException
	{
		ArrayList<Join> deducedExcludedJoins = new ArrayList<Join>();
		
		if(context.getJoins().size() == 0)
			return deducedExcludedJoins;
		
		// The walk is seeded from both ends of the first mandatory join. A context without
		// mandatory joins, or with an unmapped table, gives an empty list.
		Join parentJoin = context.getJoins().get(0);
		GraphVertex v1 = getVertexFromTable(parentJoin.getLeftTable());
		GraphVertex v2 = getVertexFromTable(parentJoin.getRightTable()); 
		if(v1 == null || v2 == null)
			return deducedExcludedJoins;
				
		visitedVertices = new HashMap<GraphVertex, GraphVertex>();
		deduceExcludedJoins(context, v1, parentJoin, null, deducedExcludedJoins);
		deduceExcludedJoins(context,v2, parentJoin, null, deducedExcludedJoins);
		
		return deducedExcludedJoins;
	}
	
	/**
	 * Walks outward from the context's mandatory area. Wherever the walk crosses a join the
	 * context excludes, or leaves an IAG whose internal joins are all excluded, everything beyond
	 * is handed to excludeJoin.
	 */
	private boolean deduceExcludedJoins(Context context, GraphVertex startVertex, Join parentJoin, IAGVertex startIAG, ArrayList<Join> deducedExcludedJoins) throws GraphException
	{						
		if(visitedVertices.get(startVertex) != null)
			return true;

		visitedVertices.put(startVertex, startVertex);
		
		// An inside vertex jumps to the boundary vertices of its IAG, passing the IAG so that no
		// join is needed to find it.
		if(startVertex.getType() == GraphVertex.VertexType.insideIAG) {
			IAGVertex  iag = getIAGOfVertex(startVertex, null);
			if(iag != null) {			
				Iterator<GraphVertex> it2 = iag.boundaryVertices.iterator();
				while(it2.hasNext()){
					GraphVertex boundary = it2.next();
					deduceExcludedJoins(context, boundary, null, iag, deducedExcludedJoins);
				}
			}
		}	
		else if(startVertex.getType() == GraphVertex.VertexType.outsideIAG){
			// An outside vertex follows every join of the data foundation touching it. An excluded
			// join makes everything beyond excluded, while any other join continues the walk.
			Iterator<Join> it = df.getJoins().iterator();
			while(it.hasNext()) {
				Join join = it.next();
				GraphVertex nextVertex = getNextVertex(startVertex , join);
				if(nextVertex == null)
					continue;
				
				if(context.getExcludedJoins().contains(join))
					this.excludeJoin(nextVertex, join, deducedExcludedJoins);
				else
					deduceExcludedJoins(context, nextVertex, join, null, deducedExcludedJoins);
			}
		}
		else {
			// A boundary vertex reached from outside finds its IAG through the join it came by.
			IAGVertex currentIAG = startIAG != null ? startIAG : getIAGOfVertex(startVertex, parentJoin);
			
			if(currentIAG != null) {				
				ArrayList<Join> internalJoins = new ArrayList<Join>();
				ArrayList<Join> externalJoins = new ArrayList<Join>();
				
				getRelatedJoins(currentIAG, startVertex, internalJoins,externalJoins);
				// If every internal join at this boundary is excluded (true when there are none),
				// the IAG is closed from here and the outward joins lead to exclusion.
				boolean excluded = true;
				Iterator<Join> it3 = internalJoins.iterator();
				while(it3.hasNext()) {
					Join join = it3.next();
					if(!context.getExcludedJoins().contains(join)) {
						excluded = false;
						break;
					}
				}
				
				Iterator<Join> it4 = externalJoins.iterator();
				while(it4.hasNext()) {
					Join join = it4.next();
					// The join just arrived by is skipped so the walk does not turn straight back.
					if(join == parentJoin)
						continue;
					GraphVertex nextVertex = getNextVertex(startVertex,join);
					if(nextVertex == null)
						continue;
					
					if(excluded) 
						excludeJoin(nextVertex, join, deducedExcludedJoins);
					else
						deduceExcludedJoins(context, nextVertex, join, null, deducedExcludedJoins);
				}				
				
			}
		}
		
		return true;
	}
	
	/**
	 * Marks everything reachable from startVertex as excluded, recording the join used to reach
	 * each newly visited vertex. A join leading to a vertex already visited is not recorded.
	 */
	private boolean excludeJoin(GraphVertex startVertex, Join startJoin, ArrayList<Join> deducedExcludedJoins)
	{
		if(visitedVertices.get(startVertex) != null)
			return true;
	
		visitedVertices.put(startVertex, startVertex);
	
		if(startJoin != null)
			deducedExcludedJoins.add(startJoin);
		
		if(startVertex.getType() == GraphVertex.VertexType.insideIAG) {
			IAGVertex  iag = getIAGOfVertex(startVertex, null );
			if(iag != null) {				
				Iterator<GraphVertex> it2 = iag.boundaryVertices.iterator();
				while(it2.hasNext()) {
					GraphVertex boundary = it2.next();
					excludeJoin(boundary, null, deducedExcludedJoins);
				}
			}
			return true;
		} 
		else
		{
			Iterator<Join> it = df.getJoins().iterator();
			while(it.hasNext()) {
				Join join = it.next();
				GraphVertex nextVertex = getNextVertex(startVertex , join);
				if(nextVertex == null)					
					continue;
				excludeJoin(nextVertex, join, deducedExcludedJoins);
			}			
		}
		return true;
	}
	
	/**
	 * An inside vertex belongs to the first IAG listing it. A boundary vertex may border several
	 * IAGs, so the IAG holding both it and the join's other end is chosen. Outside vertices give
	 * null.
	 */
	private IAGVertex getIAGOfVertex(GraphVertex vertex, Join join)
	{
		if(iags == null)
			return null;
		
		if(vertex.getType() == GraphVertex.VertexType.insideIAG) {
			Iterator<IAGVertex> it = iags.iterator();
			while(it.hasNext()) {
				IAGVertex iag = it.next();
				if(iag.allVertices.contains(vertex))
					return iag;
			}
		}
		else if(vertex.getType() == GraphVertex.VertexType.IAGBoundary) {
			Table t1 = ((TableVertex)vertex).dfTable;
			GraphVertex otherVertex = join.getLeftTable() == t1 ? getVertexFromTable(join.getRightTable()) : getVertexFromTable(join.getLeftTable());
			Iterator<IAGVertex> it = iags.iterator();
			while(it.hasNext()) {
				IAGVertex iag = it.next();
				if(iag.allVertices.contains(vertex) && iag.allVertices.contains(otherVertex))
					return iag;
			}
		}
		
		return null;
	}

	/**
	 * Only edges between two table vertices are used; shortcut and self joins are left out, and
	 * each join appears once.
	 */
	public ArrayList<Join> getJoinsInvolvingTable(Table table)
	{
		ArrayList<Join> joins = new ArrayList<Join>();
		Iterator<GraphEdge> it = this.edgesList.iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!(edge.leftVertex instanceof TableVertex) || !(edge.rightVertex instanceof TableVertex))
				continue;
			final Table left = ((TableVertex)edge.leftVertex).dfTable;
			final Table right = ((TableVertex)edge.rightVertex).dfTable; 
			if(left == table || right == table ) 
			{
				Iterator<Join> it2 = edge.dfJoins.iterator();
				while(it2.hasNext()) {
					Join join = it2.next();
					if(join.isShortcut() || join.getLeftTable() == join.getRightTable())
						continue;
					GraphTools.addIfNotPresent(joins, join);
				}
			}
		}
		return joins;
	}
		
	/**
	 * Returns the other end of the join. It is null for shortcuts, self-joins, or a join not
	 * touching the vertex's table; the vertex must be a TableVertex.
	 */
	GraphVertex getNextVertex(GraphVertex vertex , Join join)
	{
		if(join.isShortcut() || join.getLeftTable() == join.getRightTable())
			return null;
		Table table = ((TableVertex)vertex).dfTable;
		GraphVertex nextVertex = null;
		if(join.getLeftTable() == table) {
			nextVertex = getVertexFromTable(join.getRightTable());
		}
		else if(join.getRightTable() == table) 
		{		
			nextVertex = getVertexFromTable(join.getLeftTable());
		}
		return nextVertex;
	}

	/**
	 * A neighbour inside an IAG, or a boundary vertex of the same IAG, makes the join internal; an
	 * outside neighbour, or a boundary vertex of another IAG, makes it external.
	 */
	private boolean getRelatedJoins(IAGVertex parentIag, GraphVertex boundary, ArrayList<Join> internalJoins,ArrayList<Join> externalJoins)
	{
		if(parentIag == null)
			return false;

		Iterator<Join> it2 = df.getJoins().iterator();
		while(it2.hasNext()) {
			Join join = it2.next();
			GraphVertex nextVertex = this.getNextVertex(boundary, join);
			if(nextVertex == null)
				continue;
			if(nextVertex.getType() == GraphVertex.VertexType.outsideIAG)
				externalJoins.add(join);
			else if(nextVertex.getType() == GraphVertex.VertexType.insideIAG)
				internalJoins.add(join);
			else
			{
				if(parentIag.boundaryVertices.contains(nextVertex)) {
					internalJoins.add(join);
				} else
					externalJoins.add(join);						
			}
		}		
		
		return true;
	}
		
	
	/**
	 * Every join carried by the active edges found at the table must be excluded by the context. A
	 * table with no such joins therefore counts as excluded.
	 */
	private boolean contextExcludesTable(Context context, final Table table)
	{
		ArrayList<Join> allJoinsFromTable = new ArrayList<Join>();

		Iterator<GraphEdge> it = this.getEdges().iterator();
		while(it.hasNext()) {
			final GraphEdge edge = it.next();
			if(!getDefaultGraphActivity().isActiveEdge(edge))
				continue;
			GraphVertex v1 = edge.leftVertex;
			GraphVertex v2 = edge.rightVertex;
			if((v1 instanceof TableVertex) && (v2 instanceof TableVertex) && (((TableVertex)v1).dfTable == table) || (((TableVertex)v2).dfTable == table)) {
					Iterator<Join> it2 = edge.dfJoins.iterator();
					while(it2.hasNext()) {
						Join j = it2.next();
						allJoinsFromTable.add(j);
					}
				}
		}
		
		Iterator<Join> it3 = allJoinsFromTable.iterator();
		while(it3.hasNext()) {
			Join join = it3.next();
			if(!isExcludedJoin(context, join))
				return false;
		}
		
		return true;
	}
	
	// Check contexts consistency functions
	
	public GraphAnalyser.ContextStatus checkContext(Context context, IAGVertex iag) throws GraphException
	{
		// Passes no loop list, so an ambiguous context is reported without its loop.
		return checkContext(context, iag, null);
	}
	
	// Returns the given loop (through arrayList) when the loop is detected
	private GraphAnalyser.ContextStatus checkContext(Context context, IAGVertex iag, ArrayList<GraphEdge> firstLoop) throws GraphException
	{
		try {
			
			// A context with no join inside the IAG does not concern it and is accepted as is.
			if(!contextCoversIag(context, iag))
				return GraphAnalyser.ContextStatus.WellFormed;
			
		    // Check no cartesian product
			GraphActivity contextActivity = new GraphActivity(this, context);
			// Only the ends of non-shortcut mandatory joins lying inside the IAG must be bound
			// together.
			ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
			Iterator<Join> it = context.getJoins().iterator();
			while(it.hasNext()) {
				final Join j = it.next();
				if(j.isShortcut())
					continue;
				GraphVertex v1 = getVertexFromTable(j.getLeftTable());
				GraphVertex v2 = getVertexFromTable(j.getRightTable());
				if(iag.containsVertex(v1) && iag.containsVertex(v2))
				{			
					GraphTools.addIfNotPresent(vertices, v1);
					GraphTools.addIfNotPresent(vertices, v2);
				}
			}
			
			CartesianProduct cartesianProduct = new CartesianProduct();

			// Any pair of these vertices that cannot be joined under the context's activity makes
			// the context a Cartesian product.
			final ArrayList<GraphEdge> path = getFirstPath(vertices,cartesianProduct, contextActivity);
			if(cartesianProduct.get() || path == null)
				return GraphAnalyser.ContextStatus.CartesianProduct;			

			// Check no duplicated path 
			Iterator<GraphEdge> it2 = path.iterator();
			while(it2.hasNext()) {
				GraphEdge edge = it2.next();
				// An edge of the path that can be bypassed under the context's activity lies on a
				// cycle. The context is then ambiguous, and the loop (the edge plus the bypass) is
				// returned through firstLoop.
				ArrayList<GraphEdge> otherPath = getAnotherPath(edge, contextActivity);
				if(otherPath != null && otherPath.size() > 0) {
					if(firstLoop != null) {
						firstLoop.add(edge);
						Iterator<GraphEdge> it3 = otherPath.iterator();
						while(it3.hasNext()) {
							final GraphEdge loopEdge = it3.next();
							firstLoop.add(loopEdge);
						}
					}
					return GraphAnalyser.ContextStatus.Ambiguous;
				}
			}
			
			// Checks run in a fixed order: Cartesian product, then ambiguity, then neutral joins;
			// a context with several problems reports only the first.
			if(anyNeutralJoinInsideIAG(context, iag))
				return GraphAnalyser.ContextStatus.Incomplete;
		
		} catch (GraphException e) {
			throw e;
		}
		
		return GraphAnalyser.ContextStatus.WellFormed;
	}
	
	/**
	 * True when some non-shortcut join between two distinct vertices inside the IAG is neither
	 * mandatory nor excluded in the context.
	 */
	private boolean anyNeutralJoinInsideIAG(Context context, IAGVertex iag)
	{
		Iterator<Join> it = df.getJoins().iterator();
		while(it.hasNext()) {
			Join join = it.next();
			if(join.isShortcut())
				continue;
			GraphVertex v1 = getVertexFromTable(join.getLeftTable());
			GraphVertex v2 = getVertexFromTable(join.getRightTable());
			if(v1 == v2)
				continue;
			if(!iag.containsVertex(v1) || !iag.containsVertex(v2))
				continue;
			if(context.getJoins().contains(join))
				continue;
			if(context.getExcludedJoins().contains(join))
				continue;				
			return true;
		}
		
		return false;
	}
	
	/**
	 * Unlike checkContext, all mandatory joins are used without an IAG filter, and the
	 * Cartesian-product flag is not consulted.
	 */
	public boolean isContextWithLoop(Context context)
	{
		// Collect the path binding the tables of the context
		GraphActivity contextActivity = new GraphActivity(this, context);
		ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();
		Iterator<Join> it = context.getJoins().iterator();
		while(it.hasNext()) {
			final Join j = it.next();
			GraphVertex v1 = getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = getVertexFromTable(j.getRightTable());
			GraphTools.addIfNotPresent(vertices, v1);
			GraphTools.addIfNotPresent(vertices, v2);
		}
		
		CartesianProduct cartesianProduct = new CartesianProduct();
		final ArrayList<GraphEdge> path = getFirstPath(vertices,cartesianProduct, contextActivity);
		
		
		// Check duplicated edges path 
		Iterator<GraphEdge> it2 = path.iterator();
		while(it2.hasNext()) {
			GraphEdge edge = it2.next();
			ArrayList<GraphEdge> otherPath = getAnotherPath(edge, contextActivity);
			if(otherPath != null && otherPath.size() > 0)
				return true;
		}
		
		return false;
	}

	// Auto completion of context : add minimal join's set to bind the given tables 
	public boolean completeContext(Context context, IAGVertex iag, List<Join> addedMandatory, List<Join> addedExcluded) throws GraphException
	{
		// The context itself is not changed; the joins it lacks are appended to the caller's two
		// lists.
		boolean bAddJoin = false;
		
		try {
			if(!contextCoversIag(context, iag))
				return false;
							
			GraphActivity contextActivity = new GraphActivity(this, context);
			ArrayList<GraphVertex> vertices = new ArrayList<GraphVertex>();

			// Add boundary vertices
			Iterator<GraphVertex> it = iag.boundaryVertices.iterator();
			while(it.hasNext()) {
				final GraphVertex vertex = it.next();
				vertices.add(vertex);
			} 
			
			// Get all vertices involved in the original context
			Iterator<Join> it2 = context.getJoins().iterator();
			while(it2.hasNext()) {
				final Join j = it2.next();
				GraphVertex v = getVertexFromTable(j.getLeftTable());
				if(v != null && iag.containsVertex(v))
					GraphTools.addIfNotPresent(vertices, v);
				v = getVertexFromTable(j.getRightTable());
				if(v != null && iag.containsVertex(v))
					GraphTools.addIfNotPresent(vertices, v);
			}
			
			// Get complementary edges (minimal path)
			final ArrayList<GraphEdge> path = getShortestPath(vertices, contextActivity);
			if(path == null)
				return bAddJoin;
			
			// Add all mandatory joins not present in the original context to complete the context
			Iterator<GraphEdge> it5 = path.iterator();
			while(it5.hasNext()) {				
				final GraphEdge edge = it5.next();
				Iterator<Join> it3 = edge.dfJoins.iterator();
				while(it3.hasNext()) {
					Join pathJoin = it3.next();
					// Joins on the shortest path that the context does not yet require become
					// mandatory.
					if(!this.isMandatoryJoin(context, pathJoin))  {
						addedMandatory.add(pathJoin);
						bAddJoin = true;
					}
				}				
			}
			
			// Add all excluded joins not present in the original context to complete the context
			Iterator<Join> it4 = df.getJoins().iterator();
			while(it4.hasNext()) {				
				Join dfJoin = it4.next();
				GraphVertex v1 = getVertexFromTable(dfJoin.getLeftTable());
				GraphVertex v2 = getVertexFromTable(dfJoin.getRightTable());
				if(!iag.containsVertex(v1) || !iag.containsVertex(v2))
					continue;
				// Every other join inside the IAG that is neither mandatory, newly mandatory nor
				// excluded becomes excluded, so no join inside the IAG stays neutral.
				if(!this.isMandatoryJoin(context, dfJoin) && !addedMandatory.contains(dfJoin) && !this.isExcludedJoin(context, dfJoin)) {
					addedExcluded.add(dfJoin);
					bAddJoin = true;
				}								
			}			
		} catch (GraphException e) {
			throw e;
		}
				
		return bAddJoin;
	}
	
	/**
	 * Appends to addedExcluded the deduced exclusions the context lacks; this relies on vertex
	 * types set by detectIags.
	 */
	public boolean propagateExcludedJoins(Context context, List<Join> addedExcluded) throws GraphException
	{		
		boolean bAddJoin = false;
		try {
			ArrayList<Join> propagatedExcludedJoins = getDeducedExcludedJoins(context);
			Iterator<Join> it = propagatedExcludedJoins.iterator();
			while(it.hasNext()) {
				Join join = it.next();
				if(!context.getExcludedJoins().contains(join)) {
					bAddJoin = true;
					GraphTools.addIfNotPresent(addedExcluded, join);
				}
			}
		} catch (GraphException e) {
			throw e;
		}
		
		return bAddJoin;
	}
	
	
	/**
	 * Compares by reference, unlike the List.contains checks used elsewhere in this class.
	 */
	private boolean isMandatoryJoin(Context context, Join join)
	{
		Iterator<Join> it3 = context.getJoins().iterator();
		while(it3.hasNext()) {
			Join storedJoin = it3.next();
			if(storedJoin == join)
				return true;
		}
		return false;
	}

	/**
	 * Compares by reference, like isMandatoryJoin.
	 */
	private boolean isExcludedJoin(Context context, Join join)
	{
		Iterator<Join> it3 = context.getExcludedJoins().iterator();
		while(it3.hasNext()) {
			Join storedJoin = it3.next();
			if(storedJoin == join)
				return true;
		}
		return false;
	}
	
	
	/**
	 * Returns the loop only when checkContext reports Ambiguous; any other status gives null.
	 */
	public ArrayList<GraphEdge> getFirstLoopOfContext(Context context, IAGVertex iag)
	{			
		if(!contextCoversIag(context, iag))
			return null;
		
		ArrayList<GraphEdge> loop = new ArrayList<GraphEdge>();
		if(checkContext(context, iag,loop) == GraphAnalyser.ContextStatus.Ambiguous)
			return loop;	
		
		return null;
	}
	
	/**
	 * True when any mandatory or excluded join has both ends inside the IAG.
	 */
	public boolean contextCoversIag(Context context, IAGVertex iag)
	{
		for(int n=0;n<2;n++)
		{
			List<Join> relatedJoins = n==0 ? context.getJoins() : context.getExcludedJoins();
		
			Iterator<Join> it = relatedJoins.iterator();
			while(it.hasNext()) {
				Join j = it.next();
				GraphVertex v1 = getVertexFromTable(j.getLeftTable());
				GraphVertex v2 = getVertexFromTable(j.getRightTable());
				if(iag.containsVertex(v1) && iag.containsVertex(v2))
					return true;
			}
		}
		return false;
	}
		
	/**
	 * Needs iagContexts to be built. An IAG with no related context has all its tables ignored.
	 * Otherwise a table is ignored when every related context excludes it; for example, IAG
	 * {A,B,C} where C1 and C2 both exclude B yields [B] and true.
	 */
	public boolean isAnyIgnoredTable(IAGVertex iag, List<Table> ignoredTables)
	{
		ArrayList<Context> relatedContexts = this.iagContexts.get(iag);
		if(relatedContexts == null || relatedContexts.size() == 0) {			
			// All iag tables are ignored
			if(ignoredTables != null) {
				final Iterator<GraphVertex> it1 = iag.allVertices.iterator();
				while(it1.hasNext()) {
					final GraphVertex iagVertex =  it1.next();
					ignoredTables.add(((TableVertex)iagVertex).dfTable);
				}
			}
			
			return true;
		}	
		
		boolean bAnyUreachableTable = false;
		final Iterator<GraphVertex> it = iag.allVertices.iterator();
		while(it.hasNext()) {
			final GraphVertex v = it.next();
			boolean allContextsExcludeTable = true;
			Table table = ((TableVertex)v).dfTable;
			final Iterator<Context> it2 = relatedContexts.iterator();
			while(it2.hasNext()) {
				final Context context = it2.next();
				if(!contextExcludesTable(context, table)) {
					allContextsExcludeTable = false;
					break;
				}
				
			}
			
			if(allContextsExcludeTable) {
				bAnyUreachableTable = true;
				if(ignoredTables != null)
					ignoredTables.add(table);
			}
		}
		
		return bAnyUreachableTable;
	}
	
	/**
	 * Without IAGs the path is searched over table vertices with the default activity; with IAGs
	 * it is searched over the reduced graph. IAGs on the path expand to all their tables.
	 */
	public List<Table> getConnectedTables(List<Table> sourceTables)
	{
		try {
			
			final ArrayList<Table> finalTables = new ArrayList<Table>();				
			CartesianProduct cp = new CartesianProduct();
			detectIags();
			ArrayList<GraphEdge> path = null;				
			if(iags.size() == 0) {
				ArrayList<GraphVertex> inVertices = new ArrayList<GraphVertex>();
				Iterator<Table> it = sourceTables.iterator();
				while(it.hasNext()) {
					final Table table = it.next();
					final GraphVertex vertex = getVertexFromTable(table);
					inVertices.add(vertex);
				}
				path = getFirstPath(inVertices, cp, getDefaultGraphActivity());
			}
			else {
				final ArrayList<GraphVertex> iagVertices = getCorrespondingIAGVertices(sourceTables);
				if(iagVertices == null)
					return null;
						
				path = getFirstPath(iagVertices, cp, getIagGraphActivity());
			}
				
			// With no path, as for a single source table, or with a Cartesian product, the source
			// tables are returned unchanged.
			if(path != null && path.size() > 0 && !cp.get()) 
			{				
				final Iterator<GraphEdge> it = path.iterator();
				while(it.hasNext()) {
					final GraphEdge edge =  it.next();					
					for(int n=0;n<2;n++)
					{
						GraphVertex vertex = n == 0 ? edge.leftVertex : edge.rightVertex;
						if(vertex instanceof IAGVertex) {
							IAGVertex iag = (IAGVertex)vertex;
							Iterator<GraphVertex> it2 = iag.allVertices.iterator();
							while(it2.hasNext()) {
								GraphVertex v = it2.next();
								GraphTools.addIfNotPresent(finalTables,((TableVertex)v).dfTable);
							}
						}
						else
							GraphTools.addIfNotPresent(finalTables,((TableVertex)vertex).dfTable);	
					}
				}
			} else {
				// If no path between the source tables, then return back all the source tables
				Iterator<Table> it = sourceTables.iterator();
				while(it.hasNext()) {
					final Table table = it.next();					
					finalTables.add(table);
				}			
			}

			return finalTables;
		} catch (GraphException ex) {
			throw ex;
		}
	}
	
	/**
	 * Grows a trial tree from each vertex with an outgoing directed edge and reports true on the
	 * first UnresolvedCycle. Other GraphExceptions are ignored, and orientedTrees is not touched.
	 */
	public boolean isAnyCycle(GraphActivity graphActivity)
	{
		ArrayList<GraphVertex> startVertices = new ArrayList<GraphVertex>();
		Iterator<GraphVertex> it = getVertices().iterator();
		while(it.hasNext()) {
			final GraphVertex v = it.next();
			boolean bStart = false;
			final Iterator<GraphEdge> it2 = getEdges().iterator();
			while(it2.hasNext()) {
				final GraphEdge edge = it2.next();
				if(!graphActivity.isActiveEdge(edge))
					continue;
				
				if(!(edge.orientation != GraphEdge.Orientation.OneToOne && edge.leftVertex == v)) 
					continue;
				
				bStart =  true;
				break;
			}
			
			if(bStart)
				startVertices.add(v);
		}

		Iterator<GraphVertex> it2 = startVertices.iterator();
		while(it2.hasNext()) {
			GraphVertex v = it2.next(); 
			GraphOrientedTree t = new GraphOrientedTree(v, null, null, 0);
			try {
				developOrientedTree(t, graphActivity, 0);
			} catch (GraphException ex) {
				if(ex.getError() == GraphError.UnresolvedCycle)
					return true;
			}
		}
		
		return false;		
	}
	
	
}

package com.sap.sl.changesource.query;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;
import com.sap.sl.queryspec.util.factories.MemberSelectionFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/** Replace ResultObjects which point to Level/Hierarchy by new ResultObject with MemberSelection pointing to the Hierarchy 
 * example:
 * 
 * Level1:/dim/h/l1
 * Level2:/dim/h/l2
 * =>
 * Hierarchy :/dim/h
 *  	LevelReference:select Level1
 *  	LevelReference:select Level2
 * 
 * Hierarchy:/Association/plant2country/plant2country
 * 		HIERARCHY_MEMBERS
 */
public final class MemberSelectionUpdater extends QueryHelper.AbstractBOQueriesUpdater {
	
	/**
	 * Data source in which result object identifiers are looked up as Level or Hierarchy elements.
	 */
	private final DataSource targetDataSource;

	private static void selectLevel(MemberSelection parentMS, Level l) {
		final List<SetExpression> parentSel = parentMS.getSetExpressions();
		final String levelIdentifier = l.getIdentifier();
		final SetExpression levelExp = SetExpressionFactory.createLevelMembers(levelIdentifier);
		parentSel.add(levelExp);
	}
	
	private static void selectHierarchy(MemberSelection parentMS) {
		final List<SetExpression> parentSel = parentMS.getSetExpressions();
		final SetExpression hierarchyExp = SetExpressionFactory.createHierarchyMembers();
		parentSel.add(hierarchyExp);
	}

	private static class MemberSelectionFinder {

		/** index this when a ResultObject on a hierarchy is found.
		 * For a hierarchy, any number of ResultObjects appearing in the same StructuredQuery are interchangeable
		 * (that they are or not exactly identical is not checked)
		 * map:
		 * 			Dimension --> Hierarchy
		 */
		private final Map<Dimension, Hierarchy> hierarchyByParentDimension = new HashMap<Dimension, Hierarchy>();
		
		/** Each time a ResultObject on a new hierarchy is found in the query, index the MemberSelection.
		 * The MemberSelection is built the first time a ResultObject on this hierarchy is found.
		 * map:
		 * 			Hierarchy --> MemberSelection
		 */
		private final Map<Hierarchy, MemberSelection> memberSelectionByHierarchy = new HashMap<Hierarchy, MemberSelection>();

		/** getOrAdd MemberSelection for the hierarchy of a level
		 * @param l 
		 * @return the MemberSelection or null if the hierarchy has no parent dimension
		 */
		private MemberSelection getOrAddMemberSelectionOrNull(Level l) {
			final Hierarchy h = l.getHierarchy();
			return getOrAddMemberSelectionOrNull(h);
		}

		/** getOrAdd MemberSelection for hierarchy
		 * @param hierarchy 
		 * @return the MemberSelection or null if the hierarchy has no parent dimension
		 */
		private MemberSelection getOrAddMemberSelectionOrNull(Hierarchy hierarchy) {
			// A hierarchy outside any dimension gets no member selection, and the caller then
			// tries the next kind or keeps the original result object.
			final Dimension dimC = EObjects.findParent(Dimension.class, hierarchy);
			if (dimC == null) {
				return null;
			}
			// Only one hierarchy per dimension is allowed in a query; putting the same hierarchy
			// again returns it and keeps the existing member selection.
			final Hierarchy old_hierarchy = hierarchyByParentDimension.put(dimC, hierarchy);
			if (old_hierarchy != null && old_hierarchy != hierarchy) {
				// FIXME update this in case users use hierarchy/levels in different ways ??
				ChangeSourceException.failwith("cannot use different hierarchies of dimension '%s': '%s' & '%s'", dimC.getName(), old_hierarchy.getName(), hierarchy.getName());
			}
			// obtain the parent result object with a memberSelection on same master hierarchy
			if (old_hierarchy == null) {
				// create a new member selection on hierarchy
				final MemberSelection targetMS = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());
				// Created only on the first sighting of this hierarchy, so all its levels append
				// to one member selection.
				memberSelectionByHierarchy.put(hierarchy, targetMS);
				// create a new parent result object on hierarchy
				final ResultObject parent = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
				// Attaching the selection makes the new result object its parent, which is how
				// callers find it back through findParent.
				parent.setMemberSelection(targetMS);
			}
			// For a repeat hierarchy this returns the selection built on the first call; a put
			// returning the same hierarchy skips creation.
			return memberSelectionByHierarchy.get(hierarchy);
		}
	}

	/** return the result object that can be shared with other on same master hierarchy
	 * @param targetRO
	 * @param targetDS
	 * @param memAndRoFinder
	 * @return
	 */
	private static ResultObject sharedResultObject(ResultObject targetRO, DataSource targetDS, MemberSelectionFinder memAndRoFinder) {
		// Tried as a Level first, then as a Hierarchy; anything else, such as a measure, is kept
		// unchanged.
		final String targetId = targetRO.getIdentifier();
		// sub-method 1 : resultObject on LevelReference
		{
			final ResultObject retRO = levelResultObjectOrNull(targetDS, targetId, memAndRoFinder);
			if (retRO != null) {
				return retRO;
			}
		}
		// sub-method 2 : resultObject on Hierarchy
		{
			final ResultObject retRO = hierarchyResultObjectOrNull(targetDS, targetId, memAndRoFinder);
			if (retRO != null) {
				return retRO;
			}
		}
		// sub-method 3 : resultObject is simple DSE, such as measure
		return targetRO;
	}

	/** factorized method: creates the new Result Object, starting from a Level
	 * @param targetDS
	 * @param targetId
	 * @return a ResultObject or null if input argument not a level
	 */
	private static ResultObject levelResultObjectOrNull(DataSource targetDS, String targetId, MemberSelectionFinder memAndRoFinder) {
		// sub-method 1 : resultObject on LevelReference
		final Level l = DataSourceHelpers.getDataSourceElementAndCastOrNull(Level.class, targetDS, targetId);
		if (l == null) {
			return null;
		}
		final MemberSelection targetMS = memAndRoFinder.getOrAddMemberSelectionOrNull(l);
		if (targetMS == null) {
			return null;
		}
		// must create a new ResultObject on master hierarchy
		selectLevel(targetMS, l);
		// now return the RO that was selected
		return EObjects.findParent(ResultObject.class, targetMS);
	}
	
	/** factorized method: creates the new Result Object, starting from a Hierarchy
	 * @param targetDS
	 * @param targetId
	 * @return a ResultObject or null if input argument not a hierarchy
	 */
	private static ResultObject hierarchyResultObjectOrNull(DataSource targetDS, String targetId, MemberSelectionFinder memAndRoFinder) {
		// sub-method 2 : resultObject on Hierarchy
		final Hierarchy hierarchy = DataSourceHelpers.getDataSourceElementAndCastOrNull(Hierarchy.class, targetDS, targetId);
		if (hierarchy == null) {
			return null;
		}
		final MemberSelection targetMS = memAndRoFinder.getOrAddMemberSelectionOrNull(hierarchy);
		if (targetMS == null) {
			return null;
		}
		// must create a new ResultObject on master hierarchy
		selectHierarchy(targetMS);
		// now return the RO that was selected
		return EObjects.findParent(ResultObject.class, targetMS);
	}

	/**
	 * Keeps first-seen order and drops duplicates, so shared hierarchy result objects appear once
	 * at the position of their first level.
	 */
	private static final class UniqueList<T extends EObject> implements Iterable<T> {
		final Set<T> set = new LinkedHashSet<T>();
		final Collection<T> unmodifiable = Collections.unmodifiableSet(set);

		void addIfAbsent(T t) {
			if (!set.contains(t)) {
				set.add(t);
			}
		}

		@Override
		public Iterator<T> iterator() {
			return unmodifiable().iterator();
		}

		public Collection<T> unmodifiable() {
			return unmodifiable;
		}
	}
	
	/** Replace ResultObjects which point to Level/Hierarchy by new ResultObject with MemberSelection pointing to the Hierarchy 
	 * @param boQuery
	 * @param targetDataSource
	 */
	private static void updateBOQuery(BOQuery boQuery, DataSource targetDataSource) {
		final List<ResultObject> ros = boQuery.getResultObjects();
		final UniqueList<ResultObject> targetROs = new UniqueList<ResultObject>();
		final MemberSelectionFinder memAndRoFinder = new MemberSelectionFinder();
		// One finder per BOQuery: hierarchies are shared only within a single query, never across
		// queries.
		for (ResultObject sro : ros) {
			final ResultObject tro = sharedResultObject(sro, targetDataSource, memAndRoFinder);
			targetROs.addIfAbsent(tro);
		}
		// Rebuilt only after the loop, since the loop iterates over this same list.
		ros.clear();
		ros.addAll(targetROs.unmodifiable());
	}

	private MemberSelectionUpdater(DataSource targetDataSource_) {
		this.targetDataSource = targetDataSource_;
	}

	@Override
	protected void updateBOQuery(BOQuery boQuery) {
		updateBOQuery(boQuery, targetDataSource);
	}
	
	/**
	 * Rewrites every BOQuery of the query spec in place.
	 */
	public static void update(DataSource targetDataSource, QuerySpec targetQS) {
		// do the huge work on boQuery containing ro
		final MemberSelectionUpdater  updater = new MemberSelectionUpdater(targetDataSource);
		updater.updateBOQueries(targetQS);
	}
}

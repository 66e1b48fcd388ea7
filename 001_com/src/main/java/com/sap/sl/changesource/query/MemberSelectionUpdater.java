/*
 * Rewrites the result objects of each BOQuery against a target DataSource. Result objects that
 * name a level or a hierarchy of a dimension are replaced by one result object per hierarchy,
 * whose MemberSelection lists the chosen levels or the whole hierarchy. update passes the query
 * spec to the inherited updateBOQueries, and the overridden updateBOQuery applies the rewrite to
 * one BOQuery, using a fresh finder so nothing is shared across queries. Other result objects are
 * kept, and duplicates are dropped while first-seen order is kept. If one dimension is reached
 * through two different hierarchies, an IllegalArgumentException is thrown.
 */
package com.sap.sl.changesource.query;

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

public final class MemberSelectionUpdater extends QueryHelper.AbstractBOQueriesUpdater {
	private final DataSource targetDataSource;
	
	/**
	 * Appends one level-members expression per call, keyed by the level's identifier, so each
	 * level result object adds its own entry.
	 */
	private static void selectLevel(MemberSelection memberSelection, Level level) {
		String levelIdentifier = level.getIdentifier();
		List<SetExpression> setExpressions = memberSelection.getSetExpressions();
		SetExpression setExpression = SetExpressionFactory.createLevelMembers(levelIdentifier);
		setExpressions.add(setExpression);
	}
	
	/**
	 * The expression takes no identifier and selects all members of the hierarchy that the
	 * MemberSelection already names.
	 */
	private static void selectHierarchy(MemberSelection memberSelection, Hierarchy hierarchy) {
		List<SetExpression> setExpressions = memberSelection.getSetExpressions();
		SetExpression setExpression = SetExpressionFactory.createHierarchyMembers();
		setExpressions.add(setExpression);
	}

	/**
	 * Lives for one BOQuery and remembers which hierarchy each dimension uses and which generated
	 * MemberSelection belongs to each hierarchy.
	 */
	private static class MemberSelectionFinder {
		private final Map<Dimension, Hierarchy> hierarchyByParentDimension = new HashMap<Dimension, Hierarchy>();
		private final Map<Hierarchy, MemberSelection> memberSelectionByHierarchy = new HashMap<Hierarchy, MemberSelection>();
		
		//Result:
		//	hierarchy's parent dimension may have no hierarchy in case of sub-attribute
		//	a hierarchy may have all or none of its level selected by the same generated MemberSelection
		private MemberSelection getOrAddMemberSelection(Level level) {
			Hierarchy hierarchy = level.getHierarchy();
			return getOrAddMemberSelection(hierarchy);
		}
		private MemberSelection getOrAddMemberSelection(Hierarchy hierarchy) {
			Dimension parentDimension = EObjects.findParent(Dimension.class, hierarchy);
			//parentDimension for sub-attribute is null
			if(parentDimension == null)
				return null;

			//each dimension can hold only one hierarchy among those found as hierarchyByParentDimension values
			//	-> if ever violated, just check if entry exists already and for a different hierarchy
			Hierarchy previousHierarchy = hierarchyByParentDimension.put(parentDimension, hierarchy);
			// put runs before this check, so the map already holds the conflicting hierarchy when
			// the exception is thrown.
			if(previousHierarchy != null && previousHierarchy != hierarchy)
				throw new IllegalArgumentException(String.format("cannot use different hierarchies of dimension '%s': '%s' & '%s'", parentDimension.getName(), previousHierarchy.getName(), hierarchy.getName()));
			
			// Only the first sighting of a hierarchy creates its selection. For example, levels
			// Year and Month of hierarchy H both get H's single MemberSelection, and each adds its
			// level expression to it.
			if(previousHierarchy == null) {
				MemberSelection memberSelection = MemberSelectionFactory.createMemberSelection(hierarchy.getIdentifier());
				memberSelectionByHierarchy.put(hierarchy, memberSelection);
				
				//wrap the new MemberSelection in a ResultObject for the hierarchy
				ResultObject parentResultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());
				// The new ResultObject is not stored in any map; callers reach it later through
				// EObjects.findParent on the MemberSelection.
				parentResultObject.setMemberSelection(memberSelection);
			}
			return memberSelectionByHierarchy.get(hierarchy);
		}
	}
	
	/**
	 * Tries a level first, then a hierarchy. If neither applies, including the sub-attribute case,
	 * the original ResultObject is returned unchanged.
	 */
	private static ResultObject sharedResultObject(ResultObject resultObject, DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		String identifier = resultObject.getIdentifier();
		
		ResultObject levelResultObject = levelResultObject(identifier, targetDataSource, memberSelectionFinder);
		if(levelResultObject != null)
			return levelResultObject;
		
		ResultObject hierarchyResultObject = hierarchyResultObject(identifier, targetDataSource, memberSelectionFinder);
		if(hierarchyResultObject != null)
			return hierarchyResultObject;

		return resultObject;
	}
	
	private static ResultObject levelResultObject(String identifier, DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		//not throwing for unexpected cast
		Level level = DataSourceHelpers.findDataSourceElement(Level.class, identifier, targetDataSource);
		// A null result makes sharedResultObject try Hierarchy next.
		if(level == null) return null;
		
		MemberSelection memberSelection = memberSelectionFinder.getOrAddMemberSelection(level);
		if(memberSelection == null) return null;
			
		selectLevel(memberSelection, level);
		
		return EObjects.findParent(ResultObject.class, memberSelection);
	}
	
	private static ResultObject hierarchyResultObject(String identifier, DataSource targetDataSource, MemberSelectionFinder memberSelectionFinder) {
		//not throwing for unexpected cast
		Hierarchy hierarchy = DataSourceHelpers.findDataSourceElement(Hierarchy.class, identifier, targetDataSource);
		if(hierarchy == null) return null;
		
		MemberSelection memberSelection = memberSelectionFinder.getOrAddMemberSelection(hierarchy);
		if(memberSelection == null) return null;
			
		selectHierarchy(memberSelection, hierarchy);
		
		return EObjects.findParent(ResultObject.class, memberSelection);
	}
	
	/**
	 * Set-backed list: iteration follows first insertion, and a repeated entry is ignored.
	 */
	private static final class UniqueList<T extends EObject> implements Iterable<T> {
		final Set<T> set = new LinkedHashSet<T>();
		final Collection<T> unmodifiable = Collections.unmodifiableSet(set);
		
		void addIfAbsent(T entry) {
			if(!set.contains(entry))
				set.add(entry);
		}
		
		@Override public Iterator<T> iterator() { return unmodifiable().iterator(); }
		
		public Collection<T> unmodifiable() { return unmodifiable; }
	}
	
	private static void updateBOQuery(BOQuery boQuery, DataSource targetDataSource) {
		//rebuild boQuery's ResultObjects list:
		//	remove duplicate to avoid multiple ResultObjects to the same BusinessObject
		//	share the same MemberSelection for all ResultObjects referencing the same parent hierarchy of dimension
		List<ResultObject> resultObjects = boQuery.getResultObjects();
		UniqueList<ResultObject> uniqueResultObjects = new UniqueList<ResultObject>();
		MemberSelectionFinder memberSelectionFinder = new MemberSelectionFinder();
		for(ResultObject resultObject : resultObjects) {
			// Every level of one hierarchy returns the same ResultObject, so the unique list keeps
			// it only once.
			ResultObject updatedResultObject = sharedResultObject(resultObject, targetDataSource, memberSelectionFinder);
			uniqueResultObjects.addIfAbsent(updatedResultObject);
		}
		// The live list is cleared only after all replacements were collected, then refilled in
		// first-seen order.
		resultObjects.clear();
		resultObjects.addAll(uniqueResultObjects.unmodifiable());
	}
	
	MemberSelectionUpdater(DataSource targetDataSource) {
		this.targetDataSource = targetDataSource;
	}
	
	@Override protected void updateBOQuery(BOQuery boQuery) { updateBOQuery(boQuery, targetDataSource); }
	
	/**
	 * Entry point: a new updater for each call binds the target DataSource used by every BOQuery
	 * update.
	 */
	public static void update(DataSource targetDataSource, QuerySpec targetQS) {
		MemberSelectionUpdater visitor = new MemberSelectionUpdater(targetDataSource);
		visitor.updateBOQueries(targetQS);
	}
}

/*
 * Walks the query spec elements that carry data source identifiers and hands each identifier
 * attribute to a visitor, and supplies one such visitor that rewrites legacy identifiers from a
 * map. Each overridden visitX method asks a per-type factory for an Id.Visitor. visitIds then
 * brackets that element's Id descriptors with visitBefore and visitAfter, and each descriptor's
 * accept picks visitIdOne, visitIdName or visitIdMany. The default visitor forwards those calls to
 * the protected visitEObject hooks, so a subclass normally overrides hooks rather than visitors.
 * LegacyIdsQuerySpecPatch overrides the three typed hooks to replace mapped ids, and for named ids
 * the name, with values read from a data source element.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.core.emf.util.EAttributes;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.UniversePromptOperand;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Each visitX override handles only its element's identifier attributes and then returns STOP();
 * what that result means for the surrounding walk is decided by the superclass.
 */
public abstract class QuerySpecIdVisitor extends QuerySpecReferringToDataSourceElementsVisitor
{
	/**
	 * Describes one identifier attribute of an EObject; accept gives double dispatch to the
	 * visitor method that matches the concrete descriptor kind.
	 */
	public interface Id
	{
		/**
		 * Callbacks for one element: visitBefore once, then one typed call per descriptor, then
		 * visitAfter. The typed methods fall back along IdName -> IdOne -> Id and IdMany -> Id, so
		 * a subclass only overrides the most general level it needs.
		 */
		public static abstract class Visitor<EOBJECT extends EObject>
		{
			public void visitBefore(EOBJECT x){}
			
			public void visitAfter(EOBJECT x){}
			
			public abstract void visitId(Id id, EOBJECT x);
			
			public void visitIdOne(IdOne id, EOBJECT x) {
				visitId((Id)id, x);
			}
			
			public void visitIdName(IdName id, EOBJECT x) {
				visitIdOne((IdOne)id, x);
			}

			public void visitIdMany(IdMany id, EOBJECT x) {
				visitId((Id)id, x);
			}
		}

		<EOBJECT extends EObject> void accept(Visitor<? super EOBJECT> visitor, EOBJECT x);
		/**
		 * Returns the attribute's current value or values for x as strings and does not modify x.
		 */
		Iterable<String> collectIds(EObject x);
	}
	
	/**
	 * Descriptor for a single-valued String attribute; reading and writing come from
	 * EAttributes.One.
	 */
	public static class IdOne extends EAttributes.One<String> implements Id
	{
		IdOne(EAttribute id){
			super(String.class,id);
		}
		
		public static IdOne of(EAttribute id){
			return new IdOne(id);
		}

		@Override
		public <EOBJECT extends EObject> void accept(Visitor<? super EOBJECT> visitor, EOBJECT x)
		{
			visitor.visitIdOne(this, x);
		}
		
		@Override
		public final Iterable<String> collectIds(EObject x){
			String currentValue = get(x);
			// A null attribute value yields an empty iterable rather than a singleton holding
			// null.
			return currentValue == null ? Collections.<String>emptyList() : Collections.singletonList(currentValue);
		}
	}
	
	/**
	 * Wraps a name attribute but is not an Id, so it is never dispatched on its own and is reached
	 * only through IdName.getName.
	 */
	public final static class NameOne extends EAttributes.One<String>
	{
		NameOne(EAttribute name)
		{
			super(String.class, name);
		}
		
		public static NameOne of(EAttribute name)
		{
			return new NameOne(name);
		}
	}
	
	/**
	 * Single-valued identifier whose element also stores a display name, letting a visitor update
	 * both together.
	 */
	public final static class IdName extends IdOne
	{
		private final NameOne name;
		
		IdName(EAttribute id, EAttribute name) 
		{
			super(id);
			this.name = NameOne.of(name);
		}
		
		public static IdName of(EAttribute id, EAttribute name){
			return new IdName(id, name);
		}
		
		public final NameOne getName()
		{
			return name;
		}

		@Override
		public <EOBJECT extends EObject> void accept(Visitor<? super EOBJECT> visitor, EOBJECT x)
		{
			// Overridden so named ids reach visitIdName; without it they would dispatch as plain
			// IdOne and their name attribute would never be seen.
			visitor.visitIdName(this, x);
		}
	}
	
	/**
	 * Descriptor for a multi-valued String attribute read as an EList.
	 */
	public final static class IdMany extends EAttributes.Many<String> implements Id
	{
		IdMany(EAttribute id){
			super(String.class,id);
		}

		public static IdMany of(EAttribute id){
			return new IdMany(id);
		}

		@Override
		public <EOBJECT extends EObject> void accept(Visitor<? super EOBJECT> visitor, EOBJECT x)
		{
			visitor.visitIdMany(this, x);
		}

		@Override
		public final Iterable<String> collectIds(EObject x){			
			EList<String> currentValues = get(x); 
			// Returns a read-only view, so callers cannot change the list through it but do see
			// later changes made to x.
			return Collections.unmodifiableCollection(currentValues);
		}
	}
	
	private <EOBJECT extends EObject> void visitId(Id.Visitor<? super EOBJECT> visitor, EOBJECT x, Id id){
		id.accept(visitor, x);
	}
	
	/**
	 * Call order is fixed: before-hook, then the descriptors in argument order, then after-hook,
	 * all with the same visitor and element.
	 */
	private <EOBJECT extends EObject> void visitIds(Id.Visitor<? super EOBJECT> visitor, EOBJECT x, Id... ids){
		visitor.visitBefore(x);
		for(Id id : ids){
			visitId(visitor, x, id);
		}
		visitor.visitAfter(x);
	}
	
	/**
	 * Created once during construction; the adapter only forwards to the hooks when called, so
	 * subclass hook overrides still take effect.
	 */
	private final Id.Visitor<EObject> visitorEObject = makeVisitorEObject();
	
	protected final Id.Visitor<EObject> makeVisitorEObject()
	{
		// Adapter from Id.Visitor callbacks to this instance's protected hooks; every typed method
		// is overridden so dispatch goes straight to the matching hook, where the same fallback
		// chain is repeated.
		return new Id.Visitor<EObject>() {

			@Override
			public void visitBefore(EObject x)
			{
				visitEObjectBefore(x);
			}

			@Override
			public void visitAfter(EObject x)
			{
				visitEObjectAfter(x);
			}
			
			@Override
			public void visitId(Id id, EObject x)
			{
				visitEObjectId(x,id);
			}
			
			@Override
			public void visitIdOne(IdOne id, EObject x) 
			{				
				visitEObjectIdOne(x,id);
			}
			
			@Override
			public void visitIdName(IdName id, EObject x) 
			{
				visitEObjectIdName(x,id);
			}

			@Override
			public void visitIdMany(IdMany id, EObject x) 
			{
				visitEObjectIdMany(x,id);
			}
		};
	}
	
	/**
	 * Hooks default to no-ops; the typed ones chain IdName -> IdOne -> Id and IdMany -> Id, like
	 * Id.Visitor.
	 */
	protected void visitEObjectBefore(EObject x){}
	
	protected void visitEObjectAfter(EObject x){}
	
	protected void visitEObjectId(EObject x, Id id){}
	
	protected void visitEObjectIdOne(EObject x, IdOne id){
		visitEObjectId(x, id);
	}
	
	protected void visitEObjectIdName(EObject x, IdName id){
		visitEObjectIdOne(x, id);
	}

	protected void visitEObjectIdMany(EObject x, IdMany id){
		visitEObjectId(x, id);
	}
	
	/**
	 * Every per-type factory below defaults to this method, so overriding it swaps the visitor for
	 * all element types at once, while the typed factories allow replacing it for one type.
	 */
	protected Id.Visitor<? super EObject> visitorEObject(EObject objectToVisit){
		return visitorEObject;
	}
	
	protected Id.Visitor<? super QueryObject> visitorQueryObject(QueryObject objectToVisitAsQueryObject){
		return visitorEObject(objectToVisitAsQueryObject);
	}
	@Override
	protected Object visitQueryObject(QueryObject x) {
		Id.Visitor<? super QueryObject> visitor = visitorQueryObject(x);
		// The IdName descriptor makes the visitor see the identifier together with its name
		// attribute.
		visitIds(visitor, x, QuerySpecIds.QueryObject_identifier);
		return STOP();
	}
	
	protected Id.Visitor<? super Condition> visitorCondition(Condition objectToVisitAsCondition){
		return visitorEObject(objectToVisitAsCondition);
	}
	@Override
	protected Object visitCondition(Condition x) {
		Id.Visitor<? super Condition> visitor = visitorCondition(x);
		visitIds(visitor, x, QuerySpecIds.Condition_itemIdentifier);
		return STOP();
	}
	
	
	protected Id.Visitor<? super ObjectOperand> visitorObjectOperand(ObjectOperand objectToVisitAsObjectOperand){
		return visitorEObject(objectToVisitAsObjectOperand);
	}
	@Override
	protected Object visitObjectOperand(ObjectOperand x) {
		Id.Visitor<? super ObjectOperand> visitor = visitorObjectOperand(x);
		visitIds(visitor, x, QuerySpecIds.ObjectOperand_objectIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super AnalyticalFunction> visitorAnalyticalFunction(AnalyticalFunction objectToVisitAsAnalyticalFunction){
		return visitorEObject(objectToVisitAsAnalyticalFunction);
	}
	@Override
	protected Object visitAnalyticalFunction(AnalyticalFunction x) {
		Id.Visitor<? super AnalyticalFunction> visitor = visitorAnalyticalFunction(x);
		// The single order-by id is visited first, then the partition-by id list, inside one
		// before/after bracket.
		visitIds(visitor, x, QuerySpecIds.AnalyticalFunction_orderByIdentifier, 
				QuerySpecIds.AnalyticalFunction_partitionByIdentifiers);
		return STOP();
	}
	
	protected Id.Visitor<? super CalculatedMemberSetExpression> visitorCalculatedMemberSetExpression(CalculatedMemberSetExpression objectToVisitAsCalculatedMemberSetExpression){
		return visitorEObject(objectToVisitAsCalculatedMemberSetExpression);
	}
	@Override
	protected Object visitCalculatedMemberSetExpression(CalculatedMemberSetExpression x) {
		Id.Visitor<? super CalculatedMemberSetExpression> visitor = visitorCalculatedMemberSetExpression(x);
		visitIds(visitor, x, QuerySpecIds.CalculatedMemberSetExpression_calculatedMemberIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super LevelSetExpression> visitorLevelSetExpression(LevelSetExpression objectToVisitAsLevelSetExpression){
		return visitorEObject(objectToVisitAsLevelSetExpression);
	}
	@Override
	protected Object visitLevelSetExpression(LevelSetExpression x) {
		Id.Visitor<? super LevelSetExpression> visitor = visitorLevelSetExpression(x);
		visitIds(visitor, x, QuerySpecIds.LevelSetExpression_levelIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super MemberSetExpression> visitorMemberSetExpression(MemberSetExpression objectToVisitAsMemberSetExpression){
		return visitorEObject(objectToVisitAsMemberSetExpression);
	}

	/**
	 * Returns defaultValue unless the property text equals the opposite boolean text, ignoring
	 * case. With defaultValue false, an unset property (null) or "yes" gives false and "TRUE"
	 * gives true; with defaultValue true, only "false" in any case gives false.
	 */
	private static boolean getProperty(String propertyName, boolean defaultValue)
	{
		String propText = System.getProperty(propertyName);
		String notDefaultText = Boolean.toString(!defaultValue);
		boolean propIsDefault = !notDefaultText.equalsIgnoreCase(propText); 
		return defaultValue ? propIsDefault : !propIsDefault;
	}
	
	// Off unless the system property is set to "true"
	private static final boolean CHANGESOURCE_MemberSetExpression_levelIdentifier = getProperty("changesource.MemberSetExpression.levelIdentifier", false);

	@Override
	protected Object visitMemberSetExpression(MemberSetExpression x) {
		// Read once when the class loads, so changing the property later has no effect; while off,
		// a MemberSetExpression's level identifier is neither visited nor patched and no
		// before/after hooks run for it.
		if(CHANGESOURCE_MemberSetExpression_levelIdentifier)
		{
			// Logged once for every MemberSetExpression visited while the flag is on.
			TraceLog.Warning("ChangeSourceHelper.using MemberSetExpression.levelIdentifier");
			Id.Visitor<? super MemberSetExpression> visitor = visitorMemberSetExpression(x);
			visitIds(visitor, x, QuerySpecIds.MemberSetExpression_levelIdentifier);
		}		
		return STOP();
	}
	
	protected Id.Visitor<? super BOSubQuery> visitorBOSubQuery(BOSubQuery objectToVisitAsBOSubQuery){
		return visitorEObject(objectToVisitAsBOSubQuery);
	}
	@Override
	protected Object visitBOSubQuery(BOSubQuery x) {
		Id.Visitor<? super BOSubQuery> visitor = visitorBOSubQuery(x);
		// Both descriptors are IdMany, so each list is handled as a whole by visitIdMany.
		visitIds(visitor, x, QuerySpecIds.BOSubQuery_aggregationLevels, QuerySpecIds.BOSubQuery_correlatedAxis);
		return STOP();
	}

	protected Id.Visitor<? super NamedSetSetExpression> visitorNamedSetSetExpression(NamedSetSetExpression objectToVisitAsNamedSetSetExpression){
		return visitorEObject(objectToVisitAsNamedSetSetExpression);
	}
	@Override
	protected Object visitNamedSetSetExpression(NamedSetSetExpression x) {
		Id.Visitor<? super NamedSetSetExpression> visitor = visitorNamedSetSetExpression(x);
		visitIds(visitor, x, QuerySpecIds.NamedSetSetExpression_namedSetIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super MemberSelection> visitorMemberSelection(MemberSelection objectToVisitAsMemberSelection){
		return visitorEObject(objectToVisitAsMemberSelection);
	}
	@Override
	protected Object visitMemberSelection(MemberSelection x) {
		Id.Visitor<? super MemberSelection> visitor = visitorMemberSelection(x);
		visitIds(visitor, x, QuerySpecIds.MemberSelection_dimensionIdentifier, QuerySpecIds.MemberSelection_hierarchyIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super GroupingSet> visitorGroupingSet(GroupingSet objectToVisitAsGroupingSet){
		return visitorEObject(objectToVisitAsGroupingSet);
	}
	@Override
	protected Object visitGroupingSet(GroupingSet x) {
		Id.Visitor<? super GroupingSet> visitor = visitorGroupingSet(x);
		visitIds(visitor, x, QuerySpecIds.GroupingSet_groupByObjectsIdentifiers, QuerySpecIds.GroupingSet_measuresIdentifiers);
		return STOP();
	}
	
	protected Id.Visitor<? super UniversePromptOperand> visitorUniversePromptOperand(UniversePromptOperand objectToVisitAsUniversePromptOperand){
		return visitorEObject(objectToVisitAsUniversePromptOperand);
	}
	@Override
	protected Object visitUniversePromptOperand(UniversePromptOperand x) {
		Id.Visitor<? super UniversePromptOperand> visitor = visitorUniversePromptOperand(x);
		visitIds(visitor, x, QuerySpecIds.UniversePromptOperand_promptIdentifier);
		return STOP();
	}
	
	protected Id.Visitor<? super QueryPromptOperand> visitorQueryPromptOperand(QueryPromptOperand objectToVisitAsQueryPromptOperand){
		return visitorEObject(objectToVisitAsQueryPromptOperand);
	}
	@Override
	protected Object visitQueryPromptOperand(QueryPromptOperand x) {
		Id.Visitor<? super QueryPromptOperand> visitor = visitorQueryPromptOperand(x);
		visitIds(visitor, x, QuerySpecIds.QueryPromptOperand_lovIdentifier);
		return STOP();
	}
	
	/**
	 * Rewrites legacy identifiers in query specs in place: each id found as a key in patchedIdsMap
	 * is replaced by the identifier of the data source element looked up with the mapped value. An
	 * instance serves one patch call and is created only by the static patch methods.
	 */
	public static final class LegacyIdsQuerySpecPatch extends QuerySpecIdVisitor
	{
		// The source of the patched ids
		private final DataSource dataSource;

		// Legacy Id to Patched Id map
		private final Map<String, String> patchedIdsMap;
		
		/**
		 * Distinct legacy ids patched across all specs; a set, so an id patched in several specs
		 * or places counts once.
		 */
		private final Set<String> allQSLegacyIds = new TreeSet<String>();
		
		/**
		 * Non-null only while patchQuerySpec runs; heraldPatch adds to it, so the patch hooks rely
		 * on being reached from inside that window.
		 */
		private Set<String> currentQSLegacyIds = null;
		
		private LegacyIdsQuerySpecPatch(DataSource dataSource, Map<String, String> patchedIdsMap) 
		{
			this.dataSource = dataSource;
			this.patchedIdsMap = patchedIdsMap;
		}
		
		public static void patch(Map<String, String> patchedIdsMap, DataSource dataSource, QuerySpec...querySpecs)
		{
			patch(patchedIdsMap,dataSource,Arrays.asList(querySpecs));
		}
		
		/**
		 * Patches the specs in iteration order with one shared instance, so the reported total
		 * counts distinct legacy ids over all of them.
		 */
		public static void patch(Map<String, String> patchedIdsMap, DataSource dataSource, Iterable<QuerySpec> querySpecs)
		{
			new LegacyIdsQuerySpecPatch(dataSource, patchedIdsMap).patchQuerySpecs(querySpecs);
		}
		
		private void patchQuerySpecs(Iterable<QuerySpec> querySpecs)
		{
			Scope.Scoper scope = TraceLog.M.scope("QuerySpecIdVisitor.LegacyIdsQuerySpecPatch.patchQuerySpecs");
			try
			{
				for(QuerySpec querySpec : querySpecs)
				{
					patchQuerySpec(querySpec);
				}
				// Recorded only when every spec was processed without an exception; the finally
				// block closes the scope either way.
				scope.setScopeVar("NumberOfLegacyIdsPatched", allQSLegacyIds.size());
			}
			finally
			{
				scope.close();
			}
		}
		
		private void patchQuerySpec(QuerySpec querySpec)
		{
			Scope.Scoper scope = TraceLog.S.arg("QsDpId",querySpec.getDataProviderId()).arg("QsName", querySpec.getName()).scope("QuerySpecIdVisitor.LegacyIdsQuerySpecPatch.patchQuerySpec");
			try
			{
				// A fresh set per spec lets that spec's count be reported on its own before it is
				// merged into the total.
				currentQSLegacyIds = new TreeSet<String>();
				// The walk reaches the visitX overrides above and, through the default visitor,
				// this class's typed hooks.
				super.visitDescendants(querySpec);			
				allQSLegacyIds.addAll(currentQSLegacyIds);
				scope.setScopeVar("NumberOfLegacyIdsPatchedInQuerySpec", currentQSLegacyIds.size());
			}
			finally
			{
				// Reset even when patching fails, so the field is null again between specs.
				currentQSLegacyIds = null;
				scope.close();
			}
		}
		
		/**
		 * nameOrNull is null for plain IdOne descriptors. Example: legacy id 'A' maps to an
		 * element with identifier 'B' and name 'Revenue', and the stored name is 'Rev': the id
		 * becomes 'B' and the name 'Revenue'; had the stored name been 'Revenue', the name
		 * attribute would be left unwritten.
		 */
		private void patchIdOne(EObject x, IdOne id, NameOne nameOrNull)
		{
			String legacyIdOrNull = id.get(x);
			DataSourceElement dsElementOrNull = findDSElementToPatch(legacyIdOrNull);
			if(dsElementOrNull != null)
			{
				boolean hasLegacyName = nameOrNull != null;
				String legacyNameOrNull = hasLegacyName ? nameOrNull.get(x) : null;
				// Logged before the write, while the attribute still holds the legacy value.
				heraldPatch(dsElementOrNull, legacyIdOrNull, hasLegacyName, legacyNameOrNull);
				id.set(x, dsElementOrNull.getIdentifier());
				String patchedName = Objects.nonNullOrThrow(dsElementOrNull.getName());
				if(hasLegacyName && !patchedName.equals(legacyNameOrNull))
				{
					nameOrNull.set(x, patchedName);
				}
			}
		}
		
		private void patchIdMany(EObject x, IdMany id)
		{
			List<String> legacyIds = id.get(x);
			List<String> patchedIds = patchedIds(legacyIds);
			// Written back only when some entry changed; patchedIds keeps size and order, so
			// ['A','C'] with only 'A' mapped to an element identified 'B' becomes ['B','C'].
			if(!legacyIds.equals(patchedIds))
			{
				id.set(x, patchedIds);
			}
		}
		
		private List<String> patchedIds(Collection<String> legacyIds)
		{
			List<String> patchedIds = new ArrayList<String>(legacyIds.size());
			for(String legacyId : legacyIds)
			{
				patchedIds.add(patchedId(legacyId));
			}
			return patchedIds;			
		}
		
		private String patchedId(String legacyIdOrNull)
		{
			DataSourceElement dsElementOrNull = findDSElementToPatch(legacyIdOrNull);
			if(dsElementOrNull != null)
			{
				// List entries have no name attribute, so the log line carries no name part.
				heraldPatch(dsElementOrNull, legacyIdOrNull);
				return dsElementOrNull.getIdentifier();
			}
			else
			{
				return legacyIdOrNull;
			}
		}
		
		/**
		 * Returns null when the id has no mapping; when it has one, the data source lookup result
		 * is passed to nonNullOrThrow with a message naming both the legacy and the mapped id.
		 */
		private DataSourceElement findDSElementToPatch(String legacyIdOrNull)
		{
			String patchedIdOrNull = findPatchedId(legacyIdOrNull);
			if(patchedIdOrNull == null)
			{
				return null;
			}
			else
			{				
				return Objects.nonNullOrThrow(
					dataSource.getDataSourceElement(patchedIdOrNull), 
					"QuerySpecIdVisitor.LegacyIdsQuerySpecPatch.findDSElementToPatch: cannot find DS element for patched legacy id '%s'->'%s'", 
					legacyIdOrNull, patchedIdOrNull);
			}
		}
		
		private String findPatchedId(String legacyIdOrNull)
		{
			// Null and empty ids are never looked up, so they stay unchanged.
			if(legacyIdOrNull == null || legacyIdOrNull.length() == 0)
			{
				return null;
			}
			else
			{
				return patchedIdsMap.get(legacyIdOrNull);
			}
			
		}
		
		/**
		 * Records the legacy id for the counts and logs a warning that names the element's EClass,
		 * an optional name part, and the old and new ids.
		 */
		private void heraldPatch(DataSourceElement dsElement, String legacyId,boolean hasLegacyName,String legacyNameOrNull)
		{
			currentQSLegacyIds.add(legacyId);
			String patchedId = Objects.nonNullOrThrow(dsElement.getIdentifier());
			String patchedName = Objects.nonNullOrThrow(dsElement.getName());
			String prettyLegacyName = Objects.nonNullOrDefault(legacyNameOrNull, "NoName" );
			// Name part: empty when the descriptor has no name attribute, '[Rev]->[Revenue], '
			// when the name changes, '[Revenue], ' when it stays; a null legacy name is shown
			// through the 'NoName' fallback.
			String prettyNamePatch = !hasLegacyName ? "" : (
				!patchedName.equals(legacyNameOrNull) ? 					
					String.format("[%s]->[%s], ", prettyLegacyName, patchedName) : 
					String.format("[%s], ", prettyLegacyName)
			);
			TraceLog.Warning("QuerySpecIdVisitor.LegacyIdsQuerySpecPatch.patchId: patched legacy id in QS using DS: %s(%s'%s'->'%s')", 
				new Object[]{
				dsElement.eClass().getName(),
				prettyNamePatch,
				legacyId,
				patchedId});
		}
		
		private void heraldPatch(DataSourceElement dsElement, String legacyId){
			heraldPatch(dsElement, legacyId, false, null);
		}

		/**
		 * Only the three typed hooks are overridden; visitEObjectBefore, visitEObjectAfter and
		 * visitEObjectId keep their no-op defaults.
		 */
		@Override
		protected final void visitEObjectIdOne(EObject x, IdOne id)
		{
			patchIdOne(x, id, null);
		}
		
		@Override
		protected final void visitEObjectIdName(EObject x, IdName id)
		{
			patchIdOne(x, id, id.getName());
		}

		@Override
		protected final void visitEObjectIdMany(EObject x, IdMany id) 
		{
			patchIdMany(x, id);
		}
	}
}

/*
 * Visitor callbacks that read the data source identifiers held by query model elements and hand
 * each one, with the element holding it, to the abstract captureIdentifier, which subclasses
 * implement to collect or act on them. Each element type carrying identifiers has its own visit
 * method that reads the relevant getters and returns STOP, while QueryDataNode and BOQuery return
 * CONTINUE. visitDefault returns CONTINUE for an object none of whose attributes carries the
 * DataSourceObjectReference annotation and throws otherwise, so a referencing type without its own
 * visit method is not silently skipped.
 */
package com.sap.sl.queryspec.util;

import com.sap.sl.queryspec.AnalyticalFunction;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CalculatedMemberSetExpression;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.NamedSetSetExpression;
import com.sap.sl.queryspec.ObjectOperand;
import com.sap.sl.queryspec.PredefinedCondition;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryPromptOperand;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.UniversePromptOperand;

import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Visitor implementation for capturing the identifiers in different locations
 * of the query model
 */

public abstract class CaptureIdentifierVisitor extends QuerySpecDataSourceElementVisitor<Object> {

	/**
	 * Called once per identifier read, including each element of list-valued identifiers, so the
	 * same container may be passed several times in one visit.
	 */
	public abstract void captureIdentifier(String identifier, EObject containerObject);
	
	@Override
	public Object visitComparisonCondition(ComparisonCondition comparisonCondition) {
		String id = comparisonCondition.getItemIdentifier();
		captureIdentifier(id, comparisonCondition);
		return STOP;
	}

	@Override
	public Object visitCondition(Condition condition) {
		String id = condition.getItemIdentifier();
		captureIdentifier(id, condition);
		return STOP;
	}

	@Override
	public Object visitDrillsScopeObject(DrillScopeObject drillScopeObject) {
		String id = drillScopeObject.getIdentifier();
		captureIdentifier(id, drillScopeObject);
		return STOP;
	}

	@Override
	public Object visitObjectOperand(ObjectOperand objectOperand) {
		String id = objectOperand.getObjectIdentifier();
		captureIdentifier(id, objectOperand);
		return STOP;
	}

	@Override
	public Object visitPredifinedCondition(PredefinedCondition predefinedCondition) {
		String id = predefinedCondition.getItemIdentifier();
		captureIdentifier(id, predefinedCondition);
		return STOP;
	}

	@Override
	public Object visitQueryDataNode(QueryDataNode queryDataNode) {
		// QueryDataNode yields no identifier here and returns CONTINUE, as visitDefault does,
		// unlike the identifier-bearing types.
		return CONTINUE;
	}
	
	@Override
	public Object visitBOQuery(BOQuery boQuery) {
		return CONTINUE;
	}
	
	@Override
	public Object visitResultObject(ResultObject resultObject) {
		String id = resultObject.getIdentifier();
		captureIdentifier(id, resultObject);
		return STOP;
	}

	@Override
	public Object visitSortObject(SortObject sortObject) {
		String id = sortObject.getIdentifier();
		captureIdentifier(id, sortObject);
		return STOP;
	}
	
	@Override
	public Object visitAnalyticalFunction(AnalyticalFunction analyticalFunction) {
		// The order-by identifier is reported first, then each partition-by identifier in list
		// order, all with the function as container; e.g. order-by A with partitions [B, C] gives
		// three calls: A, B, C.
		String orderById = analyticalFunction.getOrderByIdentifier();
		captureIdentifier(orderById, analyticalFunction);
		List<String> partitionIdList = analyticalFunction.getPartitionByIdentifiers();
		for (int i = 0; i < partitionIdList.size(); i++) {
			String partitionId = partitionIdList.get(i);
			captureIdentifier(partitionId, analyticalFunction);
		}
		return STOP;
	}

	@Override
	public Object visitBOSubQuery(BOSubQuery subQuery) {
		// Aggregation levels are reported before correlated axes; an empty list contributes no
		// calls.
		for (String id : subQuery.getAggregationLevels()) {
			captureIdentifier(id, subQuery);
		}
		for (String id : subQuery.getCorrelatedAxis()) {
			captureIdentifier(id, subQuery);
		}
		
		return STOP;
	}

	@Override
	public Object visitCalculatedMemberSetExpression(CalculatedMemberSetExpression memberSetExpression) {
		captureIdentifier(memberSetExpression.getCalculatedMemberIdentifier(), memberSetExpression);
		return STOP;
	}

	@Override
	public Object visitGroupingSet(GroupingSet groupingSet) {
		// Group-by object identifiers come before measure identifiers, both with the grouping set
		// as container.
		for (String id : groupingSet.getGroupByObjectsIdentifiers()) {
			captureIdentifier(id, groupingSet);
		}
		for (String id : groupingSet.getMeasuresIdentifiers()) {
			captureIdentifier(id, groupingSet);
		}
		return STOP;
	}

	@Override
	public Object visitLevelSetExpression(LevelSetExpression levelSetExpression) {
		captureIdentifier(levelSetExpression.getLevelIdentifier(), levelSetExpression);
		return STOP;
	}

	@Override
	public Object visitMemberSetExpression(MemberSetExpression memberSetExpression) {
		captureIdentifier(memberSetExpression.getLevelIdentifier(), memberSetExpression);
		return STOP;
	}

	@Override
	public Object visitMemberSelection(MemberSelection memberSelection) {
		// Two calls per selection: dimension first, then hierarchy.
		captureIdentifier(memberSelection.getDimensionIdentifier(), memberSelection);
		captureIdentifier(memberSelection.getHierarchyIdentifier(), memberSelection);
		return STOP;
	}

	@Override
	public Object visitNamedSetSetExpression(NamedSetSetExpression namedSetExpression) {
		captureIdentifier(namedSetExpression.getNamedSetIdentifier(), namedSetExpression);
		return STOP;
	}

	@Override
	public Object visitUniversePromptOperand(UniversePromptOperand universePromptOperand) {
		captureIdentifier(universePromptOperand.getPromptIdentifier(), universePromptOperand);
		return STOP;
	}

	@Override
	public Object visitQueryPromptOperand(QueryPromptOperand queryPromptOperand) {
		captureIdentifier(queryPromptOperand.getLovIdentifier(), queryPromptOperand);
		return STOP;
	}
	@Override
	public Object visitDefault(EObject eobject) {
		// Checks every attribute including inherited ones; the first one annotated
		// DataSourceObjectReference throws UnsupportedOperationException naming the class, so a
		// model type that gains such references fails here until a visit method for it is added.
		for (EAttribute attribute : eobject.eClass().getEAllAttributes()) {
			EAnnotation annotation = attribute
					.getEAnnotation("DataSourceObjectReference");
			if (annotation != null) {
				throw new UnsupportedOperationException(String.format("DataSourceObjectReference annotation on %s", eobject.eClass().getName()));
			}
		}
		return CONTINUE;
	}
}

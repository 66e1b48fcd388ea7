/*
 * Translates measure comparison filters into BICS data cell conditions and applies a query's sort
 * objects to a BICS query view. translateFilterOnMeasure gets the "Key Figures" bag from the
 * shared infos map, or creates and stores it, then resolves the measure's structure member and
 * passes it to translateAsCellCondition, which adds one condition to the view.
 * translateSortObjects walks the sort objects in reverse order. It sorts row characteristics by a
 * measure's data cell, or sorts a single characteristic through requestSort. The sort path reads
 * the "Key Figures" bag and per-characteristic bags from the same map, so it expects those entries
 * to be present when it runs.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition;
import com.sap.ip.bi.bics.dataaccess.base.constants.NumberOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvSorting;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvDataCellCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.sl.parameter.AnswerValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Translates measure filters and sort objects on a BICS query view.
 */
final class UnsupportedFeatures
{
	/**
	 * Only static members exist, so instances are never needed.
	 */
	private UnsupportedFeatures()
	{
	}

	/**
	 * Translates a filter on measure.
	 * Conditions are translated in data cell conditions.
	 * 
	 * @return the key figures bag
	 */
	static DimensionalBag translateFilterOnMeasure(BICSClient bicsClient, IQueryView queryView, BusinessObject busObj, ComparisonCondition comparison,
			Map<String, DimensionalBag> infos) {
		// The cast requires the business object to be a Measure; anything else throws
		// ClassCastException.
		Measure measure = (Measure) busObj;
		// The bag is created at most once per map, and later filters and translateSortObjects
		// reuse the same stored instance.
		DimensionalBag bag = infos.get("Key Figures");
		if(bag==null){
			bag = new DimensionalBag(bicsClient, null);
			infos.put("Key Figures", bag);
		}
		IQvCharacteristic measureCharacteristic = bag.getCharacteristic();
		String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);
		// The measure is found among the members of the key figure characteristic by the unique
		// name derived from the business object.
		IInfoObjectMember measureMember = BICSHelpers.getMemberByUniqueName(measureCharacteristic, measureName);

		// The condition is added to the query view as a side effect; the bag is returned so the
		// caller can keep track of the key figures.
		translateAsCellCondition(queryView, measureMember, comparison);

		return bag;
	}

	/**
	 * Utilise a condition based on data cell
	 * @param measureMember The result measure structure member
	 */
	private static void translateAsCellCondition(IQueryView queryView, IInfoObjectMember measureMember, ComparisonCondition comparison)
	{
		IQvCondition condition = queryView.createCondition();
		// Each drill state is evaluated independently.
		condition.setDrillContext(Condition.DrillContext.EACH_INDEPENDENT);
		condition.setActive(true);
		
		// The cast assumes the measure member is a structure member of the key figure structure.
		IQvDataCell dataCell = queryView.getDataCell((IQvStructureMember) measureMember);
		
		// The array has one slot per operand. A non-constant operand leaves its slot at the
		// default 0.0, and cpt advances for every operand so positions stay aligned with the
		// operand list.
		double[] operands = new double[comparison.getOperands().size()];
		int cpt = 0;
		for(Operand operand : comparison.getOperands()){
			if(operand instanceof ConstantOperand){
				ConstantOperand constantOperand = ((ConstantOperand)operand);
				// Only the caption of the first member is parsed. For example, "12.5" gives 12.5,
				// while a non-numeric caption makes Double.valueOf throw NumberFormatException.
				String operandCaption = constantOperand.getMembers().get(0).getCaptionField().getString();
				operands[cpt] =  Double.valueOf(operandCaption);
			}
			cpt++;
		}
		
		IQvDataCellCondition cellCondition = condition.createDataCellCondition();
		cellCondition.setDataCell(dataCell);
		
		switch (comparison.getComparisonOperator())
		{
			// For the six single-operand operators, the value is set only when at least one
			// operand exists; otherwise only the operator is set.
			case EQUAL:
				cellCondition.setOperator( NumberOperator.EQUAL );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case NOT_EQUAL:
				cellCondition.setOperator( NumberOperator.NOT_EQUAL );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case GREATER:
				cellCondition.setOperator( NumberOperator.GREATER_THAN );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case GREATER_OR_EQUAL:
				cellCondition.setOperator( NumberOperator.GREATER_EQUAL );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case LESS:
				cellCondition.setOperator( NumberOperator.LESS_THAN );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case LESS_OR_EQUAL:
				cellCondition.setOperator( NumberOperator.LESS_EQUAL );
				// single operand
				if( operands.length > 0 ) {
					cellCondition.setValue( operands[0] );
				}
				break;

			case BETWEEN:
				// The interval needs two operands, for example 10 and 20 giving setIntervall(10.0,
				// 20.0); with fewer operands only the operator is set.
				cellCondition.setOperator( NumberOperator.BETWEEN );
				// double operand
				if( operands.length > 1 ) {
					cellCondition.setIntervall( operands[0], operands[1] );
				}
				break;

			case NOT_BETWEEN:
				cellCondition.setOperator( NumberOperator.NOT_BETWEEN );
				// double operand
				if( operands.length > 1 ) {
					cellCondition.setIntervall( operands[0], operands[1] );
				}
				break;

			case IS_NULL:
				// IS_NULL compares against no value, so none is set.
				cellCondition.setOperator( NumberOperator.IS_NULL );
				// no operand
				break;

			// Each operand gets its own EQUAL cell condition on the same data cell. For operands
			// [1, 2, 3], the conditions for 1 and 2 are added inside the loop and the one for 3 is
			// added after the switch. With no operands, the unconfigured cell condition is still
			// added.
			case IN_LIST:
				for(int i = 0; i < operands.length; i++) {
					cellCondition.setOperator( NumberOperator.EQUAL );
					cellCondition.setValue( operands[i] );	
					
					// the last cell condition is added with the condition below
					if(i < operands.length - 1) {
						condition.getDataCellConditions().add(cellCondition);
						cellCondition = condition.createDataCellCondition();
						cellCondition.setDataCell(dataCell);
					}
				}
				break;

			case NOT_IN_LIST:
				// This mirrors IN_LIST, using NOT_EQUAL for each operand.
				for(int i = 0; i < operands.length; i++) {
					cellCondition.setOperator( NumberOperator.NOT_EQUAL );
					cellCondition.setValue( operands[i] );

					if(i < operands.length - 1) {
						condition.getDataCellConditions().add(cellCondition);
						cellCondition = condition.createDataCellCondition();
						cellCondition.setDataCell(dataCell);
					}
				}
				break;
			default :
				// A null cell condition makes the check below skip both adding it and registering
				// the condition on the view.
				cellCondition = null;
				break;
		}
		if(cellCondition != null) {
			condition.getDataCellConditions().add(cellCondition);

			//Add the condition to the query definition.
			queryView.addCondition(condition);
		}

	}

	/**
	 * Apply sort objects on the query view.
	 */
	static void translateSortObjects(IQueryView queryView, BOQuery request, QueryUniverseImpl queryUniverse, Map<String, DimensionalBag> infos)
	{
		@SuppressWarnings( "unchecked" )
		List<SortObject> response = new ArrayList<SortObject>(
				request.getSortObjects());
		/*
		 * Reverse list to respect logical order (the first sort object has
		 * the lowest priority).
		 */
		Collections.reverse(response);
		// With sort objects [A, B], B is applied first and A last.
		for (SortObject sortObject : response)
		{
			Sorting.Direction qvDirection = null;
			// Only ASCENDING and DESCENDING map to a direction; any other sort type skips the
			// object.
			switch (sortObject.getSortType()) {
			case ASCENDING:
				qvDirection = Sorting.Direction.ASCENDING;
				break;
			case DESCENDING:
				qvDirection = Sorting.Direction.DESCENDING;
				break;
			default:
				// no sorting requested
				continue;
			}
			if (qvDirection == null)
			{
				continue;
			}

			//Structure member sorting
			BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(
					queryUniverse, sortObject.getIdentifier());
			// A measure sort is applied to every row characteristic that supports result set
			// sorting, each ordered by the measure's data cell.
			if(busObj instanceof Measure){
				Measure measure = (Measure) busObj;
				// The map must already contain the "Key Figures" bag at this point.
				DimensionalBag info = infos.get("Key Figures");
				IQvCharacteristic measureCharacteristic = info.getCharacteristic();
				String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);
				IInfoObjectMember measureMember = BICSHelpers.getMemberByUniqueName(measureCharacteristic, measureName);
				
				IQvDataCell dataCell = null;
				// A member that is not a structure member yields no data cell, so the sort object
				// is skipped.
				if(measureMember instanceof IQvStructureMember){
					dataCell = queryView.getDataCell((IQvStructureMember) measureMember);
				}
				if(dataCell == null){
					continue;
				}
				for (IQvCharacteristic rowCharacteristic : queryView.getRowsAxis().getCharacteristics()) {
                    if (!rowCharacteristic.supportsResultSetSorting()) {
                        continue;
                    }
                    
                    // A characteristic with a hierarchy assigned is sorted through its hierarchy's
                    // result set sorting, otherwise through its own.
                    IQvSorting sorting = (IQvSorting) (rowCharacteristic.isHierarchyAssigned()? rowCharacteristic.getHierarchy().getResultSetSorting() :  rowCharacteristic.getResultSetSorting());
                    sorting.setDirection(qvDirection);
                    sorting.setSortByDataCell(dataCell);
					
				}
				continue;
			}
			
			//Normal sorting
			IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(queryView, busObj);
			if (!characteristic.supportsResultSetSorting())
			{
				continue;
			}

			String characteristicName = characteristic.getName();
			// Bags are keyed by characteristic name. Only characteristics that are in the result
			// objects and not stripped are sorted.
			DimensionalBag bag = infos.get(characteristicName);
			if (bag.isInResultObjects() && !bag.isStripped()) {
				requestSort(characteristic, qvDirection, busObj);
			}

			switch (sortObject.getSortType())
			{
				/* Should convert all sub-dimensions sorting here. */
				case ASCENDING :
					break;

				case DESCENDING :
					break;

				default:
					// Other sort types for dimensions are not supported.
					continue;
			}
		}
	}

	/**
	 * Sets the direction, then picks what to sort by: a presentation for attributes, and the
	 * default sort for anything else.
	 */
	private static void requestSort(IQvCharacteristic characteristic, Sorting.Direction direction, BusinessObject busObj) {
		IQvSorting sorting = (IQvSorting) (characteristic.isHierarchyAssigned()? characteristic.getHierarchy().getResultSetSorting() :  characteristic.getResultSetSorting());
		sorting.setDirection(direction);
		if(busObj instanceof Attribute){
			//TODO extract attribute
			Attribute attribute = (Attribute) busObj;
			// The OLAP expression is the dimension name, one separator character, a one-digit
			// presentation index and a technical name. For dimension "DIM" and expression
			// "DIM.2ATTR", formattedName is "2ATTR", the index is 2 and the technical name is
			// "ATTR".
			String attributeExpression = BindingHelper.getOLAPBinding(attribute).getExpression();
			String dimension = characteristic.getName();
			String formattedName = attributeExpression.substring(dimension.length()+1, attributeExpression.length());
			// Only the first character is read, so indexes above 9 cannot be represented; a
			// non-digit throws NumberFormatException.
			int presentationIndex =  Integer.parseInt(formattedName.substring(0, 1));
			Presentation presentation = BICSHelpers.indexToPresentation(presentationIndex);
			String technicalName = formattedName.substring(1);
			// A technical name equal to the characteristic's own name sorts by the
			// characteristic's presentation; any other name is looked up as an attribute.
			if(characteristic.getName().equals(technicalName)){
				sorting.setSortByMembersPresentation(characteristic, presentation);
			}else{
				IAttribute bicsAttribute = characteristic.getAttribute(technicalName);
				// When the attribute is missing, the method returns with the direction already set
				// and the sort-by setting unchanged.
				if(bicsAttribute == null){
					/*
					 * No matching BICS attribute for this technical name
					 */
					return;
				}
				sorting.setSortByMembersPresentation(bicsAttribute, presentation);
			}
		}
		else {
			sorting.setSortByDefault();
		}
	}
}

/*
 * Reshapes a target query view so it mirrors a source query view but keeps only the requested
 * group-by characteristics and key figures. clone first copies variable inputs and clears
 * per-characteristic selections. It then moves every non-grouped, non-measure characteristic to
 * the free axis and rebuilds the rows and columns axes in source order, keeping only grouped
 * characteristics and the measure structure. After that it aligns hierarchies, presentations and
 * attributes, resets axis and data-cell calculations, and copies the query selection and grouped
 * drill operations. Finally it turns unwanted key-figure single selections into exclusions, and
 * the nested subclass keeps a flag so variables are copied at most once.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class QueryViewClonerImpl implements QueryViewCloner {


	/**
	 * Variant meant for repeated clone calls. copyDone is set only after super.copyVariables
	 * returns, so a call that throws BICSException leaves it false and the next clone retries.
	 * After one success, every later call skips variable transfer entirely.
	 */
	public static class QueryViewClonerImplCopyVariablesOnlyOnce extends QueryViewClonerImpl {
		
		private boolean copyDone = false;
		
		@Override
		protected void copyVariables(IQueryView result, IQueryView queryView) throws BICSException {
			
			if (copyDone) {
				return;
			}
			super.copyVariables(result, queryView);
			copyDone = true;
		}
	}
	
	public void clone(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics, Set<String> requiredKeyFigures, BICSClient bicsClient, boolean removeEmptyRows) throws BICSException {
		// Variables are transferred and submitted before any axis or selection change, so a
		// BICSException here aborts the clone before the steps below touch the target.
		copyVariables(result, queryView);
		
		// This is to remove all selection on characteristics (no selection on hierarchies etc
		for (IQvCharacteristic characteristic: result.getCharacteristicsExt()) {
			// Characteristics with no selection state or no component list are skipped; every
			// other one loses all its components, so the target starts without per-characteristic
			// filters.
			if ((characteristic.getSelectionState() == null) || (characteristic.getSelectionState().getComponents() == null)) {
				continue;
			}
            characteristic.getSelectionState().getComponents().clear();
		}
		
		// We set the initial drill level to the keyfigures axis hierarchy
		IQvCharacteristic keyFigures = getKFStructureIfAny(result, bicsClient);
		String keyFiguresStructureName = (keyFigures != null) ? keyFigures.getName() : null;
		if (keyFigures != null) {
			// The source must have a characteristic of the same name. Its hierarchy name is then
			// looked up in the target's metadata, and an unknown name throws RuntimeException.
			IQvCharacteristic sourceKeyFigures = queryView.getCharacteristic(keyFiguresStructureName);
			if (sourceKeyFigures.isHierarchyAssigned()) {
				IQvHierarchy sourceHierarchy = sourceKeyFigures.getHierarchy();
				String hierarchyName = sourceHierarchy.getName();
				IMdHierarchy hierarchy = keyFigures.getMdHierarchy(hierarchyName);
				if (hierarchy == null) {
					throw new RuntimeException("Hierarchy not found: " + hierarchyName);
				}
				keyFigures.setHierarchy(hierarchy);
				// The hierarchy is read back because setHierarchy takes the metadata object, while
				// the drill level is set on the query-view hierarchy.
				keyFigures.getHierarchy().setInitialDrillLevel(sourceHierarchy.getInitialDrillLevel());
			}
		}
		
		IQvAxis freeAxis = result.getFreeAxis();
		Iterator<IQvCharacteristic> iter = result.getCharacteristicsForDrillDown().iterator();
		while (iter.hasNext() ) {
			IQvCharacteristic characteristic = iter.next();
			// Skips the measure structure by the same rule as getKFStructureIfAny: with reverse_it
			// true, structures without key figures stay where they are; otherwise structures with
			// key figures do. Unlike that method, every matching structure is skipped, not only
			// the first.
			if (
					bicsClient.reverse_it(characteristic)?
							( characteristic.isStructure() && !((IStructure)characteristic).containsKeyfigures() )
							:
							( characteristic.isStructure() && ((IStructure)characteristic).containsKeyfigures() )
			) {
				continue;
			}
			// Grouped characteristics and those already on the free axis are left alone; every
			// other characteristic is added to the free axis.
			if (isCharacteristicInGroupBy(groupByCharacteristics, characteristic) == true){
				continue;
			}
			IQvAxis currentAxis = characteristic.getAxis();
			if (currentAxis.equals(result.getFreeAxis())) {
				continue;
			}

			freeAxis.getCharacteristics().add(characteristic);
		}
		// Copy rows
		List<IQvCharacteristic> characteristics = queryView.getRowsAxis().getCharacteristics();
		// Walks the source rows in order and writes the same-named target characteristic into slot
		// cpt2, overwriting an existing entry or appending past the end. For example, source rows
		// [A, B, KF] with group-by {B} and measure structure KF give target slot 0 = B and slot 1
		// = KF. Characteristics are resolved by name in the target, not taken from the source.
		List<IQvCharacteristic> myCharacteristics = result.getRowsAxis().getCharacteristics();
		int cpt2 = 0;
		for (int cpt1 = 0; cpt1 < characteristics.size(); cpt1++) {
			IQvCharacteristic characteristic = characteristics.get(cpt1);
			if ((isCharacteristicInGroupBy(groupByCharacteristics, characteristic)) || (characteristic.getName().equals(keyFiguresStructureName))) {
				if (cpt2 < myCharacteristics.size()) {
					myCharacteristics.set(cpt2, result.getCharacteristic(characteristic.getName()));
				} else {
					myCharacteristics.add(result.getCharacteristic(characteristic.getName()));
				}
				cpt2 ++;
			}
		}

		// Copy columns
		characteristics = queryView.getColumnsAxis().getCharacteristics();
		// Same placement rule as for rows, applied to the columns axis with cpt2 restarted at 0.
		myCharacteristics = result.getColumnsAxis().getCharacteristics();
		cpt2 = 0;
		for (int cpt1 = 0; cpt1 < characteristics.size(); cpt1++) {
			IQvCharacteristic characteristic = characteristics.get(cpt1);
			if ((isCharacteristicInGroupBy(groupByCharacteristics, characteristic)) || (characteristic.getName().equals(keyFiguresStructureName))) {
				if (cpt2 < myCharacteristics.size()) {
                    myCharacteristics.set(cpt2, result.getCharacteristic(characteristic.getName()));
				} else {
				    myCharacteristics.add(result.getCharacteristic(characteristic.getName()));
				}
				cpt2 ++;
			}
		}

		// Combines columns then rows so that hierarchy, presentation and attribute alignment runs
		// for each characteristic placed on either axis. Each one must exist by name in the
		// source, or a RuntimeException is thrown.
		List<IQvCharacteristic> vCharacteristics = new ArrayList<IQvCharacteristic>(result.getColumnsAxis().getCharacteristics());
		vCharacteristics.addAll(result.getRowsAxis().getCharacteristics());
		for(IQvCharacteristic resultCharacteristic: vCharacteristics) {
			IQvCharacteristic characteristic = queryView.getCharacteristic(resultCharacteristic.getName());
			if (characteristic == null) {
				throw new RuntimeException("Characteristic not found: " + resultCharacteristic.getName());
			}
			if (characteristic.isHierarchyAssigned()) {
				IQvHierarchy hierarchy = characteristic.getHierarchy();
				String hierarchyName = hierarchy.getName();
				// A hierarchy is reassigned only when the target has none, or has one with a
				// different name, so a matching hierarchy keeps its current state. A
				// characteristic without a hierarchy in the source has its target hierarchy
				// cleared.
				if ((!resultCharacteristic.isHierarchyAssigned()) || (!hierarchyName.equals(resultCharacteristic.getHierarchy().getName()))) {
					IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyName);
					if (mdHierarchy == null) {
						throw new RuntimeException("Hierarchy not found: " + hierarchyName);
					}
					resultCharacteristic.setHierarchy(mdHierarchy);
					IQvHierarchy resultHierarchy = resultCharacteristic.getHierarchy();
					resultHierarchy.setInitialDrillLevel(hierarchy.getInitialDrillLevel());
				}
			} else {
				resultCharacteristic.setHierarchy(null);
			}
			copyPresentations(resultCharacteristic, characteristic);
			copyAttributes(resultCharacteristic, characteristic);
		}
		
		// Both axes are set to non-hierarchical state and no zero suppression, keeping only the
		// source's symmetric drill setting. Every data cell also loses detail calculation, result
		// calculation and cumulation.
		result.getColumnsAxis().setHierarchyState(false);
		result.getColumnsAxis().setSymmetricDrillMode(queryView.getColumnsAxis().hasSymmetricDrillMode());
		result.getRowsAxis().setHierarchyState(false);
		result.getRowsAxis().setSymmetricDrillMode(queryView.getRowsAxis().hasSymmetricDrillMode());
		result.getColumnsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
		result.getRowsAxis().setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
		for (IQvDataCell dataCell : result.getDataCells()) {
			dataCell.setDetailCalculation(DataCell.DetailCalculation.NONE);
			dataCell.setResultCalculation(DataCell.ResultCalculation.NONE);
			dataCell.setCumulation(false);
		}
		
		copySelectionState(result, queryView);		
		// Runs after the axis layout is final, because copyDrillOperations drops drill operations
		// whose target characteristic now sits on the free axis.
		copyDrillOperations(result, queryView, groupByCharacteristics);

		// Rewrites the measure structure's selection. Each single-member component whose member is
		// not in requiredKeyFigures is removed through the iterator and later re-added as an
		// excluding EQUAL range. For example, single members M1, M2, M3 with required {M2} keep M2
		// and add exclusions for M1 and M3. Other component types are untouched, and
		// requiredKeyFigures must be non-null once a single member is met.
		if ((keyFigures != null) && (keyFigures.getSelectionState() != null)) {
			Iterator<IComponent> iter2 = keyFigures.getSelectionState().getComponents().iterator();
			// The names are collected so the ranges can be added after iteration ends, which
			// avoids changing the component list while it is being walked. The TreeSet also adds
			// them in sorted order and collapses duplicates.
			Set<String> removeKF = new TreeSet<String>();
			while (iter2.hasNext() == true) {
				IComponent component = iter2.next();
				if (component.getType().equals(Selection.ComponentType.SINGLE_MEMBER)) {
					IInfoObjectMember singleMember = component.getSingleMember();
					if (requiredKeyFigures.contains(singleMember.getName())) {
						continue;
					}
					removeKF.add(singleMember.getName());
					iter2.remove();
				}
			}
			for (String kf: removeKF) {
				IRange range = (IRange) keyFigures.createSelectionComponent(Selection.ComponentType.RANGE);
				range.setSign(Selection.RangeSign.EXCLUDING);
				range.setOperator(Selection.RangeOperator.EQUAL);
				range.setLow(BICSHelpers.getMemberByUniqueName(keyFigures, kf));
				keyFigures.getSelectionState().add(range);
			}
		}
		// Runs as the final step, after zero suppression was set to NONE above, so nothing later
		// in this method overrides what it applies for removeEmptyRows.
		BICSClientImpl.applyRemoveEmptyRowsOption(result, removeEmptyRows);
	}
	
	/**
	 * Searches the target's drill-down characteristics; the overload holds the selection rule.
	 */
	private IQvCharacteristic getKFStructureIfAny(IQueryView result, BICSClient bicsClient) {
		IUnmodifiableList<? extends IQvCharacteristic> characteristics = result.getCharacteristicsForDrillDown();
		return getKFStructureIfAny(bicsClient, characteristics);
	}

	/**
	 * Returns the first structure whose containsKeyfigures differs from bicsClient.reverse_it for
	 * it: a key-figure structure when reverse_it is false, and a non-key-figure structure when it
	 * is true. Non-structures are ignored, and null means no structure qualified. The labelled
	 * break exits the single loop just as a plain break would.
	 */
	private IQvCharacteristic getKFStructureIfAny(BICSClient bicsClient, IUnmodifiableList<? extends IQvCharacteristic> characteristics) {
		IQvCharacteristic keyFigures = null;
		Iterator<? extends IQvCharacteristic> iter = characteristics.iterator();
		bics: while (iter.hasNext()) {
			IQvCharacteristic characteristic = iter.next();
			if (!characteristic.isStructure()) {
				continue;
			}
			boolean reverse_it = bicsClient.reverse_it(characteristic);
			if (((IStructure)characteristic).containsKeyfigures()) {
				if(reverse_it) {
					continue;
				}
				keyFigures = characteristic;
				break bics;
			} else {
				if(!reverse_it) {
					continue;
				}
				keyFigures = characteristic;
				break bics;
			}
		}
		return keyFigures;
	}
	
	/**
	 * Plain name-membership test; groupByCharacteristics must be non-null.
	 */
	private static boolean isCharacteristicInGroupBy(Set<String> groupByCharacteristics, IQvCharacteristic characteristic) {
		if (groupByCharacteristics.contains(characteristic.getName())){
			return true;
		} else {
			return false;
		}
	}

	private static void copySelectionState(IQueryView result, IQueryView queryView) {
		result.getSelectionState().copyContent (queryView.getSelectionState());
	}
	
	/**
	 * Replaces the target's drill operations with copies of those source operations whose
	 * characteristic is grouped and, in the target, is not on Axis.FREE. Each copy keeps the
	 * source drill state and level. Its path members are looked up in the target by global member
	 * identifier, so the path refers to target members rather than source ones.
	 */
	private static void copyDrillOperations(IQueryView result, IQueryView queryView, Set<String> groupByCharacteristics) {
		IModifiableList<IQvDrillOperation> drillOperations  = result.getDrillOperations();
		drillOperations.clear();
		IModifiableList<IQvDrillOperation> sourceDrillOperations = queryView.getDrillOperations();
		Iterator<IQvDrillOperation> drillOperationsIterator = sourceDrillOperations.iterator();
		while(drillOperationsIterator.hasNext()) {
			IQvDrillOperation drillOp = drillOperationsIterator.next();
			IQvCharacteristic resultCharacteristic = drillOp.getCharacteristicForDrillOperation();
			if (!groupByCharacteristics.contains(resultCharacteristic.getName())) {
				continue;
			}
			IQvCharacteristic myResultCharacteristic = result.getCharacteristic(resultCharacteristic.getName());
			if (myResultCharacteristic.getAxis().equals(Axis.FREE)) {
				continue;
			}
			IQvDrillOperation newDrillOp = result.createDrillOperation();
			int count = drillOp.getDrillPathCount();
			newDrillOp.setDrillState(drillOp.getDrillState());
			for (int cpt = 0; cpt < count; cpt++) {
				IQvCharacteristicMember member = drillOp.getDrillPathElement(cpt).getCharacteristicMember();
				IQvCharacteristicMember newMember = (IQvCharacteristicMember) result.getCharacteristic(member.getCharacteristic().getName()).getMemberByIdentifier(member.getGlobalMemberIdentifier());
				newDrillOp.addDrillPathMember(newMember);
			}
			newDrillOp.setDrillLevel(drillOp.getDrillLevel());
			drillOperations.add(newDrillOp);
		}
	}

	/**
	 * Rebuilds the target's result-set attribute list in source order. The list is cleared first;
	 * then, for each source attribute, the same-named target attribute gets its result-set
	 * presentations replaced with the source's and is appended. A source attribute unknown to the
	 * target throws RuntimeException and leaves the list partly rebuilt.
	 */
	private static void copyAttributes(IQvCharacteristic resultCharacteristic, IQvCharacteristic characteristic) {
		IModifiableList<IAttribute> myResultAttributes = resultCharacteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
		myResultAttributes.clear();
		IModifiableList<IAttribute> attributes = characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
		Iterator<? extends IAttribute> iter = attributes.iterator();
		while(iter.hasNext()) {
			IAttribute attribute = iter.next();
			String attributeName = attribute.getName();
			IAttribute resultAttribute = resultCharacteristic.getAttribute(attributeName);
			if (resultAttribute == null) {
				throw new RuntimeException("Attribute not found: " + attributeName);
			}
			IRestrictedModifiableList<Presentation> resultPresentations = resultAttribute.getPresentationsForType(PresentationType.RESULT_SET);
			resultPresentations.clear();
			IRestrictedModifiableList<Presentation> presentations = attribute.getPresentationsForType(PresentationType.RESULT_SET);
			resultPresentations.addAll(presentations);
			
			myResultAttributes.add(resultAttribute);
		}
	}

	/**
	 * Clearing first ensures that none of the target's earlier result-set presentations survive
	 * alongside the copied ones.
	 */
	private static void copyPresentations(IQvCharacteristic resultCharacteristic, IQvCharacteristic characteristic) {
		IRestrictedModifiableList<Presentation> resultPresentations = resultCharacteristic.getPresentationsForType(PresentationType.RESULT_SET);
		resultPresentations.clear();
		IRestrictedModifiableList<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
		resultPresentations.addAll(presentations);
	}

	/**
	 * A source without variables returns before the target processor is touched. Only source input
	 * variables that accept and currently hold a string input are transferred, and each must match
	 * exactly one target variable by technical name, otherwise BICSException. All inputs are set
	 * first, then submitted in one submitVariables call, and a false return raises BICSException.
	 */
	protected void copyVariables(IQueryView result, IQueryView queryView) throws BICSException {
		if (!queryView.hasVariables()) {
			return;
		}
		IVariableProcessor resultProcessor = result.getVariableProcessor();
		Iterator<? extends IProcessorVariable> iter = queryView.getVariableProcessor().getInputVariables().iterator();
		for (; iter.hasNext();) {
			IProcessorVariable sourceVariable = iter.next();
			if (!sourceVariable.supportsStringInput()) {
				continue;
			}
			if (!sourceVariable.hasInputString()) {
				continue;
			}
			List<IProcessorVariable> resultVariables = resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());
			if (resultVariables.size() != 1) {
				throw new BICSException("Could not find a single processor variable matching : "+sourceVariable.getName());
			}
			IProcessorVariable resultVariable = resultVariables.get(0);
			String inputString = sourceVariable.getInputString();
			resultVariable.setInputString(inputString);
		}
		if (!resultProcessor.submitVariables()) {
			throw new BICSException("Wrong variable inputs");
		}
	}
}

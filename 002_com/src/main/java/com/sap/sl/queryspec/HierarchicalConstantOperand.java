package com.sap.sl.queryspec;

import com.sap.sl.parameter.HierarchicalValue;

import java.util.List;

/**
 * Contains constant data that represents all the hierarchical members that can be retrieved given a particular input
 * or UNV path
 */
public interface HierarchicalConstantOperand extends Operand
{
	/**
	 * Values come as HierarchicalValue rather than the plain AnswerValue used by ConstantOperand.
	 */
	List<HierarchicalValue> getAnswerValues();
}

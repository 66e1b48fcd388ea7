package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;

/**
 * @deprecated Use {@link com.sap.sl.parameter.HierarchicalValue} directly instead.
 */
@Deprecated
public interface HierarchicalMember extends AnswerValue
{

}

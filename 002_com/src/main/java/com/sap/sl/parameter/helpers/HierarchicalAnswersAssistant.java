package com.sap.sl.parameter.helpers;

import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.helpers.impl.HierarchicalAnswersAssistantImpl;

import java.util.List;

public interface HierarchicalAnswersAssistant {
	
	/**
	 * Shared instance. The implementation keeps no fields, so one object can serve every caller.
	 * It adds CHILDREN set expressions only in drill mode.
	 */
	public static final HierarchicalAnswersAssistant INSTANCE = 
			new HierarchicalAnswersAssistantImpl();

	/**
	 * Get the additional answers in a drill down use case.
	 * @param memberSelectionMode the member selection mode of the data provider
	 * @return additional answers to be applied in a drill down use case.
	 */
	public List<SetExpressionValue> getAdditionalAnswerValues(
			final List<HierarchicalValue> answersValues, 
			final MemberSelectionMode memberSelectionMode);
}

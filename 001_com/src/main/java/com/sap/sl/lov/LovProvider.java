package com.sap.sl.lov;

import com.sap.sl.parameter.AnswerType;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SelectionType;

import java.util.Date;

/**
 * Interface definition of a Lov provider. 
 * 
 */
public interface LovProvider extends ParameterProvider
{
	/**
	 * Returns the LovID.
	 */
	String getLovID();

	/**
	 * Returns the LOV information.
	 * @return LOV information
	 */	
	LovInfo getLovInfo();

	/**
	 * Returns a set of LOV properties.
	 * @return LOV properties
	 */
	LovProperties getLovProperties();

	/**
	 * Returns the LOV provider settings object, holding search and sort settings.
	 * @return LOV provider settings
	 */
	LovProviderSettings getLovProviderSettings();
	
	/**
	 * Returns the time of last refresh.
	 * @return time
	 */
	Date getLastRefreshDate();

	/**
	 * Returns the time of last refresh as formatted string.
	 * @return formatted time
	 */
	String getFormattedLastRefreshDate();

	/**
	 * Returns the member selection mode for the levels of this LOV.
	 * @param selectionType
	 * @return MemberSelectionMode
	 */
	MemberSelectionMode getLevelSelectionMode(SelectionType selectionType);

	MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries);
	
	/**
	 * Checks the validity of the specified dataType for this LOV.
	 * @param dataType
	 * @return LovDataTypeValidity
	 */
	LovDataTypeValidity checkDataTypeValidity(DataType dataType);

	/**
	 * Returns the level count of a hierarchical LOV.
	 * @return level count
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	int getLevelCount();

	/**
	 * Returns true if this LOV represents any kind of hierarchy.
	 */
	boolean isKindOfHierarchy();
	
	/**
	 * Returns the column mapping index of the LOV.
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	int getColumnMappingIndex();
	
	/**
	 * Returns true if the LOV is hierarchical.
	 * @return hierarchical
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	boolean isHierarchical();

	/**
	 * Returns true if user delegated search is supported.
	 * @return delegated search support
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	boolean isUserDelegatedSearchSupported();

	/**
	 * Returns true if the LOV has key values in addition to descriptions.
	 * @return true if LOV has key values
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	boolean hasKeyValues();

	/**
	 * Returns true if the LOV has delegated search mandatory.
	 * @return true if delegated search is mandatory
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	boolean isDelegatedSearchMandatory();

	/**
	 * Returns true if the LOV has delegated search allowed.
	 * @return true if delegated search is allowed
	 * @deprecated use getLovProperties()
	 */
	@Deprecated
	boolean isUserDelegatedSearchAllowed();

	/**
	 * Returns true if delegated search is supported.
	 */
	boolean isDelegatedSearchSupported();
}

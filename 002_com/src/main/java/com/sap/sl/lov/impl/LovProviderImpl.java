/*
 * Holds one list of values (its ID, info, properties, settings and last refresh dates) together
 * with the workspace, data provider and origin parameter it was opened for, and decides how its
 * members may be selected. Most getters return constructor values unchanged, and the deprecated
 * flag getters read through to the shared LovProperties object. The selection-mode and hierarchy
 * answers combine that object's hierarchical, any-level and with-parameters flags with the LOV
 * source type and with isClassicDataProvider, which judges the provider by its data source type.
 * The closed flag, cascading providers, last cascading index and path, data source identifier and
 * refresh dates are only stored here for callers; no method in this class reads them back.
 * updateLovProperties overwrites the shared properties object in place.
 */
package com.sap.sl.lov.impl;

import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovSourceType;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.MemberPath;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.Date;
import java.util.List;

public final class LovProviderImpl implements LovProvider {

	private String lovID;
	private LovInfo lovInfo;
	private LovProviderSettings lovProviderSettings;
	private LovProperties lovProperties;
	private Date lastRefreshDate;
	private String formattedLastRefreshDate;
	private WorkspaceImpl workspace;
	private SdkDataProviderImpl dataProvider;
	private boolean closed = false;
	/**
	 * Stays null until setCascadingProviders is called; the getter hands back the caller's list as
	 * is.
	 */
	private List<LovProvider> cascadingProviders = null;
	/**
	 * Starts at 0 and changes only through setLastCascadingAnswered; nothing in this class
	 * interprets it.
	 */
	private int lastCascadingAnswered = 0;
	private Parameter parameter = null;
	private String dataSourceIdentifier;
	private MemberPath lastCascadingPath;

	public LovProviderImpl(String lovID, LovInfo lovInfo, LovProperties lovProperties,
			LovProviderSettings lovProviderSettings, Date lastRefreshDate, String formattedLastRefreshDate,
			WorkspaceImpl workspace, SdkDataProviderImpl dataProvider, Parameter origin) {
		super();
		this.lovID = lovID;
		this.lovInfo = lovInfo;
		this.lovProperties = lovProperties;
		this.lovProviderSettings = lovProviderSettings;
		this.lastRefreshDate = lastRefreshDate;
		this.formattedLastRefreshDate = formattedLastRefreshDate;
		this.workspace = workspace;
		this.dataProvider = dataProvider;
		this.parameter = origin;
	}

	@Override
	public String getLovID() {
		return lovID;
	}

	@Override
	public LovInfo getLovInfo() {
		return lovInfo;
	}

	@Override
	public LovProperties getLovProperties() {
		return lovProperties;
	}
	
	@Override
	public LovProviderSettings getLovProviderSettings() {
		return lovProviderSettings;
	}

	@Override
	public Date getLastRefreshDate() {
		return lastRefreshDate;
	}

	@Override
	public String getFormattedLastRefreshDate() {
		return formattedLastRefreshDate;
	}

	@Override
	@Deprecated
	public boolean hasKeyValues() {
		return lovProperties.isWithKeyValues();
	}

	@Override
	@Deprecated
	public boolean isHierarchical() {
		return lovProperties.isHierarchical();
	}

	@Override
	@Deprecated
	public boolean isUserDelegatedSearchSupported() {
		// Both deprecated delegated-search-supported getters answer with the
		// user-delegated-search-allowed flag.
		return isUserDelegatedSearchAllowed();
	}

	@Override
	@Deprecated
	public int getLevelCount() {
		return lovProperties.getLevelCount();
	}

	@Override
	@Deprecated
	public int getColumnMappingIndex() {
		return lovProperties.getColumnMappingIndex();
	}

	@Override
	@Deprecated
	public boolean isDelegatedSearchMandatory() {
		return lovProperties.isDelegatedSearchMandatory();
	}

	@Override
	@Deprecated
	public boolean isUserDelegatedSearchAllowed() {
		return lovProperties.isUserDelegatedSearchAllowed();
	}

	public SdkDataProviderImpl getDataProvider() {
		return dataProvider;
	}

	public WorkspaceImpl getWorkspace() {
		return workspace;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public List<LovProvider> getCascadingProviders() {
		return cascadingProviders;
	}

	public void setCascadingProviders(List<LovProvider> cascadingProviders) {
		this.cascadingProviders = cascadingProviders;
	}

	public Parameter getOriginParameter() {
		return parameter;
	}

	public String getDataSourceIdentifier() {
		return dataSourceIdentifier;
	}

	public void setDataSourceIdentifier(String dataSourceIdentifier) {
		this.dataSourceIdentifier = dataSourceIdentifier;
	}

	@Override
	@Deprecated
	public boolean isDelegatedSearchSupported() {
		return isUserDelegatedSearchAllowed();
	}

	public void setLastRefreshDate(Date lastRefreshDate) {
		this.lastRefreshDate = lastRefreshDate;
	}

	public void setFormattedLastRefreshDate(String formattedLastRefreshDate) {
		this.formattedLastRefreshDate = formattedLastRefreshDate;
	}

	public void setLastCascadingAnswered(int lastCascadingAnswered) {
		this.lastCascadingAnswered = lastCascadingAnswered;
	}

	public int getLastCascadingAnswered() {
		return lastCascadingAnswered;
	}

	public void setLastCascadingPath(MemberPath memberPath) {
		this.lastCascadingPath = memberPath;
	}

	public MemberPath getLastCadadingPath() {
		return lastCascadingPath;
	}

	/**
	 * Maps the selection type to an answer type and a multiplicity:
	 * "MULTI_VALUE" is handled as "SINGLE_VALUE" with multiple entries, a
	 * null selection type as a null answer type with a single entry.
	 */
	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		AnswerType answerType;
		boolean multipleEntries;
		if (selectionType == null) {
			answerType = null;
			multipleEntries = false;
		} else {
			switch (selectionType) {
				case COMPLEX :
					answerType = AnswerType.COMPLEX;
					multipleEntries = false;
					break;
				case ERROR :
					answerType = AnswerType.ERROR;
					multipleEntries = false;
					break;
				case INTERVAL :
					answerType = AnswerType.INTERVAL;
					multipleEntries = false;
					break;
				case MULTI_VALUE :
					answerType = AnswerType.SINGLE_VALUE;
					multipleEntries = true;
					break;
				case SINGLE_VALUE :
					answerType = AnswerType.SINGLE_VALUE;
					multipleEntries = false;
					break;
				case SKIPPED :
					answerType = AnswerType.SKIPPED;
					multipleEntries = false;
					break;
				default :
					// Reached only by a selection type constant this switch does not list; the
					// message is that constant's name.
					throw new IllegalArgumentException(selectionType.toString());
			}
		}
		return getLevelSelectionMode(answerType, multipleEntries);
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries) {
		MemberSelectionMode memberSelectionMode;
		// Throws ClassCastException unless lovInfo is a LovInfoImpl, and unlike isKindOfHierarchy
		// this method has no fallback for a null lovInfo or null properties.
		LovSourceType lovSourceType = ((LovInfoImpl) lovInfo).getLovSourceType();
		// Only a hierarchical STANDARD or PROMPT_PARAMETER LOV backed by a non-classic provider
		// gets the special rule. Example: SINGLE_VALUE with multipleEntries true gives ANY, while
		// INTERVAL with anyLevelSelectionSupported false gives LEAF.
		if ((dataProvider != null) && !isClassicDataProvider(dataProvider)
				&& lovProperties.isHierarchical()
				&& (LovSourceType.STANDARD.equals(lovSourceType) || LovSourceType.PROMPT_PARAMETER
						.equals(lovSourceType))) {
			if ((AnswerType.SINGLE_VALUE.equals(answerType) && multipleEntries)
					|| lovProperties.isAnyLevelSelectionSupported()) {
				// Hierarchical LOV of a non-classic provider: multiple single
				// values or any-level support allow selecting on any level.
				memberSelectionMode = MemberSelectionMode.ANY;
			} else {
				memberSelectionMode = MemberSelectionMode.LEAF;
			}
		} else {
			// Otherwise follow the LOV's "anyLevelSelectionSupported" property.
			memberSelectionMode = lovProperties.isAnyLevelSelectionSupported() ? MemberSelectionMode.ANY
					: MemberSelectionMode.LEAF;
		}
		return memberSelectionMode;
	}

	@Override
	public boolean isKindOfHierarchy() {
		LovInfoImpl lovInfoImpl = (LovInfoImpl) lovInfo;
		// A missing properties object counts as not hierarchical, and a missing lovInfo on the
		// next line counts as STANDARD, so this method still answers without either.
		boolean hierachical = lovProperties != null ? lovProperties.isHierarchical() : false;
		boolean kindOfHierarchy;
		LovSourceType lovSourceType = lovInfoImpl != null ? lovInfoImpl.getLovSourceType()
				: LovSourceType.STANDARD;
		switch (lovSourceType) {
			case CONTEXT_PARAMETER :
			case PROMPT_PARAMETER :
			case STANDARD :
				// A flat LOV, or one with no data provider, returns the hierarchical flag
				// unchanged. Example: STANDARD, hierarchical true and a QT provider whose
				// properties have withParameters false yields false.
				if (!hierachical || (dataProvider == null)) {
					kindOfHierarchy = hierachical;
				} else if (isClassicDataProvider(dataProvider)) {
					// For classic data providers a hierarchical LOV only
					// counts as a hierarchy when it is "with parameters".
					kindOfHierarchy = lovProperties != null
							&& lovProperties.isWithParameters();
				} else {
					kindOfHierarchy = hierachical;
				}
				break;
			// For these source types the hierarchical flag decides alone, whatever the provider.
			case SAP_BW_VARIABLE :
			case HIERARCHY :
				kindOfHierarchy = hierachical;
				break;
			default :
				// Any source type not listed above raises IllegalArgumentException rather than
				// guessing an answer.
				throw new IllegalArgumentException();
		}
		return kindOfHierarchy;
	}

	/**
	 * Only the QT data source type counts as classic; a null provider and every other type count
	 * as non-classic. The header and info objects are read without null checks.
	 */
	public static boolean isClassicDataProvider(SdkDataProviderImpl dataProvider) {
		if (dataProvider == null) {
			return false;
		}
		DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
		DataSourceInfo dataSourceInfo = dataSourceHeader.getDataSourceInfo();
		DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
		switch (dataSourceType) {
			case FHSQL :
			case EXT :
			case OPEN :
			case DIRECT_ACCESS :
			case TXT :
			case XLS :
			case DSL :
				return false;
			case PQUERY :
				return false;
			case QT :
				return true;
			default :
				return false;
		}
	}

	@Override
	public LovDataTypeValidity checkDataTypeValidity(DataType dataType) {
		throw new NotImplementedException();
	}

	/**
	 * Copies each of the eleven attributes into the object this provider already holds instead of
	 * replacing the reference, so anything sharing that object sees the new values. If either side
	 * is null, nothing changes.
	 */
	public void updateLovProperties(LovProperties updatedProperties) {
		if ((updatedProperties != null) && (lovProperties != null)) {
			// Throws ClassCastException unless the held properties are a LovPropertiesImpl,
			// because the setters are declared on that class.
			LovPropertiesImpl impl = (LovPropertiesImpl) lovProperties;
			// Each setter stores the value and, when notification is required, sends a SET
			// notification even if the value did not change, so one update can fire up to eleven
			// notifications in this order.
			impl.setAnyLevelSelectionSupported(updatedProperties.isAnyLevelSelectionSupported());
			impl.setColumnMappingIndex(updatedProperties.getColumnMappingIndex());
			impl.setDelegatedSearchMandatory(updatedProperties.isDelegatedSearchMandatory());
			impl.setHierarchical(updatedProperties.isHierarchical());
			impl.setLevelCount(updatedProperties.getLevelCount());
			impl.setLevelMappingIndex(updatedProperties.getLevelMappingIndex());
			impl.setRefreshable(updatedProperties.isRefreshable());
			impl.setUserDelegatedSearchAllowed(updatedProperties.isUserDelegatedSearchAllowed());
			impl.setUserSearchOnKeyAllowed(updatedProperties.isUserSearchOnKeyAllowed());
			impl.setWithKeyValues(updatedProperties.isWithKeyValues());
			impl.setWithParameters(updatedProperties.isWithParameters());
		}
	}

}

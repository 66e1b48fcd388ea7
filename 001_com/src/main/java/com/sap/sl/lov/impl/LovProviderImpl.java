/*
 * Holds one list-of-values provider: fixed references to its info, properties, settings,
 * workspace, data provider and origin parameter, plus mutable state for refresh dates, a closed
 * flag, a data source identifier and cascading progress (the provider list, the count answered and
 * the last path). Most getters only return fields, while the deprecated ones forward to
 * LovProperties, so the properties object must not be null when they are called.
 * getLevelSelectionMode and isKindOfHierarchy combine the properties with the LOV source type from
 * LovInfoImpl and with isClassicDataProvider, which counts only data sources of type QT as
 * classic.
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
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.Date;
import java.util.List;

public class LovProviderImpl implements LovProvider {

    private String                lovID;
    private LovInfo               lovInfo;
    private LovProviderSettings   lovProviderSettings;
    private LovProperties         lovProperties;
    private Date                  lastRefreshDate;
    private String                formattedLastRefreshDate;
    private WorkspaceImpl         workspace;
    private SdkDataProviderImpl   dataProvider;

    private boolean               closed                = false;
    /**
     * Stays null until setCascadingProviders is called; getCascadingProviders hands out this same
     * list object, so changes made through it by a caller show here.
     */
    private List<LovProvider>     cascadingProviders    = null;
    /**
     * Starts at 0 and changes only through setLastCascadingAnswered; nothing here ties it to the
     * size of cascadingProviders.
     */
    private int                   lastCascadingAnswered = 0;
    /**
     * Filled from the constructor's origin argument and returned by getOriginParameter; no setter
     * exists, so it stays fixed for the provider's lifetime.
     */
    private Parameter             parameter             = null;
    private String                dataSourceIdentifier;
    private MemberPath            lastCascadingPath;

    /**
     * Stores each argument as given, without null checks; dataSourceIdentifier, lastCascadingPath,
     * the cascading list and the closed flag keep their initial values until their setters run.
     */
    public LovProviderImpl(String lovID,
                           LovInfo lovInfo,
                           LovProperties lovProperties,
                           LovProviderSettings lovProviderSettings,
                           Date lastRefreshDate,
                           String formattedLastRefreshDate,
                           WorkspaceImpl workspace,
                           SdkDataProviderImpl dataProvider,
                           Parameter origin) {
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

    public String getLovID() {
        return lovID;
    }

    public LovInfo getLovInfo() {
        return lovInfo;
    }

    public LovProperties getLovProperties() {
        return lovProperties;
    }

    public LovProviderSettings getLovProviderSettings() {
        return lovProviderSettings;
    }

    public Date getLastRefreshDate() {
        return lastRefreshDate;
    }

    public String getFormattedLastRefreshDate() {
        return formattedLastRefreshDate;
    }

    /**
     * The deprecated getters read from lovProperties on every call, so they reflect later changes
     * to that object and throw NullPointerException if it was passed in as null.
     */
    @Deprecated
    public boolean hasKeyValues() {
        return lovProperties.isWithKeyValues();
    }

    @Deprecated
    public boolean isHierarchical() {
        return lovProperties.isHierarchical();
    }

    /**
     * Both this and isDelegatedSearchSupported answer with the user-delegated flag, not with
     * isDelegatedSearchMandatory.
     */
    @Deprecated
    public boolean isUserDelegatedSearchSupported() {
        return isUserDelegatedSearchAllowed();
    }

    @Deprecated
    public int getLevelCount() {
        return lovProperties.getLevelCount();
    }

    @Deprecated
    public int getColumnMappingIndex() {
        return lovProperties.getColumnMappingIndex();
    }

    @Deprecated
    public boolean isDelegatedSearchMandatory() {
        return lovProperties.isDelegatedSearchMandatory();
    }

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
        lastCascadingPath = memberPath;
    }

    /**
     * Returns the path stored by setLastCascadingPath, or null if that has never been called.
     */
    public MemberPath getLastCadadingPath() {
        return lastCascadingPath;
    }

    /**
     * Returns ANY or LEAF. The first branch covers only hierarchical STANDARD or PROMPT_PARAMETER
     * LOVs with a present, non-classic data provider, where multi-value selection gets ANY;
     * otherwise the anyLevelSelectionSupported flag alone decides. Example: a hierarchical
     * STANDARD LOV on a DSL source with the flag off gives ANY for MULTI_VALUE and LEAF for other
     * types, while the same LOV on a QT source gives LEAF for both.
     */
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {

        // Hierarchical standard or prompt LOVs of non-classic data providers allow any level
        // for multi-value selection
        if((dataProvider != null) &&
        	    (isClassicDataProvider(dataProvider)==false) &&
        	    lovProperties.isHierarchical() && 
        	    (LovSourceType.STANDARD.equals(((LovInfoImpl) lovInfo).getLovSourceType()) ||
        	    		LovSourceType.PROMPT_PARAMETER.equals(((LovInfoImpl) lovInfo).getLovSourceType()))){
        	// The condition above short-circuits, so the LovInfoImpl casts run only for a
        	// non-null, non-classic, hierarchical case; lovInfo must then be a LovInfoImpl or the
        	// cast throws ClassCastException.
        	return (SelectionType.MULTI_VALUE.equals(selectionType) || lovProperties.isAnyLevelSelectionSupported()) ? 
        			                                                                     MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
        }
        return (lovProperties.isAnyLevelSelectionSupported()) ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
    }

    /**
     * The net result is the hierarchical flag, except that STANDARD, PROMPT_PARAMETER and
     * CONTEXT_PARAMETER LOVs on a classic provider also need withParameters true. Example:
     * hierarchical true, withParameters false and a QT source with STANDARD type give false; the
     * same on a DSL source give true.
     */
    public boolean isKindOfHierarchy() {

        LovInfoImpl lovInfo = (LovInfoImpl) getLovInfo();
        // A missing LovInfo is treated as STANDARD; if it exists but returns a null source type,
        // the switch below throws NullPointerException.
        LovSourceType lovSourceType = (lovInfo != null) ? lovInfo.getLovSourceType() : LovSourceType.STANDARD;

        LovProperties lovProperties = getLovProperties();
        // A missing LovProperties counts as not hierarchical, so every listed source type then
        // returns false and the withParameters read is never reached.
        boolean isHierachical = (lovProperties != null) ? lovProperties.isHierarchical() : false;

        boolean isClassicDataProvider = (dataProvider != null) ? isClassicDataProvider(dataProvider) : false;

        switch (lovSourceType) {
            case HIERARCHY:
                return isHierachical;
            case CONTEXT_PARAMETER:
            case PROMPT_PARAMETER:
            case STANDARD:
                if (isHierachical) {
                    if (isClassicDataProvider) {
                        // for classic data providers the hierarchical flag alone is not enough
                        return lovProperties.isWithParameters();
                    } else {
                        return isHierachical;
                    }
                } else {
                    return isHierachical;
                }
            case SAP_BW_VARIABLE:
                return isHierachical;
            default:
                // Any LovSourceType not listed above is rejected with IllegalArgumentException, so
                // a new source type needs its own case here.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Static so it can classify any data provider; only DataSourceType.QT counts as classic, and
     * every other type, listed or not, falls through to false.
     */
    public static boolean isClassicDataProvider(SdkDataProviderImpl dataProvider) {
        if (dataProvider == null) { return false; }

        // The header and its info are dereferenced without checks, so a non-null data provider
        // must have both; a null data source type makes the switch throw NullPointerException.
        DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
        DataSourceInfo dataSourceInfo = dataSourceHeader.getDataSourceInfo();
        DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
        switch (dataSourceType) {
            case QT:
                return true;
            case DIRECT_ACCESS:
            case DSL:
            case EXT:
            case PQUERY:
            case TXT:
            case XLS:
            default:
                return false;
        }
    }

    /**
     * Throws NotImplementedException for every data type, so callers never receive a
     * LovDataTypeValidity from this class.
     */
    public LovDataTypeValidity checkDataTypeValidity(DataType dataType) {
        throw new NotImplementedException();
    }

};

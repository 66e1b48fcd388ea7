/*
 * Checks a multi-source data foundation against its declared data sources. doExecute first builds
 * and caches a map from each source's short name to its source info. Along the way it reports
 * deployment, short name and cluster problems. It then requires every database table's qualifier,
 * and every derived table's non-empty source short name, to be a key in that map. The cache lives
 * in a field built once per executor instance, and the rule's createExecutor returns a new
 * executor on every call. Connection shortcuts come from LocalResourceService and cluster GUIDs
 * from MdsResourceService, both taken from the executor context.
 */
package com.sap.sl.sdk.authoring.datafoundation.internal.validation;

import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.entity.Entity;
import com.sap.checkintegrity.core.Cost;
import com.sap.checkintegrity.core.IRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.Rule;
import com.sap.sl.sdk.authoring.checkintegrity.internal.AbstractSdkRuleExecutor;
import com.sap.sl.sdk.authoring.cms.DataFederatorService;
import com.sap.sl.sdk.authoring.connection.ConnectionShortcut;
import com.sap.sl.sdk.authoring.datafoundation.DataFederatorSourceInfo;
import com.sap.sl.sdk.authoring.datafoundation.DatabaseTable;
import com.sap.sl.sdk.authoring.datafoundation.DerivedTable;
import com.sap.sl.sdk.authoring.datafoundation.MultiSourceDataFoundation;
import com.sap.sl.sdk.authoring.datafoundation.Table;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Rule validating content of data foundation content.
 */
public class CheckMsuDataFoundation extends AbstractSdkRuleExecutor {

    /**
     * Applies only to MultiSourceDataFoundation objects, at low cost.
     */
    private static class CheckMsuDataFoundationRule extends Rule {

        public static final String RULE_ID = "sl.sdk.df.checkMsuDataFoundation";

        public CheckMsuDataFoundationRule() {
            super(RULE_ID, "MSU Data Foundation check", null, Cost.LOW, null);
        }

        @Override
        public boolean isFor(Object checkedObject, ITaskMonitor monitor) {
            return checkedObject instanceof MultiSourceDataFoundation;
        }

        @Override
        public IRuleExecutor createExecutor() {
            return new CheckMsuDataFoundation(this);
        }

    }


    /**
     * Creates a new rule which checks data foundation content.
     * @return new rule which checks data foundation content
     */
    public static Rule createRule() {
        return new CheckMsuDataFoundationRule();
    }

    /**
     * Constructor.
     * @param rule rule implemented by this executor
     */
    public CheckMsuDataFoundation(CheckMsuDataFoundationRule rule) {
        super(rule);
    }

    /**
     * Short name to source info, filled lazily by getSourceInfos; null until this executor first
     * runs.
     */
    private Map<String, DataFederatorSourceInfo> sourceInfos;

    /** {@inheritDoc} */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        MultiSourceDataFoundation dataFoundation = (MultiSourceDataFoundation) checkedObject;
        // Must run before the table loop, because checkSourceName reads the field this call fills.
        getSourceInfos(dataFoundation);
        for (Table table : dataFoundation.getTables()) {
            if (table instanceof DatabaseTable) {
                DatabaseTable databaseTable = (DatabaseTable) table;
                // A database table's qualifier names its source; a null qualifier matches only if
                // some source was stored under a null short name.
                String qualifier = databaseTable.getQualifier();
                checkSourceName(qualifier, table);
            } else if (table instanceof DerivedTable) {
                DerivedTable derivedTable = (DerivedTable) table;
                String sourceShortName = derivedTable.getSourceShortName();
                // Derived tables without a source short name are tied to no source and are
                // skipped.
                if (!SdkHelper.isEmpty(sourceShortName)) {
                    checkSourceName(sourceShortName, table);
                }
            }
        }
        return null;
    }

    private void checkSourceName(String sourceName, Table table) {
        // Lookup is by exact string; an unmatched name gives INVALID_QUALIFIER naming the source
        // that was asked for.
        DataFederatorSourceInfo sourceInfo = sourceInfos.get(sourceName);
        if (sourceInfo == null) {
            addError(table, AuthoringError.INVALID_QUALIFIER, null, sourceName);
        }
    }

    private Map<String, DataFederatorSourceInfo> getSourceInfos(MultiSourceDataFoundation dataFoundation) {
        if (sourceInfos == null) {
            sourceInfos = new HashMap<>();
            Set<String> shortNames = new HashSet<>();

            DataFederatorService dataFederatorService = getContext().getService(DataFederatorService.class);
            LocalResourceService localResourceService = getContext().getService(LocalResourceService.class);
            for (DataFederatorSourceInfo sourceInfo : dataFoundation.getSourceInfos()) {
                // The connection path is loaded through LocalResourceService and cast to a
                // connection shortcut, from which DataFederatorService gives a catalog; a null
                // catalog reports the connection as not deployed.
                ConnectionShortcut connectionShortcut = (ConnectionShortcut) localResourceService.load(sourceInfo.getConnectionPath());

                String catalog = dataFederatorService.getCatalog(connectionShortcut);
                if (catalog == null) {
                    addError(dataFoundation, AuthoringError.CONNECTION_IS_NOT_DEPLOYED, null, sourceInfo.getConnectionPath(), dataFoundation.getName());
                }
                String shortName = sourceInfo.getShortName();
                // An empty short name is reported but still stored, so a table whose qualifier is
                // also empty can still match it.
                if (SdkHelper.isEmpty(shortName)) {
                    addError(dataFoundation, AuthoringError.INVALID_SHORT_NAME, null, shortName);
                }
                // A repeated short name raises two errors, one on the data foundation from the
                // replaced map entry and one on the source info from the name set. The later
                // source info then wins in the map.
                DataFederatorSourceInfo oldSourceInfo = sourceInfos.put(shortName, sourceInfo);
                if (oldSourceInfo != null) {
                    addError(dataFoundation, AuthoringError.DUPLICATED_SHORT_NAME, null, shortName);
                }
                if (!shortNames.add(shortName)) {
                    addError(sourceInfo, AuthoringError.DUPLICATED_NAME, null, shortName);
                }
            }

            // All sources must sit on one cluster, with the first source's GUID as reference. If
            // that GUID cannot be resolved it is reported, and with more than one source every
            // source, the first included, then fails the comparison.
            if (!dataFoundation.getSourceInfos().isEmpty()) {
                String referenceConnectionPath = dataFoundation.getSourceInfos().get(0).getConnectionPath();
                String referenceClusterGuid = getClusterGUID(referenceConnectionPath);
                if (referenceClusterGuid == null) {
                    addError(dataFoundation, AuthoringError.INVALID_CONNECTION_PATH, null, referenceConnectionPath);
                }

                if (dataFoundation.getSourceInfos().size() > 1) {
                    for (DataFederatorSourceInfo sourceInfo : dataFoundation.getSourceInfos()) {
                        String currentConnectionPath = sourceInfo.getConnectionPath();
                        String currentClusterGuid = getClusterGUID(currentConnectionPath);
                        // The first source is compared with itself as well, so it passes whenever
                        // its GUID resolved.
                        if (currentClusterGuid == null || !currentClusterGuid.equals(referenceClusterGuid)) {
                            addError(sourceInfo, AuthoringError.INVALID_CONNECTION_CMS, null, currentConnectionPath, dataFoundation.getName());
                        }
                    }
                }
            } else {
                // With no sources the map stays empty, so every database table and every derived
                // table with a source name will also fail the qualifier check.
                addError(dataFoundation, AuthoringError.CONNECTION_IS_MISSING, null, dataFoundation.getName());
            }

        }
        return sourceInfos;
    }

    /**
     * Loads the path as a file through MdsResourceService; only a SecuredConnectionProxy yields a
     * GUID, and any other entity, or null, gives null.
     */
    private String getClusterGUID(String connectionPath) {
        MdsResourceService mdsResourceService = getContext().getService(MdsResourceService.class);
        Entity entity = mdsResourceService.load(new File(connectionPath));
        if (entity instanceof SecuredConnectionProxy) {
            return ((SecuredConnectionProxy) entity).getClusterGuid();
        } else {
            return null;
        }
    }

}

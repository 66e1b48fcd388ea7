/*
 * Serves list-of-values requests for a provider that is handled as a flat list: reading values,
 * intervals and columns, refreshing and closing. Values for a prompt parameter with enumerated
 * captions, or for a context parameter, are built locally. Every other request builds an XML
 * command with LovCommandFactory, sends it through ServerRequestProcessor under the workspace's
 * server key, and parses the reply into a ServerLov, with a flag set for direct-access data
 * sources. Intervals, columns and refresh copy the server's last refresh date onto the provider.
 * close marks the provider closed, after which validateState throws.
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.sap.sl.common.SortOrder;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.lov.exception.LovRefreshNeedsContextException;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.lov.impl.MemberIntervalImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.sdk.parser.responses.IEOutputResponse;
import com.sap.sl.sdk.parser.responses.ServerResponseHelper;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.services.util.LovCommandFactory;
import com.sap.sl.sdk.services.util.ServerRequestProcessor;
import com.sap.sl.sdk.workspace.service.internal.WorkspaceLoader;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Treats the list as flat: the path given to each method is ignored, because getLovProvider(path)
 * returns the processor's own provider and getPathRestriction returns null.
 */
public class DefaultLovProcessor extends AbstractLovProcessor<LovProviderImpl> {

    protected DefaultLovProcessor(IContext context, LovProviderImpl lovProvider) {
        super(context, lovProvider);
    }

    @Override
    protected WorkspaceImpl getWorkspace() {
        return getLovProvider().getWorkspace();
    }

    /**
     * Returns one chunk of values, starting at startIndex. A prompt with a non-empty caption list
     * and a context parameter are answered without a server call. Any other case, including a
     * prompt whose caption list is null or empty, falls through to the server request below.
     */
    @Override
    protected LovValues getValues(List<Member> path, int startIndex, int chunkSize) {
        LovProviderImpl lovProvider = getLovProvider(path);
        List<Member> pathRestriction = getPathRestriction(lovProvider, path);

        Parameter originParameter = lovProvider.getOriginParameter();
        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        if (originParameter instanceof PromptParameter) {
            PromptParameter prompt = (PromptParameter) originParameter;

            List<String> captions = prompt.getEnumeratedValues();

            // The locale read from the shared context is used only to lower-case text for
            // case-insensitive search.
            Locale temp_locale = (Locale) CoreContext.getSharedData(getContext(), ContextParams.LOCALE);

            // A null caption list counts as zero, so control skips the local branch and goes on to
            // the server request.
            int countValues = (captions != null ? captions.size() : 0);
            if (countValues > 0) {
                List<String> keys = prompt.getEnumeratedKeyValues();
                int countKeys = (keys != null ? keys.size() : 0);

                // The chunk window is cut before filtering. With 10 captions, startIndex 4 and
                // chunkSize 3, indices 4 to 6 are scanned. A chunkSize of 0 or -1 scans up to the
                // end. A startIndex past the end gives an empty list. Search can drop entries, so
                // a chunk may hold fewer than chunkSize members.
                int endIndex = countValues;
                if (chunkSize > 0 && endIndex > startIndex + chunkSize) {
                    endIndex = startIndex + chunkSize;
                }

                SearchSettings searchSettings = settings != null ? settings.getSearchSettings() : null;
                String searchPattern = (searchSettings != null ? searchSettings.getSearchPattern() : null);
                boolean matchCase = ((searchSettings != null) && searchSettings.isCaseSensitive());
                // The pattern is lower-cased once here, and each candidate is lower-cased in the
                // loop, so both sides compare in the same case.
                if (searchPattern != null && !matchCase) {
                    searchPattern = searchPattern.toLowerCase(temp_locale);
                }

                List<Member> members = new ArrayList<Member>();

                for (int i = startIndex; i < endIndex; i++) {
                    if (searchPattern != null) {
                        // The key is searched only when search-on-key is set and a key exists at
                        // this index; otherwise the caption is used. With 5 captions and 3 keys,
                        // index 4 is always searched by caption.
                        String searched = ((searchSettings.isSearchOnKey() && (i < countKeys)) ? keys.get(i) : captions.get(i));
                        searched = (matchCase ? searched : searched.toLowerCase(temp_locale));
                        // This is a plain substring test, so the pattern "ar" matches "Paris".
                        if (searched.indexOf(searchPattern) < 0) {
                            continue;
                        }
                    }
                    Member value = MemberFactory.eINSTANCE.createMember();

                    value.setCaptionField(CommonFactory.createField(captions.get(i)));
                    // When there are fewer keys than captions, the caption doubles as the key for
                    // the extra entries.
                    value.setKeyField(CommonFactory.createField(i < countKeys ? keys.get(i) : captions.get(i)));
                    value.setLevelIndex(0);
                    value.setLevelIdentifier("");
                    members.add(value);
                }

                if (settings != null) {
                    SortSettings sortSettings = settings.getSortSettings();
                    // Sorting runs after filtering and chunking, so it orders only the members of
                    // this chunk. It compares captions with String.compareTo, which is
                    // case-sensitive.
                    if (sortSettings != null && sortSettings.getSortedColumnIndex() == 0) {
                        // only sorting on the first column is supported
                        if (sortSettings.getSortOrder() == SortOrder.ASCENDING) {
                            Collections.sort(members, new Comparator<Member>() {
                                public int compare(Member m1, Member m2) {
                                    return m1.getCaptionField().getString().compareTo(m2.getCaptionField().getString());
                                }
                            });
                        } else if (sortSettings.getSortOrder() == SortOrder.DESCENDING) {
                            Collections.sort(members, new Comparator<Member>() {
                                public int compare(Member m1, Member m2) {
                                    return m2.getCaptionField().getString().compareTo(m1.getCaptionField().getString());
                                }
                            });
                        }
                    }
                }
                // This is true only when the two lists have the same length. Three captions with a
                // null key list give 0 != 3, so the result is false.
                boolean hasKey = countKeys == countValues;
                return new LovValuesImpl(members, hasKey, false, true);
            }
        } else if (originParameter instanceof ContextParameter) {
            ContextParameter contextParameter = (ContextParameter) originParameter;
            List<Member> members = new ArrayList<Member>();

            // Each useful context becomes one member, with its name as caption and its identifier
            // as key. startIndex, chunkSize, search and sort are not applied here.
            List<ExecPlanContext> contexts = contextParameter.getUsefulContexts();

            for (ExecPlanContext context : contexts) {
                Member value = MemberFactory.eINSTANCE.createMember();
                value.setCaptionField(CommonFactory.createField(context.getName()));
                value.setKeyField(CommonFactory.createField(context.getIdentifier()));
                value.setLevelIndex(0);
                value.setLevelIdentifier("");
                members.add(value);
            }
            return new LovValuesImpl(members, true, false, true);
        }

        // -1 asks the server for the whole list; any other chunk size is passed on unchanged.
        int intervalSize = (chunkSize == -1 ? Integer.MAX_VALUE : chunkSize);

        SdkDataProviderImpl dataProvider = getLovProvider().getDataProvider();

        boolean isBics = false;

        // The direct-access flag is handed to the response parser, and each step of the chain is
        // null-checked, so a missing data provider or header leaves it false.
        if (dataProvider != null
                && dataProvider.getDataSourceHeader() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }

        String parameterIdentifier = (lovProvider.getOriginParameter() == null ? null : lovProvider.getOriginParameter().getIdentifier());
        String xmlCommand = LovCommandFactory.createGetLovValuesXMLCommand(dataProvider, lovInfo, settings,
                lovProvider.getDataSourceIdentifier(), pathRestriction, startIndex, intervalSize, parameterIdentifier);
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        // and send this request to the server
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
        ServerLov serverLov = outputResponse.getServerLov();
        // With no ServerLov in the reply, the method returns null rather than an empty LovValues,
        // so callers must check for null.
        if (serverLov == null) {
            return null;
        }
        // Goes through the overload that turns a ServerLov into values; in this class it returns
        // the server's values unchanged.
        return getValues(lovProvider, serverLov, pathRestriction);
    }

    /**
     * Ignores both the provider and the path.
     */
    @Override
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path) {
        return serverLov.getLovValues();
    }

    /**
     * One server round trip returns boundary members in pairs. These are turned into intervals by
     * createMemberIntervals, and the refresh dates are stored before that happens.
     */
    @Override
    protected List<MemberInterval> getIntervals(List<Member> path, int chunkSize) {
        LovProviderImpl lovProvider = getLovProvider(path);
        List<Member> pathRestriction = getPathRestriction(lovProvider, path);
        int intervalSize = (chunkSize == -1 ? Integer.MAX_VALUE : chunkSize);

        WorkspaceImpl workspace = lovProvider.getWorkspace();

        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;

        if (dataProvider != null
                && dataProvider.getDataSourceHeader() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }

        // XMLizing Get LOV Intervals command
        String parameterIdentifier = (lovProvider.getOriginParameter() == null ? null : lovProvider.getOriginParameter().getIdentifier());
        String getLovIntervalsXmlCommand = LovCommandFactory.createGetLovIntervalsXMLCommand(dataProvider, lovInfo, settings,
                pathRestriction, lovProvider.getDataSourceIdentifier(), intervalSize, parameterIdentifier);

        // creating server request
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(getLovIntervalsXmlCommand, true);

        // and send this request to the server
        IServerResponse response = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), getContext(), serverRequest);

        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);

        ServerLov serverLov = outputResponse.getServerLov();
        if (serverLov == null) {
            return null;
        }

        // This runs only when a ServerLov arrived, because the null case has already returned.
        updateRefreshDates(lovProvider, serverLov);

        return this.createMemberIntervals(lovProvider, serverLov, chunkSize, pathRestriction);
    }

    /**
     * Asks the server for the column layout of the provider chosen by
     * findCurrentLovProviderForColumns, and records its refresh dates.
     */
    @Override
    protected List<LovColumn> getColumns() {
        LovProviderImpl lovProvider = findCurrentLovProviderForColumns();

        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;

        if (dataProvider != null
                && dataProvider.getDataSourceHeader() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }

        // XMLizing Get LOV Columns command
        String parameterIdentifier = (lovProvider.getOriginParameter() == null ? null : lovProvider.getOriginParameter().getIdentifier());
        String getlovColumnsXmlCommand = LovCommandFactory.createGetLovColumnsXMLCommand(dataProvider, lovInfo, settings, null,
                lovProvider.getDataSourceIdentifier(), parameterIdentifier);

        // creating server request
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(getlovColumnsXmlCommand, true);

        // and send this request to the server
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);

        ServerLov serverLov = outputResponse.getServerLov();
        if (serverLov == null) {
            return null;
        }

        updateRefreshDates(lovProvider, serverLov);

        return serverLov.getLovColumns();
    }

    /**
     * Returns the provider whose columns getColumns requests; in this class that is the
     * processor's own provider.
     */
    protected LovProviderImpl findCurrentLovProviderForColumns() {
        return getLovProvider();
    }

    @Override
    protected void close() {
        LovProviderImpl lovProvider = getLovProvider();
        this.close(lovProvider);
    }

    /**
     * Only the DATA_PROVIDER, DATASOURCE and LOV_OBJECT types send a close command, keyed by the
     * list's ID. Every other type is closed locally. If the server call throws, setClosed is never
     * reached and the provider stays open.
     */
    protected void close(LovProviderImpl lovProvider) {
        LovInfo lovInfo = lovProvider.getLovInfo();
        switch (lovInfo.getLovType()) {
        case DATA_PROVIDER:
        case DATASOURCE:
        case LOV_OBJECT:
            String xmlCommand = LovCommandFactory.createCloseLovXMLCommand(lovProvider.getLovID());
            ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
            ServerRequestProcessor
                    .processServerRequest(lovProvider.getWorkspace().getServerKey(), getContext(), serverRequest);
            break;

        default:
            break;
        }
        // Once this flag is set, validateState rejects any further use of the provider.
        lovProvider.setClosed(true);
    }

    /**
     * Forces a refresh on the server and loads the reply into the workspace. If the reply asks for
     * contexts, those parameters are registered on the workspace and carried to the caller in an
     * exception.
     */
    @Override
    protected void refresh() {
        LovProviderImpl lovProvider = getLovProvider(null);
        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();
        // The flag is set on the provider's own settings object and is not reset here, so later
        // commands built from these settings carry it as well.
        settings.setForceRefresh(true);

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;

        if (dataProvider != null
                && dataProvider.getDataSourceHeader() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }

        // XMLizing Refresh LOV command
        String parameterIdentifier = (lovProvider.getOriginParameter() == null ? null : lovProvider.getOriginParameter().getIdentifier());
        String xmlCommand = LovCommandFactory.createRefreshLovXMLCommand(dataProvider, lovInfo, settings,
                parameterIdentifier, lovProvider.getDataSourceIdentifier());

        // creating server request
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        // and send this request to the server
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
        // The whole reply is loaded into the workspace before the ServerLov is read.
        WorkspaceLoader.loadOutputResponse(getContext(), getWorkspace(), outputResponse);

        ServerLov serverLov = outputResponse.getServerLov();

        // updateRefreshDates skips a null ServerLov, so a reply without one leaves the old dates
        // in place.
        updateRefreshDates(lovProvider, serverLov);

        // Each returned context parameter is recorded under this list's ID before the exception is
        // thrown, so a refresh that needs contexts never returns normally.
        if (outputResponse.getContexts() != null) {
            List<ContextParameter> parameters = outputResponse.getContexts().getParameters();
            for (ContextParameter contextParameter : parameters) {
                getWorkspace().addLovParameter(lovProvider.getLovID(), contextParameter);
            }
            throw new LovRefreshNeedsContextException(parameters);
        }
    }

    /**
     * Throws an IllegalStateException with no message once the provider has been closed.
     */
    @Override
    protected void validateState() {
        LovProviderImpl provider = getLovProvider();
        if (provider.isClosed()) {
            throw new IllegalStateException();
        }
    }

    @Override
    protected LovProviderImpl getLovProvider(List<Member> path) {
        return getLovProvider();
    }


    /**
     * A null restriction is passed as is into the XML commands built by getValues and
     * getIntervals.
     */
    @Override
    protected List<Member> getPathRestriction(LovProviderImpl lovProvider, List<Member> path) {
        return null;
    }

    /**
     * Members arrive as first/last pairs, and each pair becomes one interval whose start index
     * grows by chunkSize. With 6 members and chunkSize 100, the intervals are (m0,m1) at 0,
     * (m2,m3) at 100 and (m4,m5) at 200. With an odd count the last member is dropped, and with
     * zero or one member the list is empty.
     */
    private List<MemberInterval> createMemberIntervals(LovProviderImpl lovProvider, ServerLov serverLov, int chunkSize, List<Member> path) {
        List<MemberInterval> memberIntervals = new ArrayList<MemberInterval>();

        LovValues lovValues = serverLov.getLovValues();
        List<Member> members = lovValues.getMembers();
        int nbMembers = members.size();

        // members come in pairs: first and last member of each interval
        int i = 1;
        int startIndex = 0;
        while (i < nbMembers) {
            Member firstMember = members.get(i - 1);
            updateMember(lovProvider, firstMember, path);
            Member lastMember = members.get(i);
            updateMember(lovProvider, lastMember, path);
            MemberInterval memberInterval = new MemberIntervalImpl(firstMember, lastMember, startIndex, chunkSize);
            memberIntervals.add(memberInterval);
            i = i + 2;
            startIndex = startIndex + chunkSize;
        }
        return memberIntervals;
    }

    /**
     * Does nothing here, so createMemberIntervals uses the server's boundary members unchanged.
     */
    @Override
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path) {

    }

    /**
     * A null ServerLov is ignored, so the earlier dates remain.
     */
    protected void updateRefreshDates(LovProviderImpl lovProvider, ServerLov serverLov) {
        if (serverLov != null) {
            lovProvider.setLastRefreshDate(serverLov.getLastRefreshDate());
            lovProvider.setFormattedLastRefreshDate(serverLov.getFormattedLastRefreshDate());
        }
    }
}

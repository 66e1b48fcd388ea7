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
 * Processor for a standard lov (not hierarchical neither cascading)
 */
public class DefaultLovProcessor extends AbstractLovProcessor<LovProviderImpl> {

    /**
     * Create a new processor for given lov provider.
     * 
     * @param context
     *            The context to be used for the processor.
     * @param lovProvider
     *            The lov provider to handle with the processor.
     */
    protected DefaultLovProcessor(IContext context, LovProviderImpl lovProvider) {
        super(context, lovProvider);
    }

    @Override
    protected WorkspaceImpl getWorkspace() {
        return getLovProvider().getWorkspace();
    }

    /**
     * Prompt parameters with enumerated captions and context parameters are answered locally from
     * the parameter itself, without a server call; every other case builds a values command and
     * sends it to the server.
     */
    @Override
    protected LovValues getValues(List<Member> path, int startIndex, int count) {
        // Retrieve the fresh lov provider with refreshed prompt parameter
        LovProviderImpl lovProvider = getLovProvider(path);

        List<Member> pathRestriction = getPathRestriction(lovProvider, path);

        Parameter originParameter = lovProvider.getOriginParameter();
        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        // Check if lov valued has been refreshed with a text prompt
        if (originParameter instanceof PromptParameter) {
            PromptParameter prompt = (PromptParameter) originParameter;
            List<String> captions = prompt.getEnumeratedValues();
            Locale temp_locale = (Locale) CoreContext.getSharedData(getContext(), ContextParams.LOCALE);
            int countValues = (captions != null) ? captions.size() : 0;
            if (countValues > 0) {
                // Treat the case where we have to refresh the lov from a text prompt parameter
                List<String> keys = prompt.getEnumeratedKeyValues();
                int countKeys = (keys != null) ? keys.size() : 0;
                // Without a positive count, values run from startIndex to the end of the captions.
                // For example, 10 captions with startIndex 2 and count 5 give indices 2 to 6.
                int endIndex = countValues;

                // If we have a size limit, compute bounds
                if (count > 0 && endIndex > startIndex + count) {
                    endIndex = startIndex + count;
                }

                // Filter the values according search settings
                SearchSettings searchSettings = (settings != null) ? settings.getSearchSettings() : null;
                String searchPattern = (searchSettings != null) ? searchSettings.getSearchPattern() : null;
                boolean matchCase = searchSettings != null ? searchSettings.isCaseSensitive() : false;

                // Lower case the search pattern if case is not important
                if (searchPattern != null && !matchCase) {
                    searchPattern = searchPattern.toLowerCase(temp_locale);
                }

                List<Member> members = new ArrayList<Member>();
                // Paging is applied before filtering, so a page may come back with fewer members
                // than count. Indices are positions in the full caption list, not positions among
                // the matches.
                for (int i = startIndex; i < endIndex; ++i) {
                    if (searchPattern != null) {
                        // Evaluate a possible filter
                        // Check which is the right value to use for the search
                        String searched = searchSettings.isSearchOnKey() && (i < countKeys) ? keys.get(i) : captions.get(i);
                        // Matching is a plain substring test. When case is ignored, both sides are
                        // lower-cased with the context locale.
                        if ((matchCase ? searched : searched.toLowerCase(temp_locale)).indexOf(searchPattern) < 0) {
                            continue; // skip following code and evaluate next captions
                        }
                    }
                    Member value = MemberFactory.eINSTANCE.createMember();
                    value.setCaptionField(CommonFactory.createField(captions.get(i)));
                    // Where there are fewer keys than captions, the caption also serves as the
                    // key.
                    value.setKeyField(CommonFactory.createField(i < countKeys ? keys.get(i) : captions.get(i)));
                    value.setLevelIndex(0); // Must be set for backward compatibility.
                    value.setLevelIdentifier(""); //$NON-NLS-1$ Must be set for backward compatibility.
                    members.add(value);
                }
                // Sort the values according sort settings
                if (settings != null) {
                    SortSettings sortSettings = settings.getSortSettings();
                    // Only column 0, the caption, can be sorted here. Any other column leaves the
                    // members in caption-list order.
                    if (sortSettings != null && sortSettings.getSortedColumnIndex() == 0) {
                        if (sortSettings.getSortOrder() == SortOrder.ASCENDING) {
                            Collections.sort(members, new Comparator<Member>() {
                                @Override
                                public int compare(Member m1, Member m2) {
                                    return m1.getCaptionField().getString().compareTo(m2.getCaptionField().getString());
                                }
                            });
                        } else if (sortSettings.getSortOrder() == SortOrder.DESCENDING) {
                            Collections.sort(members, new Comparator<Member>() {
                                @Override
                                public int compare(Member m1, Member m2) {
                                    return m2.getCaptionField().getString().compareTo(m1.getCaptionField().getString());
                                }
                            });
                        }
                    }
                }

                // Does the Key key is really a key
                boolean hasKey = countKeys == countValues;
                // A prompt without enumerated values does not return here. It falls through to the
                // server request below.
                return new LovValuesImpl(members, hasKey, false, true);
            }
        } else if (originParameter instanceof ContextParameter) {
            // This is the case for context parameter lovs
            // We only return the contexts from the parameter in the right order
            ContextParameter contextParameter = (ContextParameter) originParameter;
            List<Member> members = new ArrayList<>();
            // The members follow the order of getUsefulContexts, with no paging, search or sort
            // applied.
            for (ExecPlanContext context : contextParameter.getUsefulContexts()) {
                Member value = MemberFactory.eINSTANCE.createMember();
                value.setCaptionField(CommonFactory.createField(context.getName()));
                value.setKeyField(CommonFactory.createField(context.getIdentifier()));
                value.setLevelIndex(0); // Must be set for backward compatibility.
                value.setLevelIdentifier(""); //$NON-NLS-1$ Must be set for backward compatibility.
                members.add(value);
            }
            return new LovValuesImpl(members, true, false, true);
        }

        // Convert count to an int equivalent for -1
        int intervalSize = (count == -1) ? Integer.MAX_VALUE : count;

        // This uses the current provider rather than the local lovProvider. The two are the same
        // here, but a subclass that overrides getLovProvider(path) will see a difference.
        SdkDataProviderImpl dataProvider = getLovProvider().getDataProvider();

        boolean isBics = false;
        // Each step of the chain is checked for null. A missing header or data source info counts
        // as not BICS.
        if (dataProvider != null && dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }

        // Create command to retrieve lov values and filter
        String parameterIdentifier = (lovProvider.getOriginParameter() == null) ? null : lovProvider.getOriginParameter().getIdentifier();
        String xmlCommand = LovCommandFactory.createGetLovValuesXMLCommand(dataProvider, lovInfo, settings,
                lovProvider.getDataSourceIdentifier(), pathRestriction, startIndex, intervalSize, parameterIdentifier);

        // Send server request
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        // Parse response
        ServerLov serverLov = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics).getServerLov();
        // A null return reports that the server returned no lov, as the interface contract allows.
        if (serverLov == null) {
            // The server did not retrieve what we asked for, return null and let the
            // following code work as normally
            return null;
        }

        // Update the resolved values from the server lov
        return getValues(lovProvider, serverLov, pathRestriction);
    }

    /**
     * Get the lov values from the ServerLov resolved, can be overridden to
     * update path
     * 
     * @param lovProvider
     *            The lov provider used.
     * @param serverLov
     *            The server result of the lov.
     * @param path
     *            The path to update.
     */
    @Override
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path) {
        // Return the lov values of the server lov
        return serverLov.getLovValues();
    }

    @Override
    protected List<MemberInterval> getIntervals(List<Member> path, int chunkSize) {
        LovProviderImpl lovProvider = getLovProvider(path);
        List<Member> pathRestriction = getPathRestriction(lovProvider, path);

        // Convert count to an int equivalent for -1
        int intervalSize = (chunkSize == -1) ? Integer.MAX_VALUE : chunkSize;

        WorkspaceImpl workspace = lovProvider.getWorkspace();

        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;
        if (dataProvider != null && dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }
        String parameterIdentifier = (lovProvider.getOriginParameter() == null) ? null : lovProvider.getOriginParameter().getIdentifier();
        String getLovIntervalsXmlCommand = LovCommandFactory.createGetLovIntervalsXMLCommand(dataProvider, lovInfo, settings, pathRestriction,
                lovProvider.getDataSourceIdentifier(), intervalSize, parameterIdentifier);

        // Send command to server
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(getLovIntervalsXmlCommand, true);
        IServerResponse response = ServerRequestProcessor.processServerRequest(workspace.getServerKey(), getContext(), serverRequest);

        // Parse response
        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
        ServerLov serverLov = outputResponse.getServerLov();
        if (serverLov == null) {
            // The server did not retrieve what we asked for, return null and let the
            // following code work as normally
            return null;
        }

        // Update the resolved values from the server lov
        updateRefreshDatesAndProperties(lovProvider, serverLov);
        return createMemberIntervals(lovProvider, serverLov, chunkSize, pathRestriction);
    }

    @Override
    protected List<LovColumn> getColumns() {
        // Find the current last lov provider on which we can retrieve columns
        LovProviderImpl lovProvider = findCurrentLovProviderForColumns();

        // Retrieve informations on the lov provider (about data source)
        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;
        if (dataProvider != null && dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }
        String parameterIdentifier = (lovProvider.getOriginParameter() == null) ? null : lovProvider.getOriginParameter().getIdentifier();
        // No path restriction is sent, so columns are asked for the whole lov.
        String getlovColumnsXmlCommand = LovCommandFactory.createGetLovColumnsXMLCommand(dataProvider, lovInfo, settings, null,
                lovProvider.getDataSourceIdentifier(), parameterIdentifier);

        // Send command to server
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(getlovColumnsXmlCommand, true);
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        // Parse response
        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);
        ServerLov serverLov = outputResponse.getServerLov();
        if (serverLov == null) {
            // The server did not retrieve what we asked for, return null and let the
            // following code work as normally
            return null;
        }

        // Update the resolved values from the server lov
        updateRefreshDatesAndProperties(lovProvider, serverLov);

        return serverLov.getLovColumns();
    }

    protected LovProviderImpl findCurrentLovProviderForColumns() {
        // Take the current lov provider
        return getLovProvider();
    }

    @Override
    protected void close() {
        LovProviderImpl lovProvider = getLovProvider();
        close(lovProvider);
    }

    protected void close(LovProviderImpl lovProvider) {
        LovInfo lovInfo = lovProvider.getLovInfo();
        // A server close command is sent only for these lov types. Every type is still marked
        // closed afterwards.
        switch (lovInfo.getLovType()) {
            case DATA_PROVIDER:
            case DATASOURCE:
            case LOV_OBJECT:
                String xmlCommand = LovCommandFactory.createCloseLovXMLCommand(lovProvider.getLovID());
                ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
                ServerRequestProcessor.processServerRequest(lovProvider.getWorkspace().getServerKey(), getContext(), serverRequest);
                break;
        }
        // After this, validateState throws IllegalStateException for this provider.
        lovProvider.setClosed(true);
    }

    @Override
    protected void refresh() {
        LovProviderImpl lovProvider = getLovProvider(null);

        LovInfo lovInfo = lovProvider.getLovInfo();
        LovProviderSettings settings = lovProvider.getLovProviderSettings();

        // Force to refresh data and not take data in caches
        settings.setForceRefresh(true);

        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();

        boolean isBics = false;
        if (dataProvider != null && dataProvider.getDataSourceHeader() != null && dataProvider.getDataSourceHeader().getDataSourceInfo() != null
                && dataProvider.getDataSourceHeader().getDataSourceInfo().getDataSourceType() == DataSourceType.DIRECT_ACCESS) {
            isBics = true;
        }
        String parameterIdentifier = (lovProvider.getOriginParameter() == null) ? null : lovProvider.getOriginParameter().getIdentifier();
        String xmlCommand = LovCommandFactory.createRefreshLovXMLCommand(dataProvider, lovInfo, settings, parameterIdentifier,
                lovProvider.getDataSourceIdentifier());

        // Send server request
        ProcessDataProviderRequest serverRequest = new ProcessDataProviderRequest(xmlCommand, true);
        IServerResponse response = ServerRequestProcessor.processServerRequest(getWorkspace().getServerKey(), getContext(), serverRequest);

        // Parse response
        IEOutputResponse outputResponse = ServerResponseHelper.parseOutputLovPromptResponse(response, isBics);

        // Load the response to workspace, in case of update of a parameter
        WorkspaceLoader.loadOutputResponse(getContext(), getWorkspace(), outputResponse);

        // Update the resolved values from the server lov
        ServerLov serverLov = outputResponse.getServerLov();
        // updateRefreshDatesAndProperties ignores a null server lov.
        updateRefreshDatesAndProperties(lovProvider, serverLov);

        // Return the list of context parameters that have been added by the refresh
        // if any, because refresh may need context parameter
        if (outputResponse.getContexts() != null) {
            List<ContextParameter> parameters = outputResponse.getContexts().getParameters();
            for (ContextParameter contextParameter : parameters) {
                getWorkspace().addLovParameter(lovProvider.getLovID(), contextParameter);
            }
            throw new LovRefreshNeedsContextException(parameters);
        }
    }

    @Override
    protected void validateState() {
        LovProviderImpl provider = getLovProvider();
        if (provider.isClosed())
            throw new IllegalStateException();
    }

    @Override
    protected LovProviderImpl getLovProvider(List<Member> path) {
        // Simply return the current lov provider
        return getLovProvider();
    }

    @Override
    protected List<Member> getPathRestriction(LovProviderImpl lovProvider, List<Member> path) {
        // A standard lov never has a path restriction, so the path argument is ignored.
        return null;
    }

    private List<MemberInterval> createMemberIntervals(LovProviderImpl lovProvider, ServerLov serverLov, int chunkSize, List<Member> path) {
        List<MemberInterval> memberIntervals = new ArrayList<MemberInterval>();
        LovValues lovValues = serverLov.getLovValues();
        List<Member> members = lovValues.getMembers();

        // Members come in pairs: first and last member of each interval
        int nbMembers = members.size();
        // Each interval consumes two members, and a trailing odd member is dropped. For example, 5
        // members with chunkSize 100 give intervals starting at 0 and 100.
        for (int i = 1, startIndex = 0; i < nbMembers; i += 2, startIndex += chunkSize) {
            Member firstMember = members.get(i - 1);
            updateMember(lovProvider, firstMember, path);
            Member lastMember = members.get(i);
            updateMember(lovProvider, lastMember, path);
            MemberInterval memberInterval = new MemberIntervalImpl(firstMember, lastMember, startIndex, chunkSize);
            memberIntervals.add(memberInterval);
        }

        return memberIntervals;
    }

    @Override
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path) {
    }

    protected void updateRefreshDatesAndProperties(LovProviderImpl lovProvider, ServerLov serverLov) {
        // Update the resolved values from the server lov
        if (serverLov != null) {
            lovProvider.setLastRefreshDate(serverLov.getLastRefreshDate());
            lovProvider.setFormattedLastRefreshDate(serverLov.getFormattedLastRefreshDate());
            lovProvider.updateLovProperties(serverLov.getLovProperties());
        }
    }

}

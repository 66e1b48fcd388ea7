/*
 * Extends the default LOV processor for cascading prompts, where each level of a drill path is
 * served by a separate sub-provider chained off the top LovProvider. The chain is built lazily on
 * the first lookup: each provider is asked for its cascading parameters, a provider is opened for
 * a lone parameter, and the result is cached on the top provider. Path length selects the level.
 * The last answered depth and path stored on the top provider decide when a path member must be
 * sent as a prompt answer. The top provider is treated as the last level, whose members have no
 * children.
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;
import com.sap.sl.member.impl.MemberPathImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.service.ParameterService;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.sdk.lov.service.loader.LovProviderLoader;
import com.sap.sl.sdk.parameter.service.ParameterContextualService;
import com.sap.sl.sdk.parameter.service.processor.LovParameterProcessor;
import com.sap.sl.sdk.parameter.service.processor.ParameterProviderProcessorFactory;
import com.sap.sl.sdk.parser.data.lov.ServerLov;

import java.util.ArrayList;
import java.util.List;

/**
 * Cascading processor for {@link LovProvider}.
 */
public class CascadingLovProcessor extends DefaultLovProcessor
{
    /**
     * Takes a LovProviderImpl because the chain and the cascading state are read from and stored
     * on it.
     */
    public CascadingLovProcessor(IContext context, LovProviderImpl lovProvider)
    {
        super(context, lovProvider);
    }

    /**
     * Maps a path depth to a provider. The list runs from the first opened provider to the last,
     * and depth is counted from its end. For example, with three cascading providers a null or
     * empty path gives index 2, one member gives 1, two members give 0, and three or more return
     * the top provider.
     */
    protected LovProviderImpl getLovProvider(List<Member> path)
    {
        final LovProviderImpl lovProvider = getLovProvider();
        final SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        // A null list means the chain has not been built yet. An empty result is not stored, so a
        // provider with no cascading parameters repeats the check on every call.
        if(cascadingProviders == null)
        {
            cascadingProviders = new ArrayList<LovProvider>();
            // create sub LovProviders
            boolean createNext = true;
            LovProvider prevLovProvider = lovProvider;
            while(createNext)
            {
                // get cascading Prompt Parameters
                LovParameterProcessor processor = (LovParameterProcessor)
                        ParameterProviderProcessorFactory.INSTANCE.createParameterProviderProcessor(getContext(), prevLovProvider);
                List<Parameter> parameters = processor.getCascadingParameters();
                // Only exactly one cascading parameter extends the chain; none or several stop it
                // at the current provider.
                if(parameters != null && parameters.size() == 1)
                {
                    //open sub LovProvider and add it to the list
                    LovProvider lov = LovProviderLoader.INSTANCE.openWithParameter(getContext(), getWorkspace(), dataProvider, parameters.get(0));
                    cascadingProviders.add(lov);
                    prevLovProvider = lov;
                }
                else
                {
                    // dont go further
                    createNext = false;
                }
            }
            // add the result in the LovProvider
            if(cascadingProviders.size() > 0)
            {
                lovProvider.setCascadingProviders(cascadingProviders);
            }
        }
        int level = (path == null) ? 0 : path.size();
        if(level < cascadingProviders.size())
        {
            return (LovProviderImpl) cascadingProviders.get((cascadingProviders.size() - 1) - level);
        }
        else
        {
            // return top LovProvider
            return lovProvider;
        }
    }

    /**
     * Uses the same end-relative indexing as getLovProvider(List), but the depth is the last
     * cascading level answered rather than a path length. When no chain is built, count is 0 and
     * the top provider is returned.
     */
    protected LovProviderImpl findCurrentLovProviderForColumns()
    {
        final LovProviderImpl lovProvider = getLovProvider();
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        int lastCascadingLevel = lovProvider.getLastCascadingAnswered();
        int count = (cascadingProviders != null) ? cascadingProviders.size() : 0;

        if(lastCascadingLevel < count)
        {
            return (LovProviderImpl) cascadingProviders.get((cascadingProviders.size() - 1) - lastCascadingLevel);
        }
        else
        {
            // return top LovProvider
            return lovProvider;
        }
    }

    /**
     * Always returns null: instead of restricting the query, a non-empty path answers the LOV's
     * single parameter with the path's last member. The answer is sent when the depth differs from
     * the last answered depth, or when the depth is the same but the path differs from the stored
     * one. An identical path is not answered again, and a null or empty path resets the last
     * answered depth to 0.
     */
    protected List<Member> getPathRestriction(LovProviderImpl lovProvider, List<Member> path)
    {
        // cascading answers the prompt with the path instead of returning a path restriction
        int index = (path != null) ? path.size() : 0;
        if(index > 0)
        {
            // Parameters are looked up by the LOV ID of the provider chosen for this path; zero or
            // several parameters leave the stored state unchanged.
            List<Parameter> parameters = getWorkspace().getLovParameters(lovProvider.getLovID());
            if(parameters != null && parameters.size() == 1)
            {
            	MemberPath currentPath = MemberPathImpl.fromMembers(path);
            	MemberPath lastPath = getLovProvider().getLastCadadingPath();
            	int lastIndex = getLovProvider().getLastCascadingAnswered();
                if (lastIndex != index) {
            		answerPrompt(parameters, path, index, lovProvider);
                } else {
                	if (0 != currentPath.compareTo(lastPath)) {
                		answerPrompt(parameters, path, index, lovProvider);
                	}
                }
                // Recorded on the top provider even when no answer was sent, so the next call
                // compares against this depth and path.
                getLovProvider().setLastCascadingAnswered(index);
                getLovProvider().setLastCascadingPath(currentPath);
            }
        }
        else
        {
            // first level, no cascading
            getLovProvider().setLastCascadingAnswered(0);
        }
        return null;
    }

    /**
     * Answers with the member at index - 1, which is the last member of the path; for example, a
     * two-member path answers with the second member. The answer goes through the context's
     * ParameterService to lovProvider.
     */
    private void answerPrompt(List<Parameter> parameters, List<Member> path, int index, ParameterProvider lovProvider)
    {
    	Parameter parameter = parameters.get(0);
        List<Answer> answers = new ArrayList<Answer>();
        answers.add(ParameterAnswerFactory.createSingleAnswer(parameter, path.get(index - 1)));
        ParameterService paramService = (ParameterService)
            Core.getService(ParameterContextualService.class, getContext());
        paramService.provideAnswers(lovProvider, answers);
        parameters.add(parameter);    	
    }
    
    /**
     * Closes each cascading sub-provider before the top one; without a chain, only the top
     * provider is closed.
     */
    protected void close()
    {
        final LovProviderImpl lovProvider = getLovProvider();
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        if(cascadingProviders != null)
        {
            for (LovProvider provider : cascadingProviders)
            {
                close((LovProviderImpl) provider);
            }
        }
        close(lovProvider);
    }

    /**
     * Values from the top provider are returned as they are but marked childless; values from
     * other levels use the default handling.
     */
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path )
    {
        if(lovProvider == getLovProvider())
        {
            // members of the last cascading level have no children
            LovValues values = serverLov.getLovValues();
            List<Member> members = values.getMembers();
            for (Member member : members)
            {
                member.setWithChildren(false);
            }
            return values;
        }
        else
        {
            return super.getValues(lovProvider, serverLov, path);
        }
    }

    /**
     * Mirrors getValues for a single member.
     */
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path)
    {
        if(lovProvider == getLovProvider())
        {
            // members of the last cascading level have no children
            member.setWithChildren(false);
        }
        else
        {
            super.updateMember(lovProvider, member, path);
        }
    }
}

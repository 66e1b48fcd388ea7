/*
 * Serves a cascading list of values in which the main provider depends on a chain of prompt
 * providers. The chain is found by following single cascading parameters, built on the first
 * getLovProvider(path) call and cached on the main provider. The length of the member path picks
 * which provider answers. When drilling down, getPathRestriction answers the single sub-prompt
 * with the last path member and records the level and path, so a repeated identical request is not
 * answered again. Members of the main provider are always leaves, and close() closes every
 * cascading provider before the main one.
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.dataprovider.impl.SdkDataProviderImpl;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.SortSettings;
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

public class CascadingLovProcessor extends DefaultLovProcessor
{
    public CascadingLovProcessor(IContext context, LovProviderImpl lovProvider)
    {
        super(context, lovProvider);
        // At construction the chain may still be null, in which case no sort order is propagated.
        if (lovProvider != null)
        {
            internalPropagateSortOrder(lovProvider);
        }
    }

    @Override
    protected  LovProviderImpl getLovProvider(List<Member> path)
    {
        LovProviderImpl lovProvider = getLovProvider();
        SdkDataProviderImpl dataProvider = lovProvider.getDataProvider();
       
        
        // A null list means the chain has not been built yet.
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        if (cascadingProviders== null)
        {
            cascadingProviders = new ArrayList<LovProvider>();
            
            boolean needParameter = true;
            LovProvider currentLovProvider = lovProvider;
            // Each pass asks the current provider's processor for its cascading parameters. The
            // walk continues only when there is exactly one parameter and it has LOV information;
            // that parameter is opened with the main data provider and becomes current.
            while (needParameter)
            {
                
                LovParameterProcessor processor =  (LovParameterProcessor) ParameterProviderProcessorFactory.INSTANCE.createParameterProviderProcessor(getContext(), currentLovProvider);
                 
                List<Parameter> parameters = processor.getCascadingParameters();
                if ((parameters == null) || (parameters.size()!=1))
                {
                    needParameter = false;
                }
                else
                {
                    if (parameters.get(0).getAnswerInformation().getLovInformation() != null)
                    {
                        LovProvider subProvider = LovProviderLoader.INSTANCE.openWithParameter(getContext(), getWorkspace(), dataProvider, parameters.get(0));   
                        cascadingProviders.add(subProvider);
                        currentLovProvider = subProvider;
                    }
                    else{
                    	needParameter = false;
                    }
                }
            }
            
            // An empty chain is not stored, so the walk runs again on the next call.
            if (cascadingProviders.size() > 0)
            {
               lovProvider.setCascadingProviders(cascadingProviders);
            }
        }
        
        // define right lovProvider regarding the path
        
        int level  = (path == null) ? 0 : path.size();
        // Indexing is reversed: with three cascading providers p0, p1, p2, path [] gives p2, [A]
        // gives p1 and [A,B] gives p0, while [A,B,C] has level 3 and falls through to the main
        // provider.
        if (level < cascadingProviders.size())
        {
            // switch level order SL
            // cascading lov is 0, 1, 2
            // path:  [] loProvider, [A] =2, [A,B] = 1, [A,B,C] = 0
            return (LovProviderImpl) cascadingProviders.get(cascadingProviders.size() - 1 - level);
        }
        
        return lovProvider;
    }
    
    @Override
    protected LovProviderImpl findCurrentLovProviderForColumns()
    {
        LovProviderImpl lovProvider = getLovProvider();
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        // The last answered level replaces the path length, with the same reverse indexing: with
        // two providers, level 0 gives index 1, and level 2 gives the main provider.
        int lastCascadingAnswered = lovProvider.getLastCascadingAnswered();
        
        int nbCascadingProviders = (cascadingProviders!= null)? cascadingProviders.size(): 0;
        
        if (lastCascadingAnswered < nbCascadingProviders)
        {   
            return (LovProviderImpl) cascadingProviders.get(cascadingProviders.size() - 1 - lastCascadingAnswered);
        }
        
        return lovProvider;
    }
    
    

    
    @Override
    protected List<Member> getPathRestriction(LovProviderImpl lovProvider, List<Member> path)
    {
        // Only a non-empty path triggers work, and only when the workspace lists exactly one
        // parameter for this provider's LOV ID.
        int level  = (path != null) ? path.size() : 0;
        if (level > 0)
        {
 
        	List<Parameter> parameters = getWorkspace().getLovParameters(lovProvider.getLovID());
       	
        	if((null != parameters) && (parameters.size() == 1))
        	{
        		// SL implement cascading providers : 1 is mother parent
        		MemberPath memberPath = MemberPathImpl.fromMembers(path);
        		MemberPath lastCascadingPath = getLovProvider().getLastCadadingPath();
       		
  
        		int lastCascadingLevel = getLovProvider().getLastCascadingAnswered();
        		// The prompt is answered again when the level changed, or when the level is the
        		// same but compareTo finds a different path; an identical path at the same level
        		// is skipped.
        		if (lastCascadingLevel != level)
        		{
        			answerPrompt(parameters, path, level, lovProvider);
        		}
        		else
        		{
        			if (0 != memberPath.compareTo(lastCascadingPath))
        			{
        				answerPrompt(parameters, path, level, lovProvider);
        			}
        		}
        		// Level and path are recorded even when answering was skipped.
        		getLovProvider().setLastCascadingAnswered(level);
        		getLovProvider().setLastCascadingPath(memberPath);
        	}
        }
        else
        {
            // when complete path is returned, there is a difference with provider 1
            getLovProvider().setLastCascadingAnswered(0);
        }
        // Returns null in every case; its effects are the prompt answer and the recorded level and
        // path.
        return null;
    }


    private void answerPrompt(List<Parameter> parameters, List<Member> path, int level, ParameterProvider lovProvider)
    {   
        
        // The answer uses the member at level - 1, the last path member: path [A,B] answers with
        // B.
        Parameter parameter = parameters.get(0);
        List<Answer> answers = new ArrayList<Answer>();
        answers.add(ParameterAnswerFactory.createSingleAnswer(parameter, path.get(level -1)));
        
        // first answer the parameter
        ParameterService parameterService = Core.getService(ParameterContextualService.class, getContext());
        parameterService.provideAnswers(lovProvider, answers);
        parameters.add(parameter);
    }
    
    @Override
    protected void close()
    {
        // Each cascading provider is closed before the main provider.
        LovProviderImpl lovProvider = getLovProvider();
        
        List<LovProvider> cascadingProviders = lovProvider.getCascadingProviders();
        if ( cascadingProviders != null)
        {
           for ( LovProvider cascadingProvider : cascadingProviders)
           {
               close((LovProviderImpl)cascadingProvider);
           }
        }
        close(lovProvider);
    }
    
    
   
    @Override
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path)
    {
        // Providers are compared by identity. The main provider's values are all leaves. A
        // non-hierarchical sub-provider under a hierarchical main provider has all its members
        // marked with children. Every other case goes to DefaultLovProcessor.
        if (lovProvider == getLovProvider())
        {
            return setAllMembersWithChildren(false, serverLov);
        }
        else if ((!lovProvider.getLovProperties().isHierarchical()) && (getLovProvider().getLovProperties().isHierarchical()))
        {
           return setAllMembersWithChildren(true, serverLov);
        }
        
        return super.getValues(lovProvider, serverLov, path);
    }


    /**
     * Changes the members of the server LOV's values in place and returns that same LovValues
     * object.
     */
    private static LovValues setAllMembersWithChildren(boolean newValue, ServerLov serverLov)
    {
        LovValues lovValues = serverLov.getLovValues();
        for (Member member : lovValues.getMembers())
        {
            member.setWithChildren(newValue);
        }
        return lovValues;
    }
    
    @Override
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path)
    {
        // Applies the same identity rule to a single member: members of the main provider never
        // have children.
        if (lovProvider == getLovProvider())
        {
            member.setWithChildren(false);
        }
        else
        {
            super.updateMember(lovProvider, member, path);
        }
    }
    
    private void internalPropagateSortOrder(LovProviderImpl lovProvider)
    {
        
        if (lovProvider.getCascadingProviders() == null){
            return;
        }
        
        // The main provider's sort order is copied to each non-null cascading provider; a null
        // entry is skipped.
        SortSettings sortSetting = lovProvider.getLovProviderSettings().getSortSettings();
        for (LovProvider lp : lovProvider.getCascadingProviders())
        {
            //can be null if no parameters
            if (lp != null)
            {
                lp.getLovProviderSettings().getSortSettings().setSortOrder(sortSetting.getSortOrder());
            }
        }
    }
    
}

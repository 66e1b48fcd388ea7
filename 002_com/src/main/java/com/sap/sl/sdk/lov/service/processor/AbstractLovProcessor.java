/*
 * Base for LOV processors bound to one provider and one context, both fixed at construction. Each
 * public LovProviderProcessor operation first calls validateState and then delegates to the
 * matching protected abstract method, so subclasses supply the state check and the work
 * separately. It also declares hooks that take an explicit provider and path. These let subclasses
 * that manage several providers build values, update members and compute path restrictions for the
 * provider chosen by getLovProvider(path).
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.workspace.impl.WorkspaceImpl;

import java.util.List;

public abstract class AbstractLovProcessor<PROVIDER extends LovProvider> implements LovProviderProcessor
{
    /**
     * Set once in the constructor and never replaced; subclasses reach it through
     * getLovProvider().
     */
    private final PROVIDER lovProvider;
    
    private final IContext context;
    
    protected AbstractLovProcessor(IContext context, PROVIDER lovProvider)
    {
        this.lovProvider = lovProvider;
        this.context = context;
   
    }
    
    protected PROVIDER getLovProvider()
    {
        return lovProvider;
    }
    
    protected IContext getContext()
    {
        return context;
    }
    
    /**
     * validateState always runs before the subclass retrieves values, whatever the path, start
     * index or chunk size.
     */
    @Override
    public LovValues getLovValues(List<Member> path, int startIndex, int chunkSize)
    {
        validateState();
        return getValues(path, startIndex, chunkSize);
    }
    
    
    @Override
    public List<MemberInterval> getLovIntervals(List<Member> path, int chunkSize)
    {
        validateState();
        return getIntervals(path, chunkSize);
    }
    
    @Override
    public List<LovColumn> getLovColumns()
    {
        validateState();
        return getColumns();
    }
    
    /**
     * Closing is also subject to validateState, so the state check runs before close().
     */
    @Override
    public void closeLov()
    {
        validateState();   
        close();
    }
    
    
    @Override
    public void refreshLov()
    {
        validateState();   
        refresh();
    }
    
    protected abstract WorkspaceImpl getWorkspace();
    
    protected abstract LovValues getValues(List<Member> path, int startIndex, int chunkSize);
    
    protected abstract List<MemberInterval> getIntervals(List<Member> path, int chunkSize);
    
    protected abstract List<LovColumn> getColumns();
    
    protected abstract void close();

    protected abstract void refresh();
    
    /**
     * Check the status of the LovProvider.
     */
    protected abstract void validateState();


    protected abstract LovValues getValues(PROVIDER lovProvider, ServerLov serverLov, List<Member> path);
    
    protected abstract void updateMember(PROVIDER lovProvider, Member member, List<Member> path);
    
    /**
     * Returns the provider that serves a given member path; in CascadingLovProcessor the path
     * length picks one provider from the cascading chain.
     */
    protected abstract PROVIDER getLovProvider(List<Member> path);
    
    protected abstract List<Member> getPathRestriction(PROVIDER lovProvider, List<Member> path);

}

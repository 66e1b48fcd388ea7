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

/**
 * Processor for {@link LovProvider}.
 * @param <PROVIDER>
 */
public abstract class AbstractLovProcessor<PROVIDER extends LovProvider> implements LovProviderProcessor
{
    private final PROVIDER lovProvider;
    private final IContext context;

    protected AbstractLovProcessor(IContext context, PROVIDER lovProvider)
    {
        this.lovProvider = lovProvider;
        this.context = context;
    }

    /**
     * Get the {@link LovProvider}.
     * @return
     */
    protected PROVIDER getLovProvider()
    {
        return this.lovProvider;
    }

    protected IContext getContext()
    {
        return this.context;
    }

    /**
     * The implementation should check the validity of the current state.
     */
    protected abstract void validateState();

    /**
     * Get the {@link WorkspaceImpl}.
     * @return
     */
    protected abstract WorkspaceImpl getWorkspace();

    /**
     * @param lovProvider
     * @param serverLov
     * @param path
     * @return
     */
    protected abstract LovValues getValues(PROVIDER lovProvider, ServerLov serverLov, List<Member> path );

    /**
     *
     * @param lovProvider
     * @param member
     * @param path
     */
    protected abstract void updateMember(PROVIDER lovProvider, Member member, List<Member> path);

    /**
     * Every public entry point validates state first, so subclasses can rely on a valid state
     * inside the protected hooks.
     */
    @Override
    public LovValues getLovValues(List<Member> path, int startRowIndex, int count)
    {
        validateState();
        return getValues(path, startRowIndex, count);
    }

    /**
     * The row window is passed through unchanged; no bounds are checked at this level.
     */
    protected abstract LovValues getValues(List<Member> path, int startRowIndex, int count);

    @Override
    public List<MemberInterval> getLovIntervals(List<Member> path, int chunkSize)
    {
        validateState();
        return getIntervals(path, chunkSize);
    }

    protected abstract List<MemberInterval> getIntervals(List<Member> path, int chunkSize);

    @Override
    public List<LovColumn> getLovColumns()
    {
        validateState();
        return getColumns();
    }

    protected abstract List<LovColumn> getColumns();

    /**
     * Get the {@link LovProvider} for the current path.
     * @param path the current path.
     * @return
     */
    protected abstract PROVIDER getLovProvider(List<Member> path);

    /**
     * Get the path restriction
     * @param lovProvider
     * @param path
     * @return
     */
    protected abstract List<Member> getPathRestriction(PROVIDER lovProvider, List<Member> path);

    /**
     * Closing also validates state first, so closing a provider that fails validation throws
     * instead of closing silently.
     */
    public void closeLov()
    {
        validateState();
        close();
    }

    protected abstract void close();
    
    public void refreshLov()
    {
        validateState();
        refresh();
    }

    protected abstract void refresh();
}

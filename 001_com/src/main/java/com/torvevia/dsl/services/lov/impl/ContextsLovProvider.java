/*
 * Offers the contexts chosen on a context parameter as a flat, single-level list of leaf members.
 * The factory rejects a null parameter. populateMembers turns each chosen context into a member
 * whose caption is the context name and whose key is its identifier. The provider needs no
 * parameters, so the parameter methods return new empty lists and supplied answers are ignored.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

/**
 * Specific LovProvider for contexts
 */
public final class ContextsLovProvider extends AbstractCachedLovProvider
{
    /**
     * Source of both the members, through its chosen contexts, and the caption column's
     * identifier.
     */
    private final ContextParameter contextParameter;

    /**
     * Private constructor
     * @param contextParameter
     * @param lovInfo
     * @param providerSettings
     */
    private ContextsLovProvider(ContextParameter contextParameter, LovInfo lovInfo, LovProviderSettings providerSettings)
    {
        super(lovInfo, providerSettings);
        this.contextParameter = contextParameter;
    }

    /**
     * @param contextParameter
     * @param lovInfo
     * @param providerSettings
     */
    public static ContextsLovProvider createContextsLovProvider(ContextParameter contextParameter, LovInfo lovInfo, LovProviderSettings providerSettings)
    {
        if (contextParameter == null)
        {
            throw new LOVException(Messages.NULL_CONTEXT);
        }

        return new ContextsLovProvider(contextParameter, lovInfo, providerSettings);
    }

    @Override
    public boolean hasKeyValues()
    {
        // True because populateMembers gives every member the context identifier as its key.
        return true;
    }

    @Override
    public boolean isHierarchical()
    {
        return false;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType)
    {
        return MemberSelectionMode.LEAF;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed()
    {
        return false;
    }

    @Override
    public boolean isDelegatedSearchMandatory()
    {
        return false;
    }

    @Override
    public int getLevelCount()
    {
        return 1;
    }

    @Override
    public int getColumnMappingIndex()
    {
        return 0;
    }

    @Override
    public List<LovColumn> getColumns()
    {
        // Holds a single caption column labelled "Context" and identified by the parameter,
        // flagged as having key values to agree with hasKeyValues.
        List<LovColumn> lovColumns = new ArrayList<LovColumn>();

        //adds the caption column
        lovColumns.add(new LovColumnImpl("Context", contextParameter.getIdentifier(), "CAPTION", ResultValueType.STRING, true));

        return lovColumns;
    }

    @SuppressWarnings("unchecked")
    public List<Parameter> getParameters()
    {
        // A new raw list on each call, so callers never share it.
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    public List<Parameter> getNeededParameters()
    {
        return new ArrayList();
    }

    @SuppressWarnings("unchecked")
    public void provideAnswers(List<Answer> ansArray)
    {
        //nothing to do here because there are no parameters
    }

    @SuppressWarnings("unchecked")
    @Override
    protected List<Member> populateMembers(List<Member> path)
    {
        List<Member> members = new ArrayList<Member>();

        // Members follow the order of the chosen contexts, with no parent or level set; no chosen
        // contexts gives an empty list.
        for(ExecPlanContext ctx : contextParameter.getChosenContexts())
        {
            Member member= MemberFactory.eINSTANCE.createMember();

            LovHelper.initializeMemberCaption(member, ctx.getName());
    	    LovHelper.initializeMemberKey(member, ctx.getIdentifier());
            
            members.add(member);
        }

        return members;
    }

    /**
     * Always reports readiness, since there are no parameters to wait for.
     */
    public boolean prepareToRefresh()
    {
        return true;
    }
}

package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.member.Member;
import com.sap.sl.sdk.parser.data.lov.ServerLov;

import java.util.List;

/**
 * Processor for a hierarchical lov
 */
public class HierarchicalLovProcessor extends DefaultLovProcessor {

    /**
     * Create a processor for a lov from given lov provider.
     * 
     * @param context
     *            The context of the managed prompt.
     * @param lovProvider
     *            The lov provider to use for this processor.
     */
    public HierarchicalLovProcessor(IContext context, LovProviderImpl lovProvider) {
        super(context, lovProvider);
    }

    @Override
    protected List<Member> getPathRestriction(LovProviderImpl lovProvider, List<Member> path) {
        // For a hierarchical lov, path is a path restriction
        return path;
    }

    @Override
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path) {
        LovProviderSettings lovProviderSettings = lovProvider.getLovProviderSettings();
        // This assumes the provider settings are not null; null settings would throw here.
        SearchSettings searchSettings = lovProviderSettings.getSearchSettings();
        // When a non-empty search pattern is set, search results are shown flat, with no members
        // marked as expandable.
        if (searchSettings != null && searchSettings.getSearchPattern() != null && searchSettings.getSearchPattern().length() > 0) {
            LovValues lovValues = serverLov.getLovValues();
            for (Member member : lovValues.getMembers()) {
                member.setWithChildren(false);
            }
            return lovValues;
        }
        return super.getValues(lovProvider, serverLov, path);
    }

    @Override
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path) {
        LovProviderSettings lovProviderSettings = lovProvider.getLovProviderSettings();
        SearchSettings searchSettings = lovProviderSettings.getSearchSettings();
        // This uses the same non-empty search test as getValues, so interval boundary members are
        // flattened the same way.
        if (searchSettings != null && searchSettings.getSearchPattern() != null && searchSettings.getSearchPattern().length() > 0) {
            member.setWithChildren(false);
            return;
        } else {
            super.updateMember(lovProvider, member, path);
        }
    }

}

/*
 * Stops hierarchy expansion at the depth named by the provider's level-mapping index. At that
 * depth, every member is marked without children; at any other depth, handling goes to
 * HierarchicalLovProcessor. Both the bulk path (getValues) and the single-member path
 * (updateMember) apply the same rule.
 */
package com.sap.sl.sdk.lov.service.processor;

import com.torvevia.sdk.core.context.IContext;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.impl.LovProviderImpl;
import com.sap.sl.member.Member;
import com.sap.sl.sdk.parser.data.lov.ServerLov;

import java.util.List;

public class CascadingHierarchicalLovProcessor extends HierarchicalLovProcessor
{

    public CascadingHierarchicalLovProcessor(IContext context, LovProviderImpl lovProvider)
    {
        super(context, lovProvider);
    }

    
    @Override
    protected LovValues getValues(LovProviderImpl lovProvider, ServerLov serverLov, List<Member> path)
    {
        
        LovProperties lovProperties = lovProvider.getLovProperties();
        int levelMappingIndex = lovProperties.getLevelMappingIndex();
        // Depth is the path length, with null meaning 0: for index 2 and path [A,B], depth is 2,
        // so every returned member becomes a leaf.
        int currentLevel = (path == null ) ? 0 :  path.size() ;
        
        // Only an exact match stops expansion; a depth above or below the index is handled by the
        // parent.
        if (levelMappingIndex == currentLevel)
        {
            LovValues lovValues = serverLov.getLovValues();
            for (Member member : lovValues.getMembers())
            {
                member.setWithChildren(false);
            }
            return lovValues;
        }
        
        return super.getValues(lovProvider, serverLov, path);
    }
    
    
    
    @Override
    protected void updateMember(LovProviderImpl lovProvider, Member member, List<Member> path)
    {
        LovProperties lovProperties = lovProvider.getLovProperties();
        int levelMappingIndex = lovProperties.getLevelMappingIndex();
        int currentLevel = (path == null ) ? 0 :  path.size() ;
        
        // Applies the same depth rule to one member; a member at the mapped depth cannot be
        // expanded.
        if (levelMappingIndex == currentLevel)
        {
            member.setWithChildren(false);
        }
        else
        {
            super.updateMember(lovProvider, member, path);
        }
    }

    
    
}

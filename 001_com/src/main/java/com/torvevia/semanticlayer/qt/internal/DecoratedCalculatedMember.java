package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.impl.CalculatedMemberImpl;

import org.eclipse.emf.common.util.EList;

/**
 * A volatile calculated member seen together with the hierarchy it is computed on. The volatile
 * member is not contained in its hierarchy, so its own getHierarchy answers null; this decorator
 * answers the hierarchy given at creation and reads everything else from the member.
 */
public class DecoratedCalculatedMember extends CalculatedMemberImpl
{
    private final CalculatedMember calculatedMember;

    private final Hierarchy hierarchy;

    public DecoratedCalculatedMember(CalculatedMember calculatedMember, Hierarchy hierarchy)
    {
        // super builds an empty member. Only the getters overridden below read the wrapped one;
        // any other inherited getter reads this object's own unset fields.
        super();
        this.calculatedMember = calculatedMember;
        this.hierarchy = hierarchy;
    }

    @Override
    public Hierarchy getHierarchy()
    {
        // Always the hierarchy given at creation, never the member's own.
        return hierarchy;
    }

    @Override
    public String getIdentifier()
    {
        return calculatedMember.getIdentifier();
    }

    @Override
    public String getBusinessName()
    {
        return calculatedMember.getBusinessName();
    }

    @Override
    public String getDescription()
    {
        return calculatedMember.getDescription();
    }

    @Override
    public EList<EntityBinding> getBindings()
    {
        return calculatedMember.getBindings();
    }

    @Override
    public Folder getParentFolder()
    {
        return calculatedMember.getParentFolder();
    }

    @Override
    public ItemState getState()
    {
        return calculatedMember.getState();
    }

    @Override
    public String getParentMemberName()
    {
        return calculatedMember.getParentMemberName();
    }

    @Override
    public String getParentMemberUniqueName()
    {
        return calculatedMember.getParentMemberUniqueName();
    }

    @Override
    public String toString()
    {
        // Logs and debugging show the wrapped member, not this decorator.
        return calculatedMember.toString();
    }
}

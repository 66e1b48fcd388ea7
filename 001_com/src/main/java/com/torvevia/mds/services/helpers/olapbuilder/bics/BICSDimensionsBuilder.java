/*
 * Builds universe dimensions, hierarchies, levels and attributes from BICS OLAP metadata on top of
 * the generic dimensions builder. processDimension skips the dimension of measures and puts a
 * member-typed dimension in the root folder. processDimensionHierarchies then filters each OLAP
 * hierarchy (hidden, excluded, or rejected by the variable rules) before creating it with a
 * primary-key attribute. A cache of which entities appear in variables, built from the BICS
 * client, drives both that filter and whether member selection is allowed. The BICS overrides
 * switch off list of values on attributes and filter use on levels.
 */
package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public final class BICSDimensionsBuilder extends DimensionsBuilder<BICSUniverseBuilder.BICSBuildingContext>
{
    /**
     * Answers whether a dimension or hierarchy appears in BICS variables. It is created once per
     * builder and used by both the hierarchy filter and the member-selection check.
     */
    private final EntitySeenInVariablesCache entitySeenInVariablesCache;

    public BICSDimensionsBuilder(BICSUniverseBuilder.BICSBuildingContext context)
    {
        super(context);
        // getBICSClient reads the inherited context, so the cache can only be built after
        // super(context) has run.
        this.entitySeenInVariablesCache = new EntitySeenInVariablesCache(getBICSClient());
    }

    protected BICSClient getBICSClient()
    {
        return this.context.getOlapClient();
    }

    @Override
    public Dimension processDimension(IDimension olapDimension)
    {
        // Returns null for the dimension of measures, so callers must treat a null result as "no
        // dimension built".
        if ( isDimensionOfMeasures(olapDimension) )
            return null;

        final Dimension characteristicDimension = createDimension(olapDimension);
        characteristicDimension.setDataType(DataType.MEMBER);
        characteristicDimension.setDescription(olapDimension.getDescription());

        OlapUniverseHelper.updateBWDimensionProperties(olapDimension, characteristicDimension);

        // BICS dimensions are placed directly in the root folder, not in a subfolder.
        final Folder parentFolder = this.universe.getRootFolder();
        parentFolder.getBusinessItems().add(characteristicDimension);

        return characteristicDimension;
    }

    /**
     * Processes all the hierarchies of the given dimension, and adds the created hierarchies to this dimension
     *
     * @param dimension
     * @param olapDimension
     */
    protected java.util.List<Hierarchy> processDimensionHierarchies(Dimension dimension, IDimension olapDimension)
    {
        // Holds only the hierarchies actually created; skipped ones return null and are left out.
        final List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();

        IOlapCollection<IHierarchy> olapHierarchies = null;
        try
        {
            olapHierarchies = olapDimension.getHierarchies();
            // Computed once, before the loop. If any hierarchy of the dimension appears in a
            // hierarchy variable, the flag is true for every hierarchy. For example, with three
            // hierarchies where only the second is in a variable, all three get true.
            final boolean isHVDependentDimension = isHVDependentDimension(olapHierarchies);

            for (IHierarchy olapHierarchy : olapHierarchies)
            {
                final Hierarchy hierarchy = processHierarchy(dimension, olapDimension, olapHierarchy,
                                isHVDependentDimension);
                if (hierarchy != null)
                    hierarchies.add(hierarchy);
            }
        }
        catch (OlapException ex)
        {
            // OlapUniverseHelperException.HierarchiesFromDimensionFailedException must be
            // unchecked because this method declares no throws clause. A failure while listing the
            // hierarchies therefore aborts the whole dimension instead of returning a partial
            // list.
            throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(),
                            ex);
        }
        return hierarchies;
    }

    @Override
    protected void updateLevelName(com.torvevia.mds.universe.business.Level level, ILevel olapLevel)
    {
        BICSNameBuilder.updateBicsLevelName(level, olapLevel);
    }

    @Override
    protected String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty)
    {
        return BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty);
    }

    private Hierarchy processHierarchy(Dimension characteristicDimension, IDimension olapDimension,
    				IHierarchy olapHierarchy, boolean isHVDependentDimension)
    {
        try
        {
            // The checks run in order: hidden, then excluded by unique name, then the
            // variable-dependent rule. The first one that matches rejects the hierarchy.
            if (OlapUniverseHelper.isHiddenHierarchy(olapHierarchy))
                return null;

            if (isExcludedHierarchy(olapHierarchy))
                return null;

            // Depends only on the dimension, so every hierarchy of the same dimension gets the
            // same value.
            boolean isHNVDependentDimension = isDimensionWithHNVariables(olapDimension);
            boolean createHier = OlapUniverseHelper.mustCreateHierarchy(
            				olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension, getBICSClient());

            if (!createHier)
                return null;
        }
        catch (OlapException e1)
        {
            // An OlapException during these checks skips only this hierarchy, and the other
            // hierarchies of the dimension are still processed.
            e1.printStackTrace();
            return null;
        }

        final boolean createTechnameAttribute = true;

        final Hierarchy hierarchy = createHierarchy(olapHierarchy, createTechnameAttribute);

        try
        {
            // Each active hierarchy sets the default in turn, so if several report active, the
            // last one processed wins.
            if (getBICSClient().isActiveHierarchy(olapDimension, olapHierarchy))
                characteristicDimension.setDefaultHierarchy(hierarchy);
            // Hierarchies of structure dimensions are not offered for filtering. If either call
            // throws, the hierarchy is still added with whatever state was set before the
            // exception.
            if(isStructure(olapDimension))
        		hierarchy.setForFilter(false);
        }
        catch (OlapException e2)
        {
        }

        // The hierarchy is attached to the dimension here and also returned to the caller's list.
        characteristicDimension.getHierarchies().add(hierarchy);

        return hierarchy;
    }

    /**
     * Stops at the first hierarchy found in a hierarchy variable and returns false for an empty
     * list.
     */
    private boolean isHVDependentDimension(List<IHierarchy> olapHierarchies)
    {
        for (IHierarchy olapHierarchy : olapHierarchies)
        {
            if(isHierarchySeenInHierarchyVariables(olapHierarchy))
        		return true;
        }
    	return false;
    }

    private Hierarchy createHierarchy(IHierarchy olapHierarchy, boolean createTechnameAttribute)
    {
        final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setDataType(DataType.MEMBER);

        // The type is LEVEL_BASED only when the context asks for it and the OLAP hierarchy has at
        // least one level. Zero levels, a failure reading the levels, or the option being off all
        // give VALUE_BASED.
        if ( this.buildingContext.useLevelsForHierarchyType() )
        {
            try
            {
                if ( olapHierarchy.getLevels().size() > 0 )
                {
                    hierarchy.setType(HierarchyType.LEVEL_BASED);
                }
                else
                {
                    hierarchy.setType(HierarchyType.VALUE_BASED);
                }
            }
            catch (OlapException e)
            {
                hierarchy.setType(HierarchyType.VALUE_BASED);
            }
        }
        else
        {
            hierarchy.setType(HierarchyType.VALUE_BASED);
        }

        BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);

        setBindingWithExpressionAndHierarchy(hierarchy, olapHierarchy.getUniqueName(), olapHierarchy);
        OlapUniverseHelper.updateHierarchyProperties(hierarchy, olapHierarchy);

        // Member selection is turned off when the cache reports the hierarchy's dimension as used
        // by a hierarchy-node or characteristic variable.
        hierarchy.setAllowsMemberSelection(isMemberSelectionAllowed(olapHierarchy));

        // adding a PK attribute
        final Attribute indexAwareAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
        // Every created hierarchy gets exactly one primary-key attribute, and its identifier is
        // built in the index-aware form.
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
        hierarchy.getAttributes().add(indexAwareAttribute);

        boolean createHierarchyProperties = false;
        if (createHierarchyProperties)
        {
            try
            {
                if (createTechnameAttribute)
                {
                    final Attribute techNameAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
                    techNameAttribute.setIdentifier(NameBuilder.buildHierarchyAttributeIdentifier(olapHierarchy));
                    techNameAttribute.setType(AttributeType.DISPLAY);
                    hierarchy.getAttributes().add(techNameAttribute);
                }

                for(IProperty olapProperty : olapHierarchy.getHierarchyProperties())
                {
                    if (olapProperty.getPropertyType() == PropertyType.Member)
                    {
                        final Attribute attribute = createAttribute(olapProperty);
                        attribute.setIdentifier(String.format("PH%s.%s",olapHierarchy.getUniqueName(),olapProperty.getUniqueName()));
                        hierarchy.getAttributes().add(attribute);
                    }
                }
            }
            catch (OlapException e)
            {
            }
        }

        return hierarchy;
    }

    @Override
    public void processHierarchyLevels(Hierarchy hierarchy, IHierarchy olapHierarchy)
    {
        try
        {
            List<ILevel> olapLevels = olapHierarchy.getLevels();
            // Depth counts from zero. For example, four levels give a max depth of 3, and no
            // levels give -1 while the loop adds nothing.
            hierarchy.setMaxDepth(olapLevels.size() - 1);
            if (olapLevels.size() > 0)
            {
                for (ILevel olapLevel : olapLevels)
                {
                    Level level = createLevel(olapLevel);
                    hierarchy.getLevels().add(level);
                }
            }
        }
        catch (OlapException e)
        {
            // The failure is only logged, and any levels already added stay on the hierarchy.
            TraceLog.Error(e);
        }
    }

    private boolean isMemberSelectionAllowed(IHierarchy olapHierarchy)
    {
        return !entitySeenInVariablesCache.isDimensionWithHNVorCV(olapHierarchy);
    }

    private boolean isDimensionWithHNVariables(IDimension olapDimension)
    {
        return entitySeenInVariablesCache.isDimensionWithHNV(olapDimension);
    }

    private boolean isHierarchySeenInHierarchyVariables(IHierarchy olapHierarchy)
    {
        return entitySeenInVariablesCache.isHiearchySeenInHVs(olapHierarchy);
    }

    @Override
    public void processDimensionAttributes(final Dimension dimension, final IDimension olapDimension)
    {
        // The base class builds its attributes first. Then each Member-type property that the BICS
        // client reports for the dimension becomes an extra attribute, and other property types
        // are ignored.
        super.processDimensionAttributes(dimension, olapDimension);

        try
        {
            for (final IProperty olapProperty : this.getBICSClient().getProperties(olapDimension))
            {
                if (olapProperty.getPropertyType() == PropertyType.Member)
                {
                    final Attribute attribute = createAttribute(olapProperty, dimension.getBusinessName());
                    attribute.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(olapProperty));
                    // These property attributes are neither filterable nor backed by a list of
                    // values.
                    attribute.setForFilter(false);
                    attribute.setWithListOfValues(false);
                    dimension.getAttributes().add(attribute);
                }
            }
        }
        catch (OlapException e)
        {
            // The failure is printed, and attributes added before it remain on the dimension.
            e.printStackTrace();
        }
    }

    @Override
    protected Attribute createIndexAwareAttribute(Dimension dimension, IDimension olapDimension)
    {
        Attribute indexAwareAttribute = super.createIndexAwareAttribute(dimension, olapDimension);
        // The inherited index-aware attribute is kept but without a list of values.
        indexAwareAttribute.setWithListOfValues(false);
        return indexAwareAttribute;
    }

    @Override
    public Attribute createAttribute(IProperty olapProperty)
    {
        return null;
    }

    private final boolean isExcludedHierarchy(IHierarchy olapHierarchy)
    {
        // The check is an exact string match of the hierarchy's unique name against the universe's
        // excluded items.
        return this.universe.getExcludedItems().contains(olapHierarchy.getUniqueName());
    }

    @Override
    public Level createLevel(ILevel olapLevel)
    {
    	final Level level = super.createLevel(olapLevel);
    	// Every BICS level is created as not usable for filtering.
    	level.setForFilter(false);
    	return level;
    }

    public static boolean isStructure(IDimension olapDimension)
    {
        // Compares the DIM_ETYPE string property with the name of the Structure constant. A null
        // property gives false because equals(null) is false.
        return DimensionType.Structure.name().equals(olapDimension.getStringProperty("DIM_ETYPE"));
    }

    @Override
    protected Attribute createAttribute(IProperty olapProperty,String dimensionName)
    {
        final Attribute attribute = super.createAttribute(olapProperty, dimensionName);
        // Attributes built from properties with a dimension name never carry a list of values.
        attribute.setWithListOfValues(false);
        return attribute;
    }
}

package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.tracelog.TraceLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Incremental builder for BICS
 */
public final class BICSIncrementalBuilder implements IncrementalBuilder {

    /**
     * Building context
     */
    private final BICSUniverseBuilder.BICSBuildingContext buildingContext;

    /**
     * Bill Of Material used to know what we have already processed
     */
    private final BOM bom;

    /**
     * Internal class tracking which hierarchies and dimensions have already been processed
     */
    private static final class BOM {

        /**
         * Internal set to remember which hierarchies have already been processed
         */
        private final Set<String> processedHierarchies;

        /**
         * Internal set to remember which hierarchies for levels have already been processed
         */
        private final Set<String> processedHierarchiesForLevels;

        /**
         * Internal set to remember which dimensions for attributes have already been processed
         */
        private final Set<String> processedDimensionsForAttributes;

        /**
         * Constructor
         */
        protected BOM() {
            // The three sets are independent. A hierarchy processed for hierarchies is not thereby
            // considered processed for levels.
            this.processedHierarchies = new HashSet<String>();
            this.processedHierarchiesForLevels = new HashSet<String>();
            this.processedDimensionsForAttributes = new HashSet<String>();
        }

        /**
         * Has this hierarchies been processed?
         * @param hierarchyIdentifier Hierarchy identifier
         * @return True if hierarchy has been processed
         */
        public boolean hasProcessedHierarchy(final String hierarchyIdentifier) {
            return this.processedHierarchies.contains(hierarchyIdentifier);
        }

        /**
         * Flag that this hierarchy has been processed
         * @param hierarchyIdentifier Hierarchy identifier
         */
        public void hierarchyHasBeenProcessed(final String hierarchyIdentifier) {
            this.processedHierarchies.add(hierarchyIdentifier);
        }

        /**
         * Has this hierarchies for levels been processed?
         * @param hierarchyIdentifier Hierarchy identifier
         * @return True if hierarchy has been processed for levels
         */
        public boolean hasProcessedHierarchyForLevels(final String hierarchyIdentifier) {
            return this.processedHierarchiesForLevels.contains(hierarchyIdentifier);
        }

        /**
         * Flag that this hierarchy for levels has been processed
         * @param hierarchyIdentifier Hierarchy identifier
         */
        public void hierarchyHasBeenProcessedForLevels(final String hierarchyIdentifier) {
            this.processedHierarchiesForLevels.add(hierarchyIdentifier);
        }

        /**
         * Has this dimension for attributes been processed?
         * @param dimensionIdentifier Dimension identifier
         * @return True if dimensions has been processed for attributes
         */
        public boolean hasProcessedDimensionForAttributes(final String dimensionIdentifier) {
            return this.processedDimensionsForAttributes.contains(dimensionIdentifier);
        }

        /**
         * Flag that this dimension for attributes has been processed
         * @param dimensionIdentifier Dimension identifier
         */
        public void dimensionHasBeenProcessedForAttributes(final String dimensionIdentifier) {
            this.processedDimensionsForAttributes.add(dimensionIdentifier);
        }
    }

    /**
     * Constructor
     * @param buildingContext Building context
     */
    public BICSIncrementalBuilder(final BICSUniverseBuilder.BICSBuildingContext buildingContext) {
        this.buildingContext = buildingContext;
        this.bom = new BOM();
    }

    @Override
    public List<Hierarchy> getHierarchies(final Dimension dimension) {
        // Unlike the incremental update paths, these interface methods bypass the BOM and always
        // reprocess.
        final BICSDimensionsBuilder dimensionsBuilder = this.buildingContext.getBuildersFactory().createDimensionsBuilder();
        final IDimension olapDimension = getOlapDimension(dimension);
        return dimensionsBuilder.processDimensionHierarchies(dimension, olapDimension);
    }

    @Override
    public void getAttributes(final Dimension dimension) {
        final DimensionsBuilder<BICSUniverseBuilder.BICSBuildingContext> dimensionsBuilder = this.buildingContext.getBuildersFactory()
                .createDimensionsBuilder();
        final IDimension olapDimension = getOlapDimension(dimension);
        dimensionsBuilder.processDimensionAttributes(dimension, olapDimension);
    }

    @Override
    public void getLevels(final Dimension dimension, final Hierarchy hierarchy) {
        final DimensionsBuilder<BICSUniverseBuilder.BICSBuildingContext> dimensionsBuilder = this.buildingContext.getBuildersFactory()
                .createDimensionsBuilder();
        final IDimension olapDimension = getOlapDimension(dimension);
        final IHierarchy olapHierarchy = getOlapHierarchy(olapDimension, hierarchy);
        dimensionsBuilder.processHierarchyLevels(hierarchy, olapHierarchy);
    }

    /**
     * Return the Olap hierarchy corresponding to the universe one
     * @param olapDimension OlapDimension
     * @param hierarchy Universe hierarchy
     * @return OlapHierarchy, or null if not found
     */
    private static IHierarchy getOlapHierarchy(final IDimension olapDimension, final Hierarchy hierarchy) {

        IHierarchy olapHierarchy = null;

        try {
            final IOlapCollection<IHierarchy> olapHierarchies = olapDimension.getHierarchies();
            final String candidateName = BICSNameBuilder.extractHierarchyName(hierarchy);

            for (final IHierarchy iHierarchy : olapHierarchies) {
                // Matches on the plain name taken from the universe hierarchy and stops at the
                // first hit. On OlapException the trace is printed and null is returned, so the
                // caller may receive a null hierarchy.
                if (iHierarchy.getName().equals(candidateName)) {
                    olapHierarchy = iHierarchy;
                    break;
                }
            }
        } catch (final OlapException ole) {
            ole.printStackTrace();
            olapHierarchy = null;
        }

        return olapHierarchy;
    }

    /**
     * Return the Olap dimension corresponding to the universe one
     * @param dimension Universe dimension
     * @return OlapDimension
     */
    private IDimension getOlapDimension(final Dimension dimension) {

        IDimension olapDimension = null;

        try {
            final IOlapCollection<IDimension> dimensions = this.buildingContext.getCube().getDimensions();
            for (final IDimension iDimension : dimensions) {
                // Only the last dimension whose unique name matches is kept, since the loop never
                // breaks. The universe identifier's first character is stripped before comparing:
                // an identifier "[X]" is compared as "X]".
                if (iDimension.getUniqueName().equals(dimension.getIdentifier().substring(1))) {
                    olapDimension = iDimension;
                }
            }
        } catch (final OlapException e) {
            TraceLog.Error(e);
        }

        // A lookup failure, whether no match or an OlapException that was only logged, ends up as
        // an IllegalArgumentException. Callers that reach here with a universe dimension therefore
        // fail hard instead of getting null.
        if (olapDimension == null) {
            throw new IllegalArgumentException();
        }

        return olapDimension;
    }

    /**
     * Return the Olap hierarchy according to his olap identifier
     * @param dimension Universe dimension
     * @param hierarchyOlapName Hierarchy name
     * @return OlapHierarchy
     */
    private IHierarchy getOlapHierarchy(final Dimension dimension, final String hierarchyOlapName) {

        final IDimension olapDimension = getOlapDimension(dimension);

        IHierarchy olapHierarchy = null;

        try {
            for (final IHierarchy iHierarchy : olapDimension.getHierarchies()) {
                // Unlike the static overload, which matches on the extracted hierarchy name, this
                // one matches on the OLAP unique name. It keeps the last match because the loop
                // does not break.
                if (iHierarchy.getUniqueName().equals(hierarchyOlapName)) {
                    olapHierarchy = iHierarchy;
                }
            }
        } catch (final OlapException e) {
            TraceLog.Error(e);
        }

        // As with dimensions, a missing hierarchy or a logged OlapException surfaces as
        // IllegalArgumentException, never as null.
        if (olapHierarchy == null) {
            throw new IllegalArgumentException();
        }

        return olapHierarchy;
    }

    @Override
    public void updateWithIdentifiers(Set<? extends IncrementalBuilder.EntityIdentifier> extractIdentifiers) {
        // Each identifier is handled in iteration order. Once an update has run, the shared BOM
        // skips repeated work across the set.
        for (final EntityIdentifier identifier : extractIdentifiers) {
            updateWithIdentifier(identifier);
        }
    }

    /**
     * Update the universe with the given identifier
     * @param entityIdentifier Identifier
     */
    private void updateWithIdentifier(final EntityIdentifier entityIdentifier) {

        // Retrieve the type of the identifier
        if (entityIdentifier instanceof IncrementalBuilder.LevelIdentifier) {

            // Can be a level or a hierarchy
            final String levelIdentifier = entityIdentifier.getIdentifier();
            // Retrieve the hierarchy identifier
            final String hierarchyIdentifier = ((IncrementalBuilder.LevelIdentifier) entityIdentifier).getHierarchyIdentifier();

            // If the given identifier corresponds to a Level.. we must update the hierarchy
            // else the identifier corresponds to a hierarchy
            if (NameBuilder.isLevel(levelIdentifier)) {
                // The BOM makes level processing happen once per hierarchy identifier. Several
                // level identifiers of the same hierarchy in one batch trigger only one update.
                if (!this.bom.hasProcessedHierarchyForLevels(hierarchyIdentifier)) {
                    updateWithIdentifierForLevels(hierarchyIdentifier);
                }
            } else if (NameBuilder.isHierarchy(levelIdentifier)) {
                // Nothing to do
            }
        } else {
            // Identifier is a classic identifier

            // Retrieve the identifier
            final String identifier = entityIdentifier.getIdentifier();

            // Dimensions and measures need no incremental work here. Only hierarchies and
            // attributes lead to updates, and identifiers of unknown kind are ignored.
            if (NameBuilder.isDimension(identifier)) {
                // Nothing to do
            } else if (NameBuilder.isMeasure(identifier)) {
                // Nothing to do
            } else if (NameBuilder.isHierarchy(identifier)) {
                // Update the hierarchie
                updateWithIdentiferForHierarchy(identifier);
            } else if (NameBuilder.isAttribute(identifier)) {
                updateWithIdentifierForAttribute(identifier);
            }
        }
    }

    /**
     * Update the universe with the new attribute
     * @param identifier Attribute identifier
     */
    private void updateWithIdentifierForAttribute(String identifier) {

        final Pair<String, String> dimensionAndAttributeNames = BICSNameBuilder.splitAttributeIdentifier(identifier);

        final String dimensionIdentifier = NameBuilder.buildDimensionIdentifier(dimensionAndAttributeNames.getFirst());
        // Attributes are rebuilt per dimension, so the BOM is keyed by the dimension identifier,
        // not the attribute. The first attribute of a dimension refreshes all its attributes.
        if (this.bom.hasProcessedDimensionForAttributes(dimensionIdentifier)) {
            return; // Nothing to do the appropriate dimension have already been updated
        }

        final Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        if (dimension == null) {
            // A missing dimension is only logged and not flagged in the BOM, so a later identifier
            // for the same dimension retries the lookup.
            handleDimensionNotFound(dimensionIdentifier);
        } else {
            final IDimension olapDimension = getOlapDimension(dimension);

            // Process the dimension attributes
            final BICSDimensionsBuilder dimensionsBuilder = this.buildingContext.getBuildersFactory().createDimensionsBuilder();
            dimensionsBuilder.processDimensionAttributes(dimension, olapDimension);

            // Flag that this dimension has been processed
            this.bom.dimensionHasBeenProcessedForAttributes(dimensionIdentifier);
        }
    }

    /**
     * Update the universe with the new hierarchy
     * @param hierarchyIdentifier Hierarchy identifier
     */
    private void updateWithIdentiferForHierarchy(String hierarchyIdentifier) {

        // This key is the full hierarchy identifier, but a whole dimension's hierarchies get
        // rebuilt. A second hierarchy of the same dimension therefore triggers another rebuild.
        if (this.bom.hasProcessedHierarchy(hierarchyIdentifier)) {
            return; // Nothing to do the appropriate hierarchy have already been updated
        }

        final Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);

        final String dimensionIdentifier = NameBuilder.buildDimensionIdentifier(dimensionAndHierarchyNames.getFirst());
        final Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        if (dimension == null) {
            handleDimensionNotFound(dimensionIdentifier);
        } else {
            final IDimension olapDimension = getOlapDimension(dimension);

            // Process the dimension hierarchy
            final BICSDimensionsBuilder dimensionsBuilder = this.buildingContext.getBuildersFactory().createDimensionsBuilder();
            dimensionsBuilder.processDimensionHierarchies(dimension, olapDimension);

            // Flag that this Hierarchy has been processed
            this.bom.hierarchyHasBeenProcessed(hierarchyIdentifier);
        }
    }

    /**
     * Update the universe with the new hierarchy levels
     * @param hierarchyIdentifier Hierarchy identifier
     */
    private void updateWithIdentifierForLevels(String hierarchyIdentifier) {

        final Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);

        final String dimensionIdentifier = NameBuilder.buildDimensionIdentifier(dimensionAndHierarchyNames.getFirst());
        final Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        if (dimension == null) {
            handleDimensionNotFound(dimensionIdentifier);
        } else {

            // Ensure hierarchies are up to date
            updateWithIdentiferForHierarchy(hierarchyIdentifier);
            // Retrieve the hierarchy after the update of the hierarchies
            final Hierarchy hierarchy = getHierarchyByIdentifier(dimension, hierarchyIdentifier);

            if (hierarchy == null) {
                handleHierarchyNotFound(hierarchyIdentifier);
            } else {
                // Retrieve the Olap Hierarchy
                final Pair<String, String> actualDimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchy
                        .getIdentifier());
                final IHierarchy olapHierarchy = getOlapHierarchy(dimension, actualDimensionAndHierarchyNames.getSecond());

                // Process the dimension hierarchy levels
                final BICSDimensionsBuilder dimensionsBuilder = this.buildingContext.getBuildersFactory()
                        .createDimensionsBuilder();
                dimensionsBuilder.processHierarchyLevels(hierarchy, olapHierarchy);

                // Flag that this Hierarchy has been processed
                this.bom.hierarchyHasBeenProcessedForLevels(hierarchyIdentifier);
            }
        }
    }

    /**
     * Generate a warning if a dimension has not been found
     * @param dimensionIdentifier Dimension identifier
     */
    private void handleDimensionNotFound(final String dimensionIdentifier) {
        TraceLog.Warning("Dimension NotFound %s", new Object[] { dimensionIdentifier });
    }

    /**
     * Generate a warning if a hierarchy has not been found
     * @param hierarchyIdentifier Hierarchy identifier
     */
    private void handleHierarchyNotFound(final String hierarchyIdentifier) {
        TraceLog.Warning("Hierarchy NotFound %s", new Object[] { hierarchyIdentifier });
    }

    /**
     * Return the dimension according to the identifier
     * @param dimensionIdentifier Dimension identifier
     * @return Universe dimension
     */
    private Dimension getDimensionByIdentifier(final String dimensionIdentifier) {
        final Universe universe = this.buildingContext.getUniverse();
        // Assumes the item for a dimension identifier is a Dimension. Any other business item type
        // causes a ClassCastException, and a missing item returns null.
        return (Dimension) universe.getBusinessItemFromIdentifier(dimensionIdentifier);
    }

    /**
     * We start by searching the hierarchy by its actual identifier, then by using the legacy identifier.
     * @param dimension The dimension of the hierarchy
     * @param hierarchyIdentifier This is the identifier used to find the applicable hierarchy
     * @return The hierarchy found, or null if none matches
     */
    private static Hierarchy getHierarchyByIdentifier(final Dimension dimension, final String hierarchyIdentifier) {
        // Try to use the actual identifier first
        Hierarchy hierarchy = null;
        final List<Hierarchy> hierarchies = dimension.getHierarchies();
        for (final Hierarchy currentHierarchy : hierarchies) {
            final String currentHierarchyIdentifier = currentHierarchy.getIdentifier();
            // An exact identifier match wins over the legacy name match below.
            if (hierarchyIdentifier.equals(currentHierarchyIdentifier)) {
                hierarchy = currentHierarchy;
                break;
            }
        }
        // If not found, fall back to using legacy identifier/name pair
        if (hierarchy == null) {
            hierarchy = getHierarchyByLegacyIdentifier(hierarchies, hierarchyIdentifier);
        }
        return hierarchy;
    }

    /**
     * <p>
     * Picks the hierarchy (from the given list) whose name matches the hierarchy name held in the legacy identifier.
     * </p>
     * 
     * @param hierarchies The hierarchies of the dimension
     * @param hierarchyIdentifier This is the identifier used to find the applicable hierarchy
     * @return The hierarchy found, or null if none matches
     */
    private static Hierarchy getHierarchyByLegacyIdentifier(final List<Hierarchy> hierarchies, final String hierarchyIdentifier) {
        Hierarchy hierarchy = null;
        final Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);
        final String hierarchyName = dimensionAndHierarchyNames.getSecond();
        for (final Hierarchy currentHierarchy : hierarchies) {
            final String currentHierarchyName = BICSNameBuilder.extractHierarchyName(currentHierarchy);
            // The first hierarchy whose extracted name equals the name part of the identifier is
            // returned. Duplicate names resolve to the earliest in the list.
            if (hierarchyName.equals(currentHierarchyName)) {
                hierarchy = currentHierarchy;
                break;
            }
        }
        return hierarchy;
    }

}

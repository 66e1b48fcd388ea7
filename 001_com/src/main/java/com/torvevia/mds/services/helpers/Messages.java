package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages class that holds all internationalized messages
 */
public final class Messages extends DefaultLocalizer
{
    /**
     * Base name of the resource bundle, qualified by this class's package in the constructor.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    private static final Messages INSTANCE = new Messages();

    /**
     * Returns the <code>Messages</code> object holding all localized messages.
     *
     * @return the <code>Messages</code> object holding all localized messages
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /**
     * Private so that INSTANCE, created at class load, is the only instance.
     */
    private Messages()
    {
        super(DefaultLocalizer.getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Message for a failed connection to an OLAP source
     */
    public static final MessageKey CONNECTION_TO_OLAP_SOURCE_FAILED = new DefaultMessageKey("error.connectionToOlapSourceFailed", 0);

    /**
     * Message for an error while getting a cube from an OLAP source
     */
    public static final MessageKey CUBE_FROM_OLAP_SOURCE_FAILED = new DefaultMessageKey("error.cubeFromOlapSourceFailed", 0);

    /**
     * Message for an error during cube analysis
     */
    public static final MessageKey DIMENSIONS_FROM_CUBE_FAILED = new DefaultMessageKey("error.dimensionsFromCubeFailed", 0);

    /**
     * Message for an error during cube analysis
     */
    public static final MessageKey MEASURE_GROUPS_FROM_CUBE_FAILED = new DefaultMessageKey("error.measureGroupsFromCubeFailed", 0);

    /**
     * Message for an error during cube analysis
     */
    public static final MessageKey PROMPTS_FROM_CUBE_FAILED = new DefaultMessageKey("error.promptsFromCubeFailed", 0);

    /**
     * Message for an error during dimension analysis
     */
    public static final MessageKey HIERARCHIES_FROM_DIMENSION_FAILED = new DefaultMessageKey("error.hierarchiesFromDimensionFailed", 0);

    /**
     * Message for an error during hierarchy analysis
     */
    public static final MessageKey PROPERTIES_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.propertiesFromHierarchyFailed", 0);

    /**
     * Message for an error during hierarchy analysis
     */
    public static final MessageKey LEVELS_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.levelsFromHierarchyFailed", 0);

    /**
     * Message for an error during hierarchy analysis
     */
    public static final MessageKey SETS_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.setsFromHierarchyFailed", 0);

    /**
     * Message for an error during hierarchy level analysis
     */
    public static final MessageKey PROPERTIES_FROM_LEVEL_FAILED = new DefaultMessageKey("error.propertiesFromLevelFailed", 0);

    /**
     * Message for an error during measure group analysis
     */
    public static final MessageKey MEASURES_FROM_GROUP_FAILED = new DefaultMessageKey("error.measuresFromGroupFailed", 0);
}

package com.torvevia.mds.services.helpers.olapbuilder.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;

/**
 * Builds or extracts various BICS names.
 */
public final class BICSNameBuilder extends NameBuilder {

    /**
     * Separates the hierarchy unique name from its dimension unique name inside a hierarchy
     * identifier; splitHierarchyIdentifier and hierarchyIdentifierExtendsHierarchyName both scan
     * for this character, so it must match what the builders write.
     */
    private static final char HIERARCHY_UNIQUE_NAME_SEPARATOR = '|';

    /**
     * Separates the entity name from the attribute part in attribute identifiers;
     * splitAttributeIdentifier treats every occurrence as the switch into the attribute part.
     */
    private static final char ATTRIBUTE_UNIQUE_NAME_SEPARATOR = '.';

    private static final String LEVEL_UNIQUE_NAME_SEPARATOR_STR = ".";

    private static final String HIERARCHY_UNIQUE_NAME_SEPARATOR_STR = String.valueOf(HIERARCHY_UNIQUE_NAME_SEPARATOR);

    private static final String ATTRIBUTE_UNIQUE_NAME_SEPARATOR_STR = String.valueOf(ATTRIBUTE_UNIQUE_NAME_SEPARATOR);

    private static final String CHARACTERISTIC_IDENTIFIER_PREFIX = "A";

    /**
     * Presentation and property identifiers share the same prefix, so the two kinds cannot be told
     * apart by their prefix alone.
     */
    private static final String PRESENTATION_IDENTIFIER_PREFIX = "P";

    private static final String PROPERTY_IDENTIFIER_PREFIX = "P";

    private static final String FORMATTED_VALUE_IDENTIFIER_POSTFIX = ".FormattedValue";

    /**
     * Digits that splitAttributeIdentifier skips right after the dot, because the presentation
     * type is written there as a single decimal digit.
     */
    private static final String PRESENTATION_CHARACTERS = "0123456789";

    private BICSNameBuilder() {
    }

    /**
     * Updates any BICS specific related names for the hierarchy
     * 
     * @param hierarchy
     * @param olapHierarchy
     */
    public static void updateBicsHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
        updateNames(hierarchy, olapHierarchy, buildBicsHierarchyIdentifier(olapHierarchy));
    }

    /**
     * Updates any BICS related names on a level
     * 
     * @param level
     * @param olapLevel
     */
    public static void updateBicsLevelName(Level level, ILevel olapLevel) {
        updateNames(level, olapLevel, buildBicsLevelIdentifier(olapLevel));
    }

    /**
     * Computes the hierarchy identifier from the given hierarchy and dimension unique names of an
     * olap hierarchy
     * 
     * @param olapHierarchyUniqueName
     * @param olapDimensionUniqueName
     * @return the hierarchy identifier
     */
    public static String buildBicsHierarchyIdentifier(String olapHierarchyUniqueName,
            String olapDimensionUniqueName) {
        // When hierarchy and dimension unique names match, the dimension is not appended, so the
        // identifier carries a single name and no separator.
        if (olapHierarchyUniqueName.equals(olapDimensionUniqueName)) {
            return NameBuilder.buildHierarchyIdentifier(olapHierarchyUniqueName);
        } else {
            String regularHierarchyIdentifier = NameBuilder.buildHierarchyIdentifier(olapHierarchyUniqueName);
            // For example, hierarchy H and dimension D give the regular identifier for H followed
            // by "|D".
            return concat(regularHierarchyIdentifier, HIERARCHY_UNIQUE_NAME_SEPARATOR_STR, olapDimensionUniqueName);
        }
    }

    /**
     * Builds an attribute level identifier from the hierarchy internal identifier, the level
     * unique name and the attribute unique name, separated by dots.
     * 
     * @param olapLevel
     * @param olapProperty the attribute; it can also be a navigation attribute as long as it behaves like an attribute
     * @return the attribute level identifier
     */
    public static String buildBicsAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
        // The level part comes from the level number alone, not from the level's own name.
        String levelUniqueName = BICSClientImpl.buildBicsLevelUniqueName(olapLevel.getLevelNumber());
        IHierarchy olapHierarchy = olapLevel.getHierarchy();
        String hierarchyInternalIdentifier = buildBicsHierarchyInternalIdentifier(olapHierarchy);

        return concat(getAttributeLevelIdentifierPrefix(), 
            hierarchyInternalIdentifier, ATTRIBUTE_UNIQUE_NAME_SEPARATOR_STR,
            levelUniqueName, ATTRIBUTE_UNIQUE_NAME_SEPARATOR_STR,
            olapProperty.getUniqueName());
    }

    /**
     * Builds an attribute identifier from a characteristic name, e.g., 0CALDAY -> A0CALDAY
     * 
     * @param characteristicName cannot be {@code null}
     * @return the attribute identifier
     */
    public static String buildAttributeIdentifierFromCharacteristicName(String characteristicName) {
        return concat(CHARACTERISTIC_IDENTIFIER_PREFIX, characteristicName);
    }

    /**
     * Builds a hierarchy identifier from a characteristic name.
     * 
     * @param characteristicName
     * @return the hierarchy identifier
     */
    public static String buildHierarchyIdentifierFromCharacteristicName(String characteristicName) {
        return buildHierarchyIdentifier(characteristicName);
    }

    /**
     * Builds the presentation identifier for an attribute: the presentation prefix, the attribute
     * identifier, a dot, the presentation type and the characteristic name.
     * 
     * @param attributeIdentifier must be an attribute identifier
     * @param presentationType
     * @param characteristicName
     * @return the presentation identifier
     */
    public static String buildAttributePresentationIdentifier(String attributeIdentifier,
            int presentationType, String characteristicName) {
        // The presentation type is written in decimal right before the characteristic name with
        // nothing between them, e.g. type 2 and name 0CALDAY give "2" then "0CALDAY"; splitting
        // relies on the type being a single digit.
        return concat(PRESENTATION_IDENTIFIER_PREFIX, 
            attributeIdentifier, ATTRIBUTE_UNIQUE_NAME_SEPARATOR_STR,
            Integer.toString(presentationType), characteristicName);
    }

    public static String buildAttributePropertyIdentifier(String attributeIdentifier,
            int presentationType, String attributeName) {
        return concat(PROPERTY_IDENTIFIER_PREFIX, 
            attributeIdentifier, ATTRIBUTE_UNIQUE_NAME_SEPARATOR_STR,
            Integer.toString(presentationType), attributeName);
    }

    public static String buildFormattedValueIdentifier(String measureIdentifier) {
        return concat(measureIdentifier, FORMATTED_VALUE_IDENTIFIER_POSTFIX);
    }

    /**
     * Returns (dimension name, hierarchy name), in that order. Characters after any separator go
     * to the dimension, so a second separator is dropped rather than starting a new part.
     */
    public static Pair<String, String> splitHierarchyIdentifier(String identifier) {
        StringBuilder hierarchyName = new StringBuilder();
        StringBuilder dimensionName = new StringBuilder();

        // Skips the hierarchy identifier prefix so that only the names are scanned.
        int start = getHierarchyIdentifierPrefixLength(identifier);
        int count = identifier.length();
        boolean inDimension = false;

        for (int index = start; index < count; index++) {
            char c = identifier.charAt(index);
            if (c == HIERARCHY_UNIQUE_NAME_SEPARATOR) {
                inDimension = true;
            } else {
                if (inDimension) {
                    dimensionName.append(c);
                } else {
                    hierarchyName.append(c);
                }
            }
        }

        // An identifier without a dimension part came from a hierarchy whose unique name equals
        // its dimension's, so the hierarchy name serves as both.
        String dimensionOlapName = dimensionName.toString().length() == 0 ? hierarchyName.toString() : dimensionName.toString();

        return Pair.of(dimensionOlapName, hierarchyName.toString());
    }

    /**
     * Returns (dimension name, attribute name). Every dot switches to the attribute part and is
     * itself dropped, so a dotted attribute name loses its dots.
     */
    public static Pair<String, String> splitAttributeIdentifier(String identifier) {
        StringBuilder dimensionName = new StringBuilder();
        StringBuilder attributeName = new StringBuilder();

        int start = getAttributeEntityIdentifierPrefixLength(identifier);
        int count = identifier.length();
        boolean inAttribute = false;
        boolean inAttributeName = false;

        for (int index = start; index < count; index++) {
            char c = identifier.charAt(index);
            if (c == ATTRIBUTE_UNIQUE_NAME_SEPARATOR) {
                inAttribute = true;
            } else {
                if (inAttribute) {
                    if (inAttributeName) {
                        attributeName.append(c);
                    } else {
                        // skip the presentation type digit, a name may begin with digits too
                        inAttributeName = true;
                        if (PRESENTATION_CHARACTERS.indexOf(c) < 0) {
                            attributeName.append(c);
                        }
                    }
                } else {
                    dimensionName.append(c);
                }
            }
        }

        return Pair.of(dimensionName.toString(), attributeName.toString());
    }

    /**
     * Checks if a hierarchy identifier extends a hierarchy name, i.e., it starts with the
     * hierarchy name immediately followed by the hierarchy unique name separator.
     * 
     * @param hierarchyIdentifier
     * @param hierarchyName
     * @return {@code true} if the hierarchy identifier extends the hierarchy name; otherwise,
     *         {@code false}
     */
    public static boolean hierarchyIdentifierExtendsHierarchyName(String hierarchyIdentifier,
            String hierarchyName) {
        // The length check comes first so that charAt cannot go out of range. An identifier equal
        // to the name, with no separator, gives false.
        return hierarchyIdentifier.length() > hierarchyName.length() 
            && hierarchyIdentifier.charAt(hierarchyName.length()) == HIERARCHY_UNIQUE_NAME_SEPARATOR
            && hierarchyIdentifier.startsWith(hierarchyName);
    }

    /**
     * Returns null when the property bag holds no HIERARCHY_NAME property; when several do, the
     * first one wins.
     */
    public static String extractHierarchyName(Hierarchy hierarchy) {
        String hierarchyName = null;
        for (Property property : hierarchy.getPropertyBag().getProperties()) {
            if ("HIERARCHY_NAME".equals(property.getName())) {
                hierarchyName = property.getValue();
                break;
            }
        }
        return hierarchyName;
    }

    public static String buildBicsLevelIdentifier(Hierarchy hierarchy, int levelNumber) {
        return concat(getLevelIdentifierPrefix(),
                getHierarchyInternalIdentifier(hierarchy.getIdentifier()), LEVEL_UNIQUE_NAME_SEPARATOR_STR,
                BICSClientImpl.buildBicsLevelUniqueName(levelNumber));
    }

    /**
     * Uses the stored HIERARCHY_NAME property instead of the hierarchy identifier, so a null from
     * extractHierarchyName flows into the concatenation.
     */
    public static String buildBicsOldLevelIdentifier(Hierarchy hierarchy, String levelName) {
        String hierarchyName = BICSNameBuilder.extractHierarchyName(hierarchy);

        return concat(getLevelIdentifierPrefix(), 
            hierarchyName, LEVEL_UNIQUE_NAME_SEPARATOR_STR,
            levelName);
    }

    /*
     * Internal helper methods
     */
    private static String buildBicsHierarchyIdentifier(IHierarchy olapHierarchy) {
        String olapHierarchyUniqueName = olapHierarchy.getUniqueName();
        IDimension olapDimension = olapHierarchy.getDimension();
        String olapDimensionUniqueName = olapDimension.getUniqueName();

        return buildBicsHierarchyIdentifier(olapHierarchyUniqueName, olapDimensionUniqueName);
    }

    private static String buildBicsHierarchyInternalIdentifier(IHierarchy olapHierarchy) {
        String olapHierarchyUniqueName = olapHierarchy.getUniqueName();
        IDimension olapDimension = olapHierarchy.getDimension();
        String olapDimensionUniqueName = olapDimension.getUniqueName();

        return buildBicsHierarchyInternalIdentifier(olapHierarchyUniqueName, olapDimensionUniqueName);
    }

    /**
     * Unlike the public builder, this form carries no hierarchy identifier prefix; level and
     * attribute-level identifiers embed it.
     */
    private static String buildBicsHierarchyInternalIdentifier(String olapHierarchyUniqueName,
            String olapDimensionUniqueName) {
        if (olapHierarchyUniqueName.equals(olapDimensionUniqueName)) {
            return olapHierarchyUniqueName;
        } else {
            return concat(olapHierarchyUniqueName, HIERARCHY_UNIQUE_NAME_SEPARATOR_STR, olapDimensionUniqueName);
        }
    }

    private static String buildBicsLevelIdentifier(ILevel olapLevel) {
        String hierarchyInternalIdentifier = buildBicsHierarchyInternalIdentifier(olapLevel.getHierarchy());
        String levelUniqueName = BICSClientImpl.buildBicsLevelUniqueName(olapLevel.getLevelNumber());

        return concat(getLevelIdentifierPrefix(),
                hierarchyInternalIdentifier, LEVEL_UNIQUE_NAME_SEPARATOR_STR, levelUniqueName);
    }

}

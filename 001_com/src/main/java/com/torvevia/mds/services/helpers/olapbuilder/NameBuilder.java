/*
 * Maps OLAP metadata entities onto business-layer items by deriving string identifiers and display
 * names. Every identifier is a fixed type prefix glued to the OLAP unique name through concat.
 * Two-part attribute identifiers also join a level or hierarchy unique name and a property unique
 * name with a dot. The is* tests and the protected prefix-length helpers read those prefixes back
 * with startsWith. The update* methods copy a business name, description, identifier and the
 * unique name (as technical name) from an OLAP entity onto a business item, through updateNames
 * or, for attributes qualified by a dimension, updateNamesWithDimensionName.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.namedsets.NamedSet;

/**
 * This class is used to extract names or perform name transformation between OLAP part of the universe (IDimension, IHierarchy ...) and the business part (Dimension,
 * Hierarchy ...)
 */
public class NameBuilder {
  /**
   * Type prefixes put in front of a unique name, so a hierarchy with unique name [Time].[Calendar]
   * gets the identifier H[Time].[Calendar]. Some prefixes begin other prefixes (M begins MG, P
   * begins PA, PH and PL, H begins HTN), which matters for the startsWith tests below.
   */
  private static final String ANALYSIS_DIMENSION_IDENTIFIER_PREFIX = "D"; //$NON-NLS-1$
  private static final String DIMENSION_IDENTIFIER_PREFIX = "A"; //$NON-NLS-1$
  private static final String MEASURE_IDENTIFIER_PREFIX = "M"; //$NON-NLS-1$
  private static final String MEASUREGROUP_IDENTIFIER_PREFIX = "MG"; //$NON-NLS-1$
  private static final String HIERARCHY_IDENTIFIER_PREFIX = "H"; //$NON-NLS-1$
  private static final String ATTRIBUTE_IDENTIFIER_PREFIX = "P"; //$NON-NLS-1$
  private static final String LEVEL_IDENTIFIER_PREFIX = "L"; //$NON-NLS-1$
  private static final String NAMEDSET_IDENTIFIER_PREFIX = "NS"; //$NON-NLS-1$
  private static final String ATTRIBUTE_IDENTIFIER_SEPARATOR = "."; //$NON-NLS-1$

  private static final String INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX = "IWDTN"; //$NON-NLS-1$
  private static final String INDEX_AWARE_HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX = "IWHTN"; //$NON-NLS-1$
  private static final String DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX = "DTN"; //$NON-NLS-1$
  private static final String HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX = "HTN"; //$NON-NLS-1$
  /**
   * PA, PH and PL are the prefixes read back by getAttributeEntityIdentifierPrefixLength; all
   * three begin with P, so isAttribute is also true for them.
   */
  private static final String ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX = "PA"; //$NON-NLS-1$
  private static final String ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX = "PH"; //$NON-NLS-1$
  private static final String ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX = "PL"; //$NON-NLS-1$

  // business name formats combining the dimension name, an optional key and the entity name
  private static final String OLAP_ENTITY_WITH_DIMENSION_NAME_FORMAT = "%s - %s"; //$NON-NLS-1$
  /**
   * Filled by String.format in updateNamesWithDimensionName: dimension Time, key K1 and caption
   * Year give Time - [K1] Year, and without a key the result is Time - Year.
   */
  private static final String OLAP_ENTITY_WITH_DIMENSION_NAME_AND_KEY_FORMAT = "%s - [%s] %s"; //$NON-NLS-1$

  // old xmi files may have internal object tag
  private static final String MEMBER_OLD_TAG = "MEMBER/"; //$NON-NLS-1$
  private static final String HIERARCHY_NODE_OLD_TAG = "HIERARCHY_NODE/"; //$NON-NLS-1$

  /**
   * Protected, so only this package and subclasses can instantiate it; every member is static, so
   * an instance carries no state.
   */
  protected NameBuilder() {
  }

  /**
   * Identifiers built here start with A, while analysis dimensions use D, so isDimension is false
   * for analysis dimension identifiers.
   */
  public static final String buildDimensionIdentifier(String olapDimensionUniqueName) {
    return concat(DIMENSION_IDENTIFIER_PREFIX, olapDimensionUniqueName);
  }

  public static final String buildAnalysisDimensionIdentifier(String olapDimensionUniqueName) {
    return concat(ANALYSIS_DIMENSION_IDENTIFIER_PREFIX, olapDimensionUniqueName);
  }

  public static String buildHierarchyIdentifier(IHierarchy olapHierarchy) {
    return buildHierarchyIdentifier(olapHierarchy.getUniqueName());
  }

  public static String buildHierarchyIdentifier(String hierarchyUniqueName) {
    return concat(HIERARCHY_IDENTIFIER_PREFIX, hierarchyUniqueName);
  }

  public static String buildLevelIdentifier(String levelUniqueName) {
    return concat(LEVEL_IDENTIFIER_PREFIX, levelUniqueName);
  }

  public static final String buildMeasureIdentifier(IMeasure olapMeasure) {
    return buildMeasureIdentifier(olapMeasure.getUniqueName());
  }

  public static final String buildMeasureIdentifier(String olapMeasureUniqueName) {
    return concat(MEASURE_IDENTIFIER_PREFIX, olapMeasureUniqueName);
  }

  public static final String buildAttributeIdentifier(IProperty olapProperty) {
    return concat(ATTRIBUTE_IDENTIFIER_PREFIX, olapProperty.getUniqueName());
  }

  public static final String buildMeasureGroupIdentifier(IMeasureGroup olapMeasureGroup) {
    return concat(MEASUREGROUP_IDENTIFIER_PREFIX, olapMeasureGroup.getUniqueName());
  }

  public static final String buildNamedSetIdentifier(INamedSet olapNamedSet) {
    return concat(NAMEDSET_IDENTIFIER_PREFIX, olapNamedSet.getUniqueName());
  }

  public static final String buildIndexAwareDimensionAttributeIdentifier(IDimension olapDimension) {
    return concat(INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapDimension.getUniqueName());
  }

  /**
   * Uses the same prefix as the dimension overload with the hierarchy's unique name, so a
   * dimension and a hierarchy sharing a unique name get the same identifier.
   */
  public static final String buildIndexAwareDimensionAttributeIdentifier(IHierarchy olapHierarchy) {
    return concat(INDEX_AWARE_DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
  }

  public static final String buildIndexAwareHierarchyAttributeIdentifier(IHierarchy olapHierarchy) {
    return concat(INDEX_AWARE_HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
  }

  public static final String buildDimensionAttributeIdentifier(IDimension olapDimension) {
    return concat(DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapDimension.getUniqueName());
  }

  public static final String buildDimensionAttributeIdentifier(IHierarchy olapHierarchy) {
    return concat(DIMENSION_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
  }

  public static final String buildHierarchyAttributeIdentifier(IHierarchy olapHierarchy) {
    return concat(HIERARCHY_ATTRIBUTE_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName());
  }

  public static final String buildAttributeDimensionIdentifier(IProperty olapProperty) {
    return concat(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX, olapProperty.getUniqueName());
  }

  public static final String buildAttributeDimensionPropertyIdentifier(ILevel olapLevel, IProperty olapProperty) {
    // Same three-part layout as buildAttributeLevelIdentifier, but with the PA prefix.
    return concat(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX, olapLevel.getUniqueName(), NameBuilder.ATTRIBUTE_IDENTIFIER_SEPARATOR, olapProperty.getUniqueName());
  }

  public static final String buildAttributeHierarchyIdentifier(IHierarchy olapHierarchy, IProperty olapProperty) {
    return concat(ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX, olapHierarchy.getUniqueName(), NameBuilder.ATTRIBUTE_IDENTIFIER_SEPARATOR, olapProperty.getUniqueName());
  }

  public static String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
    return buildAttributeLevelIdentifier(olapLevel.getUniqueName(), olapProperty.getUniqueName());
  }

  public static String buildAttributeLevelIdentifier(String olapLevelUniqueName, String olapPropertyUniqueName) {
    // Prefix, level unique name, dot, property unique name: level [T].[Y] and property [P] give
    // PL[T].[Y].[P].
    return concat(ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX, olapLevelUniqueName, NameBuilder.ATTRIBUTE_IDENTIFIER_SEPARATOR, olapPropertyUniqueName);
  }

  /**
   * builds Business entity name based on {@code olapEntity} name.
   * @param olapEntity
   * @return olapEntity caption if not null and not empty, or olapEntity name.
   */
  public static final String buildBusinessName(IOlapEntity olapEntity) {
    // An empty caption counts as missing, so caption "" falls back to the name; the name itself is
    // returned unchecked and may be null.
    return (((olapEntity.getCaption() != null) && (olapEntity.getCaption().length() > 0)) ? olapEntity.getCaption() : olapEntity.getName());
  }

  /**
   * A plain first-character test with no check of what follows, so any identifier starting with A
   * qualifies.
   */
  public static final boolean isDimension(String identifier) {
    return identifier.startsWith(DIMENSION_IDENTIFIER_PREFIX);
  }

  /**
   * Also true for measure-group identifiers, which start with MG.
   */
  public static final boolean isMeasure(String identifier) {
    return identifier.startsWith(MEASURE_IDENTIFIER_PREFIX);
  }

  public static final boolean isHierarchy(String identifier) {
    return identifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX);
  }

  public static final boolean isAttribute(String identifier) {
    // Also true for identifiers built with the PA, PH and PL prefixes.
    return identifier.startsWith(ATTRIBUTE_IDENTIFIER_PREFIX);
  }

  public static final boolean isLevel(String identifier) {
    return identifier.startsWith(LEVEL_IDENTIFIER_PREFIX);
  }

  /**
   * fix older Universe Id
   * @param objectIdentifier
   * @return the identifier without its old internal object tag, or the identifier unchanged
   */
  public static String checkObjectIdentifierOldTags(String objectIdentifier) {
    String checkedObjectIdentifier = null;
    // Only one kind of tag is stripped. If MEMBER/ is present, every occurrence of it is removed
    // and any HIERARCHY_NODE/ is left in place; MEMBER/[X] becomes [X]. A null identifier throws
    // NullPointerException here.
    if (objectIdentifier.contains(MEMBER_OLD_TAG)) {
      checkedObjectIdentifier = objectIdentifier.replace(MEMBER_OLD_TAG, ""); //$NON-NLS-1$
    } else if (objectIdentifier.contains(HIERARCHY_NODE_OLD_TAG)) {
      checkedObjectIdentifier = objectIdentifier.replace(HIERARCHY_NODE_OLD_TAG, ""); //$NON-NLS-1$
    } else {
      checkedObjectIdentifier = objectIdentifier;
    }
    return checkedObjectIdentifier;
  }

  /*
   * Helpers for names update.
   */
  public static final void updateAnalysisDimensionName(AnalysisDimension analysisDimension, IDimension olapDimension) {
    // The update* helpers differ only in the identifier they compute; each one overwrites the
    // item's business name, description and identifier through updateNames.
    updateNames(analysisDimension, olapDimension, buildAnalysisDimensionIdentifier(olapDimension));
  }

  public static final void updateAnalysisDimensionName(AnalysisDimension analysisDimension, IHierarchy olapHierarchy) {
    updateNames(analysisDimension, olapHierarchy, buildAnalysisDimensionIdentifier(olapHierarchy));
  }

  public static final void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
    updateNames(hierarchy, olapHierarchy, buildHierarchyIdentifier(olapHierarchy));
  }

  public static final void updateLevelName(Level level, ILevel olapLevel) {
    updateNames(level, olapLevel, buildLevelIdentifier(olapLevel));
  }

  public static final void updateMeasureName(Measure measure, IMeasure olapMeasure) {
    updateNames(measure, olapMeasure, buildMeasureIdentifier(olapMeasure));
  }

  public static final void updateDimensionName(Dimension dimension, IHierarchy olapHierarchy) {
    updateNames(dimension, olapHierarchy, buildDimensionIdentifier(olapHierarchy));
  }

  public static final void updateDimensionName(Dimension dimension, IDimension olapDimension) {
    updateNames(dimension, olapDimension, buildDimensionIdentifier(olapDimension));
  }

  public static final void updateNamedSetName(NamedSet namedSet, INamedSet olapNamedSet) {
    updateNames(namedSet, olapNamedSet, buildNamedSetIdentifier(olapNamedSet));
  }

  public static final void updateAttributeName(Attribute attribute, IProperty olapProperty) {
    updateNames(attribute, olapProperty, buildAttributeIdentifier(olapProperty));
  }

  public static final void updateAttributeNameWithDimensionName(Attribute attribute, IProperty olapProperty, String dimensionName) {
    // A null key selects the format without the bracketed key.
    updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, null);
  }

  public static final void updateAttributeNameWithDimensionName(Attribute attribute, IProperty olapProperty, String dimensionName, String key) {
    updateNamesWithDimensionName(attribute, olapProperty, buildAttributeIdentifier(olapProperty), dimensionName, key);
  }

  public static final void updateMeasureGroupName(Folder measureGroup, IMeasureGroup olapMeasureGroup) {
    updateNames(measureGroup, olapMeasureGroup, buildMeasureGroupIdentifier(olapMeasureGroup));
  }

  /**
   * StringBuilder.append writes a null part as the text null, so a null unique name yields, for
   * example, Mnull rather than an exception.
   */
  protected static final String concat(String... strings) {
    StringBuilder sb = new StringBuilder();
    for (String part : strings) {
      sb.append(part);
    }
    return sb.toString();
  }

  protected static final int getHierarchyIdentifierPrefixLength(String hierarchyIdentifier) {
    // Returns 1 when the identifier carries the H prefix and 0 otherwise, so callers can substring
    // past an optional prefix.
    return hierarchyIdentifier.startsWith(HIERARCHY_IDENTIFIER_PREFIX) ? HIERARCHY_IDENTIFIER_PREFIX.length() : 0;
  }

  protected static final int getAttributeEntityIdentifierPrefixLength(String attributeEntityIdentifier) {
    // Checks PA, then PH, then PL and returns the length of the first match (2 for each), or 0 if
    // none matches; PL[T].[Y].[P] gives 2, and substring(2) leaves [T].[Y].[P].
    return (attributeEntityIdentifier.startsWith(ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX)) ? ATTRIBUTE_DIMENSION_IDENTIFIER_PREFIX.length() : ((attributeEntityIdentifier
        .startsWith(ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX)) ? ATTRIBUTE_HIERARCHY_IDENTIFIER_PREFIX.length() : ((attributeEntityIdentifier
            .startsWith(ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX)) ? ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX.length() : 0));
  }

  protected static final String getHierarchyInternalIdentifier(String hierarchyIdentifier) {
    // Unlike getHierarchyIdentifierPrefixLength, this does not test the prefix; it always drops
    // the first character, so the caller must pass an identifier that starts with H.
    return hierarchyIdentifier.substring(HIERARCHY_IDENTIFIER_PREFIX.length());
  }

  protected static final String getLevelIdentifierPrefix() {
    return LEVEL_IDENTIFIER_PREFIX;
  }

  protected static final String getAttributeLevelIdentifierPrefix() {
    return ATTRIBUTE_LEVEL_IDENTIFIER_PREFIX;
  }

  /**
   * These private overloads read the unique name and delegate to the public String forms; they are
   * what the update* helpers use.
   */
  private static String buildDimensionIdentifier(IDimension olapDimension) {
    return buildDimensionIdentifier(olapDimension.getUniqueName());
  }

  private static String buildDimensionIdentifier(IHierarchy olapHierarchy) {
    return buildDimensionIdentifier(olapHierarchy.getUniqueName());
  }

  private static String buildAnalysisDimensionIdentifier(IDimension olapDimension) {
    return buildAnalysisDimensionIdentifier(olapDimension.getUniqueName());
  }

  private static String buildAnalysisDimensionIdentifier(IHierarchy olapHierarchy) {
    return buildAnalysisDimensionIdentifier(olapHierarchy.getUniqueName());
  }

  private static String buildLevelIdentifier(ILevel olapLevel) {
    return buildLevelIdentifier(olapLevel.getUniqueName());
  }

  /**
   * Business name, description and identifier are replaced, not merged. The property bag is
   * created only when absent, so other properties in an existing bag survive and only
   * TECHNICAL_NAME is set, to the OLAP unique name.
   */
  protected static final void updateNames(BusinessItem businessItem, IOlapEntity olapEntity, String identifier) {
    businessItem.setBusinessName(buildBusinessName(olapEntity));
    businessItem.setDescription(olapEntity.getDescription());
    businessItem.setIdentifier(identifier);

    if (businessItem.getPropertyBag() == null) {
      businessItem.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }
    businessItem.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapEntity.getUniqueName());
  }

  private static void updateNamesWithDimensionName(BusinessItem businessItem, IOlapEntity olapEntity, String identifier, String dimensionName, String key) {
    String businessName;
    String caption = olapEntity.getCaption();
    // Same caption-or-name rule as buildBusinessName, placed after the dimension name; a null
    // dimensionName is formatted as the text null.
    String suffix = (((caption != null) && (caption.length() > 0)) ? caption : olapEntity.getName());
    if (key == null) // no key: dimension name and entity name only
    {
      businessName = String.format(OLAP_ENTITY_WITH_DIMENSION_NAME_FORMAT, dimensionName, suffix);
    } else // the key is inserted between dimension name and entity name
    {
      businessName = String.format(OLAP_ENTITY_WITH_DIMENSION_NAME_AND_KEY_FORMAT, dimensionName, key, suffix);
    }
    // From here on the steps match updateNames, but with the composed business name.
    businessItem.setBusinessName(businessName);
    businessItem.setDescription(olapEntity.getDescription());
    businessItem.setIdentifier(identifier);

    if (businessItem.getPropertyBag() == null) {
      businessItem.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }
    businessItem.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), olapEntity.getUniqueName());
  }
}

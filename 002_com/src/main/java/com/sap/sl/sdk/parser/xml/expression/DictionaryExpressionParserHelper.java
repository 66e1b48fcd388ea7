/*
 * Copies the fields of a parsed ServerObject onto dictionary expression model objects and builds
 * the right expression subclass from the object's qualification. createDPExpression first asks
 * DictionaryFactory for an empty dimension, measure, hierarchy, level or attribute expression,
 * then passes it to the general update. That update sets the id, name, type, qualification, geo
 * properties, aggregation, number flags, custom sort and format. The variable overload sets the
 * associated dimension and then delegates to the same update, so both kinds of object share one
 * mapping.
 */
package com.sap.sl.sdk.parser.xml.expression;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoMapping;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.GeoQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.MeasureExpression;
import com.sap.sl.dictionary.impl.AttributeExpressionImpl;
import com.sap.sl.dictionary.impl.CustomSortImpl;
import com.sap.sl.dictionary.impl.DPExpressionImpl;
import com.sap.sl.dictionary.impl.DictionaryExpressionImpl;
import com.sap.sl.dictionary.impl.DimensionExpressionImpl;
import com.sap.sl.dictionary.impl.HierarchyExpressionImpl;
import com.sap.sl.dictionary.impl.LevelExpressionImpl;
import com.sap.sl.dictionary.impl.MeasureExpressionImpl;
import com.sap.sl.dictionary.impl.VariableImpl;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.data.server.ServerObjectQualification;

public class DictionaryExpressionParserHelper {

    public static void update(ServerObject serverObject, VariableImpl variable) {
        variable.setAssociatedDimensionID(serverObject.getAssociatedDimensionID());

        // The cast chooses the DictionaryExpressionImpl overload; without it, Java would resolve
        // the call back to this same method and recurse without end.
        update(serverObject, (DictionaryExpressionImpl) variable);

    }

    public static void update(ServerObject serverObject, DictionaryExpressionImpl dictionaryExpression) {

        // Falls back to the snap name when the server gives no ID; for example, ID null and snap
        // name X give ID X, matching the formula language ID set further down.
        dictionaryExpression.setID(serverObject.getID() != null ? serverObject.getID() : serverObject.getSnapName());
        dictionaryExpression.setName(serverObject.getName());
        dictionaryExpression.setType(serverObject.getType());
        dictionaryExpression.setDescription(serverObject.getHelp());
        dictionaryExpression.setReportUsableObject(serverObject.isUsable());

        // Links keep whatever qualification they already have; every other expression takes the
        // converted server qualification.
        if (!(dictionaryExpression instanceof Link)) {
            dictionaryExpression.setQualification(convertQualification(serverObject.getQualification()));
        }

        // Geo properties are built only when a non-empty geo property string is present; each
        // optional part is then set only if its own string is non-empty.
        if (serverObject.getGeoProp() != null && serverObject.getGeoProp().length() > 0) {
            GeoProperties geoProperties = DictionaryFactory.eINSTANCE.createGeoProperties();
            geoProperties.setGeoQualification(GeoQualification.get(serverObject.getGeoProp()));

            if (serverObject.getGeoLevel() != null && !serverObject.getGeoLevel().isEmpty()) {
                geoProperties.setGeoLevel(serverObject.getGeoLevel());
                dictionaryExpression.setAsGeo(serverObject.getGeoLevel());
            }

            if (serverObject.getGeoMapping() != null && !serverObject.getGeoMapping().isEmpty()) {
                geoProperties.setGeoMapping(GeoMapping.get(serverObject.getGeoMapping()));
            }

            if (serverObject.getGeoLat() != null && !serverObject.getGeoLat().isEmpty()) {
                geoProperties.setLatitudeObjectId(serverObject.getGeoLat());
            }

            if (serverObject.getGeoLong() != null && !serverObject.getGeoLong().isEmpty()) {
                geoProperties.setLongitudeObjectId(serverObject.getGeoLong());
            }

            dictionaryExpression.setGeoProperties(geoProperties);

            // Only these two qualifications turn the geo flag on; other geo qualifications still
            // get the properties object but leave the flag unchanged.
            if (geoProperties.getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT || geoProperties.getGeoQualification() == GeoQualification.GEO_MAPS) {
                dictionaryExpression.setGeo(true);
            }

            // Mark geo attribute as numeric instead of string
            if (dictionaryExpression instanceof AttributeExpression)
                dictionaryExpression.setType(DataType.NUMERIC);
        }

        // Only measures carry an aggregation function; other expression kinds ignore the server
        // value.
        if (dictionaryExpression instanceof MeasureExpression) {
            ((MeasureExpressionImpl) dictionaryExpression).setAggregationFunction(serverObject.getAggregationFunction());
        }

        dictionaryExpression.setDecimal(serverObject.isDecimal());
        dictionaryExpression.setFixed(serverObject.isDecimalFixed());
        dictionaryExpression.setDataSourceObjectID(serverObject.getDataSourceObjectID());
        dictionaryExpression.setFormulaLanguageID(serverObject.getSnapName());
        dictionaryExpression.setCustomSortDefined(serverObject.hasCustomSort());
        if (serverObject.hasCustomSort()) {
            // Reuses an existing custom sort object and creates one only when none is attached
            // yet.
            if (dictionaryExpression.getCustomSort() == null) {
                // create the custom sort object on the fly
                CustomSortImpl customSort = (CustomSortImpl)DictionaryFactory.eINSTANCE.createCustomSort();
                dictionaryExpression.setCustomSort(customSort);
            }
            ((CustomSortImpl)dictionaryExpression.getCustomSort()).setCustomSortAvailable(true);
            ((CustomSortImpl)dictionaryExpression.getCustomSort()).setCustomSortDefined(true);
            // User values are marked available only when the server reports a non-empty domain
            // size.
            if (serverObject.getDomainSize() != null && !serverObject.getDomainSize().isEmpty()) {
                ((CustomSortImpl)dictionaryExpression.getCustomSort()).setUserValuesAvailable(true);
            }
        } else {
            // Without a server custom sort, any earlier custom sort object is removed.
            dictionaryExpression.setCustomSort(null);
        }
        dictionaryExpression.setFormat(serverObject.getFormat());

        // Only DPExpressionImpl instances hold the hidden flag; other dictionary expressions such
        // as variables skip it.
        if (dictionaryExpression instanceof DPExpressionImpl) {
            ((DPExpressionImpl) dictionaryExpression).setHidden(serverObject.isHidden());
        }

    }

    private static ExpressionQualification convertQualification(ServerObjectQualification qualification) {
        // DETAIL maps to ATTRIBUTE; every other listed value keeps its name, and any value not
        // listed throws IllegalArgumentException. A null qualification makes the switch throw
        // NullPointerException.
        switch (qualification) {
        case DETAIL:
            return ExpressionQualification.ATTRIBUTE;
        case DIMENSION:
            return ExpressionQualification.DIMENSION;
        case HIERARCHY:
            return ExpressionQualification.HIERARCHY;
        case LEVEL:
            return ExpressionQualification.LEVEL;
        case MEASURE:
            return ExpressionQualification.MEASURE;
        case CONSTANT:
            return ExpressionQualification.CONSTANT;
        default:
            throw new IllegalArgumentException("DictionaryExpressionParserHelper.convertQualification:" + qualification.name());
        }
    }

    /**
     * Create an instance of DPExpression-derived classes
     */
    public static DPExpression createDPExpression(ServerObject serverObject) {
        // The subclass is chosen first, so the instanceof checks inside update see the concrete
        // measure or attribute type.
        DPExpressionImpl dpExpression = createDPExpression(serverObject.getQualification());
        update(serverObject, dpExpression);
        return dpExpression;
    }

    private static DPExpressionImpl createDPExpression(ServerObjectQualification qualification) {
        // CONSTANT is not handled here and throws, even though convertQualification accepts it, so
        // constants cannot be built through this path.
        switch (qualification) {
        case DIMENSION:
            DimensionExpressionImpl dimensionExpression = (DimensionExpressionImpl) DictionaryFactory.eINSTANCE.createDimensionExpression();
            dimensionExpression.setQualification(ExpressionQualification.DIMENSION);
            return dimensionExpression;
        case MEASURE:
            MeasureExpressionImpl measureExpression = (MeasureExpressionImpl) DictionaryFactory.eINSTANCE.createMeasureExpression();
            measureExpression.setQualification(ExpressionQualification.MEASURE);
            return measureExpression;
        case HIERARCHY:
            HierarchyExpressionImpl hierarchyExpression = (HierarchyExpressionImpl) DictionaryFactory.eINSTANCE.createHierarchyExpression();
            hierarchyExpression.setQualification(ExpressionQualification.HIERARCHY);
            return hierarchyExpression;
        case LEVEL:
            LevelExpressionImpl levelExpression = (LevelExpressionImpl) DictionaryFactory.eINSTANCE.createLevelExpression();
            levelExpression.setQualification(ExpressionQualification.LEVEL);
            return levelExpression;
        case DETAIL:
            AttributeExpressionImpl attributeExpression = (AttributeExpressionImpl) DictionaryFactory.eINSTANCE.createAttributeExpression();
            attributeExpression.setQualification(ExpressionQualification.ATTRIBUTE);
            return attributeExpression;
        default:
            throw new IllegalArgumentException("DPExpressionParser.createDPExpression: " + qualification.name());
        }
    }

}

/*
 * Rewrites level identifiers in the level set expressions of result objects' member selections
 * when they no longer resolve to a Level. It searches the universe's business objects for a level
 * whose old-style identifier matches and replaces it with the new ordinal-based identifier. The
 * updateQuery flag decides what happens to expressions that cannot be translated. When true, they
 * are removed from their member selection. When false, they stay, and an exception listing them is
 * thrown after every query has been processed.
 */
package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.mds.services.helpers.olapbuilder.bics.BICSNameBuilder;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Translates legacy level identifiers found in the level set expressions of a query spec into current BICS level
 * identifiers.
 */
public class LevelIdentifierTranslator {

    /**
     * Its queries' level set expressions are changed in place.
     */
    private final QuerySpec querySpec;
    private final QueryUniverseImpl queryUniverse;
    /**
     * True allows untranslatable expressions to be dropped. False makes them an error instead.
     */
    private final boolean updateQuery;

    // Business objects, loaded on first need, and the objects whose level identifier could not be translated.
    private Collection<BusinessObject> businessObjects;
    /**
     * Grows across all result objects and across repeated calls on the same instance; it stays
     * null while every expression is translated.
     */
    private Collection<BusinessItem> notFoundObjects;

    public LevelIdentifierTranslator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, boolean updateQuery) {
        this.querySpec = querySpec;
        this.queryUniverse = queryUniverse;
        this.updateQuery = updateQuery;
    }

    public void translateLegacyLevelIdentifiers() {
        // Assumes the QuerySpecImpl implementation, as getQueryList is only reached through it.
        for (BOQuery boQuery : ((QuerySpecImpl) querySpec).getQueryList()) {
            translateLegacyLevelIdentifiers(boQuery);
        }
        // Thrown only after every query is processed, so it reports all failures at once.
        // Translations already written into the spec are not undone.
        if (notFoundObjects != null && !updateQuery) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, notFoundObjects);
        }
    }

    private void translateLegacyLevelIdentifiers(BOQuery boQuery) {
        for (ResultObject resultObject : boQuery.getResultObjects()) {
            translateLegacyLevelIdentifiers(resultObject);
        }
    }

    private void translateLegacyLevelIdentifiers(ResultObject resultObject) {
        MemberSelection memberSelection = resultObject.getMemberSelection();
        if (memberSelection != null) {
            List<SetExpression> setExpressions = memberSelection.getSetExpressions();
            Collection<SetExpression> setExpressionsToRemove = null;
            for (SetExpression setExpression : setExpressions) {
                if (setExpression instanceof LevelSetExpression) {
                    LevelSetExpression levelSetExpression = (LevelSetExpression) setExpression;
                    String levelIdentifier = levelSetExpression.getLevelIdentifier();
                    // Identifiers that already resolve to a Level are taken as current and left
                    // alone.
                    BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(levelIdentifier);
                    if (!(businessObject instanceof Level)) {
                        if (businessObjects == null) {
                            // Loaded once per instance and reused for every later expression.
                            businessObjects = queryUniverse.getBusinessObjects();
                        }
                        // If the universe yields no business objects, nothing can be translated,
                        // and the expression is neither removed nor reported.
                        if (businessObjects != null) {
                            String newLevelIdentifier = translateLegacyLevelIdentifier(levelIdentifier);
                            if (newLevelIdentifier == null) {
                                if (setExpressionsToRemove == null) {
                                    setExpressionsToRemove = new HashSet<>();
                                }
                                if (notFoundObjects == null) {
                                    notFoundObjects = new ArrayList<>();
                                }

                                // Removal is deferred until the loop ends, because removing from
                                // the list while iterating it with for-each would throw
                                // ConcurrentModificationException.
                                setExpressionsToRemove.add(setExpression);
                                // Records the object the old identifier resolved to, not the set
                                // expression, for the error message.
                                notFoundObjects.add(businessObject);

                            } else {
                                levelSetExpression.setLevelIdentifier(newLevelIdentifier);
                            }
                        }
                    }
                }
            }
            // Without updateQuery the expressions stay, and the error is raised later in
            // translateLegacyLevelIdentifiers.
            if (setExpressionsToRemove != null && updateQuery) {
                setExpressions.removeAll(setExpressionsToRemove);
            }
        }
    }

    /**
     * Finds the level whose legacy identifier matches the given one and returns its current identifier, built from its
     * position in its hierarchy; returns null when no level matches.
     */
    private String translateLegacyLevelIdentifier(String oldLevelIdentifier) {
        String newLevelIdentifier = null;
        for (BusinessObject businessObject : businessObjects) {
            if (!(businessObject instanceof Level)) {
                continue;
            }
            Level level = (Level) businessObject;
            Hierarchy hierarchy = level.getHierarchy();
            // Rebuilds the old-format identifier of each level from its hierarchy and business
            // name so it can be compared with the stored one.
            String currentLevelIdentifier = BICSNameBuilder.buildBicsOldLevelIdentifier(hierarchy, level.getBusinessName());
            if (oldLevelIdentifier != null && oldLevelIdentifier.equals(currentLevelIdentifier)) {
                List<Level> levels = hierarchy.getLevels();
                // For example, the third level of a hierarchy gives levelOrdinal 2, and the new
                // identifier is built from that position.
                int levelOrdinal = levels.indexOf(level); // When first level, levelOrdinal = 0
                newLevelIdentifier = BICSNameBuilder.buildBicsLevelIdentifier(hierarchy, levelOrdinal);
                // The first matching level wins, in the order getBusinessObjects returned them.
                break;
            }
        }
        return newLevelIdentifier;
    }
}

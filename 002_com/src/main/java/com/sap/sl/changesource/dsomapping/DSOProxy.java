/*
 * Describes a source data source object: its identity attributes, its current and suggested target
 * updates, the lookups that propose a target under a strategy, and the checks that rate a
 * candidate target against a validation policy. A TargetUpdate with a null element is treated as a
 * removal by the mapping code, while TargetReplacement joins an update with a full element
 * assessment. Three nested enums rate a source against a target by proximity, equality and
 * validity. Each constant carries a one-character symbol that toString prints.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public interface DSOProxy
{
    public DataSourceElement
    getElementOrNull();

    public String
    getId();

    public String
    getNameOrNull();

    public String
    getTechnicalNameOrNull();

    public String
    getParentPathOrNull();

    public String
    getPathOrNull();

    public Class<? extends DataSourceElement>
    getObjectTypeOrNull();

    public DataType
    getDataTypeOrNull();

    public Set<String>
    getSourceQueryDPIds();

    public boolean
    isMissingSource();

    public TargetUpdate
    getCurrentTarget();

    public TargetUpdate
    getSuggestedTarget();

    /**
     * The target update proposed for this source by the given strategy.
     * DSOMapping.findAndUpdateTarget treats a null result as no change.
     */
    public TargetUpdate
    findTarget(MappingStrategy strategy);

    public TargetReplacement
    findTargetWithSameId(MappingStrategy.SuggestionStrategy strategy);

    public TargetReplacement
    findTargetWithSameTechnicalName(MappingStrategy.SuggestionStrategy strategy);

    public TargetReplacement
    findTargetWithSamePath(MappingStrategy.SuggestionStrategy strategy);

    public TargetReplacement
    findTargetWithCloseName(MappingStrategy.SuggestionStrategy strategy, double maxDistanceRate);

    public TargetUpdate
    findTargetWithSelectionOrRemoval(MappingStrategy.SuggestionStrategy strategy, String selectedTargetId);

    public String
    getTargetParentPathOrNull(DataSourceElement targetElement);

    public String
    getTargetPathOrNull(DataSourceElement targetElement);

    public SourceTargetProximity
    getTargetObjectTypeProximity(DataSourceElement targetElement);

    public SourceTargetProximity
    getTargetDataTypeProximity(DataSourceElement targetElement);

    /**
     * Callers pass null to ask whether removing the source is acceptable.
     */
    public boolean
    isValidTarget(DataSourceElement targetOrNull);

    public TargetElementAssessment
    getTargetElementAssessment(DataSourceElement target);

    /**
     * Same as isValidTarget(DataSourceElement), but against the thresholds of an explicit policy.
     */
    public boolean
    isValidTarget(TargetValidationPolicy policy, DataSourceElement targetOrNull);

    public TargetElementAssessment
    getTargetElementAssessment(TargetValidationPolicy policy, DataSourceElement target);

    /**
     * The source proxies of the source query specs, registered by the ids the queries capture.
     */
    public static interface SourceDSOProxies {

        public Iterable<QuerySpec>
        getSourceQuerySpecs();

        /**
         * Registers a source found in sourceQS under sourceId. The name may be null.
         */
        public void
        addSourceDSOProxy(QuerySpec sourceQS, EObject queryObject, String sourceId, String sourceNameOrNull);

    }

    /**
     * The thresholds are SourceTargetProximity values. SourceTargetProximity.getValidityWith
     * accepts any proximity at or above a threshold.
     */
    public static interface TargetValidationPolicy {

        public SourceTargetProximity
        getObjectTypeProximityThreshold();

        public SourceTargetProximity
        getDataTypeProximityThreshold();

    }

    public static interface TargetElementAssessment {

        public TargetValidationPolicy
        getValidationPolicy();

        public DSOProxy
        getSource();

        public boolean
        isValid();

        public boolean
        isAmbiguous();

        public DataSourceElement
        getElement();

        public String
        getId();

        public String
        getName();

        public String
        getTechnicalNameOrNull();

        public String
        getParentPathOrNull();

        public String
        getPathOrNull();

        public Class<? extends DataSourceElement>
        getObjectType();

        public DataType
        getDataTypeOrNull();

        public SourceTargetMatch
        getIdMatch();

        public SourceTargetMatch
        getNameMatch();

        public SourceTargetMatch
        getTechnicalNameMatch();

        public SourceTargetMatch
        getParentPathMatch();

        public SourceTargetMatch
        getPathMatch();

        public SourceTargetProximity
        getObjectTypeProximity();

        public SourceTargetProximity
        getDataTypeProximity();

        public SourceTargetValidity
        getObjectTypeValidity();

        public SourceTargetValidity
        getDataTypeValidity();

        public SourceTargetValidity
        getUsageValidity();

    }

    /**
     * DSOMapping reads getElementOrNull to choose between replacing the source (non-null element)
     * and removing it (null element).
     */
    public static interface TargetUpdate
    {
        public TargetRemoval
        asRemoval();

        public TargetReplacement
        asReplacement();

        /**
         * Marked deprecated, with getSuggestionStrategy declared beside it for the same strategy
         * type.
         */
        @Deprecated
        public MappingStrategy.SuggestionStrategy
        getMappingStrategy();

        public MappingStrategy.SuggestionStrategy
        getSuggestionStrategy();

        public DSOProxy
        getSource();

        public boolean
        isValid();

        public boolean
        isAmbiguous();

        public DataSourceElement
        getElementOrNull();
    }

    /**
     * Joins a target update with the full assessment of its target element.
     */
    public static interface TargetReplacement
    extends TargetUpdate, TargetElementAssessment {
    }
    
    /**
     * An update that removes the source. It declares no members of its own.
     */
    public static interface TargetRemoval
    extends TargetUpdate {
    }

    /**
     * The declaration order DIFFERENT < CLOSE < EQUAL is meaningful, because getValidityWith
     * compares ordinals. Reordering the constants changes validity results.
     */
    public static
    enum SourceTargetProximity
    {
        DIFFERENT('#'),
        CLOSE('~'),
        EQUAL('=');

        private final String
        symbol;

        private SourceTargetProximity(char symbol) {
            this.symbol = String.valueOf(symbol);
        }

        public final boolean
        isDifferent() {
            return this == DIFFERENT;
        }

        public final boolean
        isClose() {
            return this == CLOSE;
        }

        public final boolean
        isEqual() {
            return this == EQUAL;
        }

        /**
         * Valid when this proximity is at least the threshold. For example, CLOSE with threshold
         * CLOSE gives VALID, CLOSE with threshold EQUAL gives INVALID, and any proximity with
         * threshold DIFFERENT gives VALID.
         */
        public SourceTargetValidity
        getValidityWith(SourceTargetProximity threshold) {
            return SourceTargetValidity.of(compareTo(threshold) >= 0);
        }

        @Override public String
        toString() {
            return symbol;
        }
        
    }

    public static
    enum SourceTargetMatch
    {
        DIFFERENT('#'),
        EQUAL('=');

        private final String
        symbol;

        private SourceTargetMatch(char symbol) {
            this.symbol = String.valueOf(symbol);
        }

        public final boolean
        isDifferent() {
            return this == DIFFERENT;
        }

        public final boolean
        isEqual() {
            return this == EQUAL;
        }

        @Override public String
        toString() {
            return symbol;
        }

        public static SourceTargetMatch
        of(boolean equal) {
            return equal? EQUAL : DIFFERENT;
        }
        
        /**
         * Null-safe equality: two nulls give EQUAL, and a null with a non-null value gives
         * DIFFERENT. Otherwise the result of lhsOrNull.equals decides.
         */
        public static <T> SourceTargetMatch
        of(T lhsOrNull, T rhsOrNull) {
            return of(lhsOrNull == rhsOrNull || lhsOrNull != null && lhsOrNull.equals(rhsOrNull));
        }

    }

    public static
    enum SourceTargetValidity
    {
        INVALID('-'),
        VALID('+');

        private final String
        symbol;

        private SourceTargetValidity(char symbol) {
            this.symbol = String.valueOf(symbol);
        }

        public final boolean
        isInvalid() {
            return this == INVALID;
        }

        public final boolean
        isValid() {
            return this == VALID;
        }

        @Override public String
        toString() {
            return symbol;
        }

        /**
         * Maps true to VALID and false to INVALID.
         */
        public static SourceTargetValidity
        of(boolean valid) {
            return valid? VALID : INVALID;
        }

    }
    

}

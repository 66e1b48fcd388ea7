/*
 * Type-specific visiting over the EMF model objects of the consumption services. A table per model
 * package turns an object's classifier ID into a call to the matching typed visit overload. By
 * default each overload forwards to one supertype's overload until it reaches the generic EObject
 * visit. Abstract holds that shared table and the forwarding chain. Children overrides the chain
 * to collect an object's direct child objects, supertype references first, into an AddEmAll
 * accumulator. Traversal sends every visit to doVisit, which gets the children from Children,
 * folds the current object into the argument with compute, and then combines the children starting
 * from that argument.
 */
package com.sap.sl.proxyconsumption;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Field;
import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.BaseHierarchicalValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Identified;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Named;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SapBwKeyDateVariable;
import com.sap.sl.parameter.SapBwRegularVariable;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SetExpressionValue;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Visitor;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionESCore;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.RelationalQueryObject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Visitor contract for the consumption model packages, with RESULT returned from each visit and
 * ARG passed into it. The interface body declares no methods of its own. It holds the Abstract,
 * Children and Traversal classes, which share these two type parameters and the dispatch table
 * built in Abstract.
 */
public interface ConsumptionVisitor<RESULT, ARG> extends Visitor<RESULT, ARG> {

    /**
     * Base for every visitor here. It passes itself as the self type to Visitor.Abstract, so
     * Switch.call receives a ConsumptionVisitor.Abstract and can reach the typed overloads
     * declared below. Each overload casts its object to one supertype and calls that supertype's
     * overload. A subclass that overrides visit(BusinessObject) therefore also catches Dimension,
     * Measure, Level, Hierarchy, Attribute and AggregationAttribute, unless it overrides those
     * too.
     */
    abstract class Abstract<RESULT, ARG> extends Visitor.Abstract<Abstract<RESULT, ARG>, RESULT, ARG> implements ConsumptionVisitor<RESULT, ARG> {
        /**
         * Fixed label for printing. Subclasses inherit it unless they override it, so Children,
         * Traversal subclasses and any other visitor built on Abstract print the same text.
         */
        @Override
        public String toString() {
            return "ConsumptionVisitor";
        }

        /**
         * Hands this instance, typed with the self type, to the base class. Because the method is
         * final, a subclass cannot substitute another visitor object, so the typed overloads that
         * run belong to the receiver itself.
         */
        @Override
        protected final ConsumptionVisitor.Abstract<RESULT, ARG> visitor() {
            return this;
        }

        /**
         * Every visitor shares the one Switches table from Switches.get(). The method is final, so
         * subclasses cannot swap in their own table. To route a new model class to a typed visit,
         * add a case in Switches, not an override in a subclass.
         */
        @Override
        protected final Switches<RESULT, ARG> switches() {
            return Switches.get();
        }

        /**
         * Dispatch table keyed by EMF package. Each declare call registers, for one package
         * instance, a Switch that maps classifier IDs to typed visit overloads. Classifier IDs are
         * numbered within their own package, so they need the package to tell them apart. That is
         * also why DataSource, DataSourceIdentifier, Lov and SearchSettings can each appear under
         * two packages here without their cases clashing.
         */
        private final static class Switches<RESULT, ARG> extends Visitor.AbstractSwitches<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG> {
            /**
             * Registers one switch for each of seven packages: common, datasource, lov, member,
             * parameter, queryexecutionplan and rpc. Each switch is an anonymous object with no
             * fields, so the whole table can be built once and shared by visitors of any type
             * arguments.
             */
            private Switches() {
                // The common package contributes only Field. Any other classifier from that
                // package falls to the default branch and reaches wrongVisit, not a typed
                // overload.
                declare(CommonPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    // Label naming the package for printing. String.format with no arguments and
                    // no format specifiers returns the pattern text as it is, here Switch[common].
                    @Override
                    public String toString() {
                        return String.format("Switch[common]");
                    }
                    // Receives the visitor, the classifier ID already resolved for eobj, the
                    // object itself and the argument. The overload picked by the cast returns the
                    // RESULT directly; the switch adds no processing before or after the call.
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        // The case labels are the classifier IDs of the generated common package,
                        // so each cast matches the class the ID stands for.
                        switch(classifierID) {
                        case CommonPackage.FIELD: {
                            Field obj = (Field) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // Datasource switch. Supertypes such as DataSourceElement, BusinessLayerItem,
                // BusinessObject and TreeNode have cases too. An object whose exact class is one
                // of them still reaches its own overload instead of wrongVisit.
                declare(DatasourcePackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[datasource]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        // Classifiers without a case here end in wrongVisit instead of a typed
                        // visit.
                        switch(classifierID) {
                        // This DataSource is the datasource-package type imported by its short
                        // name. The queryexecutionplan package has its own DataSource, which its
                        // own switch sends to a different overload, so the two are never confused
                        // even when the IDs are equal.
                        case DatasourcePackage.DATA_SOURCE: {
                            DataSource obj = (DataSource) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.DATA_SOURCE_IDENTIFIER: {
                            DataSourceIdentifier obj = (DataSourceIdentifier) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.DATA_SOURCE_HEADER: {
                            DataSourceHeader obj = (DataSourceHeader) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.DATA_SOURCE_ELEMENT: {
                            DataSourceElement obj = (DataSourceElement) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.BUSINESS_LAYER: {
                            BusinessLayer obj = (BusinessLayer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.BUSINESS_LAYER_ITEM: {
                            BusinessLayerItem obj = (BusinessLayerItem) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // BusinessObject sits between BusinessLayerItem and its six subtypes in
                        // the forwarding chain. Its case is only taken for an object whose exact
                        // class is BusinessObject; each subtype has its own case above or below.
                        case DatasourcePackage.BUSINESS_OBJECT: {
                            BusinessObject obj = (BusinessObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.FILTER: {
                            Filter obj = (Filter) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.ANALYSIS_DIMENSION: {
                            AnalysisDimension obj = (AnalysisDimension) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.HIERARCHY: {
                            Hierarchy obj = (Hierarchy) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.LEVEL: {
                            Level obj = (Level) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.DIMENSION: {
                            Dimension obj = (Dimension) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.ATTRIBUTE: {
                            Attribute obj = (Attribute) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.MEASURE: {
                            Measure obj = (Measure) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.AGGREGATION_ATTRIBUTE: {
                            AggregationAttribute obj = (AggregationAttribute) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.NAMED_SET: {
                            NamedSet obj = (NamedSet) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.CALCULATED_MEMBER: {
                            CalculatedMember obj = (CalculatedMember) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.QUERY: {
                            Query obj = (Query) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.PERSPECTIVE: {
                            Perspective obj = (Perspective) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // TreeNode, ItemNode and FolderNode each get a case. ItemNode and
                        // FolderNode forward to the TreeNode overload by default, so a visitor
                        // that treats all nodes alike only needs to override visit(TreeNode).
                        case DatasourcePackage.TREE_NODE: {
                            TreeNode obj = (TreeNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.ITEM_NODE: {
                            ItemNode obj = (ItemNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.FOLDER_NODE: {
                            FolderNode obj = (FolderNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.PROPERTY: {
                            Property obj = (Property) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.PROMPT: {
                            Prompt obj = (Prompt) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // The datasource Lov. The rpc package's Lov has a separate case and a
                        // separate overload, so overriding one does not affect the other.
                        case DatasourcePackage.LOV: {
                            Lov obj = (Lov) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.CONTEXT: {
                            Context obj = (Context) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // A new datasource class with its own visit needs a case labelled with its
                        // package constant.
                        case DatasourcePackage.QUERY_CAPABILITY: {
                            QueryCapability obj = (QueryCapability) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case DatasourcePackage.GENERAL_CAPABILITY: {
                            GeneralCapability obj = (GeneralCapability) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // Any datasource classifier without a case ends here and gets wrongVisit.
                        // It is not forwarded to visit(EObject), so Traversal subclasses never run
                        // doVisit for such objects.
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // The lov switch covers provider settings, search and sort settings, lov info and
                // lov properties. SearchSettings here is the imported lov type; the rpc
                // SearchSettings is always written out in full.
                declare(LovPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[lov]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        switch(classifierID) {
                        case LovPackage.LOV_PROVIDER_SETTINGS: {
                            LovProviderSettings obj = (LovProviderSettings) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // Same short name as the rpc package's SearchSettings, but this cast uses
                        // the imported lov type. The rpc switch dispatches its own classifier to
                        // the fully qualified overload.
                        case LovPackage.SEARCH_SETTINGS: {
                            SearchSettings obj = (SearchSettings) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case LovPackage.SORT_SETTINGS: {
                            SortSettings obj = (SortSettings) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case LovPackage.LOV_INFO: {
                            LovInfo obj = (LovInfo) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case LovPackage.LOV_PROPERTIES: {
                            LovProperties obj = (LovProperties) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // Member and MemberProperty are the member classifiers routed to typed overloads.
                // Any other member classifier gets wrongVisit.
                declare(MemberPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[member]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        switch(classifierID) {
                        case MemberPackage.MEMBER: {
                            Member obj = (Member) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case MemberPackage.MEMBER_PROPERTY: {
                            MemberProperty obj = (MemberProperty) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // Parameter switch. The base types Identified, Named, Parameter, SapBwVariable,
                // Answer, AnswerValue and BaseHierarchicalValue have their own cases. Each one
                // ends a forwarding chain that its subtypes use, for example from
                // SapBwKeyDateVariable to SapBwVariable, Parameter, Named and Identified.
                declare(ParameterPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[parameter]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        switch(classifierID) {
                        case ParameterPackage.EXEC_PLAN_CONTEXT: {
                            ExecPlanContext obj = (ExecPlanContext) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.COMPATIBLE_CONTEXT_PAIR: {
                            CompatibleContextPair obj = (CompatibleContextPair) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // Identified and Named head the parameter chain. Their cases are taken
                        // only when the object's exact class is one of them; parameters reach
                        // these overloads by forwarding, not through these cases.
                        case ParameterPackage.IDENTIFIED: {
                            Identified obj = (Identified) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.NAMED: {
                            Named obj = (Named) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.PARAMETER: {
                            Parameter obj = (Parameter) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SAP_BW_VARIABLE: {
                            SapBwVariable obj = (SapBwVariable) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SAP_BW_KEY_DATE_VARIABLE: {
                            SapBwKeyDateVariable obj = (SapBwKeyDateVariable) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SAP_BW_REGULAR_VARIABLE: {
                            SapBwRegularVariable obj = (SapBwRegularVariable) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.CONTEXT_PARAMETER: {
                            ContextParameter obj = (ContextParameter) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.PROMPT_PARAMETER: {
                            PromptParameter obj = (PromptParameter) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.ANSWER_INFORMATION: {
                            AnswerInformation obj = (AnswerInformation) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.ANSWER_LOV_INFORMATION: {
                            AnswerLovInformation obj = (AnswerLovInformation) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // Answer is the direct target for ComplexAnswer, IntervalAnswer,
                        // MultiValueAnswer, SingleValueAnswer and SkippedAnswer in the overload
                        // chain. This case is for objects whose exact class is Answer.
                        case ParameterPackage.ANSWER: {
                            Answer obj = (Answer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SINGLE_VALUE_ANSWER: {
                            SingleValueAnswer obj = (SingleValueAnswer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.MULTI_VALUE_ANSWER: {
                            MultiValueAnswer obj = (MultiValueAnswer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.INTERVAL_ANSWER: {
                            IntervalAnswer obj = (IntervalAnswer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.COMPLEX_ANSWER: {
                            ComplexAnswer obj = (ComplexAnswer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SKIPPED_ANSWER: {
                            SkippedAnswer obj = (SkippedAnswer) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.ANSWER_VALUE: {
                            AnswerValue obj = (AnswerValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.BASE_HIERARCHICAL_VALUE: {
                            BaseHierarchicalValue obj = (BaseHierarchicalValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.HIERARCHICAL_VALUE: {
                            HierarchicalValue obj = (HierarchicalValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.SET_EXPRESSION_VALUE: {
                            SetExpressionValue obj = (SetExpressionValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.FLAT_VALUE: {
                            FlatValue obj = (FlatValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.INTERVAL: {
                            Interval obj = (Interval) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case ParameterPackage.RANGE: {
                            Range obj = (Range) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // Query plan switch. The plan, its node tree (OperatorNode, NativeQueryNode) and
                // its query objects in relational, calendar and OLAP variants each have a case
                // leading to their own overload.
                declare(QueryexecutionplanPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[queryexecutionplan]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        switch(classifierID) {
                        case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN: {
                            QueryExecutionPlan obj = (QueryExecutionPlan) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // The short name DataSource already refers to the datasource package's
                        // type, hence the full name in the cast. The overload this selects is the
                        // queryexecutionplan one.
                        case QueryexecutionplanPackage.DATA_SOURCE: {
                            com.sap.sl.queryexecutionplan.DataSource obj = (com.sap.sl.queryexecutionplan.DataSource) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.DATA_PROVIDER_VALUES: {
                            DataProviderValues obj = (DataProviderValues) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.JOB_PROPERTIES: {
                            JobProperties obj = (JobProperties) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN_NODE: {
                            QueryExecutionPlanNode obj = (QueryExecutionPlanNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.OPERATOR_NODE: {
                            OperatorNode obj = (OperatorNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.NATIVE_QUERY_NODE: {
                            NativeQueryNode obj = (NativeQueryNode) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.QUERY_OBJECT: {
                            QueryObject obj = (QueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.RELATIONAL_QUERY_OBJECT: {
                            RelationalQueryObject obj = (RelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.FLAT_RELATIONAL_QUERY_OBJECT: {
                            FlatRelationalQueryObject obj = (FlatRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT: {
                            HierarchicalRelationalQueryObject obj = (HierarchicalRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT: {
                            CalendarRelationalQueryObject obj = (CalendarRelationalQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.CALENDAR_PERIOD: {
                            CalendarPeriod obj = (CalendarPeriod) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.OLAP_QUERY_OBJECT: {
                            OlapQueryObject obj = (OlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.HIERARCHY_OLAP_QUERY_OBJECT: {
                            HierarchyOlapQueryObject obj = (HierarchyOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.DIMENSION_OLAP_QUERY_OBJECT: {
                            DimensionOlapQueryObject obj = (DimensionOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.MEASURE_OLAP_QUERY_OBJECT: {
                            MeasureOlapQueryObject obj = (MeasureOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case QueryexecutionplanPackage.ATTRIBUTE_OLAP_QUERY_OBJECT: {
                            AttributeOlapQueryObject obj = (AttributeOlapQueryObject) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
                // Switch for rpc service input and result objects. The rpc names
                // DataSourceIdentifier, SearchSettings and Lov collide with types imported from
                // other packages, so those three cases spell out the rpc package in both the cast
                // and the overload.
                declare(rpcPackage.eINSTANCE, new Switch<ConsumptionVisitor.Abstract<RESULT, ARG>, RESULT, ARG>() {
                    @Override
                    public String toString() {
                        return String.format("Switch[rpc]");
                    }
                    @Override
                    public RESULT call(ConsumptionVisitor.Abstract<RESULT, ARG> visitor, int classifierID, EObject eobj, ARG arg) {
                        switch(classifierID) {
                        case rpcPackage.STRING_VALUE: {
                            StringValue obj = (StringValue) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.STRING_VALUES: {
                            StringValues obj = (StringValues) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.QUERY_SPEC_AND_STRIPPING_OBJECTS: {
                            QuerySpecAndStrippingObjects obj = (QuerySpecAndStrippingObjects) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.EXECUTION_PLAN_INPUT: {
                            ExecutionPlanInput obj = (ExecutionPlanInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CUBE_DATA_SOURCE: {
                            CubeDataSource obj = (CubeDataSource) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.SUBSTITUTE_PROMPT_INPUT: {
                            SubstitutePromptInput obj = (SubstitutePromptInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CUBE_CONNECTION: {
                            CubeConnection obj = (CubeConnection) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // The rpc DataSourceIdentifier, distinct from the imported datasource one.
                        // The full name makes Java choose the rpc overload.
                        case rpcPackage.DATA_SOURCE_IDENTIFIER: {
                            com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj = (com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.SEARCH_SETTINGS: {
                            com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj = (com.sap.sl.proxyconsumption.services.rpc.SearchSettings) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOV_INPUT: {
                            LovInput obj = (LovInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        // rpc Lov. LovQuery and LovStatic have their own cases below and forward
                        // to this overload by default, so overriding visit of the rpc Lov also
                        // covers both unless they are overridden separately.
                        case rpcPackage.LOV: {
                            com.sap.sl.proxyconsumption.services.rpc.Lov obj = (com.sap.sl.proxyconsumption.services.rpc.Lov) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOV_QUERY: {
                            LovQuery obj = (LovQuery) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOV_STATIC: {
                            LovStatic obj = (LovStatic) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOV_ROW: {
                            LovRow obj = (LovRow) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOV_COLUMN: {
                            LovColumn obj = (LovColumn) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER: {
                            QueryExecutionPlanWrapper obj = (QueryExecutionPlanWrapper) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CUSTOM_SQL_UPDATE: {
                            CustomSQLUpdate obj = (CustomSQLUpdate) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CUSTOM_SQL_UPDATES: {
                            CustomSQLUpdates obj = (CustomSQLUpdates) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.QUERY_ON_QUERY_UPDATE: {
                            QueryOnQueryUpdate obj = (QueryOnQueryUpdate) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.QUERY_ON_QUERY_UPDATES: {
                            QueryOnQueryUpdates obj = (QueryOnQueryUpdates) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.BO_VARIABLES: {
                            BoVariables obj = (BoVariables) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.SESSION_VARIABLES: {
                            SessionVariables obj = (SessionVariables) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.SUBSTITUTION_INPUT: {
                            SubstitutionInput obj = (SubstitutionInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.QUERY_PARAMETERS: {
                            QueryParameters obj = (QueryParameters) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.LOCALIZATION_BINDING: {
                            LocalizationBinding obj = (LocalizationBinding) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CHECK_CUSTOM_SQL_INPUT: {
                            CheckCustomSqlInput obj = (CheckCustomSqlInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CHECK_CUSTOM_SQL_RESULT: {
                            CheckCustomSqlResult obj = (CheckCustomSqlResult) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CHECK_DATA_ACCESS_RIGHT_INPUT: {
                            CheckDataAccessRightInput obj = (CheckDataAccessRightInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.DATA_SOURCE_VERSION: {
                            DataSourceVersion obj = (DataSourceVersion) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.DATA_SOURCE_HEADER_INPUT: {
                            DataSourceHeaderInput obj = (DataSourceHeaderInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.DATA_SOURCE_FOR_REFRESH_INPUT: {
                            DataSourceForRefreshInput obj = (DataSourceForRefreshInput) eobj;
                            return visitor.visit(obj, arg);
                            }
                        case rpcPackage.CUBE_DATA_SOURCE_HEADER: {
                            CubeDataSourceHeader obj = (CubeDataSourceHeader) eobj;
                            return visitor.visit(obj, arg);
                            }
                        default:
                            return visitor.wrongVisit(eobj, arg);
                        }
                    }
                });
            }
            /**
             * One table shared by all visitors, built with Object type arguments when Switches is
             * first used. Type parameters are erased at run time and the switches hold no RESULT
             * or ARG values, so this one instance can be handed out for any pair.
             */
            final private static Switches<?, ?> singleton = new Switches<Object, Object>();
            /**
             * Returns the singleton retyped to the caller's RESULT and ARG. The warning is
             * suppressed because the compiler cannot check that relabelling; no new object is
             * created per call.
             */
            @SuppressWarnings("unchecked")
            static <RESULT, ARG> Switches<RESULT, ARG> get() {
                return (Switches<RESULT, ARG>) singleton;
            }
        }

        /**
         * Default overloads. Each one copies obj into a variable of its supertype before the call.
         * Overloads are chosen from the static type, so calling visit(obj, arg) with the original
         * type would pick this same method again and recurse without end. Field goes straight to
         * visit(EObject, ARG), the generic case the base class provides.
         */
        public RESULT visit(com.sap.sl.common.Field obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * AggregationAttribute reaches visit(EObject) in four hops: BusinessObject,
         * BusinessLayerItem, DataSourceElement, then EObject. Each hop is a plain cast and call,
         * so a subclass overriding any one of those overloads cuts off the rest of the chain for
         * this type.
         */
        public RESULT visit(com.sap.sl.datasource.AggregationAttribute obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        /**
         * AnalysisDimension forwards to BusinessLayerItem, not BusinessObject. Overriding
         * visit(BusinessObject) doesn't catch it, but overriding visit(BusinessLayerItem) does.
         */
        public RESULT visit(com.sap.sl.datasource.AnalysisDimension obj, ARG arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Attribute obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        /**
         * BusinessLayer is handled as a DataSourceElement, as are BusinessLayerItem, Context, Lov,
         * Perspective, Prompt and Query. An override of visit(DataSourceElement) sees all of them
         * plus every business layer item subtype.
         */
        public RESULT visit(com.sap.sl.datasource.BusinessLayer obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        /**
         * BusinessLayerItem gathers AnalysisDimension, BusinessObject, CalculatedMember, Filter
         * and NamedSet, then forwards them all to DataSourceElement.
         */
        public RESULT visit(com.sap.sl.datasource.BusinessLayerItem obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.BusinessObject obj, ARG arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.CalculatedMember obj, ARG arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Context obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        /**
         * The datasource DataSource forwards directly to EObject, not through DataSourceElement.
         * Element-wide overrides therefore do not see the top-level data source.
         */
        public RESULT visit(com.sap.sl.datasource.DataSource obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * DataSourceElement is the last typed stop before the generic EObject visit for every
         * business layer item and every element type listed with BusinessLayer.
         */
        public RESULT visit(com.sap.sl.datasource.DataSourceElement obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.DataSourceHeader obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.DataSourceIdentifier obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * Dimension, Hierarchy, Level, Measure, Attribute and AggregationAttribute all forward to
         * BusinessObject, whatever other relations the model gives them.
         */
        public RESULT visit(com.sap.sl.datasource.Dimension obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Filter obj, ARG arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            return visit(base, arg);
        }
        /**
         * FolderNode and ItemNode share TreeNode as their forwarding target, and TreeNode goes
         * straight to EObject.
         */
        public RESULT visit(com.sap.sl.datasource.FolderNode obj, ARG arg) {
            TreeNode base = (TreeNode) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.GeneralCapability obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Hierarchy obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.ItemNode obj, ARG arg) {
            TreeNode base = (TreeNode) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Level obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Lov obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Measure obj, ARG arg) {
            BusinessObject base = (BusinessObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.NamedSet obj, ARG arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Perspective obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Prompt obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Property obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.Query obj, ARG arg) {
            DataSourceElement base = (DataSourceElement) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.QueryCapability obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.datasource.TreeNode obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * The lov and member overloads all go directly to EObject; no typed parent sits between
         * them and the generic visit in this chain.
         */
        public RESULT visit(com.sap.sl.lov.LovInfo obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.lov.LovProperties obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.lov.LovProviderSettings obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.lov.SearchSettings obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.lov.SortSettings obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.member.Member obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.member.MemberProperty obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * Answer forwards to EObject itself and is where the five answer kinds meet, so one
         * override here handles every answer form.
         */
        public RESULT visit(com.sap.sl.parameter.Answer obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.AnswerInformation obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.AnswerLovInformation obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * AnswerValue ends the value chain. FlatValue forwards here directly; HierarchicalValue
         * and SetExpressionValue arrive through BaseHierarchicalValue.
         */
        public RESULT visit(com.sap.sl.parameter.AnswerValue obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.BaseHierarchicalValue obj, ARG arg) {
            AnswerValue base = (AnswerValue) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.CompatibleContextPair obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.ComplexAnswer obj, ARG arg) {
            Answer base = (Answer) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.ContextParameter obj, ARG arg) {
            Parameter base = (Parameter) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.ExecPlanContext obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.FlatValue obj, ARG arg) {
            AnswerValue base = (AnswerValue) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.HierarchicalValue obj, ARG arg) {
            BaseHierarchicalValue base = (BaseHierarchicalValue) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.Identified obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.Interval obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.IntervalAnswer obj, ARG arg) {
            Answer base = (Answer) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.MultiValueAnswer obj, ARG arg) {
            Answer base = (Answer) obj;
            return visit(base, arg);
        }
        /**
         * Named forwards to Identified, and Parameter forwards to Named. A Parameter therefore
         * passes through Named and Identified before it reaches visit(EObject).
         */
        public RESULT visit(com.sap.sl.parameter.Named obj, ARG arg) {
            Identified base = (Identified) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.Parameter obj, ARG arg) {
            Named base = (Named) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.PromptParameter obj, ARG arg) {
            Parameter base = (Parameter) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.Range obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * SapBwKeyDateVariable goes through SapBwVariable, Parameter, Named and Identified before
         * EObject: five hops in all. SapBwRegularVariable takes the same route from SapBwVariable
         * on.
         */
        public RESULT visit(com.sap.sl.parameter.SapBwKeyDateVariable obj, ARG arg) {
            SapBwVariable base = (SapBwVariable) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.SapBwRegularVariable obj, ARG arg) {
            SapBwVariable base = (SapBwVariable) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.SapBwVariable obj, ARG arg) {
            Parameter base = (Parameter) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.SetExpressionValue obj, ARG arg) {
            BaseHierarchicalValue base = (BaseHierarchicalValue) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.SingleValueAnswer obj, ARG arg) {
            Answer base = (Answer) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.parameter.SkippedAnswer obj, ARG arg) {
            Answer base = (Answer) obj;
            return visit(base, arg);
        }
        /**
         * The Attribute, Dimension, Hierarchy and Measure OLAP query objects forward to
         * OlapQueryObject, which joins the relational variants at QueryObject.
         */
        public RESULT visit(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject obj, ARG arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.CalendarPeriod obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * CalendarRelationalQueryObject passes through HierarchicalRelationalQueryObject,
         * RelationalQueryObject and QueryObject before EObject: four hops.
         */
        public RESULT visit(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject obj, ARG arg) {
            HierarchicalRelationalQueryObject base = (HierarchicalRelationalQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.DataProviderValues obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * queryexecutionplan DataSource overload. It is separate from the datasource one above,
         * though both end at EObject.
         */
        public RESULT visit(com.sap.sl.queryexecutionplan.DataSource obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject obj, ARG arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.FlatRelationalQueryObject obj, ARG arg) {
            RelationalQueryObject base = (RelationalQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject obj, ARG arg) {
            RelationalQueryObject base = (RelationalQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject obj, ARG arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.JobProperties obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject obj, ARG arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            return visit(base, arg);
        }
        /**
         * NativeQueryNode and OperatorNode share QueryExecutionPlanNode as their target, so one
         * override there covers every node in a plan tree.
         */
        public RESULT visit(com.sap.sl.queryexecutionplan.NativeQueryNode obj, ARG arg) {
            QueryExecutionPlanNode base = (QueryExecutionPlanNode) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.OlapQueryObject obj, ARG arg) {
            QueryObject base = (QueryObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.OperatorNode obj, ARG arg) {
            QueryExecutionPlanNode base = (QueryExecutionPlanNode) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.QueryExecutionPlan obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.QueryObject obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.queryexecutionplan.RelationalQueryObject obj, ARG arg) {
            QueryObject base = (QueryObject) obj;
            return visit(base, arg);
        }
        /**
         * rpc overloads. All go straight to EObject except LovQuery and LovStatic, which pass
         * through the rpc Lov overload first.
         */
        public RESULT visit(BoVariables obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CheckCustomSqlInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CheckCustomSqlResult obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CheckDataAccessRightInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CubeConnection obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CubeDataSource obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CubeDataSourceHeader obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CustomSQLUpdate obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(CustomSQLUpdates obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(DataSourceForRefreshInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(DataSourceHeaderInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(DataSourceVersion obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(ExecutionPlanInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(LocalizationBinding obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.proxyconsumption.services.rpc.Lov obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(LovColumn obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(LovInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        /**
         * LovQuery casts to the fully qualified rpc Lov, so the rpc overload is chosen rather than
         * the datasource Lov overload that the short name would select.
         */
        public RESULT visit(LovQuery obj, ARG arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = (com.sap.sl.proxyconsumption.services.rpc.Lov) obj;
            return visit(base, arg);
        }
        public RESULT visit(LovRow obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(LovStatic obj, ARG arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = (com.sap.sl.proxyconsumption.services.rpc.Lov) obj;
            return visit(base, arg);
        }
        public RESULT visit(QueryExecutionPlanWrapper obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(QueryOnQueryUpdate obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(QueryOnQueryUpdates obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(QueryParameters obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(QuerySpecAndStrippingObjects obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(SessionVariables obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(StringValue obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(StringValues obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(SubstitutePromptInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
        public RESULT visit(SubstitutionInput obj, ARG arg) {
            EObject base = (EObject) obj;
            return visit(base, arg);
        }
    }
    /**
     * Collects the direct children of one model object. Both type arguments are AddEmAll, so the
     * accumulator passed into a visit is also the value it returns. Each overload first runs its
     * supertype's overload, then adds its own references in a fixed order. Only one level is
     * gathered; the children's own children are not visited here.
     */
    final class Children extends Abstract<Serial.AddEmAll<EObject>, Serial.AddEmAll<EObject>> implements Combiner<Serial.AddEmAll<EObject>> {
        /**
         * Private, so the static combiner below is the only instance. The class declares no
         * instance fields, so that one instance serves every call.
         */
        private Children() {
        }
        /**
         * Shared combiner used by both static of methods; it is created when Children is first
         * initialised.
         */
        private final static Combiner<Serial.AddEmAll<EObject>> combiner
            = new Children();
        /**
         * Runs one object through combine, starting from the empty accumulator, and turns the
         * result into a list with get. For a classifier the switches don't list, the result comes
         * from wrongVisit, which Children doesn't override.
         */
        public static List<EObject> of(EObject parent) {
            List<EObject> children = combiner.combine(parent).get();
            return children;
        }
        /**
         * Gathers the children of several parents into one result by combining the iterable from a
         * single empty accumulator. The return type is a wildcard list rather than List<EObject>.
         */
        public static List<? extends EObject> of(Iterable<? extends EObject> parents) {
            return combiner.combine(parents).get();
        }
        /**
         * Dispatches eobj through call, using the given accumulator as the argument. Like the
         * other combine methods it is final, so these entry points always go through the shared
         * switches.
         */
        @Override
        public final Serial.AddEmAll<EObject> combine(EObject eobj, Serial.AddEmAll<EObject> arg) {
            return call(eobj, arg);
        }
        /**
         * Begins from defaultArg, the empty accumulator, so the returned list holds only eobj's
         * children.
         */
        @Override
        public final Serial.AddEmAll<EObject> combine(EObject eobj) {
            return combine(eobj, defaultArg());
        }
        /**
         * Hands this combiner, the objects and the accumulator to doCombine, so the combining uses
         * Children's own overloads with one running accumulator.
         */
        @Override
        public final Serial.AddEmAll<EObject> combine(Iterable<? extends EObject> eobjs, Serial.AddEmAll<EObject> arg) {
            return doCombine(this, eobjs, arg);
        }
        @Override
        public final Serial.AddEmAll<EObject> combine(Iterable<? extends EObject> eobjs) {
            return combine(eobjs, defaultArg());
        }
        /**
         * An empty AddEmAll starts every combine that has no explicit accumulator. Being final, it
         * fixes that starting point for the shared instance.
         */
        @Override
        final protected Serial.AddEmAll<EObject> defaultArg() {
            return Serial.AddEmAll.empty();
        }

        /**
         * Field has no child objects in this collection, so the accumulator passes through
         * untouched. This and the other root overloads return without calling visit(EObject), so
         * Children never falls back to the generic visit for a dispatched type.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.common.Field obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * AggregationAttribute adds nothing of its own. Its only children are the custom
         * properties added at the DataSourceElement step, reached through BusinessObject and
         * BusinessLayerItem.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.AggregationAttribute obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Supertype children come first: the DataSourceElement step adds custom properties, then
         * hierarchies, then dimensions. With one custom property p, hierarchies h1 and h2 and
         * dimension d, the list is [p, h1, h2, d].
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.AnalysisDimension obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            arg = visit(base, arg);
            List<? extends Hierarchy> hierarchies =
                ConsumptionESCore.datasource.AnalysisDimension.obj.fields()
                .hierarchies().get(obj);
            // The value add returns is carried forward. Every step reassigns arg rather than
            // relying on add to change arg in place, and the final arg is what the method returns.
            arg = arg.add(hierarchies);
            List<? extends Dimension> dimensions =
                ConsumptionESCore.datasource.AnalysisDimension.obj.fields()
                .dimensions().get(obj);
            arg = arg.add(dimensions);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Attribute obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * BusinessLayer children, in order: custom properties, analysis dimensions, hierarchies,
         * filters, dimensions, measures. Dimensions and measures come back as single entries.
         * Their own attributes and hierarchies appear only when those objects are visited in turn.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.BusinessLayer obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            List<? extends AnalysisDimension> analysisDimensions =
                ConsumptionESCore.datasource.BusinessLayer.obj.fields()
                .analysisDimensions().get(obj);
            arg = arg.add(analysisDimensions);
            List<? extends Hierarchy> hierarchies =
                ConsumptionESCore.datasource.BusinessLayer.obj.fields()
                .hierarchies().get(obj);
            arg = arg.add(hierarchies);
            List<? extends Filter> filters =
                ConsumptionESCore.datasource.BusinessLayer.obj.fields()
                .filters().get(obj);
            arg = arg.add(filters);
            List<? extends Dimension> dimensions =
                ConsumptionESCore.datasource.BusinessLayer.obj.fields()
                .dimensions().get(obj);
            arg = arg.add(dimensions);
            List<? extends Measure> measures =
                ConsumptionESCore.datasource.BusinessLayer.obj.fields()
                .measures().get(obj);
            arg = arg.add(measures);
            return arg;
        }
        /**
         * BusinessLayerItem adds nothing beyond its custom properties, which it gets by forwarding
         * to DataSourceElement. Every business layer item overload depends on this step for them.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.BusinessLayerItem obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.BusinessObject obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.CalculatedMember obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Context obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * The datasource DataSource does not forward to a supertype, so no custom properties are
         * collected for it. Its nine references are added in this order: business layer,
         * perspectives, prompts, lists of values, contexts, queries, query capability, header,
         * drill paths. Single-valued and list references both go through the same add.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.DataSource obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayer businessLayer =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .businessLayer().get(obj);
            arg = arg.add(businessLayer);
            List<? extends Perspective> perspectives =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .perspectives().get(obj);
            arg = arg.add(perspectives);
            List<? extends Prompt> prompts =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .prompts().get(obj);
            arg = arg.add(prompts);
            List<? extends Lov> listsOfValues =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .listsOfValues().get(obj);
            arg = arg.add(listsOfValues);
            List<? extends Context> contexts =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .contexts().get(obj);
            arg = arg.add(contexts);
            List<? extends Query> queries =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .queries().get(obj);
            arg = arg.add(queries);
            QueryCapability queryCapability =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .queryCapability().get(obj);
            arg = arg.add(queryCapability);
            DataSourceHeader header =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .header().get(obj);
            arg = arg.add(header);
            List<? extends Hierarchy> drillPaths =
                ConsumptionESCore.datasource.DataSource.obj.fields()
                .drillPaths().get(obj);
            arg = arg.add(drillPaths);
            return arg;
        }
        /**
         * Custom properties are the only children DataSourceElement contributes. It ends the
         * forwarding chain for every element and business layer type, so each of their lists
         * starts with these properties.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.DataSourceElement obj, Serial.AddEmAll<EObject> arg) {
            List<? extends Property> customProperties =
                ConsumptionESCore.datasource.DataSourceElement.obj.fields()
                .customProperties().get(obj);
            arg = arg.add(customProperties);
            return arg;
        }
        /**
         * A header's children are its parameters. The answers and values inside them appear only
         * when the parameters themselves are visited.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.DataSourceHeader obj, Serial.AddEmAll<EObject> arg) {
            List<? extends Parameter> parameters =
                ConsumptionESCore.datasource.DataSourceHeader.obj.fields()
                .parameters().get(obj);
            arg = arg.add(parameters);
            return arg;
        }
        /**
         * A datasource identifier's children are its answers, in list order.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.DataSourceIdentifier obj, Serial.AddEmAll<EObject> arg) {
            List<? extends Answer> answers =
                ConsumptionESCore.datasource.DataSourceIdentifier.obj.fields()
                .answers().get(obj);
            arg = arg.add(answers);
            return arg;
        }
        /**
         * Order for a Dimension with custom property p, attributes a1 and a2, and hierarchy h: the
         * calls go from visit(BusinessObject) to visit(BusinessLayerItem) to
         * visit(DataSourceElement), which adds p. Then a1 and a2 are added, then h, giving [p, a1,
         * a2, h].
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Dimension obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            List<? extends Attribute> attributes =
                ConsumptionESCore.datasource.Dimension.obj.fields()
                .attributes().get(obj);
            arg = arg.add(attributes);
            List<? extends Hierarchy> hierarchies =
                ConsumptionESCore.datasource.Dimension.obj.fields()
                .hierarchies().get(obj);
            arg = arg.add(hierarchies);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Filter obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * FolderNode and ItemNode contribute only what TreeNode adds, which is their child tree
         * nodes.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.FolderNode obj, Serial.AddEmAll<EObject> arg) {
            TreeNode base = (TreeNode) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * GeneralCapability is a leaf. QueryCapability adds it as a child, but it adds no children
         * of its own.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.GeneralCapability obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * Hierarchy children follow the custom properties in this order: levels, calculated
         * members, named sets, attributes. Each level's own attributes are gathered only when that
         * level is visited.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Hierarchy obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            List<? extends Level> levels =
                ConsumptionESCore.datasource.Hierarchy.obj.fields()
                .levels().get(obj);
            arg = arg.add(levels);
            List<? extends CalculatedMember> calculatedMembers =
                ConsumptionESCore.datasource.Hierarchy.obj.fields()
                .calculatedMembers().get(obj);
            arg = arg.add(calculatedMembers);
            List<? extends NamedSet> namedSets =
                ConsumptionESCore.datasource.Hierarchy.obj.fields()
                .namedSets().get(obj);
            arg = arg.add(namedSets);
            List<? extends Attribute> attributes =
                ConsumptionESCore.datasource.Hierarchy.obj.fields()
                .attributes().get(obj);
            arg = arg.add(attributes);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.ItemNode obj, Serial.AddEmAll<EObject> arg) {
            TreeNode base = (TreeNode) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Level children are its custom properties, then its attributes.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Level obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            List<? extends Attribute> attributes =
                ConsumptionESCore.datasource.Level.obj.fields()
                .attributes().get(obj);
            arg = arg.add(attributes);
            return arg;
        }
        /**
         * The datasource Lov, like Prompt, Query and Context, adds only the custom properties from
         * DataSourceElement.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Lov obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Measure children are custom properties, attributes, then aggregation attributes. With no
         * custom properties, attribute a and aggregation attributes g1 and g2, the list is [a, g1,
         * g2].
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Measure obj, Serial.AddEmAll<EObject> arg) {
            BusinessObject base = (BusinessObject) obj;
            arg = visit(base, arg);
            List<? extends Attribute> attributes =
                ConsumptionESCore.datasource.Measure.obj.fields()
                .attributes().get(obj);
            arg = arg.add(attributes);
            List<? extends AggregationAttribute> aggregationAttributes =
                ConsumptionESCore.datasource.Measure.obj.fields()
                .aggregationAttributes().get(obj);
            arg = arg.add(aggregationAttributes);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.NamedSet obj, Serial.AddEmAll<EObject> arg) {
            BusinessLayerItem base = (BusinessLayerItem) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Perspective adds its root tree nodes after its custom properties. Deeper nodes come from
         * each TreeNode's own children.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Perspective obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            List<? extends TreeNode> rootNodes =
                ConsumptionESCore.datasource.Perspective.obj.fields()
                .rootNodes().get(obj);
            arg = arg.add(rootNodes);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Prompt obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Property is a leaf here. DataSourceElement collects properties, but a property
         * contributes no children.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Property obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.Query obj, Serial.AddEmAll<EObject> arg) {
            DataSourceElement base = (DataSourceElement) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * QueryCapability's one child is its general capability.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.QueryCapability obj, Serial.AddEmAll<EObject> arg) {
            GeneralCapability generalCapability =
                ConsumptionESCore.datasource.QueryCapability.obj.fields()
                .generalCapability().get(obj);
            arg = arg.add(generalCapability);
            return arg;
        }
        /**
         * TreeNode adds its child nodes, one level only. A folder two levels down appears in the
         * list of its own parent, not in this one.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.datasource.TreeNode obj, Serial.AddEmAll<EObject> arg) {
            List<? extends TreeNode> children =
                ConsumptionESCore.datasource.TreeNode.obj.fields()
                .children().get(obj);
            arg = arg.add(children);
            return arg;
        }
        /**
         * LovInfo, LovProperties, SearchSettings and SortSettings from the lov package return the
         * accumulator unchanged.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.lov.LovInfo obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.lov.LovProperties obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * LovProviderSettings adds its search settings, then its sort settings.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.lov.LovProviderSettings obj, Serial.AddEmAll<EObject> arg) {
            SearchSettings searchSettings =
                ConsumptionESCore.lov.LovProviderSettings.obj.fields()
                .searchSettings().get(obj);
            arg = arg.add(searchSettings);
            SortSettings sortSettings =
                ConsumptionESCore.lov.LovProviderSettings.obj.fields()
                .sortSettings().get(obj);
            arg = arg.add(sortSettings);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.lov.SearchSettings obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.lov.SortSettings obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * Member adds its key field, its caption field, then its member properties. The field each
         * property holds is added only when that property is visited.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.member.Member obj, Serial.AddEmAll<EObject> arg) {
            Field keyField =
                ConsumptionESCore.member.Member.obj.fields()
                .keyField().get(obj);
            arg = arg.add(keyField);
            Field captionField =
                ConsumptionESCore.member.Member.obj.fields()
                .captionField().get(obj);
            arg = arg.add(captionField);
            List<? extends MemberProperty> properties =
                ConsumptionESCore.member.Member.obj.fields()
                .properties().get(obj);
            arg = arg.add(properties);
            return arg;
        }
        /**
         * MemberProperty's one child is its field.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.member.MemberProperty obj, Serial.AddEmAll<EObject> arg) {
            Field field =
                ConsumptionESCore.member.MemberProperty.obj.fields()
                .field().get(obj);
            arg = arg.add(field);
            return arg;
        }
        /**
         * Answer contributes nothing, so an answer subtype's list holds only what the subtype
         * adds. SkippedAnswer therefore has no children.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Answer obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * AnswerInformation adds the previous answer, the default answer, then the lov
         * information, in that order.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.AnswerInformation obj, Serial.AddEmAll<EObject> arg) {
            Answer previousAnswer =
                ConsumptionESCore.parameter.AnswerInformation.obj.fields()
                .previousAnswer().get(obj);
            arg = arg.add(previousAnswer);
            Answer defaultAnswer =
                ConsumptionESCore.parameter.AnswerInformation.obj.fields()
                .defaultAnswer().get(obj);
            arg = arg.add(defaultAnswer);
            AnswerLovInformation lovInformation =
                ConsumptionESCore.parameter.AnswerInformation.obj.fields()
                .lovInformation().get(obj);
            arg = arg.add(lovInformation);
            return arg;
        }
        /**
         * AnswerLovInformation adds its lov info, then its lov properties.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.AnswerLovInformation obj, Serial.AddEmAll<EObject> arg) {
            LovInfo lovInfo =
                ConsumptionESCore.parameter.AnswerLovInformation.obj.fields()
                .lovInfo().get(obj);
            arg = arg.add(lovInfo);
            LovProperties lovProperties =
                ConsumptionESCore.parameter.AnswerLovInformation.obj.fields()
                .lovProperties().get(obj);
            arg = arg.add(lovProperties);
            return arg;
        }
        /**
         * AnswerValue adds its key field, then its caption field. FlatValue adds nothing beyond
         * them.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.AnswerValue obj, Serial.AddEmAll<EObject> arg) {
            Field keyField =
                ConsumptionESCore.parameter.AnswerValue.obj.fields()
                .keyField().get(obj);
            arg = arg.add(keyField);
            Field captionField =
                ConsumptionESCore.parameter.AnswerValue.obj.fields()
                .captionField().get(obj);
            arg = arg.add(captionField);
            return arg;
        }
        /**
         * BaseHierarchicalValue runs the AnswerValue step first, then adds the value path. For key
         * field k, caption field c and a path of flat values v1 and v2, the list is [k, c, v1,
         * v2]. HierarchicalValue and SetExpressionValue produce the same shape.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.BaseHierarchicalValue obj, Serial.AddEmAll<EObject> arg) {
            AnswerValue base = (AnswerValue) obj;
            arg = visit(base, arg);
            List<? extends FlatValue> valuePath =
                ConsumptionESCore.parameter.BaseHierarchicalValue.obj.fields()
                .valuePath().get(obj);
            arg = arg.add(valuePath);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.CompatibleContextPair obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * ComplexAnswer adds its ranges. The low and high values inside each range are collected
         * when that range is visited.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.ComplexAnswer obj, Serial.AddEmAll<EObject> arg) {
            Answer base = (Answer) obj;
            arg = visit(base, arg);
            List<? extends Range> ranges =
                ConsumptionESCore.parameter.ComplexAnswer.obj.fields()
                .ranges().get(obj);
            arg = arg.add(ranges);
            return arg;
        }
        /**
         * For ContextParameter, the Parameter step adds answer information, then useful contexts
         * and then compatible context pairs are added. Named and Identified add nothing along the
         * way.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.ContextParameter obj, Serial.AddEmAll<EObject> arg) {
            Parameter base = (Parameter) obj;
            arg = visit(base, arg);
            List<? extends ExecPlanContext> usefulContexts =
                ConsumptionESCore.parameter.ContextParameter.obj.fields()
                .usefulContexts().get(obj);
            arg = arg.add(usefulContexts);
            List<? extends CompatibleContextPair> compatibleContexts =
                ConsumptionESCore.parameter.ContextParameter.obj.fields()
                .compatibleContexts().get(obj);
            arg = arg.add(compatibleContexts);
            return arg;
        }
        /**
         * ExecPlanContext is a leaf here, as is CompatibleContextPair.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.ExecPlanContext obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.FlatValue obj, Serial.AddEmAll<EObject> arg) {
            AnswerValue base = (AnswerValue) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.HierarchicalValue obj, Serial.AddEmAll<EObject> arg) {
            BaseHierarchicalValue base = (BaseHierarchicalValue) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Identified obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * Interval adds its low value, then its high value: the same order Range uses.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Interval obj, Serial.AddEmAll<EObject> arg) {
            AnswerValue lowValue =
                ConsumptionESCore.parameter.Interval.obj.fields()
                .lowValue().get(obj);
            arg = arg.add(lowValue);
            AnswerValue highValue =
                ConsumptionESCore.parameter.Interval.obj.fields()
                .highValue().get(obj);
            arg = arg.add(highValue);
            return arg;
        }
        /**
         * IntervalAnswer's only child is its interval, since Answer adds none.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.IntervalAnswer obj, Serial.AddEmAll<EObject> arg) {
            Answer base = (Answer) obj;
            arg = visit(base, arg);
            Interval interval =
                ConsumptionESCore.parameter.IntervalAnswer.obj.fields()
                .interval().get(obj);
            arg = arg.add(interval);
            return arg;
        }
        /**
         * MultiValueAnswer adds its answer values in list order.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.MultiValueAnswer obj, Serial.AddEmAll<EObject> arg) {
            Answer base = (Answer) obj;
            arg = visit(base, arg);
            List<? extends AnswerValue> answerValues =
                ConsumptionESCore.parameter.MultiValueAnswer.obj.fields()
                .answerValues().get(obj);
            arg = arg.add(answerValues);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Named obj, Serial.AddEmAll<EObject> arg) {
            Identified base = (Identified) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Parameter adds its answer information after forwarding to Named, which reaches
         * Identified and adds nothing. Every BW variable, prompt parameter and context parameter
         * gets this entry through here.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Parameter obj, Serial.AddEmAll<EObject> arg) {
            Named base = (Named) obj;
            arg = visit(base, arg);
            AnswerInformation answerInformation =
                ConsumptionESCore.parameter.Parameter.obj.fields()
                .answerInformation().get(obj);
            arg = arg.add(answerInformation);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.PromptParameter obj, Serial.AddEmAll<EObject> arg) {
            Parameter base = (Parameter) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * Range mirrors Interval: low value, then high value.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.Range obj, Serial.AddEmAll<EObject> arg) {
            AnswerValue lowValue =
                ConsumptionESCore.parameter.Range.obj.fields()
                .lowValue().get(obj);
            arg = arg.add(lowValue);
            AnswerValue highValue =
                ConsumptionESCore.parameter.Range.obj.fields()
                .highValue().get(obj);
            arg = arg.add(highValue);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SapBwKeyDateVariable obj, Serial.AddEmAll<EObject> arg) {
            SapBwVariable base = (SapBwVariable) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SapBwRegularVariable obj, Serial.AddEmAll<EObject> arg) {
            SapBwVariable base = (SapBwVariable) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SapBwVariable obj, Serial.AddEmAll<EObject> arg) {
            Parameter base = (Parameter) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SetExpressionValue obj, Serial.AddEmAll<EObject> arg) {
            BaseHierarchicalValue base = (BaseHierarchicalValue) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * SingleValueAnswer's only child is its answer value.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SingleValueAnswer obj, Serial.AddEmAll<EObject> arg) {
            Answer base = (Answer) obj;
            arg = visit(base, arg);
            AnswerValue answerValue =
                ConsumptionESCore.parameter.SingleValueAnswer.obj.fields()
                .answerValue().get(obj);
            arg = arg.add(answerValue);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.parameter.SkippedAnswer obj, Serial.AddEmAll<EObject> arg) {
            Answer base = (Answer) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * The OLAP query object overloads add nothing. They forward through OlapQueryObject to
         * QueryObject, which returns the accumulator unchanged.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.AttributeOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.CalendarPeriod obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * CalendarRelationalQueryObject forwards through the hierarchical and relational
         * overloads, which add nothing, then adds its calendar periods.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            HierarchicalRelationalQueryObject base = (HierarchicalRelationalQueryObject) obj;
            arg = visit(base, arg);
            List<? extends CalendarPeriod> calendarPeriods =
                ConsumptionESCore.queryexecutionplan.CalendarRelationalQueryObject.obj.fields()
                .calendarPeriods().get(obj);
            arg = arg.add(calendarPeriods);
            return arg;
        }
        /**
         * DataProviderValues, like the plan's DataSource, JobProperties and CalendarPeriod, is a
         * leaf in this collection.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.DataProviderValues obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.DataSource obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.DimensionOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.FlatRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            RelationalQueryObject base = (RelationalQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            RelationalQueryObject base = (RelationalQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.JobProperties obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            OlapQueryObject base = (OlapQueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * NativeQueryNode adds its query objects. QueryExecutionPlanNode contributes nothing
         * beforehand.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.NativeQueryNode obj, Serial.AddEmAll<EObject> arg) {
            QueryExecutionPlanNode base = (QueryExecutionPlanNode) obj;
            arg = visit(base, arg);
            List<? extends QueryObject> queryObjects =
                ConsumptionESCore.queryexecutionplan.NativeQueryNode.obj.fields()
                .queryObjects().get(obj);
            arg = arg.add(queryObjects);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.OlapQueryObject obj, Serial.AddEmAll<EObject> arg) {
            QueryObject base = (QueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * OperatorNode adds its child plan nodes, so a plan tree unfolds one level per visit. An
         * operator with two native nodes yields those two nodes, and their query objects come from
         * visiting each node.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.OperatorNode obj, Serial.AddEmAll<EObject> arg) {
            QueryExecutionPlanNode base = (QueryExecutionPlanNode) obj;
            arg = visit(base, arg);
            List<? extends QueryExecutionPlanNode> children =
                ConsumptionESCore.queryexecutionplan.OperatorNode.obj.fields()
                .children().get(obj);
            arg = arg.add(children);
            return arg;
        }
        /**
         * QueryExecutionPlan adds, in order, the plan tree root, the data source, the data
         * provider values, the parameters and the job properties. Only the root node is listed
         * here; the rest of the tree comes from OperatorNode children.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.QueryExecutionPlan obj, Serial.AddEmAll<EObject> arg) {
            QueryExecutionPlanNode queryExecPlanTree =
                ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields()
                .queryExecPlanTree().get(obj);
            arg = arg.add(queryExecPlanTree);
            com.sap.sl.queryexecutionplan.DataSource dataSource =
                ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields()
                .dataSource().get(obj);
            arg = arg.add(dataSource);
            List<? extends DataProviderValues> dataProviderValues =
                ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields()
                .dataProviderValues().get(obj);
            arg = arg.add(dataProviderValues);
            List<? extends Parameter> parameters =
                ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields()
                .parameters().get(obj);
            arg = arg.add(parameters);
            JobProperties jobProperties =
                ConsumptionESCore.queryexecutionplan.QueryExecutionPlan.obj.fields()
                .jobProperties().get(obj);
            arg = arg.add(jobProperties);
            return arg;
        }
        /**
         * QueryExecutionPlanNode ends the node chain with nothing added, as QueryObject does for
         * query objects.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.QueryObject obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.queryexecutionplan.RelationalQueryObject obj, Serial.AddEmAll<EObject> arg) {
            QueryObject base = (QueryObject) obj;
            arg = visit(base, arg);
            return arg;
        }
        /**
         * These rpc overloads return the accumulator unchanged, so any objects they hold are not
         * listed as children.
         */
        @Override public Serial.AddEmAll<EObject> visit(BoVariables obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CheckCustomSqlInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CheckCustomSqlResult obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CheckDataAccessRightInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CubeConnection obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * CubeDataSource adds the datasource DataSource, the connection, then the localization
         * bindings. When visited, the DataSource child opens the whole data source tree.
         */
        @Override public Serial.AddEmAll<EObject> visit(CubeDataSource obj, Serial.AddEmAll<EObject> arg) {
            DataSource dataSource =
                ConsumptionESCore.rpc.CubeDataSource.obj.fields()
                .dataSource().get(obj);
            arg = arg.add(dataSource);
            CubeConnection connection =
                ConsumptionESCore.rpc.CubeDataSource.obj.fields()
                .connection().get(obj);
            arg = arg.add(connection);
            List<? extends LocalizationBinding> localizationBindings =
                ConsumptionESCore.rpc.CubeDataSource.obj.fields()
                .localizationBindings().get(obj);
            arg = arg.add(localizationBindings);
            return arg;
        }
        /**
         * CubeDataSourceHeader adds the data source header, then the connection.
         */
        @Override public Serial.AddEmAll<EObject> visit(CubeDataSourceHeader obj, Serial.AddEmAll<EObject> arg) {
            DataSourceHeader dataSourceHeader =
                ConsumptionESCore.rpc.CubeDataSourceHeader.obj.fields()
                .dataSourceHeader().get(obj);
            arg = arg.add(dataSourceHeader);
            CubeConnection connection =
                ConsumptionESCore.rpc.CubeDataSourceHeader.obj.fields()
                .connection().get(obj);
            arg = arg.add(connection);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CustomSQLUpdate obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(CustomSQLUpdates obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(DataSourceForRefreshInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(DataSourceHeaderInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(DataSourceVersion obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(ExecutionPlanInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(LocalizationBinding obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * The rpc Lov adds its columns. LovQuery and LovStatic run this step first.
         */
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.proxyconsumption.services.rpc.Lov obj, Serial.AddEmAll<EObject> arg) {
            List<? extends LovColumn> columns =
                ConsumptionESCore.rpc.Lov.obj.fields()
                .columns().get(obj);
            arg = arg.add(columns);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(LovColumn obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(LovInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * LovQuery adds the columns from the Lov step, then the execution plan. Columns c1 and c2
         * with plan q give [c1, c2, q].
         */
        @Override public Serial.AddEmAll<EObject> visit(LovQuery obj, Serial.AddEmAll<EObject> arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = (com.sap.sl.proxyconsumption.services.rpc.Lov) obj;
            arg = visit(base, arg);
            QueryExecutionPlan executionPlan =
                ConsumptionESCore.rpc.LovQuery.obj.fields()
                .executionPlan().get(obj);
            arg = arg.add(executionPlan);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(LovRow obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        /**
         * LovStatic adds the columns, then the rows. Rows are leaves here.
         */
        @Override public Serial.AddEmAll<EObject> visit(LovStatic obj, Serial.AddEmAll<EObject> arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = (com.sap.sl.proxyconsumption.services.rpc.Lov) obj;
            arg = visit(base, arg);
            List<? extends LovRow> rows =
                ConsumptionESCore.rpc.LovStatic.obj.fields()
                .rows().get(obj);
            arg = arg.add(rows);
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(QueryExecutionPlanWrapper obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(QueryOnQueryUpdate obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(QueryOnQueryUpdates obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(QueryParameters obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(QuerySpecAndStrippingObjects obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(SessionVariables obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(StringValue obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(StringValues obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(SubstitutePromptInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
        @Override public Serial.AddEmAll<EObject> visit(SubstitutionInput obj, Serial.AddEmAll<EObject> arg) {
            return arg;
        }
    }
    /**
     * Base for folds over a whole object tree. ARG is both the accumulated value and the result.
     * visit(EObject) is routed to doVisit, and every typed overload in Abstract forwards until it
     * reaches visit(EObject). So each dispatched object runs doVisit once, unless a subclass
     * overrides its typed visit.
     */
    abstract class Traversal<ARG> extends Abstract<ARG, ARG> implements Combiner<ARG>{
        /**
         * Entry point for one object: dispatches it through call, with arg as the running value.
         */
        @Override
        public final ARG combine(EObject eobj, ARG arg) {
            return call(eobj, arg);
        }
        /**
         * Begins from defaultArg, which Traversal doesn't define. The starting value comes from
         * the concrete subclass or an inherited definition.
         */
        @Override
        public final ARG combine(EObject eobj) {
            return combine(eobj, defaultArg());
        }
        /**
         * Passes this traversal to doCombine, the same helper Children uses, so the combining runs
         * with this traversal's own overloads and one running value.
         */
        @Override
        public final ARG combine(Iterable<? extends EObject> eobjs, ARG arg) {
            return doCombine(this, eobjs, arg);
        }
        @Override
        public final ARG combine(Iterable<? extends EObject> eobjs) {
            return combine(eobjs, defaultArg());
        }

        /**
         * Hook that folds one object into arg. The default leaves arg as it is, so a Traversal
         * that overrides nothing returns its starting value unchanged.
         */
        protected ARG compute( EObject eobj, ARG arg ) {
            return arg;
        }

        /**
         * The typed compute hooks mirror the visit overloads. Each one widens obj to a single
         * supertype by plain assignment, with no cast needed, and calls that type's compute. Field
         * goes straight to compute(EObject).
         */
        protected ARG compute( com.sap.sl.common.Field obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * AggregationAttribute climbs through BusinessObject, BusinessLayerItem and
         * DataSourceElement to EObject: the same route as its visit overload.
         */
        protected ARG compute( com.sap.sl.datasource.AggregationAttribute obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * AnalysisDimension skips BusinessObject and joins the chain at BusinessLayerItem.
         */
        protected ARG compute( com.sap.sl.datasource.AnalysisDimension obj, ARG arg) {
            com.sap.sl.datasource.BusinessLayerItem base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Attribute obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.BusinessLayer obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.BusinessLayerItem obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.BusinessObject obj, ARG arg) {
            com.sap.sl.datasource.BusinessLayerItem base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.CalculatedMember obj, ARG arg) {
            com.sap.sl.datasource.BusinessLayerItem base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Context obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * The datasource DataSource compute goes straight to EObject, matching its visit route
         * rather than passing through DataSourceElement.
         */
        protected ARG compute( com.sap.sl.datasource.DataSource obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.DataSourceElement obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.DataSourceHeader obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.DataSourceIdentifier obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Dimension obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Filter obj, ARG arg) {
            com.sap.sl.datasource.BusinessLayerItem base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.FolderNode obj, ARG arg) {
            com.sap.sl.datasource.TreeNode base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.GeneralCapability obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Hierarchy obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.ItemNode obj, ARG arg) {
            com.sap.sl.datasource.TreeNode base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Level obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Lov obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Measure obj, ARG arg) {
            com.sap.sl.datasource.BusinessObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.NamedSet obj, ARG arg) {
            com.sap.sl.datasource.BusinessLayerItem base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Perspective obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Prompt obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Property obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.Query obj, ARG arg) {
            com.sap.sl.datasource.DataSourceElement base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.QueryCapability obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.datasource.TreeNode obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.lov.LovInfo obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.lov.LovProperties obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.lov.LovProviderSettings obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.lov.SearchSettings obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.lov.SortSettings obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.member.Member obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.member.MemberProperty obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * Answer is where the five answer kinds meet before compute(EObject).
         */
        protected ARG compute( com.sap.sl.parameter.Answer obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.AnswerInformation obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.AnswerLovInformation obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.AnswerValue obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.BaseHierarchicalValue obj, ARG arg) {
            com.sap.sl.parameter.AnswerValue base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.CompatibleContextPair obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.ComplexAnswer obj, ARG arg) {
            com.sap.sl.parameter.Answer base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.ContextParameter obj, ARG arg) {
            com.sap.sl.parameter.Parameter base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.ExecPlanContext obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.FlatValue obj, ARG arg) {
            com.sap.sl.parameter.AnswerValue base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.HierarchicalValue obj, ARG arg) {
            com.sap.sl.parameter.BaseHierarchicalValue base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.Identified obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.Interval obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.IntervalAnswer obj, ARG arg) {
            com.sap.sl.parameter.Answer base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.MultiValueAnswer obj, ARG arg) {
            com.sap.sl.parameter.Answer base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.Named obj, ARG arg) {
            com.sap.sl.parameter.Identified base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * Parameter climbs through Named and Identified. A BW key-date variable passes
         * SapBwVariable first, taking five steps to reach compute(EObject).
         */
        protected ARG compute( com.sap.sl.parameter.Parameter obj, ARG arg) {
            com.sap.sl.parameter.Named base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.PromptParameter obj, ARG arg) {
            com.sap.sl.parameter.Parameter base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.Range obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SapBwKeyDateVariable obj, ARG arg) {
            com.sap.sl.parameter.SapBwVariable base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SapBwRegularVariable obj, ARG arg) {
            com.sap.sl.parameter.SapBwVariable base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SapBwVariable obj, ARG arg) {
            com.sap.sl.parameter.Parameter base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SetExpressionValue obj, ARG arg) {
            com.sap.sl.parameter.BaseHierarchicalValue base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SingleValueAnswer obj, ARG arg) {
            com.sap.sl.parameter.Answer base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.parameter.SkippedAnswer obj, ARG arg) {
            com.sap.sl.parameter.Answer base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.AttributeOlapQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.OlapQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.CalendarPeriod obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * CalendarRelationalQueryObject climbs the hierarchical, relational and query-object
         * levels before EObject.
         */
        protected ARG compute( com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.DataProviderValues obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.DataSource obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.DimensionOlapQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.OlapQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.FlatRelationalQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.RelationalQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.RelationalQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.OlapQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.JobProperties obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.MeasureOlapQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.OlapQueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.NativeQueryNode obj, ARG arg) {
            com.sap.sl.queryexecutionplan.QueryExecutionPlanNode base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.OlapQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.QueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.OperatorNode obj, ARG arg) {
            com.sap.sl.queryexecutionplan.QueryExecutionPlanNode base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.QueryExecutionPlan obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.QueryExecutionPlanNode obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.QueryObject obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.queryexecutionplan.RelationalQueryObject obj, ARG arg) {
            com.sap.sl.queryexecutionplan.QueryObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( BoVariables obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CheckCustomSqlInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CheckCustomSqlResult obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CheckDataAccessRightInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CubeConnection obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CubeDataSource obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CubeDataSourceHeader obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CustomSQLUpdate obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( CustomSQLUpdates obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( DataSourceForRefreshInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( DataSourceHeaderInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( DataSourceVersion obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( ExecutionPlanInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( LocalizationBinding obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.proxyconsumption.services.rpc.Lov obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( LovColumn obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( LovInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * LovQuery reaches compute(EObject) through the rpc Lov compute, as LovStatic does.
         */
        protected ARG compute( LovQuery obj, ARG arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( LovRow obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( LovStatic obj, ARG arg) {
            com.sap.sl.proxyconsumption.services.rpc.Lov base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( QueryExecutionPlanWrapper obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( QueryOnQueryUpdate obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( QueryOnQueryUpdates obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( QueryParameters obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( QuerySpecAndStrippingObjects obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( com.sap.sl.proxyconsumption.services.rpc.SearchSettings obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( SessionVariables obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( StringValue obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( StringValues obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( SubstitutePromptInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        protected ARG compute( SubstitutionInput obj, ARG arg) {
            EObject base = obj;
            arg = compute(base, arg);
            return arg;
        }
        /**
         * Core of the traversal. It takes eobj's direct children from Children, folds eobj into
         * arg with compute, then combines the children starting from that result, so a parent is
         * computed before any of its children. Overloads are chosen by static type, so the compute
         * that runs here is compute(EObject, ARG) or a subclass override of it.
         */
        protected final ARG doVisit(EObject eobj, ARG arg) {
            // The child list is built before compute runs, using the shared Children collector,
            // whose order puts supertype references first.
            List<EObject> children =
                ConsumptionVisitor.Children.of(eobj);
            arg = compute(eobj, arg);
            // The children are combined with the parent's result as the starting value. With a
            // compute that adds one, starting at 0, a Dimension with attributes a1 and a2 is
            // already counted as 1 before the attributes are combined.
            return combine(children, arg);
        }
        /**
         * Every typed visit in Abstract ends here by default. Routing it to doVisit is what turns
         * the forwarding chain into a traversal.
         */
        @Override
        public ARG visit(EObject eobj, ARG arg) {
            return doVisit(eobj, arg);
        }
    }

}

package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import java.util.List;

/**
 * Holds one serialization descriptor per query execution plan model type. Each nested type follows
 * the same pattern: a single `Impl` instance is published through the constant `obj`, and its
 * `fields()` exposes one typed `Field` handle per model feature.
 */
public interface ConsumptionESCore {

    interface queryexecutionplan {

        interface JobProperties {

            /**
             * This is the only way to get the descriptor, because the `Impl` constructor is
             * private. The constant is set when the interface is initialized, so any code reading
             * `obj` gets the same instance.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.JobProperties> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties> implements ESObj {
                    private Impl() {
                        // The constructor hands the Java model class and its package literal to
                        // the base class before any `Field` is created. The field initializers
                        // below run only after this `super` call, so `attributeToOne` sees a fully
                        // set up base.
                        super(com.sap.sl.queryexecutionplan.JobProperties.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES);
                    }

                    /**
                     * A single shared instance. A second instance would also build a second set of
                     * `Field` handles for the same features.
                     */
                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.JobProperties newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createJobProperties();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The anonymous class is created as part of this instance's initialization.
                     * Each `Field` is bound to this outer descriptor, because `Field` is an inner
                     * class of `ESCore.Obj.Abstract`.
                     */
                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat() { return boDateFormat; }
                        // All three date, separator and format features are single-valued strings.
                        // Adding a feature here also needs a matching accessor in `ESFields`
                        // below.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__BO_DATE_FORMAT);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator() { return numericSeparator; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__NUMERIC_SEPARATOR);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat() { return dbDateFormat; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat = attributeToOne(String.class, QueryexecutionplanPackage.Literals.JOB_PROPERTIES__DB_DATE_FORMAT);
                    };
                }

                /**
                 * Typed view of this descriptor's features. Callers read and write model values
                 * through these handles rather than through the package literals directly.
                 */
                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> boDateFormat();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> numericSeparator();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.JobProperties>.Field<String> dbDateFormat();
                }
            }
        }

        interface MeasureOlapQueryObject {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.MeasureOlapQueryObject.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.MeasureOlapQueryObject newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal() { return tupleOrdinal; }
                        // `Integer` is used because a generic type argument cannot be a primitive.
                        // The handle's type must match the feature's Java type in the package
                        // literal.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.MEASURE_OLAP_QUERY_OBJECT__TUPLE_ORDINAL);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.MeasureOlapQueryObject>.Field<Integer> tupleOrdinal();
                }
            }
        }

        interface NativeQueryNode {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.NativeQueryNode.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.NativeQueryNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString() { return nativeQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom() { return custom; }
                        // `Boolean` is boxed for the same reason as the `Integer` ordinals:
                        // `Field` takes a reference type.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom = attributeToOne(Boolean.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__CUSTOM);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString() { return executableQueryString; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString = attributeToOne(String.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects() { return queryObjects; }
                        // A many-valued reference. The element class `QueryObject` is passed
                        // separately, because the handle's declared type `List<? extends
                        // QueryObject>` loses it at runtime through erasure.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects = referenceToMany(com.sap.sl.queryexecutionplan.QueryObject.class, QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE__QUERY_OBJECTS);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> nativeQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<Boolean> custom();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<String> executableQueryString();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.NativeQueryNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryObject>> queryObjects();
                }
            }
        }

        interface OlapQueryObject {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OlapQueryObject.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    /**
                     * `OlapQueryObject` has no instances of its own, so this always throws
                     * `UnsupportedOperationException`. Any step that tries to instantiate from
                     * this descriptor fails. Concrete data must be created through the descriptor
                     * of a concrete model type that has a factory method.
                     */
                    @Override
                    protected final com.sap.sl.queryexecutionplan.OlapQueryObject newInstance() {
                        throw new UnsupportedOperationException("abstract class OlapQueryObject cannot create instances");
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        // The ordinal features are declared here once. They are read and written
                        // through this descriptor's handles, whatever concrete object carries
                        // them.
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal() { return axisOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__AXIS_ORDINAL);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal() { return hierarchyOrdinal; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal = attributeToOne(Integer.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName() { return nativeUniqueName; }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName = attributeToOne(String.class, QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME);
                    };
                }

                interface ESFields {

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> axisOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<Integer> hierarchyOrdinal();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OlapQueryObject>.Field<String> nativeUniqueName();
                }
            }
        }

        interface OperatorNode {

            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> {

                ESFields fields();

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.queryexecutionplan.OperatorNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE);
                    }

                    static final Impl impl = new Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.queryexecutionplan.OperatorNode newInstance() {
                        return QueryexecutionplanFactory.eINSTANCE.createOperatorNode();
                    }

                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields fields = new ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType() { return operatorType; }
                        // The feature's type is the `OperatorType` enum, passed as a plain
                        // attribute, not a reference. Its values are therefore stored within the
                        // node rather than as linked model objects.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType = attributeToOne(OperatorType.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__OPERATOR_TYPE);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns() { return commonColumns; }
                        // `attributeToMany` is used for the common column names. They are plain
                        // string values, not model objects, unlike `children` below.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns = attributeToMany(String.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__COMMON_COLUMNS);
                        
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children() { return children; }
                        // The child plan nodes are a many-valued reference typed to
                        // `QueryExecutionPlanNode`. This is what lets operator nodes nest to form
                        // the plan tree. The element class is given explicitly for the same
                        // erasure reason as `queryObjects`.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children = referenceToMany(com.sap.sl.queryexecutionplan.QueryExecutionPlanNode.class, QueryexecutionplanPackage.Literals.OPERATOR_NODE__CHILDREN);
                    };
                }

                interface ESFields {

                    /**
                     * Accessor order here has no effect on behavior. The handles are tied to
                     * features by their package literals, not by position.
                     */
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<OperatorType> operatorType();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends String>> commonColumns();

                    ESCore.Obj.Abstract<ESObj, com.sap.sl.queryexecutionplan.OperatorNode>.Field<List<? extends com.sap.sl.queryexecutionplan.QueryExecutionPlanNode>> children();
                }
            }
        }
    }
}

package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Descriptor registry grouped by package, then by model class. Each nested interface exposes one
 * shared descriptor through its obj constant. That descriptor ties a model class to its
 * ParameterPackage literal and lists its fields in a typed form, so serialization code can read
 * and write values without reflection.
 */
public interface ConsumptionESCore {

    interface parameter {

        interface BaseHierarchicalValue {
            /**
             * Static singleton reached through the interface constant. Interface fields are
             * implicitly public static final, so every caller sees the same descriptor instance.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath();
                }

                /**
                 * The constructor is private, so impl is the only instance. Identity comparisons
                 * against obj therefore hold for this type.
                 */
                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue> implements ESObj {
                    /**
                     * The Java class and the package literal passed here must name the same model
                     * type. If they are mismatched, newInstance and the field literals would
                     * describe different classes.
                     */
                    private Impl() { super(com.sap.sl.parameter.BaseHierarchicalValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.BaseHierarchicalValue newInstance() { return ParameterFactory.eINSTANCE.createBaseHierarchicalValue(); }
                    /**
                     * This static field is set when the class initializes. The fields member below
                     * is an instance field, so each field descriptor is built during this
                     * constructor call, after the super constructor has returned.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    /**
                     * The anonymous class keeps each field descriptor final. Each descriptor is
                     * created once per outer instance through the attributeToOne or referenceToOne
                     * helpers on Impl.this. Field initializers run in declaration order, so each
                     * accessor's backing field exists once construction ends.
                     */
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth() {
                            return levelDepth;
                        }
                        // A single-valued attribute boxed as Integer. When the feature is unset,
                        // the Field may read back null rather than zero.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<Integer> levelDepth = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__LEVEL_DEPTH);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath() {
                            return valuePath;
                        }
                        // A multi-valued reference. The element class FlatValue must match the
                        // feature's declared type, otherwise reads would fail on the cast.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.BaseHierarchicalValue>.Field<List<? extends com.sap.sl.parameter.FlatValue>> valuePath = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.BASE_HIERARCHICAL_VALUE__VALUE_PATH);
                    };
                }
            }
        }


        interface CompatibleContextPair {
            /**
             * Same descriptor pattern as BaseHierarchicalValue. The two contexts are separate
             * single-valued references of the same type.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.CompatibleContextPair> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.CompatibleContextPair newInstance() { return ParameterFactory.eINSTANCE.createCompatibleContextPair(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext() {
                            return firstContext;
                        }
                        // referenceToOne is used instead of attributeToOne because ExecPlanContext
                        // is a model object, not a primitive value.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> firstContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__FIRST_CONTEXT);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext() {
                            return secondContext;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.CompatibleContextPair>.Field<com.sap.sl.parameter.ExecPlanContext> secondContext = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.COMPATIBLE_CONTEXT_PAIR__SECOND_CONTEXT);
                    };
                }
            }
        }


        interface ComplexAnswer {
            /**
             * Descriptor for ComplexAnswer. Its only field is a list of Range references.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ComplexAnswer> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ComplexAnswer.class, ParameterPackage.Literals.COMPLEX_ANSWER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ComplexAnswer newInstance() { return ParameterFactory.eINSTANCE.createComplexAnswer(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges() {
                            return ranges;
                        }
                        // Multi-valued, so the Field carries a List whose element type is bounded
                        // by Range.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ComplexAnswer>.Field<List<? extends com.sap.sl.parameter.Range>> ranges = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.Range.class, ParameterPackage.Literals.COMPLEX_ANSWER__RANGES);
                    };
                }
            }

        }


        interface ContextParameter {
            /**
             * Descriptor for ContextParameter. It carries two scalar attributes and three
             * reference lists.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ContextParameter> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ContextParameter.class, ParameterPackage.Literals.CONTEXT_PARAMETER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ContextParameter newInstance() { return ParameterFactory.eINSTANCE.createContextParameter(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position() {
                            return position;
                        }
                        // position is an Integer attribute. As with levelDepth, an unset value may
                        // come back as null.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<Integer> position = ESObj.Impl.this.attributeToOne(Integer.class, ParameterPackage.Literals.CONTEXT_PARAMETER__POSITION);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier() {
                            return boQueryIdentifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<String> boQueryIdentifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts() {
                            return usefulContexts;
                        }
                        // usefulContexts and chosenContexts share the element type ExecPlanContext
                        // but are bound to different feature literals. Swapping the literals would
                        // silently exchange the two lists.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> usefulContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts() {
                            return chosenContexts;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.ExecPlanContext>> chosenContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts() {
                            return compatibleContexts;
                        }
                        // Elements are CompatibleContextPair objects, each of which holds two
                        // ExecPlanContext references.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ContextParameter>.Field<List<? extends com.sap.sl.parameter.CompatibleContextPair>> compatibleContexts = ESObj.Impl.this.referenceToMany(com.sap.sl.parameter.CompatibleContextPair.class, ParameterPackage.Literals.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
                    };
                }
            }
        }


        interface ExecPlanContext {
            /**
             * Descriptor for ExecPlanContext. It has three String attributes, each bound to its
             * own feature literal.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.ExecPlanContext> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.ExecPlanContext.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.ExecPlanContext newInstance() { return ParameterFactory.eINSTANCE.createExecPlanContext(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier() {
                            return identifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__IDENTIFIER);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name() {
                            return name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> name = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__NAME);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description() {
                            return description;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.ExecPlanContext>.Field<String> description = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.EXEC_PLAN_CONTEXT__DESCRIPTION);
                    };
                }
            }
        }

        interface FlatValue {
            /**
             * FlatValue declares no fields of its own. ESFields is empty, but the shape is kept so
             * callers can treat every type the same way.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.FlatValue> {

                ESFields fields();
                interface ESFields {}

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.FlatValue> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.FlatValue.class, ParameterPackage.Literals.FLAT_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.FlatValue newInstance() { return ParameterFactory.eINSTANCE.createFlatValue(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() { return fields; }
                    /**
                     * An empty anonymous instance is still created so that fields() never returns
                     * null.
                     */
                    private final ESObj.ESFields fields = new ESObj.ESFields() {};
                }
            }
        }


        interface HierarchicalValue {
            /**
             * HierarchicalValue also declares no fields here. Its fields() returns an empty,
             * non-null instance, like FlatValue.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.HierarchicalValue> {
                ESFields fields();
                interface ESFields {}

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.HierarchicalValue> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.HierarchicalValue.class, ParameterPackage.Literals.HIERARCHICAL_VALUE); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.HierarchicalValue newInstance() { return ParameterFactory.eINSTANCE.createHierarchicalValue(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {};
                }
            }
        }


        interface Identified {
            /**
             * Descriptor for Identified, with a single String identifier attribute.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Identified> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified> implements ESObj {
                    private Impl() {
                        super(com.sap.sl.parameter.Identified.class, ParameterPackage.Literals.IDENTIFIED);
                    }
                    @Override
                    public final ESObj obj() {
                        return this;
                    }
                    @Override
                    protected com.sap.sl.parameter.Identified newInstance() {
                        return ParameterFactory.eINSTANCE.createIdentified();
                    }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier() {
                            return identifier;
                        }
                        // This is bound to IDENTIFIED__IDENTIFIER, a different literal from
                        // EXEC_PLAN_CONTEXT__IDENTIFIER, even though the field name is the same.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Identified>.Field<String> identifier = ESObj.Impl.this.attributeToOne(String.class, ParameterPackage.Literals.IDENTIFIED__IDENTIFIER);
                    };
                }
            }
        }


        interface Interval {
            /**
             * Descriptor for Interval. Its low and high bounds are separate single references to
             * AnswerValue.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Interval> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue();
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.Interval newInstance() { return ParameterFactory.eINSTANCE.createInterval(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue() {
                            return lowValue;
                        }
                        // Nothing here checks that lowValue is ordered before highValue. Each
                        // bound is stored independently under its own literal.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> lowValue = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__LOW_VALUE);
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue() {
                            return highValue;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Interval>.Field<com.sap.sl.parameter.AnswerValue> highValue = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.AnswerValue.class, ParameterPackage.Literals.INTERVAL__HIGH_VALUE);
                    };
                }
            }
        }


        interface IntervalAnswer {
            /**
             * Descriptor for IntervalAnswer. It wraps exactly one Interval reference.
             */
            ESObj obj = ESObj.Impl.impl;

            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.IntervalAnswer> {
                ESFields fields();
                interface ESFields {
                    ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval();
                }

                final class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer> implements ESObj {
                    private Impl() { super(com.sap.sl.parameter.IntervalAnswer.class, ParameterPackage.Literals.INTERVAL_ANSWER); }
                    @Override
                    public final ESObj obj() { return this; }
                    @Override
                    protected com.sap.sl.parameter.IntervalAnswer newInstance() { return ParameterFactory.eINSTANCE.createIntervalAnswer(); }
                    static final ESObj.Impl impl = new ESObj.Impl();
                    public final ESObj.ESFields fields() {
                        return fields;
                    }
                    private final ESObj.ESFields fields = new ESObj.ESFields() {
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval() {
                            return interval;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.IntervalAnswer>.Field<com.sap.sl.parameter.Interval> interval = ESObj.Impl.this.referenceToOne(com.sap.sl.parameter.Interval.class, ParameterPackage.Literals.INTERVAL_ANSWER__INTERVAL);
                    };
                }
            }
        }


    }  // interface parameter

}

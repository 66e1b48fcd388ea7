package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Per-type descriptors that bind each EMF model class to its package metadata, so generic
 * serialization code in ESCore can create instances and reach their features through typed Field
 * handles instead of reflection.
 */
public interface ConsumptionESCore {

    public interface member {
            
        public interface Member {
            
            /**
             * Shared singleton descriptor for Member. Callers go through this constant, because
             * the Impl constructor is private and no other instance can exist.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.Member> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member> implements ESObj 
                { 
                    
                    /**
                     * The Java class and the EClass literal passed here must name the same model
                     * type. If they disagree, the type arguments and the runtime metadata no
                     * longer match.
                     */
                    private Impl() {
                        super(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER);
                    }
                    
                    /**
                     * This field is initialized in textual order. It comes after the constructor,
                     * but the field initializer of fields still runs inside that constructor call,
                     * so every Field handle exists before impl is published.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * ESCore calls this hook when it needs an empty Member, for example while
                     * reading one in. The model factory is used rather than a plain constructor so
                     * the object carries its EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.member.Member newInstance() {
                        return MemberFactory.eINSTANCE.createMember();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    /**
                     * The anonymous class reaches the enclosing descriptor through Impl.this. Each
                     * Field is therefore registered with this descriptor once, during
                     * construction, and the same handle is returned on every later call.
                     */
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier() {
                            return this.identifier;
                        }
                        // attributeToOne is used for single-valued attributes. The value type
                        // passed must match the EMF attribute type, or reads and writes through
                        // this handle will not line up with the feature.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            identifier = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__IDENTIFIER);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name() {
                            return this.name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            name = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__NAME);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier() {
                            return this.levelIdentifier;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String>
                            levelIdentifier = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER__LEVEL_IDENTIFIER);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType() {
                            return this.memberType;
                        }
                        // The enum type MemberType is passed as the value class. Enum-valued
                        // attributes use the same to-one attribute path as strings and numbers.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType>
                            memberType = Impl.this.<MemberType> attributeToOne(MemberType.class, MemberPackage.Literals.MEMBER__MEMBER_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex() {
                            return this.levelIndex;
                        }
                        // Integer and Boolean here are boxed wrapper types, so the handle works
                        // with objects rather than primitives. The unset case therefore depends on
                        // how ESCore and the model handle defaults, not on Java primitive
                        // defaults.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer>
                            levelIndex = Impl.this.<Integer> attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__LEVEL_INDEX);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount() {
                            return this.childrenCount;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer>
                            childrenCount = Impl.this.<Integer> attributeToOne(Integer.class, MemberPackage.Literals.MEMBER__CHILDREN_COUNT);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren() {
                            return this.withChildren;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean>
                            withChildren = Impl.this.<Boolean> attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER__WITH_CHILDREN);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent() {
                            return this.parent;
                        }
                        // parent is a reference to another Member, not an attribute, so it goes
                        // through referenceToOne. The model type can therefore form a tree of
                        // members that point back to other members.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member>
                            parent = Impl.this.<com.sap.sl.member.Member> referenceToOne(com.sap.sl.member.Member.class, MemberPackage.Literals.MEMBER__PARENT);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField() {
                            return this.keyField;
                        }
                        // keyField and captionField both refer to com.sap.sl.common.Field. Those
                        // are model objects from the common package; they have nothing to do with
                        // the ESCore Field handle type used throughout this class.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field>
                            keyField = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__KEY_FIELD);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField() {
                            return this.captionField;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field>
                            captionField = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER__CAPTION_FIELD);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties() {
                            return this.properties;
                        }
                        // properties is the only multi-valued feature of Member. referenceToMany
                        // infers the element type from the class argument, which is why no
                        // explicit type witness is given, and the handle is typed as a read-only
                        // List of MemberProperty subtypes.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>>
                            properties = Impl.this.referenceToMany(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER__PROPERTIES);
                    
                    };
                }
                
                /**
                 * Public view of the Member feature handles. Each method returns a handle that
                 * belongs to the singleton descriptor.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> identifier(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> name(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<String> levelIdentifier(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<MemberType> memberType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> levelIndex(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Integer> childrenCount(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<Boolean> withChildren(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.member.Member> parent(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> keyField(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<com.sap.sl.common.Field> captionField(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.Member>.Field<List<? extends com.sap.sl.member.MemberProperty>> properties(); 
                }
                
                /**
                 * Returns the one ESFields instance held by the descriptor, not a new one per
                 * call.
                 */
                public ESFields fields();
            }
            
        }
        
        public interface MemberProperty {
            
            /**
             * Shared singleton descriptor for MemberProperty, built the same way as the Member
             * descriptor.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.member.MemberProperty> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty> implements ESObj 
                { 
                    
                    private Impl() {
                        super(com.sap.sl.member.MemberProperty.class, MemberPackage.Literals.MEMBER_PROPERTY);
                    }
                    
                    /**
                     * Initialized after the constructor; the fields initializer runs during that
                     * call, so every handle is ready when impl is assigned.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * Creates empty MemberProperty instances through the model factory so they
                     * carry their EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.member.MemberProperty newInstance() {
                        return MemberFactory.eINSTANCE.createMemberProperty();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name() {
                            return this.name;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String>
                            name = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__NAME);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value() {
                            return this.value;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String>
                            value = Impl.this.<String> attributeToOne(String.class, MemberPackage.Literals.MEMBER_PROPERTY__VALUE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced() {
                            return this.advanced;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean>
                            advanced = Impl.this.<Boolean> attributeToOne(Boolean.class, MemberPackage.Literals.MEMBER_PROPERTY__ADVANCED);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field() {
                            return this.field;
                        }
                        // field refers to a common model Field, not to an ESCore handle. It is a
                        // single reference, so it goes through referenceToOne.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field>
                            field = Impl.this.<com.sap.sl.common.Field> referenceToOne(com.sap.sl.common.Field.class, MemberPackage.Literals.MEMBER_PROPERTY__FIELD);
                    
                    };
                }
                
                /**
                 * Public view of the MemberProperty feature handles: name, value, advanced and
                 * field.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> name(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<String> value(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<Boolean> advanced(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.member.MemberProperty>.Field<com.sap.sl.common.Field> field(); 
                }
                
                public ESFields fields();
            }
            
        }
        
    }
    
    public interface parameter {
            
        public interface Answer {
            
            /**
             * Shared singleton descriptor for parameter Answer. The private constructor makes this
             * constant the only entry point.
             */
            public static final ESObj obj = ESObj.Impl.impl;
            
            public interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.Answer> { 
                
                public static final class Impl 
                    extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer> implements ESObj 
                { 
                    
                    /**
                     * The Java class and the EClass literal passed here must name the same model
                     * type, here Answer from the parameter package.
                     */
                    private Impl() {
                        super(com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER);
                    }
                    
                    static final ESObj.Impl impl = new ESObj.Impl();
            
                    @Override 
                    public final ESObj obj() { return this; }
                    
                    
                    /**
                     * Creates empty Answer instances through ParameterFactory so they carry their
                     * EMF metadata.
                     */
                    @Override
                    protected com.sap.sl.parameter.Answer newInstance() {
                        return ParameterFactory.eINSTANCE.createAnswer();
                    }
                    
                    
                    @Override
                    public final ESFields fields() { return this.fields; }
                    
                    /**
                     * The Answer feature handles are all single-valued attributes, built once
                     * against this descriptor.
                     */
                    private final ESFields fields = new ESFields() {
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId() {
                            return this.parameterId;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String>
                            parameterId = Impl.this.<String> attributeToOne(String.class, ParameterPackage.Literals.ANSWER__PARAMETER_ID);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId() {
                            return this.dpId;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String>
                            dpId = Impl.this.<String> attributeToOne(String.class, ParameterPackage.Literals.ANSWER__DP_ID);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType() {
                            return this.selectionType;
                        }
                        // SelectionType, DataType and ValueObjectType are enums from the parameter
                        // package. Each one goes through attributeToOne with its own enum class.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType>
                            selectionType = Impl.this.<SelectionType> attributeToOne(SelectionType.class, ParameterPackage.Literals.ANSWER__SELECTION_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType() {
                            return this.dataType;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType>
                            dataType = Impl.this.<DataType> attributeToOne(DataType.class, ParameterPackage.Literals.ANSWER__DATA_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType() {
                            return this.valueObjectType;
                        }
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType>
                            valueObjectType = Impl.this.<ValueObjectType> attributeToOne(ValueObjectType.class, ParameterPackage.Literals.ANSWER__VALUE_OBJECT_TYPE);
                        
                        @Override
                        public final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive() {
                            return this.definitive;
                        }
                        // definitive uses the boxed Boolean type, like the Boolean attributes in
                        // the member package.
                        private final ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean>
                            definitive = Impl.this.<Boolean> attributeToOne(Boolean.class, ParameterPackage.Literals.ANSWER__DEFINITIVE);
                    
                    };
                }
                
                /**
                 * Public view of the Answer feature handles. The descriptor returns the same
                 * instance on every call.
                 */
                public interface ESFields {
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> parameterId(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<String> dpId(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<SelectionType> selectionType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<DataType> dataType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<ValueObjectType> valueObjectType(); 
                    
                    public ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.Answer>.Field<Boolean> definitive(); 
                }
                
                public ESFields fields();
            }
            
        }
        
    }
    
    

}

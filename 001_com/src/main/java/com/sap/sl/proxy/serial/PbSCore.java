package com.sap.sl.proxy.serial;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * PbsCore data structures allow to convert smart objects into Protocol Buffers and back.
 * Conversion is done in a typesafe manner controllable at compile time.
 * PbsCore provides same level of type safety as traditional approach using Protocol Buffers
 * primitives like {@link Descriptors.FieldDescriptor} or {@link Message.Builder}.
 * User does not have to cast anything manually and code that is run from IDE would most likely not have compilation errors
 * like passing some native protobuf descriptor to wrong field.
 *
 * @see {@link SCore} for more details about concept of smart objects.
 */
public interface PbSCore {
  /**
   * Codec (encoder / decoder) translates value between its original domain and its representation suitable
   * for serialization into Protocol Buffers.
   *
   * @param VALUE value itself
   * @param PB serialized representation
   *
   * Tricky part is that serialization formats have a lot of specific types: messages, enums, lists of different types, etc
   * but there is no type in Java representing them all. Protocol Buffers does have one - {@link Message} (class for messages),
   * but there are also some specialized classes like {@link com.google.protobuf.MessageLite}, {@link Message.Builder}, {@link Descriptors.Descriptor},
   * {@link Descriptors.EnumDescriptor}, {@link Descriptors.FieldDescriptor}, {@link Descriptors.EnumValueDescriptor}, etc.
   * And on top of that there are some important types of primitive values
   * like strings, lists (can also be lists of all primitive values available in Protobuf),
   * but just a fact that they are lists are entirely lost by types of those values.
   *
   * There is no simple way to tie Java types with their corresponding Protobuf presentations.
   * The only way to do that is to provide a single Java class that specifies both types, which is {@link Codec}.
   *
   * Of course there is a problem with hundreds of different codecs between Java and Protobuf.
   * To solve that factory {@link Codec.Make#enumCodec} was introduced that automatically
   * uses relation between Java enums and Protobuf enums
   * to create codec for those 2 types automatically. Similarly there is a method {@link Codec.Single#many()}
   * that creates codec for a list of codec's elements.
   */
  interface Codec<VALUE, PB> {
    /** Type of a value */
    Class<VALUE> valueClass();

    /** Type of serial (Protobuf) value */
    Class<PB> pbClass();

    /**
     * Convert value into serialized format (Protobuf)
     * @return passed value converted to serialized format
     */
    PB encode(VALUE value);

    /**
     * Convert serialized value (Protobuf) into it's original (domain) representation
     * @return passed value converted to original domain representation
     */
    VALUE decode(PB value);

    /**
     * Trivial codecs do not change type of value, only upgrade it's visibility
     * (like trivial macro substitution in C / C++)
     * @param VALUE type of value
     */
    interface Trivial<VALUE> extends Single<VALUE, VALUE> {}

    /**
     * Single codec is a codec that does translation on a level of a single object
     * @param VALUE type of value
     * @param PB type of Protobuf value
     */
    interface Single<VALUE, PB> extends Codec<VALUE, PB> {
      /** Create codec for list of entities that correspond to the current codec */
      Codec<List<? extends VALUE>, List<? extends PB>> many();
    }

    /**
     * Factories to create basic implementations of codecs
     */
    class Make {
      private Make() {
      }

      /**
       * Create codec that does automatic conversion between Java enum and corresponding Protobuf enum
       * @param enumClass Java enum class
       * @param enumValues all values of java enum in the order they were created
       * @param descriptor Protobuf descriptor
       * @param ENUM type of a java enum
       */
      public static <ENUM extends Enum<ENUM> & ProtocolMessageEnum>
      Codec.Single<ENUM, Descriptors.EnumValueDescriptor> enumCodec(Class<ENUM> enumClass, ENUM[] enumValues, Descriptors.EnumDescriptor descriptor) {
        // enumValues is stored as given, so its order must match the descriptor's declaration
        // order for decode to work.
        return EnumCodec.codec(enumClass, enumValues, descriptor);
      }

      /** Abstract codec is a singe codec that provides factory for its lists */
      private static abstract class Abstract<VALUE, PB> implements Codec.Single<VALUE, PB> {
        private final Class<VALUE> valueClass;
        private final Class<PB> pbClass;

        protected Abstract(Class<VALUE> valueClass, Class<PB> pbClass) {
          this.valueClass = valueClass;
          this.pbClass = pbClass;
        }

        @Override
        public final Class<VALUE> valueClass() {
          return valueClass;
        }

        @Override
        public final Class<PB> pbClass() {
          return pbClass;
        }

        @Override
        public abstract PB encode(VALUE value);

        @Override
        public abstract VALUE decode(PB value);

        @Override
        public final Codec.Single<List<? extends VALUE>, List<? extends PB>> many() {
          Class<List<? extends VALUE>> valueListClass = Generics.downcast(List.class);
          Class<List<? extends PB>> pbListClass = Generics.downcast(List.class);
          return new Abstract<List<? extends VALUE>, List<? extends PB>>(valueListClass, pbListClass) {
            @Override
            public List<PB> encode(List<? extends VALUE> value) {
              // add returns the accumulator to continue with, so the result must be reassigned
              // each time. An empty input list gives an empty result.
              Serial.AddEmAll<PB> result = Serial.AddEmAll.empty();
              for (VALUE v : value) {
                // Each element goes through the single-value codec this list codec was made from.
                // A null element is encoded by that codec's own null rule.
                result = result.add(Abstract.this.encode(v));
              }
              return result.get();
            }

            @Override
            public List<VALUE> decode(List<? extends PB> value) {
              Serial.AddEmAll<VALUE> result = Serial.AddEmAll.empty();
              for (PB v : value) {
                result = result.add(Abstract.this.decode(v));
              }
              return result.get();
            }
          };
        }
      }

      private final static class TrivialCodec<VALUE> extends Abstract<VALUE, VALUE> implements Codec.Trivial<VALUE> {
        public TrivialCodec(Class<VALUE> valueClass) {
          super(valueClass, valueClass);
        }

        public static <VALUE> Codec.Trivial<VALUE> codec(Class<VALUE> valueClass) {
          return new TrivialCodec<VALUE>(valueClass);
        }

        @Override
        public final VALUE encode(VALUE value) {
          // Trivial codecs return the very same object in both directions, and null passes through
          // unchanged.
          return value;
        }

        @Override
        public final VALUE decode(VALUE value) {
          return value;
        }
      }

      private static abstract class ScalarCodec<T> extends Abstract<T, Integer> implements Codec.Single<T, Integer> {
        public ScalarCodec(Class<T> scalarClass) {
          super(scalarClass, Integer.class);
        }

        @Override
        public abstract Integer encode(T value);

        @Override
        public abstract T decode(Integer value);
      }

      private final static class EnumCodec<ENUM extends Enum<ENUM> & ProtocolMessageEnum>
          extends Abstract<ENUM, Descriptors.EnumValueDescriptor>
          implements Codec.Single<ENUM, Descriptors.EnumValueDescriptor> {
        private final ENUM[] enumValues;
        private final Descriptors.EnumDescriptor descriptor;

        private EnumCodec(Class<ENUM> enumClass, ENUM[] enumValues, Descriptors.EnumDescriptor descriptor) {
          super(enumClass, Descriptors.EnumValueDescriptor.class);
          this.enumValues = enumValues;
          this.descriptor = descriptor;
        }

        public static <ENUM extends Enum<ENUM> & ProtocolMessageEnum>
        Codec.Single<ENUM, Descriptors.EnumValueDescriptor> codec(Class<ENUM> enumClass, ENUM[] enumValues, Descriptors.EnumDescriptor descriptor) {
          return new EnumCodec<ENUM>(enumClass, enumValues, descriptor);
        }

        @Override
        public final Descriptors.EnumValueDescriptor encode(ENUM value) {
          // A null enum maps to null so that setting it through a field clears the field instead
          // of failing.
          if (value == null) { return null; }
          // Encoding goes by the protobuf number, the opposite of decode, which goes by position.
          // If the descriptor has no value with that number, the result is null, and a null field
          // value is cleared when set.
          return descriptor.findValueByNumber(value.getNumber());
        }

        @Override
        public final ENUM decode(Descriptors.EnumValueDescriptor value) {
          if (value == null) { return null; }
          int index = value.getIndex();
          // Decoding goes by the value's position in the descriptor, not by its number, so
          // enumValues must list the constants in the order the .proto file declares them. A
          // descriptor from another enum with more values would index past the array and throw.
          return enumValues[index];
        }
      }
    }

    /**
     * Booleans are stored by protobuf as Boolean already, so no conversion is needed.
     */
    Trivial<Boolean> BOOLEAN = Make.TrivialCodec.codec(Boolean.class);

    Single<Character, Integer> CHAR = new Make.ScalarCodec<Character>(Character.class) {
      @Override
      public Integer encode(Character value) { return value == null ? null : (int) value; }

      @Override
      public Character decode(Integer value) { return value == null ? null : (char) (int) value; }
    };

    Single<Short, Integer> SHORT = new Make.ScalarCodec<Short>(Short.class) {
      @Override
      public Integer encode(Short value) { return value == null ? null : (int) value; }

      @Override
      public Short decode(Integer value) { return value == null ? null : (short) (int) value; }
    };

    Trivial<Integer> INT = Make.TrivialCodec.codec(Integer.class);

    Trivial<Long> LONG = Make.TrivialCodec.codec(Long.class);

    Trivial<Float> FLOAT = Make.TrivialCodec.codec(Float.class);

    Trivial<Double> DOUBLE = Make.TrivialCodec.codec(Double.class);

    /**
     * The object aliases are the very same codec instances as the primitive names, not separate
     * codecs.
     */
    Trivial<Boolean> BOOLEAN_OBJECT = BOOLEAN;
    Single<Character, Integer> CHARACTER_OBJECT = CHAR;
    Single<Short, Integer> SHORT_OBJECT = SHORT;
    Trivial<Integer> INTEGER_OBJECT = INT;
    Trivial<Long> LONG_OBJECT = LONG;
    Trivial<Float> FLOAT_OBJECT = FLOAT;
    Trivial<Double> DOUBLE_OBJECT = DOUBLE;

    Trivial<String> STRING = Make.TrivialCodec.codec(String.class);
  }

  /**
   * Protobuf descriptors contain name of the field to which it refers.
   * Unfortunately the names used in protobuf <b>DO</b> have hierarchy, so there is final field name
   * and full qualified name (where parts of the name are separated by dots).
   *
   * Unfortunately there is no way to create a generic method that finds the correct (best matching) field descriptor
   * using the provided name.
   * Just string matching is not good enough, due to complex hierarchy of names.
   *
   *
   * The only really good and robust way to solve this problem is to have statically typed (and checked
   * at compile time) way to access needed descriptor (e. g. field).
   * Like, use just some java variable that will be statically bound to particular message field
   * and then access it in code with an inspector's eye.
   *
   * PbSCore does this by mixing in first interface abstraction level of pbs core
   * that works with serialized (protobuf) messages and its fields.
   * 2 members of {@link Msg} are important here: descriptor and builder.
   * Protobuf comes with a code generator that produces all needed definitions in 2 classes
   * {@code ComplexMessage} which is {@code Message} interface (designed for read only access) and
   * {@code ComplexBuilder} which is {@code Message.Builder} itself.
   * Both typed interfaces refer to a single type of message, so you do not have to cast any values manually,
   * this helps compiler to help developer.
   *
   * Both {@link Msg} and its fields {@link MsgFld} provide read-only access to messages,
   * while {@link Bld} and its fields (interface {@link BldFld})
   * are classes designed to grant fine access to protobuf {@link Message.Builder} by corresponding generated interface.
   */

  /**
   * Bld is singleton that wraps {@link Message.Builder} of a protobuf and contains definitions of needed fields
   * to access it's message and itself.
   */
  interface Bld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> extends SCore.StructRW<BLD, BUILDER> {
    /** {@link MSG} to which current builder is bound */
    MSG msg();

    BLD bld();

    Class<MESSAGE> messageClass();

    Class<BUILDER> builderClass();

    /** Protobuf descriptor of the message the builder builds */
    Descriptors.Descriptor descriptor();

    /** Properties-fields of a builder */
    Iterable<? extends BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> props();

    /** Common implementation of a builder */
    abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> implements Bld<MSG, MESSAGE, BLD, BUILDER> {
      private final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg;
      private final Map<String, BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> bldProps = new TreeMap<String, BldFld<MSG, MESSAGE, BLD, BUILDER, ?>>();

      public Abstract(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg) {
        this.msg = msg;
      }

      @Override
      public final String name() { return msg().name(); }

      @Override
      public final Class<BUILDER> valueClass() { return builderClass(); }

      @Override
      public Iterable<? extends BldFld<MSG, MESSAGE, BLD, BUILDER, ?>> props() { return bldProps.values(); }

      @Override
      public final BUILDER make() { return newBuilder(); }

      /**
       * The message side decides which typed MSG instance the builder belongs to.
       */
      @Override
      public MSG msg() { return msg.msg(); }

      @Override
      public abstract BLD bld();

      @Override
      public final Class<MESSAGE> messageClass() { return msg().messageClass(); }

      @Override
      public final Class<BUILDER> builderClass() { return msg().builderClass(); }

      @Override
      public final Descriptors.Descriptor descriptor() { return msg.descriptor(); }

      /**
       * Create a new builder bound to a particular builder generated type
       * @return new instance of a builder
       */
      /*package*/ final BUILDER newBuilder() { return msg.newBuilder(); }

      /*package*/ final <VALUE, FLD extends BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE>> FLD declare(FLD fld) {
        // The TreeMap keys on field name. props() therefore iterates in name order, not
        // field-number order, and a second field with the same name replaces the first.
        bldProps.put(fld.name(), fld);
        return fld;
      }

      @Override
      public final String toString() { return name(); }

      @SuppressWarnings("unchecked")
      public abstract class Field<VALUE> extends BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> {
        protected Field(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> msgFld) { super(msgFld); }
      }

      @SuppressWarnings("unchecked")
      public final class RegularField<VALUE> extends Field<VALUE> {
        /*package*/ RegularField(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<VALUE> msgFld) {
          super(msgFld);
        }

        @Override
        public final VALUE get(BUILDER builder) {
          // Repeated fields skip hasField, because protobuf rejects hasField on repeated fields.
          // They always return a list, empty when nothing is set. Singular fields return null when
          // unset instead of the proto default.
          if (!(isMany() || builder.hasField(descriptor()))) { return null; }
          return valueClass().cast(builder.getField(descriptor()));
        }

        @Override
        public final void set(BUILDER builder, VALUE value) {
          // A null value clears the field, so a later get returns null for a singular field. For a
          // repeated field it returns an empty list.
          if (value == null) {
            builder.clearField(descriptor());
          } else {
            builder.setField(descriptor(), value);
          }
        }

        @Override
        public final VALUE get(MESSAGE message) {
          // Same rule on the message: an unset singular field reads as null, not as its default
          // value, while a repeated field reads as a possibly empty list.
          if (!(descriptor().isRepeated() || message.hasField(descriptor()))) { return null; }
          return valueClass().cast(message.getField(descriptor()));
        }
      }

      @SuppressWarnings("unchecked")
      public final class ConvertedField<VALUE, PB> extends Field<VALUE> implements Codec<VALUE, PB> {
        /*package*/ ConvertedField(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> msgFld) {
          super(msgFld);
        }

        private Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> typedMsgFld() {
          return (Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB>) super.msgFld();
        }

        @Override
        public final Class<PB> pbClass() { return typedMsgFld().pbClass(); }

        @Override
        public final PB encode(VALUE value) { return typedMsgFld().encode(value); }

        @Override
        public final VALUE decode(PB value) { return typedMsgFld().decode(value); }

        @Override
        public final VALUE get(BUILDER builder) {
          // The builder holds the protobuf form, so the raw value is cast to the PB class and
          // decoded, matching get(MESSAGE).
          if (!(isMany() || builder.hasField(descriptor()))) { return null; }
          // the builder holds the serialized form, so it has to be decoded like in get(MESSAGE)
          PB pb = pbClass().cast(builder.getField(descriptor()));
          return decode(pb);
        }

        @Override
        public final void set(BUILDER builder, VALUE value) {
          if (value == null) {
            builder.clearField(descriptor());
          } else {
            // Only non-null values are encoded. Null never reaches the codec here and clears the
            // field instead.
            builder.setField(descriptor(), encode(value));
          }
        }

        @Override
        public final VALUE get(MESSAGE message) {
          if (!(descriptor().isRepeated() || message.hasField(descriptor()))) { return null; }
          // A repeated field yields the whole protobuf list, which the list codec from many()
          // decodes element by element.
          PB pb = pbClass().cast(message.getField(descriptor()));
          return decode(pb);
        }
      }

      @SuppressWarnings("unchecked")
      public final class ExtField<VALUE> extends Field<VALUE> {
        /*package*/ ExtField(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<VALUE> msgFld) {
          super(msgFld);
        }

        @Override
        public final VALUE get(BUILDER builder) {
          if (!(isMany() || builder.hasField(descriptor()))) { return null; }
          return valueClass().cast(builder.getField(descriptor()));
        }

        @Override
        public final void set(BUILDER builder, VALUE value) {
          if (value == null) {
            builder.clearField(descriptor());
          } else {
            builder.setField(descriptor(), value);
          }
        }

        @Override
        public final VALUE get(MESSAGE message) {
          if (!(descriptor().isRepeated() || message.hasField(descriptor()))) { return null; }
          return valueClass().cast(message.getField(descriptor()));
        }
      }
    }
  }

  /**
   * Msg (message) can be thought as a node in a protobuf serialization graph.
   * Message that is unbound to any builder acts more like a "type definition" of a message:
   * it does not carry any values with it, and can be used just for identification in expressions or somewhere else.
   *
   * @param MSG this message type
   * @param MESSAGE generated message type
   * @param BLD builder type
   * @param BUILDER generated builder type
   */
  interface Msg<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
      extends SCore.StructR<MSG, MESSAGE> {
    /** {@link MSG} to which current message is bound */
    MSG msg();

    BLD bld();

    Class<MESSAGE> messageClass();

    Class<BUILDER> builderClass();

    /** Protobuf descriptor of the message */
    Descriptors.Descriptor descriptor();

    /** Properties-fields of a message */
    Iterable<? extends MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> props();

    /** Common implementation of a message */
    abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> implements Msg<MSG, MESSAGE, BLD, BUILDER> {
      private final String name;
      private final World.Abstract world;
      private final Class<MESSAGE> messageClass;
      private final Class<BUILDER> builderClass;
      private final Descriptors.Descriptor descriptor;
      private final Map<String, MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> msgProps = new TreeMap<String, MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>>();
      /*package*/ final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> bld;

      public Abstract(String name, World.Abstract world, Class<MESSAGE> messageClass, Class<BUILDER> builderClass, Descriptors.Descriptor descriptor) {
        this.name = name;
        this.messageClass = messageClass;
        this.builderClass = builderClass;
        this.descriptor = descriptor;
        // The builder side is created before the message registers in the world. Field
        // constructors call msg.bld.declare, so bld must be set before any field of this message
        // exists. makeBld runs inside this constructor, so it must not read fields that subclasses
        // set later.
        bld = makeBld();
        // declare returns the world itself. The world field is assigned last, so registerExtension
        // only works once this constructor has finished, which is the case for ExtField.
        this.world = world.declare(this);
      }

      public Abstract(World.Abstract world, Class<MESSAGE> messageClass, Class<BUILDER> builderClass, Descriptors.Descriptor descriptor) {
        // Without an explicit name the message is named by its descriptor's full dotted name.
        this(descriptor.getFullName(), world, messageClass, builderClass, descriptor);
      }

      /*package*/ final void registerExtension(GeneratedMessage.GeneratedExtension<?, ?> ext) {
        world.registerExtension(ext);
      }

      @Override
      public final String name() { return name; }

      @Override
      public final Class<MESSAGE> valueClass() { return messageClass(); }

      @Override
      public Iterable<? extends MsgFld<MSG, MESSAGE, BLD, BUILDER, ?>> props() { return msgProps.values(); }

      @Override
      public final Class<MESSAGE> messageClass() { return messageClass; }

      @Override
      public final Class<BUILDER> builderClass() { return builderClass; }

      @Override
      public final Descriptors.Descriptor descriptor() { return descriptor; }

      @Override
      public abstract MSG msg();

      @Override
      public BLD bld() { return bld.bld(); }

      /**
       * Create builder that will be bound to this message
       * @return instance of builder
       */
      protected abstract Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> makeBld();

      /**
       * Create a new builder bound to a particular message generated type
       * @return new instance of a builder
       */
      protected abstract BUILDER newBuilder();

      /**
       * This class represent a bridge that allows to get {@link GeneratedMessage.Builder},
       * required to implement {@link SCore.StructRW} methods,
       * from a specialized intermediary abstract class
       */
      public abstract class NestedBld extends Bld.Abstract<MSG, MESSAGE, BLD, BUILDER> {
        /**
         * Nested builders bind to the enclosing message instance, which supplies the descriptor
         * and the class types.
         */
        protected NestedBld() { super(Msg.Abstract.this); }
      }

      /*package*/ <VALUE, FLD extends MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE>> FLD declare(FLD fld) {
        // Same rule as for builder props: sorted by name, and a duplicate name overwrites the
        // earlier field.
        msgProps.put(fld.name(), fld);
        return fld;
      }

      @Override
      public final String toString() { return name(); }

      /*package*/ final Descriptors.FieldDescriptor findField(String name) {
        Descriptors.FieldDescriptor descriptor = descriptor().findFieldByName(name);
        // Failing at declaration time means a misspelled field name stops initialization rather
        // than yielding a null descriptor later.
        if (descriptor == null) { throw new IllegalArgumentException(String.format("Couldn't find field '%s' in message %s", name, this)); }
        return descriptor;
      }

      /*package*/ final Descriptors.FieldDescriptor findField(int index) {
        // The lookup is by field number as written in the .proto file, not by position. An unknown
        // number fails here, at declaration, instead of at first use.
        Descriptors.FieldDescriptor descriptor = descriptor().findFieldByNumber(index);
        if (descriptor == null) { throw new IllegalArgumentException(String.format("Couldn't find field '%d' in message %s", index, this)); }
        return descriptor;
      }

      @SuppressWarnings("unchecked")
      public abstract class Field<VALUE> extends MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> {
        protected Field(Class<VALUE> valueClass, Descriptors.FieldDescriptor descriptor) {
          super(Msg.Abstract.this, valueClass, descriptor);
        }

        @Override
        public final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> msgFld() { return this; }

        @Override
        protected abstract Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> makeBldFld();

        @Override
        public Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE> bldFld() {
          // The cast holds because every Field subclass creates its builder twin as a
          // Bld.Abstract.Field in makeBldFld.
          return (Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.Field<VALUE>) super.bldFld();
        }
      }

      @SuppressWarnings("unchecked")
      public abstract class RegularField<VALUE> extends Field<VALUE> {
        protected RegularField(Class<VALUE> valueClass, int index) {
          // The descriptor is resolved by field number while the field is being constructed, so a
          // wrong number fails as soon as the message definition loads.
          super(valueClass, findField(index));
        }

        @Override
        protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.RegularField<VALUE> makeBldFld() {
          return bld.new RegularField<VALUE>(this);
        }
      }

      @SuppressWarnings("unchecked")
      public final class RegularFieldToOne<VALUE> extends RegularField<VALUE> {
        /*package*/ RegularFieldToOne(Class<VALUE> valueClass, int index) {
          super(valueClass, index);
        }
      }

      @SuppressWarnings("unchecked")
      public final class RegularFieldToMany<VALUE, LIST extends List<? extends VALUE>> extends RegularField<LIST> {
        /*package*/ RegularFieldToMany(Class<LIST> listClass, int index) {
          super(listClass, index);
        }
      }

      public final <VALUE> RegularFieldToOne<VALUE> singleField(Class<VALUE> valueClass, int index) {
        return new RegularFieldToOne<VALUE>(valueClass, index);
      }

      @SuppressWarnings("unchecked")
      public final <VALUE> RegularFieldToMany<VALUE, List<? extends VALUE>> repeatedField(Class<VALUE> valueClass, int index) {
        // Class objects carry no type arguments, so plain List.class is cast to the parameterized
        // list type. It is checked only as a List at run time.
        Class<List<? extends VALUE>> listClass = (Class<List<? extends VALUE>>) (Class<?>) List.class;
        return new RegularFieldToMany<VALUE, List<? extends VALUE>>(listClass, index);
      }

      public <VALUE> RegularFieldToOne<VALUE> singleField(Codec.Trivial<VALUE> codec, int index) {
        return singleField(codec.valueClass(), index);
      }

      public <VALUE> RegularFieldToMany<VALUE, List<? extends VALUE>> repeatedField(Codec.Trivial<VALUE> codec, int index) {
        return repeatedField(codec.valueClass(), index);
      }

      @SuppressWarnings("unchecked")
      public abstract class ConvertedField<VALUE, PB> extends Field<VALUE> implements Codec<VALUE, PB> {
        private final Codec<VALUE, PB> codec;

        protected ConvertedField(Codec<VALUE, PB> codec, int index) {
          // The field's declared value class comes from the codec, while pbClass stays with the
          // codec for casting raw protobuf values.
          super(codec.valueClass(), findField(index));
          this.codec = codec;
        }

        @Override
        protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.ConvertedField<VALUE, PB> makeBldFld() {
          return bld.new ConvertedField<VALUE, PB>(this);
        }

        @Override
        public final Class<PB> pbClass() { return codec.pbClass(); }

        @Override
        public final PB encode(VALUE value) { return codec.encode(value); }

        @Override
        public final VALUE decode(PB value) { return codec.decode(value); }
      }

      @SuppressWarnings("unchecked")
      public final class ConvertedFieldToOne<VALUE, PB> extends ConvertedField<VALUE, PB> {
        /*package*/ ConvertedFieldToOne(Codec<VALUE, PB> codec, int index) { super(codec, index); }
      }

      @SuppressWarnings("unchecked")
      public final class ConvertedFieldToMany<VALUE, LIST extends List<? extends VALUE>, PB, PBLIST extends List<? extends PB>>
          extends ConvertedField<LIST, PBLIST> {
        /*package*/ ConvertedFieldToMany(Codec<LIST, PBLIST> codec, int index) {
          super(codec, index);
        }
      }

      public final <VALUE, PB> ConvertedFieldToOne<VALUE, PB> singleField(Codec.Single<VALUE, PB> codec, int index) {
        return new ConvertedFieldToOne<VALUE, PB>(codec, index);
      }

      @SuppressWarnings("unchecked")
      public final <VALUE, PB> ConvertedFieldToMany<VALUE, List<? extends VALUE>, PB, List<? extends PB>>
      repeatedField(Codec.Single<VALUE, PB> codec, int index) {
        // The field stores the list codec built from the single codec, so get and set convert
        // whole lists, one element at a time.
        return new ConvertedFieldToMany<VALUE, List<? extends VALUE>, PB, List<? extends PB>>(codec.many(), index);
      }

      public final <MESSAGE_2 extends GeneratedMessage> RegularField<MESSAGE_2>
      singleField(Msg<?, MESSAGE_2, ?, ?> msg, int index) {
        return singleField(msg.messageClass(), index);
      }

      public final <MESSAGE_2 extends GeneratedMessage> RegularFieldToMany<MESSAGE_2, List<? extends MESSAGE_2>>
      repeatedField(Msg<?, MESSAGE_2, ?, ?> msg, int index) {
        return repeatedField(msg.messageClass(), index);
      }

      @SuppressWarnings("unchecked")
      public abstract class ExtField<VALUE> extends Field<VALUE> {
        private final GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext;

        protected ExtField(Class<VALUE> valueClass, GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
          // An extension's descriptor comes from the extension itself, not from this message's
          // descriptor.
          super(valueClass, ext.getDescriptor());
          this.ext = ext;
          // Registering in the world's registry lets parsing recognize this extension. Extensions
          // not registered before a parse are kept only as unknown fields.
          registerExtension(this.ext);
        }

        @Override
        protected final Bld.Abstract<MSG, MESSAGE, BLD, BUILDER>.ExtField<VALUE> makeBldFld() {
          return bld.new ExtField<VALUE>(this);
        }
      }

      @SuppressWarnings("unchecked")
      public final class ExtFieldToOne<VALUE> extends ExtField<VALUE> {
        /*package*/ ExtFieldToOne(Class<VALUE> valueClass, GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
          super(valueClass, ext);
        }
      }

      @SuppressWarnings("unchecked")
      public final class ExtFieldToMany<VALUE, LIST extends List<? extends VALUE>> extends ExtField<LIST> {
        /*package*/ ExtFieldToMany(Class<LIST> listClass, GeneratedMessage.GeneratedExtension<MESSAGE, LIST> ext) {
          super(listClass, ext);
        }
      }

      protected final <VALUE> ExtFieldToOne<VALUE>
      singleField(Class<VALUE> valueClass, GeneratedMessage.GeneratedExtension<MESSAGE, VALUE> ext) {
        return new ExtFieldToOne<VALUE>(valueClass, ext);
      }

      @SuppressWarnings("unchecked")
      protected final <VALUE> ExtFieldToMany<VALUE, List<? extends VALUE>>
      repeatedField(Class<VALUE> valueClass, GeneratedMessage.GeneratedExtension<MESSAGE, List<? extends VALUE>> ext) {
        // Same erased cast as for regular repeated fields: the element type is not checked at run
        // time.
        Class<List<? extends VALUE>> listClass = (Class<List<? extends VALUE>>) (Class<?>) List.class;
        return new ExtFieldToMany<VALUE, List<? extends VALUE>>(listClass, ext);
      }

      protected final <MESSAGE_2 extends GeneratedMessage> ExtFieldToOne<MESSAGE_2>
      singleField(Msg<?, MESSAGE_2, ?, ?> msg, GeneratedMessage.GeneratedExtension<MESSAGE, MESSAGE_2> ext) {
        return singleField(msg.messageClass(), ext);
      }

      protected final <MESSAGE_2 extends GeneratedMessage> ExtFieldToMany<MESSAGE_2, List<? extends MESSAGE_2>>
      repeatedField(Msg<?, MESSAGE_2, ?, ?> msg, GeneratedMessage.GeneratedExtension<MESSAGE, List<? extends MESSAGE_2>> ext) {
        return repeatedField(msg.messageClass(), ext);
      }
    }
  }


  /**
   * MsgFld (message field) is a property of a message.
   * Field that is unbound to any builder acts more like a "type definition" of a field:
   * It does not carry any value from any builder,
   * and can be used just for identification in expressions or somewhere else.
   *
   * Message fields can be read from Message.
   *
   * @param MSG this message type
   * @param MESSAGE generated message type
   * @param BLD builder type
   * @param BUILDER generated builder type
   * @param VALUE value of field read
   */
  interface MsgFld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE> extends SCore.PropR<MSG, MESSAGE, VALUE> {
    MSG msg();

    BLD bld();

    MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld();

    BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld();

    abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE> implements MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> {
      private final String name;
      /*package*/ final Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg;
      private final Class<VALUE> valueClass;
      private final Descriptors.FieldDescriptor descriptor;
      /*package*/ final BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld;

      /*package*/ Abstract(String name, Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg, Class<VALUE> valueClass, Descriptors.FieldDescriptor descriptor) {
        this.name = name;
        this.msg = msg;
        this.valueClass = valueClass;
        this.descriptor = descriptor;
        // The builder field is created only after name, msg, valueClass and descriptor are set.
        // Its constructor reads name() through this field to register itself, and reordering these
        // lines would hand it nulls.
        bldFld = makeBldFld();
        // The field joins the message props after its builder twin already joined the builder
        // props, so both maps always hold matching entries.
        msg.declare(this);
      }

      /*package*/ Abstract(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg, Class<VALUE> valueClass, Descriptors.FieldDescriptor descriptor) {
        // Without an explicit name the field uses the descriptor's short name, while the builder
        // field's toString shows the full name.
        this(descriptor.getName(), msg, valueClass, descriptor);
      }

      @Override
      public final MSG struct() { return msg(); }

      @Override
      public final String name() { return name; }

      @Override
      public final Class<VALUE> valueClass() { return valueClass; }

      @Override
      public final boolean isMany() { return descriptor.isRepeated(); }

      @Override
      public final MSG msg() { return msg.msg(); }

      @Override
      public final BLD bld() { return msg().bld(); }

      protected final Descriptors.FieldDescriptor descriptor() { return descriptor; }

      @Override
      public final String toString() { return name(); }

      public MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld() { return this; }

      /**
       * Create builderField that corresponds to this messageField
       * @return builderField that has same name, value and descriptor as current messageField
       */
      protected abstract BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> makeBldFld();

      @Override
      public BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld() { return bldFld; }

      /**
       * Message fields read through their builder twin, so reading logic for messages and builders
       * lives in one place.
       */
      @Override
      public final VALUE get(MESSAGE message) { return bldFld().get(message); }

      @Override
      public final SCore.Getter<VALUE> bind(final MESSAGE message) {
        return new SCore.Getter<VALUE>() {
          @Override
          public VALUE get() { return MsgFld.Abstract.this.get(message); }
        };
      }
    }
  }

  /**
   * BldField (builder field) is a property of a builder.
   * Field that is unbound to any builder acts more like a "type definition" of a field:
   * It does not carry any value from any builder,
   * and can be used just for identification in expressions or somewhere else.
   *
   * Builder fields can be both read and written to {@link Message.Builder}.
   *
   * @param MSG this message type
   * @param MESSAGE generated message type
   * @param BLD builder type
   * @param BUILDER generated builder type
   * @param VALUE value read / write to field
   */
  interface BldFld<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE> extends SCore.PropRW<BLD, BUILDER, VALUE> {
    MSG msg();

    BLD bld();

    MsgFld<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld();

    BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld();

    /** Reads the field from a built message */
    VALUE get(MESSAGE message);

    abstract class Abstract<MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>, VALUE> implements BldFld<MSG, MESSAGE, BLD, BUILDER, VALUE> {
      private final MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld;

      /*package*/ Abstract(MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld) {
        this.msgFld = msgFld;
        // Builder fields register in the builder's props at construction, keyed by the message
        // field's name, which is why msgFld is assigned first.
        msgFld.msg.bld.declare(this);
      }

      @Override
      public final BLD struct() { return bld(); }

      @Override
      public final String name() { return msgFld().name(); }

      @Override
      public final Class<VALUE> valueClass() { return msgFld().valueClass(); }

      @Override
      public final boolean isMany() { return msgFld().isMany(); }

      @Override
      public final BLD bld() { return msg().bld(); }

      @Override
      public final MSG msg() { return msgFld().msg(); }

      public final Descriptors.FieldDescriptor descriptor() { return msgFld().descriptor(); }

      /**
       * The builder field prints the full dotted name, whereas the message field prints its short
       * name.
       */
      @Override
      public final String toString() { return descriptor().getFullName(); }

      @Override
      public final MsgFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> msgFld() { return msgFld; }

      @Override
      public final BldFld.Abstract<MSG, MESSAGE, BLD, BUILDER, VALUE> bldFld() { return this; }

      @Override
      public abstract VALUE get(BUILDER builder);

      @Override
      public abstract void set(BUILDER builder, VALUE value);

      @Override
      public abstract VALUE get(MESSAGE message);

      @Override
      public final SCore.Setter<VALUE> bind(final BUILDER builder) {
        return new SCore.Setter<VALUE>() {
          @Override
          public void set(VALUE value) { BldFld.Abstract.this.set(builder, value); }

          @Override
          public VALUE get() { return BldFld.Abstract.this.get(builder); }
        };
      }
    }
  }

  /**
   * World is a set of messages and brings them together in defined structure.
   * It is used for serialization of those messages and keeps the extensions they register.
   */
  interface World {
    Set<Msg<?, ?, ?, ?>> contents();

    byte[] toBytes(Message message) throws IOException;

    Message fromBytes(Message.Builder builder, byte[] bytes) throws IOException;

    String toString(Message message) throws IOException;

    Message fromString(Message.Builder builder, String data) throws IOException;

    void toStream(Message message, OutputStream stream) throws IOException;

    Message fromStream(Message.Builder builder, InputStream stream) throws IOException;

    /**
     * Common world implementation
     */
    abstract class Abstract implements World {
      /**
       * A HashSet means the same message instance declared twice is kept once.
       */
      private final Set<Msg<?, ?, ?, ?>> set = new HashSet<Msg<?, ?, ?, ?>>();
      /**
       * One registry serves every message of this world. Extensions are added as fields are
       * declared, so parsing is complete only after all extension fields exist.
       */
      private final ExtensionRegistry registry = ExtensionRegistry.newInstance();

      private void rawDeclare(Msg<?, ?, ?, ?> msg) { set.add(msg); }

      /*package*/ final <
          MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>,
          MESSAGE extends GeneratedMessage,
          BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>,
          BUILDER extends GeneratedMessage.Builder<BUILDER>
          >
      World.Abstract declare(Msg.Abstract<MSG, MESSAGE, BLD, BUILDER> msg) { rawDeclare(msg); return this; }

      /*package*/ final void registerExtension(GeneratedMessage.GeneratedExtension<?, ?> ext) {
        registry.add(ext);
      }

      @Override
      public final Set<Msg<?, ?, ?, ?>> contents() { return Collections.unmodifiableSet(set); }

      @Override
      public final byte[] toBytes(Message message) { return message.toByteArray(); }

      private static Message fromBytes(Message.Builder builder, byte[] bytes, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // The bytes are merged into whatever the given builder already holds, and build() throws
        // if required fields are missing afterwards.
        return builder.mergeFrom(bytes, registry).build();
      }

      @Override
      public final Message fromBytes(Message.Builder builder, byte[] bytes) throws InvalidProtocolBufferException {
        return fromBytes(builder, bytes, registry);
      }

      @Override
      public final String toString(Message message) throws IOException {
        return message.toByteString().toString("ISO-8859-1");
      }

      private static Message fromString(Message.Builder builder, String string, ExtensionRegistry registry) throws IOException {
        ByteString byteString = ByteString.copyFrom(string, "ISO-8859-1");
        // The string's ISO-8859-1 bytes are parsed as binary protobuf, the inverse of toString below.
        return builder.mergeFrom(byteString, registry).build();
      }

      @Override
      public final Message fromString(Message.Builder builder, String data) throws IOException {
        return fromString(builder, data, registry);
      }

      @Override
      public final void toStream(Message message, OutputStream stream) throws IOException {
        message.writeTo(stream);
      }

      private static Message fromStream(Message.Builder builder, InputStream stream, ExtensionRegistry registry) throws IOException {
        // mergeFrom reads the stream to its end, so the stream must hold exactly one message.
        return builder.mergeFrom(stream, registry).build();
      }

      @Override
      public final Message fromStream(Message.Builder builder, InputStream stream) throws IOException {
        return fromStream(builder, stream, registry);
      }
    }
  }
}

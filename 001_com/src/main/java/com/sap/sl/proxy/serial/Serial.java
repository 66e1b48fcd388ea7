/*
 * Converts EMF model objects into generated Protobuf messages and back. A per-type
 * TypedSerial.Abstract is the entry point: it forwards to a shared Serials.Abstract, which looks
 * up the TypedAlgo registered for the type's Msg and runs it. On serialization the algorithm
 * receives the ids produced by a numbering of the model; on deserialization it receives a set of
 * models made by the factories. Byte and stream variants wrap the same path with a PbSCore.World
 * that encodes or parses the message. Each TypedAlgo.Abstract registers itself from its
 * constructor, so it must be constructed before its type is used. Converter maps scalars and
 * enums, and AddEmAll is the null-dropping list accumulator behind every list variant.
 */
package com.sap.sl.proxy.serial;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.proxy.serial.Deserialize.RModels;
import com.sap.sl.proxy.serial.Deserialize.WModels;
import com.sap.sl.proxy.serial.ESCore.Obj;
import com.sap.sl.proxy.serial.PbSCore.Bld;
import com.sap.sl.proxy.serial.PbSCore.Msg;
import com.sap.sl.proxy.serial.Serialize.RIds;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Serves only as a namespace: it has no fields or methods of its own, and every member is a nested
 * type.
 */
public class Serial {

  /**
   * A type-mapping &amp; converter between a non-Protobuf data type <code>VALUE</code> ("values") and a Protobuf data
   * type <code>PB</code> that are (de-)serializable into one another through a simple values-to-PO-and-back
   * conversion. In common Protobuf usage, there is no clear distinction between Protobuf data types; a <code>PB</code>
   * type may either be a <code>GeneratedMessage</code> (to be serialized directly to a protocol buffer) or a
   * <code>ProtocolMessageEnum</code> (used within a <code>GeneratedMessage</code> or <code>GeneratedMessage.Builder</code>
   * to define an <code>enum</code> type or a value-set type).
   *
   * @param <VALUE>
   *          Non-Protobuf data type (usually a value type, such as a primitive or <code>enum</code> type)
   * @param <PB>
   *          matching Protobuf data type (serializable into a protocol buffer)
   */
  public interface Converter<VALUE, PB> {
    /**
     * These constants are passthrough converters for the boxed primitives and String. serialize
     * and deserialize return their argument unchanged, and valueClass() and pbClass() return the
     * same class.
     */
    Trivial<Boolean> BOOLEAN = Make.NopConverter.converter(Boolean.class);
    Trivial<Character> CHAR = Make.NopConverter.converter(Character.class);
    Trivial<Integer> INT = Make.NopConverter.converter(Integer.class);
    Trivial<Short> SHORT = Make.NopConverter.converter(Short.class);
    Trivial<Long> LONG = Make.NopConverter.converter(Long.class);
    Trivial<Float> FLOAT = Make.NopConverter.converter(Float.class);
    Trivial<Double> DOUBLE = Make.NopConverter.converter(Double.class);
    Trivial<String> STRING = Make.NopConverter.converter(String.class);

    /**
     * Returns the Java class object representing this conversion's value type (i.e. the model's representation of
     * the PO concept).
     *
     * @return value class object
     */
    Class<VALUE> valueClass();

    /**
     * Returns the Java class object representing this conversion's PO type (i.e. that PO concept's Java implementation
     * class).
     *
     * @return class object
     */
    Class<PB> pbClass();

    /**
     * Returns the PO object that corresponds with the given "value".
     *
     * @param value
     *          the value to serialize to a PO
     * @return PO object
     */
    PB serialize(VALUE value);

    /**
     * Returns the "value" instance that corresponds with the given PO object.
     *
     * @param po
     *          the PO object whose values to deserialize
     * @return "value" instance
     */
    VALUE deserialize(PB po);

    /**
     * <i>[Convenience method]</i> Returns the list of PO objects representing the same information as the given "values"
     * (typically inputs/parameters).
     * <p>
     * Specified order is preserved.
     * </p>
     *
     * @param values
     *          the values to be serialized as POs
     * @return corresponding PO objects
     */
    List<? extends PB> serialize(Iterable<? extends VALUE> values);

    /**
     * <i>[Convenience method]</i> Returns the list of "value" instances representing the same information as the given PO
     * objects.
     * <p>
     * Specified order is preserved.
     * </p>
     *
     * @param pos
     *          the PO objects to deserialized as "values"
     * @return corresponding "values" instances
     */
    List<? extends VALUE> deserialize(Iterable<? extends PB> pos);

    /**
     * Factory class for {@link Converter converters}.
     * <p>
     * Provides methods to create "enum" and "data type" converters.
     * </p>
     *
     */
    class Make {
      /**
       * Make is used only through its static factory methods.
       */
      private Make() {
      }

      /**
       * Converter of <code>VALUE</code> and <code>PB</code> data types of the same passthrough conversion, i.e. they
       * match an identity function <code>f(x) = x</code>.
       */
      private static final class NopConverter<VALUE> extends Abstract<VALUE, VALUE> implements Trivial<VALUE> {
        /**
         * Passes the one class as both the value class and the Protobuf class, so valueClass() and
         * pbClass() return the same object for every passthrough converter.
         */
        public NopConverter(final Class<VALUE> valueClass) {
          super(valueClass, valueClass);
        }

        /**
         * Returns the converter typed as Trivial, so callers see VALUE on both sides of the
         * conversion.
         */
        public static <VALUE> Trivial<VALUE> converter(final Class<VALUE> valueClass) {
          return new NopConverter<VALUE>(valueClass);
        }

        @Override
        public final VALUE serialize(final VALUE value) {
          // Identity mapping: null maps to null, and the list variants in Abstract then leave it
          // out of their result.
          return value;
        }

        @Override
        public final VALUE deserialize(final VALUE pb) {
          return pb;
        }
      }

      /**
       * Basis for {@link Converter converters} between <code>ENUM extends Enum&lt;ENUM&gt;</code> & its matching
       * <code>PBENUM extends ProtocolMessageEnum</code> (value sets).
       */
      private static final class EnumConverter<ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum>
          extends Abstract<ENUM, PBENUM> implements Converter<ENUM, PBENUM> {
        /**
         * Indexed by the ordinal of a PBENUM constant: deserialize maps pb to
         * enumValues[pb.ordinal()].
         */
        private final ENUM[] enumValues;
        /**
         * Indexed by the ordinal of an ENUM constant. The two arrays must list corresponding
         * constants at the same positions. For example, if ENUM constant B has ordinal 1, then
         * pbEnumValues[1] must be the Protobuf constant for B.
         */
        private final PBENUM[] pbEnumValues;

        private EnumConverter(final Class<ENUM> enumClass, final ENUM[] enumValues, final Class<PBENUM> pbEnumClass,
            final PBENUM[] pbEnumValues) {
          super(enumClass, pbEnumClass);
          this.enumValues = enumValues;
          this.pbEnumValues = pbEnumValues;
        }

        /**
         * Stores the arrays as given; the ordinal alignment they must follow is not checked here.
         */
        public static <ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum> Converter<ENUM, PBENUM> converter(final Class<ENUM> enumClass, final ENUM[] enumValues,
            final Class<PBENUM> pbEnumClass, final PBENUM[] pbEnumValues) {
          return new EnumConverter<ENUM, PBENUM>(enumClass, enumValues, pbEnumClass, pbEnumValues);
        }

        @Override
        public final PBENUM serialize(final ENUM value) {
          // A null value gives null, which the list variant of serialize then omits.
          if (value == null) {
            return null;
          }
          // Uses the Java ordinal, not the Protobuf getNumber() value, so the mapping depends only
          // on the declaration order of both enums. An ordinal at or beyond pbEnumValues.length
          // throws ArrayIndexOutOfBoundsException.
          return pbEnumValues[value.ordinal()];
        }

        @Override
        public final ENUM deserialize(final PBENUM pb) {
          if (pb == null) {
            return null;
          }
          // Mirrors serialize: a Protobuf constant with ordinal 2 yields enumValues[2], whatever
          // its wire number is.
          return enumValues[pb.ordinal()];
        }
      }

      /**
       * {@link Converter Converter} between a data type <code>DAT</code> & its Protobuf type <code>PB</code>.
       * <p>
       * Both directions currently yield <code>null</code> for any input.
       * </p>
       */
      private static final class DataTypeConverter<DAT, PB> extends Abstract<DAT, PB> implements Converter<DAT, PB> {

        /**
         * Only the two classes are stored; no state is kept for any individual conversion.
         */
        protected DataTypeConverter(final Class<DAT> datClass, final Class<PB> pbDatClass) {
          super(datClass, pbDatClass);
        }

        /**
         * Equivalent to Make.dataType, which calls the constructor directly.
         */
        public static <DAT, PB> Converter<DAT, PB> converter(final Class<DAT> datClass, final Class<PB> pbDatClass) {
          return new DataTypeConverter<DAT, PB>(datClass, pbDatClass);
        }

        @Override
        public final PB serialize(final DAT value) {
          if (value == null) {
            return null;
          }
          return null;
        }

        @Override
        public final DAT deserialize(final PB pb) {
          if (pb == null) {
            return null;
          }
          return null;
        }
      }

      /**
       * Abstract base class for {@link Converter converters}.
       */
      private static abstract class Abstract<VALUE, PB> implements Converter<VALUE, PB> {
        /**
         * Both fields are set once in the constructor and are returned by valueClass() and
         * pbClass().
         */
        Class<VALUE> valueClass;
        Class<PB> pbClass;

        protected Abstract(final Class<VALUE> valueClass, final Class<PB> pbClass) {
          super();
          this.valueClass = valueClass;
          this.pbClass = pbClass;
        }

        @Override
        public final Class<PB> pbClass() {
          return pbClass;
        }

        @Override
        public final Class<VALUE> valueClass() {
          return valueClass;
        }

        @Override
        public abstract PB serialize(final VALUE value);

        @Override
        public abstract VALUE deserialize(final PB po);

        /**
         * Builds the list through AddEmAll, so order is kept but null results are dropped. For
         * example, values [x, null, y] give two elements, serialize(x) then serialize(y). Input
         * whose elements all map to null yields an empty immutable list.
         */
        @Override
        public final List<PB> serialize(final Iterable<? extends VALUE> values) {
          AddEmAll<PB> result = AddEmAll.empty();
          for (final VALUE value : values) {
            // The reassignment is required: adding to the shared empty AddEmAll returns a new
            // instance, and the shared one stays empty.
            result = result.add(this.serialize(value));
          }
          return result.get();
        }

        /**
         * Same null-dropping accumulation as the list variant of serialize, in the other
         * direction.
         */
        @Override
        public final List<VALUE> deserialize(final Iterable<? extends PB> pos) {
          AddEmAll<VALUE> result = AddEmAll.empty();
          for (final PB po : pos) {
            result = result.add(this.deserialize(po));
          }
          return result.get();
        }
      }

      /**
       * Returns a new {@link Converter} between <code>ENUM</code> and its Protobuf representation <code>PBENUM</code>.
       * @param enumClass "value" type
       * @param enumValues possible values of "value" type
       * @param pbEnumClass Protobuf type
       * @param pbEnumValues possible values of Protobuf type
       * @return {@link Converter} instance
       * @param <ENUM> "value" type
       * @param <PBENUM> Protobuf type
       */
      public static <ENUM extends Enum<ENUM>, PBENUM extends Enum<PBENUM> & ProtocolMessageEnum> //
          Converter<ENUM, PBENUM> enumType(//
              final Class<ENUM> enumClass, final ENUM[] enumValues, //
              final Class<PBENUM> pbEnumClass, final PBENUM[] pbEnumValues//
          ) {
        // Passing ENUM.values() and PBENUM.values() meets the ordinal-alignment precondition only
        // if both enums declare their corresponding constants in the same order.
        return EnumConverter.converter(enumClass, enumValues, //
            pbEnumClass, pbEnumValues);
      }

      /**
       * Returns a new {@link Converter} between <code>DAT</code> & its Protobuf representation <code>PB</code>
       * (data types).
       * @param datClass "value" type
       * @param pbDatClass Protobuf type
       * @return {@link Converter} instance
       * @param <DAT> "value" type
       * @param <PB> Protobuf type
       */
      public static <DAT, PB> Converter<DAT, PB> dataType(//
          final Class<DAT> datClass, final Class<PB> pbDatClass) {
        // Builds the same kind of object as DataTypeConverter.converter would.
        return new DataTypeConverter<DAT, PB>(datClass, pbDatClass);
      }
    }

    /**
     * Marker for converters whose value type and Protobuf type are the same type; the passthrough
     * constants above are typed with it.
     */
    interface Trivial<VALUE> extends Converter<VALUE, VALUE> {
    }
  }

  /**
   * Type-generic engine behind every TypedSerial. Each method takes the Type that fixes the model
   * and message classes, so one instance serves every registered model type.
   */
  public interface Serials {

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MESSAGE serialize(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MODEL model//
    );

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL deserialize(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MESSAGE message//
    );

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MESSAGE> serialize(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, Iterable<? extends MODEL> models//
    );

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MODEL> deserialize(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, Iterable<? extends MESSAGE> messages//
    );

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] toBytes(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MODEL model//
    ) throws IOException;

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromBytes(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, byte[] buf//
    ) throws IOException;

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void toStream(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MODEL model, OutputStream out//
    ) throws IOException;

    <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromStream(//
        Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, InputStream in//
    ) throws IOException;

    /**
     * Holds the state shared by all registered types. This is the algorithm registry, the
     * numbering that assigns ids before serialization, the factories that make models before
     * deserialization, and the World that encodes and parses messages.
     */
    abstract static class Abstract implements Serials {
      /**
       * Filled by declare, which each TypedAlgo.Abstract constructor calls. A lookup through algo
       * throws if a type's Msg was never declared.
       */
      private final TypedAlgos algos = new TypedAlgos();

      private final PbSCore.World pbSCoreWorld;
      private final Serialize.Numbering numbering;

      private final Deserialize.Factories factories;

      /**
       * Field initializers run before this constructor body, so the factories receive the same
       * registry object that later declare calls fill.
       */
      protected Abstract(PbSCore.World pbSCoreWorld, Serialize.Numbering numbering) {
        this.pbSCoreWorld = pbSCoreWorld;
        this.numbering = numbering;

        this.factories = Deserialize.Factories.Make.factories(algos);
      }

      /**
       * Returns this so declarations can be chained. Declaring a second algorithm with an equal
       * Msg replaces the first, because the registry is a map keyed by msg().
       */
      final <MOD extends Obj<MOD, MODEL>, MODEL extends EObject, MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> Abstract declare(TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial) {
        algos.declare(serial);
        return this;
      }

      <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type) {
        // Throws NullPointerException, with the Msg in its message, when no algorithm was declared
        // for type.msg().
        return algos.algo(type);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>//
          MESSAGE serialize(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MODEL model) {
        // A null model returns before numbering, so neither the numbering nor the algorithm is
        // called with null from here.
        if (model == null) {
          return null;
        }
        // The whole model is numbered first, and the algorithm then reads those ids while building
        // the message. number is called once for every call of this method.
        final Serialize.RIds ids = numbering.number(model);
        final TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo = algo(type);
        return algo.serialize(model, ids);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>//
          MODEL deserialize(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MESSAGE message) {
        if (message == null) {
          return null;
        }
        // The factories make the models for this message before the algorithm runs, and the
        // algorithm reads them through RModels.
        final Deserialize.RModels models = factories.makeModels(type, message);
        final TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo = algo(type);
        return algo.deserialize(message, models);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>//
          List<MESSAGE> serialize(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, Iterable<? extends MODEL> models) {
        // Each model goes through the single-model serialize, so it gets its own numbering. Null
        // models and null results are left out: for example, [m1, null, m2] gives two messages.
        AddEmAll<MESSAGE> result = AddEmAll.empty();
        for (final MODEL model : models) {
          result = result.add(this.serialize(type, model));
        }
        return result.get();
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>//
          List<MODEL> deserialize(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, Iterable<? extends MESSAGE> messages) {
        // Each message gets its own model set from the factories, and null messages are dropped
        // from the result.
        AddEmAll<MODEL> result = AddEmAll.empty();
        for (final MESSAGE message : messages) {
          result = result.add(this.deserialize(type, message));
        }
        return result.get();
      }

      /**
       * The four private helpers only forward to the World on untyped Message and Message.Builder.
       * The public variants below supply a typed builder and cast the result back.
       */
      private byte[] toBytes(Message message) throws IOException {
        return pbSCoreWorld.toBytes(message);
      }

      private Message fromBytes(Message.Builder builder, byte[] buf) throws IOException {
        return pbSCoreWorld.fromBytes(builder, buf);
      }

      private void toStream(Message message, OutputStream out) throws IOException {
        pbSCoreWorld.toStream(message, out);
      }

      private Message fromStream(Message.Builder builder, InputStream in) throws IOException {
        return pbSCoreWorld.fromStream(builder, in);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] toBytes(final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type,
          final MODEL model) throws IOException {
        // Serializes through the same numbering path as serialize(type, model) and then encodes
        // the message; no trace scope is opened on this path.
        final MESSAGE msg = this.serialize(type, model);
        return this.toBytes(msg);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromBytes(
          final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final byte[] buf) throws IOException {
        // A fresh builder from the type's Bld tells the World which message class to parse into.
        final MSG msg = type.msg();
        final BUILDER builder = msg.bld().make();
        final Message raw = this.fromBytes(builder, buf);
        // Class.cast throws ClassCastException if the World returns a message of another class. A
        // null result passes through, and deserialize then returns null.
        final MESSAGE message = msg.messageClass().cast(raw);
        return this.deserialize(type, message);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void toStream(
          final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final MODEL model, final OutputStream out) throws IOException {
        // Uses the same serialize step as toBytes, then hands the message and stream to the World.
        final MESSAGE msg = this.serialize(type, model);
        this.toStream(msg, out);
      }

      @Override
      public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL fromStream(
          final Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, final InputStream in) throws IOException {
        // Same builder-then-cast sequence as fromBytes, reading from the stream instead of an
        // array.
        final MSG msg = type.msg();
        final BUILDER builder = msg.bld().make();
        final Message raw = this.fromStream(builder, in);
        final MESSAGE message = msg.messageClass().cast(raw);
        return this.deserialize(type, message);
      }
    }
  }

  /**
   * Registry of algorithms keyed by Msg. Lookup depends on the equals and hashCode of the Msg
   * objects, as with any HashMap key.
   */
  private static final class TypedAlgos implements TypedAlgoSwitch {
    protected TypedAlgos() {
    }

    @SuppressWarnings("rawtypes")
    private final Map<Msg<?, ?, ?, ?>, TypedAlgo<?, ?, ?, ?, ?, ?>> map = new HashMap<>();

    @SuppressWarnings("rawtypes")
    private void rawDeclare(TypedAlgo<?, ?, ?, ?, ?, ?> algo) {
      // Keyed by the algorithm's own msg(), so a later lookup by type.msg() returns the algorithm
      // declared for that same Msg.
      map.put(algo.msg(), algo);
    }

    final <MOD extends Obj<MOD, MODEL>, MODEL extends EObject, MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> //
        void declare(TypedAlgo.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo) {
      rawDeclare(algo);
    }

    private TypedAlgo<?, ?, ?, ?, ?, ?> rawGet(Msg<?, ?, ?, ?> msg) {
      @SuppressWarnings("rawtypes")
      final TypedAlgo<?, ?, ?, ?, ?, ?> type = this.map.get(msg);
      if (type == null) {
        // A missing registration shows up here, for example when no TypedAlgo.Abstract for that
        // Msg has been constructed yet.
        throw new NullPointerException(String.format("Couldn't find message type %s in map", msg));
      }
      return type;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <MOD extends Obj<MOD, MODEL>, MODEL extends EObject, MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>//
        TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type) {
      final TypedAlgo<?, ?, ?, ?, ?, ?> algo = rawGet(type.msg());
      // Unchecked: the wildcard entry is returned with the caller's type arguments. This holds as
      // long as each Msg is declared only with an algorithm of its own parameterization.
      return Generics.downcast(algo);
    }

  }

  /**
   * Lookup view of the registry. It lets code holding only this interface find the algorithm for a
   * Type.
   */
  public interface TypedAlgoSwitch {
    <MOD extends Obj<MOD, MODEL>, MODEL extends EObject, MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> algo(Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type);
  }

  /**
   * Describes one model/message pairing: the model-side descriptor, the message-side descriptor
   * and the builder descriptor, tied together by the shared type parameters.
   */
  public interface Type<MOD extends Obj<MOD, MODEL>, MODEL extends EObject, MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> {
    MOD mod();

    MSG msg();

    BLD bld();
  }

  /**
   * Per-type facade offering the same operations as Serials with the Type already fixed, so
   * callers pass only models, messages, byte arrays or streams.
   */
  public interface TypedSerial<//
      MOD extends Obj<MOD, MODEL>, //
      MODEL extends EObject, //
      //
      MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, //
      MESSAGE extends GeneratedMessage, //
      BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, //
      BUILDER extends GeneratedMessage.Builder<BUILDER>//
  > extends Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {
    MESSAGE serialize(MODEL model);

    MODEL deserialize(MESSAGE message);

    List<MESSAGE> serialize(Iterable<? extends MODEL> models);

    List<MODEL> deserialize(Iterable<? extends MESSAGE> messages);

    byte[] toBytes(MODEL model) throws IOException;

    MODEL fromBytes(byte[] buf) throws IOException;

    void toStream(MODEL model, OutputStream out) throws IOException;

    MODEL fromStream(InputStream in) throws IOException;

    /**
     * Implements every operation by passing itself as the Type to the shared Serials.Abstract.
     * Only the single-object serialize and deserialize add tracing and a TraceLog scope.
     */
    abstract static class Abstract<//
        MOD extends Obj<MOD, MODEL>, //
        MODEL extends EObject, //
        //
        MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, //
        MESSAGE extends GeneratedMessage, //
        BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, //
        BUILDER extends GeneratedMessage.Builder<BUILDER>//
    > implements TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {
      private final MOD mod;
      private final MSG msg;

      /**
       * Shared engine: its registry must hold an algorithm for this type's Msg before any
       * operation runs.
       */
      private final Serials.Abstract serials;

      public Abstract(MOD mod, MSG msg, Serials.Abstract serials) {
        this.mod = mod;
        this.msg = msg;

        this.serials = serials;
      }

      @Override
      public final MOD mod() {
        return mod;
      }

      @Override
      public final MSG msg() {
        return msg;
      }

      @Override
      public final BLD bld() {
        // Derived from msg() rather than stored, so the builder descriptor always matches the
        // message descriptor.
        return msg().bld();
      }

      @Override
      public String toString() {
        // Shows only the model descriptor, for example TypedSerial[X] for a mod whose toString is
        // X.
        return String.format("TypedSerial[%s]", mod());
      }

      /**
       * Step, InOut and ModelOrMessage act as trace keys; their constant names are matched
       * literally in the configuration string.
       */
      private static enum Step {
        Serialization, Deserialization;
      }

      private static enum InOut {
        Input, Output;
      }

      private static enum ModelOrMessage {
        Model, Message;
      }

      // Trace settings come from a system property, falling back to an environment variable.
      private static final class Tracer {

        /**
         * Returns defaultValue only when the variable is unset; a variable set to the empty string
         * is returned as is.
         */
        private static String getenv(String name, String defaultValue) {
          final String value = System.getenv(name);
          return value != null ? value : defaultValue;
        }

        /**
         * When the system property is set, it replaces the variable's value entirely; the two are
         * never merged.
         */
        private final String configEnv = getenv("SL_PROXY_SERIAL_TRACE_CONFIG", "");
        private final String config = System.getProperty("com.sap.sl.proxy.serial.trace", configEnv);

        private boolean configContains(String sub) {
          return config.contains(sub);
        }

        /**
         * Looks for entries of the form key=value followed by a semicolon. For example, key
         * Serialization with value 0 matches the text Serialization=0; anywhere in the string. An
         * empty config never matches.
         */
        private boolean configContainsKeyValue(Object key, Object value) {
          if (config.length() == 0) {
            return false;
          }
          return configContains(String.format("%s=%s;", key, value));
        }

        /**
         * An explicit 1 enables and an explicit 0 disables; if both or neither appear, the default
         * applies. For example, config Input=0; gives false for Input and the default for Output.
         */
        private boolean configMatchesBoolValue(Object key, boolean defaultValue) {
          final boolean has0 = configContainsKeyValue(key, 0);
          final boolean has1 = configContainsKeyValue(key, 1);
          return has0 == has1 ? defaultValue : has1;
        }

        boolean configMatches(Step step) {
          return configMatchesBoolValue(step, true);
        }

        boolean configMatches(InOut inOut) {
          return configMatchesBoolValue(inOut, true);
        }

        boolean configMatches(ModelOrMessage modMsg) {
          // Models are traced by default. Messages are traced only when the config contains
          // Message=1; and does not contain Message=0;.
          return configMatchesBoolValue(modMsg, modMsg == ModelOrMessage.Model ? true : false);
        }

        /**
         * Unlike the other keys, this one has no default. An empty config, or one without a
         * matching Object entry, disables tracing. Object='*'; selects every type; otherwise the
         * text must contain Object=' followed by the mod's toString and ';.
         */
        boolean configMatches(Obj<?, ?> mod) {
          if (config.length() == 0) {
            return false;
          }
          if (configContains("Object='*';")) {
            return true;
          }
          return configContains(String.format("Object='%s';", mod));
        }

        /**
         * All four checks must pass, so tracing needs at least an Object entry. For example,
         * Object='*'; alone traces input and output models in both steps, but no messages.
         */
        private boolean shouldTrace(Step step, InOut inOut, ModelOrMessage modMsg, Obj<?, ?> mod) {
          return //
              configMatches(step) && //
              configMatches(inOut) && //
              configMatches(modMsg) && //
              configMatches(mod) && //
              true;
        }
      }

      /**
       * Static, so the configuration is read once when the class is initialized; later changes to
       * the property or environment are not seen.
       */
      static private Tracer tracer = new Tracer();

      /**
       * PrettyEObjects.pretty runs only when tracing is enabled, so a disabled configuration costs
       * only the string checks.
       */
      private void trace(Step step, InOut inOut, MODEL model) {
        if (tracer.shouldTrace(step, inOut, ModelOrMessage.Model, mod())) {
          TraceLog.XS("%s %s Model %s =%n%s", //
              step, inOut, mod(), PrettyEObjects.pretty(model)//
              );
        }
      }

      /**
       * The message is formatted through its own toString, which for generated Protobuf messages
       * is the text format.
       */
      private void trace(Step step, InOut inOut, MESSAGE message) {
        if (tracer.shouldTrace(step, inOut, ModelOrMessage.Message, mod())) {
          TraceLog.XS("%s %s Message %s =%n%s", //
              step, inOut, msg(), message//
              );
        }
      }

      @Override
      public final MESSAGE serialize(MODEL model) {
        // The scope is opened before tracing and the engine call, and is closed in finally, so it
        // ends even when serialization throws.
        final Scope.Scoper scope = TraceLog.M.title("Java Code-Generated serialization")//
            .arg("MODEL_TYPE", mod())//
            .arg("MESSAGE_TYPE", msg())//
            .scope("Java Code-Generated serialization (%s -> %s)", //
                mod(), msg()//
            );
        try {
          trace(Step.Serialization, InOut.Input, model);
          // Serials.Abstract.serialize returns null for a null model; the output trace still runs
          // in that case, with a null message.
          final MESSAGE message = serials.serialize(this, model);
          trace(Step.Serialization, InOut.Output, message);
          return message;
        } finally {
          scope.close();
        }
      }

      @Override
      public final MODEL deserialize(MESSAGE message) {
        final Scope.Scoper scope = TraceLog.M.title("Java Code-Generated deserialization")//
            .arg("MODEL_TYPE", mod())//
            .arg("MESSAGE_TYPE", msg())//
            .scope("Java Code-Generated deserialization (%s <- %s)", //
                mod(), msg()//
            );
        try {
          trace(Step.Deserialization, InOut.Input, message);
          // Serials.Abstract.deserialize returns null for a null message, and the output trace
          // then shows a null model.
          final MODEL model = serials.deserialize(this, message);
          trace(Step.Deserialization, InOut.Output, model);
          return model;
        } finally {
          scope.close();
        }
      }

      @Override
      public final List<MESSAGE> serialize(Iterable<? extends MODEL> models) {
        // The list, byte and stream variants call the shared engine directly, with no scope and no
        // tracing.
        return serials.serialize(this, models);
      }

      @Override
      public final List<MODEL> deserialize(Iterable<? extends MESSAGE> messages) {
        return serials.deserialize(this, messages);
      }

      @Override
      public final byte[] toBytes(MODEL model) throws IOException {
        return serials.toBytes(this, model);
      }

      @Override
      public final MODEL fromBytes(byte[] buf) throws IOException {
        return serials.fromBytes(this, buf);
      }

      @Override
      public final void toStream(MODEL model, OutputStream out) throws IOException {
        serials.toStream(this, model, out);
      }

      @Override
      public final MODEL fromStream(InputStream in) throws IOException {
        return serials.fromStream(this, in);
      }
    }
  }

  /**
   * Per-type algorithm that does the actual mapping: ids from the numbering on the way out, and
   * made models on the way in. make writes into a WModels, while deserialize reads from an
   * RModels.
   */
  public interface TypedAlgo<//
      MOD extends Obj<MOD, MODEL>, //
      MODEL extends EObject, //
      //
      MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, //
      MESSAGE extends GeneratedMessage, //
      BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, //
      BUILDER extends GeneratedMessage.Builder<BUILDER>//
  > extends Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {
    MESSAGE serialize(MODEL model, Serialize.RIds ids);

    void make(MESSAGE message, Deserialize.WModels models);

    MODEL deserialize(MESSAGE message, Deserialize.RModels models);

    List<MESSAGE> serialize(Iterable<? extends MODEL> models, Serialize.RIds ids);

    List<MODEL> deserialize(Iterable<? extends MESSAGE> messages, Deserialize.RModels models);

    abstract static class Abstract<//
        MOD extends Obj<MOD, MODEL>, //
        MODEL extends EObject, //
        //
        MSG extends Msg<MSG, MESSAGE, BLD, BUILDER>, //
        MESSAGE extends GeneratedMessage, //
        BLD extends Bld<MSG, MESSAGE, BLD, BUILDER>, //
        BUILDER extends GeneratedMessage.Builder<BUILDER>//
    > extends TypedSerial.Abstract<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> implements TypedAlgo<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> {
      /**
       * Registers itself with serials from the constructor, so constructing the algorithm is what
       * makes its Msg resolvable.
       */
      public Abstract(Serials.Abstract serials, MOD mod, MSG msg) {
        super(mod, msg, serials);

        serials.declare(this);
      }

      @Override
      public final MESSAGE serialize(MODEL model, RIds ids) {
        // Null models yield null without reaching serializeModel, so subclasses may assume a
        // non-null model.
        if (model == null) {
          return null;
        }
        return serializeModel(model, ids);
      }

      @Override
      public final List<MESSAGE> serialize(Iterable<? extends MODEL> models, RIds ids) {
        // All models share the one RIds passed in, unlike Serials.Abstract's list variant, which
        // numbers each model separately. Null results are omitted.
        AddEmAll<MESSAGE> result = AddEmAll.empty();
        for (final MODEL model : models) {
          result = result.add(this.serialize(model, ids));
        }
        return result.get();
      }

      /**
       * Subclass hook that builds the message for a non-null model, using the supplied ids.
       */
      protected abstract MESSAGE serializeModel(MODEL model, RIds ids);

      @Override
      public final void make(MESSAGE message, WModels models) {
        // Null messages are skipped, so makeModel always receives a non-null message.
        if (message == null) {
          return;
        }
        makeModel(message, models);
      }

      /**
       * Not part of the TypedAlgo interface. It feeds every message into the same WModels in
       * iteration order, skipping nulls.
       */
      public final void make(Iterable<? extends MESSAGE> messages, WModels models) {
        for (final MESSAGE message : messages) {
          this.make(message, models);
        }
      }

      /**
       * Subclass hook that records, in models, the models for a non-null message.
       */
      protected abstract void makeModel(MESSAGE message, WModels models);

      @Override
      public final MODEL deserialize(MESSAGE message, RModels models) {
        // Null messages yield null without reaching deserializeModel.
        if (message == null) {
          return null;
        }
        return deserializeModel(message, models);
      }

      @Override
      public final List<MODEL> deserialize(Iterable<? extends MESSAGE> messages, RModels models) {
        // All messages read from the same RModels; null inputs and null results are dropped from
        // the list.
        AddEmAll<MODEL> result = AddEmAll.empty();
        for (final MESSAGE message : messages) {
          result = result.add(this.deserialize(message, models));
        }
        return result.get();
      }

      /**
       * Subclass hook that returns the model for a non-null message, reading from models.
       */
      protected abstract MODEL deserializeModel(MESSAGE message, RModels models);
    }
  }

  /**
   * Console helpers for round-trip tests. Each prints a line before and after the call and returns
   * the call's result unchanged.
   */
  static final class TestHelper {
    private TestHelper() {
    }

    public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MESSAGE testSerialize(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model//
    ) {
      System.out.printf("testSerialize[%s] (model=%s) => ...\n", name, model);
      final MESSAGE message = serial.serialize(model);
      System.out.printf("... testSerialize[%s] <= serialized message =\n%s\n", name, message);
      return message;
    }

    public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL testDeserialize(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MESSAGE message//
    ) {
      // Prints only the message's descriptor, so message must be non-null here.
      System.out.printf("testDeserialize[%s] (message=%s) => ...\n", name, message.getDescriptorForType());
      final MODEL model = serial.deserialize(message);
      System.out.printf("... testDeserialize[%s] <= deserialized model = %s\n", name, model);
      return model;
    }

    public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> byte[] testToBytes(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model//
    ) throws IOException {
      System.out.printf("testSerialize[%s] (model=%s) => ...\n", name, model);
      final byte[] message = serial.toBytes(model);
      // Logs only the encoded length, not the bytes.
      System.out.printf("... testSerialize[%s] <= serialized message =\n%d bytes\n", name, message.length);
      return message;
    }

    public static <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL testFromBytes(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, byte[] message//
    ) throws IOException {
      // Prints the input array's length as its size.
      System.out.printf("testDeserialize[%s] (message=%d chars) => ...\n", name, message.length);
      final MODEL model = serial.fromBytes(message);
      System.out.printf("... testDeserialize[%s] <= deserialized model = %s\n", name, model);
      return model;
    }
  }

  /**
   * Round-trip drivers. Message goes model to message to model to message, and Bytes does the same
   * through byte arrays. The results are printed, not compared.
   */
  public static enum Test {
    Message {
      @Override
      public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(//
          TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model//
      ) throws IOException {
        System.out.printf("\ntestSerial(%s) 0/3\n\n", name);
        // Step 0 serializes the original model; the message it returns is the input to step 1.
        final MESSAGE message1 = TestHelper.testSerialize(serial, name, model);

        System.out.printf("\ntestSerial(%s) 1/3\n\n", name);
        // Step 1 rebuilds a model from that message. Step 2 then serializes the rebuilt model, so
        // the two printed messages can be compared by eye.
        final MODEL model2 = TestHelper.testDeserialize(serial, name, message1);

        System.out.printf("\ntestSerial(%s) 2/3\n\n", name);
        TestHelper.testSerialize(serial, name, model2);

        System.out.printf("\ntestSerial(%s) 3/3\n\n", name);
      }
    },
    Bytes {
      @Override
      public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(//
          TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model//
      ) throws IOException {
        System.out.printf("\ntestSerial(%s) 0/3\n\n", name);
        // Same three steps as Message, but through toBytes and fromBytes, so the World's encoding
        // and parsing are exercised too.
        final byte[] message1 = TestHelper.testToBytes(serial, name, model);

        System.out.printf("\ntestSerial(%s) 1/3\n\n", name);
        final MODEL model2 = TestHelper.testFromBytes(serial, name, message1);

        System.out.printf("\ntestSerial(%s) 2/3\n\n", name);
        TestHelper.testToBytes(serial, name, model2);

        System.out.printf("\ntestSerial(%s) 3/3\n\n", name);
      }
    };

    public abstract <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, String name, MODEL model//
    ) throws IOException;

    public <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> void testSerial(//
        TypedSerial<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> serial, MODEL model//
    ) throws IOException {
      // Uses the model's EClass name as the label, so model must be non-null.
      testSerial(serial, model.eClass().getName(), model);
    }
  }

  /**
   * Null-skipping list accumulator. Callers must keep the return value of add, as in result =
   * result.add(x), because adding to the empty instance returns a new one.
   */
  public static class AddEmAll<T> {
    /**
     * One shared empty instance serves every T. It is never written to, because add on an empty
     * accumulator creates a new instance instead.
     */
    private static final AddEmAll<?> empty = new AddEmAll<>();

    @SuppressWarnings("unchecked")
    public static <T> AddEmAll<T> empty() {
      // The cast holds for any T because the shared instance has no list and never gets one.
      return (AddEmAll<T>) empty;
    }

    @Override
    public final String toString() {
      // Iterates get(), so an empty accumulator prints size=0 and an empty models block.
      final StringBuilder b = new StringBuilder();
      for (final T t : get()) {
        b.append(String.format("\t\telement=%s\n", t));
      }
      return String.format("AddEmAll{\n\tsize=%d,\n\tmodels={\n%s\t}\n}", get().size(), b);
    }

    /**
     * A null list means empty; once created, the list is only appended to.
     */
    private List<T> result = null;
    private Set<T> unique = null;
    private static final boolean checkUnique = false;

    private AddEmAll() {
    }

    /**
     * Called only by add, for the first non-null element.
     */
    private AddEmAll(T t) {
      result = new ArrayList<T>();
      result.add(t);
    }

    public final boolean isEmpty() {
      return result == null;
    }

    public final List<? extends T> getOld() {
      if (isEmpty()) {
        return Collections.emptyList();
      }

      return result;
    }

    /**
     * Returns the backing list itself, so later add calls on this accumulator show up in it. An
     * empty accumulator returns the immutable Collections.emptyList().
     */
    public final List<T> get() {
      if (isEmpty()) {
        return Collections.emptyList();
      }

      return result;
    }

    /**
     * Read-only view of the same backing list; it still reflects later additions.
     */
    public final List<T> getUnmodifiable() {
      if (isEmpty()) {
        return Collections.emptyList();
      }

      return Collections.unmodifiableList(result);
    }

    private AddEmAll<T> addAndReturn(T t) {
      this.result.add(t);

      return this;
    }

    private static <T> AddEmAll<T> add(AddEmAll<T> addemall, T t) {
      // Null elements are ignored, and the same instance is returned.
      if (t == null) {
        return addemall;
      }
      // The first element moves the accumulator off the shared empty instance. empty().add(a)
      // returns a new accumulator [a], and a later add(b) appends to it and returns that same
      // object.
      if (addemall.isEmpty()) {
        return new AddEmAll<T>(t);
      }
      return addemall.addAndReturn(t);
    }

    /**
     * Reassigns after each element because the first non-null one may replace the empty instance
     * with a new one.
     */
    private static <T> AddEmAll<T> add(AddEmAll<T> addemall, Iterable<? extends T> ts) {
      for (final T t : ts) {
        addemall = addemall.add(t);
      }
      return addemall;
    }

    public final AddEmAll<T> add(T t) {
      return add(this, t);
    }

    public final AddEmAll<T> add(Iterable<? extends T> ts) {
      return add(this, ts);
    }
  }
}

/*
 * Declares the generic type vocabulary shared by the serial code: named values with a value class,
 * primitives with a default, enums looked up by index, structures with properties, and serial
 * pairings that tie a message structure to its model structure. Each interface takes its own
 * concrete type as its first parameter, so implementations can name themselves in signatures.
 * Read-only interfaces are extended by read-write ones, which add make, set and a writable bind.
 */
package com.sap.sl.proxy.serial;

/**
 * Forward declared constructs of the SCore object model.
 */
public interface SCore {

    public interface PrimR<PRIM extends ValR<PRIM, PRIMITIVE>, PRIMITIVE> extends ValR<PRIM, PRIMITIVE> {

        PRIMITIVE defaultValue();

    }

    public interface PrimRW<PRIM extends ValRW<PRIM, PRIMITIVE>, PRIMITIVE> extends PrimR<PRIM, PRIMITIVE>, ValRW<PRIM, PRIMITIVE> {

    }

    public interface Setter<VALUE> extends Getter<VALUE> {

        public void set(VALUE value);

    }

    public interface Getter<VALUE> {

        public VALUE get();

    }

    public interface EnumType<ENM extends EnumType<ENM, ENUM>, ENUM extends Enum<ENUM>> extends PrimR<ENM, ENUM> {

        public ENUM valueOf(int index);

        public static final class Make {

            private Make() {
                // prevents calls from subclass
            }

            public static final class Abstract<ENM extends EnumType<ENM, ENUM>, ENUM extends Enum<ENUM>> implements EnumType<ENM, ENUM> {

                Class<ENUM> enumClass;
                /**
                 * valueOf indexes straight into this array, so any index outside 0 to length-1
                 * throws ArrayIndexOutOfBoundsException.
                 */
                ENUM[] enumValues;

                private Abstract(Class<ENUM> enumClass, ENUM[] enumValues) {
                    this.enumClass = enumClass;
                    this.enumValues = enumValues;
                }

                @Override
                public final String name() {
                    // The name is the enum class's simple name, for example "Color" for an enum
                    // class Color, and toString reuses it.
                    return enumClass.getSimpleName();
                }

                @Override
                public final String toString() {
                    return name();
                }

                @Override
                public final Class<ENUM> valueClass() {
                    return enumClass;
                }

                @Override
                public final ENUM defaultValue() {
                    // The default is the constant at index 0 of enumValues; an empty array makes
                    // this throw ArrayIndexOutOfBoundsException.
                    return valueOf(0);
                }

                @Override
                public final ENUM valueOf(int index) {
                    return enumValues[index];
                }

            }

        }

    }

    public interface ValR<VAL extends ValR<VAL, VALUE>, VALUE> {

        String name();

        Class<VALUE> valueClass();

    }

    public interface ValRW<VAL extends ValRW<VAL, VALUE>, VALUE> extends ValR<VAL, VALUE> {

        public VALUE make();

    }

    public interface StructR<STRUCT extends StructR<STRUCT, STRUCTURE>, STRUCTURE> extends ValR<STRUCT, STRUCTURE> {

        Iterable<? extends PropR<STRUCT, STRUCTURE, ?>> props();

    }

    public interface StructRW<STRUCT extends StructRW<STRUCT, STRUCTURE>, STRUCTURE> extends StructR<STRUCT, STRUCTURE>, ValRW<STRUCT, STRUCTURE> {

        /**
         * Redeclares props with PropRW elements, a covariant narrowing of StructR.props, so a
         * read-write structure hands out writable properties.
         */
        Iterable<? extends PropRW<STRUCT, STRUCTURE, ?>> props();

    }

    public interface SerialStructR<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends StructR<MSG, MESSAGE>, MESSAGE> extends StructR<MSG, MESSAGE> {

        /**
         * Returns the model structure that this message structure is serialized from and
         * deserialized into.
         */
        public MOD mod();

    }

    public interface SerialStructRW<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends StructRW<MSG, MESSAGE>, MESSAGE> extends SerialStructR<MOD, MODEL, MSG, MESSAGE>, StructRW<MSG, MESSAGE> {

    }

    public interface PropR<STRUCT extends StructR<STRUCT, STRUCTURE>, STRUCTURE, VALUE> {

        STRUCT struct();

        String name();

        Class<VALUE> valueClass();

        boolean isMany();

        VALUE get(STRUCTURE structure);

        Getter<VALUE> bind(STRUCTURE structure);

    }

    // Note that Setter<VALUE> inherits Getter<VALUE>
    public interface PropRW<STRUCT extends StructRW<STRUCT, STRUCTURE>, STRUCTURE, VALUE> extends PropR<STRUCT, STRUCTURE, VALUE> {

        void set(STRUCTURE structure, VALUE value);

        /**
         * Narrows PropR.bind to return a Setter, which is allowed because Setter extends Getter;
         * the result reads and writes the one structure passed here.
         */
        Setter<VALUE> bind(STRUCTURE structure);

    }

    public interface SerialPropR<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends SerialStructR<MOD, MODEL, MSG, MESSAGE>, MESSAGE, VALUE> extends PropR<MSG, MESSAGE, VALUE> {

        /**
         * Returns the model-side property that this message property corresponds to.
         */
        public PropRW<MOD, MODEL, VALUE> modProp();

    }

    public interface SerialPropRW<MOD extends StructRW<MOD, MODEL>, MODEL, MSG extends SerialStructRW<MOD, MODEL, MSG, MESSAGE>, MESSAGE, VALUE> extends SerialPropR<MOD, MODEL, MSG, MESSAGE, VALUE>, PropRW<MSG, MESSAGE, VALUE> {

    }

}

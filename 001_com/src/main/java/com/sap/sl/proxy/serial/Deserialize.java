package com.sap.sl.proxy.serial;

import com.google.protobuf.GeneratedMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Deserialization side of the serial layer: protobuf messages are turned into EMF models, and each
 * model is registered under the integer id it had when it was serialized.
 */
public class Deserialize {

    public static interface Factories {

        /**
         * Internal Use only. Make a model of type 'type' from the protobuf 'message'; All newly
         * created models are stored inside the store.
         */
        <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> RModels makeModels(
                Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MESSAGE message);

        public static abstract class Abstract implements Factories {
            protected abstract Serial.TypedAlgoSwitch algoSwitch();

            @Override
            public final
            <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>>
            RModels makeModels(
                    Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, MESSAGE message) {
                // A fresh store is made on every call, so models from separate calls never share
                // ids and a repeated id only clashes within one message tree.
                WModels store = WModels.Make.models();
                // The algorithm chosen for the type fills the store through WModels.add. A
                // duplicate id surfaces here as IllegalArgumentException.
                algoSwitch().algo(type).make(message, store);
                // The store goes back as the read-only view. Callers look models up by id and
                // cannot add more.
                return store;
            }
        }

        public static final class Make {
            private Make() {
                // prevents calls from subclass
            }

            public static Factories factories(Serial.TypedAlgoSwitch serial) {
                return new Impl(serial);
            }

            /**
             * Default Factories that only supplies the algorithm switch given at construction.
             */
            private static final class Impl extends Factories.Abstract {
                private final Serial.TypedAlgoSwitch algos;

                Impl(Serial.TypedAlgoSwitch algos) {
                    super();
                    this.algos = algos;
                }

                @Override
                protected final Serial.TypedAlgoSwitch algoSwitch() {
                    return algos;
                }
            }
        }
    }

    /**
     * Deserialization map contains results of deserializing protobuf models
     *
     */
    public static interface RModels {

        /**
         * @param type a deserialization type
         * @param id the id of the model to deserialize
         * @return the just deserialized model (or null if id is null)
         * @throws NullPointerException if no model of this id was deserialized
         * @throws ClassCastException if deserialized model is not of the type specified
         */
        <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL get(
                Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, Integer id);

        /**
         * @param type a deserialization type
         * @param ids the ids of model to deserialize
         * @return a list of deserialized models (null entries for null ids)
         * @throws NullPointerException if no model of an id was deserialized
         * @throws ClassCastException if deserialized model is not of the type specified
         */
        <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<? extends MODEL> get(
                Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type,
                Iterable<? extends Integer> ids);

    }

    /**
     * write interface
     *
     */
    public static interface WModels extends RModels {

        /**
         * allows Image.make implementations to store deserialized models
         * @param id the id of the model to store
         * @param mod the Mod providing the model to store for that id
         * @throws IllegalArgumentException if multiple model are registered with the same id
         */
        void add(Integer id, ESCore.Obj<?, ?> mod);

        public static final class Make {
            private Make() {
                // prevents calls from subclass
            }

            public static WModels models() {
                return new Models();
            }
        }


    }

    /**
     * Implementation of the RW interface
     */
    final static class Models implements WModels {

        /**
         * ID to model map
         */
        private final Map<Integer, EObject> map = new HashMap<Integer, EObject>();

        Models() {
            // internal construction only
        }

        /**
         * A null id is rejected here, while get maps it to null. An unknown id returns null rather
         * than throwing.
         */
        public final EObject find(Integer id) {
            if (id == null) {
                throw new IllegalArgumentException("deserialize is lookingup a null id");
            }
            return map.get(id);
        }

        /**
         * A null id means an absent reference and yields null. A non-null id that was never added
         * means a dangling reference and throws NullPointerException.
         */
        public final EObject get(Integer id) {
            if (id == null) {
                return null;
            }
            EObject model = find(id);
            if (model == null) {
                throw new NullPointerException(String.format(
                        "deserialize couldn't find object with id=%d", id));
            }
            return model;
        }

        /**
         * Keeps the input order and the input length. A null id gives a null entry at the same
         * position, and an empty iterable gives an empty list.
         */
        public final List<EObject> get(Iterable<? extends Integer> ids) {
            Serial.AddEmAll<EObject> result = Serial.AddEmAll.empty();
            for (Integer id : ids) {
                result = result.add(get(id));
            }
            return result.get();
        }

        @Override
        public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> MODEL get(
                Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type, Integer id) {
            EObject found = get(id);
            // Checked cast to the type's model class. A model registered under this id for another
            // type fails here with ClassCastException.
            return type.mod().objectClass().cast(found);
        }

        @Override
        public final <MOD extends ESCore.Obj<MOD, MODEL>, MODEL extends EObject, MSG extends PbSCore.Msg<MSG, MESSAGE, BLD, BUILDER>, MESSAGE extends GeneratedMessage, BLD extends PbSCore.Bld<MSG, MESSAGE, BLD, BUILDER>, BUILDER extends GeneratedMessage.Builder<BUILDER>> List<MODEL> get(
                Serial.Type<MOD, MODEL, MSG, MESSAGE, BLD, BUILDER> type,
                Iterable<? extends Integer> ids) {
            Serial.AddEmAll<MODEL> result = Serial.AddEmAll.empty();
            for (Integer id : ids) {
                // Each element goes through the typed get, so one bad id aborts the whole list. No
                // partial list is returned.
                result = result.add(get(type, id));
            }
            return result.get();
        }

        /**
         * First registration wins. A second model for the same id throws and leaves the map
         * unchanged.
         */
        private void add(Integer id, EObject model) {
            EObject found = find(id);
            if (found == null) {
                map.put(id, model);
            } else {
                throw new IllegalArgumentException(String.format(
                        "deserialize found multiple declaration of id=%d", id));
            }
        }

        @Override
        public final void add(Integer id, ESCore.Obj<?, ?> mod) {
            // A new empty instance is made and stored before its fields are filled. Other messages
            // can then refer to this id while their own models are still being built.
            EObject real = mod.make();
            add(id, real);
        }

    }

}

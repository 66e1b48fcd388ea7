/*
 * Assigns consecutive integer ids to EMF models for serialization and looks them up again
 * afterwards. WIds.Make.ids creates an empty Ids store; add gives each new model the current map
 * size as its id, so ids run 0, 1, 2 in insertion order. Lookups by get only succeed for models
 * added earlier. Numbering.Code.number hands a model and a fresh store to a Numbering combiner and
 * returns what the combiner gives back.
 */
package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class Serialize {

    public static interface RIds {

        Integer find(EObject model);

        Integer get(EObject model);

        List<Integer> get(Iterable<? extends EObject> models);

    }

    /**
     * write interface
     *
     */
    public static interface WIds extends RIds {

        void add(EObject model);

        public static final class Make{
            private Make(){ /*prevents calls from subclass*/ };

            public static WIds ids(){
                return new Ids();
            }

        }

    }

    private static final class Ids implements WIds {

        protected Ids() {
            // internal construction only
        }

        private final Map<EObject, Integer> map = new HashMap<EObject, Integer>();
        /**
         * Holds models in the order they were added, so index i holds the model with id i;
         * toString relies on this to print each id next to its model.
         */
        private final List<EObject> debugList = new ArrayList<EObject>();

        @Override
        public final String toString() {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < this.map.size(); i++) {
                b.append(String.format("\t\t%d <- model = %s\n",
                        Integer.valueOf(i),
                        this.debugList.get(i)));
            }
            return String
                    .format("Ids{\n\tsize=%d,\n\tmodels={\n%s\t}\n}", Integer.valueOf(this.map
                            .size()), b);
        }

        private int nextId() {
            // The id is the map size before insertion: the first model gets 0, the third gets 2,
            // and since no entry is ever removed each id is used once.
            return this.map.size();
        }

        @Override
        public final Integer find(EObject model) {
            if (model == null) {
                // Unlike get, find rejects null, so add(null) fails here with
                // IllegalArgumentException.
                throw new IllegalArgumentException("serialize is lookingup a null model");
            }
            return this.map.get(model);
        }

        @Override
        public final Integer get(EObject model) {
            if (model == null) {
                return null;
            }
            Integer id = this.find(model);
            // A non-null model that was never added stops the lookup with NullPointerException.
            if (id == null) {
                throw new NullPointerException(String.format(
                        "Serialize couldn't find object in map: %s",
                        model));
            }
            return id;
        }

        @Override
        public final List<Integer> get(Iterable<? extends EObject> models) {
            Serial.AddEmAll<Integer> result = Serial.AddEmAll.empty();
            for (EObject model : models) {
                // Each element goes through get, so a null model yields a null id and an unknown
                // model aborts the whole call.
                result = result.add(get(model));
            }
            return result.get();
        }

        @Override
        public final void add(EObject model) {
            Integer found = this.find(model);
            // Duplicates are judged by the HashMap's equals and hashCode of the EObject; a second
            // add of the same model throws rather than renumbering it.
            if (found == null) {
                int id = nextId();
                this.map.put(model, Integer.valueOf(id));
                this.debugList.add(model);
            } else {
                throw new IllegalArgumentException(String.format(
                        "serialize found multiple declaration of model %s", model));
            }
        }

    }

    /**
     * Combiner that assigns ids to models.
     */
    public interface Numbering extends Visitor.Combiner<WIds> {

        RIds number(EObject model);

        public static final class Code {

            private Code() {
                // prevents calls from subclass
            }

            public final RIds number(Numbering numbering, EObject model) {
                // A new empty store is created on each call, so ids start from 0 for every model
                // numbered this way.
                return numbering.call(model, WIds.Make.ids());
            }

            public static Code make() {
                return new Code();
            }

        }

    }

}

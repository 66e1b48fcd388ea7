/*
 * Defines MakeUp, an indentation-and-limits setting used while pretty printing, and the fluent
 * MakeUpSpec interface that MakeUp and the EObject printer both implement. MakeUp is immutable
 * apart from its twin link: each setter returns another instance, reusing cached ones for small
 * indents with default settings. Each instance is paired with a twin that has the opposite shallow
 * flag, so shallow() switches without allocating. Printing a MakeUp writes its indentation, indent
 * times ws spaces.
 */
package com.sap.sl.core.emf.util;

import com.sap.tracelog.util.Pretty;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public final class PrettyObjects {
    private PrettyObjects() {
    }

    public static final class MakeUp
    extends Pretty
    implements MakeUpSpec<MakeUp> {
        private final int indent;
        private final int ws;
        private final int depth;
        private final int length;
        private final boolean shallow;
        /**
         * Twin with the opposite shallow flag; the two point at each other.
         */
        private MakeUp negative;

        private MakeUp(int indent, int ws, int depth, int length, boolean shallow, MakeUp negative) {
            this.indent = indent;
            this.ws = ws;
            this.depth = depth;
            this.length = length;
            this.shallow = shallow;
            this.negative = negative;
        }

        /**
         * Always builds a non-shallow instance, because the delegate gets shallow false and a null
         * twin, then adds a shallow twin that links back, so shallow(true) on the result returns
         * that twin.
         */
        private MakeUp(int indent, int ws, int depth, int length) {
            this(indent, ws, depth, length, false, null);
            if (this.negative == null) {  
                this.negative = new MakeUp(indent, ws, depth, length, !this.shallow, this);
            }
        }

        private static MakeUp makeTypical(int indent) {
            return new MakeUp(indent, defaultWs, defaultDepth, defaultLength);
        }

        private static boolean isTypical(int ws, int depth, int length) {
            return ws == defaultWs && depth == defaultDepth && length == defaultLength;
        }

        /**
         * Typical instances for indents 0 to 7; DEFAULT below must stay after this initializer
         * because it reads entry 0.
         */
        private static final List<MakeUp> preBuiltInstances;
        static {
            // cached typical instances for the smallest indents

            preBuiltInstances = new ArrayList<MakeUp>();

            for (int i = 0, numberOfInstances = 8; i < numberOfInstances; i++) {
                preBuiltInstances.add(makeTypical(i));
            }
        }

        /**
         * Returns a cached instance only when indent is below eight and ws, depth and length equal
         * the defaults. For example, indent(3) from DEFAULT returns the cached entry while
         * depth(5) allocates a new pair, and the shallow flag is then applied by picking the twin.
         */
        private static MakeUp make(int indent, int ws, int depth, int length, boolean shallow) {
            if (indent < preBuiltInstances.size() && isTypical(ws, depth, length)) {
                return preBuiltInstances.get(indent).shallow(shallow);
            }
            return new MakeUp(indent, ws, depth, length).shallow(shallow);
        }

        /**
         * These are compile-time constants, so the static block above sees their values even
         * though they are declared later.
         */
        private static final int defaultWs = 2;
        private static final int defaultDepth = Integer.MAX_VALUE;
        private static final int defaultLength = Integer.MAX_VALUE;
        
        public static final MakeUp DEFAULT = preBuiltInstances.get(0);

        public MakeUp makeUp() {
            return this;
        }

        /**
         * True once the indent level reaches depth: with depth 2, indents 0 and 1 pass and indent
         * 2 is too deep.
         */
        public boolean tooDeep() {
            return indent() >= depth();
        }

        /**
         * Compares an index: with length 3, indices 0 to 2 fit and 3 is too long.
         */
        public boolean tooLong(int tentativeLength) {
            return tentativeLength >= length();
        }

        public MakeUp indented() {
            return indent(indent()+1);
        }

        public int indent() {
            return indent;
        }

        public MakeUp indent(int indent) {
            return make(indent, this.ws, this.depth, this.length, this.shallow);
        }

        public int depth() {
            return depth;
        }

        public MakeUp depth(int depth) {
            return make(this.indent, this.ws, depth, this.length, this.shallow);
        }

        public int length() {
            return length;
        }

        public MakeUp length(int length) {
            return make(this.indent, this.ws, this.depth, length, this.shallow);
        }

        public int ws() {
            return ws;
        }

        public MakeUp ws(int ws) {
            // Clamped to the range 0 to 8, so ws(12) gives 8 and ws(-1) gives 0.
            return make(this.indent, Math.min(8, Math.max(0, ws)), this.depth, this.length, this.shallow);
        }

        public boolean shallow() {
            return this.shallow;
        }

        /**
         * Returns this or the twin and never allocates.
         */
        public MakeUp shallow(boolean shallow) {
            return shallow == shallow() ?
                this :
                this.negative;
        }

        private static final String whiteSpaces = "                                ";

        /**
         * Writes n spaces as whole copies of whiteSpaces while more than its length remain, then
         * the remainder, so any width works without building a new string.
         */
        private void printWs(Formatter fmt, int n) {
            final int length = whiteSpaces.length();

            while (n > length) {
                print(fmt, whiteSpaces, 0, length);
                n -= length;
            }

            print(fmt, whiteSpaces, 0, n);
        }

        /**
         * With indent 3 and ws 2 this prints six spaces.
         */
        protected void pretty(Formatter fmt) {
            printWs(fmt, this.indent() * this.ws());
        }        
    }

    /**
     * Fluent settings interface whose self-type parameter lets each implementer return its own
     * type from every setter.
     */
    public interface MakeUpSpec<SPEC extends MakeUpSpec<SPEC>> {
        MakeUp makeUp();
        SPEC indented();
        SPEC indent(int indent);
        SPEC depth(int indent);
        SPEC length(int length);
        SPEC ws(int ws);
        SPEC shallow(boolean shallow);
    }

    public static final MakeUp DEFAULT_MAKE_UP = MakeUp.DEFAULT;
}

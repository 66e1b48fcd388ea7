/*
 * Defines MakeUp, an immutable set of pretty-printing parameters that also prints itself as the
 * indentation for its level, plus the fluent MakeUpSpec interface it shares with PrettyEObject.
 * Each setter except shallow goes through make, which reuses one of eight prebuilt instances when
 * only indent and shallow differ from the defaults. Each MakeUp keeps a twin with the opposite
 * shallow flag, so switching that flag allocates nothing.
 */
package com.sap.sl.core.emf.util;

import com.sap.tracelog.util.Pretty;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

/**
 * Parameters specifying the pretty printed format of an object.
 *
 */
public final class PrettyObjects {

    static public final class MakeUp extends Pretty implements MakeUpSpec<MakeUp> {
        private final int indent;
        private final int ws;
        private final int depth;
        private final int length;
        private final boolean shallow;
        /**
         * negative is the twin with the opposite shallow flag; it is assigned only during
         * construction, and the two twins point at each other.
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
         * Builds a non-shallow instance and its shallow twin; the twin is made through the
         * six-argument constructor with this as its negative, so construction stops after one
         * pair.
         */
        private MakeUp(int indent, int ws, int depth, int length) {
            this(indent, ws, depth, length, false, null);
            if (negative == null) {
                negative = new MakeUp(indent, ws, depth, length, !shallow, this);
            }
        }
        
        private static MakeUp makeTypical(int indent) {
            return new MakeUp(indent, defaultWs, defaultDepth, defaultLength);
        }
        
        private static boolean isTypical(int ws, int depth, int length) {
            return ws == defaultWs && depth == defaultDepth && length == defaultLength;
        }        
        
        private static final List<MakeUp> preBuiltInstances = new ArrayList<>();
        
        static {
            // The default constants declared further down are compile-time constants, so they
            // already hold their values while this block runs; indents 0 through 7 are prebuilt.
            final int numberOfInstances = 8;
            for (int i = 0; i < numberOfInstances; ++i) {
                preBuiltInstances.add(makeTypical(i));
            }
        }
        
        public static final MakeUp DEFAULT = preBuiltInstances.get(0);
        
        private static MakeUp make(
            int indent, int ws, int depth, int length, boolean shallow)
        {
            // Reuse applies only for an indent below the prebuilt count with default ws, depth and
            // length; any other combination allocates a new pair.
            if (indent < preBuiltInstances.size()
                && isTypical(ws, depth, length))
            {
                return preBuiltInstances.get(indent).shallow(shallow);
            }
            return new MakeUp(indent, ws, depth, length).shallow(shallow);
        }
        
        @Override
        public MakeUp makeUp() {
            return this;
        }
        
        /**
         * With the default depth of Integer.MAX_VALUE, output is effectively unlimited; after
         * depth(2), an object at indent 2 counts as too deep.
         */
        public boolean tooDeep() {
            return indent() >= depth();
        }
        
        /**
         * tentativeLength is a zero-based element index, so length(3) allows indices 0 to 2.
         */
        public boolean tooLong(int tentativeLength) {
            return tentativeLength >= length();
        }
        
        @Override
        public MakeUp indented() {
            return indent(indent() + 1);
        }
        
        public int indent() {
            return indent;
        }
        
        @Override
        public MakeUp indent(int indent) {
            return make(indent, ws, depth, length, shallow);
        }
        
        public int depth() {
            return depth;
        }
        
        @Override
        public MakeUp depth(int depth) {
            return make(indent, ws, depth, length, shallow);
        }
        
        public int length() {
            return length;
        }
        
        @Override
        public MakeUp length(int length) {
            return make(indent, ws, depth, length, shallow);
        }
        
        public int ws() {
            return ws;
        }
        
        @Override
        public MakeUp ws(int ws) {
            // ws is clamped to 0..8, so ws(12) gives 8 and ws(-1) gives 0.
            return make(indent, Math.min(8, Math.max(0, ws)), depth, length, shallow);
        }
        
        public boolean shallow() {
            return shallow;
        }
        
        @Override
        public MakeUp shallow(boolean shallow) {
            return shallow == shallow()? this: negative;
        }
        
        private static final int defaultWs = 2;
        private static final int defaultDepth = Integer.MAX_VALUE;
        private static final int defaultLength = Integer.MAX_VALUE;
        private static final String whiteSpaces = "                                ";
        
        /**
         * Writes the whole whiteSpaces string while n exceeds its length, then the range 0 to n of
         * it for the remainder.
         */
        private void printWs(Formatter fmt, int n) {
            final int length = whiteSpaces.length();
            while (n > length) {
                Pretty.print(fmt, whiteSpaces, 0, length);
                n -= length;
            }
            Pretty.print(fmt, whiteSpaces, 0, n);
        }
        
        @Override
        protected void pretty(Formatter fmt) {
            // Indentation width is indent times ws; for example, indent 3 with ws 2 gives six
            // spaces.
            printWs(fmt, indent() * ws());
        }
    }
    
    /**
     * Self-typed so each fluent method returns the implementing type; MakeUp returns other
     * instances, while PrettyEObject returns itself after swapping its MakeUp.
     */
    static public interface MakeUpSpec<SPEC extends MakeUpSpec<SPEC>> {

        public MakeUp makeUp();
        
        public SPEC indented();
        
        public SPEC indent(int indent);
        
        public SPEC depth(int depth);
        
        public SPEC length(int length);
        
        public SPEC ws(int ws);
        
        public SPEC shallow(boolean shallow);
    }

    public static final MakeUp DEFAULT_MAKE_UP = MakeUp.DEFAULT;

    private PrettyObjects() {};
}

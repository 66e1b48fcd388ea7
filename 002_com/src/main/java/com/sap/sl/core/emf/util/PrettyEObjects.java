/*
 * Renders an EMF object as text into a Formatter, either as a one-line class-and-hash tag or as a
 * nested tree of its features. pretty(EObject) wraps the object in a PrettyEObject that carries
 * the default MakeUp, and its pretty method picks the shallow or the deep path. The deep path
 * prints a header, then walks the EClass supertypes and then the class's own structural features,
 * one per line and indented one level further. Attributes go through the literal printer and
 * many-valued features through the list printers. Only containment references recurse deeply, and
 * the MakeUp's depth and length limits cut the output with "...".
 */
package com.sap.sl.core.emf.util;

import static com.sap.sl.core.emf.util.Objects.castOrNull;
import static com.sap.sl.core.emf.util.Objects.castOrThrow;
import static com.sap.sl.core.emf.util.Objects.classCast;
import static com.sap.sl.core.emf.util.PrettyObjects.DEFAULT_MAKE_UP;
import static com.sap.tracelog.util.Pretty.print;

import com.sap.sl.core.emf.util.PrettyObjects.MakeUp;
import com.sap.sl.core.emf.util.PrettyObjects.MakeUpSpec;
import com.sap.tracelog.util.Pretty;

import java.util.Arrays;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class PrettyEObjects {
    private PrettyEObjects() {
    }

    /**
     * Holds the object and a MakeUp. The fluent setters replace that MakeUp in place and return
     * this, so a chain of calls changes one wrapper; copy() gives a separate wrapper that starts
     * from the same object and MakeUp.
     */
    public static final class PrettyEObject
    extends Pretty
    implements MakeUpSpec<PrettyEObject> {
        private final EObject object;
        private MakeUp makeUp;
        
        private PrettyEObject(EObject object, MakeUp makeUp) {
            this.object = object;
            this.makeUp = makeUp;
        }

        public PrettyEObject copy() {
            return new PrettyEObject(this.object, this.makeUp);
        }

        public EObject object() {
            return object;
        }

        public MakeUp makeUp() {
            return this.makeUp;
        }

        public PrettyEObject makeUp(MakeUp makeUp) {
            this.makeUp = makeUp;
            return this;
        }

        public PrettyEObject indented() {
            return makeUp(this.makeUp.indented());
        }

        public PrettyEObject indent(int indent) {
            return makeUp(this.makeUp.indent(indent));
        }

        public PrettyEObject ws(int ws) {
            return makeUp(this.makeUp.ws(ws));
        }

        public PrettyEObject depth(int depth) {
            return makeUp(this.makeUp.depth(depth));
        }

        public PrettyEObject length(int length) {
            return makeUp(this.makeUp.length(length));
        }

        public PrettyEObject shallow(boolean shallow) {
            return makeUp(this.makeUp.shallow(shallow));
        }

        @Override
        protected void pretty(Formatter fmt) {
            // Shallow output ignores indent, depth and length entirely.
            if (this.makeUp.shallow()) {
                doPrintShallow(fmt, this.object);
            }
            else {
                doPrintDeep(fmt, this.object, this.makeUp);
            }
        }
    }

    /**
     * Prints the EClass name, '@' and the hash code in hex, so a Person whose hashCode is 255
     * prints as Person@ff, and null prints as null.
     */
    private static void doPrintShallow(Formatter fmt, EObject object) {
        if (object == null) {
            print(fmt, "null");
            return;
        }
        print(fmt, object.eClass().getName());
        print(fmt, '@');
        print(fmt, Integer.toHexString(object.hashCode()));
    }

    /**
     * Falls back to \n when the line.separator property is unset.
     */
    private static String endl = System.getProperty("line.separator", "\n");

    /**
     * Prints the shallow tag first, then either {...} when the indent has already reached the
     * depth limit, or a braced block of features whose closing brace follows this level's
     * indentation. With depth(1) from indent 0, the top object's features print, but contained
     * objects one level in, at indent 1, show as Tag{...}.
     */
    private static void doPrintDeep(Formatter fmt, EObject object, MakeUp makeUp) {
        if (object == null) {
            print(fmt, "null");
            return;
        }

        doPrintShallow(fmt, object);

        if (makeUp.tooDeep()) {
            print(fmt, "{...}");
            return;
        }
        
        print(fmt, '{');
        print(fmt, endl);

        doPrintDeep(fmt, object.eClass(), object, makeUp);

        print(fmt, makeUp);
        print(fmt, '}');
    }

    /**
     * Boxed primitives and Void, matched by exact runtime class, print without quotes; any other
     * value except an enum is quoted as a string.
     */
    private static final Set<Class<?>> standAloneLiteralClasses = new HashSet<Class<?>>(
        Arrays.<Class<?>> asList(
            Boolean.class,   Character.class,
            Byte.class,      Short.class,
            Integer.class,   Long.class,
            Float.class,     Double.class,
            Void.class
        )
    );

    private static void doPrintLiteral(Formatter fmt, Object attributeValue) {
        if (attributeValue == null) {
            print(fmt, "null");
            return;
        }

        final boolean isStandAlone = standAloneLiteralClasses.contains(attributeValue.getClass());

        if (isStandAlone || Enum.class.isInstance(attributeValue)) {
            print(fmt, attributeValue);
        }
        else {
            // probably a data type of some sort

            final String rawString = attributeValue.toString();
            // Only double quotes are escaped, so a value that prints as say "hi" comes out as "say
            // \"hi\"" with the surrounding quotes added.
            final boolean mustBeEscaped = rawString.indexOf('"') >= 0;
            final String escapedString =
                mustBeEscaped ?
                    rawString.replace("\"", "\\\"") :
                    rawString;

            print(fmt, '"');
            print(fmt, escapedString);
            print(fmt, '"');
        }
    }

    /**
     * makeUp is not used; a single attribute prints as one literal whatever the indentation or
     * limits.
     */
    private static void doPrintAttribute(
        Formatter fmt,
        Object attributeValue,
        MakeUp makeUp
    ) {
        doPrintLiteral(fmt, attributeValue);
    }

    /**
     * isDeep is the caller's containment flag, so only contained objects are expanded and
     * cross-references print as a shallow tag. This keeps recursion on the containment tree, where
     * non-containment links could lead back to an ancestor.
     */
    private static void doPrintReference(
        Formatter fmt,
        boolean isDeep,
        EObject referenceValue,
        MakeUp makeUp
    ) {
        if (isDeep) {
            doPrintDeep(fmt, referenceValue, makeUp);
        }
        else {
            doPrintShallow(fmt, referenceValue);
        }
    }

    private static void doPrintAttributes(
        Formatter fmt,
        List<?> attributeValues,
        MakeUp makeUp
    ) {
        // This check comes before the empty check, so an over-deep list prints [0]{...} even when
        // it has elements.
        if (makeUp.tooDeep()) {
            print(fmt, "[0]{...}");
            return;
        }

        // An empty attribute list prints {} with no count, unlike the [0]{} of an empty reference
        // list.
        if (attributeValues.isEmpty()) {
            print(fmt, "{}");
            return;
        }

        print(fmt, "["+attributeValues.size()+"]");

        print(fmt, '{');
        print(fmt, endl);

        int i = 0;
        // Each element line starts with makeUp's indentation and a label of index over size. Once
        // the index reaches the length limit, ... replaces the rest: with length 2 and five values
        // it prints [0/5] and [1/5], then ....
        for (Object attributeValue : attributeValues) {
            makeUp.print(fmt);
            if (makeUp.tooLong(i)) {
                print(fmt, "...");
                print(fmt, endl);
                break;
            }
            print(fmt, "["+i+"/"+attributeValues.size()+"] = ");
            doPrintAttribute(fmt, attributeValue, makeUp);
            print(fmt, ';');
            print(fmt, endl);

            i++;
        }        

        print(fmt, makeUp);
        print(fmt, '}');
    }

    private static void doPrintReferences(
        Formatter fmt,
        boolean isDeep,
        EList<? extends EObject> referenceValues,
        MakeUp makeUp
    ) {
        // No depth check here; deep elements are cut off by doPrintDeep itself.
        if (referenceValues.isEmpty()) {
            print(fmt, "[0]{}");
            return;
        }

        print(fmt, "["+referenceValues.size()+"]");

        print(fmt, '{');
        print(fmt, endl);

        int i = 0;
        for (EObject referenceValue : referenceValues) {
            makeUp.print(fmt);
            if (makeUp.tooLong(i)) {
                print(fmt, "...");
                print(fmt, endl);
                break;
            }
            print(fmt, "["+i+"/"+referenceValues.size()+"] = ");
            doPrintReference(fmt, isDeep, referenceValue, makeUp);
            print(fmt, ';');
            print(fmt, endl);

            i++;
        }        

        print(fmt, makeUp);
        print(fmt, '}');
    }

    /**
     * Supertype features print before the class's own, depth-first in getESuperTypes order, so
     * inherited features come first. Every feature line sits one level deeper than makeUp.
     */
    private static void doPrintDeep(Formatter fmt, EClass eClass, EObject object, MakeUp makeUp) {
        if (makeUp.tooDeep()) {
            return;
        }

        for (EClass superClass : eClass.getESuperTypes()) {
            doPrintDeep(fmt, superClass, object, makeUp);
        }

        final MakeUp indented = makeUp.indented();

        for (EStructuralFeature feature : eClass.getEStructuralFeatures()) {
            final EAttribute attribute = castOrNull(EAttribute.class, feature);
            final EReference reference = castOrNull(EReference.class, feature);

            final boolean isContainment = reference != null && reference.isContainment();
            final boolean isMany = feature.isMany();

            final Object featureValue = object.eGet(feature);

            indented.print(fmt);
            print(fmt, feature.getName());
            // The separator shows the feature kind: => for containment, -> for another reference
            // and == for an attribute, as in name == "Ann".
            print(fmt, reference != null ? isContainment ? " => " : " -> " : " == ");
            
            if (attribute != null) {
                if (isMany) {
                    // A many-valued feature must yield a List from eGet; a many-valued reference
                    // must yield an EList, and only containment lists are printed deeply.
                    final List<?> attributeValues = castOrThrow(Objects.<List<?>>classCast(List.class), featureValue);
                    doPrintAttributes(fmt, attributeValues, indented);
                }
                else {
                    final Object attributeValue = featureValue;
                    doPrintAttribute(fmt, attributeValue, indented);
                }
            }
            else if (reference != null) {
                if (isMany) {
                    final EList<? extends EObject> referenceValues = castOrThrow(Objects.<EList<? extends EObject>>classCast(EList.class), featureValue);
                    doPrintReferences(fmt, isContainment, referenceValues, indented);
                }
                else {
                    final EObject referenceValue = castOrThrow(EObject.class, featureValue);
                    doPrintReference(fmt, isContainment, referenceValue, indented);
                }
            }
            else {
                // Reached for a feature that is neither attribute nor reference, which aborts the
                // whole print.
                throw new RuntimeException("feature is neither EAttribute nor EReference");
            }

            print(fmt, ';');
            print(fmt, endl);
        }
    }

    /**
     * The default MakeUp means indent 0, two spaces per level, unlimited depth and length, and
     * deep output.
     */
    public static PrettyEObject pretty(EObject object) {
        return new PrettyEObject(object, DEFAULT_MAKE_UP);
    }
}

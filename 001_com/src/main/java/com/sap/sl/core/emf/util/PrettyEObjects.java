/*
 * Renders an EObject as indented text through the Pretty base class, driven by an immutable MakeUp
 * that sets indentation, depth and list-length limits and a shallow flag. pretty wraps the object
 * with the default MakeUp. PrettyEObject's fluent setters swap that MakeUp in place, and its
 * pretty method chooses either the shallow form, which is class name and hash, or the deep walk.
 * The deep walk prints inherited features before declared ones and recurses into containment
 * references one level deeper. Other references print shallowly, so only the containment tree is
 * descended.
 */
package com.sap.sl.core.emf.util;

import com.sap.sl.core.emf.util.PrettyObjects.MakeUp;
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

/**
 * A class for pretty printing of Emf objects.
 */
public final class PrettyEObjects {

    /**
     * Unlike MakeUp, each fluent setter replaces this object's makeUp field and returns the same
     * instance, so call copy() before changing the settings of an instance that is shared.
     */
    public static final class PrettyEObject extends Pretty implements PrettyObjects.MakeUpSpec<PrettyEObject> {
        
        private final EObject object;
        private MakeUp makeUp;

        private PrettyEObject(EObject object, MakeUp makeUp) {
            this.object = object;
            this.makeUp = makeUp;
        }
        
        public PrettyEObject copy() {
            return new PrettyEObject(object, makeUp);
        }
        
        public EObject object() {
            return object;
        }
        
        @Override
        public MakeUp makeUp() {
            return makeUp;
        }
        
        public PrettyEObject makeUp(MakeUp makeUp) {
            this.makeUp = makeUp;
            return this;
        }
        
        @Override
        public PrettyEObject indented() {
            return makeUp(makeUp.indented());
        }
        
        @Override
        public PrettyEObject indent(int indent) {
            return makeUp(makeUp.indent(indent));
        }
        
        @Override
        public PrettyEObject ws(int ws) {
            return makeUp(makeUp.ws(ws));
        }
        
        @Override
        public PrettyEObject depth(int depth) {
            return makeUp(makeUp.depth(depth));
        }
        
        @Override
        public PrettyEObject length(int length) {
            return makeUp(makeUp.length(length));
        }
        
        @Override
        public PrettyEObject shallow(boolean shallow) {
            return makeUp(makeUp.shallow(shallow));
        }
        
        @Override
        protected void pretty(Formatter fmt) {
            if (makeUp.shallow()) {
                doPrintShallow(fmt, object);
            } else {
                doPrintDeep(fmt, object, makeUp);
            }
        }
    }

    private PrettyEObjects() {};
    
    /**
     * Produces the eClass name, '@' and the hex hashCode, for example Person@1b6d3586, or the text
     * null for a null object.
     */
    private static void doPrintShallow(Formatter fmt, EObject object) {
        if (object == null) {
            Pretty.print(fmt, "null");
            return;
        }
        Pretty.print(fmt, object.eClass().getName());
        Pretty.print(fmt, '@');
        Pretty.print(fmt, Integer.toHexString(object.hashCode()));
    }
    
    /**
     * Falls back to \n when the line.separator property is absent.
     */
    private static String endl = System.getProperty("line.separator", "\n");
    
    /**
     * Once the current indent reaches the depth limit, the body collapses to {...}. Otherwise each
     * feature goes on its own line one level deeper, and the closing brace is preceded by this
     * level's MakeUp. With depth(1), the root's features print, but a contained child prints as
     * Child@hash{...}.
     */
    private static void doPrintDeep(Formatter fmt, EObject object, MakeUp makeUp) {
        if (object == null) {
            Pretty.print(fmt, "null");

            return;
        }
        doPrintShallow(fmt, object);
        if (makeUp.tooDeep()) {
            Pretty.print(fmt, "{...}");
        } else {
            Pretty.print(fmt, '{');
            Pretty.print(fmt, endl);
            doPrintDeep(fmt, object.eClass(), object, makeUp);
            Pretty.print(fmt, makeUp);
            Pretty.print(fmt, '}');
        }
    }
    
    /**
     * Values of these wrapper classes print bare; String is not listed, so strings are always
     * quoted.
     */
    private static final Set<Class<?>> standAloneLiteralClasses = new HashSet<>(Arrays.asList(
        Boolean.class, Character.class,
        Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class,
        Void.class));

    private static void doPrintLiteral(Formatter fmt, Object attributeValue) {
        if (attributeValue == null) {
            Pretty.print(fmt, "null");
            return;
        }
        boolean isStandAlone = standAloneLiteralClasses.contains(attributeValue.getClass());
        if (isStandAlone || Enum.class.isInstance(attributeValue)) {
            Pretty.print(fmt, attributeValue);
            return;
        }
        // Any other value prints as its toString inside double quotes with each embedded quote
        // escaped, so the text a"b appears as "a\"b".
        String rawString = attributeValue.toString();
        boolean mustBeEscaped = rawString.indexOf('\"') >= 0;
        String escapedString = mustBeEscaped? rawString.replace("\"", "\\\""): rawString;
        Pretty.print(fmt, '\"');
        Pretty.print(fmt, escapedString);
        Pretty.print(fmt, '\"');
    }
    
    private static void doPrintAttribute(Formatter fmt, Object attributeValue, MakeUp makeUp) {
        doPrintLiteral(fmt, attributeValue);
    }
    
    /**
     * The referenced object is expanded only when isDeep is true; callers pass true just for
     * containment references.
     */
    private static void doPrintReference(Formatter fmt, boolean isDeep, EObject referenceValue, MakeUp makeUp) {
        if (isDeep) {
            doPrintDeep(fmt, referenceValue, makeUp);
        } else {
            doPrintShallow(fmt, referenceValue);
        }
    }
    
    /**
     * Prints [0]{...} when already too deep and {} for an empty list. Otherwise it prints a
     * [size]{ block with one line per value, as [i/size] = value;. With length 2 and five values,
     * lines [0/5] and [1/5] appear and the third line is ...
     */
    private static void doPrintAttributes(Formatter fmt, List<?> attributeValues, MakeUp makeUp) {
        if (makeUp.tooDeep()) {
            Pretty.print(fmt, "[0]{...}");
        } else if (attributeValues.isEmpty()) {
            Pretty.print(fmt, "{}");
        } else {
            Pretty.print(fmt, "[" + attributeValues.size() + "]");
            Pretty.print(fmt, '{');
            Pretty.print(fmt, endl);
            int i = 0;
            for (Object attributeValue: attributeValues) {
                makeUp.print(fmt);
                if (makeUp.tooLong(i)) {
                    Pretty.print(fmt, "...");
                    Pretty.print(fmt, endl);
                    break;
                }
                Pretty.print(fmt, "[" + i + "/" + attributeValues.size() + "] = ");
                doPrintAttribute(fmt, attributeValue, makeUp);
                Pretty.print(fmt, ';');
                Pretty.print(fmt, endl);
                ++i;
            }
            Pretty.print(fmt, makeUp);
            Pretty.print(fmt, '}');
        }        
    }
    
    /**
     * No depth check is made here; each element is cut off by the tooDeep test in doPrintDeep when
     * it is expanded.
     */
    private static void doPrintReferences(Formatter fmt, boolean isDeep, EList<? extends EObject> referenceValues, MakeUp makeUp) {        
        if (referenceValues.isEmpty()) {
            Pretty.print(fmt, "[0]{}");
        } else {
            Pretty.print(fmt, "[" + referenceValues.size() + "]");
            Pretty.print(fmt, '{');
            Pretty.print(fmt, endl);
            int i = 0;
            for (EObject referenceValue: referenceValues) {
                makeUp.print(fmt);
                if (makeUp.tooLong(i)) {
                    Pretty.print(fmt, "...");
                    Pretty.print(fmt, endl);
                    break;
                }
                Pretty.print(fmt, "[" + i + "/" + referenceValues.size() + "] = ");
                doPrintReference(fmt, isDeep, referenceValue, makeUp);
                Pretty.print(fmt, ';');
                Pretty.print(fmt, endl);
                ++i;
            }
            Pretty.print(fmt, makeUp);
            Pretty.print(fmt, '}');
        }
    }

    /**
     * Supertype features are emitted first through recursion, so inherited features precede
     * declared ones, with supertypes in getESuperTypes order.
     */
    private static void doPrintDeep(Formatter fmt, EClass eClass, EObject object, MakeUp makeUp) {
        if (makeUp.tooDeep()) {
            return;
        }
        for (EClass superClass: eClass.getESuperTypes()) {
            doPrintDeep(fmt, superClass, object, makeUp);
        }
        // Features are written with a MakeUp one level deeper than the enclosing object, so nested
        // values indent further and reach the depth limit sooner.
        MakeUp indented = makeUp.indented();
        for (EStructuralFeature feature: eClass.getEStructuralFeatures()) {
            EAttribute attribute = Objects.asInstance(EAttribute.class, feature);
            EReference reference = Objects.asInstance(EReference.class, feature);
            // isBlack marks containment references, which print with => and are expanded deeply;
            // other references print with -> and only shallowly, and attributes print with ==.
            boolean isBlack = reference != null && reference.isContainment();
            boolean isMany = feature.isMany();
            Object featureValue = object.eGet(feature);
            indented.print(fmt);
            Pretty.print(fmt, feature.getName());
            Pretty.print(fmt, reference != null? (isBlack? " => ": " -> "): " == ");
            if (attribute != null) {
                if (isMany) {
                    List<?> attributeValues = Objects.asInstance(List.class, featureValue);
                    doPrintAttributes(fmt, attributeValues, indented);
                } else {
                    doPrintAttribute(fmt, featureValue, indented);
                }
            } else if (reference != null) {
                if (isMany) {
                    EList<? extends EObject> referenceValues = Objects.asInstance(EList.class, featureValue);
                    doPrintReferences(fmt, isBlack, referenceValues, indented);
                } else {
                    EObject referenceValue = Objects.asInstance(EObject.class, featureValue);
                    doPrintReference(fmt, isBlack, referenceValue, indented);
                }
            } else {
                // EMF structural features are either attributes or references, so this branch
                // signals an unexpected feature kind.
                throw new RuntimeException("feature is neither EAttribute nor EReference");
            }
            Pretty.print(fmt, ';');
            Pretty.print(fmt, endl);
        }
    }
    
    /**
     * Starts from DEFAULT_MAKE_UP: indent 0, two spaces per level, no depth or length limit, and
     * deep output.
     */
    public static PrettyEObject pretty(EObject object) {
        return new PrettyEObject(object, PrettyObjects.DEFAULT_MAKE_UP);
    }
}

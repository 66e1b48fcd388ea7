package com.sap.sl.core.emf.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Helper for the in typesafe access the attributes of a given {@link EObject}.
 */
public final class EAttributes {

    /**
     * Wraps a single EAttribute and performs the untyped and casted reads and writes that every
     * Prop delegates to; it holds no per-object state, so one instance may serve any number of
     * EObjects.
     */
    static final class Spec {

        private final EAttribute attribute;

        private Spec(
            EAttribute attribute)
        {
            this.attribute = attribute;
        }
        
        public static Spec of (EAttribute attribute) {
            return new Spec(attribute);
        }

        //
        // General sets and gets
        //

        /**
         * Sets the value of the attribute that this {@link Spec} describes in a given {@link EObject}.
         * @param object An instance of the {@link EObject} class that this {@link Spec} describes an attribute from.
         * @param newValue The new <code>Object</code> value to store in the attribute.
         * @return The old value of the attribute in the given {@link EObject}.
         */
        public final Object set(EObject object, Object newValue) {
            // The old value must be read before eSet, because afterwards the attribute already
            // holds newValue.
            Object oldValue = get(object);
            object.eSet(attribute, newValue);
            return oldValue;
        }

        /**
         * Gets the value of the attribute that this {@link Spec} describes in a given {@link EObject}.
         * @param object An instance of the {@link EObject} class that this {@link Spec} describes an attribute from.
         * @return The <code>Object</code> value that is stored in the attribute.
         */
        public final Object get(EObject object) {
            // eGet on an attribute the object's EClass does not declare fails inside EMF; no
            // membership check is made here.
            return object.eGet(attribute);
        }

        //
        // Casted gets and sets
        //
        
        /**
         * Specialized {@link #set(EObject, Object) setter} for the case that the attribute of the object
         * is not ISMANY. This method enforces type-safety on subclasses of the EObject class where the attribute is 
         * a member. The old value obtained from {@link #get(EObject)} is cast to TYPE.
         * @param clazz An instance of <code>Class</code> whose type <EOBJECT> extends {@link EObject}.
         * @param type An instance of <code>Class</code> whose type is <TYPE>
         * @param object An instance of the EOBJECT class that this {@link Spec} describes the attribute from.
         * @param newValue The new value to store in the attribute.
         * @return The old value of the attribute.
         */
        public final <EOBJECT extends EObject, TYPE> TYPE setOne(
            Class<EOBJECT> clazz,
            Class<TYPE> type,
            EOBJECT object,
            TYPE newValue)
        {
            // The write happens before the cast, so a ClassCastException on the old value is
            // thrown only after the new value has already been stored.
            Object oldValue = set(object, newValue);
            // Class.cast passes null through, so an unset attribute yields null rather than an
            // exception.
            return type.cast(oldValue);
        }

        /**
         * Specialized {@link #get(EObject) getter} for the case that the attribute of the object
         * is not ISMANY. This method enforces type-safety on subclasses of the EObject class where the attribute is 
         * a member. Getting the value will cast the value obtained from {@link #get(EObject)} to TYPE.
         * @param clazz An instance of <code>Class</code> whose type <EOBJECT> extends {@link EObject}.
         * @param type An instance of <code>Class</code> whose type is <TYPE>
         * @param object An instance of the EOBJECT class that this {@link Spec} describes the attribute from.
         * @return The value of the attribute.
         */
        public final <EOBJECT extends EObject, TYPE> TYPE getOne(
            Class<EOBJECT> clazz,
            Class<TYPE> type,
            EOBJECT object)
        {
            Object oldValue = get(object);
            return type.cast(oldValue);
        }

        /**
         * Specialized {@link #set(EObject, Object) setter} for the case that the attribute described by this {@link Spec} has multiple values. 
         * This method enforces type-safety on subclasses of the EObject class where the attribute is 
         * a member. <em>Setting</em> the value will first {@link #getMany(Class, Class, EObject) get} the
         * old value as a {@link EList} list, then {@link List#clear() clear} it and finally 
         * {@link List#addAll(Collection) append} the given values.
         * @param <EOBJECT> A type that extends {@link EObject}.
         * @param <TYPE> An arbitrary object TYPE.
         * @param clazz An instance of the <code>Class</code> of EOBJECT.
         * @param type An instance of the <code>Class</code> of TYPE.
         * @param object An instance of the EOBJECT class that this {@link Spec} describes the attribute
         * from.
         * @param newValue An iterable collection of TYPE values 
         * to {@link List#addAll(Collection) append} to the attribute list.
         * @return The old <code>List</code> of values of the attribute.
         */
        public final <EOBJECT extends EObject, TYPE> List<TYPE> setMany(
            Class<EOBJECT> clazz,
            Class<TYPE> type,
            EOBJECT object,
            Collection<? extends TYPE> newValue)
        {
            // This is EMF's live value list, so the clear and addAll below modify the attribute in
            // place rather than replacing it.
            List<TYPE> mutableValue = getMany(clazz, type, object);
            // The snapshot has to be taken before clear; otherwise the returned "old" list would
            // be the now-emptied live list.
            List<TYPE> oldValue = new ArrayList<>(mutableValue);
            mutableValue.clear();
            // If newValue is empty the attribute is simply left cleared; a null collection fails
            // here, after the clear has already taken effect.
            mutableValue.addAll(newValue);
            return oldValue;
        }

        /**
         * Specialized {@link #get(EObject) getter} for the case that the attribute described by this {@link Spec} has multiple values. 
         * This method enforces type-safety on subclasses of the EObject class where the attribute is 
         * a member. Getting the value will cast the value obtained from
         * {@link #get(EObject)} to a list of TYPE elements without checking the elements.
         * @param <EOBJECT> A type that extends {@link EObject}.
         * @param <TYPE> An arbitrary object TYPE.
         * @param clazz An instance of the <code>Class</code> of EOBJECT.
         * @param type An instance of the <code>Class</code> of TYPE.
         * @param object An instance of the EOBJECT class that this {@link Spec} describes 
         * the attribute from.
         * @return The list of TYPE values (or rather, of objects that can be cast to TYPE).
         */
        public final <EOBJECT extends EObject, TYPE> EList<TYPE> getMany(
            Class<EOBJECT> clazz,
            Class<TYPE> type,
            EOBJECT object)
        {
            Object oldValue = get(object);
            // This is an unchecked cast: elements of the wrong type only surface as
            // ClassCastException when a caller reads them as TYPE.
            return (EList<TYPE>) oldValue;
        }

        //
        // Spec.Prop accessors and overriding
        //
        
        /**
         * Returns the {@link EAttribute} to which this {@link Spec} is relative.
         */
        public final EAttribute getAttribute() {
            return attribute;
        }

        @Override
        public String toString() {
            // Gives e.g. "Person.name[?]" for a single-valued attribute and "Person.aliases[*]"
            // for a many-valued one.
            return String.format("%s.%s[%s]", 
                attribute.getEContainingClass().getName(),
                attribute.getName(),
                (attribute.isMany()? "*":"?")
            );
        }
    }

    /**
     * Superclass for properties that grant type-safe access to an EMF attribute from any subclass of
     * {@link EObject} . Each value of an individual {@link Prop} instance is an object that conforms
     * with the EMF attribute type of the attribute that the {@link Prop} refers to.
     * @param <EOBJECT> The type of {@link EObject} objects in which the {@link Prop} is used.
     * @param <TYPE> The arbitrary Java object of which all values of the {@link Prop setter of the property} must be
     * an instance.
     */
    static public interface Prop<EOBJECT extends EObject, TYPE> {

        /**
         * Value for the type <EOBJECT> of {@link EObject} in which the attribute is accessed.
         */
        public Class<EOBJECT> getContainingClass();

        /**
         * Value for the type <TYPE> of Java object that must be instanceof the {@link EAttribute#getEType() EAttribute EType} instance 
         * type attribute of the attribute that this {@link Prop} is a field accessor object for.
         */
        public Class<TYPE> getType();

        /**
         * Returns the {@link EAttribute} that this {@link Prop} is a field accessor object for. 
         */
        public EAttribute getAttribute();
        
        /**
         * Shared state for One and Many: the Java classes used for the casts, and the Spec that
         * performs the EMF access.
         */
        static abstract class Abstract<EOBJECT extends EObject, TYPE>
            implements Prop<EOBJECT, TYPE>
        {        
            private final Class<EOBJECT> clazz;
            private final Class<TYPE> type;
            final Spec spec;
            
            Abstract (
                Class<EOBJECT> clazz,
                Class<TYPE> type,
                EAttribute attribute)
            {
                this.clazz = clazz;
                this.type = type;
                // Each Prop builds its own Spec, so two Props on the same attribute do not share
                // an instance.
                this.spec = Spec.of(attribute);
            }

            public final Class<EOBJECT> getContainingClass() {
                return clazz;
            }

            public final Class<TYPE> getType() {
                return type;
            }
            
            public final EAttribute getAttribute() {
                return spec.getAttribute();
            }

            @Override
            public String toString() { 
                return spec.toString();
            }
        }

        /**
         * Specialized implementation of a {@link Prop} where the attribute is not ISMANY. 
         * Type-safety on subclasses of the {@link EAttribute#getEContainingClass() containing class} of the
         * attribute that the {@link Prop} refers to. The attribute values are cast to TYPE upon every read.
         * @param <EOBJECT> A type that extends {@link EObject}.
         * @param <TYPE> An arbitrary object TYPE.
         */
        static public class One<EOBJECT extends EObject, TYPE>
            extends Abstract<EOBJECT, TYPE>
        {
            public One (
                Class<EOBJECT> clazz,
                Class<TYPE> type,
                EAttribute attribute)
            {
                super(clazz, type, attribute);
                // The check runs only after super has built the Spec, but the exception still
                // prevents any instance from escaping the constructor.
                if (attribute.isMany()) {
                    throw new IllegalArgumentException(String.format("EMF attribute %s isMany", attribute.getName()));
                }
            }

            public static <EOBJECT extends EObject, TYPE>One<EOBJECT, TYPE> of (
                Class<EOBJECT> clazz,
                Class<TYPE> type,
                EAttribute attribute)
            {
                return new One<>(clazz, type, attribute);
            }

            public final TYPE set(EOBJECT object, TYPE newValue) {
                // The old value is returned cast to TYPE, so a stored value of another type fails
                // here even though the write has already happened.
                return spec.setOne(getContainingClass(), getType(), object, newValue);
            }

            public final TYPE get(EOBJECT object) {
                return spec.getOne(getContainingClass(), getType(), object);
            }
        }

        /**
         * Specialized implementation of a {@link Prop} where the attribute is ISMANY.
         * Type-safe access to an EMF attribute from subclasses of the {@link EAttribute#getEContainingClass() containing class}. 
         * Reading returns the value list of the attribute, cast without checking its elements to a list of <TYPE>.
         * @param <EOBJECT> A subclass of {@link EObject} that must have the attribute as a member.
         * @param <TYPE> A Java object type which must be instance of the {@link EAttribute#getEType() eType}.
         */
        public static class Many<EOBJECT extends EObject, TYPE>
            extends Abstract<EOBJECT, TYPE>
        {
            public Many (
                Class<EOBJECT> clazz,
                Class<TYPE> type,
                EAttribute attribute)
            {
                super(clazz, type, attribute);
                // Rejecting single-valued attributes ensures that getMany's cast to EList always
                // receives a list.
                if (!attribute.isMany()) {
                    throw new IllegalArgumentException(String.format("EMF attribute %s not isMany", attribute.getName()));
                }
            }

            public static <EOBJECT extends EObject, TYPE> Many<EOBJECT, TYPE> of (
                Class<EOBJECT> clazz, 
                Class<TYPE> type, 
                EAttribute attribute)
            {
                return new Many<>(clazz, type, attribute);
            }
            
            /**
             * Replaces the whole content of the live list and returns a detached copy of the
             * previous elements.
             */
            public final List<TYPE> set(EOBJECT object, Collection<? extends TYPE> newValue) {
                return spec.setMany(getContainingClass(), getType(), object, newValue);
            }

            /**
             * The returned list is live: changes to it change the attribute directly.
             */
            public final EList<TYPE> get(EOBJECT object) {
                return spec.getMany(getContainingClass(), getType(), object);
            }
        }
    }
    
    /**
     * Shorthand for Prop.One when the owner type is plain EObject; the isMany check of the
     * superclass still applies.
     */
    public static class One<TYPE> extends Prop.One<EObject, TYPE> {
        public One(Class<TYPE> type, EAttribute attribute) {
            super(EObject.class, type, attribute);
        }
        
        public static <T> EAttributes.One<T> of(Class<T> type, EAttribute attribute) {
            return new EAttributes.One<>(type, attribute);
        }
    }

    /**
     * Shorthand for Prop.Many on plain EObject; a single-valued attribute is rejected in the
     * constructor.
     */
    public static class Many<TYPE> extends Prop.Many<EObject, TYPE> {
        public Many(Class<TYPE> type, EAttribute attribute) {
            super(EObject.class, type, attribute);
        }
        
        public static <T> EAttributes.Many<T> of(Class<T> clazz, EAttribute attribute) {
            return new EAttributes.Many<>(clazz, attribute);
        }
    }
    
    private EAttributes() {};
}

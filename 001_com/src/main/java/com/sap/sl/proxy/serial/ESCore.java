package com.sap.sl.proxy.serial;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Emf extension of the SCore object model.
 *
 */
public interface ESCore {

    /**
     * Interface for Object Structures.
     *
     * @param <OBJ> the type of the extending Obj class
     * @param <OBJECT> the EMF model class for this Obj
     */
    public interface Obj<OBJ extends Obj<OBJ, OBJECT>, OBJECT extends EObject> extends
            SCore.StructRW<OBJ, OBJECT> {

        /**
         * Returns the concrete Obj itself, typed as the self type, so fields can hand back their
         * declaring Obj without a cast.
         */
        OBJ obj();

        /**
         * @return the EMF model class for this Obj
         */
        Class<OBJECT> objectClass();

        Iterable<? extends Fld<OBJ, OBJECT, ?>> props();

        /**
         * Base for an Obj that describes one EMF class. It keeps the model class, the EClass, and
         * the properties declared on it, keyed by property name.
         */
        public abstract class Abstract<OBJ extends Obj<OBJ, OBJECT>, OBJECT extends EObject>
                implements Obj<OBJ, OBJECT> {

            // holds the name for this Obj (in case the EClass has a different name)
            private final String name;

            // the EMF model class for this Obj
            private final Class<OBJECT> objectClass;

            // the EMF descriptor (EClass) of all instances of that Obj
            private final EClass descriptor;

            // the declared properties of this Obj
            private final Map<String, Fld<OBJ, OBJECT, ?>> objProps =
                    new TreeMap<String, Fld<OBJ, OBJECT, ?>>();

            /**
             * Constructor
             *
             * @param objectClass the EMF model class for this Obj
             * @param descriptor the EMF descriptor (EClass) of all instances of that Obj
             */
            public Abstract(Class<OBJECT> objectClass, EClass descriptor) {
                // Uses the EClass name as the Obj name. The other constructor exists for when the
                // two differ.
                this(descriptor.getName(), objectClass, descriptor);
            }

            /**
             * Constructor
             *
             * @param name the name of this Obj
             * @param objectClass the EMF model class for this Obj
             * @param descriptor the EMF descriptor (EClass) of all instances of that Obj
             */
            public Abstract(String name, Class<OBJECT> objectClass, EClass descriptor) {
                this.name = name;
                this.objectClass = objectClass;
                this.descriptor = descriptor;
            }

            @Override
            public final String name() {
                return this.name;
            }

            @Override
            public final Class<OBJECT> valueClass() {
                return objectClass();
            }

            @Override
            public Iterable<? extends Fld<OBJ, OBJECT, ?>> props() {
                return this.objProps.values();
            }

            @SuppressWarnings("unchecked")
            @Override
            public final OBJECT make() {
                // The unchecked cast relies on newInstance returning an instance of objectClass.
                return newInstance();
            }

            @SuppressWarnings("unchecked")
            @Override
            public abstract OBJ obj();

            @Override
            public final Class<OBJECT> objectClass() {
                return this.objectClass;
            }

            /**
             * @return the EMF descriptor
             */
            public final EClass descriptor() {
                return this.descriptor;
            }

            /**
             * Newly instantiate an instance of that Obj. Subclass must override to instantiate the
             * EMF proper class.
             *
             * @return the newly instantiated EObject
             */
            protected abstract OBJECT newInstance();

            /**
             * Internal use. Registers a declared property of this Obj under its name.
             */
            final <VALUE, FLD extends Fld<OBJ, OBJECT, VALUE>> FLD declare(FLD fld) {
                // Called from the Fld.Abstract constructor, so every field becomes visible in
                // props() as soon as it is created.
                this.objProps.put(fld.name(), fld);
                return fld;
            }

            @Override
            public final String toString() {
                return name();
            }

            /**
             * Throws instead of returning null, so a misspelled feature name fails when the field
             * is declared rather than on first use.
             */
            final EStructuralFeature findFeature(String ftrName) {
                EStructuralFeature fieldDescriptor = this.descriptor().getEStructuralFeature(ftrName);
                if (fieldDescriptor == null) {
                    throw new IllegalArgumentException(String.format(
                            "Couldn't find feature '%s' in %s", ftrName, this));
                }
                return fieldDescriptor;
            }

            /**
             * Looks the feature up by its index in the EClass. A missing feature throws
             * IllegalArgumentException, as with the name form.
             */
            final EStructuralFeature findFeature(int ftrIndex) {
                EStructuralFeature fieldDescriptor =
                        this.descriptor().getEStructuralFeature(ftrIndex);
                if (fieldDescriptor == null) {
                    throw new IllegalArgumentException(String.format(
                            "Couldn't find feature '%d' in %s", Integer.valueOf(ftrIndex), this));
                }
                return fieldDescriptor;
            }

            public abstract class Field<VALUE> extends Fld.Abstract<OBJ, OBJECT, VALUE> {

                /**
                 * The private constructor limits subclasses to the reference and attribute kinds
                 * nested in this Obj. Passing Obj.Abstract.this ties each field to the enclosing
                 * Obj.
                 */
                private Field(Class<VALUE> valueClass, EStructuralFeature descriptor) {
                    super(Obj.Abstract.this, valueClass, descriptor);
                }

                @Override
                public final void set(OBJECT eobject, VALUE value) {
                    // Null unsets the feature so it returns to its EMF default and is no longer
                    // set. Storing a null value directly would not do this.
                    if (value == null) {
                        eobject.eUnset(descriptor());
                    } else {
                        eobject.eSet(descriptor(), value);
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public final VALUE get(OBJECT eobject) {
                    // Checked cast. A feature value not of valueClass throws ClassCastException;
                    // an unset single-valued feature gives back its default, which may be null.
                    return valueClass().cast(eobject.eGet(descriptor()));
                }

            }

            public abstract class Reference<VALUE> extends Field<VALUE> {

                Reference(Class<VALUE> valueClass, EReference descriptor) {
                    super(valueClass, descriptor);
                }

            }

            public final class ReferenceToOne<VALUE extends EObject> extends Reference<VALUE> {

                ReferenceToOne(Class<VALUE> valueClass, EReference descriptor) {
                    super(valueClass, descriptor);
                }

            }

            /**
             * A many-valued reference whose value class is the raw List. Only the list type is
             * checked when read, not its elements.
             */
            public final class ReferenceToMany<VALUE extends EObject, LIST extends List<? extends VALUE>>
                    extends Reference<LIST> {
                ReferenceToMany(Class<LIST> listClass, EReference descriptor) {
                    super(listClass, descriptor);
                }
            }

            public abstract class Attribute<VALUE> extends Field<VALUE> {

                Attribute(Class<VALUE> valueClass, EAttribute descriptor) {
                    super(valueClass, descriptor);
                }

            }

            public final class AttributeToOne<VALUE> extends Attribute<VALUE> {

                AttributeToOne(Class<VALUE> valueClass, EAttribute descriptor) {
                    super(valueClass, descriptor);
                }

            }

            public final class AttributeToMany<VALUE, LIST extends List<? extends VALUE>> extends
                    Attribute<LIST> {

                AttributeToMany(Class<LIST> listClass, EAttribute descriptor) {
                    super(listClass, descriptor);
                }

            }

            /**
             * Internal use. Allows subclass to declare a reference property
             */
            public final <VALUE extends EObject> ReferenceToOne<VALUE> referenceToOne(
                    Class<VALUE> valueClass, EReference descriptor) {
                return new ReferenceToOne<VALUE>(valueClass, descriptor);
            }

            /**
             * Internal use. Allows subclass to declare a reference property
             */
            public final <VALUE extends EObject> ReferenceToMany<VALUE, List<? extends VALUE>> referenceToMany(
                    Class<VALUE> valueClass, EReference descriptor) {

                // List.class cannot be written with type arguments, so the raw token is cast to
                // the parameterized class. This is safe only because generics are erased at
                // runtime.
                Class<?> token = List.class;
                @SuppressWarnings({ "unchecked", "rawtypes" })
                Class<List<? extends VALUE>> listClass = (Class) Generics.downcast(token);
                return new ReferenceToMany<VALUE, List<? extends VALUE>>(listClass, descriptor);
            }

            /**
             * Internal use. Allows subclass to declare an Attribute<VALUE> property
             */
            public final <VALUE> AttributeToOne<VALUE> attributeToOne(Class<VALUE> valueClass,
                    EAttribute descriptor) {
                return new AttributeToOne<VALUE>(valueClass, descriptor);
            }

            /**
             * Internal use. Allows subclass to declare an Attribute<List<VALUE>> property
             */
            public final <VALUE> AttributeToMany<VALUE, List<? extends VALUE>> attributeToMany(
                    Class<VALUE> valueClass, EAttribute descriptor) {
                Class<?> token = List.class;
                @SuppressWarnings({ "unchecked", "rawtypes" })
                Class<List<? extends VALUE>> listClass = (Class) Generics.downcast(token);
                return new AttributeToMany<VALUE, List<? extends VALUE>>(listClass, descriptor);
            }

        }

    }

    /**
     * Interface for Object Structures properties
     *
     * @param <OBJ> the concrete Obj class that declared this property
     * @param <EOBJECT> the EMF model class for the Obj
     * @param <VALUE> the type of value this property has
     */
    interface Fld<OBJ extends Obj<OBJ, EOBJECT>, EOBJECT extends EObject, VALUE> extends
            SCore.PropRW<OBJ, EOBJECT, VALUE> {

        OBJ obj();

        /**
         * Base for one property of an Obj. Constructing it registers it with that Obj under the
         * name of its EMF feature.
         */
        public abstract class Abstract<OBJ extends Obj<OBJ, EOBJECT>, EOBJECT extends EObject, VALUE>
                implements Fld<OBJ, EOBJECT, VALUE> {

            // the Obj that declared this property
            final Obj.Abstract<OBJ, EOBJECT> obj;

            // the name of this property
            final String name;

            // the class of the values of this property
            private final Class<VALUE> valueClass;

            // the EMF descriptor describing this property
            private final EStructuralFeature descriptor;

            /**
             * This delegates to the other constructor, which already calls declare. The property
             * is therefore declared twice under the same name, and the second put replaces the
             * first with the same object.
             */
            Abstract(Obj.Abstract<OBJ, EOBJECT> obj, Class<VALUE> valueClass,
                    EStructuralFeature descriptor) {
                this(descriptor.getName(), obj, valueClass, descriptor);
                obj.declare(this);
            }

            Abstract(
                    String name, Obj.Abstract<OBJ, EOBJECT> obj, Class<VALUE> valueClass,
                    EStructuralFeature descriptor) {
                this.name = name;
                this.obj = obj;
                this.valueClass = valueClass;
                this.descriptor = descriptor;
                obj.declare(this);
            }

            @Override
            public final OBJ struct() {
                return obj();
            }

            @Override
            public final String name() {
                return this.name;
            }

            @Override
            public final Class<VALUE> valueClass() {
                return this.valueClass;
            }

            /**
             * Asks the declaring Obj for its self-typed form rather than returning the stored base
             * reference.
             */
            @Override
            public final OBJ obj() {
                return obj.obj();
            }

            /**
             * @return the EMF descriptor
             */
            protected final EStructuralFeature descriptor() {
                return this.descriptor;
            }

            @Override
            public final boolean isMany() {
                return descriptor().isMany();
            }

            @Override
            public final String toString() {
                return name();
            }

            @SuppressWarnings("unchecked")
            public Fld.Abstract<OBJ, EOBJECT, VALUE> fld() {
                return this;
            }

            @Override
            public abstract void set(EOBJECT eobject, VALUE value);

            @Override
            public abstract VALUE get(EOBJECT eobject);

            /**
             * The setter is tied to the given object. Every get or set goes through the property's
             * own get and set, so null still means unset.
             */
            @Override
            public final SCore.Setter<VALUE> bind(final EOBJECT eobject) {
                return new SCore.Setter<VALUE>() {
                    @Override
                    public void set(VALUE value) {
                        Abstract.this.set(eobject, value);
                    }

                    @Override
                    public VALUE get() {
                        return Abstract.this.get(eobject);
                    }
                };
            }

        }

    }

}

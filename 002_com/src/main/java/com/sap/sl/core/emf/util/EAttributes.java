package com.sap.sl.core.emf.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/** Set and get {@link EAttribute EAttribute} values of an {@link EObject EObject}. */
public final class EAttributes {
  /** Prevent external instantiation. */
  private EAttributes() {}

  /**
   * The unsafe version of {@link EAttributes.Prop}.
   * Suggested is to use a subclass of {@link Prop} instead.
   */
  static final class Spec {
    /** New instance from given EMF attribute. */
    public static Spec of(EAttribute attribute) {
      // A new Spec is made on each call; the attribute is stored without a null check, so a null
      // fails later, in toString or on access.
      return new Spec(attribute);
    }

    /** Return "ContainingClass.attribute[*]" for many-valued, "[?]" otherwise. */
    @Override
    public String toString() {
      // For example, a many-valued attribute "tags" on class "Node" gives "Node.tags[*]".
      return String.format("%s.%s[%s]",
          attribute.getEContainingClass().getName(),
          attribute.getName(),
          attribute.isMany() ? "*" : "?");
    }

    // ----------------------------------------------------------------------

    /** The EMF attribute. */
    private final EAttribute attribute;

    /** Constructor. */
    private Spec(EAttribute attribute) {
      this.attribute = attribute;
    }

    // ----------------------------------------------------------------------

    /** Get/Set - Unchecked EMF attribute access. */
    public final Object set(EObject object, Object newValue) {
      // The previous value is read before eSet, so the caller gets what was stored before the
      // write.
      final Object oldValue = get(object);
      object.eSet(attribute, newValue);
      return oldValue;
    }

    /** Get/Set - Unchecked EMF attribute access. */
    public final Object get(EObject object) {
      return object.eGet(attribute);
    }

    /** Get/Set - Checked setter on one-valued properties. */
    public final <EOBJECT extends EObject, TYPE>
    TYPE setOne(Class<EOBJECT> clazz, Class<TYPE> type, EOBJECT object, TYPE newValue) {
      // The old value is cast only after the write, so a ClassCastException here leaves the new
      // value already set on the object.
      final Object oldValue = set(object, newValue);
      // Class.cast lets null through, so an unset attribute yields null rather than an exception.
      return type.cast(oldValue);
    }

    /** Get/Set - Checked getter on one-valued properties. */
    public final <EOBJECT extends EObject, TYPE>
    TYPE getOne(Class<EOBJECT> clazz, Class<TYPE> type, EOBJECT object) {
      final Object oldValue = get(object);
      return type.cast(oldValue);
    }

    /** Get/Set - Checked setter on many-valued properties. */
    public final <EOBJECT extends EObject, TYPE>
    List<TYPE> setMany(Class<EOBJECT> clazz, Class<TYPE> type, EOBJECT object, Collection<? extends TYPE> newValue) {
      // The live EList from eGet is changed in place rather than replaced through eSet, so
      // references to this list held by other code see the new contents.
      final List<TYPE> mutableValue = getMany(clazz, type, object);
      // The snapshot must be copied before clear(), otherwise the returned old value would be the
      // emptied live list.
      final List<TYPE> oldValue = new ArrayList<TYPE>(mutableValue);
      mutableValue.clear();
      // The element types are not checked here; this relies on the EList itself rejecting
      // wrong-typed values, if it does.
      mutableValue.addAll(newValue);
      return oldValue;
    }

    /** Get/Set - Checked getter on many-valued properties. */
    public final <EOBJECT extends EObject, TYPE>
    EList<TYPE> getMany(Class<EOBJECT> clazz, Class<TYPE> type, EOBJECT object) {
      final Object oldValue = get(object);
      // This cast is unchecked, so a wrong TYPE only surfaces as a ClassCastException when an
      // element is read.
      return (EList<TYPE>)oldValue;
    }

    /** The EMF attribute. */
    public final EAttribute getAttribute() {
      return attribute;
    }

  }

  // ----------------------------------------------------------------------

  /**
   * Representing a property of an {@link EObject EObject}.
   *
   * @param <EOBJECT> The EObject type the property is defined on.
   * @param <TYPE> The generic type associated to this property.
   * The {@link One} and {@link Many} classes are mutually exclusive.
   */
  public interface Prop<EOBJECT extends EObject, TYPE> {
    /** The class of the EObject. */
    Class<EOBJECT> getContainingClass();

    /** The type of the feature itself. */
    Class<TYPE> getType();

    /** the EAttribute associated to this property. */
    EAttribute getAttribute();

    // ----------------------------------------------------------------

    /**
     * An abstract class that binds all class for a property together.
     * 
     * @param <EOBJECT> The {@link EObject EObject} type whose instances a property can be set on.
     * @param <TYPE> The generic type associated to this property.
     */
    public abstract static class Abstract<EOBJECT extends EObject, TYPE>
    implements Prop<EOBJECT, TYPE> {

      /** The generic EObject type for which we provide access to EAttributes. */
      private final Class<EOBJECT> clazz;
      /** The generic Java type for this attribute. */
      private final Class<TYPE> type;
      /** The specification of this property as an EAttribute and the features to access it. */
      final Spec spec;

      /** Create a property from the arguments. */
      Abstract(Class<EOBJECT> clazz, Class<TYPE> type, EAttribute attribute) {
        this.clazz = clazz;
        this.type = type;
        // The Spec is built before the One or Many subclass checks isMany, so an invalid attribute
        // still throws from the subclass constructor.
        this.spec = Spec.of(attribute);
      }

      // ----------------------------------------------------------------

      /** The {@link EObject EObject} it is defined on. */
      @Override
      public final Class<EOBJECT> getContainingClass() {
        return clazz;
      }

      /** The Java type of the property. */
      @Override
      public final Class<TYPE> getType() {
        return type;
      }

      /** The EAttribute of this property. */
      @Override
      public final EAttribute getAttribute() {
        return spec.getAttribute();
      }

      /** Return {@link Spec#toString()} toString(). */
      @Override
      public String toString() {
        return spec.toString();
      }

    }

    /**
     * A property of not many possible values.
     * It is a shortcut for a property whose {@link EAttribute#isMany()} is {@code false}.
     * 
     * @param <EOBJECT> The {@link EObject EObject} type whose instances a property can be set on.
     * @param <TYPE> The Java type generic associated to this property.
     * 
     * @see Many
     */
    public static class One<EOBJECT extends EObject, TYPE> extends Abstract<EOBJECT, TYPE> {

      // ----------------------------------------------------------------

      /** A shortcut for the constructor. */
      public static <EOBJECT extends EObject, TYPE>
      One<EOBJECT, TYPE> of(Class<EOBJECT> clazz, Class<TYPE> type, EAttribute attribute) {
        return new One<EOBJECT, TYPE>(clazz, type, attribute);
      }

      /** Constructor. */
      public One(Class<EOBJECT> clazz, Class<TYPE> type, EAttribute attribute) {
        super(clazz, type, attribute);
        // This check enforces that One and Many never wrap the same kind of attribute, so the
        // scalar get/set path never meets a list value.
        if (attribute.isMany())
          throw new IllegalArgumentException(String.format("EMF attribute %s isMany", attribute.getName()));
      }

      // ----------------------------------------------------------------

      /** Get/Set - Checked setter on one-valued properties. */
      public final TYPE set(EOBJECT object, TYPE newValue) {
        // The check happens through type.cast on the returned old value; newValue is already typed
        // by the generic signature.
        return spec.setOne(getContainingClass(), getType(), object, newValue);
      }

      /** Get/Set - Checked getter on one-valued properties. */
      public final TYPE get(EOBJECT object) {
        return spec.getOne(getContainingClass(), getType(), object);
      }

    }

    /**
     * A property of many possible values.
     * It is a shortcut for a property whose {@link EAttribute#isMany()} is {@code true}.
     * 
     * @param <EOBJECT> The {@link EObject EObject} type whose instances a property can be set on.
     * @param <TYPE> The Java type generic associated to this property.
     * 
     * @see One
     */
    public static class Many<EOBJECT extends EObject, TYPE> extends Abstract<EOBJECT, TYPE> {

      // ----------------------------------------------------------------

      /** A shortcut for the constructor. */
      public static <EOBJECT extends EObject, TYPE>
      Many<EOBJECT, TYPE> of(Class<EOBJECT> clazz, Class<TYPE> type, EAttribute attribute) {
        return new Many<EOBJECT, TYPE>(clazz, type, attribute);
      }

      /** Constructor. */
      public Many(Class<EOBJECT> clazz, Class<TYPE> type, EAttribute attribute) {
        super(clazz, type, attribute);
        // This guarantees that eGet returns a list, which getMany's unchecked cast to EList
        // depends on.
        if (!attribute.isMany())
          throw new IllegalArgumentException(String.format("EMF attribute %s not isMany", attribute.getName()));
      }

      // ----------------------------------------------------------------

      /** Get/Set - Checked setter on many-valued properties. */
      public final List<TYPE> set(EOBJECT object, Collection<? extends TYPE> newValue) {
        // The returned list is a detached copy of the previous contents, not the live EList.
        return spec.setMany(getContainingClass(), getType(), object, newValue);
      }

      /** Get/Set - Checked getter on many-valued properties. */
      public final EList<TYPE> get(EOBJECT object) {
        // The result is the live EList of the object, so changing it changes the model.
        return spec.getMany(getContainingClass(), getType(), object);
      }

    }
  }

  // ----------------------------------------------------------------------

  /** Shortcut to easy verbose Java generics for {@link Prop.One Prop.One} */
  public static class One<TYPE> extends Prop.One<EObject, TYPE> {

    /** A shortcut for the constructor. */
    public static <T> EAttributes.One<T> of(Class<T> type, EAttribute attribute) {
      return new EAttributes.One<T>(type, attribute);
    }
    /** Constructor that shortcuts Java generics. */
    public One(Class<TYPE> type, EAttribute attribute) {
      // EObject.class is used as the containing class so callers can skip the first type
      // parameter; no owner-type check applies.
      super(EObject.class, type, attribute);
    }
  }

  /** Shortcut to easy verbose Java generics for {@link Prop.Many Prop.Many} */
  public static class Many<TYPE> extends Prop.Many<EObject, TYPE> {
    /** A shortcut for the constructor. */
    public static <T> EAttributes.Many<T> of(Class<T> clazz, EAttribute attribute) {
      return new EAttributes.Many<T>(clazz, attribute);
    }
    /** Constructor that shortcuts Java generics. */
    public Many(Class<TYPE> clazz, EAttribute attribute) {
      // As with One, the containing class is widened to EObject.
      super(EObject.class, clazz, attribute);
    }
  }

}

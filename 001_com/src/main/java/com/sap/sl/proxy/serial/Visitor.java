/*
 * Dispatches an operation over EMF objects by type. Abstract.call asks its AbstractSwitches for
 * the switch registered under the package of the object's EClass, and that switch is given the
 * classifier ID to pick the case. Overloads without an argument use defaultArg. The exec variants
 * drop the result, and the list variants map each element in iteration order. Combiner feeds each
 * result back in as the next argument.
 */
package com.sap.sl.proxy.serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public interface Visitor<RESULT, ARG> {
	public RESULT call(EObject eobj, ARG arg);

	public RESULT call(EObject eobj);

	public List<RESULT> call(
		Iterable<? extends EObject> eobjs, ARG arg);

	public List<RESULT> call(Iterable<? extends EObject> eobjs);

	public void exec(EObject eobj, ARG arg);

	public void exec(EObject eobj);

	public void exec(Iterable<? extends EObject> eobjs, ARG arg);

	public void exec(Iterable<? extends EObject> eobjs);

	public interface Combiner<ARG> extends Visitor<ARG, ARG> {
		public ARG combine(EObject eobj, ARG arg);

		public ARG combine(EObject eobj);

		public ARG combine(Iterable<? extends EObject> eobjs, ARG arg);

		public ARG combine(Iterable<? extends EObject> eobjs);
	}

	/**
	 * Holds one Switch per EPackage; subclasses register them with declare, and Abstract.call
	 * reaches them through doCall.
	 */
	public static abstract class AbstractSwitches<VISITOR extends Abstract<VISITOR, RESULT, ARG>, RESULT, ARG> {
		protected static abstract class Switch<VISITOR, RESULT, ARG> {
			public abstract RESULT call(VISITOR visitor,
				int classifierId, EObject eobj, ARG arg);
		}

		/**
		 * Keyed by package, so a second declare for the same EPackage replaces the earlier switch.
		 */
		private final Map<EPackage, Switch<VISITOR, RESULT, ARG>> switches = new HashMap<EPackage, Switch<VISITOR, RESULT, ARG>>();

		protected void declare(EPackage epkg,
			Switch<VISITOR, RESULT, ARG> swt) {
			switches.put(epkg, swt);
		}

		@Override
		public String toString() {
			return String.format("Switches(%s)", switches.values());
		}

		private RESULT doCall(VISITOR visitor, EPackage epkg, int cID,
			EObject eobj, ARG arg) {
			Switch<VISITOR, RESULT, ARG> theSwitch = switches.get(epkg);
			// A package with no declared switch goes to wrongVisit, which by default throws
			// IllegalArgumentException naming the visitor and the class.
			if (theSwitch == null) {
				return visitor.wrongVisit(eobj, arg);
			} else {
				return theSwitch.call(visitor, cID, eobj, arg);
			}
		}

		protected final RESULT doCall(VISITOR visitor, EClass ecls,
			EObject eobj, ARG arg) {
			// The cast expects the EClass to sit directly in an EPackage; any other container
			// makes it throw ClassCastException.
			EPackage epkg = (EPackage) ecls.eContainer();
			return doCall(visitor, epkg, ecls.getClassifierID(), eobj, arg);
		}
	}

	/**
	 * VISITOR is the concrete subclass, returned by visitor(), so switches can call its own
	 * methods without casts.
	 */
	public static abstract class Abstract<VISITOR extends Visitor.Abstract<VISITOR, RESULT, ARG>, RESULT, ARG>
		implements Visitor<RESULT, ARG> {
		protected abstract VISITOR visitor();

		protected abstract AbstractSwitches<VISITOR, RESULT, ARG> switches();

		public RESULT visit(EObject obj, ARG arg) {
			return defaultResult();
		}

		public RESULT wrongVisit(EObject eobj, ARG arg) {
			throw new IllegalArgumentException(
				String.format("Visitor %s does not support class %s",
					getClass(), eobj.eClass()));
		}

		public final RESULT call(EObject eobj, ARG arg) {
			// A null eobj fails here with NullPointerException before any switch is consulted.
			return switches().doCall(visitor(), eobj.eClass(), eobj, arg);
		}

		public final RESULT call(EObject eobj) {
			return call(eobj, defaultArg());
		}

		/**
		 * Gives one result per element in iteration order; an empty iterable gives an empty list.
		 */
		public final List<RESULT> call(
			Iterable<? extends EObject> eobjs, ARG arg) {
			List<RESULT> result = new ArrayList<RESULT>();
			for (EObject eobj : eobjs) {
				result.add(call(eobj, arg));
			}
			return result;
		}

		public final List<RESULT> call(Iterable<? extends EObject> eobjs) {
			return call(eobjs, defaultArg());
		}

		public final void exec(EObject eobj, ARG arg) {
			call(eobj, arg);
		}

		public final void exec(EObject eobj) {
			exec(eobj, defaultArg());
		}

		public final void exec(Iterable<? extends EObject> eobjs, ARG arg) {
			for (EObject eobj : eobjs) {
				exec(eobj, arg);
			}
		}

		public final void exec(Iterable<? extends EObject> eobjs) {
			exec(eobjs, defaultArg());
		}

		/**
		 * Threads the argument through the objects: with a0 and objects x, y it returns call(y,
		 * call(x, a0)); with no objects it returns arg unchanged.
		 */
		protected static <ARG> ARG doCombine(
			Combiner<ARG> combiner, Iterable<? extends EObject> eobjs, ARG arg) {
			for (EObject eobj : eobjs) {
				arg = combiner.call(eobj, arg);
			}
			return arg;
		}

		/**
		 * Both defaults are null, so the no-argument overloads pass null and the base visit
		 * returns null unless a subclass overrides them.
		 */
		protected ARG defaultArg() {
			return null;
		}

		protected RESULT defaultResult() {
			return null;
		}
	}

	public interface Visitor0<ARG> extends Visitor<ARG, Void> {
	}

	public interface Action<ARG> extends Visitor<Void, ARG> {
	}

	public interface Action0 extends Action<Void>, Visitor0<Void> {
	}
}

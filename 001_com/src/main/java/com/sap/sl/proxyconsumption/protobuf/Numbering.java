/*
 * Numbers consumption model objects: number hands this traversal to a Code helper, and compute
 * adds each model it receives to the ids accumulator.
 */
package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Serialize;
import com.sap.sl.proxyconsumption.ConsumptionVisitor;

import org.eclipse.emf.ecore.EObject;

final class Numbering extends
	ConsumptionVisitor.Traversal<Serialize.WIds>
	implements Serialize.Numbering {
	@Override
	public final String toString() {
		return "Numbering";
	}

	private final Serialize.Numbering.Code code = Serialize.Numbering.Code.make();

	public final Serialize.RIds number(EObject model) {
		return this.code.number(this, model);
	}

	@Override
	protected Serialize.WIds compute(EObject model, final Serialize.WIds ids) {
		// Returns the same WIds instance it was given, so additions accumulate across calls
		// instead of starting afresh.
		ids.add(model);
		return ids;
	}

	private Numbering() {
		super();
	}

	static Numbering numbering() {
		return new Numbering();
	}
}

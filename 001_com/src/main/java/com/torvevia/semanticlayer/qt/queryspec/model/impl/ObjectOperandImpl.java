/*
 * Represents a condition operand that refers to a universe object by its identifier; copying,
 * equality and hashing add that identifier to what OperandImpl provides, and visiting also reaches
 * the referenced object.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * An operand that is an object of the universe, referenced by its identifier.
 */
public class ObjectOperandImpl extends OperandImpl implements ObjectOperand {

	private String objectIdentifier = ""; //$NON-NLS-1$

	public ObjectOperandImpl(BOQueryImpl req) {
		super(req);
	}

	public ObjectOperandImpl(ObjectOperandImpl other) {
		super(other);
		this.objectIdentifier = other.objectIdentifier;
	}

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public void setObjectIdentifier(String sObjectIdentifier) {
		this.objectIdentifier = sObjectIdentifier;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		// the operand, then the object it references
		Object o = visitor.visit(this);
		// A temporary BOQueryObject carries the identifier so the visitor also sees the referenced
		// object; its result is dropped and the operand's own visit result is returned.
		new BOQueryObject(objectIdentifier).accept(visitor);
		return o;
	}

	@Override
	public String toString() {
		return String.valueOf(objectIdentifier);
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		ObjectOperandImpl other = (ObjectOperandImpl) obj;
		if (objectIdentifier == null)
			return other.objectIdentifier == null;
		// Two null identifiers are equal; a null and a set identifier never are.
		return objectIdentifier.equals(other.objectIdentifier);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + ((objectIdentifier == null) ? 0 : objectIdentifier.hashCode());
	}
}

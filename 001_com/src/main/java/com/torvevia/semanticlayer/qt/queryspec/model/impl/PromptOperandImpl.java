package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;

/**
 * <p>
 * <b>Class</b> PromptOperandImpl
 * </p>
 * <p>
 * <b>Description</b> This class is the base class for operands whose value
 * depends on user interaction.
 * </p>
 * 
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {

	/**
	 * Gets the optional state of the operand.
	 *
	 * @return <code>true</code> if the operand is optional or
	 *         <code>false</code> otherwise.
	 */
	public boolean isOptional() {
		return isOptional;
	}

	/**
	 * Sets the optional state of the operand.
	 *
	 * @param isOptional
	 *            the <code>isOptional</code> state.<br>
	 *            if <code>true</code>, the operand is optional;<br>
	 *            if <code>false</code>, the operand is mandatory.
	 */
	public void setOptional(boolean isOptional) {
		this.isOptional = isOptional;
	}

	/**
	 * Gets a value indicating whether this operand can be modified by the user
	 * at runtime or not.
	 *
	 * @return <code>true</code> if the operand can be modified or
	 *         <code>false</code> otherwise.
	 */
	public boolean isFree() {
		return free;
	}

	/**
	 * Sets a value indicating the user can modify this operand at runtime or
	 * not.
	 *
	 * @param isFree
	 *            the <code>isFree</code> state.<br>
	 *            if <code>true</code>, the operand can be modified;<br>
	 *            if <code>false</code>, the operand cannot be modified;
	 */
	public void setFree(boolean isFree) {
		this.free = isFree;
	}

	/**
	 * Gets a value indicating if the list of values of this operand can contain
	 * one or more values or not.
	 *
	 * @return the <code>isFreeKey</code> state.<br>
	 *         if <code>true</code>, the operand can contain one or more values.
	 *         If false, the operand can contain one value.
	 */
	public boolean isFreeKey() {
		return freeKey;
	}

	/**
	 * Sets a value indicating whether the list of values of this operand can
	 * contain one or more values or not.
	 *
	 * @param isFreeKey
	 *            the <code>isFreeKey</code> state.<br>
	 *            if <code>true</code>, the operand can contain one or more
	 *            values.<br>
	 *            if <code>false</code>, the operand can contain only one value.
	 */
	public void setFreeKey(boolean isFreeKey) {
		this.freeKey = isFreeKey;
	}

	/**
	 * Gets the position of this operand in the user interface.
	 *
	 * @return the position
	 */
	public int getUserPosition() {
		return userPosition;
	}

	/**
	 * Sets the position of this operand in the user interface.
	 *
	 * @param userPosition
	 *            the new user position
	 */
	public void setUserPosition(int userPosition) {
		this.userPosition = userPosition;
	}

	/**
	 * Instantiates a new prompt operand impl.
	 *
	 * @param req
	 *            the req
	 */
	protected PromptOperandImpl(BOQueryImpl req) {
		super(req);
		isOptional = false;
	}

	/**
	 * Instantiates a new prompt operand impl.
	 *
	 * @param otherOp
	 *            the other op
	 */
	protected PromptOperandImpl(PromptOperandImpl otherOp) {
		// The base constructor copies request, type and format; the private copy then adds the
		// four prompt fields.
		super(otherOp);
		copy(otherOp);
	}

	/**
	 * Private, so this copy does not override the base class copy; each level copies only its own
	 * fields.
	 */
	private OperandImpl copy(PromptOperandImpl other) {
		isOptional = other.isOptional;
		free = other.free;
		freeKey = other.freeKey;
		userPosition = other.userPosition;
		return this;
	}

	private boolean isOptional;
	private boolean free;
	/**
	 * A prompt operand allows a single value until this is set.
	 */
	private boolean freeKey = false;
	private int userPosition;

	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The base equals already rejects null and different classes, so the cast below cannot
		// fail.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		PromptOperandImpl other = (PromptOperandImpl) obj;
		if (isOptional != other.isOptional) {
			return false;
		}
		return true;
	}

}

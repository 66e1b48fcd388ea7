/*
 * Base operand of a query request that holds the owning BOQueryImpl, an internal operand type and
 * an internal format, and maps the detailed InternalOperandType onto the public OperandType. A new
 * operand starts as CONST with UNKNOWN format, and the copy constructor takes all three fields
 * from another operand. getType and setType both go through getInternType and setInternType.
 * Equality and hash code use only type and format, so operands on different requests can be equal.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

public abstract class OperandImpl implements IVisitable, Operand {

	public OperandImpl(BOQueryImpl req) {
		request = req;
		type = InternalOperandType.CONST;
		format = InternalOperandFormat.UNKNOWN;
	}

	public OperandImpl(OperandImpl other) {
		copy(other);
	}

	/**
	 * Only the reference to the request is copied, so the copy and the source share one
	 * BOQueryImpl.
	 */
	private OperandImpl copy(OperandImpl other) {
		request = other.request;
		type = other.type;
		format = other.format;
		return this;
	}

	/**
	 * Several internal types fold into one public type: for example, FUNC_COUNT gives
	 * COMPLEX_SUBQUERY and MACRO gives OBJECT. NULL, XL_RANGE, XL_NAME and DP give DATA_PROVIDER,
	 * and any unlisted type, HIERARCHICAL_CONST included, gives OperandType.NULL.
	 */
	public OperandType getType() {
		OperandType type;
		switch (getInternType()) {
		case CONST:
		    type = OperandType.CONSTANT;
		    break;
		case VAR:
		    type = OperandType.VARIABLE;
		    break;
		case OBJECT:
		case MACRO:
		    type = OperandType.OBJECT;
		    break;
		case QUERYALL:
		case QUERYANY:
		case QUERY:
		    type = OperandType.SUBQUERY;
		    break;
		case FUNC_SUM:
		case FUNC_MIN:
		case FUNC_MAX:
		case FUNC_AVG:
		case FUNC_COUNT:
		case FUNC_COUNTDISTINCT:
		case FUNC_INOBJECT:
		    type = OperandType.COMPLEX_SUBQUERY;
		    break;
		case NULL:
		case XL_RANGE:
		case XL_NAME:
		case DP:
		    type = OperandType.DATA_PROVIDER;
		    break;
		default:
		    type = OperandType.NULL;
		}
		return type;
	}

	/**
	 * Only CONSTANT, VARIABLE and OBJECT change the internal type. SUBQUERY and COMPLEX_SUBQUERY
	 * leave it as it was, any other value throws UnexpectedEnumerationType, and a null argument
	 * throws NullPointerException at the switch.
	 */
	public void setType(OperandType newType) {
		switch (newType) {
		case CONSTANT:
			setInternType(InternalOperandType.CONST);
			break;
		case VARIABLE:
			setInternType(InternalOperandType.VAR);
			break;
		case OBJECT:
			setInternType(InternalOperandType.OBJECT);
			break;
		case SUBQUERY:
		case COMPLEX_SUBQUERY:
			/* no internal type is set for these */
			break;
		default:
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType);
		}
	}

	public void setInternType(InternalOperandType nType) {
		type = nType;
	}

	public InternalOperandType getInternType() {
		return type;
	}

	public InternalOperandFormat getInternFormat() {
		return format;
	}

	public void setInternFormat(InternalOperandFormat theFormat) {
		format = theFormat;
	}

	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		return null;
	}

	public BOQueryImpl getRequest() {
		return request;
	}

	public void setRequest(BOQueryImpl request) {
		this.request = request;
	}

	BOQueryImpl request;
	InternalOperandType type;
	private InternalOperandFormat format; // ie unknown as default.

	/**
	 * Differs from the instance getType in one group: NULL, XL_RANGE, XL_NAME and
	 * HIERARCHICAL_CONST give HIERARCHICAL_CONSTANT, while DP is unlisted and falls to
	 * OperandType.NULL.
	 */
	public static OperandType getType(OperandImpl operand) {
		OperandType type;
		switch (operand.getInternType()) {
		case CONST:
			type = OperandType.CONSTANT;
			break;
		case VAR:
			type = OperandType.VARIABLE;
			break;
		case OBJECT:
		case MACRO:
			type = OperandType.OBJECT;
			break;
		case QUERYALL:
		case QUERYANY:
		case QUERY:
			type = OperandType.SUBQUERY;
			break;
		case FUNC_SUM:
		case FUNC_MIN:
		case FUNC_MAX:
		case FUNC_AVG:
		case FUNC_COUNT:
		case FUNC_COUNTDISTINCT:
		case FUNC_INOBJECT:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case NULL:
		case XL_RANGE:
		case XL_NAME:
		case HIERARCHICAL_CONST:
			type = OperandType.HIERARCHICAL_CONSTANT;
			break;
		default:
			type = OperandType.NULL;
		}
		return type;
	}

	 @Override
	public int hashCode() {
		// Computes 31 * (31 + hash(format)) + hash(type), where a null field counts as 0; request
		// is left out to match equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((format == null) ? 0 : format.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		return result;
	}

	 @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so instances of two different subclasses are never
		// equal.
		if (getClass() != obj.getClass())
			return false;
		OperandImpl other = (OperandImpl) obj;
		if (format == null) {
			if (other.format != null)
				return false;
		} else if (!format.equals(other.format))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}

}

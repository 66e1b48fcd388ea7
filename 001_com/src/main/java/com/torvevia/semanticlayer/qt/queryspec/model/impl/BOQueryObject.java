package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * Base of the query objects (result, sort, drill scope and column objects): an object of the
 * universe referenced by its identifier, with the business name it was given in the query.
 * Two query objects are equal when they are of the same class and reference the same object.
 */
public class BOQueryObject implements QueryObject, IVisitable, Cloneable {

	/**
	 * Starts empty rather than null, but the constructors and the setter can still store null,
	 * which equals and hashCode allow for.
	 */
	protected String Identifier = ""; //$NON-NLS-1$
	protected String businessName = null;

	public BOQueryObject() {
	}

	public BOQueryObject(String identifier) {
		this.Identifier = identifier;
	}

	public BOQueryObject(String identifier, String businessName) {
		this.Identifier = identifier;
		this.businessName = businessName;
	}

	public String getIdentifier() {
		return Identifier;
	}

	public void setIdentifier(String identifier) {
		this.Identifier = identifier;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	/**
	 * A plain query object is always visible; the kinds that can be hidden override this.
	 */
	public boolean isVisible() {
		return true;
	}

	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		return visitor.visit(this);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Builds a new BOQueryObject instead of calling Object.clone, so each subclass must
		// override clone to keep its own class and fields.
		return new BOQueryObject(Identifier, businessName);
	}

	@Override
	public String toString() {
		// The business name part appears only when one is set, e.g. " [businessName=Revenue]
		// [Identifier=X]" or just " [Identifier=X]".
		return (businessName == null ? "" : " [businessName=" + businessName + "]") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ " [Identifier=" + Identifier + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Classes must match exactly, so a SortObjectImpl never equals a plain BOQueryObject with
		// the same identifier. The business name plays no part in equality.
		if (getClass() != obj.getClass())
			return false;
		BOQueryObject other = (BOQueryObject) obj;
		if (Identifier == null) {
			if (other.Identifier != null)
				return false;
		} else if (!Identifier.equals(other.Identifier))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the identifier is hashed, matching equals.
		result = prime * result + ((Identifier == null) ? 0 : Identifier.hashCode());
		return result;
	}
}

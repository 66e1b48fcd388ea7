package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.exception.QuerySpecException;

/**
 * A sort of the query on one object, ascending or descending.
 */
public class SortObjectImpl extends BOQueryObject implements SortObject {

	private SortType sortType = SortType.ASCENDING;

	public SortObjectImpl(String uri, SortType type) {
		super(uri);
		this.sortType = type;
	}

	/**
	 * Copies the identifier, the business name (when the source is a SortObjectImpl) and the sort
	 * type.
	 */
	public SortObjectImpl(SortObject other) {
		// Only a SortObjectImpl gives its business name here; a copy of any other SortObject has
		// none.
		super(other.getIdentifier(), (other instanceof SortObjectImpl) ? ((SortObjectImpl) other).businessName : null);
		this.sortType = other.getSortType();
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType type) {
		this.sortType = type;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) throws QuerySpecException {
		// the sort itself, then the object it sorts on
		Object o = visitor.visit(this);
		// Inside BOQueryObject.accept, this has the static type BOQueryObject, so the visitor's
		// BOQueryObject overload runs on the same object. Its result is dropped.
		super.accept(visitor);
		return o;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return new SortObjectImpl(this);
	}

	@Override
	public String toString() {
		return super.toString() + " [sortType=" + sortType + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj))
			return false;
		// The cast holds because BOQueryObject.equals has checked the exact class. Two sorts on
		// the same identifier but in opposite directions are not equal.
		return sortType == ((SortObjectImpl) obj).sortType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		return prime * super.hashCode() + ((sortType == null) ? 0 : sortType.hashCode());
	}
}

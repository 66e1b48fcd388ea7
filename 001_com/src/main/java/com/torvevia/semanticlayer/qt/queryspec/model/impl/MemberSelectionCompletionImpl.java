package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;

/**
 * Completes a member selection with the members down to a relative depth below the selected
 * ones.
 */
public class MemberSelectionCompletionImpl implements MemberSelectionCompletion {

	private final int relativeDepth;

	public MemberSelectionCompletionImpl(int relativeDepth) {
		this.relativeDepth = relativeDepth;
	}

	public int getRelativeDepth() {
		return relativeDepth;
	}

	@Override
	public boolean equals(Object obj) {
		// Uses instanceof rather than a class check, so a subclass with the same depth compares
		// equal.
		return (obj instanceof MemberSelectionCompletionImpl)
				&& ((MemberSelectionCompletionImpl) obj).relativeDepth == relativeDepth;
	}

	@Override
	public int hashCode() {
		// The depth itself serves as the hash, so equal depths give equal hashes.
		return relativeDepth;
	}

	@Override
	public String toString() {
		return "relativeDepth=" + relativeDepth; //$NON-NLS-1$
	}
}

package com.torvevia.mds.services.helpers.olapbuilder;

/**
 * Represents a standard instance of a building operation. This instance, based on a building context, can create business items
 * in the universe
 */
public class Builder<BC extends BuildingContext> {

	protected final BC context;

	/**
	 * The context is held by reference, so later option changes on it are seen by this builder.
	 */
	public Builder(BC context) {
		this.context = context;
	}

	public BC getContext() {
		return context;
	}
}

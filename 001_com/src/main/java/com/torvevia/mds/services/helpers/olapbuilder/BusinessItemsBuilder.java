/*
 * Supplies the shared helpers that the dimension, measure and attribute builders use to attach
 * OLAP bindings, names and identifiers to business items. Every binding it creates points at the
 * universe's first binding set. The universe is taken from the building context once, when the
 * builder is constructed.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;

/**
 * Set of common services and utility operations used when building or creating business items
 * 
 */
public class BusinessItemsBuilder<BC extends BuildingContext> extends Builder<BC> {

	/**
	 * Read from the context in the constructor, so the context must already be initialised with
	 * its universe; a later change to the context's universe is not seen here.
	 */
	protected final Universe universe;
	protected final BC buildingContext;

	public BusinessItemsBuilder(BC context) {
		super(context);
		this.buildingContext = context;
		this.universe = buildingContext.getUniverse();
	}

	/**
	 * Creates a non-custom binding in the first binding set and appends it to the item's bindings,
	 * so calling it twice gives the item two bindings.
	 */
	protected final OLAPBinding setBindingWithExpression(BusinessItem item, String expression) {
		OLAPBinding itemBinding = BindingFactory.eINSTANCE.createOLAPBinding();
		itemBinding.setBindingSet(getBindingSet());
		itemBinding.setExpression(expression);
		itemBinding.setCustom(false);
		item.getBindings().add(itemBinding);
		return itemBinding;
	}

	/**
	 * The universe must hold at least one binding set, since index 0 is read without a check.
	 */
	protected final BindingSet getBindingSet() {
		return universe.getBindingSets().get(0);
	}

	protected final OLAPBinding setCustomBindingWithExpression(BusinessItem item, String expression) {
		OLAPBinding itemBinding = setBindingWithExpression(item, expression);
		itemBinding.setCustom(true);
		return itemBinding;
	}

	protected final void setBindingWithExpressionAndHierarchy(BusinessItem item, String expression, IHierarchy olapHierarchy) {
		OLAPBinding dimensionBinding = setBindingWithExpression(item, expression);
		dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
	}

	protected final void setBindingWithExpressionAndHierarchy(BusinessItem item, String expression, IDimension dimension) {
		OLAPBinding dimensionBinding = setBindingWithExpression(item, expression);
		dimensionBinding.setHierarchyUniqueName(dimension.getUniqueName());
	}

	protected final void setNameAndIdentifier(BusinessItem item, String businessName, String identifier) {
		item.setBusinessName(businessName);
		item.setIdentifier(identifier);
	}
}

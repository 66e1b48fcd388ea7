package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.view.impl.AbstractDataFoundationViewImpl;

import org.eclipse.emf.common.util.EList;

/**
 * Data foundation view that keeps its own reference to the data foundation
 * and answers it directly instead of the one held by the model.
 */
public class DataFoundationViewDecorator extends AbstractDataFoundationViewImpl {

	private DataFoundation dataFoundation = null;

	/**
	 * Only this field is set here, so the model's own reference stays unset until
	 * setDataFoundation is called.
	 */
	public DataFoundationViewDecorator(DataFoundation dataFoundation) {
		this.dataFoundation = dataFoundation;
	}

	@Override
	public DataFoundation getDataFoundation() {
			return this.dataFoundation;
	}

	/**
	 * Stores the value locally for the getter and also passes it to the model, so both references
	 * match after any call.
	 */
	@Override
	public void setDataFoundation(DataFoundation newDataFoundation) {
		this.dataFoundation = newDataFoundation;
		super.setDataFoundation(newDataFoundation);
	}
	
	@Override
	public EList<TableView> getTableViews() {
			return super.getTableViews();
	}
	

	@Override
	public EList<Comment> getComments() {
			return super.getComments();
	}
	
}

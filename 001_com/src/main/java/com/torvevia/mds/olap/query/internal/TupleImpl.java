package com.torvevia.mds.olap.query.internal;

import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.ArrayList;

/**
 * A tuple represents a collection of ITupleMember objects, one per involved hierarchy, contained by an
 * IAxis object.
 */
public class TupleImpl extends ArrayList<ITupleMember> implements ITuple {
	private static final long serialVersionUID = -8364474139833576909L;

	public TupleImpl(int size) {
		super(size);
	}


}

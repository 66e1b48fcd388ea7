package com.torvevia.mds.olap.protocol.sapbapi.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

public class SapRfcTupleCursor implements ITupleCursor {

	private int tupleCount = -1;
	private int ordinal = 0;
	private IMemberCursor memberCursor = null;
	
	public SapRfcTupleCursor(int tupleCount, IMemberCursor memberCursor){
		this.memberCursor = memberCursor;
		this.tupleCount = tupleCount;
	}
	
	@Override
	public IMemberCursor getMemberCursor() {
		return memberCursor;
	}

	@Override
	public int getOrdinal() {
		// ordinal counts successful next() calls, so the current tuple index is one less: after
		// the first next() it is 0.
		return ordinal < 0 ? 0 : ordinal - 1;
	}

	@Override
	public boolean next() throws OlapException {
		
		// ordinal works like next()
		// it contains the number of necessary calls of next() for the memberCursor
		if(tupleCount > 0 && ordinal++ < tupleCount)
			return true;
		else {
			// dont let ordinal grow wildly ;)
			ordinal--;
			return false;
		}
	}

}

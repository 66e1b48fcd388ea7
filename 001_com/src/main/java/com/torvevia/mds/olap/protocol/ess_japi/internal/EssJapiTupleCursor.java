package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;

/**
 * Tuple cursor
 */
public class EssJapiTupleCursor implements ITupleCursor {

	/** The tuple count. */
	private int tupleCount = -1;
	
	/** The ordinal. */
	private int ordinal = 0;
	
	/** The member cursor. */
	private IMemberCursor memberCursor = null;

	/**
	 * Instantiates a new ess japi tuple cursor.
	 *
	 * @param tupleCount the tuple count
	 * @param memberCursor the member cursor
	 */
	public EssJapiTupleCursor(int tupleCount, IMemberCursor memberCursor) {
		this.memberCursor = memberCursor;
		this.tupleCount = tupleCount;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.ITupleCursor#getMemberCursor()
	 */
	@Override
	public IMemberCursor getMemberCursor() {
		return memberCursor;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.ITupleCursor#getOrdinal()
	 */
	@Override
	public int getOrdinal() {
		// next() moves the ordinal one past the current tuple, so the zero-based position is
		// ordinal minus one; before the first next() this yields -1.
		return ordinal < 0 ? 0 : ordinal - 1;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.olap.query.ITupleCursor#next()
	 */
	@Override
	public boolean next() throws EssJapiException {
		// A zero or negative count fails at once, without running the increment.
		if ((tupleCount > 0) && (ordinal++ < tupleCount)) {
			return true;
		}
		// step back once the end is reached
		ordinal--;
		return false;
	}

}

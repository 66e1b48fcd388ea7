package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.OlapException;

/**
 * Base type for BICS-specific OLAP failures.
 */
public class BICSException extends OlapException {

	/**
	 * An empty <code>SelectorState</code> cannot be created because some
	 * variable values are not available
	 *
	 */
	public static class CantCreateEmptySelectionState extends BICSException {
		/**
		 * Fixed serial form; keep it unless serialized fields change.
		 */
		private static final long serialVersionUID = 8539081253788794887L;

		private final String characteristic;

		/**
		 * Also records the characteristic whose variable values were missing.
		 */
		public CantCreateEmptySelectionState(String msg, String characteristic) {
			super(msg);
			this.characteristic = characteristic;
		}

		public String getCharacteristic() {
			return this.characteristic;
		}
	}

	public BICSException() {
		// The cast picks the Throwable constructor, giving no message and no cause.
		super((Throwable) null);
	}

	/**
	 * 
	 * @param cause
	 */
	public BICSException(Throwable cause) {
		super(cause);
	}

	/**
	 * 
	 * @param msg
	 */
	public BICSException(String msg) {
		super(msg);
	}

	/**
	 * 
	 * @param msg
	 * @param cause
	 */
	public BICSException(String msg, Throwable cause) {
		super(msg, cause);
	}

	/**
	 * Fixed serial form for this exception type.
	 */
	private static final long serialVersionUID = 1559003056288721628L;
}

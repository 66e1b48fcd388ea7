/*
 * Unchecked exception for change-of-source failures, built only through static factories that
 * format the message with String.format; the failwith variants throw it instead of returning it. A
 * nested subclass carries the parameters left unresolved, keyed by target data provider id.
 */
package com.sap.sl.changesource;

import com.sap.sl.parameter.Parameter;

import java.util.List;
import java.util.Map;

public class ChangeSourceException extends RuntimeException {

	private static final long serialVersionUID = 8440651359065376299L;

	private ChangeSourceException(String message, Throwable causeOrNull) {
		super(message, causeOrNull);
	}

	/**
	 * The cause is appended on a new line after "because" only when one is set; otherwise the text
	 * is the localized message alone.
	 */
	@Override
	public String toString() {
		String cause = "";
		if( getCause() != null ) cause = String.format("%nbecause %s", getCause());
		return String.format("ChangeSourceException: %s%s", getLocalizedMessage(), cause);
	}

	/**
	 * Arguments follow String.format rules, so a mismatch between fmt and args throws a formatting
	 * exception before this exception is built.
	 */
	public  static ChangeSourceException failure(Throwable causeOrNull, String fmt, Object...args) {
		return new ChangeSourceException(String.format(fmt, args), causeOrNull);
	}
	
	public  static ChangeSourceException failure(String fmt, Object...args) {
		return failure(null, fmt, args);
	}
	
	/**
	 * Declared void but always throws, so a caller that must return a value still needs its own
	 * return or throw afterward; writing throw failure(...) avoids that.
	 */
	public  static void failwith(Throwable causeOrNull, String fmt, Object...args) {
		throw failure(causeOrNull, fmt, args);
	}
	
	public  static void failwith(String fmt, Object...args) {
		failwith(null, fmt, args);
	}
	
	
	
	public static final class UnresolvedParameters extends ChangeSourceException {

		private static final long serialVersionUID = 2670530315480906278L;
		
		private final Map<String, List<Parameter>> unresolvedParametersByTargetDPId;
		
		public final Map<String, List<Parameter>> getUnresolvedParametersByTargetDPId() {
			return unresolvedParametersByTargetDPId;
		}

		/**
		 * The message is fixed, the cause is null, and the map is stored by reference as given.
		 */
		private UnresolvedParameters(Map<String, List<Parameter>> unresolvedParametersByTargetDPId) {
			super("ChangeSource interrupted because of unresolved parameters", null);
			this.unresolvedParametersByTargetDPId = unresolvedParametersByTargetDPId;
		}

		public static UnresolvedParameters failure(Map<String, List<Parameter>> unresolvedParametersByTargetDPId) {
			return new UnresolvedParameters(unresolvedParametersByTargetDPId);
		}
		
	}
	
}

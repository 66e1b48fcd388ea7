package com.sap.sl.edp.datasource.olap.generation;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * Unchecked base for generator lookup failures; the message text comes from this package's bundle.
 */
public class UniverseGeneratorException extends BaseRuntimeException {
	/**
	 * UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 * 
	 * @param messageKeyValue
	 *            message key
	 * 
	 * @param aMessageParameters
	 *            message parameters
	 * 
	 * @param aCause
	 *            previous exception. Can be null.
	 */
	public UniverseGeneratorException(final MessageKey messageKeyValue,
			final Serializable[] aMessageParameters, final Throwable aCause) {
		super(messageKeyValue, aMessageParameters, aCause);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Localizer getLocalizer() {
		return Messages.getLocalizer();
	}

	/**
	 * Thrown if the universe generator type is not registered
	 */
	public static final class UniverseGeneratorNotRegisteredException extends
			UniverseGeneratorException {
		/**
		 * UID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor.
		 * 
		 * @param universeGeneratorType
		 *            universe generator type
		 */
		public UniverseGeneratorNotRegisteredException(
				final String universeGeneratorType) {
			super(Messages.UNIVERSE_GENERATOR_NOT_REGISTERED,
					new Serializable[] { universeGeneratorType }, null);
		}
	}

	/**
	 * Thrown if the extension point could not be loaded.
	 */
	public static final class BadExtensionPointException extends
			UniverseGeneratorException {
		/**
		 * UID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor.
		 * 
		 * @param extensionPointName
		 *            extension point name
		 * 
		 * @param cause
		 *            previous exception
		 */
		protected BadExtensionPointException(final String extensionPointName,
				final Throwable cause) {
			super(Messages.BAD_EXTENSION_POINT,
					new Serializable[] { extensionPointName }, cause);
		}
	}

	/**
	 * Thrown if the resolution of needed services failed.
	 */
	public static final class UniverseGeneratorResolutionFailedException extends
			UniverseGeneratorException {
		/**
		 * UID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor.
		 * 
		 * @param universeGeneratorType
		 *            universe generator type
		 * 
		 * @param cause
		 *            reason which caused the resolution exception
		 */
		protected UniverseGeneratorResolutionFailedException(
				final String universeGeneratorType, final Throwable cause) {
			super(Messages.UNIVERSE_GENERATOR_RESOLUTION_FAILED,
					new Serializable[] { universeGeneratorType }, cause);
		}
	}
}

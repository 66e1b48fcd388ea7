package com.torvevia.dsl.services.lov.builder;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * The public base class for all LOV provider builder exceptions.
 *
 */
public class LovProviderBuilderException extends BaseRuntimeException {
    /**
     * Default SerialVersionUID since this class implements Serializable.
     */
   private static final long serialVersionUID = 1L;

   /**
    * Base constructor.
    * @param messageKey The message key.
    * @param messageParameters The message parameters.
    * @param cause The cause.
    */
   public LovProviderBuilderException( final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause ) {
       // Messages and parameters are resolved later through getLocalizer, not at construction
       // time.
       super(messageKey, messageParameters, cause);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final Localizer getLocalizer() {
       // Final so every subclass resolves its keys against this package's message bundle.
       return Messages.getLocalizer();
   }

    /**
     * Exception indicating that a LOV Provider Builder has not been defined.
     *
     */
    public static final class LovProviderBuilderNotRegisteredException
        extends LovProviderBuilderException {
        /**
         * Default SerialVersionUID since this class implements Serializable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Main constructor.
         * @param lovProviderType A LOV provider type.
         */
        public LovProviderBuilderNotRegisteredException( final String lovProviderType ) {
            // No cause is passed, because this failure is a missing registration rather than a
            // wrapped error.
            super(Messages.LOV_PROVIDER_BUILDER_NOT_REGISTERED, new Serializable[]{ lovProviderType }, null);
        }
    }

    /**
     * Exception indicating that the LOV Provider Builder extension point has been incorrectly provided.
     *
     */
    public static final class BadExtensionPointException
        extends LovProviderBuilderException {
        /**
         * Default SerialVersionUID since this class implements Serializable.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Main constructor.
         * @param extensionPointName An extension point name.
         * @param cause The cause.
         */
        protected BadExtensionPointException( final String extensionPointName, final Throwable cause ) {
            // The parameter is the configuration element name, not the provider type.
            super(Messages.BAD_EXTENSION_POINT, new Serializable[]{ extensionPointName }, cause);
        }
    }
    /**
     * Exception indicating that the LOV Provider Builder for a given type could not be resolved.
     *
     */
    public static final class LovProviderBuilderResolutionFailedException extends LovProviderBuilderException {
        /**
         * Default SerialVersionUID since this class implements Serializable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Main constructor.
         * @param lovProviderType A LOV provider type.
         * @param cause The cause.
         */
        protected LovProviderBuilderResolutionFailedException( final String lovProviderType,
                                                               final Throwable cause ) {
            // Wraps any builder exception raised during lookup, so callers see a single exception
            // type.
            super(Messages.LOV_PROVIDER_BUILDER_RESOLUTION_FAILED, new Serializable[]{ lovProviderType }, cause);
        }
    }
}

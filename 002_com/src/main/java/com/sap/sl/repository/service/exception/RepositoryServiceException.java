/*
 * Defines the unchecked exception family for repository operations. Each one carries one message
 * key and one text parameter, which every subclass fills with an item identifier string.
 * Subclasses only choose the key: unknown action, item not found, or item already exists. Message
 * text is always resolved through the shared Messages localizer.
 */
package com.sap.sl.repository.service.exception;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.repository.service.resource.Messages;

import java.io.Serializable;

public class RepositoryServiceException extends BaseRuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * Protected, so only subclasses build it; the single parameter is wrapped in a one-element
     * Serializable array for the base class.
     */
    protected RepositoryServiceException(MessageKey messageKey, String messageParameter) {
        super(messageKey, new Serializable[]{messageParameter});
    }

    /**
     * Final, so no subclass can switch to another bundle, and the keys and the localizer stay
     * paired.
     */
    @Override
    public final Localizer getLocalizer() {
        return Messages.getLocalizer();
    }

    public static final class UnknownRepositoryItemActionException extends RepositoryServiceException {
        private static final long serialVersionUID = 1L;

        public UnknownRepositoryItemActionException(String repositoryItemIdentifier) {
            super(Messages.UNKNOWN_REPOSITORY_ITEM_ACTION, repositoryItemIdentifier);
        }
    }
    
    public static final class RepositoryItemNotFoundException extends RepositoryServiceException {
        private static final long serialVersionUID = 1L;

        public RepositoryItemNotFoundException(String repositoryItemIdentifier) {
            super(Messages.REPOSITORY_ITEM_NOT_FOUND, repositoryItemIdentifier);
        }
    }

    public static final class RepositoryItemAlreadyExistsException extends RepositoryServiceException {
        private static final long serialVersionUID = 1L;

        public RepositoryItemAlreadyExistsException(String repositoryItemIdentifier) {
            super(Messages.REPOSITORY_ITEM_ALREADY_EXISTS, repositoryItemIdentifier);
        }
    }
}

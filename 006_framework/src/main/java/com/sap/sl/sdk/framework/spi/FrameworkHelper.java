package com.sap.sl.sdk.framework.spi;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.StatusHelper;

/**
 * Helper class which provides centralized functionalities for framework implementation 
 */
public final class FrameworkHelper {

    /**
     * Casts the obj the specified type.<br>
     * Similar to the cast method of the class {@link Class}.<br>
     * In case of mismatch a dedicated {@link ClassCastException} will be thrown.
     * @see Class#cast(Object)
     * @param obj Object to cast in case of mismatch the underlying cause is set the {@link ClassCastException}
     * @param type Target type the object will be casted
     * @return The casted object
     */
    public static <T> T cast(Object obj, Class<T> type) {
        try {
            return type.cast(obj);
        } catch (ClassCastException classCastEx) {
            // A null obj never reaches here, since Class.cast accepts null, so getClass() cannot
            // fail on it.
            String keyName = obj.getClass().getName();
            String message = new StringBuilder()
                .append("Failed to cast ").append(keyName)
                .append(" to ").append(type.getName()).toString();
                // The original exception is kept as the cause so the stack trace still shows where
                // the cast failed.
                RuntimeException exception = new ClassCastException(message);
                exception.initCause(classCastEx);
                throw exception;
        }
    }

    /**
     * Returns the given message if it is neither null nor empty.<br>
     * Otherwise the message is retrieved from the given status object.
     * @param defaultMessage the message which is returned if it is neither null nor empty
     * @param status the status ojbect which will be used for the retrieval of the message
     * @return the given message or the retrieved message out of the status object
     */
    public static String getMessage(String defaultMessage, IStatus status) {
    	// An empty string counts as missing, so the status message is used for both null and "".
    	if(defaultMessage == null || defaultMessage.isEmpty()) {
    		// The returned message may still be null or empty if the status carries no exception
    		// message.
    		defaultMessage = StatusHelper.getExceptionMessage(status, null);
    	}
    	return defaultMessage;
    }

    /**
     * Hidden constructor
     */
    private FrameworkHelper() {
    }
}

package com.torvevia.mds.resource.localization;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration to represent the status of a translation message
 */
public enum MessageStatus {

	FINAL("final"), //$NON-NLS-1$
	NEEDS_ADAPTATION("needs-adaptation"), //$NON-NLS-1$ 
	NEEDS_L10N("needs-l10n"), //$NON-NLS-1$
	/**
	 * The text ends in "adaptations" (plural), unlike the constant name; lookups also accept the
	 * standard singular "needs-review-adaptation".
	 */
	NEEDS_REVIEW_ADAPTATION("needs-review-adaptations"), //$NON-NLS-1$
	NEEDS_REVIEW_L10N("needs-review-l10n"), //$NON-NLS-1$
	NEEDS_REVIEW_TRANSLATION("needs-review-translation"), //$NON-NLS-1$
	NEEDS_TRANSLATION("needs-translation"), //$NON-NLS-1$
	NEW("new"), //$NON-NLS-1$
	SIGNED_OFF("signed-off"), //$NON-NLS-1$
	TRANSLATED("translated"); //$NON-NLS-1$

    /**
     * Built during enum initialization, after all constants exist, so values() here returns every
     * constant.
     */
    private final static Map<String, MessageStatus> messageStatus = createStatusMap();
    
	private static Map<String, MessageStatus> createStatusMap() {
		MessageStatus[] status = values();
		int size = status.length;
        // Sized to the number of constants; each value string is distinct, so no entry overwrites
        // another.
        Map<String, MessageStatus> messageStatus = new HashMap<String, MessageStatus> (size);
        for (int i = 0; i < size; i++) {
        	MessageStatus value = status[i];
        	messageStatus.put(value.getValue(), value);
        }
        messageStatus.put("needs-review-adaptation", NEEDS_REVIEW_ADAPTATION); //$NON-NLS-1$
        
        return messageStatus;
	}

	private final String value;
	
	private MessageStatus(String value) {
		this.value = value;
	}
	
	/**
	 * Matches the exact, case-sensitive text; an unknown string or null yields null rather than an
	 * exception.
	 */
	public static MessageStatus getStatus(String value) {
		return messageStatus.get(value);
	}
	
	public String getValue() {
		return this.value;
	}
}

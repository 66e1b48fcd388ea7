package com.torvevia.xi.sdk.localisation;

import java.util.HashMap;
import java.util.Map;

/**
 * Translation status of a message in the exchange format
 */
public enum MessageStatus
{
  /** There is final approved translation for this message */
  FINAL("final"),
  /** The message needs adaptation */
  NEEDS_ADAPTATION("needs-adaptation"),
  /** This message needs review for internationalization */
  NEEDS_L10N("needs-l10n"),
  /** A candidate translation for this message requires a review */
  NEEDS_REVIEW_ADAPTATION("needs-review-adaptations"),
  /** A message marked for internationalization requires a review */
  NEEDS_REVIEW_L10N("needs-review-l10n"),
  /** A translation that is candidate for approving requires review */
  NEEDS_REVIEW_TRANSLATION("needs-review-translation"),
  /** The message needs a translation */
  NEEDS_TRANSLATION("needs-translation"),
  /** The value is 'fresh', there is not translation */
  NEW("new"),
  /** This message's translation is approved and usable */
  SIGNED_OFF("signed-off"),
  /** The message's value is translated but not approved. */
  TRANSLATED("translated")
  ;

  /** Status map */
  private static final Map<String, MessageStatus> messageStatus = createStatusMap();
  
  /** Creates status map */
  private static Map<String, MessageStatus> createStatusMap()
  {
    // Maps each exchange-format name back to its constant; unknown names give null from getStatus.
    MessageStatus status[] = MessageStatus.values();
    int size = status.length;
    Map<String, MessageStatus> messageStatus = new HashMap<String, MessageStatus>(size);
    for (int i = 0; i < size; i++) {
      MessageStatus value = status[i];
      messageStatus.put(value.getValue(), value);
    }
    // Also accept the standard singular form of the review-adaptation status
    messageStatus.put("needs-review-adaptation", NEEDS_REVIEW_ADAPTATION);
    
    return messageStatus;
  }
  
  /** Exchange format status name */
  private final String value;

  /**
   * Constructor.
   * @param value flat xml exchange format status name 
   */
  MessageStatus(String value)
  {
    this.value = value;
  }

  /**
   * Gets message status object corresponding to local standardized status name string.
   * @param value local status name
   * @return status object (if available) or <code>null</code>
   */
  public static MessageStatus getStatus(String value)
  {
    return messageStatus.get(value);
  }
  
  /**
   * Gets local status name string
   * @return local status name string
   */
  public String getValue()
  {
    return value;
  }
}

/*
 * Supplies one shared localizer for repository service error messages, read from the bundle named
 * by BUNDLE_NAME and qualified against this class; failure exceptions pass the two keys below to
 * look up their text.
 */
package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
   private static final String BUNDLE_NAME = "messages";

   private static final Messages INSTANCE = new Messages();

   public static Localizer getLocalizer() {
      return INSTANCE;
   }

   public static final MessageKey REPOSITORY_BROWSING_FAILED_EXCEPTION = new DefaultMessageKey(
         "error.repositoryBrowsingFailed", 0);
   public static final MessageKey REPOSITORY_GET_ITEM_FAILED_EXCEPTION = new DefaultMessageKey(
         "error.repositoryGetItemFailed", 0);

   /**
    * Private so that INSTANCE stays the only localizer that getLocalizer hands out.
    */
   private Messages() {
      super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
   }
}

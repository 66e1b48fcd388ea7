/*
 * Supplies the relational browsing service's localized messages through one shared localizer
 * backed by the messages bundle resolved next to this class, and declares the key used when
 * browsing fails.
 */
package com.sap.sl.sdk.relational.browsing.service;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
   private static final String BUNDLE_NAME = "messages";

   
   /**
    * Built eagerly when the class loads; BUNDLE_NAME is a compile-time constant, so the
    * constructor sees it whatever the field order.
    */
   private static final Messages INSTANCE = new Messages();
   
   public static final MessageKey RELATIONAL_BROWSING_FAILED = new DefaultMessageKey("error.relationalBrowsingFailed", 0);
   
   /**
    * Returns the {@link Localizer} for this class.
    *
    * @return the {@link Localizer}
    */
   public static Localizer getLocalizer() {
      return INSTANCE;
   }
   
   /**
    * Constructor.
    */
   private Messages() {
      super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
   }
}

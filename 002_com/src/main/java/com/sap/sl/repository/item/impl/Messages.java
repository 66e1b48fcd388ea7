/*
 * Eagerly created singleton localizer that binds the repository item error message keys to a
 * resource bundle named "messages" qualified by this class. The serializer exceptions obtain it
 * through getLocalizer, so their keys are looked up here.
 */
package com.sap.sl.repository.item.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
	
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	/**
	 * Built when the class is loaded, so the bundle name is resolved once and shared by every
	 * caller.
	 */
	private static final Messages INSTANCE = new Messages();
	
	/**
	 * Each key pairs a bundle entry name with a numeric argument for DefaultMessageKey; the six
	 * keys match the six serializer exception types.
	 */
	public final static MessageKey ANSWER_DESERIALIZATION_FAILED = new DefaultMessageKey("error.answerDeserializationFailed", 0); //$NON-NLS-1$
	public final static MessageKey ANSWER_SERIALIZATION_FAILED = new DefaultMessageKey("error.answerSerializationFailed", 0); //$NON-NLS-1$
	public final static MessageKey STORED_ANSWER_DESERIALIZATION_FAILED = new DefaultMessageKey("error.storedAnswerDeserializationFailed", 0); //$NON-NLS-1$
	public final static MessageKey STORED_ANSWER_SERIALIZATION_FAILED = new DefaultMessageKey("error.storedAnswerSerializationFailed", 0); //$NON-NLS-1$
	public final static MessageKey BUSINESS_VARIANT_ITEM_DESERIALIZATION_FAILED = new DefaultMessageKey("error.businessVariantItemDeserializationFailed", 0); //$NON-NLS-1$
	public final static MessageKey BUSINESS_VARIANT_ITEM_SERIALIZATION_FAILED = new DefaultMessageKey("error.businessVariantItemSerializationFailed", 0); //$NON-NLS-1$
	
	private Messages() {
		// Private so the only instance is INSTANCE; the bundle name is qualified with this class
		// before it reaches the base localizer.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	/**
	 * Returned as the Localizer interface, which is all the exceptions need.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
	
}

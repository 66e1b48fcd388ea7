/*
 * Converts business variant items, answers and stored answers to and from strings through
 * EObjectSerializer's XMI methods. Serializing works on a copy of the object, and every
 * IOException is rethrown as an unchecked exception specific to the operation and type, whose
 * message key comes from Messages. The class keeps no state, so one instance can be shared.
 */
package com.sap.sl.repository.item.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.parameter.Answer;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.BusinessVariantItemSerializer;
import com.sap.sl.repository.item.StoredAnswer;

import java.io.IOException;
import java.io.Serializable;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class BusinessVariantItemSerializerImpl implements BusinessVariantItemSerializer {
	
	/**
	 * Factory that simply returns a new instance; no setup is needed because there are no fields.
	 */
	public static BusinessVariantItemSerializerImpl init() {
		return new BusinessVariantItemSerializerImpl();
	}

	@Override
	public BusinessVariantItem deserializeBusinessVariantItem(String serializedBusinessVariantItem) {
		try {
			// The target interface is passed so the result comes back typed; failures carry the
			// whole input string for the error message.
			return EObjectSerializer.fromXMI(serializedBusinessVariantItem, BusinessVariantItem.class);
		} catch (IOException eIO) {
			throw new BusinessVariantItemDeserializationFailedException(serializedBusinessVariantItem, eIO);
		}
	}

	@Override
	public String serializeBusinessVariantItem(BusinessVariantItem businessVariantItem) {
		try {
			// Goes through the shared helper so the caller's object is never serialized in place.
			return serializeEObject(businessVariantItem);
		} catch (IOException eIO) {
			throw new BusinessVariantItemSerializationFailedException(businessVariantItem, eIO);
		}
	}
	
	@Override
	public Answer deserializeAnswer(String serializedAnswer) {
		try {
			return EObjectSerializer.fromXMI(serializedAnswer, Answer.class);
		} catch (IOException eIO) {
			throw new AnswerDeserializationFailedException(serializedAnswer, eIO);
		}
	}

	@Override
	public String serializeAnswer(Answer answer) {
		try {
			return serializeEObject(answer);
		} catch (IOException eIO) {
			throw new AnswerSerializationFailedException(answer, eIO);
		}
	}
		
	@Override
	public StoredAnswer deserializeStoredAnswer(String serializedStoredAnswer) {
		try {
			return EObjectSerializer.fromXMI(serializedStoredAnswer, StoredAnswer.class);
		} catch (IOException eIO) {
			throw new StoredAnswerDeserializationFailedException(serializedStoredAnswer, eIO);
		}
	}

	@Override
	public String serializeStoredAnswer(StoredAnswer storedAnswer) {
		try {
			return serializeEObject(storedAnswer);
		} catch(IOException IOe) {
			throw new StoredAnswerSerializationFailedException(storedAnswer, IOe);
		}
	}

	private static String serializeEObject(EObject eObject) throws IOException {
		// EcoreUtil.copy makes a deep copy that lies outside any resource or container, so the XMI
		// is written from this object tree alone rather than from its surroundings.
		EObject standaloneEObject = EcoreUtil.copy(eObject);
		String serializedEObject = EObjectSerializer.toXMI(standaloneEObject, false);
		
		return serializedEObject;
	}
	
	/**
	 * Base of all six failure exceptions: it wraps the single message argument in an array for
	 * BaseRuntimeException and keeps the cause.
	 */
	public static class BusinessVariantItemSerializerException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		protected BusinessVariantItemSerializerException(MessageKey messageKey, String messageParameter, Throwable cause) {
			super(messageKey, new Serializable[] { messageParameter }, cause);
		}

		@Override
		public final Localizer getLocalizer() {
			// Final so every subclass resolves its message key against the same bundle that
			// defines the keys.
			return Messages.getLocalizer();
		}
		
	}

	static public final class BusinessVariantItemSerializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		protected BusinessVariantItemSerializationFailedException(BusinessVariantItem businessVariantItem, Throwable cause) {
			// The item's name is used as the message argument, so the item must be non-null here.
			super(Messages.BUSINESS_VARIANT_ITEM_SERIALIZATION_FAILED, businessVariantItem.getName(), cause);
		}

	}

	static public final class BusinessVariantItemDeserializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		public BusinessVariantItemDeserializationFailedException(String serializedBusinessVariantItem, Throwable cause) {
			super(Messages.BUSINESS_VARIANT_ITEM_DESERIALIZATION_FAILED, serializedBusinessVariantItem, cause);
		}
		
	}

	static public final class AnswerSerializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		protected AnswerSerializationFailedException(Answer answer, Throwable cause) {
			// Answers are identified in the message by their parameter id instead of their
			// content.
			super(Messages.ANSWER_SERIALIZATION_FAILED, answer.getParameterId(), cause);
		}

	}

	static public final class AnswerDeserializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		public AnswerDeserializationFailedException(String serializedAnswer, Throwable cause) {
			super(Messages.ANSWER_DESERIALIZATION_FAILED, serializedAnswer, cause);
		}

	}

	public final static class StoredAnswerSerializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		protected StoredAnswerSerializationFailedException(StoredAnswer storedAnswer, Throwable cause) {
			// No argument from the stored answer is given to the message; only the key and cause
			// describe the failure.
			super(Messages.STORED_ANSWER_SERIALIZATION_FAILED, null, cause);
		}

	}

	public final static class StoredAnswerDeserializationFailedException extends BusinessVariantItemSerializerException {

		private static final long serialVersionUID = 1L;

		public StoredAnswerDeserializationFailedException(String serializedStoredAnswer, Throwable cause) {
			super(Messages.STORED_ANSWER_DESERIALIZATION_FAILED, serializedStoredAnswer, cause);
		}
	}
	
}

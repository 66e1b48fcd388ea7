package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import com.sap.sl.proxy.serial.ESCore;

// Proxy descriptors for the parameter answer types: answer information, answer LOV
// information and answer values.
public interface ConsumptionESCore {
	
	/**
	 * Holds one singleton proxy descriptor per model type. Each descriptor pairs the model
	 * interface with its package literal and lists the typed fields that can be read and written
	 * through it.
	 */
	interface parameter {

		interface AnswerInformation {
			/**
			 * Reading this constant forces Impl's class initialization, so the singleton exists
			 * before any caller can reach it through AnswerInformation.
			 */
			ESObj obj = ESObj.Impl.impl;

			/**
			 * The descriptor is parameterized by its own interface type, so inherited methods
			 * return ESObj rather than a raw base type.
			 */
			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerInformation> {
				ESFields fields();

				/**
				 * Final with a private constructor, so the static impl below is the only instance.
				 */
				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation> 
				    implements ESObj {
					/**
					 * The class and the package literal must name the same model type. A mismatch
					 * pairs instances from newInstance with the wrong model metadata.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerInformation.class
							, ParameterPackage.Literals.ANSWER_INFORMATION);
					}
					/**
					 * This is created during static initialization, which the JVM runs once per
					 * class under its init lock. Every thread therefore sees the same fully built
					 * instance.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					/**
					 * Returns this as the self type, so the generic base can hand back the
					 * concrete descriptor without a cast.
					 */
					@Override public final ESObj obj () { return this; }
					/**
					 * Each call yields a new, empty model object from the package factory. Nothing
					 * is cached or shared between calls.
					 */
					@Override protected com.sap.sl.parameter.AnswerInformation newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerInformation (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * This is an instance initializer, so it runs only after the super constructor
					 * returns. The base class is set up before any attributeToOne or
					 * referenceToOne call below uses it.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						// Each getter returns the same final Field object on every call, so
						// callers may compare or key on field identity.
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType () { return selectionType; }
						// Field is an inner class of the base descriptor, so every field created
						// here is bound to this one Impl instance and its model type.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType = attributeToOne(
							SelectionType.class, ParameterPackage.Literals.ANSWER_INFORMATION__SELECTION_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType () { return dataType; }
						// dataType and keyType share the DataType class but map to different
						// features. Swapping the literals would compile and silently exchange the
						// two values.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType = attributeToOne(
							DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__DATA_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType () { return keyType; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType = attributeToOne(
							DataType.class, ParameterPackage.Literals.ANSWER_INFORMATION__KEY_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType () { return valueObjectType; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType = attributeToOne(
							ValueObjectType.class, ParameterPackage.Literals.ANSWER_INFORMATION__VALUE_OBJECT_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask () { return inputMask; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_INFORMATION__INPUT_MASK);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition () { return userPosition; }
						// This is boxed as Integer rather than int, so the field type can carry a
						// missing value the same way as the other attribute fields.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition = attributeToOne(
							Integer.class, ParameterPackage.Literals.ANSWER_INFORMATION__USER_POSITION);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues () { return withKeyValues; }
						// All Boolean flags here are attributes of the same class. Only the
						// package literal tells them apart, so a wrong literal still compiles.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_KEY_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues () { return withListOfValues; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__WITH_LIST_OF_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues () { return constrainedToListOfValues; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__CONSTRAINED_TO_LIST_OF_VALUES);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent () { return persistent; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__PERSISTENT);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString () { return unicodeString; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_STRING);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern () { return unicodePattern; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_INFORMATION__UNICODE_PATTERN);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern () { return searchPattern; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern = attributeToOne(
							Boolean.class, ParameterPackage.Literals.ANSWER_INFORMATION__SEARCH_PATTERN);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode () {
							return memberSelectionMode; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode = attributeToOne(
							MemberSelectionMode.class, ParameterPackage.Literals.ANSWER_INFORMATION__MEMBER_SELECTION_MODE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer () {
							return previousAnswer; }
						// referenceToOne is used for features whose values are other model
						// objects, while attributeToOne is used for plain values and enums.
						// Picking by the declared value type keeps these two groups apart.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer = referenceToOne(
							com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__PREVIOUS_ANSWER);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer () {
							return defaultAnswer; }
						// previousAnswer and defaultAnswer share the Answer type and differ only
						// by their literal.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer = referenceToOne(
							com.sap.sl.parameter.Answer.class, ParameterPackage.Literals.ANSWER_INFORMATION__DEFAULT_ANSWER);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation () { return lovInformation; }
						// This links to the model type described by the AnswerLovInformation
						// descriptor further down, but the link goes through the model class, not
						// through that descriptor.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation = referenceToOne(
							com.sap.sl.parameter.AnswerLovInformation.class, ParameterPackage.Literals.ANSWER_INFORMATION__LOV_INFORMATION);
					};
				}

				/**
				 * Every getter must be implemented by the anonymous class in Impl. Adding a
				 * feature means adding both the getter here and a matching field there.
				 */
				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<SelectionType> selectionType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> dataType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<DataType> keyType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<ValueObjectType> valueObjectType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> inputMask();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Integer> userPosition();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withKeyValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> withListOfValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> constrainedToListOfValues();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> persistent();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> unicodeString();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<String> unicodePattern();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<Boolean> searchPattern();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<MemberSelectionMode> memberSelectionMode();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> previousAnswer();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.Answer> defaultAnswer();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerInformation>.Field<com.sap.sl.parameter.AnswerLovInformation> lovInformation();
				}
			}
		}

		/**
		 * Follows the same singleton and field layout as AnswerInformation, for the list-of-values
		 * part of an answer.
		 */
		interface AnswerLovInformation {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerLovInformation> {
				ESFields fields();

				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation> 
				    implements ESObj {
					/**
					 * The class and the literal must both name AnswerLovInformation, or the
					 * factory instance and the metadata disagree.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerLovInformation.class
							, ParameterPackage.Literals.ANSWER_LOV_INFORMATION);
					}
					/**
					 * The singleton is built once during class initialization and published
					 * through the obj constant.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					@Override public final ESObj obj () { return this; }
					@Override protected com.sap.sl.parameter.AnswerLovInformation newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerLovInformation (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * This runs after the super constructor, so the reference fields below are
					 * created against an initialized base.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID () {
							return lovID; }
						// lovID is a plain String attribute, while lovInfo and lovProperties are
						// model references, hence the different factory calls.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_ID);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo () {
							return lovInfo; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo = referenceToOne(
							com.sap.sl.lov.LovInfo.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_INFO);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties () {
						  return lovProperties; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties = referenceToOne(
						  com.sap.sl.lov.LovProperties.class, ParameterPackage.Literals.ANSWER_LOV_INFORMATION__LOV_PROPERTIES);
					};
				}

				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<String> lovID();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovInfo> lovInfo();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerLovInformation>.Field<com.sap.sl.lov.LovProperties> lovProperties();
				}
			}
		}

		/**
		 * Follows the same singleton and field layout as AnswerInformation, for a single answer
		 * value with its key and caption.
		 */
		interface AnswerValue {
			ESObj obj = ESObj.Impl.impl;

			interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.parameter.AnswerValue> {
				ESFields fields();

				final class Impl 
				  extends ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue> 
				    implements ESObj {
					/**
					 * The class and the literal must both name AnswerValue.
					 */
					private Impl () {
						super (com.sap.sl.parameter.AnswerValue.class
							, ParameterPackage.Literals.ANSWER_VALUE);
					}
					/**
					 * This is the only instance, created in the static initializer.
					 */
					final static ESObj.Impl impl = new ESObj.Impl ();

					@Override public final ESObj obj () { return this; }
					@Override protected com.sap.sl.parameter.AnswerValue newInstance () {
						return ParameterFactory.eINSTANCE.createAnswerValue (); }

					@Override final public ESObj.ESFields fields () { return fields; }

					/**
					 * key and caption are String attributes. keyField and captionField are
					 * references to common Field objects, so the two kinds use different factory
					 * calls.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields () {
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> key () {
							return key; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> key = attributeToOne(
						  String.class, ParameterPackage.Literals.ANSWER_VALUE__KEY);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> caption () {
							return caption; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<String> caption = attributeToOne(
							String.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType () {
							return valueObjectType; }
						// This shares the ValueObjectType enum with AnswerInformation but uses
						// this type's own feature literal. Descriptors never share Field objects.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType = attributeToOne(
							ValueObjectType.class, ParameterPackage.Literals.ANSWER_VALUE__VALUE_OBJECT_TYPE);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField () {
							return keyField; }
						// keyField and captionField share one type and differ only by their
						// literal, so a swap would compile without error.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField = referenceToOne(
							com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__KEY_FIELD);
						@Override public final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField () {
							return captionField; }
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField = referenceToOne(
							com.sap.sl.common.Field.class, ParameterPackage.Literals.ANSWER_VALUE__CAPTION_FIELD);
					};
				}

				/**
				 * This must stay in step with the anonymous class in Impl, with one getter per
				 * feature.
				 */
				interface ESFields {
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> key();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<String> caption();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<ValueObjectType> valueObjectType();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> keyField();
				  ESCore.Obj.Abstract<ESObj, com.sap.sl.parameter.AnswerValue>.Field<com.sap.sl.common.Field> captionField();
				}
			}
		}
	}
}

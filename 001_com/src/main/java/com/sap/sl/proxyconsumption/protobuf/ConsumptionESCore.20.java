package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

public interface ConsumptionESCore {

   public static interface rpc {
      public static interface SearchSettings {
         /**
          * The shared descriptor for SearchSettings. Reading it triggers class initialization of
          * Impl, which builds the single Impl instance. Callers should use this constant rather
          * than look for another way to get a descriptor, because the Impl constructor is private.
          */
         public static final SearchSettings.ESObj obj = ESObj.Impl.impl;

         /**
          * Descriptor contract for SearchSettings. It binds the self type ESObj and the model type
          * together, so generic code in ESCore can return this interface and the concrete model
          * class without casts. It adds one thing to ESCore.Obj: access to the typed per-feature
          * Field handles.
          */
         public static interface ESObj extends ESCore.Obj<SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> {
            SearchSettings.ESObj.ESFields fields();

            /**
             * The only implementation of the SearchSettings descriptor. It is final and its
             * constructor is private, so the instance in impl is the only one that can exist.
             */
            public static final class Impl extends ESCore.Obj.Abstract<SearchSettings.ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings> implements SearchSettings.ESObj {

               /**
                * Only the static impl field calls this constructor. The super call receives both
                * the Java class and the matching package literal, and the two must refer to the
                * same model type. If they name different types, the class and the literal will not
                * agree.
                */
               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class, rpcPackage.Literals.SEARCH_SETTINGS);
               }
               /**
                * Built once, when Impl is initialized. The interface constant obj reads this
                * value, so all users share this one instance and the Field handles it owns.
                */
               static final SearchSettings.ESObj.Impl impl = new SearchSettings.ESObj.Impl();

               /**
                * Returns this instance under its interface type, which is what the self type
                * parameter of ESCore.Obj expects.
                */
               @Override public final SearchSettings.ESObj obj() { return this; }
               /**
                * Each call creates a new, empty SearchSettings through the package factory, not
                * with a constructor. This keeps creation consistent with the rpcPackage literals
                * passed to super. Nothing is cached here.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SearchSettings newInstance() { return rpcFactory.eINSTANCE.createSearchSettings(); }

               @Override public final SearchSettings.ESObj.ESFields fields() { return fields; }
               /**
                * Java runs instance field initializers only after the super constructor returns.
                * This means attributeToOne is called on a fully built Abstract. It also means
                * fields() returns null if anything is called from inside the super constructor.
                * Don't move these handles into code that the super constructor reaches.
                */
               private final SearchSettings.ESObj.ESFields fields = new SearchSettings.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern() { return pattern; }
                  // One handle per model feature. The Java type passed (String.class here) must
                  // match the type of the feature that the literal names, because the Field is
                  // typed by it. The accessor above reads this field only when it is called, so
                  // declaring the field after its accessor is fine.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern = attributeToOne(String.class, rpcPackage.Literals.SEARCH_SETTINGS__PATTERN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase() { return matchCase; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__MATCH_CASE);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated() { return delegated; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__DELEGATED);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey() { return onKey; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey = attributeToOne(Boolean.class, rpcPackage.Literals.SEARCH_SETTINGS__ON_KEY);
               };
            }

            /**
             * Typed view of the SearchSettings features. Adding a feature means adding a method
             * here, adding an override, and adding an attributeToOne or referenceToOne field in
             * Impl. All three must change together or the anonymous class will not compile.
             */
            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<String> pattern();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> matchCase();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> delegated();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SearchSettings>.Field<Boolean> onKey();
            }
         }
      }
      public static interface SessionVariables {
         /**
          * Shared SessionVariables descriptor. It works like SearchSettings.obj: reading it
          * creates the single Impl.
          */
         public static final SessionVariables.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> {
            SessionVariables.ESObj.ESFields fields();

            /**
             * The only SessionVariables descriptor implementation. It is a final singleton built
             * through a private constructor.
             */
            public static final class Impl extends ESCore.Obj.Abstract<SessionVariables.ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables> implements SessionVariables.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SESSION_VARIABLES);
               }
               static final SessionVariables.ESObj.Impl impl = new SessionVariables.ESObj.Impl();

               @Override public final SessionVariables.ESObj obj() { return this; }
               /**
                * Returns a fresh SessionVariables from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SessionVariables newInstance() { return rpcFactory.eINSTANCE.createSessionVariables(); }

               @Override public final SessionVariables.ESObj.ESFields fields() { return fields; }
               /**
                * All five features are plain String attributes, so each uses attributeToOne. The
                * handles are created after the super constructor has finished, for the same reason
                * as in SearchSettings.
                */
               private final SessionVariables.ESObj.ESFields fields = new SessionVariables.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser() { return boUser; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__BO_USER);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser() { return dbUser; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__DB_USER);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass() { return dbPass; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__DB_PASS);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale() { return preferredViewingLocale; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__PREFERRED_VIEWING_LOCALE);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage() { return boLanguage; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage = attributeToOne(String.class, rpcPackage.Literals.SESSION_VARIABLES__BO_LANGUAGE);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boUser();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbUser();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> dbPass();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> preferredViewingLocale();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SessionVariables>.Field<String> boLanguage();
            }
         }
      }
      public static interface StringValue {
         /**
          * Shared StringValue descriptor. It has a single String attribute, value.
          */
         public static final StringValue.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> {
            StringValue.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<StringValue.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue> implements StringValue.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.StringValue.class, rpcPackage.Literals.STRING_VALUE);
               }
               static final StringValue.ESObj.Impl impl = new StringValue.ESObj.Impl();

               @Override public final StringValue.ESObj obj() { return this; }
               /**
                * Returns a fresh StringValue from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.StringValue newInstance() { return rpcFactory.eINSTANCE.createStringValue(); }

               @Override public final StringValue.ESObj.ESFields fields() { return fields; }
               private final StringValue.ESObj.ESFields fields = new StringValue.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value() { return value; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value = attributeToOne(String.class, rpcPackage.Literals.STRING_VALUE__VALUE);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValue>.Field<String> value();
            }
         }
      }
      public static interface StringValues {
         /**
          * Shared StringValues descriptor. Its one feature holds many values, not one.
          */
         public static final StringValues.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> {
            StringValues.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<StringValues.ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues> implements StringValues.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.StringValues.class, rpcPackage.Literals.STRING_VALUES);
               }
               static final StringValues.ESObj.Impl impl = new StringValues.ESObj.Impl();

               @Override public final StringValues.ESObj obj() { return this; }
               /**
                * Returns a fresh StringValues from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.StringValues newInstance() { return rpcFactory.eINSTANCE.createStringValues(); }

               @Override public final StringValues.ESObj.ESFields fields() { return fields; }
               private final StringValues.ESObj.ESFields fields = new StringValues.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values() { return values; }
                  // attributeToMany is used here, not attributeToOne, because values is a
                  // multi-valued attribute. For that reason the Field type is List<? extends
                  // String>, not String, even though the element class passed in is String.class.
                  // The wildcard lets readers take the elements as String but stops them from
                  // adding to the list through this type.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values = attributeToMany(String.class, rpcPackage.Literals.STRING_VALUES__VALUES);
               };
            }

            public static interface ESFields {
               /**
                * The list type has to match the handle built with attributeToMany in Impl.
                * Changing it to Field<String> would break the override.
                */
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.StringValues>.Field<List<? extends String>> values();
            }
         }
      }
      public static interface SubstitutePromptInput {
         /**
          * Shared SubstitutePromptInput descriptor.
          */
         public static final SubstitutePromptInput.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> {
            SubstitutePromptInput.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<SubstitutePromptInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput> implements SubstitutePromptInput.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT);
               }
               static final SubstitutePromptInput.ESObj.Impl impl = new SubstitutePromptInput.ESObj.Impl();

               @Override public final SubstitutePromptInput.ESObj obj() { return this; }
               /**
                * Returns a fresh SubstitutePromptInput from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput newInstance() { return rpcFactory.eINSTANCE.createSubstitutePromptInput(); }

               @Override public final SubstitutePromptInput.ESObj.ESFields fields() { return fields; }
               private final SubstitutePromptInput.ESObj.ESFields fields = new SubstitutePromptInput.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId() { return universeId; }
                  // universeId is a plain attribute. The other two features point to model
                  // objects, so they use the reference variants of the handle factories instead of
                  // the attribute ones.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__UNIVERSE_ID);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
                  // A single-valued reference to a QueryExecutionPlan, a type from another
                  // package. The class passed must be the type of the referenced object, not the
                  // type that owns the reference.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__QUERY_EXECUTION_PLAN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
                  // A multi-valued reference. The element class is Answer, and the Field type is a
                  // read-only-typed list of Answer.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT__ANSWERS);
               };
            }

            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<String> universeId();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
            }
         }
      }
      public static interface SubstitutionInput {
         /**
          * Shared SubstitutionInput descriptor. It has the three features of
          * SubstitutePromptInput, with their own SUBSTITUTION_INPUT literals, plus
          * queryOnQueryUpdates, boVariables and sessionVariables.
          */
         public static final SubstitutionInput.ESObj obj = ESObj.Impl.impl;

         public static interface ESObj extends ESCore.Obj<SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> {
            SubstitutionInput.ESObj.ESFields fields();

            public static final class Impl extends ESCore.Obj.Abstract<SubstitutionInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput> implements SubstitutionInput.ESObj {

               private Impl() {
                  super(com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput.class, rpcPackage.Literals.SUBSTITUTION_INPUT);
               }
               static final SubstitutionInput.ESObj.Impl impl = new SubstitutionInput.ESObj.Impl();

               @Override public final SubstitutionInput.ESObj obj() { return this; }
               /**
                * Returns a fresh SubstitutionInput from the package factory on every call.
                */
               @Override protected com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput newInstance() { return rpcFactory.eINSTANCE.createSubstitutionInput(); }

               @Override public final SubstitutionInput.ESObj.ESFields fields() { return fields; }
               private final SubstitutionInput.ESObj.ESFields fields = new SubstitutionInput.ESObj.ESFields() {
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId() { return universeId; }
                  // Its literal is SUBSTITUTION_INPUT__UNIVERSE_ID, not the
                  // SUBSTITUTE_PROMPT_INPUT one. A handle must use the literal of the type its
                  // descriptor was built for, even when the feature name is the same.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId = attributeToOne(String.class, rpcPackage.Literals.SUBSTITUTION_INPUT__UNIVERSE_ID);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan() { return queryExecutionPlan; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class, rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_EXECUTION_PLAN);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates() { return queryOnQueryUpdates; }
                  // A many-valued reference with element type QueryOnQueryUpdate. Like answers, it
                  // is exposed as List<? extends ...>.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate.class, rpcPackage.Literals.SUBSTITUTION_INPUT__QUERY_ON_QUERY_UPDATES);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() { return answers; }
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.SUBSTITUTION_INPUT__ANSWERS);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables() { return boVariables; }
                  // A single-valued reference to BoVariables. It uses referenceToOne rather than
                  // attributeToOne because the target is a model object.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.BoVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__BO_VARIABLES);
                  @Override public final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables() { return sessionVariables; }
                  // A single-valued reference to a SessionVariables object. The SessionVariables
                  // descriptor above describes that object's own features.
                  private final ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SessionVariables.class, rpcPackage.Literals.SUBSTITUTION_INPUT__SESSION_VARIABLES);
               };
            }

            /**
             * Each method's return type must exactly match the field built in Impl: referenceToOne
             * gives a plain type, and attributeToMany or referenceToMany give a List<? extends
             * ...>.
             */
            public static interface ESFields {
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<String> universeId();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate>> queryOnQueryUpdates();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.BoVariables> boVariables();
               ESCore.Obj.Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SessionVariables> sessionVariables();
            }
         }
      }
   }
}

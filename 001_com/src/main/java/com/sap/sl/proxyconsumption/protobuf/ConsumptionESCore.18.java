package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.common.FieldType;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Each nested interface below pairs one rpc model class with its single ESCore descriptor,
 * reachable through that interface's obj constant.
 */
public interface ConsumptionESCore {
	interface rpc
	{
		interface LovColumn
		{
			/**
			 * Interface fields are implicitly public static final, so this constant is the one
			 * shared LovColumn descriptor and is set when the interface is initialized.
			 */
			ESObj obj = ESObj.Impl.impl;
			/**
			 * The first type argument is this interface itself, so inherited ESCore.Obj methods
			 * can return ESObj rather than a general type.
			 */
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>
			{
				/**
				 * The private constructor and final modifier keep impl as the only instance, so
				 * code holding one descriptor sees every field registered below.
				 */
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn> implements ESObj
				{
					/**
					 * Java runs the super constructor to completion before the fields initializer
					 * below, so the class and LOV_COLUMN literal are already in place when
					 * attributeToOne is called.
					 */
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovColumn.class,rpcPackage.Literals.LOV_COLUMN);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovColumn newInstance() {
						return rpcFactory.eINSTANCE.createLovColumn();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * The initializer runs during construction, once per descriptor, and its field
					 * initializers run in the order written: caption, key, type, then hidden.
					 */
					private final ESFields fields = new ESFields() {
						// Each accessor returns the Field built once below, so repeated calls give
						// the same instance.
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption() {
							return caption;
						}
						// Single-valued attributes use attributeToOne; the class argument must
						// match the Field's type parameter.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption = attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__CAPTION);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key() {
							return key;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key = attributeToOne(String.class,rpcPackage.Literals.LOV_COLUMN__KEY);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type() {
							return type;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type = attributeToOne(FieldType.class,rpcPackage.Literals.LOV_COLUMN__TYPE);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden() {
							return hidden;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_COLUMN__HIDDEN);
					};
				}
				
				/**
				 * Typed view of the registered fields, so callers reach them by name rather than
				 * by feature literal.
				 */
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> caption();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<String> key();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<FieldType> type();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovColumn>.Field<Boolean> hidden();
				}
				
				ESFields fields();
			}
		}

		interface LovInput
		{
			ESObj obj = ESObj.Impl.impl;
			/**
			 * The same singleton pattern as LovColumn, for LovInput.
			 */
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput> implements ESObj
				{
					/**
					 * The super call runs before the fields initializer, so the LovInput class and
					 * literal are already set when the fields below are built.
					 */
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovInput.class,rpcPackage.Literals.LOV_INPUT);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovInput newInstance() {
						return rpcFactory.eINSTANCE.createLovInput();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * Field initializers run in declaration order: sourceId, objectId,
					 * mappingIndex, searchSettings, path, answers.
					 */
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId() {
							return sourceId;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId = attributeToOne(String.class,rpcPackage.Literals.LOV_INPUT__SOURCE_ID);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId() {
							return objectId;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId = attributeToOne(String.class,rpcPackage.Literals.LOV_INPUT__OBJECT_ID);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex() {
							return mappingIndex;
						}
						// Integer is boxed because the Field type parameter cannot be a primitive.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex = attributeToOne(Integer.class,rpcPackage.Literals.LOV_INPUT__MAPPING_INDEX);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings() {
							return searchSettings;
						}
						// searchSettings links to another model object, so it uses referenceToOne
						// rather than attributeToOne.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings = referenceToOne(com.sap.sl.proxyconsumption.services.rpc.SearchSettings.class,rpcPackage.Literals.LOV_INPUT__SEARCH_SETTINGS);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path() {
							return path;
						}
						// Many-valued references are typed as List of ? extends the element class,
						// so a list of any Member subtype is accepted; the element class passed in
						// is Member itself, not List.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path = referenceToMany(com.sap.sl.member.Member.class,rpcPackage.Literals.LOV_INPUT__PATH);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}
						// The answers reference follows the same many-valued form as path, with
						// Answer as the element class.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(com.sap.sl.parameter.Answer.class,rpcPackage.Literals.LOV_INPUT__ANSWERS);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> sourceId();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<String> objectId();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<Integer> mappingIndex();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<com.sap.sl.proxyconsumption.services.rpc.SearchSettings> searchSettings();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.member.Member>> path();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovInput>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovQuery.
		 */
		interface LovQuery
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovQuery.class,rpcPackage.Literals.LOV_QUERY);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovQuery newInstance() {
						return rpcFactory.eINSTANCE.createLovQuery();
					}

					
					public ESFields fields() {
						return fields;
					}
					/**
					 * Seven fields, built in declaration order while the singleton is constructed.
					 */
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML() {
							return querySpecXML;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML = attributeToOne(String.class,rpcPackage.Literals.LOV_QUERY__QUERY_SPEC_XML);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh() {
							return autoRefresh;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__AUTO_REFRESH);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired() {
							return delegatedFilterRequired;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTER_REQUIRED);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows() {
							return maxRows;
						}
						// maxRows and maxTime are boxed Integer values held as plain attributes.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows = attributeToOne(Integer.class,rpcPackage.Literals.LOV_QUERY__MAX_ROWS);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime() {
							return maxTime;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime = attributeToOne(Integer.class,rpcPackage.Literals.LOV_QUERY__MAX_TIME);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed() {
							return delegatedFilteringAllowed;
						}
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed = attributeToOne(Boolean.class,rpcPackage.Literals.LOV_QUERY__DELEGATED_FILTERING_ALLOWED);
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan() {
							return executionPlan;
						}
						// The execution plan is a model reference, not an attribute, so it is
						// built with referenceToOne.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan = referenceToOne(com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,rpcPackage.Literals.LOV_QUERY__EXECUTION_PLAN);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<String> querySpecXML();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> autoRefresh();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilterRequired();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxRows();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Integer> maxTime();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<Boolean> delegatedFilteringAllowed();
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovQuery>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> executionPlan();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovRow, which holds only a list of string values.
		 */
		interface LovRow
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,rpcPackage.Literals.LOV_ROW);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovRow newInstance() {
						return rpcFactory.eINSTANCE.createLovRow();
					}

					
					public ESFields fields() {
						return fields;
					}
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values() {
							return values;
						}
						// attributeToMany takes String as the element class while the Field holds
						// a List; values are plain attributes, not references.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values = attributeToMany(String.class,rpcPackage.Literals.LOV_ROW__VALUES);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovRow>.Field<List<? extends String>> values();
				}
				
				ESFields fields();
			}
		}

		/**
		 * The same singleton pattern, for LovStatic, whose rows are LovRow objects described
		 * above.
		 */
		interface LovStatic
		{
			ESObj obj = ESObj.Impl.impl;
			interface ESObj extends ESCore.Obj<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>
			{
				final class Impl extends ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic> implements ESObj
				{
					private Impl()
					{
						super(com.sap.sl.proxyconsumption.services.rpc.LovStatic.class,rpcPackage.Literals.LOV_STATIC);
					}

					static final Impl impl = new Impl();

					@Override
					public ESObj obj() {
						return this;
					}
					
					@Override
					protected com.sap.sl.proxyconsumption.services.rpc.LovStatic newInstance() {
						return rpcFactory.eINSTANCE.createLovStatic();
					}

					
					public ESFields fields() {
						return fields;
					}
					private final ESFields fields = new ESFields() {
						public ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows() {
							return rows;
						}
						// Rows are model objects, so this uses referenceToMany with LovRow as the
						// element class.
						private final ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LovRow.class,rpcPackage.Literals.LOV_STATIC__ROWS);
					};
				}
				
				interface ESFields
				{
					ESCore.Obj.Abstract<ESObj,com.sap.sl.proxyconsumption.services.rpc.LovStatic>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LovRow>> rows();
				}
				
				ESFields fields();
			}
		}

}}

package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial {
 
	interface rpc {
		
		interface DataSourceHeaderInput {
			public final static rpc.DataSourceHeaderInput.Algo	serial	= new Algo();
			
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput,
			ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg, ConsumptionProtobuf.rpc.DataSourceHeaderInput,
			ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSBld, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder
			> {

				Algo(
				) {
					super(ConsumptionESCore.rpc.DataSourceHeaderInput.obj, ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.rpc.DataSourceHeaderInput serializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model, Serialize.RIds ids
				) {
					// Only an exact match on the model's EMF class is accepted, so a subclass
					// instance fails here instead of being written with this type's field set and
					// losing its extra fields.
					if ( com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class
					.equals( model.eClass().getInstanceClass() ) ) return doSerializeModel(model, ids);
					// The message names the expected class and the runtime class that was actually
					// passed in.
					throw new IllegalArgumentException(
					com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput.class.getName()+": cannot serialize "+
					model.getClass().getName()
					);
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceHeaderInput doSerializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceHeaderInput.Builder
					proxy = bld().make();
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
					rtti.rtti().bldFld().set(proxy, ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.is_itself);
					rtti.self().bldFld().set(proxy, serializeSelf(model, ids));
					
					return proxy.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.DataSourceHeaderInput proxy, Deserialize.WModels models) {
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
					// A two-phase read is used: makeModel first registers an empty model under
					// each id, and deserializeModel later fills the fields, so references between
					// objects can resolve in any order.
					switch ( rtti.rtti().get(proxy) ) {
						// Any tag other than is_itself does nothing, so nothing is registered for
						// that message.
						case is_itself: makeSelf( rtti.self().get(proxy), models ); break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput deserializeModel(
				ConsumptionProtobuf.rpc.DataSourceHeaderInput proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceHeaderInput.msg.fields();
					// If the tag is not is_itself, the method returns null rather than throwing,
					// so callers must handle a null result.
					switch ( rtti.rtti().get(proxy) ) {
						case is_itself: return deserializeSelf( rtti.self().get(proxy), models );
					}
					return null;
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self serializeSelf(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self.Builder
					proxy = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
					// The id comes from the shared id table, so every reference to this same model
					// object in one serialization carries the same id.
					tmpl.id().bldFld().set(proxy, ids.get(model) );
					tmpl.fields().bldFld().set( proxy, serializeFields(model, ids) );
					
					return proxy.build();
				}
				
				private final void makeSelf(ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self proxy, Deserialize.WModels model) {
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
					// Only a fresh model of this type is registered under the id in this phase,
					// and its fields are filled later in deserializeSelf.
					model.add( tmpl.id().get(proxy), mod() );
					makeFields( tmpl.fields().get(proxy), model );
				}
				
				private final com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput deserializeSelf(
				ConsumptionProtobuf.rpc.DataSourceHeaderInput.Self proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Self.msg.fields();
					com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput
					obj = models.get( this, tmpl.id().get(proxy) );
					deserializeFields( tmpl.fields().get(proxy), obj, models );
					
					return obj;
				}
				
				/**
				 * Field order has no wire effect here, but every field written below must also be
				 * read back in deserializeFields, or it is dropped on the round trip.
				 */
				final ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields serializeFields(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput model, Serialize.RIds ids) {
					ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields.Builder
					proxy = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj.ESFields
					mod = mod().fields();
					// Values are copied as-is with no null check, so how a null model value
					// behaves depends on the field setter.
					tmpl.serializeddatasourceinfo().bldFld().set( proxy, mod.serializedDataSourceInfo().get(model) );
					tmpl.dataprovideridentifier().bldFld().set( proxy, mod.dataProviderIdentifier().get(model) );
					// The answers are nested through the parameter.Answer serializer rather than
					// stored by id, so they come back as new objects and not as shared references.
					tmpl.datasourceparametersanswers().bldFld().set( proxy, parameter.Answer.serial.serialize(
					mod.dataSourceParametersAnswers().get(model) ) );

					return proxy.build();
				}
				
				/**
				 * This is empty because none of this type's fields reference other id-tracked
				 * models, so nothing needs registering in the first phase.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields proxy, Deserialize.WModels models) {
				}
				
				final void deserializeFields(
				ConsumptionProtobuf.rpc.DataSourceHeaderInput.Fields proxy, com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput target, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceHeaderInput.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceHeaderInput.ESObj.ESFields
					mod = mod().fields();
					// This mirrors serializeFields: the same three fields are written back onto
					// the model that was registered under the message id.
					mod.serializedDataSourceInfo().set( target, tmpl.serializeddatasourceinfo().get(proxy) );
					mod.dataProviderIdentifier().set( target, tmpl.dataprovideridentifier().get(proxy) );
					// The deserializer for answers builds a new value on each call, and no id
					// lookup is made, so the result is not shared with any other model.
					mod.dataSourceParametersAnswers().set( target, parameter.Answer.serial.deserialize(
					tmpl.datasourceparametersanswers().get(proxy) ) );
				}
			}
		}
		
		interface DataSourceIdentifier {
			public final static rpc.DataSourceIdentifier.Algo	serial	= new Algo();
			
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.rpc.DataSourceIdentifier.ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier,
			ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg, ConsumptionProtobuf.rpc.DataSourceIdentifier,
			ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSBld, ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder
			> {

				Algo(
				) {
					super(ConsumptionESCore.rpc.DataSourceIdentifier.obj, ConsumptionPbSCore.rpc.DataSourceIdentifier.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.rpc.DataSourceIdentifier serializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model, Serialize.RIds ids
				) {
					// Only the exact EMF class is accepted, so a subclass instance is rejected
					// here instead of being written without its extra fields.
					if ( com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class
					.equals( model.eClass().getInstanceClass() ) ) return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
					com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier.class.getName()+": cannot serialize "+
					model.getClass().getName()
					);
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceIdentifier doSerializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceIdentifier.Builder
					proxy = bld().make();
					ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
					rtti.rtti().bldFld().set(proxy, ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.is_itself);
					rtti.self().bldFld().set(proxy, serializeSelf(model, ids));
					
					return proxy.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.DataSourceIdentifier proxy, Deserialize.WModels models) {
					ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
					switch ( rtti.rtti().get(proxy) ) {
						case is_itself: makeSelf( rtti.self().get(proxy), models ); break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier deserializeModel(
				ConsumptionProtobuf.rpc.DataSourceIdentifier proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceIdentifier.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceIdentifier.msg.fields();
					// A tag other than is_itself makes the method return null, and callers must
					// allow for that.
					switch ( rtti.rtti().get(proxy) ) {
						case is_itself: return deserializeSelf( rtti.self().get(proxy), models );
					}
					return null;
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceIdentifier.Self serializeSelf(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceIdentifier.Self.Builder
					proxy = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
					// Ids come from the shared table, so repeated references to one model get one
					// id.
					tmpl.id().bldFld().set(proxy, ids.get(model) );
					tmpl.fields().bldFld().set( proxy, serializeFields(model, ids) );
					
					return proxy.build();
				}
				
				private final void makeSelf(ConsumptionProtobuf.rpc.DataSourceIdentifier.Self proxy, Deserialize.WModels model) {
					ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
					// In this first phase only an empty model is registered under its id, and
					// deserializeSelf fills it in later.
					model.add( tmpl.id().get(proxy), mod() );
					makeFields( tmpl.fields().get(proxy), model );
				}
				
				private final com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier deserializeSelf(
				ConsumptionProtobuf.rpc.DataSourceIdentifier.Self proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceIdentifier.Self.msg.fields();
					com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier
					obj = models.get( this, tmpl.id().get(proxy) );
					deserializeFields( tmpl.fields().get(proxy), obj, models );
					
					return obj;
				}
				
				/**
				 * This type has no dataProviderIdentifier, unlike DataSourceHeaderInput, so only
				 * these two fields go over the wire and are read back.
				 */
				final ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields serializeFields(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier model, Serialize.RIds ids) {
					ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields.Builder
					proxy = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceIdentifier.ESObj.ESFields
					mod = mod().fields();
					tmpl.serializeddatasourceinfo().bldFld().set( proxy, mod.serializedDataSourceInfo().get(model) );
					tmpl.datasourceparametersanswers().bldFld().set( proxy, parameter.Answer.serial.serialize(
					mod.dataSourceParametersAnswers().get(model) ) );

					return proxy.build();
				}
				
				/**
				 * This is empty because no field of this type needs first-phase registration.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields proxy, Deserialize.WModels models) {
				}
				
				final void deserializeFields(
				ConsumptionProtobuf.rpc.DataSourceIdentifier.Fields proxy, com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier target, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceIdentifier.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceIdentifier.ESObj.ESFields
					mod = mod().fields();
					// This reads back exactly the fields that serializeFields wrote.
					mod.serializedDataSourceInfo().set( target, tmpl.serializeddatasourceinfo().get(proxy) );
					mod.dataSourceParametersAnswers().set( target, parameter.Answer.serial.deserialize(
					tmpl.datasourceparametersanswers().get(proxy) ) );
				}
			}
		}
		
		interface DataSourceVersion {
			public final static rpc.DataSourceVersion.Algo	serial	= new Algo();
			
			public static final class Algo
			extends ConsumptionSerials.AbstractAlgo<
			ConsumptionESCore.rpc.DataSourceVersion.ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion,
			ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg, ConsumptionProtobuf.rpc.DataSourceVersion,
			ConsumptionPbSCore.rpc.DataSourceVersion.PbSBld, ConsumptionProtobuf.rpc.DataSourceVersion.Builder
			> {

				Algo(
				) {
					super(ConsumptionESCore.rpc.DataSourceVersion.obj, ConsumptionPbSCore.rpc.DataSourceVersion.msg);
				}
				
				@Override
				protected final ConsumptionProtobuf.rpc.DataSourceVersion serializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model, Serialize.RIds ids
				) {
					// Only the exact EMF class is accepted, so a subclass instance is rejected
					// here.
					if ( com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class
					.equals( model.eClass().getInstanceClass() ) ) return doSerializeModel(model, ids);
					throw new IllegalArgumentException(
					com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion.class.getName()+": cannot serialize "+
					model.getClass().getName()
					);
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceVersion doSerializeModel(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceVersion.Builder
					proxy = bld().make();
					ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
					rtti.rtti().bldFld().set(proxy, ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.is_itself);
					rtti.self().bldFld().set(proxy, serializeSelf(model, ids));
					
					return proxy.build();
				}
				
				@Override
				protected final void makeModel(ConsumptionProtobuf.rpc.DataSourceVersion proxy, Deserialize.WModels models) {
					ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
					switch ( rtti.rtti().get(proxy) ) {
						case is_itself: makeSelf( rtti.self().get(proxy), models ); break;
					}
				}
				
				@Override
				protected final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion deserializeModel(
				ConsumptionProtobuf.rpc.DataSourceVersion proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceVersion.PbSMsg.PbSFields
					rtti = ConsumptionPbSCore.rpc.DataSourceVersion.msg.fields();
					// A tag other than is_itself makes the method return null.
					switch ( rtti.rtti().get(proxy) ) {
						case is_itself: return deserializeSelf( rtti.self().get(proxy), models );
					}
					return null;
				}
				
				private final ConsumptionProtobuf.rpc.DataSourceVersion.Self serializeSelf(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model, Serialize.RIds ids
				) {
					ConsumptionProtobuf.rpc.DataSourceVersion.Self.Builder
					proxy = msg().nested().self().bld().make();
					ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
					// Ids come from the shared table, so repeated references to one model get one
					// id.
					tmpl.id().bldFld().set(proxy, ids.get(model) );
					tmpl.fields().bldFld().set( proxy, serializeFields(model, ids) );
					
					return proxy.build();
				}
				
				private final void makeSelf(ConsumptionProtobuf.rpc.DataSourceVersion.Self proxy, Deserialize.WModels model) {
					ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
					// In this first phase only an empty model is registered under its id, and
					// deserializeSelf fills it in later.
					model.add( tmpl.id().get(proxy), mod() );
					makeFields( tmpl.fields().get(proxy), model );
				}
				
				private final com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion deserializeSelf(
				ConsumptionProtobuf.rpc.DataSourceVersion.Self proxy, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceVersion.Self.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceVersion.Self.msg.fields();
					com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion
					obj = models.get( this, tmpl.id().get(proxy) );
					deserializeFields( tmpl.fields().get(proxy), obj, models );
					
					return obj;
				}
				
				final ConsumptionProtobuf.rpc.DataSourceVersion.Fields serializeFields(
				com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion model, Serialize.RIds ids) {
					ConsumptionProtobuf.rpc.DataSourceVersion.Fields.Builder
					proxy = msg().nested().fields().bld().make();
					ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceVersion.ESObj.ESFields
					mod = mod().fields();
					// Both fields here are plain values that are copied directly, with no nested
					// serializer and no id handling.
					tmpl.versionnumber().bldFld().set( proxy, mod.versionNumber().get(model) );
					tmpl.hassecurityprofile().bldFld().set( proxy, mod.hasSecurityProfile().get(model) );

					return proxy.build();
				}
				
				/**
				 * This is empty because this type has no fields that reference other models.
				 */
				final void makeFields(ConsumptionProtobuf.rpc.DataSourceVersion.Fields proxy, Deserialize.WModels models) {
				}
				
				final void deserializeFields(
				ConsumptionProtobuf.rpc.DataSourceVersion.Fields proxy, com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion target, Deserialize.RModels models
				) {
					ConsumptionPbSCore.rpc.DataSourceVersion.Fields.PbSMsg.PbSFields
					tmpl = ConsumptionPbSCore.rpc.DataSourceVersion.Fields.msg.fields();
					ConsumptionESCore.rpc.DataSourceVersion.ESObj.ESFields
					mod = mod().fields();
					// This reads back the same two fields that serializeFields wrote.
					mod.versionNumber().set( target, tmpl.versionnumber().get(proxy) );
					mod.hasSecurityProfile().set( target, tmpl.hassecurityprofile().get(proxy) );
				}
			}
		}
	}
}

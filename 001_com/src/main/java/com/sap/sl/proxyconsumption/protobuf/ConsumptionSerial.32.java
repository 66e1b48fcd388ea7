package com.sap.sl.proxyconsumption.protobuf;

import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Protobuf serializers for the query execution plan types.
 */
public interface ConsumptionSerial
{
	public interface queryexecutionplan
	{
		interface FlatRelationalQueryObject
		{
			/**
			 * Shared stateless instance; other serializers reach this type through it, as this one
			 * does with RelationalQueryObject.serial.
			 */
			final static Algo serial = new Algo();

			public final static class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.queryexecutionplan.FlatRelationalQueryObject.ESObj,
				com.sap.sl.queryexecutionplan.FlatRelationalQueryObject,
				ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.PbSMsg,
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject,
				ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.PbSBld,
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.queryexecutionplan.FlatRelationalQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject serializeModel(final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Serialize.RIds ids)
				{
					// Only a model whose EMF class maps exactly to FlatRelationalQueryObject is
					// accepted; an instance of any subclass is rejected, because this message has
					// no branch for subtypes.
					if ( com.sap.sl.queryexecutionplan.FlatRelationalQueryObject.class.equals(model.eClass().getInstanceClass()) )
						return doSerializeModel(model, ids);
					else
						throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.FlatRelationalQueryObject: cannot serialize "+model.getClass().getName());
				}

				private ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject doSerializeModel(final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.msg.fields();
					// The rtti tag records which branch of the message is filled, and readers
					// switch on it; here it is always is_itself.
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.msg.fields();
					// Phase one of reading: it only registers placeholder models under their ids,
					// so references between objects can resolve in phase two. A tag with no case
					// registers nothing.
					switch ( fields.rtti().get(message) )
					{
					case is_itself:
						makeSelf(fields.self().get(message), models);
						break;
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject deserializeModel(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject message, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.msg.fields();
					// Phase two of reading. A tag with no case yields null rather than an
					// exception, so callers must allow for a null model.
					switch ( fields.rtti().get(message) )
					{
					case is_itself:
						return deserializeSelf(fields.self().get(message), models);
					}
					// Reached only when the rtti tag has no matching case.
					return null;
				}

				private ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self serializeSelf(final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.msg.fields();
					// The id comes from the write-side id registry, and the reader keys the model
					// on it, so the same object always serializes under the same id within one
					// pass.
					fields.id().bldFld().set(bld, ids.get(model));
					fields.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.msg.fields();
					// Registers the id with this type's model factory before the nested fields are
					// visited. The model is only created now; its attribute values are filled in
					// by deserializeSelf.
					models.add(fields.id().get(message), mod());
					makeFields(fields.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.FlatRelationalQueryObject deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Self message, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Self.msg.fields();
					// Fetches the instance registered for this id by makeSelf; reading fails or
					// misbehaves if phase one was skipped for this message.
					final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model = models.get(this, fields.id().get(message));
					deserializeFields(fields.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields serializeFields(final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.msg.fields();
					// Inherited RelationalQueryObject fields travel in their own nested message,
					// so the base serializer owns their layout; only columnIndex belongs to this
					// type.
					fields.fields_RelationalQueryObject().bldFld().set(bld, RelationalQueryObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.queryexecutionplan.FlatRelationalQueryObject.ESObj.ESFields mod = mod().fields();
					fields.columnindex().bldFld().set(bld, mod.columnIndex().get(model));
					return bld.build();
				}

				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.msg.fields();
					// Only the inherited part is visited in phase one; columnIndex is a plain
					// value and needs no registration.
					RelationalQueryObject.serial.makeFields(fields.fields_RelationalQueryObject().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Fields message, final com.sap.sl.queryexecutionplan.FlatRelationalQueryObject model, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.FlatRelationalQueryObject.Fields.msg.fields();
					// Base fields are read first, then this type's own attributes, the same order
					// used by serializeFields.
					RelationalQueryObject.serial.deserializeFields(fields.fields_RelationalQueryObject().get(message), model, models);
					final ConsumptionESCore.queryexecutionplan.FlatRelationalQueryObject.ESObj.ESFields mod = mod().fields();
					mod.columnIndex().set(model, fields.columnindex().get(message));
				}
			}
		}

		interface HierarchicalRelationalQueryObject
		{
			/**
			 * Shared stateless instance; other serializers reach this type and its subtype branch
			 * through it.
			 */
			final static Algo serial = new Algo();

			public final static class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.queryexecutionplan.HierarchicalRelationalQueryObject.ESObj,
				com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject,
				ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSMsg,
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject,
				ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSBld,
				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.queryexecutionplan.HierarchicalRelationalQueryObject.obj, ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.msg);
				}

				@Override
				protected final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject serializeModel(final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Serialize.RIds ids)
				{
					// The exact-class check must come before the instanceof test, so that a plain
					// HierarchicalRelationalQueryObject gets the is_itself branch and only a
					// CalendarRelationalQueryObject takes the subtype branch.
					if ( com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject.class.equals(model.eClass().getInstanceClass()) )
						return doSerializeModel(model, ids);
					else if ( model instanceof com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject )
					{
						final com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject subModel = (com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject) model;
						return doSerializeSubModel(subModel, ids);
					}
					else
						throw new IllegalArgumentException("com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject: cannot serialize "+model.getClass().getName());
				}

				private ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject doSerializeModel(final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.msg.fields();
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.is_itself);
					fields.self().bldFld().set(bld, serializeSelf(model, ids));
					return bld.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.msg.fields();
					// Each rtti tag must send reading to the same serializer that wrote that tag;
					// adding a subtype needs a case here, in deserializeModel and in
					// serializeModel.
					switch ( fields.rtti().get(message) )
					{
					case is_itself:
						makeSelf(fields.self().get(message), models);
						break;
					case isa_CalendarRelationalQueryObject:
						CalendarRelationalQueryObject.serial.make(fields.asCalendarRelationalQueryObject().get(message), models);
						break;
					}
				}

				@Override
				protected final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject deserializeModel(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject message, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.msg.fields();
					switch ( fields.rtti().get(message) )
					{
					case is_itself:
						return deserializeSelf(fields.self().get(message), models);
					case isa_CalendarRelationalQueryObject:
						return CalendarRelationalQueryObject.serial.deserialize(fields.asCalendarRelationalQueryObject().get(message), models);
					}
					// Reached only when the rtti tag is neither is_itself nor
					// isa_CalendarRelationalQueryObject.
					return null;
				}

				private ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self serializeSelf(final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self.Builder bld = msg().nested().self().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.msg.fields();
					fields.id().bldFld().set(bld, ids.get(model));
					fields.fields().bldFld().set(bld, serializeFields(model, ids));
					return bld.build();
				}

				private void makeSelf(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.msg.fields();
					models.add(fields.id().get(message), mod());
					makeFields(fields.fields().get(message), models);
				}

				private com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject deserializeSelf(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Self message, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Self.msg.fields();
					final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model = models.get(this, fields.id().get(message));
					deserializeFields(fields.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields serializeFields(final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.Builder bld = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.msg.fields();
					// Inherited fields are delegated to the RelationalQueryObject serializer; the
					// five index attributes that follow belong to this type and must stay matched
					// one-to-one with deserializeFields.
					fields.fields_RelationalQueryObject().bldFld().set(bld, RelationalQueryObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.queryexecutionplan.HierarchicalRelationalQueryObject.ESObj.ESFields mod = mod().fields();
					fields.captionindex().bldFld().set(bld, mod.captionIndex().get(model));
					fields.parentuniquenameindex().bldFld().set(bld, mod.parentUniqueNameIndex().get(model));
					fields.uniquenameindex().bldFld().set(bld, mod.uniqueNameIndex().get(model));
					fields.depthindex().bldFld().set(bld, mod.depthIndex().get(model));
					fields.ordinalindex().bldFld().set(bld, mod.ordinalIndex().get(model));
					return bld.build();
				}

				final void makeFields(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields message, final Deserialize.WModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.msg.fields();
					// Only the inherited part is visited in phase one; the index attributes are
					// plain values.
					RelationalQueryObject.serial.makeFields(fields.fields_RelationalQueryObject().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Fields message, final com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject model, final Deserialize.RModels models)
				{
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.Fields.msg.fields();
					RelationalQueryObject.serial.deserializeFields(fields.fields_RelationalQueryObject().get(message), model, models);
					final ConsumptionESCore.queryexecutionplan.HierarchicalRelationalQueryObject.ESObj.ESFields mod = mod().fields();
					// Each index attribute is copied back from its protobuf field; a renamed or
					// added attribute must be changed here and in serializeFields together.
					mod.captionIndex().set(model, fields.captionindex().get(message));
					mod.parentUniqueNameIndex().set(model, fields.parentuniquenameindex().get(message));
					mod.uniqueNameIndex().set(model, fields.uniquenameindex().get(message));
					mod.depthIndex().set(model, fields.depthindex().get(message));
					mod.ordinalIndex().set(model, fields.ordinalindex().get(message));
				}

				/**
				 * Serializes a CalendarRelationalQueryObject through its own serializer and wraps
				 * it in this message under the subtype tag, so readers of
				 * HierarchicalRelationalQueryObject can send it back to that serializer.
				 */
				final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject doSerializeSubModel(final com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject model, final Serialize.RIds ids)
				{
					final ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Builder bld = bld().make();
					final ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.PbSMsg.PbSFields fields = ConsumptionPbSCore.queryexecutionplan.HierarchicalRelationalQueryObject.msg.fields();
					fields.rtti().bldFld().set(bld, ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.isa_CalendarRelationalQueryObject);
					fields.asCalendarRelationalQueryObject().bldFld().set(bld, CalendarRelationalQueryObject.serial.serialize(model, ids));
					return bld.build();
				}
			}
		}
	}
}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serialize;

public interface ConsumptionSerial
{
	interface datasource
	{
		interface DataSourceElement
		{
			/**
			 * Shared, stateless instance that callers and sibling serializers use to convert this
			 * type.
			 */
			Algo serial = new Algo();

			/*
			 * Converts DataSourceElement models to and from their protobuf messages,
			 * dispatching to the serializer of the concrete subtype where there is one.
			 */
			final class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.datasource.DataSourceElement.ESObj,
				com.sap.sl.datasource.DataSourceElement,
				ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg,
				ConsumptionProtobuf.datasource.DataSourceElement,
				ConsumptionPbSCore.datasource.DataSourceElement.PbSBld,
				ConsumptionProtobuf.datasource.DataSourceElement.Builder>
			{
				Algo()
				{
					super(ConsumptionESCore.datasource.DataSourceElement.obj, ConsumptionPbSCore.datasource.DataSourceElement.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.DataSourceElement serializeModel(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids)
				{
					// Only an object whose eClass instance class is exactly DataSourceElement is
					// written with rtti is_itself. Any subtype must go to its own branch, so this
					// exact-class test has to come before the instanceof checks.
					if (com.sap.sl.datasource.DataSourceElement.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// The instanceof checks run in the order shown, and the first match wins. A
					// model that is an instance of more than one listed type is written under the
					// earliest one. Reordering these lines changes the rtti tag that ends up in
					// the message.
					if (model instanceof com.sap.sl.datasource.BusinessLayer)
						return doSerializeSubModel((com.sap.sl.datasource.BusinessLayer) model, ids);
					if (model instanceof com.sap.sl.datasource.BusinessLayerItem)
						return doSerializeSubModel((com.sap.sl.datasource.BusinessLayerItem) model, ids);
					if (model instanceof com.sap.sl.datasource.Context)
						return doSerializeSubModel((com.sap.sl.datasource.Context) model, ids);
					if (model instanceof com.sap.sl.datasource.Lov)
						return doSerializeSubModel((com.sap.sl.datasource.Lov) model, ids);
					if (model instanceof com.sap.sl.datasource.Perspective)
						return doSerializeSubModel((com.sap.sl.datasource.Perspective) model, ids);
					if (model instanceof com.sap.sl.datasource.Prompt)
						return doSerializeSubModel((com.sap.sl.datasource.Prompt) model, ids);
					if (model instanceof com.sap.sl.datasource.Query)
						return doSerializeSubModel((com.sap.sl.datasource.Query) model, ids);
					// Any other subtype of DataSourceElement fails here rather than being written
					// as a plain element. A new subtype needs its own branch here, a
					// doSerializeSubModel overload and matching cases in makeModel and
					// deserializeModel.
					throw new IllegalArgumentException("com.sap.sl.datasource.DataSourceElement: cannot serialize " + model.getClass().getName());
				}

				/**
				 * Writes a plain element as rtti is_itself with a Self payload that holds its id
				 * and fields.
				 */
				private ConsumptionProtobuf.datasource.DataSourceElement doSerializeModel(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.is_itself);
					bld.self().bldFld().set(builder, serializeSelf(model, ids));
					return builder.build();
				}

				/**
				 * First pass of deserialization: registers a new model under its id for each
				 * element, and also for its custom properties, before any fields are filled in.
				 * Running this before deserializeModel lets references resolve to models that
				 * already exist.
				 */
				@Override
				protected final void makeModel(ConsumptionProtobuf.datasource.DataSourceElement message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					// The rtti tag decides which payload field is read. The tag and the populated
					// field must agree, because the other payload fields are never consulted.
					switch ((ConsumptionProtobuf.datasource.DataSourceElement.Rtti) msg.rtti().get(message))
					{
					case is_itself:							makeSelf((ConsumptionProtobuf.datasource.DataSourceElement.Self) msg.self().get(message), models);	break;
					case isa_BusinessLayer:					BusinessLayer.serial.make((GeneratedMessage) msg.asBusinessLayer().get(message), models);		break;
					case isa_BusinessLayerItem:				BusinessLayerItem.serial.make((GeneratedMessage) msg.asBusinessLayerItem().get(message), models);	break;
					case isa_Context:						Context.serial.make((GeneratedMessage) msg.asContext().get(message), models);					break;
					case isa_Lov:							Lov.serial.make((GeneratedMessage) msg.asLov().get(message), models);							break;
					case isa_Perspective:					Perspective.serial.make((GeneratedMessage) msg.asPerspective().get(message), models);			break;
					case isa_Prompt:						Prompt.serial.make((GeneratedMessage) msg.asPrompt().get(message), models);						break;
					case isa_Query:							Query.serial.make((GeneratedMessage) msg.asQuery().get(message), models);						break;
					// An unrecognised rtti value registers nothing, so a later lookup of its id
					// cannot find a model made here.
					default:																															break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.DataSourceElement deserializeModel(ConsumptionProtobuf.datasource.DataSourceElement message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					// This switch must stay in step with makeModel. Each id read here is resolved
					// from the models that makeModel registered for the same tag.
					switch ((ConsumptionProtobuf.datasource.DataSourceElement.Rtti) msg.rtti().get(message))
					{
					case is_itself:							return deserializeSelf((ConsumptionProtobuf.datasource.DataSourceElement.Self) msg.self().get(message), models);
					case isa_BusinessLayer:					return BusinessLayer.serial.deserialize((GeneratedMessage) msg.asBusinessLayer().get(message), models);
					case isa_BusinessLayerItem:				return BusinessLayerItem.serial.deserialize((GeneratedMessage) msg.asBusinessLayerItem().get(message), models);
					case isa_Context:						return Context.serial.deserialize((GeneratedMessage) msg.asContext().get(message), models);
					case isa_Lov:							return Lov.serial.deserialize((GeneratedMessage) msg.asLov().get(message), models);
					case isa_Perspective:					return Perspective.serial.deserialize((GeneratedMessage) msg.asPerspective().get(message), models);
					case isa_Prompt:						return Prompt.serial.deserialize((GeneratedMessage) msg.asPrompt().get(message), models);
					case isa_Query:							return Query.serial.deserialize((GeneratedMessage) msg.asQuery().get(message), models);
					// An unrecognised rtti value yields null rather than an exception, so callers
					// may receive null for a message they cannot decode.
					default:								return null;
					}
				}

				/**
				 * The id comes from ids, so every model written must already have an id assigned
				 * there.
				 */
				private ConsumptionProtobuf.datasource.DataSourceElement.Self serializeSelf(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, serializeFields(model, ids));
					return builder.build();
				}

				/**
				 * The id is registered before makeFields runs. This keeps the parent model in
				 * models ahead of the custom properties registered after it.
				 */
				private void makeSelf(ConsumptionProtobuf.datasource.DataSourceElement.Self message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
					models.add((Integer) msg.id().get(message), mod());
					makeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields().get(message), models);
				}

				/**
				 * Second pass: looks up the instance that makeSelf created for this id and fills
				 * it in. It does not create a new model, so makeModel must have run on the same
				 * message first.
				 */
				private com.sap.sl.datasource.DataSourceElement deserializeSelf(ConsumptionProtobuf.datasource.DataSourceElement.Self message, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Self.msg.fields();
					final com.sap.sl.datasource.DataSourceElement model = models.get(this, (Integer) msg.id().get(message));
					deserializeFields((ConsumptionProtobuf.datasource.DataSourceElement.Fields) msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * Package-private and reused by subtype serializers to write the inherited
				 * DataSourceElement fields. Name, description and identifier are copied as they
				 * are, and customProperties goes through the Property serializer.
				 */
				final ConsumptionProtobuf.datasource.DataSourceElement.Fields serializeFields(com.sap.sl.datasource.DataSourceElement model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceElement.ESObj.ESFields mod = mod().fields();
					bld.name().bldFld().set(builder, mod.name().get(model));
					bld.description().bldFld().set(builder, mod.description().get(model));
					bld.identifier().bldFld().set(builder, mod.identifier().get(model));
					bld.customproperties().bldFld().set(builder, Property.serial.serialize((Iterable) mod.customProperties().get(model), ids));
					return builder.build();
				}

				/**
				 * Only the custom properties create models of their own. The plain string fields
				 * have nothing to register in the first pass.
				 */
				final void makeFields(ConsumptionProtobuf.datasource.DataSourceElement.Fields message, Deserialize.WModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
					Property.serial.make((Iterable) msg.customproperties().get(message), models);
				}

				/**
				 * Overwrites name, description, identifier and customProperties on an existing
				 * model. Call it only after makeFields has registered the property models.
				 */
				final void deserializeFields(ConsumptionProtobuf.datasource.DataSourceElement.Fields message, com.sap.sl.datasource.DataSourceElement model, Deserialize.RModels models)
				{
					final ConsumptionPbSCore.datasource.DataSourceElement.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.DataSourceElement.Fields.msg.fields();
					final ConsumptionESCore.datasource.DataSourceElement.ESObj.ESFields mod = mod().fields();
					mod.name().set(model, msg.name().get(message));
					mod.description().set(model, msg.description().get(message));
					mod.identifier().set(model, msg.identifier().get(message));
					mod.customProperties().set(model, Property.serial.deserialize((Iterable) msg.customproperties().get(message), models));
				}

				/**
				 * Wraps a subtype message in a DataSourceElement envelope tagged with the matching
				 * isa_ rtti. The overloads that follow differ only in the tag and the payload
				 * field, which must correspond for makeModel and deserializeModel to decode the
				 * envelope.
				 */
				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.BusinessLayer model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayer);
					bld.asBusinessLayer().bldFld().set(builder, BusinessLayer.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.BusinessLayerItem model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayerItem);
					bld.asBusinessLayerItem().bldFld().set(builder, BusinessLayerItem.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Context model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Context);
					bld.asContext().bldFld().set(builder, Context.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Lov model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Lov);
					bld.asLov().bldFld().set(builder, Lov.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Perspective model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Perspective);
					bld.asPerspective().bldFld().set(builder, Perspective.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Prompt model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Prompt);
					bld.asPrompt().bldFld().set(builder, Prompt.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.DataSourceElement doSerializeSubModel(com.sap.sl.datasource.Query model, Serialize.RIds ids)
				{
					final ConsumptionProtobuf.datasource.DataSourceElement.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.DataSourceElement.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.DataSourceElement.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Query);
					bld.asQuery().bldFld().set(builder, Query.serial.serialize(model, ids));
					return builder.build();
				}
			}
		}
	}
}

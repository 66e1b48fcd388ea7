package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

/**
 * Converts consumption model objects to and from their protobuf messages.
 */
public interface ConsumptionSerial {

	public interface datasource {

		public interface HierarchyType {
			/**
			 * Maps the model enum to the protobuf enum through their values() arrays; adding a
			 * constant to one side without the other breaks the pairing.
			 */
			public final Serial.Converter<com.sap.sl.datasource.HierarchyType, ConsumptionProtobuf.datasource.HierarchyType> serial =
					Serial.Converter.Make.enumType(
							com.sap.sl.datasource.HierarchyType.class, com.sap.sl.datasource.HierarchyType.values(),
							ConsumptionProtobuf.datasource.HierarchyType.class, ConsumptionProtobuf.datasource.HierarchyType.values());
		}

		public interface Hierarchy {
			public final Algo serial = new Algo();
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.datasource.Hierarchy.ESObj, com.sap.sl.datasource.Hierarchy,
				ConsumptionPbSCore.datasource.Hierarchy.PbSMsg, ConsumptionProtobuf.datasource.Hierarchy,
				ConsumptionPbSCore.datasource.Hierarchy.PbSBld, ConsumptionProtobuf.datasource.Hierarchy.Builder
			> {
				Algo() {
					super(ConsumptionESCore.datasource.Hierarchy.obj, ConsumptionPbSCore.datasource.Hierarchy.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.Hierarchy serializeModel(final com.sap.sl.datasource.Hierarchy model, final Serialize.RIds ids) {
					// Only models whose metamodel class is exactly Hierarchy are accepted here; a
					// subtype's instance class differs, so it fails this check and is rejected
					// rather than written with the base layout and losing its own fields.
					if (com.sap.sl.datasource.Hierarchy.class.equals(model.eClass().getInstanceClass()))
						return this.doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.Hierarchy: "+"cannot serialize "+model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.Hierarchy doSerializeModel(final com.sap.sl.datasource.Hierarchy model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Hierarchy.Builder
						builder = this.bld().make();
					final ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();
					// The rtti marker records that the message holds this exact type; makeModel
					// and deserializeModel branch on it.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.Hierarchy.Rtti.is_itself);
					bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.Hierarchy message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();
					// First pass of deserialization: only registers an empty model under its id so
					// that cross references can be resolved in the second pass. An rtti value
					// other than is_itself registers nothing.
					switch (msg.rtti().get(message)) {
						case is_itself: this.makeSelf(msg.self().get(message), models); break;
						default: break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.Hierarchy deserializeModel(final ConsumptionProtobuf.datasource.Hierarchy message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.msg.fields();
					// Second pass: an rtti value other than is_itself yields null instead of a
					// model, so callers must handle a null result.
					switch (msg.rtti().get(message)) {
						case is_itself: return this.deserializeSelf(msg.self().get(message), models);
						default: return null;
					}
				}

				private ConsumptionProtobuf.datasource.Hierarchy.Self serializeSelf(final com.sap.sl.datasource.Hierarchy model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Hierarchy.Self.Builder
						builder = this.msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.Hierarchy.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();
					// The model must be registered before its nested fields are made, so that
					// children made below, or references to this id, find it already present.
					models.add(msg.id().get(message), this.mod());
					this.makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.datasource.Hierarchy deserializeSelf(final ConsumptionProtobuf.datasource.Hierarchy.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.Self.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.Self.msg.fields();
					final com.sap.sl.datasource.Hierarchy
						model = models.get(this, msg.id().get(message));
					this.deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				/**
				 * Serializes the inherited BusinessObject part first, then this type's own fields.
				 * Containment lists are written inline by their converters, while the ids passed
				 * down let references be written as ids.
				 */
				final ConsumptionProtobuf.datasource.Hierarchy.Fields serializeFields(final com.sap.sl.datasource.Hierarchy model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.Hierarchy.Fields.Builder
						builder = this.msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();
					bld.fields_BusinessObject().bldFld().set(builder, BusinessObject.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.Hierarchy.ESObj.ESFields
						mod = this.mod().fields();
					bld.type().bldFld().set(builder, HierarchyType.serial.serialize(mod.type().get(model)));
					bld.allowsmemberselection().bldFld().set(builder, mod.allowsMemberSelection().get(model));
					bld.levels().bldFld().set(builder, Level.serial.serialize(mod.levels().get(model), ids));
					bld.calculatedmembers().bldFld().set(builder, CalculatedMember.serial.serialize(mod.calculatedMembers().get(model), ids));
					bld.namedsets().bldFld().set(builder, NamedSet.serial.serialize(mod.namedSets().get(model), ids));
					bld.attributes().bldFld().set(builder, Attribute.serial.serialize(mod.attributes().get(model), ids));
					return builder.build();
				}
				/**
				 * Mirrors serializeFields for the creation pass, but only the contained lists
				 * create models; plain values such as type and allowsMemberSelection are set later
				 * in deserializeFields.
				 */
				final void makeFields(final ConsumptionProtobuf.datasource.Hierarchy.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();
					// The superclass part is made first, in the same order as it is serialized and
					// deserialized, so both passes walk the nested messages in one order.
					BusinessObject.serial.makeFields(msg.fields_BusinessObject().get(message), models);
					Level.serial.make(msg.levels().get(message), models);
					CalculatedMember.serial.make(msg.calculatedmembers().get(message), models);
					NamedSet.serial.make(msg.namedsets().get(message), models);
					Attribute.serial.make(msg.attributes().get(message), models);
				}
				/**
				 * Runs after every model has been made, so converters for the contained lists can
				 * resolve ids to existing instances instead of creating new ones.
				 */
				final void deserializeFields(final ConsumptionProtobuf.datasource.Hierarchy.Fields message, final com.sap.sl.datasource.Hierarchy model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.Hierarchy.Fields.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.Hierarchy.Fields.msg.fields();
					BusinessObject.serial.deserializeFields(msg.fields_BusinessObject().get(message), model, models);
					final ConsumptionESCore.datasource.Hierarchy.ESObj.ESFields
						mod = this.mod().fields();
					// The enum converter maps by the paired values() arrays given in
					// HierarchyType, so both enums must keep matching order.
					mod.type().set(model, HierarchyType.serial.deserialize(msg.type().get(message)));
					mod.allowsMemberSelection().set(model, msg.allowsmemberselection().get(message));
					mod.levels().set(model, Level.serial.deserialize(msg.levels().get(message), models));
					mod.calculatedMembers().set(model, CalculatedMember.serial.deserialize(msg.calculatedmembers().get(message), models));
					mod.namedSets().set(model, NamedSet.serial.deserialize(msg.namedsets().get(message), models));
					mod.attributes().set(model, Attribute.serial.deserialize(msg.attributes().get(message), models));
				}
			}
		}

		public interface ItemNode {
			public final Algo serial = new Algo();
			public static final class Algo extends ConsumptionSerials.AbstractAlgo<
				ConsumptionESCore.datasource.ItemNode.ESObj, com.sap.sl.datasource.ItemNode,
				ConsumptionPbSCore.datasource.ItemNode.PbSMsg, ConsumptionProtobuf.datasource.ItemNode,
				ConsumptionPbSCore.datasource.ItemNode.PbSBld, ConsumptionProtobuf.datasource.ItemNode.Builder
			> {
				Algo() {
					super(ConsumptionESCore.datasource.ItemNode.obj, ConsumptionPbSCore.datasource.ItemNode.msg);
				}

				@Override
				protected final ConsumptionProtobuf.datasource.ItemNode serializeModel(final com.sap.sl.datasource.ItemNode model, final Serialize.RIds ids) {
					// Same exact-class check as for Hierarchy: an ItemNode subtype must go through
					// its own converter, otherwise this throws IllegalArgumentException.
					if (com.sap.sl.datasource.ItemNode.class.equals(model.eClass().getInstanceClass()))
						return this.doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.datasource.ItemNode: "+"cannot serialize "+model.getClass().getName());
				}
				private ConsumptionProtobuf.datasource.ItemNode doSerializeModel(final com.sap.sl.datasource.ItemNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Builder
						builder = this.bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.ItemNode.Rtti.is_itself);
					bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.ItemNode message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself: this.makeSelf(msg.self().get(message), models); break;
						default: break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.ItemNode deserializeModel(final ConsumptionProtobuf.datasource.ItemNode message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.msg.fields();
					switch (msg.rtti().get(message)) {
						case is_itself: return this.deserializeSelf(msg.self().get(message), models);
						default: return null;
					}
				}

				private ConsumptionProtobuf.datasource.ItemNode.Self serializeSelf(final com.sap.sl.datasource.ItemNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Self.Builder
						builder = this.msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
					return builder.build();
				}
				private void makeSelf(final ConsumptionProtobuf.datasource.ItemNode.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					models.add(msg.id().get(message), this.mod());
					this.makeFields(msg.fields().get(message), models);
				}
				private com.sap.sl.datasource.ItemNode deserializeSelf(final ConsumptionProtobuf.datasource.ItemNode.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Self.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.Self.msg.fields();
					final com.sap.sl.datasource.ItemNode
						model = models.get(this, msg.id().get(message));
					this.deserializeFields(msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.ItemNode.Fields serializeFields(final com.sap.sl.datasource.ItemNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.ItemNode.Fields.Builder
						builder = this.msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields
						bld = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					// ItemNode's own data is only the item reference, written as the id of the
					// referenced object, so that object must also have an id in ids when this
					// runs.
					bld.fields_TreeNode().bldFld().set(builder, TreeNode.serial.serializeFields(model, ids));
					final ConsumptionESCore.datasource.ItemNode.ESObj.ESFields
						mod = this.mod().fields();
					bld.item().bldFld().set(builder, ids.get(mod.item().get(model)));
					return builder.build();
				}
				final void makeFields(final ConsumptionProtobuf.datasource.ItemNode.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					// The item is a reference, not a containment, so nothing for it is created in
					// this pass; only the inherited TreeNode part is made.
					TreeNode.serial.makeFields(msg.fields_TreeNode().get(message), models);
				}
				final void deserializeFields(final ConsumptionProtobuf.datasource.ItemNode.Fields message, final com.sap.sl.datasource.ItemNode model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.ItemNode.Fields.PbSMsg.PbSFields
						msg = ConsumptionPbSCore.datasource.ItemNode.Fields.msg.fields();
					TreeNode.serial.deserializeFields(msg.fields_TreeNode().get(message), model, models);
					final ConsumptionESCore.datasource.ItemNode.ESObj.ESFields
						mod = this.mod().fields();
					// The id is resolved through the BusinessLayerItem converter, so the
					// referenced item must have been made in the first pass by that converter, or
					// the lookup cannot find it.
					mod.item().set(model, models.get(BusinessLayerItem.serial, msg.item().get(message)));
				}
			}
		}

	}

}

package com.sap.sl.proxyconsumption.protobuf;

import com.google.protobuf.GeneratedMessage;
import com.sap.sl.proxy.serial.Deserialize;
import com.sap.sl.proxy.serial.Serial;
import com.sap.sl.proxy.serial.Serialize;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionSerial {

	static public interface datasource {
		static public interface TreeNode {
			static public final Algo serial = new Algo();
			static public final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.datasource.TreeNode.ESObj, com.sap.sl.datasource.TreeNode, ConsumptionPbSCore.datasource.TreeNode.PbSMsg, ConsumptionProtobuf.datasource.TreeNode, ConsumptionPbSCore.datasource.TreeNode.PbSBld, ConsumptionProtobuf.datasource.TreeNode.Builder> {
				Algo() { super(ConsumptionESCore.datasource.TreeNode.obj, ConsumptionPbSCore.datasource.TreeNode.msg); }

				@Override
				protected final ConsumptionProtobuf.datasource.TreeNode serializeModel(final com.sap.sl.datasource.TreeNode model, final Serialize.RIds ids) {
					// Exact class match on the EMF instance class, so only plain TreeNode objects
					// take this path; subclasses fall through to the instanceof checks below.
					if (com.sap.sl.datasource.TreeNode.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					// Subtype checks must stay after the exact-class test, and any new TreeNode
					// subtype needs its own branch here and in both switches, or serializing it
					// throws below.
					if (model instanceof com.sap.sl.datasource.FolderNode) {
						final com.sap.sl.datasource.FolderNode subModel = (com.sap.sl.datasource.FolderNode) model;
						return doSerializeSubModel(subModel, ids);
					}
					if (model instanceof com.sap.sl.datasource.ItemNode) {
						final com.sap.sl.datasource.ItemNode subModel = (com.sap.sl.datasource.ItemNode) model;
						return doSerializeSubModel(subModel, ids);
					}
					// Reached for any TreeNode whose runtime type is neither TreeNode itself nor a
					// known subtype.
					throw new IllegalArgumentException("com.sap.sl.datasource.TreeNode: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.datasource.TreeNode doSerializeModel(final com.sap.sl.datasource.TreeNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.TreeNode.Builder builder = this.bld().make();
					final ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					// The rtti tag and the payload field must agree; the readers switch on rtti
					// and read only the matching field.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.is_itself);
					bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.datasource.TreeNode message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					// Reading is two-pass: makeModel first registers an empty model under every
					// id, then deserializeModel fills in fields, so references such as parent can
					// point forward or back in the stream.
					switch ((ConsumptionProtobuf.datasource.TreeNode.Rtti) msg.rtti().get(message)) {
					case is_itself: this.makeSelf((ConsumptionProtobuf.datasource.TreeNode.Self) msg.self().get(message), models); break;
					case isa_FolderNode: FolderNode.serial.make((GeneratedMessage) msg.asFolderNode().get(message), models); break;
					case isa_ItemNode: ItemNode.serial.make((GeneratedMessage) msg.asItemNode().get(message), models); break;
					// Unknown rtti tags are skipped silently, leaving no model registered for that
					// message.
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.datasource.TreeNode deserializeModel(final ConsumptionProtobuf.datasource.TreeNode message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					// The rtti tag chooses which payload field is read; the subtype serializers
					// own the fields of their payload.
					switch ((ConsumptionProtobuf.datasource.TreeNode.Rtti) msg.rtti().get(message)) {
					case is_itself: return this.deserializeSelf((ConsumptionProtobuf.datasource.TreeNode.Self) msg.self().get(message), models);
					case isa_FolderNode: return FolderNode.serial.deserialize((GeneratedMessage) msg.asFolderNode().get(message), models);
					case isa_ItemNode: return ItemNode.serial.deserialize((GeneratedMessage) msg.asItemNode().get(message), models);
					// Unknown or unset rtti tags give null here instead of an exception, and the
					// make pass registers nothing for them.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.datasource.TreeNode.Self serializeSelf(final com.sap.sl.datasource.TreeNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.TreeNode.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.datasource.TreeNode.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					// Registers a fresh model under the serialized id before any children are
					// visited, so the later pass can resolve references to this node regardless of
					// where in the tree they appear.
					models.add((Integer) msg.id().get(message), this.mod());
					this.makeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.datasource.TreeNode deserializeSelf(final ConsumptionProtobuf.datasource.TreeNode.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Self.msg.fields();
					// Looks up the instance created in the make pass rather than building a new
					// one; every id read here must have been added by makeSelf beforehand.
					final com.sap.sl.datasource.TreeNode model = models.get(this, (Integer) msg.id().get(message));
					this.deserializeFields((ConsumptionProtobuf.datasource.TreeNode.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.datasource.TreeNode.Fields serializeFields(final com.sap.sl.datasource.TreeNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.TreeNode.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					final ConsumptionESCore.datasource.TreeNode.ESObj.ESFields mod = this.mod().fields();
					// Children are written in full through the same polymorphic TreeNode
					// serializer, so each child keeps its own rtti tag and subtype payload.
					bld.children().bldFld().set(builder, TreeNode.serial.serialize((Iterable) mod.children().get(model), ids));
					// The parent is written as an id reference, not as a nested message, so a node
					// and its parent do not serialize each other in a loop.
					bld.parent().bldFld().set(builder, ids.get((EObject) mod.parent().get(model)));
					return builder.build();
				}

				final void makeFields(final ConsumptionProtobuf.datasource.TreeNode.Fields message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					// Walks the children during the make pass so every descendant is registered
					// before any parent or child reference is resolved.
					TreeNode.serial.make((Iterable) msg.children().get(message), models);
				}

				final void deserializeFields(final ConsumptionProtobuf.datasource.TreeNode.Fields message, final com.sap.sl.datasource.TreeNode model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.datasource.TreeNode.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.datasource.TreeNode.Fields.msg.fields();
					final ConsumptionESCore.datasource.TreeNode.ESObj.ESFields mod = this.mod().fields();
					// Replaces the model's children with the deserialized list; the order follows
					// the message, which follows the model's iteration order at write time.
					mod.children().set(model, TreeNode.serial.deserialize((Iterable) msg.children().get(message), models));
					// Resolved through the TreeNode serializer because the parent may be a
					// FolderNode or ItemNode registered under a subtype serializer; the id lookup
					// works only because the make pass already registered it.
					mod.parent().set(model, models.get(TreeNode.serial, (Integer) msg.parent().get(message)));
				}

				final ConsumptionProtobuf.datasource.TreeNode doSerializeSubModel(final com.sap.sl.datasource.FolderNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.TreeNode.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					// Tags the wrapper as a FolderNode so readers delegate to FolderNode.serial
					// instead of reading a self payload.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_FolderNode);
					bld.asFolderNode().bldFld().set(builder, FolderNode.serial.serialize(model, ids));
					return builder.build();
				}

				final ConsumptionProtobuf.datasource.TreeNode doSerializeSubModel(final com.sap.sl.datasource.ItemNode model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.datasource.TreeNode.Builder builder = bld().make();
					final ConsumptionPbSCore.datasource.TreeNode.PbSMsg.PbSFields bld = ConsumptionPbSCore.datasource.TreeNode.msg.fields();
					// Tags the wrapper as an ItemNode so readers delegate to ItemNode.serial.
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_ItemNode);
					bld.asItemNode().bldFld().set(builder, ItemNode.serial.serialize(model, ids));
					return builder.build();
				}
			}
		}
	}
	static public interface lov {
		static public interface LovSourceType {
			/**
			 * Maps model enum literals to protobuf enum literals; both value arrays are passed so
			 * the converter can pair the two enums.
			 */
			static public final Serial.Converter<com.sap.sl.lov.LovSourceType, ConsumptionProtobuf.lov.LovSourceType> serial = Serial.Converter.Make.enumType(com.sap.sl.lov.LovSourceType.class, com.sap.sl.lov.LovSourceType.values(), ConsumptionProtobuf.lov.LovSourceType.class, ConsumptionProtobuf.lov.LovSourceType.values());
		}
		static public interface LovType {
			static public final Serial.Converter<com.sap.sl.lov.LovType, ConsumptionProtobuf.lov.LovType> serial = Serial.Converter.Make.enumType(com.sap.sl.lov.LovType.class, com.sap.sl.lov.LovType.values(), ConsumptionProtobuf.lov.LovType.class, ConsumptionProtobuf.lov.LovType.values());
		}
		static public interface LovInfo {
			static public final Algo serial = new Algo();
			static public final class Algo extends ConsumptionSerials.AbstractAlgo<ConsumptionESCore.lov.LovInfo.ESObj, com.sap.sl.lov.LovInfo, ConsumptionPbSCore.lov.LovInfo.PbSMsg, ConsumptionProtobuf.lov.LovInfo, ConsumptionPbSCore.lov.LovInfo.PbSBld, ConsumptionProtobuf.lov.LovInfo.Builder> {
				Algo() { super(ConsumptionESCore.lov.LovInfo.obj, ConsumptionPbSCore.lov.LovInfo.msg); }

				@Override
				protected final ConsumptionProtobuf.lov.LovInfo serializeModel(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
					// LovInfo has no handled subtypes, so anything whose EMF instance class is not
					// exactly LovInfo is rejected.
					if (com.sap.sl.lov.LovInfo.class.equals(model.eClass().getInstanceClass()))
						return doSerializeModel(model, ids);
					throw new IllegalArgumentException("com.sap.sl.lov.LovInfo: cannot serialize " + model.getClass().getName());
				}

				private ConsumptionProtobuf.lov.LovInfo doSerializeModel(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.LovInfo.Builder builder = this.bld().make();
					final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovInfo.msg.fields();
					bld.rtti().bldFld().set(builder, ConsumptionProtobuf.lov.LovInfo.Rtti.is_itself);
					bld.self().bldFld().set(builder, this.serializeSelf(model, ids));
					return builder.build();
				}

				@Override
				protected final void makeModel(final ConsumptionProtobuf.lov.LovInfo message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovInfo.msg.fields();
					switch ((ConsumptionProtobuf.lov.LovInfo.Rtti) msg.rtti().get(message)) {
					case is_itself: this.makeSelf((ConsumptionProtobuf.lov.LovInfo.Self) msg.self().get(message), models); break;
					default:
						break;
					}
				}

				@Override
				protected final com.sap.sl.lov.LovInfo deserializeModel(final ConsumptionProtobuf.lov.LovInfo message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.LovInfo.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovInfo.msg.fields();
					switch ((ConsumptionProtobuf.lov.LovInfo.Rtti) msg.rtti().get(message)) {
					case is_itself: return this.deserializeSelf((ConsumptionProtobuf.lov.LovInfo.Self) msg.self().get(message), models);
					// Any tag other than is_itself yields null, because LovInfo has no subtype
					// branches.
					default:
						return null;
					}
				}

				private ConsumptionProtobuf.lov.LovInfo.Self serializeSelf(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.LovInfo.Self.Builder builder = msg().nested().self().bld().make();
					final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();
					bld.id().bldFld().set(builder, ids.get(model));
					bld.fields().bldFld().set(builder, this.serializeFields(model, ids));
					return builder.build();
				}

				private void makeSelf(final ConsumptionProtobuf.lov.LovInfo.Self message, final Deserialize.WModels models) {
					final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();
					// Registers an empty LovInfo under its id so that other messages can refer to
					// it during the fill pass.
					models.add((Integer) msg.id().get(message), this.mod());
					this.makeFields((ConsumptionProtobuf.lov.LovInfo.Fields) msg.fields().get(message), models);
				}

				private com.sap.sl.lov.LovInfo deserializeSelf(final ConsumptionProtobuf.lov.LovInfo.Self message, final Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.LovInfo.Self.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovInfo.Self.msg.fields();
					// Fetches the instance registered during the make pass and fills its
					// attributes in place.
					final com.sap.sl.lov.LovInfo model = models.get(this, (Integer) msg.id().get(message));
					this.deserializeFields((ConsumptionProtobuf.lov.LovInfo.Fields) msg.fields().get(message), model, models);
					return model;
				}

				final ConsumptionProtobuf.lov.LovInfo.Fields serializeFields(final com.sap.sl.lov.LovInfo model, final Serialize.RIds ids) {
					final ConsumptionProtobuf.lov.LovInfo.Fields.Builder builder = msg().nested().fields().bld().make();
					final ConsumptionPbSCore.lov.LovInfo.Fields.PbSMsg.PbSFields bld = ConsumptionPbSCore.lov.LovInfo.Fields.msg.fields();
					final ConsumptionESCore.lov.LovInfo.ESObj.ESFields mod = this.mod().fields();
					bld.hierarchical().bldFld().set(builder, mod.hierarchical().get(model));
					bld.lovid().bldFld().set(builder, mod.lovID().get(model));
					bld.objectid().bldFld().set(builder, mod.objectID().get(model));
					// Enum fields go through the converters so the model and protobuf literal sets
					// stay separate types.
					bld.lovtype().bldFld().set(builder, LovType.serial.serialize(mod.lovType().get(model)));
					bld.sourceid().bldFld().set(builder, mod.sourceID().get(model));
					bld.withparameters().bldFld().set(builder, mod.withParameters().get(model));
					bld.reportid().bldFld().set(builder, mod.reportID().get(model));
					bld.lovsourcetype().bldFld().set(builder, LovSourceType.serial.serialize(mod.lovSourceType().get(model)));
					return builder.build();
				}

				// LovInfo holds no contained objects, so there is nothing to register
				final void makeFields(final ConsumptionProtobuf.lov.LovInfo.Fields message, final Deserialize.WModels models) {
				}

				final void deserializeFields(final ConsumptionProtobuf.lov.LovInfo.Fields message, final com.sap.sl.lov.LovInfo model, final Deserialize.RModels models) {
					final ConsumptionPbSCore.lov.LovInfo.Fields.PbSMsg.PbSFields msg = ConsumptionPbSCore.lov.LovInfo.Fields.msg.fields();
					final ConsumptionESCore.lov.LovInfo.ESObj.ESFields mod = this.mod().fields();
					mod.hierarchical().set(model, msg.hierarchical().get(message));
					mod.lovID().set(model, msg.lovid().get(message));
					mod.objectID().set(model, msg.objectid().get(message));
					// Converted back from the protobuf literal with the same converter used on the
					// write side.
					mod.lovType().set(model, LovType.serial.deserialize(msg.lovtype().get(message)));
					mod.sourceID().set(model, msg.sourceid().get(message));
					mod.withParameters().set(model, msg.withparameters().get(message));
					mod.reportID().set(model, msg.reportid().get(message));
					mod.lovSourceType().set(model, LovSourceType.serial.deserialize(msg.lovsourcetype().get(message)));
				}
			}

		}

	}
}

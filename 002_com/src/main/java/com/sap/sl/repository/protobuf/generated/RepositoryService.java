/*
 * Defines a single wire message type and a fifteen-method RPC service, both built on the protobuf
 * Java runtime. msgBytesValue wraps one required bytes field; it is filled through its Builder,
 * serialized with writeTo, and read back through the static parseFrom helpers, which reject input
 * lacking the field. The repository service uses msgBytesValue as the request and response of
 * every method. A method's position in the service descriptor links the abstract service, the
 * reflective adapters, the asynchronous Stub and the BlockingStub. The static block at the bottom
 * builds the file descriptor once and fills the descriptor fields every nested class reads.
 */
package com.sap.sl.repository.protobuf.generated;

/**
 * Outer holder class that owns the file descriptor, the message descriptor and the field accessor
 * table; the nested message and service classes read these statics.
 */
public final class RepositoryService {
  /**
   * The private constructor blocks instances; the class serves only as a namespace for its nested
   * types and static descriptor state.
   */
  private RepositoryService() {}
  /**
   * No extensions are declared in this schema, so the body adds nothing to the registry; callers
   * may still pass any registry safely.
   */
  public static void registerAllExtensions(
    com.google.protobuf.ExtensionRegistry registry) {
      }
  /**
   * Immutable-once-built message with one required bytes field, number 1; unknown fields read
   * during parsing are kept and written back out by writeTo.
   */
  public static final class msgBytesValue extends
      com.google.protobuf.GeneratedMessage {
    // Use msgBytesValue.newBuilder() to construct.
    private msgBytesValue() {}

    /**
     * The shared default instance never has its field set; it is not initialized, and the
     * Builder's mergeFrom recognises it by identity to skip work.
     */
    private static final msgBytesValue defaultInstance = new msgBytesValue();
    /**
     * Returns the same shared object on every call; comparing against it with == is how mergeFrom
     * detects an empty source.
     */
    public static msgBytesValue getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Instance form of getDefaultInstance, used by runtime code that holds only a message object
     * and needs a prototype of the same type.
     */
    public msgBytesValue getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads the outer static filled by the file-level assigner; the static block below forces that
     * assignment before this class is used.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return RepositoryService.internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_descriptor;
    }

    /**
     * The accessor table maps descriptor fields to the hasBytesValue/getBytesValue and builder
     * setters, which the runtime uses for reflective access, text format and generic merging.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RepositoryService.internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_fieldAccessorTable;
    }

    // required bytes bytesValue = 1;
    public static final int BYTESVALUE_FIELD_NUMBER = 1;
    /**
     * Presence flag kept apart from the value, because an explicitly set empty ByteString must
     * still count as present on the wire and for isInitialized.
     */
    private boolean hasBytesValue;
    /**
     * Starts as ByteString.EMPTY rather than null, so getBytesValue never returns null even when
     * the field was never set.
     */
    private com.google.protobuf.ByteString bytesValue_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * True only after a Builder's setBytesValue or a parsed field 1; clearBytesValue resets it to
     * false.
     */
    public boolean hasBytesValue() { return hasBytesValue; }
    public com.google.protobuf.ByteString getBytesValue() { return bytesValue_; }

    /**
     * A message is valid only when the required field is present; a set but zero-length value
     * still passes.
     */
    public final boolean isInitialized() {
      if (!hasBytesValue) return false;
      return true;
    }

    /**
     * Writes field 1 as a length-delimited record only when present, then appends any unknown
     * fields kept from parsing, preserving them across a read-write round trip.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Skipping an absent field is what lets a partial message from buildPartial serialize
      // without writing an empty value.
      if (hasBytesValue()) {
        output.writeBytes(1, getBytesValue());
      }
      // Unknown fields go last; they were collected from tags this message does not define and are
      // emitted unchanged.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; any real size is zero or more, so the sentinel can
     * never collide with a cached value.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Computes and caches the encoded length; the cache stays valid because buildPartial drops the
     * builder's reference, so a built message is no longer changed through it.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached size returns at once; on the first call size is still -1 and falls through to the
      // computation.
      if (size != -1) return size;

      // Resets the -1 sentinel before summing the parts of the encoding.
      size = 0;
      if (hasBytesValue()) {
        // Size of tag plus length prefix plus payload: a 5-byte value gives 1 + 1 + 5 = 7, while a
        // 200-byte value needs a two-byte length varint, giving 1 + 2 + 200 = 203.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getBytesValue());
      }
      // Unknown fields count toward the total because writeTo emits them too; leaving them out
      // would make the size disagree with the bytes written.
      size += getUnknownFields().getSerializedSize();
      // Stores the sum so later calls, for example from length-delimited writers, skip the
      // recomputation.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a complete ByteString through a fresh builder; buildParsed turns a missing required
     * field into InvalidProtocolBufferException instead of returning a partial message.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Same as the ByteString form but passes an extension registry through to the merge; this
     * message has no extensions, so the registry affects only how unknown fields are handled.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Byte-array entry point; the whole array is treated as one message, so trailing bytes are
     * parsed as further fields rather than ignored.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    /**
     * Byte-array parse with an extension registry passed into mergeFrom; validation still happens
     * in buildParsed.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads the stream to its end as one message, so it must not be used on a stream that carries
     * several messages back to back.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    /**
     * Stream parse with a registry; like the plain form, it consumes until end of input.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on a single stream.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input).buildParsed();
    }
    /**
     * Delimited read with a registry, for streams that carry a sequence of length-prefixed
     * messages.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeDelimitedFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Parses from a CodedInputStream the caller already holds, reading tags until end of input or
     * an end-group tag.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    /**
     * CodedInputStream parse with a registry, passed straight to the builder's streaming
     * mergeFrom.
     */
    public static com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * Each call returns an independent builder with its own fresh result message; builders are not
     * shared.
     */
    public static Builder newBuilder() { return Builder.create(); }
    /**
     * Lets runtime code that holds only an instance obtain a matching empty builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder pre-filled with the prototype's field and unknown fields, copied in through
     * mergeFrom.
     */
    public static Builder newBuilder(com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message into a new builder; later changes to the builder leave this instance
     * untouched.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder that edits its own result instance in place and gives it up in buildPartial;
     * after that, clear and buildPartial throw IllegalStateException.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder> {
      /**
       * The message under construction; it is null once build or buildPartial has handed it out,
       * which is how reuse is detected.
       */
      private com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue result;

      // Construct using com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.newBuilder()
      private Builder() {}

      /**
       * The only way to obtain a builder; it pairs the new builder with a fresh, empty message so
       * setters have a target at once.
       */
      private static Builder create() {
        Builder builder = new Builder();
        // A new message rather than the default instance, because setters write directly into this
        // object's fields.
        builder.result = new com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue();
        return builder;
      }

      /**
       * Gives the runtime base class access to the message being built so its generic merge and
       * unknown-field code can act on it.
       */
      protected com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue internalGetResult() {
        return result;
      }

      /**
       * Replaces the result with a fresh empty message, dropping the field and any unknown fields
       * gathered so far.
       */
      public Builder clear() {
        // A builder that has already produced its message cannot be cleared and reused; the null
        // result signals that state.
        if (result == null) {
          throw new IllegalStateException(
            "Cannot call clear() after build().");
        }
        // A new object rather than resetting fields, so nothing already handed out is affected.
        result = new com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue();
        return this;
      }

      /**
       * Copies the current field and unknown fields into a new builder; the two builders then
       * change independently.
       */
      public Builder clone() {
        return create().mergeFrom(result);
      }

      /**
       * Same static descriptor the message class returns, used by reflective builder operations.
       */
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDescriptor();
      }

      /**
       * Returns the shared empty message, used by the runtime as a type prototype.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getDefaultInstanceForType() {
        return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
      }

      /**
       * Checks the message being built; true once setBytesValue has been called, even with an
       * empty value.
       */
      public boolean isInitialized() {
        return result.isInitialized();
      }
      /**
       * Validating build: a result without the required field throws
       * UninitializedMessageException; otherwise the message is handed out and the builder is
       * spent.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue build() {
        // The null test lets a second build call skip validation and reach buildPartial, which
        // reports reuse with IllegalStateException.
        if (result != null && !isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        // Passing validation hands over the result and nulls it in this builder.
        return buildPartial();
      }

      /**
       * Used only by the static parse helpers on a fresh builder; it reports a missing required
       * field as a protocol error instead of an unchecked exception.
       */
      private com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Parsed input with no field 1 ends here, so callers of parseFrom always receive a message
        // that has bytesValue set.
        if (!isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        // After validation the parsed message is released exactly like a normal build.
        return buildPartial();
      }

      /**
       * Hands out the message without checking required fields, so the result may lack bytesValue;
       * each builder can produce only one message.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue buildPartial() {
        // A null result means a message was already handed out; reusing the builder would
        // otherwise mutate a message someone else holds.
        if (result == null) {
          throw new IllegalStateException(
            "build() has already been called on this Builder.");
        }
        // Holds the reference so it can be returned after the field is cleared.
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue returnMe = result;
        // Dropping the reference makes the built message unreachable through this builder, keeping
        // its cached serialized size valid.
        result = null;
        return returnMe;
      }

      /**
       * Fast path for a same-typed source; any other Message goes through the base class's
       * descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) {
          return mergeFrom((com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)other);
        } else {
          // The base merge copies fields by matching descriptors, which works for any message with
          // compatible fields.
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies the source's field when present, overwriting ours, and appends its unknown fields;
       * absent fields never clear existing values.
       */
      public Builder mergeFrom(com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue other) {
        // The default instance has nothing to contribute, so the identity test skips work; an
        // equal but distinct empty message still takes the slower path.
        if (other == com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()) return this;
        // Only a present field is copied, so merging a message without bytesValue keeps whatever
        // this builder already has.
        if (other.hasBytesValue()) {
          setBytesValue(other.getBytesValue());
        }
        // Unknown fields accumulate instead of being replaced, so merging twice keeps both sets.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Streaming parser: reads tags until end of input, stores field 1 and saves anything else as
       * unknown fields; a repeated field 1 keeps only its last value.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Starts from the current unknown fields so that merging into a non-empty builder keeps
        // those already collected.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder(
            this.getUnknownFields());
        // Loops until a tag-0 end-of-input or an end-group tag returns; malformed input surfaces
        // as an IOException from the stream calls.
        while (true) {
          // readTag returns 0 at end of input; any other value packs a field number and wire type
          // together.
          int tag = input.readTag();
          switch (tag) {
            // End of input: the collected unknown fields are committed before returning, otherwise
            // they would be lost.
            case 0:
              this.setUnknownFields(unknownFields.build());
              return this;
            // Any tag other than 10 lands here, including field 1 with the wrong wire type, and is
            // stored as an unknown field.
            default: {
              // parseUnknownField returns false on an end-group tag, which ends this message when
              // it was nested as a group.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                this.setUnknownFields(unknownFields.build());
                return this;
              }
              break;
            }
            // Tag 10 is field number 1 shifted left three bits plus wire type 2, for
            // length-delimited data: (1 << 3) | 2 = 10.
            case 10: {
              // setBytesValue overwrites any earlier value, so if field 1 appears twice in the
              // input, only the later bytes remain.
              setBytesValue(input.readBytes());
              break;
            }
          }
        }
      }


      // required bytes bytesValue = 1;
      public boolean hasBytesValue() {
        // Reports presence on the message under construction.
        return result.hasBytesValue();
      }
      /**
       * Returns the current value, or ByteString.EMPTY if it was never set or was cleared.
       */
      public com.google.protobuf.ByteString getBytesValue() {
        return result.getBytesValue();
      }
      /**
       * Sets the value and marks it present; the ByteString is stored as given.
       */
      public Builder setBytesValue(com.google.protobuf.ByteString value) {
        // Null is rejected here because presence is tracked by the flag, and a null value would
        // break writeTo and getSerializedSize.
        if (value == null) {
    throw new NullPointerException();
  }
  // The flag is set along with the value so that an empty ByteString still counts as set and is
  // written out.
  result.hasBytesValue = true;
        result.bytesValue_ = value;
        return this;
      }
      /**
       * Marks the field absent and restores the default bytes; the message is then uninitialized
       * until the field is set again.
       */
      public Builder clearBytesValue() {
        result.hasBytesValue = false;
        // Takes the default from the shared default instance, which is ByteString.EMPTY.
        result.bytesValue_ = com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance().getBytesValue();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.sap.sl.repository.protobuf.generated.msgBytesValue)
    }

    static {
      // Touching the outer descriptor forces the outer class's static block to run, so the
      // descriptor and accessor table statics are assigned before getDescriptor or
      // internalGetFieldAccessorTable reads them.
      com.sap.sl.repository.protobuf.generated.RepositoryService.getDescriptor();
      // An empty method whose call guarantees the outer class has finished initializing.
      com.sap.sl.repository.protobuf.generated.RepositoryService.internalForceInit();
    }

    // @@protoc_insertion_point(class_scope:com.sap.sl.repository.protobuf.generated.msgBytesValue)
  }

  /**
   * Asynchronous service base: subclasses implement the fifteen abstract methods, and callMethod
   * routes a descriptor-addressed call to one of them by method index.
   */
  public static abstract class repository
      implements com.google.protobuf.Service {
    /**
     * Protected so that only subclasses, such as Stub and the reflective adapter, can be created.
     */
    protected repository() {}

    /**
     * Callback-style contract the Stub implements and newReflectiveService adapts; each method
     * receives the request and completes through done.
     */
    public interface Interface {
      /**
       * Method index 0; the Stub sends it as getMethods().get(0) and callMethod routes index 0
       * here.
       */
      public abstract void browse(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 1; the Stub and callMethod both address it by position 1 in the service
       * descriptor.
       */
      public abstract void browseBusinessVariantItems(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 2, matched by get(2) in the stubs and case 2 in the dispatchers.
       */
      public abstract void getItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 3, reached through case 3 of callMethod and getMethods().get(3) in the stubs.
       */
      public abstract void getPQueryItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 4; like all service methods, it takes and returns msgBytesValue.
       */
      public abstract void getOlapConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 5, dispatched by case 5 and sent by the stubs as get(5).
       */
      public abstract void getRelationalConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 6, paired with get(6) in both stubs.
       */
      public abstract void getDslUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 7, paired with get(7) in both stubs and case 7 in the dispatchers.
       */
      public abstract void getUnvUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 8; the order of these declarations matches the index order the switches use.
       */
      public abstract void getBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 9, handled by case 9 of callMethod and callBlockingMethod.
       */
      public abstract void createItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 10, sent by the stubs as getMethods().get(10).
       */
      public abstract void createBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 11, dispatched by case 11.
       */
      public abstract void updateItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 12, dispatched by case 12 and sent as get(12).
       */
      public abstract void updateBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 13, dispatched by case 13 and sent as get(13).
       */
      public abstract void deleteItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

      /**
       * Method index 14, the last position; any higher index reaches the AssertionError default in
       * each switch.
       */
      public abstract void deleteBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    }

    /**
     * Wraps a plain Interface implementation in a full Service, so callMethod's index dispatch
     * reaches the given object without it subclassing repository.
     */
    public static com.google.protobuf.Service newReflectiveService(
        final Interface impl) {
      // The anonymous subclass supplies every abstract method by forwarding, while the final
      // callMethod and prototype methods are inherited.
      return new repository() {
        @java.lang.Override
        public  void browse(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 0 unchanged; the controller, request and callback pass straight
          // through, so impl must call done itself.
          impl.browse(controller, request, done);
        }

        @java.lang.Override
        public  void browseBusinessVariantItems(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 1 to impl with no validation or conversion.
          impl.browseBusinessVariantItems(controller, request, done);
        }

        @java.lang.Override
        public  void getItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 2 to impl; failures are reported only through the controller and
          // callback impl uses.
          impl.getItem(controller, request, done);
        }

        @java.lang.Override
        public  void getPQueryItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 3 to impl.
          impl.getPQueryItem(controller, request, done);
        }

        @java.lang.Override
        public  void getOlapConnectionItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 4 to impl.
          impl.getOlapConnectionItem(controller, request, done);
        }

        @java.lang.Override
        public  void getRelationalConnectionItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 5 to impl.
          impl.getRelationalConnectionItem(controller, request, done);
        }

        @java.lang.Override
        public  void getDslUniverseItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 6 to impl.
          impl.getDslUniverseItem(controller, request, done);
        }

        @java.lang.Override
        public  void getUnvUniverseItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 7 to impl.
          impl.getUnvUniverseItem(controller, request, done);
        }

        @java.lang.Override
        public  void getBusinessVariantItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 8 to impl.
          impl.getBusinessVariantItem(controller, request, done);
        }

        @java.lang.Override
        public  void createItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 9 to impl.
          impl.createItem(controller, request, done);
        }

        @java.lang.Override
        public  void createBusinessVariantItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 10 to impl.
          impl.createBusinessVariantItem(controller, request, done);
        }

        @java.lang.Override
        public  void updateItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 11 to impl.
          impl.updateItem(controller, request, done);
        }

        @java.lang.Override
        public  void updateBusinessVariantItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 12 to impl.
          impl.updateBusinessVariantItem(controller, request, done);
        }

        @java.lang.Override
        public  void deleteItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 13 to impl.
          impl.deleteItem(controller, request, done);
        }

        @java.lang.Override
        public  void deleteBusinessVariantItem(
            com.google.protobuf.RpcController controller,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
            com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
          // Forwards index 14 to impl, the last of the fifteen methods.
          impl.deleteBusinessVariantItem(controller, request, done);
        }

      };
    }

    /**
     * Builds a synchronous BlockingService over a BlockingInterface: a method descriptor is turned
     * into a direct call whose return value is the response.
     */
    public static com.google.protobuf.BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
      // An anonymous BlockingService; the three dispatch methods below share the same index order
      // as the asynchronous service.
      return new com.google.protobuf.BlockingService() {
        // Reports the service descriptor so the server can match incoming method names to
        // descriptors for this service.
        public final com.google.protobuf.Descriptors.ServiceDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }

        // Checks that the method belongs to this service, casts the request to msgBytesValue and
        // returns impl's response; a request of another type fails with ClassCastException.
        public final com.google.protobuf.Message callBlockingMethod(
            com.google.protobuf.Descriptors.MethodDescriptor method,
            com.google.protobuf.RpcController controller,
            com.google.protobuf.Message request)
            throws com.google.protobuf.ServiceException {
          // Identity comparison against this service's descriptor; a method from another service
          // would map to the wrong index.
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.callBlockingMethod() given method descriptor for " +
              "wrong service type.");
          }
          // Index is the method's position in the service; 0 through 14 are valid, for example
          // index 2 calls impl.getItem.
          switch(method.getIndex()) {
            case 0:
              // Index 0 goes to impl.browse; a ServiceException thrown by impl propagates to the
              // caller.
              return impl.browse(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 1:
              // Index 1 goes to impl.browseBusinessVariantItems.
              return impl.browseBusinessVariantItems(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 2:
              // Index 2 goes to impl.getItem.
              return impl.getItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 3:
              // Index 3 goes to impl.getPQueryItem.
              return impl.getPQueryItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 4:
              // Index 4 goes to impl.getOlapConnectionItem.
              return impl.getOlapConnectionItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 5:
              // Index 5 goes to impl.getRelationalConnectionItem.
              return impl.getRelationalConnectionItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 6:
              // Index 6 goes to impl.getDslUniverseItem.
              return impl.getDslUniverseItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 7:
              // Index 7 goes to impl.getUnvUniverseItem.
              return impl.getUnvUniverseItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 8:
              // Index 8 goes to impl.getBusinessVariantItem.
              return impl.getBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 9:
              // Index 9 goes to impl.createItem.
              return impl.createItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 10:
              // Index 10 goes to impl.createBusinessVariantItem.
              return impl.createBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 11:
              // Index 11 goes to impl.updateItem.
              return impl.updateItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 12:
              // Index 12 goes to impl.updateBusinessVariantItem.
              return impl.updateBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 13:
              // Index 13 goes to impl.deleteItem.
              return impl.deleteItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            case 14:
              // Index 14 goes to impl.deleteBusinessVariantItem.
              return impl.deleteBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request);
            default:
              // The service check above limits the index to 0–14, so this branch is reached only
              // if the descriptor and these cases disagree.
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Gives the server an empty request of the right type to parse incoming bytes into; every
        // index 0–14 uses the msgBytesValue default instance.
        public final com.google.protobuf.Message
            getRequestPrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          // Rejects descriptors from other services before the index is used.
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getRequestPrototype() given method descriptor for " +
              "wrong service type.");
          }
          // Each case returns the same prototype, because every method in this service takes
          // msgBytesValue.
          switch(method.getIndex()) {
            case 0:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 1:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 2:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 3:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 4:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 5:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 6:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 7:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 8:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 9:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 10:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 11:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 12:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 13:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 14:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            default:
              // Unreachable for descriptors that passed the service check.
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

        // Prototype used to parse or build responses; for each of the fifteen methods it is the
        // msgBytesValue default instance.
        public final com.google.protobuf.Message
            getResponsePrototype(
            com.google.protobuf.Descriptors.MethodDescriptor method) {
          if (method.getService() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "Service.getResponsePrototype() given method descriptor for " +
              "wrong service type.");
          }
          switch(method.getIndex()) {
            case 0:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 1:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 2:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 3:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 4:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 5:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 6:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 7:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 8:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 9:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 10:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 11:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 12:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 13:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            case 14:
              return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
            default:
              throw new java.lang.AssertionError("Can't get here.");
          }
        }

      };
    }

    /**
     * Asynchronous handler for index 0; a subclass completes the call by invoking done with a
     * response.
     */
    public abstract void browse(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 1, reached from callMethod case 1.
     */
    public abstract void browseBusinessVariantItems(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 2, reached from callMethod case 2.
     */
    public abstract void getItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 3, reached from callMethod case 3.
     */
    public abstract void getPQueryItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 4, reached from callMethod case 4.
     */
    public abstract void getOlapConnectionItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 5, reached from callMethod case 5.
     */
    public abstract void getRelationalConnectionItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 6, reached from callMethod case 6.
     */
    public abstract void getDslUniverseItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 7, reached from callMethod case 7.
     */
    public abstract void getUnvUniverseItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 8, reached from callMethod case 8.
     */
    public abstract void getBusinessVariantItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 9, reached from callMethod case 9.
     */
    public abstract void createItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 10, reached from callMethod case 10.
     */
    public abstract void createBusinessVariantItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 11, reached from callMethod case 11.
     */
    public abstract void updateItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 12, reached from callMethod case 12.
     */
    public abstract void updateBusinessVariantItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 13, reached from callMethod case 13.
     */
    public abstract void deleteItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * Handler for index 14, reached from callMethod case 14.
     */
    public abstract void deleteBusinessVariantItem(
        com.google.protobuf.RpcController controller,
        com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
        com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done);

    /**
     * The file defines a single service, so it sits at position 0 of the file descriptor's service
     * list.
     */
    public static final
        com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptor() {
      // Reads through the outer getDescriptor, so it depends on the outer static block having run.
      return com.sap.sl.repository.protobuf.generated.RepositoryService.getDescriptor().getServices().get(0);
    }
    /**
     * Instance form required by Service; it returns the same static descriptor.
     */
    public final com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    /**
     * Generic entry point: after the service check it casts the request and narrows the untyped
     * callback with specializeCallback, then calls the handler chosen by method index.
     */
    public final void callMethod(
        com.google.protobuf.Descriptors.MethodDescriptor method,
        com.google.protobuf.RpcController controller,
        com.google.protobuf.Message request,
        com.google.protobuf.RpcCallback<
          com.google.protobuf.Message> done) {
      // Same guard as the blocking service: a foreign method descriptor throws
      // IllegalArgumentException before any cast happens.
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.callMethod() given method descriptor for wrong " +
          "service type.");
      }
      // The switch cases follow the service's method order; for example index 9 calls createItem.
      switch(method.getIndex()) {
        case 0:
          // Index 0: specializeCallback lets the handler pass a typed msgBytesValue into the
          // untyped done callback.
          this.browse(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 1:
          // Index 1 calls browseBusinessVariantItems with the cast request and narrowed callback.
          this.browseBusinessVariantItems(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 2:
          // Index 2 calls getItem.
          this.getItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 3:
          // Index 3 calls getPQueryItem.
          this.getPQueryItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 4:
          // Index 4 calls getOlapConnectionItem.
          this.getOlapConnectionItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 5:
          // Index 5 calls getRelationalConnectionItem.
          this.getRelationalConnectionItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 6:
          // Index 6 calls getDslUniverseItem.
          this.getDslUniverseItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 7:
          // Index 7 calls getUnvUniverseItem.
          this.getUnvUniverseItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 8:
          // Index 8 calls getBusinessVariantItem.
          this.getBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 9:
          // Index 9 calls createItem.
          this.createItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 10:
          // Index 10 calls createBusinessVariantItem.
          this.createBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 11:
          // Index 11 calls updateItem.
          this.updateItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 12:
          // Index 12 calls updateBusinessVariantItem.
          this.updateBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 13:
          // Index 13 calls deleteItem.
          this.deleteItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        case 14:
          // Index 14 calls deleteBusinessVariantItem; the return ends dispatch because the handler
          // completes through done.
          this.deleteBusinessVariantItem(controller, (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue)request,
            com.google.protobuf.RpcUtil.<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue>specializeCallback(
              done));
          return;
        default:
          // Reached only if the descriptor lists more methods than these cases handle.
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Asynchronous-service form of the request prototype lookup; for every valid index it returns
     * the msgBytesValue default instance.
     */
    public final com.google.protobuf.Message
        getRequestPrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getRequestPrototype() given method " +
          "descriptor for wrong service type.");
      }
      // The index picks a prototype, but all fifteen entries are the same.
      switch(method.getIndex()) {
        case 0:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 1:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 2:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 3:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 4:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 5:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 6:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 7:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 8:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 9:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 10:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 11:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 12:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 13:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 14:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Response prototype lookup, which callers use to parse replies; each of the fifteen methods
     * answers with msgBytesValue.
     */
    public final com.google.protobuf.Message
        getResponsePrototype(
        com.google.protobuf.Descriptors.MethodDescriptor method) {
      if (method.getService() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "Service.getResponsePrototype() given method " +
          "descriptor for wrong service type.");
      }
      // The per-index cases all return the default msgBytesValue.
      switch(method.getIndex()) {
        case 0:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 1:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 2:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 3:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 4:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 5:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 6:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 7:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 8:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 9:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 10:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 11:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 12:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 13:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        case 14:
          return com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance();
        default:
          throw new java.lang.AssertionError("Can't get here.");
      }
    }

    /**
     * Creates a client-side asynchronous proxy that sends each call over the given channel.
     */
    public static Stub newStub(
        com.google.protobuf.RpcChannel channel) {
      return new Stub(channel);
    }

    /**
     * Client proxy: every method turns into channel.callMethod with the matching method
     * descriptor, so the channel decides transport and threading.
     */
    public static final class Stub extends com.sap.sl.repository.protobuf.generated.RepositoryService.repository implements Interface {
      /**
       * Private so instances come only from newStub; the channel is stored as given.
       */
      private Stub(com.google.protobuf.RpcChannel channel) {
        this.channel = channel;
      }

      /**
       * The transport used by every call on this stub.
       */
      private final com.google.protobuf.RpcChannel channel;

      /**
       * Exposes the channel, for example so a caller can reuse it for another stub.
       */
      public com.google.protobuf.RpcChannel getChannel() {
        return channel;
      }

      /**
       * Sends method 0 with the msgBytesValue default instance as the response prototype;
       * generalizeCallback adapts done to take a generic Message, producing a msgBytesValue from
       * the class and prototype given.
       */
      public  void browse(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 1 over the channel; the response prototype and callback adapter are the same
       * for every method.
       */
      public  void browseBusinessVariantItems(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 2; the request is passed as given, without an isInitialized check here.
       */
      public  void getItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 3 over the channel.
       */
      public  void getPQueryItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 4 over the channel.
       */
      public  void getOlapConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 5 over the channel.
       */
      public  void getRelationalConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(5),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 6 over the channel.
       */
      public  void getDslUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(6),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 7 over the channel.
       */
      public  void getUnvUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(7),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 8 over the channel.
       */
      public  void getBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(8),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 9 over the channel.
       */
      public  void createItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(9),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 10 over the channel.
       */
      public  void createBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(10),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 11 over the channel.
       */
      public  void updateItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(11),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 12 over the channel.
       */
      public  void updateBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(12),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 13 over the channel.
       */
      public  void deleteItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(13),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }

      /**
       * Sends method 14 over the channel, the last method index.
       */
      public  void deleteBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
          com.google.protobuf.RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done) {
        channel.callMethod(
          getDescriptor().getMethods().get(14),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance(),
          com.google.protobuf.RpcUtil.generalizeCallback(
            done,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
            com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance()));
      }
    }

    /**
     * Returns a synchronous client behind the BlockingInterface type; the concrete class stays
     * private.
     */
    public static BlockingInterface newBlockingStub(
        com.google.protobuf.BlockingRpcChannel channel) {
      return new BlockingStub(channel);
    }

    /**
     * Synchronous contract: each method returns the response or throws ServiceException, with
     * indices matching those of Interface.
     */
    public interface BlockingInterface {
      /**
       * Blocking form of index 0.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue browse(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 1.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue browseBusinessVariantItems(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 2.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 3.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getPQueryItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 4.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getOlapConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 5.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getRelationalConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 6.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getDslUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 7.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getUnvUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 8.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 9.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue createItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 10.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue createBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 11.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue updateItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 12.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue updateBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 13.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue deleteItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

      /**
       * Blocking form of index 14, the last method.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue deleteBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException;

    }

    /**
     * Synchronous proxy: each method calls callBlockingMethod with its method descriptor and casts
     * the reply to msgBytesValue.
     */
    private static final class BlockingStub implements BlockingInterface {
      private BlockingStub(com.google.protobuf.BlockingRpcChannel channel) {
        this.channel = channel;
      }

      /**
       * Blocking transport shared by every call on this stub.
       */
      private final com.google.protobuf.BlockingRpcChannel channel;

      /**
       * Index 0; the cast assumes the channel builds its reply from the msgBytesValue prototype
       * passed last.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue browse(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(0),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 1; channel failures arrive as ServiceException.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue browseBusinessVariantItems(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(1),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 2 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(2),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 3 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getPQueryItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(3),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 4 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getOlapConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(4),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 5 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getRelationalConnectionItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(5),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 6 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getDslUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(6),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 7 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getUnvUniverseItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(7),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 8 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue getBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(8),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 9 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue createItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(9),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 10 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue createBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(10),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 11 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue updateItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(11),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 12 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue updateBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(12),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 13 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue deleteItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(13),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }


      /**
       * Index 14 over the blocking channel.
       */
      public com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue deleteBusinessVariantItem(
          com.google.protobuf.RpcController controller,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request)
          throws com.google.protobuf.ServiceException {
        return (com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue) channel.callBlockingMethod(
          getDescriptor().getMethods().get(14),
          controller,
          request,
          com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.getDefaultInstance());
      }

    }
  }


  /**
   * Message descriptor for msgBytesValue; null until the assigner in the static block runs, and
   * read by msgBytesValue.getDescriptor.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_descriptor;
  /**
   * Reflection table tying descriptor fields to msgBytesValue and its Builder; created in the
   * assigner from the descriptor above.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_fieldAccessorTable;

  /**
   * Returns the file descriptor, which both the message and the service descriptors are derived
   * from.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once, inside the assigner, during class initialization.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema description split across string literals; the message index 0, service
    // index 0 and method positions used throughout this class all come from it, so it and the
    // nested classes must change together.
    java.lang.String[] descriptorData = {
      "\n\030repository_service.proto\022(com.sap.sl.r" +
      "epository.protobuf.generated\032\rcommons.pr" +
      "oto\"#\n\rmsgBytesValue\022\022\n\nbytesValue\030\001 \002(\f" +
      "2\207\020\n\nrepository\022z\n\006browse\0227.com.sap.sl.r" +
      "epository.protobuf.generated.msgBytesVal" +
      "ue\0327.com.sap.sl.repository.protobuf.gene" +
      "rated.msgBytesValue\022\216\001\n\032browseBusinessVa" +
      "riantItems\0227.com.sap.sl.repository.proto" +
      "buf.generated.msgBytesValue\0327.com.sap.sl" +
      ".repository.protobuf.generated.msgBytesV" +
      "alue\022{\n\007getItem\0227.com.sap.sl.repository.p" +
      "rotobuf.generated.msgBytesValue\0327.com.sa" +
      "p.sl.repository.protobuf.generated.msgBy" +
      "tesValue\022\201\001\n\rgetPQueryItem\0227.com.sap.sl." +
      "repository.protobuf.generated.msgBytesVa" +
      "lue\0327.com.sap.sl.repository.protobuf.gen" +
      "erated.msgBytesValue\022\211\001\n\025getOlapConnecti" +
      "onItem\0227.com.sap.sl.repository.protobuf." +
      "generated.msgBytesValue\0327.com.sap.sl.rep" +
      "ository.protobuf.generated.msgBytesValue" +
      "\022\217\001\n\033getRelationalConnectionItem\0227.com.s" +
      "ap.sl.repository.protobuf.generated.msgB" +
      "ytesValue\0327.com.sap.sl.repository.protob" +
      "uf.generated.msgBytesValue\022\206\001\n\022getDslUni" +
      "verseItem\0227.com.sap.sl.repository.protob" +
      "uf.generated.msgBytesValue\0327.com.sap.sl." +
      "repository.protobuf.generated.msgBytesVa" +
      "lue\022\206\001\n\022getUnvUniverseItem\0227.com.sap.sl." +
      "repository.protobuf.generated.msgBytesVa" +
      "lue\0327.com.sap.sl.repository.protobuf.gen" +
      "erated.msgBytesValue\022\212\001\n\026getBusinessVari" +
      "antItem\0227.com.sap.sl.repository.protobuf" +
      ".generated.msgBytesValue\0327.com.sap.sl.re" +
      "pository.protobuf.generated.msgBytesValu" +
      "e\022~\n\ncreateItem\0227.com.sap.sl.repository." +
      "protobuf.generated.msgBytesValue\0327.com.s" +
      "ap.sl.repository.protobuf.generated.msgB" +
      "ytesValue\022\215\001\n\031createBusinessVariantItem\022" +
      "7.com.sap.sl.repository.protobuf.generat" +
      "ed.msgBytesValue\0327.com.sap.sl.repository" +
      ".protobuf.generated.msgBytesValue\022~\n\nupd" +
      "ateItem\0227.com.sap.sl.repository.protobuf" +
      ".generated.msgBytesValue\0327.com.sap.sl.re" +
      "pository.protobuf.generated.msgBytesValu" +
      "e\022\215\001\n\031updateBusinessVariantItem\0227.com.sa" +
      "p.sl.repository.protobuf.generated.msgBy" +
      "tesValue\0327.com.sap.sl.repository.protobu" +
      "f.generated.msgBytesValue\022~\n\ndeleteItem\022" +
      "7.com.sap.sl.repository.protobuf.generat" +
      "ed.msgBytesValue\0327.com.sap.sl.repository" +
      ".protobuf.generated.msgBytesValue\022\215\001\n\031del" +
      "eteBusinessVariantItem\0227.com.sap.sl.repo" +
      "sitory.protobuf.generated.msgBytesValue\032" +
      "7.com.sap.sl.repository.protobuf.generat" +
      "ed.msgBytesValue"
    };
    // Callback the runtime invokes with the built file descriptor; it fills the static descriptor
    // fields before any message or service code reads them.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Receives the parsed root descriptor once its dependencies have been resolved.
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stores the root first, because the next step reads it through getDescriptor.
          descriptor = root;
          // msgBytesValue is the first and only message type, so it is taken at position 0.
          internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The accessor table takes the camel-cased field name "BytesValue" and finds
          // hasBytesValue, getBytesValue and setBytesValue by reflection on the two classes given.
          internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_com_sap_sl_repository_protobuf_generated_msgBytesValue_descriptor,
              new java.lang.String[] { "BytesValue", },
              com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.class,
              com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.Builder.class);
          // Returning null means no extension registry is supplied for re-parsing the descriptor's
          // options.
          return null;
        }
      };
    // Parses descriptorData, links it to the Commons file descriptor it depends on, and then calls
    // the assigner; reaching Commons.getDescriptor initializes that class first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.torvevia.dsl.commons.protobuf.generated.Commons.getDescriptor(),
        }, assigner);
  }

  /**
   * Calling this empty method forces the outer class to load and run its static block, which fills
   * the descriptor fields.
   */
  public static void internalForceInit() {}

  // @@protoc_insertion_point(outer_class_scope)
}

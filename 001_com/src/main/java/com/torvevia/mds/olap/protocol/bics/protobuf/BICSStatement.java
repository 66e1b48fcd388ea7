/*
 * Defines four protocol buffer message types: a statement, and the dimension, measure and
 * result-object entries nested under it. Each type comes with code to build, serialize, size and
 * parse it. The outer static block builds the file descriptor from serialized descriptor data, and
 * its assigner callback stores each message's descriptor and reflective accessor table in static
 * fields that the nested classes read back. A message is filled through its Builder, which writes
 * straight into one private instance and hands it over in buildPartial, so each builder is
 * single-use. Parsing goes through each builder's tag-dispatch loop, keeps unrecognized fields,
 * and ends in buildParsed, which rejects input lacking required fields.
 */
package com.torvevia.mds.olap.protocol.bics.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holder class with a private constructor, so it is never instantiated; it carries the static
 * descriptor state and the four nested message types.
 */
public final class BICSStatement {
  /**
   * Descriptor and accessor-table pairs, one per message type; they stay null until the assigner
   * below runs, and each nested class's getDescriptor and internalGetFieldAccessorTable return
   * them.
   */
  private static Descriptors.Descriptor internal_static_dsl_Statement_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_dsl_Statement_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_dsl_ResultDimension_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_dsl_ResultDimension_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_dsl_ResultMeasure_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_dsl_ResultMeasure_fieldAccessorTable;
  private static Descriptors.Descriptor internal_static_dsl_ResultObject_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_dsl_ResultObject_fieldAccessorTable;

/**
 * Returns the file descriptor set by the assigner; the nested classes and enums reach their own
 * descriptors through it, so it must not be read before the static block below has completed.
 */
public static Descriptors.FileDescriptor getDescriptor() {
  return descriptor;
}
private static Descriptors.FileDescriptor descriptor;
static {
  // Serialized descriptor of the whole file as a Java string; the library decodes it at class
  // initialization, and the message order and field names it declares must agree with the
  // positions and accessor names used by the assigner.
  String[] descriptorData = {
      "\n\024BICS_Statement.proto\022\003dsl\"\351\001\n\tStatement\022" +
      "\020\n\010xmlState\030\001 \002(\t\022\'\n\tdimension\030\002 \003(\0132\024.ds" +
      "l.ResultDimension\022#\n\007measure\030\003 \003(\0132\022.dsl." +
      "ResultMeasure\022\035\n\016isAGroupingSet\030\004 \001(\010:\005fa" +
      "lse\022 \n\021useExistingTotals\030\005 \001(\010:\005false\022 \n\021" +
      "retrieveEmptyRows\030\006 \001(\010:\005false\022\031\n\rgrouping" +
      "SetId\030\007 \001(\005:\002-1\"V\n\017ResultDimension\022\032\n\022cha" +
      "racteristicName\030\001 \002(\t\022\'\n\014resultObject\030\002 \003" +
      "(\0132\021.dsl.ResultObject\"\343\001\n\rResultMeasure\022\023" +
      "\n\013measureName\030\001 \002(\t\022\026\n\016measureCaption\030\002 \002" +
      "(\t\022J\n\017measureDataType\030\003 \002(\0162(.dsl.ResultM" +
      "easure.ResultMeasureDataType:\007DEFAULT\022\'\n\014" +
      "resultObject\030\004 \003(\0132\021.dsl.ResultObject\"0\n\025" +
      "ResultMeasureDataType\022\n\n\006STRING\020\001\022\013\n\007DEFA" +
      "ULT\020\002\"\333\002\n\014ResultObject\022\022\n\nidentifier\030\001 \002" +
      "(\t\0220\n\004kind\030\002 \002(\0162\".dsl.ResultObject.Resul" +
      "tObjectKind\022\030\n\020presentationName\030\003 \001(\t\022\025\n\r" +
      "attributeName\030\004 \001(\t\"\323\001\n\020ResultObjectKind\022" +
      "\r\n\tDIMENSION\020\001\022\r\n\tHIERARCHY\020\002\022\022\n\016TECHNICA" +
      "L_NAME\020\003\022\020\n\014PRESENTATION\020\004\022\r\n\tATTRIBUTE\020\005" +
      "\022\013\n\007MEASURE\020\006\022\020\n\014MEASURE_UNIT\020\007\022\024\n\020MEASUR" +
      "E_CURRENCY\020\010\022\033\n\027MEASURE_FORMATTED_VALUE\020\t" +
      "\022\032\n\026MEASURE_SCALING_FACTOR\020\nBD\n3com.busine" +
      "ssobjects.mds.olap.protocol.bics.protobu" +
      "fB\rBICSStatement"
  };
  // Callback that the library invokes once the descriptor has been built and cross-linked;
  // descriptor is assigned first because every later line reads it back through getDescriptor().
  Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
    new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        descriptor = root;
        // Message types are fetched by position, so positions 0 to 3 must follow the order in
        // which the descriptor declares the four messages, matching the classes paired with them
        // below.
        internal_static_dsl_Statement_descriptor =
          getDescriptor().getMessageTypes().get(0);
        // Each name is a field's camel-case stem; the accessor table finds methods such as
        // hasXmlState and getXmlState on Statement and setXmlState on Statement.Builder by these
        // names for reflective access. Renaming an accessor without updating this array breaks
        // that lookup at class initialization.
        internal_static_dsl_Statement_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_dsl_Statement_descriptor,
            new String[] { "XmlState", "Dimension", "Measure", "IsAGroupingSet", "UseExistingTotals", "RetrieveEmptyRows", "GroupingSetId", },
            Statement.class,
            Statement.Builder.class);
        internal_static_dsl_ResultDimension_descriptor =
          getDescriptor().getMessageTypes().get(1);
        internal_static_dsl_ResultDimension_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_dsl_ResultDimension_descriptor,
            new String[] { "CharacteristicName", "ResultObject", },
            ResultDimension.class,
            ResultDimension.Builder.class);
        internal_static_dsl_ResultMeasure_descriptor =
          getDescriptor().getMessageTypes().get(2);
        internal_static_dsl_ResultMeasure_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_dsl_ResultMeasure_descriptor,
            new String[] { "MeasureName", "MeasureCaption", "MeasureDataType", "ResultObject", },
            ResultMeasure.class,
            ResultMeasure.Builder.class);
        internal_static_dsl_ResultObject_descriptor =
          getDescriptor().getMessageTypes().get(3);
        internal_static_dsl_ResultObject_fieldAccessorTable = new
          GeneratedMessage.FieldAccessorTable(
            internal_static_dsl_ResultObject_descriptor,
            new String[] { "Identifier", "Kind", "PresentationName", "AttributeName", },
            ResultObject.class,
            ResultObject.Builder.class);
        // Returning null tells the library that no extension registry has to be built for this
        // file.
        return null;
      }
    };
  // The empty dependency array means the descriptor refers to no other files; this call decodes
  // descriptorData, builds the descriptor and then runs the assigner.
  Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
}

/**
 * Has an empty body; a call still triggers this class's static initialization, which is the only
 * effect the nested classes' static blocks need from it.
 */
public static void internalForceInit() {}

private BICSStatement() {}

/**
 * The file declares no extensions, so there is nothing to add to the registry.
 */
public static void registerAllExtensions(ExtensionRegistry registry) {}

/**
 * Top-level message: a required xmlState string, repeated dimensions and measures, three optional
 * flags and an optional grouping-set id. Instances come only from Builder or the parseFrom
 * methods, because the constructor is private.
 */
public static final class Statement extends
    GeneratedMessage {
  // Use Statement.newBuilder() to construct.
  private Statement() {}
  /**
   * Shared instance with every field unset; mergeFrom compares against it by identity to skip
   * useless merges, and the builder's clear methods read string defaults from it.
   */
  private static final Statement defaultInstance = new Statement();
 
  
  
  public static Statement getDefaultInstance() {
    return defaultInstance;
  }

  public Statement getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BICSStatement.internal_static_dsl_Statement_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BICSStatement.internal_static_dsl_Statement_fieldAccessorTable;
  }
  

  
  // required string xmlState = 1;
  public static final int XMLSTATE_FIELD_NUMBER = 1;
  /**
   * Presence is tracked apart from the value, so an explicit empty string and an unset field
   * differ: only hasXmlState tells them apart, and only a flagged value is written or counts for
   * isInitialized.
   */
  private boolean hasXmlState;
  private String xmlState_ = "";
  public boolean hasXmlState() {
    return hasXmlState;
  }
  public String getXmlState() {
    return xmlState_;
  }
  
  // repeated .dsl.ResultDimension dimension = 2;
  public static final int DIMENSION_FIELD_NUMBER = 2;
  /**
   * Starts as the shared immutable empty list; the builder puts an ArrayList in its place on the
   * first add, and buildPartial wraps that list unmodifiable, so the list this getter returns
   * cannot be changed by callers.
   */
  private java.util.List<ResultDimension> dimension_ =
    java.util.Collections.emptyList();
  public java.util.List<ResultDimension> getDimensionList() {
    return dimension_;
  }
  public int getDimensionCount() { return dimension_.size(); }
  public ResultDimension getDimension(int index) {
    return dimension_.get(index);
  }
  
  // repeated .dsl.ResultMeasure measure = 3;
  public static final int MEASURE_FIELD_NUMBER = 3;
  /**
   * Follows the same lifecycle as dimension_: shared empty list, then a builder-owned ArrayList,
   * then an unmodifiable wrapper after buildPartial.
   */
  private java.util.List<ResultMeasure> measure_ =
    java.util.Collections.emptyList();
  public java.util.List<ResultMeasure> getMeasureList() {
    return measure_;
  }
  public int getMeasureCount() { return measure_.size(); }
  public ResultMeasure getMeasure(int index) {
    return measure_.get(index);
  }
  
  // optional bool isAGroupingSet = 4 [default = false];
  public static final int ISAGROUPINGSET_FIELD_NUMBER = 4;
  /**
   * Setting the flag to false explicitly still marks it present, so it is written as tag 32 with
   * value 0 (two bytes) even though false is also the unset default.
   */
  private boolean hasIsAGroupingSet;
  private boolean isAGroupingSet_ = false;
  public boolean hasIsAGroupingSet() {
    return hasIsAGroupingSet;
  }
  public boolean getIsAGroupingSet() {
    return isAGroupingSet_;
  }
  
  // optional bool useExistingTotals = 5 [default = false];
  public static final int USEEXISTINGTOTALS_FIELD_NUMBER = 5;
  /**
   * As with isAGroupingSet, getUseExistingTotals returns false both when unset and when set to
   * false; only hasUseExistingTotals distinguishes the two.
   */
  private boolean hasUseExistingTotals;
  private boolean useExistingTotals_ = false;
  public boolean hasUseExistingTotals() {
    return hasUseExistingTotals;
  }
  public boolean getUseExistingTotals() {
    return useExistingTotals_;
  }
  
  // optional bool retrieveEmptyRows = 6 [default = false];
  public static final int RETRIEVEEMPTYROWS_FIELD_NUMBER = 6;
  /**
   * Same presence pattern; the value is written as tag 48 only when hasRetrieveEmptyRows is true.
   */
  private boolean hasRetrieveEmptyRows;
  private boolean retrieveEmptyRows_ = false;
  public boolean hasRetrieveEmptyRows() {
    return hasRetrieveEmptyRows;
  }
  public boolean getRetrieveEmptyRows() {
    return retrieveEmptyRows_;
  }
  
  // optional int32 groupingSetId = 7 [default = -1];
  public static final int GROUPINGSETID_FIELD_NUMBER = 7;
  /**
   * Unset reads back as -1. Because int32 is written as a varint, any negative value set
   * explicitly, -1 included, takes ten bytes plus the one-byte tag, while 0 to 127 take one byte
   * plus the tag.
   */
  private boolean hasGroupingSetId;
  private int groupingSetId_ = -1;
  public boolean hasGroupingSetId() {
    return hasGroupingSetId;
  }
  public int getGroupingSetId() {
    return groupingSetId_;
  }
  
  /**
   * Valid only when xmlState is present and every nested dimension and measure is valid too. The
   * recursion is needed because parsing builds nested messages with buildPartial, so a dimension
   * without characteristicName is only caught here, and it makes the whole statement invalid.
   */
  public final boolean isInitialized() {
    if (!hasXmlState) return false;
    for (ResultDimension element : getDimensionList()) {
      if (!element.isInitialized()) return false;
    }
    for (ResultMeasure element : getMeasureList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  
  /**
   * Writes set fields in field-number order, repeated entries in list order, then the unknown
   * fields kept from parsing. writeMessage sizes each nested element with its getSerializedSize
   * for the length prefix, so the bytes written must match what that method computes.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (hasXmlState()) {
      output.writeString(1, getXmlState());
    }
    for (ResultDimension element : getDimensionList()) {
      output.writeMessage(2, element);
    }
    for (ResultMeasure element : getMeasureList()) {
      output.writeMessage(3, element);
    }
    if (hasIsAGroupingSet()) {
      output.writeBool(4, getIsAGroupingSet());
    }
    if (hasUseExistingTotals()) {
      output.writeBool(5, getUseExistingTotals());
    }
    if (hasRetrieveEmptyRows()) {
      output.writeBool(6, getRetrieveEmptyRows());
    }
    if (hasGroupingSetId()) {
      output.writeInt32(7, getGroupingSetId());
    }
    // Unknown fields captured during parsing are written back unchanged, so data this code does
    // not understand survives a parse and reserialize cycle.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 marks "not yet computed"; a real size is never negative, so the sentinel cannot collide.
   * The cached value is never reset, so it holds only while the message stays unchanged after the
   * first call.
   */
  private int memoizedSerializedSize = -1;

  static {
    // Calling into the outer class runs its static initializer first, so the descriptor fields
    // used by getDescriptor and the accessor table are set before this message is used
    // reflectively.
    BICSStatement.getDescriptor();
    BICSStatement.internalForceInit();
  }

  /**
   * Sums the encoded size of each present field and the unknown fields, then caches it. Example: a
   * statement with only xmlState "abc" gives one byte for tag 10, one for the length and three for
   * the text, so 5; setting groupingSetId to 7 adds tag 56 and varint 7, two bytes, giving 7.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasXmlState()) {
      size += CodedOutputStream.computeStringSize(1, getXmlState());
    }
    for (ResultDimension element : getDimensionList()) {
      size += CodedOutputStream.computeMessageSize(2, element);
    }
    for (ResultMeasure element : getMeasureList()) {
      size += CodedOutputStream.computeMessageSize(3, element);
    }
    if (hasIsAGroupingSet()) {
      size += CodedOutputStream.computeBoolSize(4, getIsAGroupingSet());
    }
    if (hasUseExistingTotals()) {
      size += CodedOutputStream.computeBoolSize(5, getUseExistingTotals());
    }
    if (hasRetrieveEmptyRows()) {
      size += CodedOutputStream.computeBoolSize(6, getRetrieveEmptyRows());
    }
    if (hasGroupingSetId()) {
      size += CodedOutputStream.computeInt32Size(7, getGroupingSetId());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Every parseFrom overload merges into a fresh builder and finishes with buildParsed, so input
   * lacking a required field, at any depth, surfaces as InvalidProtocolBufferException, not as
   * UninitializedMessageException.
   */
  public static Statement parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static Statement parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static Statement parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static Statement parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static Statement parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static Statement parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * The delimited forms read a varint length prefix and then only that many bytes, so several
   * messages can follow one another on one stream; the plain InputStream forms read the message to
   * end of stream.
   */
  public static Statement parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input)).buildParsed();
  }
  public static Statement parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input, extensionRegistry))
             .buildParsed();
  }
  public static Statement parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static Statement parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  
  /**
   * newBuilder() is the only way to obtain a builder from outside, since the Builder constructor
   * is private.
   */
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a builder by merging the prototype into a new one; mergeFrom copies list entries into
   * new ArrayLists, so adding to the builder never reaches the prototype's lists.
   */
  public static Builder newBuilder(Statement prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Mutable front for a single Statement held in result: every setter writes straight into that
   * instance's fields. Once buildPartial hands the instance out, result is null and the builder
   * cannot produce another message.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> {
    /**
     * The message under construction; null after build() or buildPartial(), which is the state
     * that clear() and buildPartial() check for.
     */
    private Statement result;
    
    // Construct using Statement.newBuilder()
    private Builder() {}
    
    /**
     * The only path that puts a fresh message into result; the private constructor alone would
     * leave it null.
     */
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new Statement();
      return builder;
    }
    
    /**
     * The library base builder reaches the message through this method, for example when it stores
     * unknown fields or merges reflectively.
     */
    protected Statement internalGetResult() {
      return result;
    }
    
    /**
     * Replaces the whole message instead of resetting fields one by one, which also drops unknown
     * fields and returns both lists to the shared empty list.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new Statement();
      return this;
    }
    
    /**
     * Copies by merging into a new builder: the list containers are new, while the element
     * messages are shared between both builders.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Statement.getDescriptor();
    }
    
    public Statement getDefaultInstanceForType() {
      return Statement.getDefaultInstance();
    }

    /**
     * Checks the message under construction, including nested elements, with the same rules as
     * Statement.isInitialized.
     */
    public boolean isInitialized() {
      return result.isInitialized();
    }
    
    /**
     * Builds the final object
     * @return the instance based on what is built
     * @throws UninitializedMessageException if required fields are not set
     */
    public Statement build() {
      // The null test lets a second build() fall through to buildPartial, which reports the reused
      // builder with IllegalStateException instead of failing inside isInitialized.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Called only by the static parse methods on a builder they have just created, so result is
     * never null here; a missing required field becomes a parse exception.
     */
    private Statement buildParsed()
        throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    /**
     * Builds the instance even if an uninitialized requred field is not present.
     * Use it only if you knwo what you are doing.
     * @return the instance
     */
    public Statement buildPartial() {
      // Refuses a builder that has already handed out its message.
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Lists are wrapped unmodifiable at hand-off; the shared empty list is detected by identity
      // and left as it is, since it is already immutable.
      if (result.dimension_ != java.util.Collections.EMPTY_LIST) {
        result.dimension_ =
          java.util.Collections.unmodifiableList(result.dimension_);
      }
      if (result.measure_ != java.util.Collections.EMPTY_LIST) {
        result.measure_ =
          java.util.Collections.unmodifiableList(result.measure_);
      }
      Statement returnMe = result;
      // Dropping the reference here means no later call on this builder can change the message
      // just returned.
      result = null;
      return returnMe;
    }
    
    /**
     * A Statement input takes the field-by-field path below; any other message type goes to the
     * base class, which merges through descriptors.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof Statement) {
        return mergeFrom((Statement)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Singular fields from other overwrite this builder's only where other has them set, and
     * repeated fields are appended. Example: two dimensions here plus one in other give three, in
     * that order, while an unset xmlState in other leaves this builder's value alone.
     */
    public Builder mergeFrom(Statement other) {
      // Identity check: merging the all-unset default instance would change nothing, so it returns
      // at once.
      if (other == Statement.getDefaultInstance()) return this;
      if (other.hasXmlState()) {
        setXmlState(other.getXmlState());
      }
      if (!other.dimension_.isEmpty()) {
        // The current list may be the immutable shared empty list, so a fresh ArrayList replaces
        // it before anything is added.
        if (result.dimension_.isEmpty()) {
          result.dimension_ = new java.util.ArrayList<ResultDimension>();
        }
        result.dimension_.addAll(other.dimension_);
      }
      if (!other.measure_.isEmpty()) {
        if (result.measure_.isEmpty()) {
          result.measure_ = new java.util.ArrayList<ResultMeasure>();
        }
        result.measure_.addAll(other.measure_);
      }
      if (other.hasIsAGroupingSet()) {
        setIsAGroupingSet(other.getIsAGroupingSet());
      }
      if (other.hasUseExistingTotals()) {
        setUseExistingTotals(other.getUseExistingTotals());
      }
      if (other.hasRetrieveEmptyRows()) {
        setRetrieveEmptyRows(other.getRetrieveEmptyRows());
      }
      if (other.hasGroupingSetId()) {
        setGroupingSetId(other.getGroupingSetId());
      }
      // Unknown fields from other are combined with those already held, not replaced.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    /**
     * Reads tags until end of input or an end-group tag and applies each known field through the
     * setters and add methods, so parsed values merge onto what the builder already holds.
     * Unrecognized fields go into a copy of the current unknown set, which is stored back on both
     * exit paths.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Starts from the existing unknown fields, so merging several inputs keeps the unknown data
      // of each of them.
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // readTag returns 0 at end of input, which is the normal way out of the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          // Java matches case labels regardless of their order, so this default branch only sees
          // tags not listed below, including a known field number sent with an unexpected wire
          // type, such as field 4 as tag 34. parseUnknownField returns false on an end-group tag,
          // which ends the read.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // A tag is the field number shifted left three bits plus the wire type: 10 = (1<<3)|2, a
          // length-delimited xmlState; 18 and 26 are fields 2 and 3, also length-delimited.
          case 10: {
            setXmlState(input.readString());
            break;
          }
          // The nested dimension is finished with buildPartial, so a missing characteristicName is
          // not rejected here but later by the outer isInitialized in buildParsed.
          case 18: {
            ResultDimension.Builder subBuilder = ResultDimension.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addDimension(subBuilder.buildPartial());
            break;
          }
          case 26: {
            ResultMeasure.Builder subBuilder = ResultMeasure.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addMeasure(subBuilder.buildPartial());
            break;
          }
          // Tags 32, 40, 48 and 56 are fields 4 to 7 with wire type 0 (varint), for example
          // (4<<3)|0 = 32. A tag that appears twice simply overwrites, so the last value in the
          // input wins.
          case 32: {
            setIsAGroupingSet(input.readBool());
            break;
          }
          case 40: {
            setUseExistingTotals(input.readBool());
            break;
          }
          case 48: {
            setRetrieveEmptyRows(input.readBool());
            break;
          }
          case 56: {
            setGroupingSetId(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    // required string xmlState = 1;
    public boolean hasXmlState() {
      return result.hasXmlState();
    }
    public String getXmlState() {
      return result.getXmlState();
    }
    /**
     * Rejects null with NullPointerException; an empty string is accepted and marks the field
     * present, which is enough for isInitialized.
     */
    public Builder setXmlState(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasXmlState = true;
      result.xmlState_ = value;
      return this;
    }
    /**
     * Clears the flag and restores the default value; isInitialized reports false again until a
     * new value is set.
     */
    public Builder clearXmlState() {
      result.hasXmlState = false;
      result.xmlState_ = getDefaultInstance().getXmlState();
      return this;
    }
    
    // repeated .dsl.ResultDimension dimension = 2;
    public java.util.List<ResultDimension> getDimensionList() {
      return java.util.Collections.unmodifiableList(result.dimension_);
    }
    public int getDimensionCount() {
      return result.getDimensionCount();
    }
    public ResultDimension getDimension(int index) {
      return result.getDimension(index);
    }
    /**
     * Replaces an existing entry, so index must lie between 0 and getDimensionCount()-1; with no
     * entries there is no valid index.
     */
    public Builder setDimension(int index, ResultDimension value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.dimension_.set(index, value);
      return this;
    }
    /**
     * Calls build() on the given builder, so it throws if that builder lacks characteristicName,
     * and that builder cannot produce another message afterwards.
     */
    public Builder setDimension(int index, ResultDimension.Builder builderForValue) {
      result.dimension_.set(index, builderForValue.build());
      return this;
    }
    /**
     * Rejects null; the element is stored as given, not copied.
     */
    public Builder addDimension(ResultDimension value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result.dimension_.isEmpty()) {
        result.dimension_ = new java.util.ArrayList<ResultDimension>();
      }
      result.dimension_.add(value);
      return this;
    }
    /**
     * Like setDimension's builder form, this consumes the given builder through build(), so its
     * required fields must be set first.
     */
    public Builder addDimension(ResultDimension.Builder builderForValue) {
      if (result.dimension_.isEmpty()) {
        result.dimension_ = new java.util.ArrayList<ResultDimension>();
      }
      result.dimension_.add(builderForValue.build());
      return this;
    }
    /**
     * The list is made mutable first, as in addDimension; the base class's addAll then appends
     * each element of values in iteration order.
     */
    public Builder addAllDimension(
        Iterable<? extends ResultDimension> values) {
      if (result.dimension_.isEmpty()) {
        result.dimension_ = new java.util.ArrayList<ResultDimension>();
      }
      super.addAll(values, result.dimension_);
      return this;
    }
    /**
     * Puts the shared empty list back rather than clearing in place, so a view obtained earlier
     * from getDimensionList keeps its old contents.
     */
    public Builder clearDimension() {
      result.dimension_ = java.util.Collections.emptyList();
      return this;
    }
    
    // repeated .dsl.ResultMeasure measure = 3;
    public java.util.List<ResultMeasure> getMeasureList() {
      return java.util.Collections.unmodifiableList(result.measure_);
    }
    public int getMeasureCount() {
      return result.getMeasureCount();
    }
    public ResultMeasure getMeasure(int index) {
      return result.getMeasure(index);
    }
    /**
     * Index must already exist, that is lie below getMeasureCount().
     */
    public Builder setMeasure(int index, ResultMeasure value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.measure_.set(index, value);
      return this;
    }
    /**
     * Consumes the given builder via build(); a measure lacking its name, caption or data type
     * throws here.
     */
    public Builder setMeasure(int index, ResultMeasure.Builder builderForValue) {
      result.measure_.set(index, builderForValue.build());
      return this;
    }
    /**
     * The first add replaces the shared empty list with an ArrayList; later adds append to it.
     */
    public Builder addMeasure(ResultMeasure value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result.measure_.isEmpty()) {
        result.measure_ = new java.util.ArrayList<ResultMeasure>();
      }
      result.measure_.add(value);
      return this;
    }
    /**
     * Builder form of addMeasure; it throws if the measure builder fails its required-field check.
     */
    public Builder addMeasure(ResultMeasure.Builder builderForValue) {
      if (result.measure_.isEmpty()) {
        result.measure_ = new java.util.ArrayList<ResultMeasure>();
      }
      result.measure_.add(builderForValue.build());
      return this;
    }
    /**
     * Appends every element of values to a list made mutable beforehand.
     */
    public Builder addAllMeasure(
        Iterable<? extends ResultMeasure> values) {
      if (result.measure_.isEmpty()) {
        result.measure_ = new java.util.ArrayList<ResultMeasure>();
      }
      super.addAll(values, result.measure_);
      return this;
    }
    /**
     * Restores the shared empty list; buildPartial then leaves it unwrapped because the identity
     * check matches.
     */
    public Builder clearMeasure() {
      result.measure_ = java.util.Collections.emptyList();
      return this;
    }
    
    // optional bool isAGroupingSet = 4 [default = false];
    public boolean hasIsAGroupingSet() {
      return result.hasIsAGroupingSet();
    }
    public boolean getIsAGroupingSet() {
      return result.getIsAGroupingSet();
    }
    /**
     * Marks presence even for false, so a statement built with setIsAGroupingSet(false) serializes
     * field 4 while a fresh one does not.
     */
    public Builder setIsAGroupingSet(boolean value) {
      result.hasIsAGroupingSet = true;
      result.isAGroupingSet_ = value;
      return this;
    }
    /**
     * Returns to unset and false, the value getIsAGroupingSet reports for a never-set field.
     */
    public Builder clearIsAGroupingSet() {
      result.hasIsAGroupingSet = false;
      result.isAGroupingSet_ = false;
      return this;
    }
    
    // optional bool useExistingTotals = 5 [default = false];
    public boolean hasUseExistingTotals() {
      return result.hasUseExistingTotals();
    }
    public boolean getUseExistingTotals() {
      return result.getUseExistingTotals();
    }
    /**
     * Sets the presence flag along with the value; writeTo uses the flag, not the value, to decide
     * whether to emit tag 40.
     */
    public Builder setUseExistingTotals(boolean value) {
      result.hasUseExistingTotals = true;
      result.useExistingTotals_ = value;
      return this;
    }
    /**
     * Clears both the flag and the value, so the field is again omitted from output.
     */
    public Builder clearUseExistingTotals() {
      result.hasUseExistingTotals = false;
      result.useExistingTotals_ = false;
      return this;
    }
    
    // optional bool retrieveEmptyRows = 6 [default = false];
    public boolean hasRetrieveEmptyRows() {
      return result.hasRetrieveEmptyRows();
    }
    public boolean getRetrieveEmptyRows() {
      return result.getRetrieveEmptyRows();
    }
    /**
     * Presence becomes true whatever the value, so false is still written as tag 48 with value 0.
     */
    public Builder setRetrieveEmptyRows(boolean value) {
      result.hasRetrieveEmptyRows = true;
      result.retrieveEmptyRows_ = value;
      return this;
    }
    /**
     * Resets presence and value together, matching a statement that never had the field.
     */
    public Builder clearRetrieveEmptyRows() {
      result.hasRetrieveEmptyRows = false;
      result.retrieveEmptyRows_ = false;
      return this;
    }
    
    // optional int32 groupingSetId = 7 [default = -1];
    public boolean hasGroupingSetId() {
      return result.hasGroupingSetId();
    }
    public int getGroupingSetId() {
      return result.getGroupingSetId();
    }
    /**
     * Any int is accepted; negative values cost ten varint bytes on the wire, as noted at the
     * field.
     */
    public Builder setGroupingSetId(int value) {
      result.hasGroupingSetId = true;
      result.groupingSetId_ = value;
      return this;
    }
    /**
     * -1 here matches the field initializer, so a cleared builder and a never-set one read back
     * the same value.
     */
    public Builder clearGroupingSetId() {
      result.hasGroupingSetId = false;
      result.groupingSetId_ = -1;
      return this;
    }
  }
}

/**
 * Names one characteristic, required, and lists the result objects under it; a Statement holds
 * these in its dimension list, and one invalid entry invalidates the whole statement.
 */
public static final class ResultDimension extends
    GeneratedMessage {
  // Use ResultDimension.newBuilder() to construct.
  private ResultDimension() {}
  /**
   * Shared unset instance, used for the identity shortcut in mergeFrom and for the empty-string
   * default in clearCharacteristicName.
   */
  private static final ResultDimension defaultInstance = new ResultDimension();
 
  
  
  public static ResultDimension getDefaultInstance() {
    return defaultInstance;
  }

  public ResultDimension getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BICSStatement.internal_static_dsl_ResultDimension_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BICSStatement.internal_static_dsl_ResultDimension_fieldAccessorTable;
  }
  

  
  // required string characteristicName = 1;
  public static final int CHARACTERISTICNAME_FIELD_NUMBER = 1;
  /**
   * Required flag: until it is set, isInitialized is false and build() throws, even though the
   * getter already returns an empty string.
   */
  private boolean hasCharacteristicName;
  private String characteristicName_ = "";
  public boolean hasCharacteristicName() {
    return hasCharacteristicName;
  }
  public String getCharacteristicName() {
    return characteristicName_;
  }
  
  // repeated .dsl.ResultObject resultObject = 2;
  public static final int RESULTOBJECT_FIELD_NUMBER = 2;
  /**
   * Starts as the shared immutable empty list; the builder's add methods and buildPartial manage
   * it as with Statement's lists.
   */
  private java.util.List<ResultObject> resultObject_ =
    java.util.Collections.emptyList();
  public java.util.List<ResultObject> getResultObjectList() {
    return resultObject_;
  }
  public int getResultObjectCount() { return resultObject_.size(); }
  public ResultObject getResultObject(int index) {
    return resultObject_.get(index);
  }
  
  /**
   * Valid only with characteristicName present and every result object valid, meaning each one has
   * both identifier and kind.
   */
  public final boolean isInitialized() {
    if (!hasCharacteristicName) return false;
    for (ResultObject element : getResultObjectList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  
  /**
   * Writes the name as tag 10, then each result object as a length-prefixed tag 18 entry in list
   * order, then the unknown fields.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (hasCharacteristicName()) {
      output.writeString(1, getCharacteristicName());
    }
    for (ResultObject element : getResultObjectList()) {
      output.writeMessage(2, element);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Same sentinel scheme as Statement: -1 means not computed, and the cached size is never reset.
   */
  private int memoizedSerializedSize = -1;

  static {
    // Ensures the outer descriptor exists before this class's descriptor or accessor table is
    // read.
    BICSStatement.getDescriptor();
    BICSStatement.internalForceInit();
  }

  /**
   * Example: name "D" costs 1+1+1 = 3 bytes; one result object whose own size is 4 costs 1 tag + 1
   * length + 4 = 6; the total is 9 before unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasCharacteristicName()) {
      size += CodedOutputStream.computeStringSize(1, getCharacteristicName());
    }
    for (ResultObject element : getResultObjectList()) {
      size += CodedOutputStream.computeMessageSize(2, element);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Same parse path as Statement: merge into a fresh builder, then buildParsed. The registry
   * overloads only matter for extensions, and this file declares none.
   */
  public static ResultDimension parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultDimension parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultDimension parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultDimension parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultDimension parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultDimension parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Reads a length prefix first, so only that dimension's bytes are consumed from the stream.
   */
  public static ResultDimension parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input)).buildParsed();
  }
  public static ResultDimension parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input, extensionRegistry))
             .buildParsed();
  }
  public static ResultDimension parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultDimension parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's result objects into a new list, so edits on the builder leave the
   * prototype unchanged.
   */
  public static Builder newBuilder(ResultDimension prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Single-use builder around one ResultDimension held in result, with the same hand-off rules as
   * Statement.Builder.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> {
    private ResultDimension result;
    
    // Construct using ResultDimension.newBuilder()
    private Builder() {}
    
    /**
     * Sets result to a fresh message; every public way of obtaining this builder passes through
     * here.
     */
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new ResultDimension();
      return builder;
    }
    
    protected ResultDimension internalGetResult() {
      return result;
    }
    
    /**
     * After build() this throws instead of reviving the builder; before that it swaps in a new
     * empty message, unknown fields included.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new ResultDimension();
      return this;
    }
    
    /**
     * New builder holding a new list of the same result-object messages.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ResultDimension.getDescriptor();
    }
    
    public ResultDimension getDefaultInstanceForType() {
      return ResultDimension.getDefaultInstance();
    }

    /**
     * Delegates to the message's check, which recurses into result objects.
     */
    public boolean isInitialized() {
      return result.isInitialized();
    }
    
    /**
     * Builds the final object
     * @return the instance based on what is built
     * @throws UninitializedMessageException if required fields are not set
     */
    public ResultDimension build() {
      // Throws UninitializedMessageException when characteristicName or a nested object's required
      // field is missing; a second call reaches buildPartial and gets IllegalStateException.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Used only by the static parse methods, right after newBuilder(), so result is present.
     */
    private ResultDimension buildParsed()
        throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    /**
     * Builds the instance even if an uninitialized requred field is not present.
     * Use it only if you knwo what you are doing.
     * @return the instance
     */
    public ResultDimension buildPartial() {
      // Guards against handing out a message twice.
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Freezes the result-object list unless it is still the shared empty list, found by
      // identity.
      if (result.resultObject_ != java.util.Collections.EMPTY_LIST) {
        result.resultObject_ =
          java.util.Collections.unmodifiableList(result.resultObject_);
      }
      // Detaching result makes this builder unable to alter the message it returns.
      ResultDimension returnMe = result;
      result = null;
      return returnMe;
    }
    
    /**
     * Routes a ResultDimension to the typed merge; other types use the base class's
     * descriptor-driven merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ResultDimension) {
        return mergeFrom((ResultDimension)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites characteristicName only when other has it set and appends other's result objects
     * after the current ones.
     */
    public Builder mergeFrom(ResultDimension other) {
      // Merging the default instance would be a no-op, so it is skipped by identity.
      if (other == ResultDimension.getDefaultInstance()) return this;
      if (other.hasCharacteristicName()) {
        setCharacteristicName(other.getCharacteristicName());
      }
      // Skips the list work entirely when other has no result objects, leaving a still-empty list
      // as the shared empty list.
      if (!other.resultObject_.isEmpty()) {
        if (result.resultObject_.isEmpty()) {
          result.resultObject_ = new java.util.ArrayList<ResultObject>();
        }
        result.resultObject_.addAll(other.resultObject_);
      }
      // Adds other's unknown fields to the ones held here.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    /**
     * Tag loop like Statement's: end of input or an end-group tag stops it, known tags go through
     * the setters, and everything else is kept as unknown fields.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // A return value of 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          // Takes any tag not matched below, wherever the label sits in the switch; false from
          // parseUnknownField signals an end-group tag.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // Tag 10 = (1<<3)|2: the length-delimited characteristicName; a repeat overwrites the
          // earlier value.
          case 10: {
            setCharacteristicName(input.readString());
            break;
          }
          // Tag 18 = (2<<3)|2: one nested result object per occurrence, each appended in input
          // order and finished with buildPartial, so its required fields are checked only by
          // isInitialized later.
          case 18: {
            ResultObject.Builder subBuilder = ResultObject.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addResultObject(subBuilder.buildPartial());
            break;
          }
        }
      }
    }
    
    
    // required string characteristicName = 1;
    public boolean hasCharacteristicName() {
      return result.hasCharacteristicName();
    }
    public String getCharacteristicName() {
      return result.getCharacteristicName();
    }
    /**
     * Null is rejected; any other string, the empty one included, marks the name present.
     */
    public Builder setCharacteristicName(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasCharacteristicName = true;
      result.characteristicName_ = value;
      return this;
    }
    /**
     * Clears presence and restores the empty-string default from the default instance.
     */
    public Builder clearCharacteristicName() {
      result.hasCharacteristicName = false;
      result.characteristicName_ = getDefaultInstance().getCharacteristicName();
      return this;
    }
    
    // repeated .dsl.ResultObject resultObject = 2;
    public java.util.List<ResultObject> getResultObjectList() {
      return java.util.Collections.unmodifiableList(result.resultObject_);
    }
    public int getResultObjectCount() {
      return result.getResultObjectCount();
    }
    public ResultObject getResultObject(int index) {
      return result.getResultObject(index);
    }
    /**
     * index must refer to an existing entry.
     */
    public Builder setResultObject(int index, ResultObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.resultObject_.set(index, value);
      return this;
    }
    /**
     * The builder argument is consumed by build() and must carry identifier and kind.
     */
    public Builder setResultObject(int index, ResultObject.Builder builderForValue) {
      result.resultObject_.set(index, builderForValue.build());
      return this;
    }
    /**
     * Null is rejected; the first add replaces the shared empty list with an ArrayList.
     */
    public Builder addResultObject(ResultObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      result.resultObject_.add(value);
      return this;
    }
    /**
     * Throws via build() when the given object builder is missing identifier or kind.
     */
    public Builder addResultObject(ResultObject.Builder builderForValue) {
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      result.resultObject_.add(builderForValue.build());
      return this;
    }
    /**
     * Makes the list mutable, then appends all of values in order.
     */
    public Builder addAllResultObject(
        Iterable<? extends ResultObject> values) {
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      super.addAll(values, result.resultObject_);
      return this;
    }
    /**
     * Puts back the shared empty list; views taken earlier keep the old entries.
     */
    public Builder clearResultObject() {
      result.resultObject_ = java.util.Collections.emptyList();
      return this;
    }
  }
}

/**
 * Describes one measure: required name, caption and data type, plus the result objects attached to
 * it; it sits in Statement's measure list.
 */
public static final class ResultMeasure extends
    GeneratedMessage {
  // Use ResultMeasure.newBuilder() to construct.
  private ResultMeasure() {}
  /**
   * Shared unset instance used for identity checks in mergeFrom and for the string defaults in the
   * clear methods.
   */
  private static final ResultMeasure defaultInstance = new ResultMeasure();
 
  
  
  public static ResultMeasure getDefaultInstance() {
    return defaultInstance;
  }

  public ResultMeasure getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BICSStatement.internal_static_dsl_ResultMeasure_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BICSStatement.internal_static_dsl_ResultMeasure_fieldAccessorTable;
  }
  
  /**
   * Each constant carries two numbers: its position in the enum descriptor (index) and its wire
   * number (value). They differ by one here, STRING being index 0 and wire number 1, so using one
   * in place of the other would turn STRING into DEFAULT.
   */
  public static enum ResultMeasureDataType
      implements ProtocolMessageEnum {
    STRING(0, 1),
    DEFAULT(1, 2),
    ;
    

    /**
     * Returns the wire number, not the position; writeTo and getSerializedSize use this value.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to a constant: 1 gives STRING and 2 gives DEFAULT, while any other
     * number, 0 included, gives null, which the parser treats as an unrecognized value.
     */
    public static ResultMeasureDataType valueOf(int value) {
      switch (value) {
        case 1: return STRING;
        case 2: return DEFAULT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ResultMeasureDataType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the library resolve wire numbers without a descriptor; it delegates to valueOf, so both
     * give the same answers, null included.
     */
    private static Internal.EnumLiteMap<ResultMeasureDataType>
        internalValueMap =
          new Internal.EnumLiteMap<ResultMeasureDataType>() {
            public ResultMeasureDataType findValueByNumber(int number) {
              return ResultMeasureDataType.valueOf(number);
            }
          };

    /**
     * Looks the descriptor up by position, which is why index must follow the descriptor's
     * declaration order.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * The only enum declared inside ResultMeasure, so it is at position 0 of that message's enum
     * types.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ResultMeasure.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Ordered by descriptor position, so VALUES[desc.getIndex()] gives the matching constant; the
     * array must change whenever the constants are reordered.
     */
    private static final ResultMeasureDataType[] VALUES = {
      STRING, DEFAULT, 
    };

    static {
      // Forces the outer descriptor to be built before getDescriptor is called on this enum.
      BICSStatement.getDescriptor();
    }

    /**
     * A value descriptor from a different enum type is rejected even when its position is in
     * range, because that position would name a different constant here.
     */
    public static ResultMeasureDataType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    private final int index;
    private final int value;
    private ResultMeasureDataType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
  }
  

  
  // required string measureName = 1;
  public static final int MEASURENAME_FIELD_NUMBER = 1;
  /**
   * Required; the getter returns an empty string while unset, but isInitialized stays false.
   */
  private boolean hasMeasureName;
  private String measureName_ = "";
  public boolean hasMeasureName() {
    return hasMeasureName;
  }
  public String getMeasureName() {
    return measureName_;
  }
  
  // required string measureCaption = 2;
  public static final int MEASURECAPTION_FIELD_NUMBER = 2;
  /**
   * Second required string; same presence rules as measureName.
   */
  private boolean hasMeasureCaption;
  private String measureCaption_ = "";
  public boolean hasMeasureCaption() {
    return hasMeasureCaption;
  }
  public String getMeasureCaption() {
    return measureCaption_;
  }
  
  // required .dsl.ResultMeasure.ResultMeasureDataType measureDataType = 3 [default = DEFAULT];
  public static final int MEASUREDATATYPE_FIELD_NUMBER = 3;
  private boolean hasMeasureDataType;
  /**
   * Unset reads as DEFAULT, but the field is still required: isInitialized fails until
   * setMeasureDataType or parsing sets the presence flag, so relying on the default alone yields
   * an invalid message.
   */
  private ResultMeasureDataType measureDataType_ = ResultMeasureDataType.DEFAULT;
  public boolean hasMeasureDataType() {
    return hasMeasureDataType;
  }
  public ResultMeasureDataType getMeasureDataType() {
    return measureDataType_;
  }
  
  // repeated .dsl.ResultObject resultObject = 4;
  public static final int RESULTOBJECT_FIELD_NUMBER = 4;
  /**
   * Repeated field 4, managed with the same shared-empty-list lifecycle as the other lists.
   */
  private java.util.List<ResultObject> resultObject_ =
    java.util.Collections.emptyList();
  public java.util.List<ResultObject> getResultObjectList() {
    return resultObject_;
  }
  public int getResultObjectCount() { return resultObject_.size(); }
  public ResultObject getResultObject(int index) {
    return resultObject_.get(index);
  }
  
  /**
   * All three required fields must be set, then every result object is checked in turn.
   */
  public final boolean isInitialized() {
    if (!hasMeasureName) return false;
    if (!hasMeasureCaption) return false;
    if (!hasMeasureDataType) return false;
    for (ResultObject element : getResultObjectList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  
  /**
   * Writes fields 1 to 4 in order, with repeated result objects in list order, then the unknown
   * fields.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (hasMeasureName()) {
      output.writeString(1, getMeasureName());
    }
    if (hasMeasureCaption()) {
      output.writeString(2, getMeasureCaption());
    }
    if (hasMeasureDataType()) {
      // The enum goes out as its wire number, not its position: DEFAULT is written as 2.
      output.writeEnum(3, getMeasureDataType().getNumber());
    }
    for (ResultObject element : getResultObjectList()) {
      output.writeMessage(4, element);
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 sentinel for the cached size, as in the other messages.
   */
  private int memoizedSerializedSize = -1;

  static {
    BICSStatement.getDescriptor();
    BICSStatement.internalForceInit();
  }

  /**
   * Example: name "m" and caption "M" cost 3 bytes each, and STRING costs tag 24 plus varint 1,
   * two bytes, for 8 in total before result objects and unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasMeasureName()) {
      size += CodedOutputStream.computeStringSize(1, getMeasureName());
    }
    if (hasMeasureCaption()) {
      size += CodedOutputStream.computeStringSize(2, getMeasureCaption());
    }
    if (hasMeasureDataType()) {
      // computeEnumSize takes the wire number; both current numbers fit in one varint byte.
      size += CodedOutputStream.computeEnumSize(3, getMeasureDataType().getNumber());
    }
    for (ResultObject element : getResultObjectList()) {
      size += CodedOutputStream.computeMessageSize(4, element);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Parses by merging into a fresh builder and then calling buildParsed; a measure missing its
   * caption, for instance, raises InvalidProtocolBufferException.
   */
  public static ResultMeasure parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultMeasure parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultMeasure parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultMeasure parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultMeasure parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultMeasure parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Reads the length prefix first, then exactly one measure.
   */
  public static ResultMeasure parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input)).buildParsed();
  }
  public static ResultMeasure parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input, extensionRegistry))
             .buildParsed();
  }
  public static ResultMeasure parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultMeasure parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies name, caption, type and result objects into a fresh builder; the list is new and the
   * elements are shared.
   */
  public static Builder newBuilder(ResultMeasure prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Single-use builder around one ResultMeasure, with the same hand-off and null-result rules as
   * the other builders.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> {
    private ResultMeasure result;
    
    // Construct using ResultMeasure.newBuilder()
    private Builder() {}
    
    /**
     * Creates the builder together with a fresh message; the constructor alone leaves result null.
     */
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new ResultMeasure();
      return builder;
    }
    
    protected ResultMeasure internalGetResult() {
      return result;
    }
    
    /**
     * Swaps in a new message, dropping fields and unknown fields, but only while the builder is
     * still usable.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new ResultMeasure();
      return this;
    }
    
    /**
     * Duplicates the builder's state via mergeFrom onto a fresh builder.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ResultMeasure.getDescriptor();
    }
    
    public ResultMeasure getDefaultInstanceForType() {
      return ResultMeasure.getDefaultInstance();
    }

    public boolean isInitialized() {
      return result.isInitialized();
    }
    
    /**
     * Builds the final object
     * @return the instance based on what is built
     * @throws UninitializedMessageException if required fields are not set
     */
    public ResultMeasure build() {
      // Throws UninitializedMessageException if any of the three required fields or a nested
      // object's field is missing.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Runs only on a just-created builder in the static parse methods, so result is not null.
     */
    private ResultMeasure buildParsed()
        throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    /**
     * Builds the instance even if an uninitialized requred field is not present.
     * Use it only if you knwo what you are doing.
     * @return the instance
     */
    public ResultMeasure buildPartial() {
      // A builder whose message has already been handed out cannot build again.
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Freezes the result-object list unless it is still the shared empty list, compared by
      // identity.
      if (result.resultObject_ != java.util.Collections.EMPTY_LIST) {
        result.resultObject_ =
          java.util.Collections.unmodifiableList(result.resultObject_);
      }
      ResultMeasure returnMe = result;
      result = null;
      return returnMe;
    }
    
    /**
     * Same-type merges go field by field; other message types use the base class's reflective
     * merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ResultMeasure) {
        return mergeFrom((ResultMeasure)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites name, caption and data type where other has them set and appends other's result
     * objects.
     */
    public Builder mergeFrom(ResultMeasure other) {
      // The default instance contributes nothing, so it returns immediately.
      if (other == ResultMeasure.getDefaultInstance()) return this;
      if (other.hasMeasureName()) {
        setMeasureName(other.getMeasureName());
      }
      if (other.hasMeasureCaption()) {
        setMeasureCaption(other.getMeasureCaption());
      }
      if (other.hasMeasureDataType()) {
        setMeasureDataType(other.getMeasureDataType());
      }
      // Lists are touched only when other has entries, so an empty builder list stays the shared
      // empty list.
      if (!other.resultObject_.isEmpty()) {
        if (result.resultObject_.isEmpty()) {
          result.resultObject_ = new java.util.ArrayList<ResultObject>();
        }
        result.resultObject_.addAll(other.resultObject_);
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    /**
     * Tag loop for ResultMeasure; enum values are validated before they are stored, and
     * unrecognized numbers are kept as unknown data.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Copies the current unknown fields so earlier unknown data is kept alongside new data.
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      // Ends only through the end-of-input or end-group returns inside the switch.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // Tag 10 = (1<<3)|2, the name string.
          case 10: {
            setMeasureName(input.readString());
            break;
          }
          // Tag 18 = (2<<3)|2, the caption string.
          case 18: {
            setMeasureCaption(input.readString());
            break;
          }
          // Tag 24 = (3<<3)|0, the data type as a varint. An unrecognized number, say 5, makes
          // valueOf return null and is kept as unknown varint field 3 so it is written back out,
          // but the presence flag stays unset, and if no valid value follows, buildParsed rejects
          // the measure.
          case 24: {
            int rawValue = input.readEnum();
            ResultMeasureDataType value = ResultMeasureDataType.valueOf(rawValue);
            if (value == null) {
              // Stored under field number 3, so reserialization emits it where the data type would
              // be.
              unknownFields.mergeVarintField(3, rawValue);
            } else {
              setMeasureDataType(value);
            }
            break;
          }
          // Tag 34 = (4<<3)|2: one nested result object per occurrence, appended in input order.
          case 34: {
            ResultObject.Builder subBuilder = ResultObject.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addResultObject(subBuilder.buildPartial());
            break;
          }
        }
      }
    }
    
    
    // required string measureName = 1;
    public boolean hasMeasureName() {
      return result.hasMeasureName();
    }
    public String getMeasureName() {
      return result.getMeasureName();
    }
    /**
     * Rejects null; sets presence for any other string.
     */
    public Builder setMeasureName(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasMeasureName = true;
      result.measureName_ = value;
      return this;
    }
    /**
     * Clears presence and restores the empty string read from the default instance.
     */
    public Builder clearMeasureName() {
      result.hasMeasureName = false;
      result.measureName_ = getDefaultInstance().getMeasureName();
      return this;
    }
    
    // required string measureCaption = 2;
    public boolean hasMeasureCaption() {
      return result.hasMeasureCaption();
    }
    public String getMeasureCaption() {
      return result.getMeasureCaption();
    }
    /**
     * Rejects null; any other string, empty included, marks the caption present.
     */
    public Builder setMeasureCaption(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasMeasureCaption = true;
      result.measureCaption_ = value;
      return this;
    }
    public Builder clearMeasureCaption() {
      result.hasMeasureCaption = false;
      result.measureCaption_ = getDefaultInstance().getMeasureCaption();
      return this;
    }
    
    // required .dsl.ResultMeasure.ResultMeasureDataType measureDataType = 3 [default = DEFAULT];
    public boolean hasMeasureDataType() {
      return result.hasMeasureDataType();
    }
    public ResultMeasureDataType getMeasureDataType() {
      return result.getMeasureDataType();
    }
    /**
     * Null is rejected, so the only way to unset the field is clearMeasureDataType.
     */
    public Builder setMeasureDataType(ResultMeasureDataType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasMeasureDataType = true;
      result.measureDataType_ = value;
      return this;
    }
    /**
     * Returns to unset with DEFAULT as the value, matching a fresh message, which makes the
     * measure invalid again.
     */
    public Builder clearMeasureDataType() {
      result.hasMeasureDataType = false;
      result.measureDataType_ = ResultMeasureDataType.DEFAULT;
      return this;
    }
    
    // repeated .dsl.ResultObject resultObject = 4;
    public java.util.List<ResultObject> getResultObjectList() {
      return java.util.Collections.unmodifiableList(result.resultObject_);
    }
    public int getResultObjectCount() {
      return result.getResultObjectCount();
    }
    public ResultObject getResultObject(int index) {
      return result.getResultObject(index);
    }
    /**
     * Index must already exist; null values are rejected.
     */
    public Builder setResultObject(int index, ResultObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.resultObject_.set(index, value);
      return this;
    }
    /**
     * Consumes the given builder via build(), which throws when identifier or kind is missing.
     */
    public Builder setResultObject(int index, ResultObject.Builder builderForValue) {
      result.resultObject_.set(index, builderForValue.build());
      return this;
    }
    /**
     * The first add replaces the shared empty list with an ArrayList, later ones append.
     */
    public Builder addResultObject(ResultObject value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      result.resultObject_.add(value);
      return this;
    }
    /**
     * Builder variant; it needs a complete result object, since build() is called on it.
     */
    public Builder addResultObject(ResultObject.Builder builderForValue) {
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      result.resultObject_.add(builderForValue.build());
      return this;
    }
    /**
     * Makes the list mutable, then appends every element of values.
     */
    public Builder addAllResultObject(
        Iterable<? extends ResultObject> values) {
      if (result.resultObject_.isEmpty()) {
        result.resultObject_ = new java.util.ArrayList<ResultObject>();
      }
      super.addAll(values, result.resultObject_);
      return this;
    }
    /**
     * Restores the shared empty list; views taken before keep showing the old entries.
     */
    public Builder clearResultObject() {
      result.resultObject_ = java.util.Collections.emptyList();
      return this;
    }
  }
}

/**
 * Leaf message: a required identifier and kind, plus optional presentation and attribute names. It
 * holds no nested messages, so its validity depends only on its own fields.
 */
public static final class ResultObject extends
    GeneratedMessage {
  // Use ResultObject.newBuilder() to construct.
  private ResultObject() {}
  /**
   * Shared unset instance for identity checks and string defaults.
   */
  private static final ResultObject defaultInstance = new ResultObject();
 
  
  
  public static ResultObject getDefaultInstance() {
    return defaultInstance;
  }

  public ResultObject getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return BICSStatement.internal_static_dsl_ResultObject_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BICSStatement.internal_static_dsl_ResultObject_fieldAccessorTable;
  }
  
  /**
   * Ten kinds with wire numbers 1 to 10 and descriptor positions 0 to 9; the same position/number
   * split as in ResultMeasureDataType applies, so MEASURE is position 5 but wire number 6.
   */
  public static enum ResultObjectKind
      implements ProtocolMessageEnum {
    DIMENSION(0, 1),
    HIERARCHY(1, 2),
    TECHNICAL_NAME(2, 3),
    PRESENTATION(3, 4),
    ATTRIBUTE(4, 5),
    MEASURE(5, 6),
    MEASURE_UNIT(6, 7),
    MEASURE_CURRENCY(7, 8),
    MEASURE_FORMATTED_VALUE(8, 9),
    MEASURE_SCALING_FACTOR(9, 10),
    ;
    

    /**
     * The wire number, used when writing and sizing the kind field.
     */
    public final int getNumber() { return value; }

    /**
     * Any number outside 1 to 10 gives null; for example 11 or 0 are treated as unrecognized by
     * the parser.
     */
    public static ResultObjectKind valueOf(int value) {
      switch (value) {
        case 1: return DIMENSION;
        case 2: return HIERARCHY;
        case 3: return TECHNICAL_NAME;
        case 4: return PRESENTATION;
        case 5: return ATTRIBUTE;
        case 6: return MEASURE;
        case 7: return MEASURE_UNIT;
        case 8: return MEASURE_CURRENCY;
        case 9: return MEASURE_FORMATTED_VALUE;
        case 10: return MEASURE_SCALING_FACTOR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ResultObjectKind>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Library-facing lookup that gives the same results as valueOf(int), null for unknown numbers
     * included.
     */
    private static Internal.EnumLiteMap<ResultObjectKind>
        internalValueMap =
          new Internal.EnumLiteMap<ResultObjectKind>() {
            public ResultObjectKind findValueByNumber(int number) {
              return ResultObjectKind.valueOf(number);
            }
          };

    /**
     * Selects the value descriptor by position, so the index passed to the constructor must follow
     * declaration order.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * ResultObject declares only this enum, so it is at position 0 of its enum types.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ResultObject.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Position-ordered array for valueOf(EnumValueDescriptor); it has to stay in step with the
     * constant order.
     */
    private static final ResultObjectKind[] VALUES = {
      DIMENSION, HIERARCHY, TECHNICAL_NAME, PRESENTATION, ATTRIBUTE, MEASURE, MEASURE_UNIT, MEASURE_CURRENCY, MEASURE_FORMATTED_VALUE, MEASURE_SCALING_FACTOR, 
    };

    static {
      // Makes sure the outer descriptor is built before this enum's descriptor is requested.
      BICSStatement.getDescriptor();
    }

    /**
     * Rejects value descriptors from another enum type; otherwise returns the constant at that
     * descriptor's position.
     */
    public static ResultObjectKind valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    /**
     * Position within the descriptor, 0-based, kept separate from the wire number in value.
     */
    private final int index;
    private final int value;
    private ResultObjectKind(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
  }
  

  
  // required string identifier = 1;
  public static final int IDENTIFIER_FIELD_NUMBER = 1;
  /**
   * Required; until set, isInitialized is false and build() throws.
   */
  private boolean hasIdentifier;
  private String identifier_ = "";
  public boolean hasIdentifier() {
    return hasIdentifier;
  }
  public String getIdentifier() {
    return identifier_;
  }
  
  // required .dsl.ResultObject.ResultObjectKind kind = 2;
  public static final int KIND_FIELD_NUMBER = 2;
  private boolean hasKind;
  /**
   * Unset reads as DIMENSION, the first constant, because the field declares no default; only
   * hasKind tells this apart from an explicit DIMENSION.
   */
  private ResultObjectKind kind_ = ResultObjectKind.DIMENSION;
  public boolean hasKind() {
    return hasKind;
  }
  public ResultObjectKind getKind() {
    return kind_;
  }
  
  // optional string presentationName = 3;
  public static final int PRESENTATIONNAME_FIELD_NUMBER = 3;
  /**
   * Optional; while unset the getter returns the empty string and nothing is written for field 3.
   */
  private boolean hasPresentationName;
  private String presentationName_ = "";
  public boolean hasPresentationName() {
    return hasPresentationName;
  }
  public String getPresentationName() {
    return presentationName_;
  }
  
  // optional string attributeName = 4;
  public static final int ATTRIBUTENAME_FIELD_NUMBER = 4;
  /**
   * Optional like presentationName; it is written as tag 34 only when set.
   */
  private boolean hasAttributeName;
  private String attributeName_ = "";
  public boolean hasAttributeName() {
    return hasAttributeName;
  }
  public String getAttributeName() {
    return attributeName_;
  }
  
  /**
   * Only identifier and kind are checked; the optional names never affect validity.
   */
  public final boolean isInitialized() {
    if (!hasIdentifier) return false;
    if (!hasKind) return false;
    return true;
  }
  
  /**
   * Writes the present fields in number order and then the unknown fields.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (hasIdentifier()) {
      output.writeString(1, getIdentifier());
    }
    if (hasKind()) {
      // The kind is written by wire number, so MEASURE goes out as 6.
      output.writeEnum(2, getKind().getNumber());
    }
    if (hasPresentationName()) {
      output.writeString(3, getPresentationName());
    }
    if (hasAttributeName()) {
      output.writeString(4, getAttributeName());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Same cached-size sentinel as the other messages.
   */
  private int memoizedSerializedSize = -1;

  static {
    BICSStatement.getDescriptor();
    BICSStatement.internalForceInit();
  }

  /**
   * Example: identifier "x" costs 1+1+1 = 3 bytes and kind MEASURE costs tag 16 plus varint 6, two
   * bytes, giving 5 before the optional names and unknown fields.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasIdentifier()) {
      size += CodedOutputStream.computeStringSize(1, getIdentifier());
    }
    if (hasKind()) {
      size += CodedOutputStream.computeEnumSize(2, getKind().getNumber());
    }
    if (hasPresentationName()) {
      size += CodedOutputStream.computeStringSize(3, getPresentationName());
    }
    if (hasAttributeName()) {
      size += CodedOutputStream.computeStringSize(4, getAttributeName());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Parses into a fresh builder and checks identifier and kind in buildParsed.
   */
  public static ResultObject parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultObject parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultObject parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static ResultObject parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static ResultObject parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultObject parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Consumes one length-prefixed result object from the stream.
   */
  public static ResultObject parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input)).buildParsed();
  }
  public static ResultObject parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeDelimitedFrom(input, extensionRegistry))
             .buildParsed();
  }
  public static ResultObject parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static ResultObject parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a new builder through mergeFrom.
   */
  public static Builder newBuilder(ResultObject prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Single-use builder around one ResultObject held in result.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<Builder> {
    private ResultObject result;
    
    // Construct using ResultObject.newBuilder()
    private Builder() {}
    
    /**
     * Pairs a new builder with a fresh message.
     */
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new ResultObject();
      return builder;
    }
    
    protected ResultObject internalGetResult() {
      return result;
    }
    
    /**
     * Replaces the message with a fresh one while the builder has not yet built.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new ResultObject();
      return this;
    }
    
    /**
     * Copies the set fields into a new builder through mergeFrom.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ResultObject.getDescriptor();
    }
    
    public ResultObject getDefaultInstanceForType() {
      return ResultObject.getDefaultInstance();
    }

    /**
     * Reports whether identifier and kind are both set.
     */
    public boolean isInitialized() {
      return result.isInitialized();
    }
    
    /**
     * Builds the final object
     * @return the instance based on what is built
     * @throws UninitializedMessageException if required fields are not set
     */
    public ResultObject build() {
      // Throws if identifier or kind is missing; a second build reaches buildPartial's
      // IllegalStateException.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Runs only right after newBuilder() in the parse methods, so result is set.
     */
    private ResultObject buildParsed()
        throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    /**
     * Builds the instance even if an uninitialized requred field is not present.
     * Use it only if you knwo what you are doing.
     * @return the instance
     */
    public ResultObject buildPartial() {
      // No repeated fields here, so unlike the other builders there is no list to freeze before
      // hand-off.
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Nulling result makes the returned message unreachable through this builder.
      ResultObject returnMe = result;
      result = null;
      return returnMe;
    }
    
    /**
     * Typed merge for a ResultObject; other message types go to the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ResultObject) {
        return mergeFrom((ResultObject)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Each of the four fields is copied only when other has it set, overwriting this builder's
     * value.
     */
    public Builder mergeFrom(ResultObject other) {
      // Identity shortcut: the default instance has nothing set to copy.
      if (other == ResultObject.getDefaultInstance()) return this;
      if (other.hasIdentifier()) {
        setIdentifier(other.getIdentifier());
      }
      if (other.hasKind()) {
        setKind(other.getKind());
      }
      if (other.hasPresentationName()) {
        setPresentationName(other.getPresentationName());
      }
      if (other.hasAttributeName()) {
        setAttributeName(other.getAttributeName());
      }
      // Keeps other's unknown fields, such as unrecognized kind numbers, alongside this builder's
      // own.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }
    
    /**
     * Tag loop for ResultObject; an unrecognized kind number is kept as unknown data rather than
     * stored.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Starts from the existing unknown fields so repeated merges keep all of them.
      UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(
          this.getUnknownFields());
      while (true) {
        // Zero means end of input and leads to the normal return.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            this.setUnknownFields(unknownFields.build());
            return this;
          // Handles every tag not listed below, regardless of the label order; false marks an
          // end-group tag.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              this.setUnknownFields(unknownFields.build());
              return this;
            }
            break;
          }
          // Tag 10 = (1<<3)|2, the identifier string; a repeat overwrites it.
          case 10: {
            setIdentifier(input.readString());
            break;
          }
          // Tag 16 = (2<<3)|0, the kind as a varint. A number outside 1 to 10, say 0, gives null,
          // goes into the unknown fields as field 2, and leaves hasKind false, so the object fails
          // isInitialized unless a valid kind also arrives.
          case 16: {
            int rawValue = input.readEnum();
            ResultObjectKind value = ResultObjectKind.valueOf(rawValue);
            if (value == null) {
              // Kept under field number 2 so reserialization still emits the raw value.
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              setKind(value);
            }
            break;
          }
          // Tags 26 and 34 are fields 3 and 4 with wire type 2, the two optional name strings.
          case 26: {
            setPresentationName(input.readString());
            break;
          }
          case 34: {
            setAttributeName(input.readString());
            break;
          }
        }
      }
    }
    
    
    // required string identifier = 1;
    public boolean hasIdentifier() {
      return result.hasIdentifier();
    }
    public String getIdentifier() {
      return result.getIdentifier();
    }
    /**
     * Rejects null; an empty identifier is accepted and counts as set.
     */
    public Builder setIdentifier(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasIdentifier = true;
      result.identifier_ = value;
      return this;
    }
    /**
     * Clears presence, making the object invalid again, and restores the empty-string default.
     */
    public Builder clearIdentifier() {
      result.hasIdentifier = false;
      result.identifier_ = getDefaultInstance().getIdentifier();
      return this;
    }
    
    // required .dsl.ResultObject.ResultObjectKind kind = 2;
    public boolean hasKind() {
      return result.hasKind();
    }
    public ResultObjectKind getKind() {
      return result.getKind();
    }
    /**
     * Null is rejected, so clearKind is the only way to unset the kind.
     */
    public Builder setKind(ResultObjectKind value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasKind = true;
      result.kind_ = value;
      return this;
    }
    /**
     * Returns to unset with DIMENSION as the value, the same state as a fresh object.
     */
    public Builder clearKind() {
      result.hasKind = false;
      result.kind_ = ResultObjectKind.DIMENSION;
      return this;
    }
    
    // optional string presentationName = 3;
    public boolean hasPresentationName() {
      return result.hasPresentationName();
    }
    public String getPresentationName() {
      return result.getPresentationName();
    }
    /**
     * The field is optional, but null is still rejected; clearPresentationName is the way to unset
     * it.
     */
    public Builder setPresentationName(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasPresentationName = true;
      result.presentationName_ = value;
      return this;
    }
    /**
     * Unsets the field so writeTo omits tag 26, and restores the empty-string default.
     */
    public Builder clearPresentationName() {
      result.hasPresentationName = false;
      result.presentationName_ = getDefaultInstance().getPresentationName();
      return this;
    }
    
    // optional string attributeName = 4;
    public boolean hasAttributeName() {
      return result.hasAttributeName();
    }
    public String getAttributeName() {
      return result.getAttributeName();
    }
    /**
     * Rejects null; any other string marks the attribute name present and is written as tag 34.
     */
    public Builder setAttributeName(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasAttributeName = true;
      result.attributeName_ = value;
      return this;
    }
    /**
     * Unsets the attribute name; the getter then returns the default instance's empty string.
     */
    public Builder clearAttributeName() {
      result.hasAttributeName = false;
      result.attributeName_ = getDefaultInstance().getAttributeName();
      return this;
    }
  }
}
}

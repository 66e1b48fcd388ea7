/*
 * Builds one int lookup table per Rtti enum nested under ConsumptionProtobuf, mapping each enum
 * constant's ordinal to a fixed small code. In every table, is_itself gets 1, and any isa_
 * constants listed for that enum get 2, 3 and upward in the order they are written. All tables are
 * static final fields that the single static initializer fills when the class is first used. The
 * initializer sizes each array by its enum's values() and then stores the codes, one try block per
 * store. Slots that get no code keep Java's default 0. Because the codes are literals and not
 * ordinals, reordering constants inside an Rtti enum moves a code to another slot but never
 * changes the code.
 */
package com.sap.sl.proxyconsumption.protobuf;

// CHECKSTYLE_OFF
// suppress INDENTATION, WHITESPACE, LONG_LINE (for swich maps)
class ConsumptionSerialSwitchMaps {
    /**
     * Fields declared without an initializer are blank finals. Java's definite-assignment rule
     * makes the static block assign each of them exactly once, so a table added here without a
     * matching allocation below will not compile. Class initialization runs that block once under
     * the JVM's initialization lock, so other threads see fully filled arrays. The final modifier
     * fixes only the array reference; the slots can still be written from within the package.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$common$Field$Rtti;
    /**
     * The datasource tables start here. Fields are declared in alphabetical order by package and
     * type, while the static block fills them in roughly reverse order. That order does not
     * matter, because no table is read while another is being built.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AggregationAttribute$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AnalysisDimension$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Attribute$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$CalculatedMember$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Context$Rtti;
    /**
     * This table is indexed by datasource.DataSource.Rtti. The queryexecutionplan DataSource has
     * its own field further down, and the two are not interchangeable because the ordinals of
     * their enums are unrelated.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSource$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceHeader$Rtti;
    /**
     * Two DataSourceIdentifier tables exist: this one for the datasource package and one for rpc.
     * Each is sized by its own enum and must be indexed with that enum's constants.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceIdentifier$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Dimension$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Filter$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$FolderNode$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$GeneralCapability$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Hierarchy$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$ItemNode$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Level$Rtti;
    /**
     * The datasource Lov table ends up holding only the is_itself code. The rpc Lov table also
     * carries codes for isa_LovQuery and isa_LovStatic.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Lov$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Measure$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$NamedSet$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Perspective$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Prompt$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Property$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Query$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$QueryCapability$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$TreeNode$Rtti;
    /**
     * The lov tables start here. lov.SearchSettings and rpc.SearchSettings share a simple name but
     * are distinct enums with distinct tables.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovInfo$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProperties$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProviderSettings$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SearchSettings$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SortSettings$Rtti;
    /**
     * The member package has two tables, Member and MemberProperty, and each receives one store,
     * for is_itself.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$Member$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$MemberProperty$Rtti;
    /**
     * The parameter tables start here. Answer, AnswerValue, BaseHierarchicalValue, Identified,
     * Named, Parameter and SapBwVariable carry isa_ codes besides is_itself; the other parameter
     * tables carry only code 1.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerInformation$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerLovInformation$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$BaseHierarchicalValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$CompatibleContextPair$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ComplexAnswer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ContextParameter$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ExecPlanContext$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$FlatValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$HierarchicalValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Identified$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Interval$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$IntervalAnswer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$MultiValueAnswer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Named$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$PromptParameter$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Range$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwKeyDateVariable$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwRegularVariable$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwVariable$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SetExpressionValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SingleValueAnswer$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SkippedAnswer$Rtti;
    /**
     * The queryexecutionplan tables start here. QueryObject, RelationalQueryObject,
     * HierarchicalRelationalQueryObject, OlapQueryObject and QueryExecutionPlanNode are the ones
     * that receive isa_ codes.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$AttributeOlapQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarPeriod$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarRelationalQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataProviderValues$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataSource$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DimensionOlapQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$FlatRelationalQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchicalRelationalQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchyOlapQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$JobProperties$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$MeasureOlapQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$NativeQueryNode$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OperatorNode$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlan$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlanNode$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryObject$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$RelationalQueryObject$Rtti;
    /**
     * The rpc tables start here. Among them, only Lov receives codes beyond is_itself.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$BoVariables$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlResult$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckDataAccessRightInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeConnection$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSource$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSourceHeader$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdate$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdates$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceForRefreshInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceHeaderInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceIdentifier$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceVersion$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$ExecutionPlanInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LocalizationBinding$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$Lov$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovColumn$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovInput$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovQuery$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovRow$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovStatic$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryExecutionPlanWrapper$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdate$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdates$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryParameters$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QuerySpecAndStrippingObjects$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SearchSettings$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SessionVariables$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValue$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValues$Rtti;
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SubstitutePromptInput$Rtti;
    /**
     * This is the one table allocated in its own declaration. Java runs static field initializers
     * and static blocks in textual order, so this array already exists with the right length when
     * the first store below writes into it.
     */
    static final int[] $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SubstitutionInput$Rtti = new int[ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.values().length];

    static {
        // Each store sits in its own try. If reading the named enum constant throws
        // NoSuchFieldError, only that store is skipped: the empty catch leaves the slot at 0 and
        // the initializer goes on with the next line.
        try {
            // Indexing by ordinal() stays in bounds, because the array length came from values()
            // of the same enum, and every ordinal lies between 0 and length minus 1.
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SubstitutionInput$Rtti[ConsumptionProtobuf.rpc.SubstitutionInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The allocation is outside any try. If SubstitutePromptInput.Rtti cannot be loaded or
        // initialized, the error is not a NoSuchFieldError, so it escapes, this class fails to
        // initialize, and later uses of it throw NoClassDefFoundError.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SubstitutePromptInput$Rtti = new int[ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SubstitutePromptInput$Rtti[ConsumptionProtobuf.rpc.SubstitutePromptInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // An enum's values() returns a new array on each call. Only its length is used here, to
        // give the table one slot per constant of StringValues.Rtti.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValues$Rtti = new int[ConsumptionProtobuf.rpc.StringValues.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValues$Rtti[ConsumptionProtobuf.rpc.StringValues.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The StringValue table and the StringValues table just above are indexed by different
        // enums. Each gets a single store of 1 at its own is_itself slot.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValue$Rtti = new int[ConsumptionProtobuf.rpc.StringValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$StringValue$Rtti[ConsumptionProtobuf.rpc.StringValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // SessionVariables gets one code. If its Rtti enum had, for example, four constants, three
        // slots would stay 0 and one would hold 1.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SessionVariables$Rtti = new int[ConsumptionProtobuf.rpc.SessionVariables.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SessionVariables$Rtti[ConsumptionProtobuf.rpc.SessionVariables.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This is the rpc SearchSettings table. The lov SearchSettings table is allocated near the
        // end of this block and must be indexed with that other enum.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SearchSettings$Rtti = new int[ConsumptionProtobuf.rpc.SearchSettings.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$SearchSettings$Rtti[ConsumptionProtobuf.rpc.SearchSettings.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // For QuerySpecAndStrippingObjects, any constant other than is_itself that its Rtti enum
        // may declare reads back 0 from this table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QuerySpecAndStrippingObjects$Rtti = new int[ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QuerySpecAndStrippingObjects$Rtti[ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // QueryParameters is a one-store table. A lookup with is_itself returns 1 whatever
        // position is_itself holds among the enum's constants.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryParameters$Rtti = new int[ConsumptionProtobuf.rpc.QueryParameters.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryParameters$Rtti[ConsumptionProtobuf.rpc.QueryParameters.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // QueryOnQueryUpdates (plural) and the QueryOnQueryUpdate table that follows are separate
        // enums with separate arrays. Mixing them up would read a slot sized for the other enum
        // and could go out of bounds.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdates$Rtti = new int[ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdates$Rtti[ConsumptionProtobuf.rpc.QueryOnQueryUpdates.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The singular QueryOnQueryUpdate table: its array length equals
        // QueryOnQueryUpdate.Rtti.values().length, and code 1 goes at is_itself's ordinal.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdate$Rtti = new int[ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryOnQueryUpdate$Rtti[ConsumptionProtobuf.rpc.QueryOnQueryUpdate.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The rpc QueryExecutionPlanWrapper has its own table. It is not the queryexecutionplan
        // QueryExecutionPlan table, which is filled later from a different enum.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryExecutionPlanWrapper$Rtti = new int[ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$QueryExecutionPlanWrapper$Rtti[ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovStatic's own table holds only is_itself. The constant isa_LovStatic belongs to the
        // rpc Lov enum and gets code 3 in the Lov table, not here.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovStatic$Rtti = new int[ConsumptionProtobuf.rpc.LovStatic.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovStatic$Rtti[ConsumptionProtobuf.rpc.LovStatic.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovRow gets the single is_itself code. A slot for any other LovRow.Rtti constant remains
        // 0.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovRow$Rtti = new int[ConsumptionProtobuf.rpc.LovRow.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovRow$Rtti[ConsumptionProtobuf.rpc.LovRow.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This table is indexed by LovQuery.Rtti. The rpc Lov table below codes
        // Lov.Rtti.isa_LovQuery as 2, and using a LovQuery.Rtti ordinal there would read an
        // unrelated slot.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovQuery$Rtti = new int[ConsumptionProtobuf.rpc.LovQuery.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovQuery$Rtti[ConsumptionProtobuf.rpc.LovQuery.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovInput gets one store. If is_itself were missing from the loaded LovInput.Rtti, the
        // catch would leave this whole table at zeros.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovInput$Rtti = new int[ConsumptionProtobuf.rpc.LovInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovInput$Rtti[ConsumptionProtobuf.rpc.LovInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovColumn gets one code, 1 at is_itself. It is filled before the rpc Lov table, though
        // neither table depends on the other.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovColumn$Rtti = new int[ConsumptionProtobuf.rpc.LovColumn.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LovColumn$Rtti[ConsumptionProtobuf.rpc.LovColumn.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // rpc Lov is the one rpc table with more than one code. It is allocated once and then
        // filled by three separate try blocks, so one missing constant does not cancel the other
        // stores.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$Lov$Rtti = new int[ConsumptionProtobuf.rpc.Lov.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$Lov$Rtti[ConsumptionProtobuf.rpc.Lov.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: if Lov.Rtti declares is_itself, isa_LovQuery and isa_LovStatic in that order,
        // the finished table is {1, 2, 3}. If isa_LovQuery were declared first, the table would be
        // {2, 1, 3}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$Lov$Rtti[ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovQuery.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // If Lov.Rtti had no isa_LovQuery, the previous store would be skipped and the array would
        // have two slots. This store would still put 3 at isa_LovStatic's slot, and code 2 would
        // appear nowhere.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$Lov$Rtti[ConsumptionProtobuf.rpc.Lov.Rtti.isa_LovStatic.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // LocalizationBinding is a one-code table: 1 at is_itself, 0 elsewhere.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LocalizationBinding$Rtti = new int[ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$LocalizationBinding$Rtti[ConsumptionProtobuf.rpc.LocalizationBinding.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // ExecutionPlanInput.Rtti sizes this array. Its lone store at is_itself follows the same
        // ordinal-to-code rule as the other rpc tables.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$ExecutionPlanInput$Rtti = new int[ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$ExecutionPlanInput$Rtti[ConsumptionProtobuf.rpc.ExecutionPlanInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataSourceVersion gets a single code. An Rtti enum with just one constant would give a
        // one-slot array holding {1}.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceVersion$Rtti = new int[ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceVersion$Rtti[ConsumptionProtobuf.rpc.DataSourceVersion.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This is the rpc DataSourceIdentifier table, distinct from the datasource one that is
        // filled near the end. Each needs its own enum's ordinals.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceIdentifier$Rtti = new int[ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceIdentifier$Rtti[ConsumptionProtobuf.rpc.DataSourceIdentifier.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataSourceHeaderInput is in rpc. The datasource DataSourceHeader table is a separate
        // array built from another enum further down.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceHeaderInput$Rtti = new int[ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceHeaderInput$Rtti[ConsumptionProtobuf.rpc.DataSourceHeaderInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataSourceForRefreshInput receives one store. Its other slots, if its enum has more
        // constants, stay at the default 0.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceForRefreshInput$Rtti = new int[ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$DataSourceForRefreshInput$Rtti[ConsumptionProtobuf.rpc.DataSourceForRefreshInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The CustomSQLUpdates table (plural) and the CustomSQLUpdate table that follows are built
        // from different enums, one store each.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdates$Rtti = new int[ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdates$Rtti[ConsumptionProtobuf.rpc.CustomSQLUpdates.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CustomSQLUpdate is sized by its own Rtti and has code 1 at is_itself.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdate$Rtti = new int[ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CustomSQLUpdate$Rtti[ConsumptionProtobuf.rpc.CustomSQLUpdate.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CubeDataSourceHeader, CubeDataSource and CubeConnection follow in turn. Each is a
        // separate one-code table for its own enum.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSourceHeader$Rtti = new int[ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSourceHeader$Rtti[ConsumptionProtobuf.rpc.CubeDataSourceHeader.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CubeDataSource gets 1 at is_itself. Its length does not depend on the header table
        // above.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSource$Rtti = new int[ConsumptionProtobuf.rpc.CubeDataSource.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeDataSource$Rtti[ConsumptionProtobuf.rpc.CubeDataSource.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CubeConnection is a single-store table. A NoSuchFieldError on is_itself here would leave
        // every slot 0 without stopping initialization.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeConnection$Rtti = new int[ConsumptionProtobuf.rpc.CubeConnection.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CubeConnection$Rtti[ConsumptionProtobuf.rpc.CubeConnection.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CheckDataAccessRightInput gets one code, stored at the ordinal of its is_itself.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckDataAccessRightInput$Rtti = new int[ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckDataAccessRightInput$Rtti[ConsumptionProtobuf.rpc.CheckDataAccessRightInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CheckCustomSqlResult and CheckCustomSqlInput are separate enums, so each gets its own
        // array and store.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlResult$Rtti = new int[ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlResult$Rtti[ConsumptionProtobuf.rpc.CheckCustomSqlResult.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CheckCustomSqlInput is indexed by CheckCustomSqlInput.Rtti ordinals only.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlInput$Rtti = new int[ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$CheckCustomSqlInput$Rtti[ConsumptionProtobuf.rpc.CheckCustomSqlInput.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // BoVariables is the last rpc table, with the single code 1.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$BoVariables$Rtti = new int[ConsumptionProtobuf.rpc.BoVariables.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$rpc$BoVariables$Rtti[ConsumptionProtobuf.rpc.BoVariables.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // RelationalQueryObject is the first queryexecutionplan table built. It gets three codes:
        // is_itself 1, isa_FlatRelationalQueryObject 2, isa_HierarchicalRelationalQueryObject 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$RelationalQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$RelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: if isa_FlatRelationalQueryObject is the second constant (ordinal 1), the
        // array's slot 1 holds 2. If it were the third, slot 2 would hold 2 instead.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$RelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_FlatRelationalQueryObject.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // This store runs even if the previous one was skipped, so code 3 is set independently of
        // code 2.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$RelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.RelationalQueryObject.Rtti.isa_HierarchicalRelationalQueryObject.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // QueryObject gets is_itself 1, isa_OlapQueryObject 2 and isa_RelationalQueryObject 3. No
        // deeper kinds, such as isa_FlatRelationalQueryObject, are named in this table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The code 2 here is unrelated to code 2 in the RelationalQueryObject table. Codes are
        // meaningful only together with the table they come from.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_OlapQueryObject.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_RelationalQueryObject gets 3. Looking up the kind further would need a
        // RelationalQueryObject.Rtti value and that enum's table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryObject.Rtti.isa_RelationalQueryObject.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // QueryExecutionPlanNode gets is_itself 1, isa_NativeQueryNode 2 and isa_OperatorNode 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlanNode$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlanNode$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // If NativeQueryNode's constant is declared last in the enum, the final slot of this array
        // holds 2. The code follows the name, not the position.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlanNode$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_NativeQueryNode.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_OperatorNode is coded 3. OperatorNode's own table, just below, gives its own
        // is_itself 1.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlanNode$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlanNode.Rtti.isa_OperatorNode.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // QueryExecutionPlan gets only is_itself. It is a different enum from the rpc
        // QueryExecutionPlanWrapper above.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlan$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$QueryExecutionPlan$Rtti[ConsumptionProtobuf.queryexecutionplan.QueryExecutionPlan.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The OperatorNode table is indexed by OperatorNode.Rtti. The isa_OperatorNode constant of
        // the node enum is not looked up here.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OperatorNode$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OperatorNode$Rtti[ConsumptionProtobuf.queryexecutionplan.OperatorNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // OlapQueryObject has the most codes in this package: is_itself 1, then Attribute 2,
        // Dimension 3, Hierarchy 4 and Measure 5 for the isa_ constants.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: with constants declared as is_itself, isa_AttributeOlapQueryObject,
        // isa_DimensionOlapQueryObject, isa_HierarchyOlapQueryObject, isa_MeasureOlapQueryObject,
        // the array reads {1, 2, 3, 4, 5}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_AttributeOlapQueryObject.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_DimensionOlapQueryObject gets 3. If the isa_Attribute store failed, this value would
        // still be 3, not 2.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_DimensionOlapQueryObject.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_HierarchyOlapQueryObject gets 4. Codes are written in a fixed sequence, so adding a
        // constant between these lines would shift nothing unless its literal is chosen by hand.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_HierarchyOlapQueryObject.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // isa_MeasureOlapQueryObject gets 5, the highest code in this table. Any
        // OlapQueryObject.Rtti constant not listed here reads 0.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$OlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.OlapQueryObject.Rtti.isa_MeasureOlapQueryObject.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        // NativeQueryNode's own table holds 1 at is_itself only.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$NativeQueryNode$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$NativeQueryNode$Rtti[ConsumptionProtobuf.queryexecutionplan.NativeQueryNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // MeasureOlapQueryObject gets one code. Its isa_ counterpart lives in the OlapQueryObject
        // table as code 5.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$MeasureOlapQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$MeasureOlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.MeasureOlapQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // JobProperties is a single-code table with no isa_ entries.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$JobProperties$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$JobProperties$Rtti[ConsumptionProtobuf.queryexecutionplan.JobProperties.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // HierarchyOlapQueryObject gets 1 at is_itself. The related isa_ code 4 is kept in the
        // OlapQueryObject table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchyOlapQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchyOlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.HierarchyOlapQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // HierarchicalRelationalQueryObject gets two codes: is_itself 1 and
        // isa_CalendarRelationalQueryObject 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchicalRelationalQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchicalRelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // With two constants declared as is_itself then isa_CalendarRelationalQueryObject, the
        // array is {1, 2}. In the reverse order it is {2, 1}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$HierarchicalRelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.HierarchicalRelationalQueryObject.Rtti.isa_CalendarRelationalQueryObject.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // FlatRelationalQueryObject has only is_itself. Its isa_ code in RelationalQueryObject's
        // table is 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$FlatRelationalQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$FlatRelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.FlatRelationalQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DimensionOlapQueryObject has one code. The matching isa_ entry is code 3 in the
        // OlapQueryObject table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DimensionOlapQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DimensionOlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.DimensionOlapQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This is the queryexecutionplan DataSource table, indexed by that package's enum. The
        // datasource DataSource table is built further down.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataSource$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataSource$Rtti[ConsumptionProtobuf.queryexecutionplan.DataSource.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataProviderValues is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataProviderValues$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$DataProviderValues$Rtti[ConsumptionProtobuf.queryexecutionplan.DataProviderValues.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CalendarRelationalQueryObject's own table holds only is_itself. Its isa_ code 2 belongs
        // to the HierarchicalRelationalQueryObject table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarRelationalQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarRelationalQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.CalendarRelationalQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CalendarPeriod gets one code and has no isa_ constants named.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarPeriod$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$CalendarPeriod$Rtti[ConsumptionProtobuf.queryexecutionplan.CalendarPeriod.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // AttributeOlapQueryObject is the last queryexecutionplan table. Its isa_ code 2 sits in
        // the OlapQueryObject table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$AttributeOlapQueryObject$Rtti = new int[ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$queryexecutionplan$AttributeOlapQueryObject$Rtti[ConsumptionProtobuf.queryexecutionplan.AttributeOlapQueryObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The parameter tables begin with SkippedAnswer, whose own table has code 1. Answer's
        // table codes isa_SkippedAnswer as 6.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SkippedAnswer$Rtti = new int[ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SkippedAnswer$Rtti[ConsumptionProtobuf.parameter.SkippedAnswer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // SingleValueAnswer gets one code. The Answer table assigns 5 to isa_SingleValueAnswer.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SingleValueAnswer$Rtti = new int[ConsumptionProtobuf.parameter.SingleValueAnswer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SingleValueAnswer$Rtti[ConsumptionProtobuf.parameter.SingleValueAnswer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // SetExpressionValue's own table has 1 at is_itself. BaseHierarchicalValue's table codes
        // isa_SetExpressionValue as 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SetExpressionValue$Rtti = new int[ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SetExpressionValue$Rtti[ConsumptionProtobuf.parameter.SetExpressionValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // SapBwVariable gets is_itself 1, isa_SapBwKeyDateVariable 2 and isa_SapBwRegularVariable
        // 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwVariable$Rtti = new int[ConsumptionProtobuf.parameter.SapBwVariable.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwVariable$Rtti[ConsumptionProtobuf.parameter.SapBwVariable.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: an enum of exactly these three constants, declared as is_itself,
        // isa_SapBwRegularVariable, isa_SapBwKeyDateVariable, yields {1, 3, 2}, because the code
        // follows the constant, not its ordinal.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwVariable$Rtti[ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwKeyDateVariable.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_SapBwRegularVariable gets 3, whatever its position.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwVariable$Rtti[ConsumptionProtobuf.parameter.SapBwVariable.Rtti.isa_SapBwRegularVariable.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // SapBwRegularVariable's own table holds only is_itself.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwRegularVariable$Rtti = new int[ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwRegularVariable$Rtti[ConsumptionProtobuf.parameter.SapBwRegularVariable.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // SapBwKeyDateVariable has one code. Its isa_ entry is code 2 in the SapBwVariable table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwKeyDateVariable$Rtti = new int[ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$SapBwKeyDateVariable$Rtti[ConsumptionProtobuf.parameter.SapBwKeyDateVariable.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Range is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Range$Rtti = new int[ConsumptionProtobuf.parameter.Range.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Range$Rtti[ConsumptionProtobuf.parameter.Range.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // PromptParameter's own table has 1 at is_itself. Parameter's table gives
        // isa_PromptParameter 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$PromptParameter$Rtti = new int[ConsumptionProtobuf.parameter.PromptParameter.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$PromptParameter$Rtti[ConsumptionProtobuf.parameter.PromptParameter.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Parameter gets four codes: is_itself 1, isa_ContextParameter 2, isa_PromptParameter 3,
        // isa_SapBwVariable 4. The two SapBw variable kinds below that are not named here.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti = new int[ConsumptionProtobuf.parameter.Parameter.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti[ConsumptionProtobuf.parameter.Parameter.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // isa_ContextParameter gets 2. A skipped store would leave that slot 0 while codes 3 and 4
        // are still set.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti[ConsumptionProtobuf.parameter.Parameter.Rtti.isa_ContextParameter.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_PromptParameter is coded 3, independent of its ordinal in Parameter.Rtti.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti[ConsumptionProtobuf.parameter.Parameter.Rtti.isa_PromptParameter.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_SapBwVariable gets 4. To tell key-date from regular variables, a SapBwVariable.Rtti
        // value and its own table are needed.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Parameter$Rtti[ConsumptionProtobuf.parameter.Parameter.Rtti.isa_SapBwVariable.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // Named gets is_itself 1 and isa_Parameter 2. It names no deeper parameter kinds.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Named$Rtti = new int[ConsumptionProtobuf.parameter.Named.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Named$Rtti[ConsumptionProtobuf.parameter.Named.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // If Named.Rtti declares is_itself then isa_Parameter, the array is {1, 2}. Any extra
        // constant it may have reads 0.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Named$Rtti[ConsumptionProtobuf.parameter.Named.Rtti.isa_Parameter.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // MultiValueAnswer has one code here. Answer's table gives isa_MultiValueAnswer 4.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$MultiValueAnswer$Rtti = new int[ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$MultiValueAnswer$Rtti[ConsumptionProtobuf.parameter.MultiValueAnswer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // IntervalAnswer's own table has 1 at is_itself. In Answer's table, isa_IntervalAnswer is
        // 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$IntervalAnswer$Rtti = new int[ConsumptionProtobuf.parameter.IntervalAnswer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$IntervalAnswer$Rtti[ConsumptionProtobuf.parameter.IntervalAnswer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Interval is a separate enum from IntervalAnswer, with its own one-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Interval$Rtti = new int[ConsumptionProtobuf.parameter.Interval.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Interval$Rtti[ConsumptionProtobuf.parameter.Interval.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Identified gets is_itself 1 and isa_Named 2. The kinds listed in the Named and Parameter
        // tables are not named here.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Identified$Rtti = new int[ConsumptionProtobuf.parameter.Identified.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Identified$Rtti[ConsumptionProtobuf.parameter.Identified.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // isa_Named gets 2 regardless of how many constants Identified.Rtti declares. The array
        // length only sets how many slots can stay 0.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Identified$Rtti[ConsumptionProtobuf.parameter.Identified.Rtti.isa_Named.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // HierarchicalValue's own table holds 1. BaseHierarchicalValue's table codes
        // isa_HierarchicalValue as 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$HierarchicalValue$Rtti = new int[ConsumptionProtobuf.parameter.HierarchicalValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$HierarchicalValue$Rtti[ConsumptionProtobuf.parameter.HierarchicalValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // FlatValue has one code here. AnswerValue's table codes isa_FlatValue as 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$FlatValue$Rtti = new int[ConsumptionProtobuf.parameter.FlatValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$FlatValue$Rtti[ConsumptionProtobuf.parameter.FlatValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // ExecPlanContext is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ExecPlanContext$Rtti = new int[ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ExecPlanContext$Rtti[ConsumptionProtobuf.parameter.ExecPlanContext.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // ContextParameter's own table has 1 at is_itself. Parameter's table gives
        // isa_ContextParameter 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ContextParameter$Rtti = new int[ConsumptionProtobuf.parameter.ContextParameter.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ContextParameter$Rtti[ConsumptionProtobuf.parameter.ContextParameter.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // ComplexAnswer has one code. Answer's table codes isa_ComplexAnswer as 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ComplexAnswer$Rtti = new int[ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$ComplexAnswer$Rtti[ConsumptionProtobuf.parameter.ComplexAnswer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CompatibleContextPair is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$CompatibleContextPair$Rtti = new int[ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$CompatibleContextPair$Rtti[ConsumptionProtobuf.parameter.CompatibleContextPair.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // BaseHierarchicalValue gets is_itself 1, isa_HierarchicalValue 2 and
        // isa_SetExpressionValue 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$BaseHierarchicalValue$Rtti = new int[ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$BaseHierarchicalValue$Rtti[ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: declared as is_itself, isa_SetExpressionValue, isa_HierarchicalValue, the three
        // slots read {1, 3, 2}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$BaseHierarchicalValue$Rtti[ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_HierarchicalValue.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_SetExpressionValue gets 3. Its store is independent of the isa_HierarchicalValue
        // store above.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$BaseHierarchicalValue$Rtti[ConsumptionProtobuf.parameter.BaseHierarchicalValue.Rtti.isa_SetExpressionValue.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // AnswerValue gets is_itself 1, isa_BaseHierarchicalValue 2 and isa_FlatValue 3.
        // HierarchicalValue and SetExpressionValue are not named in this table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerValue$Rtti = new int[ConsumptionProtobuf.parameter.AnswerValue.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerValue$Rtti[ConsumptionProtobuf.parameter.AnswerValue.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // isa_BaseHierarchicalValue gets 2. Splitting that kind further requires the
        // BaseHierarchicalValue table above.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerValue$Rtti[ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_BaseHierarchicalValue.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_FlatValue is 3 here. The same name also has its own one-code FlatValue table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerValue$Rtti[ConsumptionProtobuf.parameter.AnswerValue.Rtti.isa_FlatValue.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // AnswerLovInformation is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerLovInformation$Rtti = new int[ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerLovInformation$Rtti[ConsumptionProtobuf.parameter.AnswerLovInformation.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // AnswerInformation is separate from AnswerLovInformation above, and each gets one store.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerInformation$Rtti = new int[ConsumptionProtobuf.parameter.AnswerInformation.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$AnswerInformation$Rtti[ConsumptionProtobuf.parameter.AnswerInformation.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Answer has the most codes in the parameter package: is_itself 1, then ComplexAnswer 2,
        // IntervalAnswer 3, MultiValueAnswer 4, SingleValueAnswer 5 and SkippedAnswer 6.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti = new int[ConsumptionProtobuf.parameter.Answer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: if Answer.Rtti lists is_itself first and the five isa_ constants in
        // alphabetical order after it, the array reads {1, 2, 3, 4, 5, 6}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.isa_ComplexAnswer.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_IntervalAnswer gets 3 whether it is the second or the sixth constant in its enum.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.isa_IntervalAnswer.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_MultiValueAnswer gets 4. Each store being separate means the code survives if an
        // earlier constant is missing.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.isa_MultiValueAnswer.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // isa_SingleValueAnswer is coded 5.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.isa_SingleValueAnswer.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        // isa_SkippedAnswer gets 6, the largest code assigned in any parameter table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$parameter$Answer$Rtti[ConsumptionProtobuf.parameter.Answer.Rtti.isa_SkippedAnswer.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // MemberProperty is a single-code table in the member package.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$MemberProperty$Rtti = new int[ConsumptionProtobuf.member.MemberProperty.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$MemberProperty$Rtti[ConsumptionProtobuf.member.MemberProperty.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Member holds 1 at is_itself. It is built from Member.Rtti, not MemberProperty.Rtti.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$Member$Rtti = new int[ConsumptionProtobuf.member.Member.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$member$Member$Rtti[ConsumptionProtobuf.member.Member.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The lov tables start here with SortSettings, which gets one code.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SortSettings$Rtti = new int[ConsumptionProtobuf.lov.SortSettings.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SortSettings$Rtti[ConsumptionProtobuf.lov.SortSettings.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This is the lov SearchSettings table, a different enum from the rpc SearchSettings
        // filled near the top.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SearchSettings$Rtti = new int[ConsumptionProtobuf.lov.SearchSettings.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$SearchSettings$Rtti[ConsumptionProtobuf.lov.SearchSettings.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovProviderSettings is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProviderSettings$Rtti = new int[ConsumptionProtobuf.lov.LovProviderSettings.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProviderSettings$Rtti[ConsumptionProtobuf.lov.LovProviderSettings.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovProperties has 1 at is_itself and 0 in any other slot.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProperties$Rtti = new int[ConsumptionProtobuf.lov.LovProperties.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovProperties$Rtti[ConsumptionProtobuf.lov.LovProperties.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // LovInfo is the last lov-package table, with one store.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovInfo$Rtti = new int[ConsumptionProtobuf.lov.LovInfo.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$lov$LovInfo$Rtti[ConsumptionProtobuf.lov.LovInfo.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // TreeNode gets is_itself 1, isa_FolderNode 2 and isa_ItemNode 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$TreeNode$Rtti = new int[ConsumptionProtobuf.datasource.TreeNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$TreeNode$Rtti[ConsumptionProtobuf.datasource.TreeNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // With is_itself, isa_ItemNode and isa_FolderNode declared in that order, the array
        // becomes {1, 3, 2}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$TreeNode$Rtti[ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_FolderNode.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_ItemNode gets 3. ItemNode's own table, below, gives its is_itself 1.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$TreeNode$Rtti[ConsumptionProtobuf.datasource.TreeNode.Rtti.isa_ItemNode.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // QueryCapability is a single-code table in datasource.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$QueryCapability$Rtti = new int[ConsumptionProtobuf.datasource.QueryCapability.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$QueryCapability$Rtti[ConsumptionProtobuf.datasource.QueryCapability.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The datasource Query table has only is_itself. DataSourceElement's table gives isa_Query
        // 8.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Query$Rtti = new int[ConsumptionProtobuf.datasource.Query.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Query$Rtti[ConsumptionProtobuf.datasource.Query.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Property is a one-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Property$Rtti = new int[ConsumptionProtobuf.datasource.Property.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Property$Rtti[ConsumptionProtobuf.datasource.Property.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Prompt's own table holds 1. DataSourceElement codes isa_Prompt as 7.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Prompt$Rtti = new int[ConsumptionProtobuf.datasource.Prompt.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Prompt$Rtti[ConsumptionProtobuf.datasource.Prompt.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Perspective's own table holds 1. DataSourceElement codes isa_Perspective as 6.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Perspective$Rtti = new int[ConsumptionProtobuf.datasource.Perspective.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Perspective$Rtti[ConsumptionProtobuf.datasource.Perspective.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // NamedSet has one code here. BusinessLayerItem codes isa_NamedSet as 6.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$NamedSet$Rtti = new int[ConsumptionProtobuf.datasource.NamedSet.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$NamedSet$Rtti[ConsumptionProtobuf.datasource.NamedSet.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Measure's own table has 1 at is_itself. BusinessObject's table codes isa_Measure as 7.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Measure$Rtti = new int[ConsumptionProtobuf.datasource.Measure.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Measure$Rtti[ConsumptionProtobuf.datasource.Measure.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // The datasource Lov table gets only is_itself, in contrast with the three-code rpc Lov
        // table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Lov$Rtti = new int[ConsumptionProtobuf.datasource.Lov.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Lov$Rtti[ConsumptionProtobuf.datasource.Lov.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Level holds 1. BusinessObject's table codes isa_Level as 6.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Level$Rtti = new int[ConsumptionProtobuf.datasource.Level.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Level$Rtti[ConsumptionProtobuf.datasource.Level.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // ItemNode's own table has 1. TreeNode's table codes isa_ItemNode as 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$ItemNode$Rtti = new int[ConsumptionProtobuf.datasource.ItemNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$ItemNode$Rtti[ConsumptionProtobuf.datasource.ItemNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Hierarchy holds 1. BusinessObject's table codes isa_Hierarchy as 5.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Hierarchy$Rtti = new int[ConsumptionProtobuf.datasource.Hierarchy.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Hierarchy$Rtti[ConsumptionProtobuf.datasource.Hierarchy.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // GeneralCapability is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$GeneralCapability$Rtti = new int[ConsumptionProtobuf.datasource.GeneralCapability.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$GeneralCapability$Rtti[ConsumptionProtobuf.datasource.GeneralCapability.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // FolderNode has one code here. TreeNode gives isa_FolderNode 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$FolderNode$Rtti = new int[ConsumptionProtobuf.datasource.FolderNode.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$FolderNode$Rtti[ConsumptionProtobuf.datasource.FolderNode.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Filter holds 1. BusinessLayerItem codes isa_Filter as 5.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Filter$Rtti = new int[ConsumptionProtobuf.datasource.Filter.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Filter$Rtti[ConsumptionProtobuf.datasource.Filter.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Dimension's own table has 1. BusinessObject codes isa_Dimension as 4.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Dimension$Rtti = new int[ConsumptionProtobuf.datasource.Dimension.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Dimension$Rtti[ConsumptionProtobuf.datasource.Dimension.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // This is the datasource DataSourceIdentifier table, indexed by that package's enum, not
        // the rpc one.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceIdentifier$Rtti = new int[ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceIdentifier$Rtti[ConsumptionProtobuf.datasource.DataSourceIdentifier.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataSourceHeader in datasource is a one-code table, unrelated to rpc's
        // DataSourceHeaderInput.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceHeader$Rtti = new int[ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceHeader$Rtti[ConsumptionProtobuf.datasource.DataSourceHeader.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // DataSourceElement has the highest code of any table: is_itself 1, then BusinessLayer 2,
        // BusinessLayerItem 3, Context 4, Lov 5, Perspective 6, Prompt 7 and Query 8.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti = new int[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: if these eight constants are declared in the order stored here, the array is
        // {1, 2, 3, 4, 5, 6, 7, 8}. Moving isa_Query to the front would make it {8, 1, 2, 3, 4, 5,
        // 6, 7}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayer.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_BusinessLayerItem gets 3. The kinds of business layer item are coded separately in
        // the BusinessLayerItem table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_BusinessLayerItem.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_Context gets 4. The Context enum's own table holds just its is_itself.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Context.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // isa_Lov gets 5. This is a constant of DataSourceElement.Rtti, and these lines do not tie
        // it to either Lov table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Lov.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        // isa_Perspective gets 6.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Perspective.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // isa_Prompt gets 7.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Prompt.ordinal()] = 7;
        } catch (NoSuchFieldError ex) {}
        // isa_Query gets 8, the last store into this table. A missing constant here would leave
        // its slot 0 without affecting codes 1 to 7.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSourceElement$Rtti[ConsumptionProtobuf.datasource.DataSourceElement.Rtti.isa_Query.ordinal()] = 8;
        } catch (NoSuchFieldError ex) {}
        // This is the datasource DataSource table, distinct from the queryexecutionplan DataSource
        // table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSource$Rtti = new int[ConsumptionProtobuf.datasource.DataSource.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$DataSource$Rtti[ConsumptionProtobuf.datasource.DataSource.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Context is a single-code table.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Context$Rtti = new int[ConsumptionProtobuf.datasource.Context.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Context$Rtti[ConsumptionProtobuf.datasource.Context.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // CalculatedMember holds 1. BusinessLayerItem codes isa_CalculatedMember as 4.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$CalculatedMember$Rtti = new int[ConsumptionProtobuf.datasource.CalculatedMember.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$CalculatedMember$Rtti[ConsumptionProtobuf.datasource.CalculatedMember.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // BusinessObject gets is_itself 1, then AggregationAttribute 2, Attribute 3, Dimension 4,
        // Hierarchy 5, Level 6 and Measure 7.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti = new int[ConsumptionProtobuf.datasource.BusinessObject.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Example: if BusinessObject.Rtti has exactly these seven constants in this order, its
        // array reads {1, 2, 3, 4, 5, 6, 7}.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_AggregationAttribute.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_Attribute gets 3, distinct from isa_AggregationAttribute's 2.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Attribute.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_Dimension gets 4.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Dimension.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // isa_Hierarchy gets 5.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Hierarchy.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        // isa_Level gets 6.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Level.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // isa_Measure gets 7, the last code in this table.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessObject$Rtti[ConsumptionProtobuf.datasource.BusinessObject.Rtti.isa_Measure.ordinal()] = 7;
        } catch (NoSuchFieldError ex) {}
        // BusinessLayerItem gets is_itself 1, then AnalysisDimension 2, BusinessObject 3,
        // CalculatedMember 4, Filter 5 and NamedSet 6. The BusinessObject kinds are not named
        // here.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti = new int[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // If isa_AnalysisDimension were absent from the loaded enum, this store would be skipped
        // and codes 3 to 6 would still be set.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_AnalysisDimension.ordinal()] = 2;
        } catch (NoSuchFieldError ex) {}
        // isa_BusinessObject gets 3. Telling its kinds apart needs a BusinessObject.Rtti value and
        // the table above.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_BusinessObject.ordinal()] = 3;
        } catch (NoSuchFieldError ex) {}
        // isa_CalculatedMember gets 4.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_CalculatedMember.ordinal()] = 4;
        } catch (NoSuchFieldError ex) {}
        // isa_Filter gets 5.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_Filter.ordinal()] = 5;
        } catch (NoSuchFieldError ex) {}
        // isa_NamedSet gets 6.
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayerItem$Rtti[ConsumptionProtobuf.datasource.BusinessLayerItem.Rtti.isa_NamedSet.ordinal()] = 6;
        } catch (NoSuchFieldError ex) {}
        // BusinessLayer holds 1. DataSourceElement codes isa_BusinessLayer as 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayer$Rtti = new int[ConsumptionProtobuf.datasource.BusinessLayer.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$BusinessLayer$Rtti[ConsumptionProtobuf.datasource.BusinessLayer.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // Attribute's own table has 1. BusinessObject gives isa_Attribute 3.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Attribute$Rtti = new int[ConsumptionProtobuf.datasource.Attribute.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$Attribute$Rtti[ConsumptionProtobuf.datasource.Attribute.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // AnalysisDimension holds 1. BusinessLayerItem gives isa_AnalysisDimension 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AnalysisDimension$Rtti = new int[ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AnalysisDimension$Rtti[ConsumptionProtobuf.datasource.AnalysisDimension.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // AggregationAttribute holds 1. BusinessObject gives isa_AggregationAttribute 2.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AggregationAttribute$Rtti = new int[ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.values().length];
        try {
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$datasource$AggregationAttribute$Rtti[ConsumptionProtobuf.datasource.AggregationAttribute.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
        // common.Field is the last table built and the only one from the common package. Its blank
        // final is assigned here, which completes the set of assignments the field declarations
        // require.
        $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$common$Field$Rtti = new int[ConsumptionProtobuf.common.Field.Rtti.values().length];
        try {
            // This last store ends initialization. After it, every table is fully populated and
            // class initialization completes.
            $SwitchMap$com$sap$sl$proxyconsumption$protobuf$ConsumptionProtobuf$common$Field$Rtti[ConsumptionProtobuf.common.Field.Rtti.is_itself.ordinal()] = 1;
        } catch (NoSuchFieldError ex) {}
    }
}

/*
 * Exposes a protobuf RPC service of thirty query-related methods, each taking one request message
 * and producing one response message. The static initializer builds the file descriptor from
 * embedded descriptor data and three dependency descriptors, and every dispatch and stub path
 * finds its methods through query.getDescriptor(), which takes the first service of that file.
 * Clients use Stub, which works through an RpcChannel and callbacks, or newBlockingStub, which
 * works synchronously through a BlockingRpcChannel. Servers subclass query, or pass an Interface
 * or BlockingInterface to the reflective factories. Every path names a method by its descriptor
 * index, so the numbering in all switches and stubs must stay in step.
 */
package com.sap.sl.proxyconsumption.protobuf.rpc;

import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;

/**
 * Protobuffer description of all the available RPC services for Query consumption
 *
 */
public final class QueryRpc {
    /**
     * Private, so the outer class is never instantiated. It only holds the static file descriptor
     * and the nested service type, and all of its own members are static.
     */
    private QueryRpc() {
    }

    /**
     * <pre>
     * define all the available rpc service
     * </pre>
     *
     * Protobuf service {@code SL.ProxyConsumption.protobuf.services.query}
     */
    public static abstract class query
            implements com.google.protobuf.Service {
        /**
         * Protected, so only subclasses create instances: Stub, the anonymous class built in
         * newReflectiveService, and any server class that implements the thirty abstract methods
         * itself.
         */
        protected query() {
        }

        /**
         * <code>rpc loadQueryExecutionPlan(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * load a query execution plan
         * </pre>
         */
        public abstract void loadQueryExecutionPlan(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc generateExecutionPlan(.SL.ProxyConsumption.protobuf.rpc.ExecutionPlanInput) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * generate an execution plan
         * </pre>
         */
        public abstract void generateExecutionPlan(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc substitutePromptByValues(.SL.ProxyConsumption.protobuf.rpc.SubstitutePromptInput) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * populate prompt with values
         * </pre>
         */
        public abstract void substitutePromptByValues(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.SubstitutePromptInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc substituteDpValues(.SL.ProxyConsumption.protobuf.rpc.QueryOnQueryUpdates) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * populate querying objects with values
         * </pre>
         */
        public abstract void substituteDpValues(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc setCustomSQL(.SL.ProxyConsumption.protobuf.rpc.CustomSQLUpdates) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * set custom statement to the query
         * </pre>
         */
        public abstract void setCustomSQL(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.CustomSQLUpdates request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc substitute(.SL.ProxyConsumption.protobuf.rpc.SubstitutionInput) returns (.SL.ProxyConsumption.protobuf.rpc.QueryExecutionPlanWrapper);</code>
         *
         * <pre>
         * populate values inside a substitution
         * </pre>
         */
        public abstract void substitute(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.SubstitutionInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
        );

        /**
         * <code>rpc getQueryParameters(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.QueryParameters);</code>
         *
         * <pre>
         * get the query parameters
         * </pre>
         */
        public abstract void getQueryParameters(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryParameters> done
        );

        /**
         * <code>rpc getResultObjectsIdentifiers(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.StringValues);</code>
         *
         * <pre>
         * get the query result objects identifiers
         * </pre>
         */
        public abstract void getResultObjectsIdentifiers(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
        );

        /**
         * <code>rpc getQuerySummary(.SL.ProxyConsumption.protobuf.rpc.ExecutionPlanInput) returns (.SL.ProxyConsumption.protobuf.rpc.StringValue);</code>
         *
         * <pre>
         * get the query summary
         * </pre>
         */
        public abstract void getQuerySummary(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
        );

        /**
         * <code>rpc getQueryStrippingObjects(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.StringValues);</code>
         *
         * <pre>
         * get query stripping objects
         * </pre>
         */
        public abstract void getQueryStrippingObjects(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
        );

        /**
         * <code>rpc addQueryStrippingObjects(.SL.ProxyConsumption.protobuf.rpc.QuerySpecAndStrippingObjects) returns (.SL.ProxyConsumption.protobuf.rpc.StringValue);</code>
         *
         * <pre>
         * add stripping objects to a query
         * </pre>
         */
        public abstract void addQueryStrippingObjects(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
        );

        /**
         * <code>rpc setQueryStrippingObjects(.SL.ProxyConsumption.protobuf.rpc.QuerySpecAndStrippingObjects) returns (.SL.ProxyConsumption.protobuf.rpc.StringValue);</code>
         *
         * <pre>
         * set stripping objects to the query
         * </pre>
         */
        public abstract void setQueryStrippingObjects(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
        );

        /**
         * <code>rpc removeQueryStrippingObjects(.SL.ProxyConsumption.protobuf.rpc.QuerySpecAndStrippingObjects) returns (.SL.ProxyConsumption.protobuf.rpc.StringValue);</code>
         *
         * <pre>
         * remove stripping objects from the query
         * </pre>
         */
        public abstract void removeQueryStrippingObjects(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
        );

        /**
         * <code>rpc removeAllQueryStrippingObjects(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.StringValue);</code>
         *
         * <pre>
         * remove all stripping objects set for the query
         * </pre>
         */
        public abstract void removeAllQueryStrippingObjects(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
        );

        /**
         * <code>rpc checkDataAccessRight(.SL.ProxyConsumption.protobuf.rpc.CheckDataAccessRightInput) returns (.com.torvevia.dsl.commons.protobuf.generated.msgVoid);</code>
         *
         * <pre>
         * check the data access for a query
         * </pre>
         */
        public abstract void checkDataAccessRight(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
                com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done
        );

        /**
         * <code>rpc getScopeIdentifiers(.SL.ProxyConsumption.protobuf.rpc.StringValue) returns (.SL.ProxyConsumption.protobuf.rpc.StringValues);</code>
         *
         * <pre>
         * get the scope identifiers for a query
         * </pre>
         */
        public abstract void getScopeIdentifiers(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.StringValue request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
        );

        /**
         * <code>rpc checkCustomSql(.SL.ProxyConsumption.protobuf.rpc.CheckCustomSqlInput) returns (.SL.ProxyConsumption.protobuf.rpc.CheckCustomSqlResult);</code>
         *
         * <pre>
         * check a custom sql statement
         * </pre>
         */
        public abstract void checkCustomSql(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CheckCustomSqlResult> done
        );

        /**
         * <code>rpc addScopeObject(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddOrRemoveScopeObject) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * add a scoped object to the given QuerySpec
         * </pre>
         */
        public abstract void addScopeObject(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc removeScopeObject(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddOrRemoveScopeObject) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * remove scoped object from QuerySpec
         * </pre>
         */
        public abstract void removeScopeObject(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc addDrillFilter(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddOrRemoveDrillFilter) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * add a Drill Filters to the given QuerySpec
         * </pre>
         */
        public abstract void addDrillFilter(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc removeDrillFilter(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddOrRemoveDrillFilter) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * remove Drill Filters from the given QuerySpec
         * </pre>
         */
        public abstract void removeDrillFilter(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc addFilterForLov(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddFilterForLov) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * add a filter for a list of values
         * </pre>
         */
        public abstract void addFilterForLov(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc getLov(.com.sap.sl.queryexecutionplan.protobuf.generated.msgGetLov) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * get a list of values
         * </pre>
         */
        public abstract void getLov(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc getLovEx(.SL.ProxyConsumption.protobuf.rpc.LovInput) returns (.SL.ProxyConsumption.protobuf.rpc.Lov);</code>
         *
         * <pre>
         * get a list of values
         * </pre>
         */
        public abstract void getLovEx(
                com.google.protobuf.RpcController controller,
                ConsumptionProtobuf.rpc.LovInput request,
                com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.Lov> done
        );

        /**
         * <code>rpc getGroupingSets(.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgGroupingSets);</code>
         *
         * <pre>
         * get all the grouping sets for the given QuerySpec
         * </pre>
         */
        public abstract void getGroupingSets(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets> done
        );

        /**
         * <code>rpc addGroupingSet(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddGroupingSets) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * add one grouping set to the given QuerySpec
         * </pre>
         */
        public abstract void addGroupingSet(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc addGroupingSets(.com.sap.sl.queryexecutionplan.protobuf.generated.msgAddGroupingSets) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * add one or more grouping sets to the given QuerySpec
         * </pre>
         */
        public abstract void addGroupingSets(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc removeGroupingSets(.com.sap.sl.queryexecutionplan.protobuf.generated.msgRemoveGroupingSets) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * remove one or more grouping sets from the given QuerySpec
         * </pre>
         */
        public abstract void removeGroupingSets(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc updateGroupingSet(.com.sap.sl.queryexecutionplan.protobuf.generated.msgUpdateGroupingSets) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * update one grouping set for given QuerySpec
         * </pre>
         */
        public abstract void updateGroupingSet(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * <code>rpc updateGroupingSets(.com.sap.sl.queryexecutionplan.protobuf.generated.msgUpdateGroupingSets) returns (.com.sap.sl.queryexecutionplan.protobuf.generated.msgQuerySpec);</code>
         *
         * <pre>
         * update one or more grouping sets for the given QuerySpec
         * </pre>
         */
        public abstract void updateGroupingSets(
                com.google.protobuf.RpcController controller,
                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
        );

        /**
         * Returns the service descriptor that every reference check and every stub lookup in this
         * class compares against. It calls the outer static getDescriptor(), and invoking that
         * static method initializes QueryRpc first, so the descriptor field has been assigned by
         * the time getServices() runs.
         */
        public static final
        com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptor() {
            // Takes the service at position 0 of the file descriptor. The method positions 0 to 29
            // used by callMethod, the prototype switches and the stubs are positions in this
            // service's method list, so they only mean something relative to this particular
            // service.
            return QueryRpc.getDescriptor().getServices().get(0);
        }

        /**
         * Instance form required by com.google.protobuf.Service. It ignores the runtime subclass
         * and returns the same object as the static getDescriptor(), so Stub, reflective wrappers
         * and server subclasses all report this one service.
         */
        public final com.google.protobuf.Descriptors.ServiceDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Server-side entry point. A transport that has already parsed a request calls this with
         * the method descriptor, and the switch forwards controller, request and callback to the
         * matching abstract method. Any reply reaches done through that method's implementation,
         * and callMethod returns as soon as the forward returns, whether or not done has run yet.
         */
        public final void callMethod(
                com.google.protobuf.Descriptors.MethodDescriptor method,
                com.google.protobuf.RpcController controller,
                com.google.protobuf.Message request,
                com.google.protobuf.RpcCallback<
                        com.google.protobuf.Message> done
        ) {
            // Compares by reference, so only MethodDescriptor objects taken from this exact
            // service descriptor pass. A descriptor for another service, or one from a separately
            // built copy of the same definition, is rejected before any cast. A null method throws
            // NullPointerException here.
            if (method.getService() != getDescriptor()) {
                // Thrown instead of dispatching, because the index of a method from another
                // service would otherwise pick an unrelated method of this one and then fail or
                // misbehave on the cast.
                throw new java.lang.IllegalArgumentException(
                        "Service.callMethod() given method descriptor for wrong " +
                                "service type.");
            }
            // Dispatches by position, not by request type. Several methods share a request class:
            // StringValue is the request of indices 0, 6, 7, 9, 13 and 15. The type alone
            // therefore could not choose the target.
            switch (method.getIndex()) {
                case 0:
                    // Index 0 casts the request to StringValue. A request of another class throws
                    // ClassCastException before the implementation runs, while a null request
                    // passes the cast and reaches the implementation as null. specializeCallback
                    // is an unchecked cast of done to a QueryExecutionPlanWrapper callback, with
                    // no wrapper or runtime check.
                    this.loadQueryExecutionPlan(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    // Each case returns right after forwarding. Without it, control would fall
                    // into the next case and cast the same request a second time for an unrelated
                    // method.
                    return;
                case 1:
                    // Index 1 takes an ExecutionPlanInput and answers with a
                    // QueryExecutionPlanWrapper. That is the same response type as indices 0 and 2
                    // to 5, so one callback type serves all six of these methods.
                    this.generateExecutionPlan(controller, (ConsumptionProtobuf.rpc.ExecutionPlanInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    return;
                case 2:
                    // Index 2 expects a SubstitutePromptInput. Its callback is narrowed to
                    // QueryExecutionPlanWrapper exactly as in the other plan-producing cases.
                    this.substitutePromptByValues(controller,
                            (ConsumptionProtobuf.rpc.SubstitutePromptInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    return;
                case 3:
                    // Index 3 is the only method taking QueryOnQueryUpdates, so a request of that
                    // class sent with any other index fails that index's cast.
                    this.substituteDpValues(controller, (ConsumptionProtobuf.rpc.QueryOnQueryUpdates) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    return;
                case 4:
                    // Index 4 casts to CustomSQLUpdates. checkCustomSql at index 16 uses different
                    // request and response classes, so swapping the two indices would fail at the
                    // cast rather than run the wrong method quietly.
                    this.setCustomSQL(controller, (ConsumptionProtobuf.rpc.CustomSQLUpdates) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    return;
                case 5:
                    // Index 5 closes the run of indices 0 to 5, whose callbacks all receive
                    // QueryExecutionPlanWrapper.
                    this.substitute(controller, (ConsumptionProtobuf.rpc.SubstitutionInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper>specializeCallback(
                                    done));
                    return;
                case 6:
                    // Index 6 is the only method whose response is QueryParameters. Its request is
                    // the plain StringValue shared with five other indices.
                    this.getQueryParameters(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.QueryParameters>specializeCallback(
                                    done));
                    return;
                case 7:
                    // Index 7 maps a StringValue request to a StringValues response, the same pair
                    // as indices 9 and 15. Only the index tells these three apart, so a wrong case
                    // number here would still cast cleanly.
                    this.getResultObjectsIdentifiers(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValues>specializeCallback(
                                    done));
                    return;
                case 8:
                    // Index 8 reuses ExecutionPlanInput, the request class of index 1, but answers
                    // with a single StringValue instead of a plan wrapper.
                    this.getQuerySummary(controller, (ConsumptionProtobuf.rpc.ExecutionPlanInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
                                    done));
                    return;
                case 9:
                    // Index 9 takes a StringValue and replies with StringValues. It is the only
                    // stripping-object method with that pair; indices 10 to 13 all reply with a
                    // single StringValue.
                    this.getQueryStrippingObjects(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValues>specializeCallback(
                                    done));
                    return;
                case 10:
                    // Indices 10, 11 and 12 all cast to QuerySpecAndStrippingObjects and reply
                    // with a StringValue. Because the three share every type, only the index
                    // chooses among addQueryStrippingObjects, setQueryStrippingObjects and
                    // removeQueryStrippingObjects.
                    this.addQueryStrippingObjects(controller,
                            (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
                                    done));
                    return;
                case 11:
                    // Index 11 has the same request and response classes as 10 and 12. If these
                    // case numbers were swapped, the code would still compile and cast without
                    // error while calling the wrong implementation.
                    this.setQueryStrippingObjects(controller,
                            (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
                                    done));
                    return;
                case 12:
                    // Index 12 casts like its two neighbours. A numbering mismatch here would show
                    // up only as wrong behaviour, never as a ClassCastException.
                    this.removeQueryStrippingObjects(controller,
                            (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
                                    done));
                    return;
                case 13:
                    // Index 13 takes only a StringValue, unlike indices 10 to 12, and replies with
                    // a StringValue.
                    this.removeAllQueryStrippingObjects(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValue>specializeCallback(
                                    done));
                    return;
                case 14:
                    // Index 14 is the only method whose response class comes from the Commons
                    // descriptor, one of the three dependencies passed in the static initializer.
                    this.checkDataAccessRight(controller, (ConsumptionProtobuf.rpc.CheckDataAccessRightInput) request,
                            com.google.protobuf.RpcUtil.<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid>specializeCallback(
                                    done));
                    return;
                case 15:
                    // Index 15 shares the StringValue-to-StringValues signature with indices 7 and
                    // 9.
                    this.getScopeIdentifiers(controller, (ConsumptionProtobuf.rpc.StringValue) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.StringValues>specializeCallback(
                                    done));
                    return;
                case 16:
                    // Index 16 is the only method using CheckCustomSqlInput and
                    // CheckCustomSqlResult, so a stray request of another class fails its cast at
                    // once.
                    this.checkCustomSql(controller, (ConsumptionProtobuf.rpc.CheckCustomSqlInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.CheckCustomSqlResult>specializeCallback(
                                    done));
                    return;
                case 17:
                    // Indices 17 to 29, except 23, use request and response classes from
                    // QueryService, the third dependency descriptor. Index 17 casts to
                    // msgAddOrRemoveScopeObject and replies with msgQuerySpec.
                    this.addScopeObject(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 18:
                    // Index 18 uses the same msgAddOrRemoveScopeObject request as index 17. The
                    // two differ only in the method they reach, so their order must match the
                    // descriptor.
                    this.removeScopeObject(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 19:
                    // Indices 19 and 20 share msgAddOrRemoveDrillFilter as request and
                    // msgQuerySpec as response. Their order in this switch must match their order
                    // in the descriptor exactly.
                    this.addDrillFilter(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 20:
                    // Index 20 performs the same cast as index 19 but forwards to
                    // removeDrillFilter.
                    this.removeDrillFilter(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 21:
                    // Index 21 casts to msgAddFilterForLov, a request class no other index uses.
                    this.addFilterForLov(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 22:
                    // Index 22 sends msgGetLov and receives msgQuerySpec, while index 23 replies
                    // with a Lov. The two list-of-values calls are not interchangeable on either
                    // side.
                    this.getLov(controller, (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 23:
                    // Index 23 is the only method from 17 upward whose types come from
                    // ConsumptionProtobuf rather than QueryService.
                    this.getLovEx(controller, (ConsumptionProtobuf.rpc.LovInput) request,
                            com.google.protobuf.RpcUtil.<ConsumptionProtobuf.rpc.Lov>specializeCallback(
                                    done));
                    return;
                case 24:
                    // Index 24 takes a msgQuerySpec as its request, the class most other
                    // QueryService methods here return, and replies with msgGroupingSets.
                    this.getGroupingSets(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets>specializeCallback(
                                    done));
                    return;
                case 25:
                    // Indices 25 and 26 both cast to msgAddGroupingSets. Only the descriptor order
                    // keeps addGroupingSet and addGroupingSets apart.
                    this.addGroupingSet(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 26:
                    this.addGroupingSets(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 27:
                    // Index 27 casts to msgRemoveGroupingSets, a class no other method uses.
                    this.removeGroupingSets(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 28:
                    // Indices 28 and 29 share msgUpdateGroupingSets, mirroring the pair at 25 and
                    // 26, so the same ordering rule applies.
                    this.updateGroupingSet(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    return;
                case 29:
                    this.updateGroupingSets(controller,
                            (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets) request,
                            com.google.protobuf.RpcUtil.<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec>specializeCallback(
                                    done));
                    // Index 29 is the last case, so the handled range is 0 to 29. Every other
                    // switch and stub lookup in this class covers that same range.
                    return;
                default:
                    // Reached only if the descriptor supplies an index that no case covers, which
                    // means the descriptor and this switch have fallen out of step. It signals an
                    // internal inconsistency, not bad caller input, so it is an Error rather than
                    // an exception.
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Returns the empty default instance of a method's request class. A transport can use it
         * to parse incoming bytes into the right message type before calling callMethod.
         */
        public final com.google.protobuf.Message
        getRequestPrototype(
                com.google.protobuf.Descriptors.MethodDescriptor method) {
            // Same reference check as callMethod, so prototypes are only returned for methods of
            // this service.
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "Service.getRequestPrototype() given method " +
                                "descriptor for wrong service type.");
            }
            // For each index this must return exactly the class that callMethod casts to for that
            // index. Otherwise a request parsed with this prototype would fail the cast there.
            switch (method.getIndex()) {
                case 0:
                    // Index 0 yields StringValue, the same prototype returned below for indices 6,
                    // 7, 9, 13 and 15.
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 1:
                    // Index 1 and index 8 both yield ExecutionPlanInput, matching the casts in
                    // callMethod.
                    return ConsumptionProtobuf.rpc.ExecutionPlanInput.getDefaultInstance();
                case 2:
                    return ConsumptionProtobuf.rpc.SubstitutePromptInput.getDefaultInstance();
                case 3:
                    return ConsumptionProtobuf.rpc.QueryOnQueryUpdates.getDefaultInstance();
                case 4:
                    return ConsumptionProtobuf.rpc.CustomSQLUpdates.getDefaultInstance();
                case 5:
                    return ConsumptionProtobuf.rpc.SubstitutionInput.getDefaultInstance();
                case 6:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 7:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 8:
                    return ConsumptionProtobuf.rpc.ExecutionPlanInput.getDefaultInstance();
                case 9:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 10:
                    // Indices 10 to 12 all yield QuerySpecAndStrippingObjects, matching their
                    // shared cast in callMethod.
                    return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                case 11:
                    return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                case 12:
                    return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                case 13:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 14:
                    // Index 14 yields CheckDataAccessRightInput, although its response comes from
                    // a different descriptor.
                    return ConsumptionProtobuf.rpc.CheckDataAccessRightInput.getDefaultInstance();
                case 15:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 16:
                    return ConsumptionProtobuf.rpc.CheckCustomSqlInput.getDefaultInstance();
                case 17:
                    // From here most prototypes come from QueryService. Index 23 below is the one
                    // exception.
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject.getDefaultInstance();
                case 18:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject.getDefaultInstance();
                case 19:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter.getDefaultInstance();
                case 20:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter.getDefaultInstance();
                case 21:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov.getDefaultInstance();
                case 22:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov.getDefaultInstance();
                case 23:
                    // Index 23 yields LovInput from ConsumptionProtobuf.
                    return ConsumptionProtobuf.rpc.LovInput.getDefaultInstance();
                case 24:
                    // Index 24's request prototype is msgQuerySpec, the same class that serves as
                    // the response prototype for most other QueryService indices.
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 25:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets.getDefaultInstance();
                case 26:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets.getDefaultInstance();
                case 27:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets.getDefaultInstance();
                case 28:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets.getDefaultInstance();
                case 29:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets.getDefaultInstance();
                default:
                    // Same out-of-range guard as in callMethod.
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Returns the default instance of a method's response class, which a channel uses as the
         * prototype for the reply. For each index it must agree with the callback type in
         * callMethod and with the prototype the stubs pass.
         */
        public final com.google.protobuf.Message
        getResponsePrototype(
                com.google.protobuf.Descriptors.MethodDescriptor method) {
            // Same reference check, so a foreign method descriptor never yields a prototype.
            if (method.getService() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                        "Service.getResponsePrototype() given method " +
                                "descriptor for wrong service type.");
            }
            // Switches over the same 0 to 29 indices as the request side.
            switch (method.getIndex()) {
                case 0:
                    // Indices 0 to 5 all answer with QueryExecutionPlanWrapper.
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 1:
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 2:
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 3:
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 4:
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 5:
                    return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                case 6:
                    // Only index 6 answers with QueryParameters.
                    return ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance();
                case 7:
                    // Indices 7, 9 and 15 answer with StringValues, while 8 and 10 to 13 answer
                    // with a single StringValue.
                    return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                case 8:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 9:
                    return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                case 10:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 11:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 12:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 13:
                    return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                case 14:
                    // Index 14 answers with Commons.msgVoid, the only response from that
                    // dependency.
                    return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
                case 15:
                    return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                case 16:
                    return ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance();
                case 17:
                    // Indices 17 to 22 and 25 to 29 all answer with msgQuerySpec.
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 18:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 19:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 20:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 21:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 22:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 23:
                    // Index 23 is the only method answering with Lov.
                    return ConsumptionProtobuf.rpc.Lov.getDefaultInstance();
                case 24:
                    // Index 24 is the only method answering with msgGroupingSets.
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.getDefaultInstance();
                case 25:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 26:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 27:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 28:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                case 29:
                    return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                default:
                    // Same guard, reached only when the descriptor and the switch disagree.
                    throw new java.lang.AssertionError("Can't get here.");
            }
        }

        /**
         * Creates a client that sends each call through the given RpcChannel and reports the reply
         * through a callback. The channel is stored without checks, so a null channel only fails,
         * with NullPointerException, on the first call.
         */
        public static Stub newStub(
                com.google.protobuf.RpcChannel channel) {
            return new Stub(channel);
        }

        /**
         * Extends query, so a Stub is itself a Service. Calling callMethod on a Stub dispatches to
         * its own methods, which forward to the channel. Implementing Interface lets callers
         * depend on the narrower interface type.
         */
        public static final class Stub extends QueryRpc.query implements Interface {
            /**
             * Private, so Stub instances only come from newStub.
             */
            private Stub(com.google.protobuf.RpcChannel channel) {
                this.channel = channel;
            }

            /**
             * Final, so a Stub stays bound to one channel for its whole life. Talking over another
             * channel takes a new stub.
             */
            private final com.google.protobuf.RpcChannel channel;

            /**
             * Exposes the channel given to newStub. The stub keeps no other state, so two stubs on
             * one channel behave the same.
             */
            public com.google.protobuf.RpcChannel getChannel() {
                return channel;
            }

            /**
             * Every stub method follows one pattern. It looks up the method descriptor by its
             * fixed index and passes controller and request to the channel unchanged. It gives the
             * channel the response prototype, and it adapts the typed callback to the Message
             * callback the channel expects.
             */
            public void loadQueryExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                // get(0) must name the same method as case 0 in callMethod. The default
                // QueryExecutionPlanWrapper instance tells the channel which class to produce, and
                // generalizeCallback wraps done so it accepts a plain Message and delivers it as
                // that class, converting through the default instance when the reply's class
                // differs.
                channel.callMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 1. The request goes to the channel as is, so the client does no cast or
             * validation before the call.
             */
            public void generateExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 2. The callback receives QueryExecutionPlanWrapper, like indices 0, 1 and 3 to
             * 5.
             */
            public void substitutePromptByValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutePromptInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 3 forwards a QueryOnQueryUpdates request.
             */
            public void substituteDpValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(3),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 4. The channel receives the CustomSQLUpdates request exactly as passed in,
             * with no copy made here.
             */
            public void setCustomSQL(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CustomSQLUpdates request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(4),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 5, the last of the six methods that reply with a plan wrapper.
             */
            public void substitute(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutionInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(5),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.class,
                                ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance()));
            }

            /**
             * Index 6 differs from its neighbours only in the QueryParameters prototype and
             * callback class. These must match getResponsePrototype for the same index.
             */
            public void getQueryParameters(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryParameters> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(6),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.QueryParameters.class,
                                ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance()));
            }

            /**
             * Index 7 replies with StringValues. The same wiring repeats for indices 9 and 15.
             */
            public void getResultObjectsIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(7),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValues.class,
                                ConsumptionProtobuf.rpc.StringValues.getDefaultInstance()));
            }

            /**
             * Index 8 passes the StringValue prototype for a single-string reply.
             */
            public void getQuerySummary(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(8),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValue.class,
                                ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
            }

            /**
             * Index 9 sends a StringValue and expects StringValues back.
             */
            public void getQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(9),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValues.class,
                                ConsumptionProtobuf.rpc.StringValues.getDefaultInstance()));
            }

            /**
             * Index 10. Indices 11 and 12 share this stub method's request and reply classes, so
             * only the descriptor index tells them apart.
             */
            public void addQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(10),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValue.class,
                                ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
            }

            /**
             * Index 11. If this method were copied for a new one without changing the index, calls
             * would reach setQueryStrippingObjects on the server without any type error.
             */
            public void setQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(11),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValue.class,
                                ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
            }

            /**
             * Index 12, with the same types as 10 and 11.
             */
            public void removeQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(12),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValue.class,
                                ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
            }

            /**
             * Index 13 sends a StringValue and expects a StringValue back.
             */
            public void removeAllQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(13),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValue.class,
                                ConsumptionProtobuf.rpc.StringValue.getDefaultInstance()));
            }

            /**
             * Index 14 passes the Commons.msgVoid prototype and class. No other stub method uses a
             * type from that dependency.
             */
            public void checkDataAccessRight(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
                    com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(14),
                        controller,
                        request,
                        com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.class,
                                com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance()));
            }

            /**
             * Index 15 reuses the StringValues reply wiring of indices 7 and 9.
             */
            public void getScopeIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(15),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.StringValues.class,
                                ConsumptionProtobuf.rpc.StringValues.getDefaultInstance()));
            }

            /**
             * Index 16 uses CheckCustomSqlResult both as the prototype and as the class for the
             * callback conversion.
             */
            public void checkCustomSql(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CheckCustomSqlResult> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(16),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.CheckCustomSqlResult.class,
                                ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance()));
            }

            /**
             * Index 17. From here on, except at index 23, request and reply classes come from
             * QueryService.
             */
            public void addScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(17),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 18 sends the same request class as 17 and differs only by descriptor index.
             */
            public void removeScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(18),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 19 sends msgAddOrRemoveDrillFilter and expects msgQuerySpec back.
             */
            public void addDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(19),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 20 has the same types as 19.
             */
            public void removeDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(20),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 21 sends msgAddFilterForLov.
             */
            public void addFilterForLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(21),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 22 expects a msgQuerySpec reply, not a Lov.
             */
            public void getLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(22),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 23 uses ConsumptionProtobuf's Lov as prototype and callback class.
             */
            public void getLovEx(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.LovInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.Lov> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(23),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.Lov.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                ConsumptionProtobuf.rpc.Lov.class,
                                ConsumptionProtobuf.rpc.Lov.getDefaultInstance()));
            }

            /**
             * Index 24 expects msgGroupingSets, the only stub method with that reply class.
             */
            public void getGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(24),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.getDefaultInstance()));
            }

            /**
             * Indices 25 and 26 send the same msgAddGroupingSets class. Only the index chosen here
             * decides which server method runs.
             */
            public void addGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(25),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            public void addGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(26),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Index 27 sends msgRemoveGroupingSets.
             */
            public void removeGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(27),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            /**
             * Indices 28 and 29 share msgUpdateGroupingSets and differ only by index.
             */
            public void updateGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                channel.callMethod(
                        getDescriptor().getMethods().get(28),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }

            public void updateGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done
            ) {
                // Index 29, the last position any switch or lookup in this class uses.
                channel.callMethod(
                        getDescriptor().getMethods().get(29),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance(),
                        com.google.protobuf.RpcUtil.generalizeCallback(
                                done,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.class,
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance()));
            }
        }

        /**
         * Creates a synchronous client. The BlockingStub type stays private, so callers only see
         * BlockingInterface. A null channel is stored as given and fails on the first call.
         */
        public static BlockingInterface newBlockingStub(
                com.google.protobuf.BlockingRpcChannel channel) {
            return new BlockingStub(channel);
        }

        /**
         * Synchronous counterpart of Interface. Each method returns the reply directly and reports
         * failure by throwing ServiceException instead of going through a callback.
         */
        public interface BlockingInterface {
            /**
             * Returns the index 0 reply directly; implementations and the stub signal errors with
             * ServiceException.
             */
            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper loadQueryExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper generateExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substitutePromptByValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutePromptInput request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substituteDpValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QueryOnQueryUpdates request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper setCustomSQL(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CustomSQLUpdates request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substitute(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutionInput request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.QueryParameters getQueryParameters(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValues getResultObjectsIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            /**
             * Takes the same ExecutionPlanInput as generateExecutionPlan but returns a single
             * StringValue.
             */
            public ConsumptionProtobuf.rpc.StringValue getQuerySummary(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValues getQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValue addQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValue setQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValue removeQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValue removeAllQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            /**
             * Returns Commons.msgVoid, so a normal return only confirms that the call completed
             * without a ServiceException.
             */
            public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid checkDataAccessRight(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.StringValues getScopeIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request
            )
                    throws com.google.protobuf.ServiceException;

            public ConsumptionProtobuf.rpc.CheckCustomSqlResult checkCustomSql(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckCustomSqlInput request
            )
                    throws com.google.protobuf.ServiceException;

            /**
             * The QueryService-based methods from here on mostly return msgQuerySpec, which the
             * caller gets back directly.
             */
            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addFilterForLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec getLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request
            )
                    throws com.google.protobuf.ServiceException;

            /**
             * Returns a Lov, unlike getLov above, which returns msgQuerySpec.
             */
            public ConsumptionProtobuf.rpc.Lov getLovEx(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.LovInput request
            )
                    throws com.google.protobuf.ServiceException;

            /**
             * Returns msgGroupingSets for a msgQuerySpec request, the reverse of most neighbouring
             * signatures.
             */
            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets getGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec updateGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request
            )
                    throws com.google.protobuf.ServiceException;

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec updateGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request
            )
                    throws com.google.protobuf.ServiceException;
        }

        /**
         * Callback-style contract with the same thirty methods as query, but as an interface. Stub
         * implements it, and newReflectiveService wraps an implementation of it into a query.
         */
        public interface Interface {
            /**
             * Implementations deliver the result by calling done; the method itself returns
             * nothing.
             */
            public void loadQueryExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void generateExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void substitutePromptByValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutePromptInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void substituteDpValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void setCustomSQL(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CustomSQLUpdates request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void substitute(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutionInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done);

            public void getQueryParameters(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryParameters> done);

            public void getResultObjectsIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done);

            public void getQuerySummary(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);

            public void getQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done);

            public void addQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);

            public void setQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);

            public void removeQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);

            public void removeAllQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done);

            /**
             * done receives a Commons.msgVoid.
             */
            public void checkDataAccessRight(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
                    com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done);

            public void getScopeIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done);

            public void checkCustomSql(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CheckCustomSqlResult> done);

            public void addScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void removeScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void addDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void removeDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void addFilterForLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void getLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            /**
             * done receives a Lov here, while getLov's callback receives msgQuerySpec.
             */
            public void getLovEx(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.LovInput request,
                    com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.Lov> done);

            public void getGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets> done);

            public void addGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void addGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void removeGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void updateGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);

            public void updateGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                    com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done);
        }

        /**
         * Private, so it is only reachable through newBlockingStub. Its only state is the channel.
         */
        private static final class BlockingStub implements BlockingInterface {
            private BlockingStub(com.google.protobuf.BlockingRpcChannel channel) {
                this.channel = channel;
            }

            /**
             * Fixed at construction; every call goes through this one BlockingRpcChannel.
             */
            private final com.google.protobuf.BlockingRpcChannel channel;

            /**
             * Each method sends the request with the descriptor at a fixed index and the response
             * prototype, then casts the returned Message to the reply class. A ServiceException
             * from the channel propagates unchanged.
             */
            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper loadQueryExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                // The cast is needed because callBlockingMethod returns a plain Message. If the
                // channel returned another class, this would throw ClassCastException rather than
                // ServiceException.
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(0),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper generateExecutionPlan(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(1),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substitutePromptByValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutePromptInput request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(2),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substituteDpValues(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QueryOnQueryUpdates request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(3),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper setCustomSQL(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CustomSQLUpdates request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(4),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper substitute(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.SubstitutionInput request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(5),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.QueryParameters getQueryParameters(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                // Index 6 casts the reply to QueryParameters, matching its prototype.
                return (ConsumptionProtobuf.rpc.QueryParameters) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(6),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValues getResultObjectsIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                // Indices 7, 9 and 15 cast to StringValues.
                return (ConsumptionProtobuf.rpc.StringValues) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(7),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValue getQuerySummary(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.ExecutionPlanInput request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(8),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValues getQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValues) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(9),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValue addQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(10),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValue setQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(11),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValue removeQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(12),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValue removeAllQueryStrippingObjects(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValue) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(13),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValue.getDefaultInstance());
            }

            public com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid checkDataAccessRight(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckDataAccessRightInput request)
                    throws com.google.protobuf.ServiceException {
                // Index 14 casts to Commons.msgVoid.
                return (com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(14),
                        controller,
                        request,
                        com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.StringValues getScopeIdentifiers(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.StringValue request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.StringValues) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(15),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.StringValues.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.CheckCustomSqlResult checkCustomSql(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.CheckCustomSqlInput request)
                    throws com.google.protobuf.ServiceException {
                return (ConsumptionProtobuf.rpc.CheckCustomSqlResult) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(16),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request
            )
                    throws com.google.protobuf.ServiceException {
                // From index 17 onward, the prototype and the cast use QueryService classes,
                // except at index 23.
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(17),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeScopeObject(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request
            )
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(18),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request
            )
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(19),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeDrillFilter(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request
            )
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(20),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addFilterForLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request
            )
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(21),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec getLov(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request
            )
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(22),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public ConsumptionProtobuf.rpc.Lov getLovEx(
                    com.google.protobuf.RpcController controller,
                    ConsumptionProtobuf.rpc.LovInput request)
                    throws com.google.protobuf.ServiceException {
                // Index 23 casts to Lov.
                return (ConsumptionProtobuf.rpc.Lov) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(23),
                        controller,
                        request,
                        ConsumptionProtobuf.rpc.Lov.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets getGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request)
                    throws com.google.protobuf.ServiceException {
                // Index 24 casts to msgGroupingSets.
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(24),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request)
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(25),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec addGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request)
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(26),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec removeGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request)
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(27),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec updateGroupingSet(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request)
                    throws com.google.protobuf.ServiceException {
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(28),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }

            public com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec updateGroupingSets(
                    com.google.protobuf.RpcController controller,
                    com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request)
                    throws com.google.protobuf.ServiceException {
                // Index 29, matching case 29 of the blocking dispatcher further down.
                return (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) channel.callBlockingMethod(
                        getDescriptor().getMethods().get(29),
                        controller,
                        request,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance());
            }
        }

        /**
         * Adapts an Interface implementation into a query, so code that only knows
         * com.google.protobuf.Service can dispatch to it through callMethod. The result keeps no
         * state of its own and forwards every method with the same controller, request and
         * callback.
         */
        public static com.google.protobuf.Service
        newReflectiveService(final Interface impl) {
            // Anonymous subclass of query. It inherits getDescriptorForType, callMethod and both
            // prototype methods, so only the thirty forwards are defined here.
            return new query() {
                @java.lang.Override
                public void loadQueryExecutionPlan(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    // Forwards unchanged. impl is captured as given, so a null impl fails with
                    // NullPointerException on the first call, not when the service is created.
                    impl.loadQueryExecutionPlan(controller, request, done);
                }

                @java.lang.Override
                public void generateExecutionPlan(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    impl.generateExecutionPlan(controller, request, done);
                }

                @java.lang.Override
                public void substitutePromptByValues(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.SubstitutePromptInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    impl.substitutePromptByValues(controller, request, done);
                }

                @java.lang.Override
                public void substituteDpValues(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    impl.substituteDpValues(controller, request, done);
                }

                @java.lang.Override
                public void setCustomSQL(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.CustomSQLUpdates request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    impl.setCustomSQL(controller, request, done);
                }

                @java.lang.Override
                public void substitute(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.SubstitutionInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
                    impl.substitute(controller, request, done);
                }

                @java.lang.Override
                public void getQueryParameters(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.QueryParameters> done) {
                    impl.getQueryParameters(controller, request, done);
                }

                @java.lang.Override
                public void getResultObjectsIdentifiers(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
                    impl.getResultObjectsIdentifiers(controller, request, done);
                }

                @java.lang.Override
                public void getQuerySummary(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.ExecutionPlanInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
                    impl.getQuerySummary(controller, request, done);
                }

                @java.lang.Override
                public void getQueryStrippingObjects(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
                    impl.getQueryStrippingObjects(controller, request, done);
                }

                @java.lang.Override
                public void addQueryStrippingObjects(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
                    impl.addQueryStrippingObjects(controller, request, done);
                }

                @java.lang.Override
                public void setQueryStrippingObjects(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
                    impl.setQueryStrippingObjects(controller, request, done);
                }

                @java.lang.Override
                public void removeQueryStrippingObjects(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
                    impl.removeQueryStrippingObjects(controller, request, done);
                }

                @java.lang.Override
                public void removeAllQueryStrippingObjects(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValue> done) {
                    impl.removeAllQueryStrippingObjects(controller, request, done);
                }

                @java.lang.Override
                public void checkDataAccessRight(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
                        com.google.protobuf.RpcCallback<com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid> done) {
                    // The callback passed on is the one callMethod narrowed to Commons.msgVoid.
                    impl.checkDataAccessRight(controller, request, done);
                }

                @java.lang.Override
                public void getScopeIdentifiers(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.StringValue request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.StringValues> done) {
                    impl.getScopeIdentifiers(controller, request, done);
                }

                @java.lang.Override
                public void checkCustomSql(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.CheckCustomSqlResult> done) {
                    impl.checkCustomSql(controller, request, done);
                }

                @java.lang.Override
                public void addScopeObject(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.addScopeObject(controller, request, done);
                }

                @java.lang.Override
                public void removeScopeObject(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.removeScopeObject(controller, request, done);
                }

                @java.lang.Override
                public void addDrillFilter(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.addDrillFilter(controller, request, done);
                }

                @java.lang.Override
                public void removeDrillFilter(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.removeDrillFilter(controller, request, done);
                }

                @java.lang.Override
                public void addFilterForLov(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.addFilterForLov(controller, request, done);
                }

                @java.lang.Override
                public void getLov(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.getLov(controller, request, done);
                }

                @java.lang.Override
                public void getLovEx(
                        com.google.protobuf.RpcController controller,
                        ConsumptionProtobuf.rpc.LovInput request,
                        com.google.protobuf.RpcCallback<ConsumptionProtobuf.rpc.Lov> done) {
                    // Forwards a LovInput request; the callback expects a Lov.
                    impl.getLovEx(controller, request, done);
                }

                @java.lang.Override
                public void getGroupingSets(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets> done) {
                    impl.getGroupingSets(controller, request, done);
                }

                @java.lang.Override
                public void addGroupingSet(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.addGroupingSet(controller, request, done);
                }

                @java.lang.Override
                public void addGroupingSets(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.addGroupingSets(controller, request, done);
                }

                @java.lang.Override
                public void removeGroupingSets(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.removeGroupingSets(controller, request, done);
                }

                @java.lang.Override
                public void updateGroupingSet(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    impl.updateGroupingSet(controller, request, done);
                }

                @java.lang.Override
                public void updateGroupingSets(
                        com.google.protobuf.RpcController controller,
                        com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets request,
                        com.google.protobuf.RpcCallback<com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec> done) {
                    // The last forward, reached through case 29 of the inherited callMethod.
                    impl.updateGroupingSets(controller, request, done);
                }
            };
        }

        /**
         * Adapts a BlockingInterface implementation into a BlockingService. Unlike
         * newReflectiveService, it defines its own dispatch and prototype methods, because
         * BlockingService is an interface with no base class to inherit them from.
         */
        public static com.google.protobuf.BlockingService
        newReflectiveBlockingService(final BlockingInterface impl) {
            // Anonymous BlockingService. Its calls to getDescriptor() resolve to
            // query.getDescriptor(), because the interface declares no such method.
            return new com.google.protobuf.BlockingService() {
                // Reports the same service descriptor as every other object in this class.
                public final com.google.protobuf.Descriptors.ServiceDescriptor
                getDescriptorForType() {
                    return getDescriptor();
                }

                // Synchronous dispatcher. It checks that the method belongs to this service, casts
                // the request by method index and returns the implementation's reply as a Message.
                public final com.google.protobuf.Message callBlockingMethod(
                        com.google.protobuf.Descriptors.MethodDescriptor method,
                        com.google.protobuf.RpcController controller,
                        com.google.protobuf.Message request)
                        throws com.google.protobuf.ServiceException {
                    // Same reference check as the asynchronous path.
                    if (method.getService() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                                "Service.callBlockingMethod() given method descriptor for " +
                                        "wrong service type.");
                    }
                    // Same index mapping as query.callMethod. The two switches have to be changed
                    // together.
                    switch (method.getIndex()) {
                        case 0:
                            // Returns the reply directly. A ServiceException thrown by impl
                            // propagates to the caller, and a wrong request class throws
                            // ClassCastException here.
                            return impl.loadQueryExecutionPlan(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 1:
                            return impl.generateExecutionPlan(controller,
                                    (ConsumptionProtobuf.rpc.ExecutionPlanInput) request);
                        case 2:
                            return impl.substitutePromptByValues(controller,
                                    (ConsumptionProtobuf.rpc.SubstitutePromptInput) request);
                        case 3:
                            return impl.substituteDpValues(controller,
                                    (ConsumptionProtobuf.rpc.QueryOnQueryUpdates) request);
                        case 4:
                            return impl.setCustomSQL(controller,
                                    (ConsumptionProtobuf.rpc.CustomSQLUpdates) request);
                        case 5:
                            return impl.substitute(controller,
                                    (ConsumptionProtobuf.rpc.SubstitutionInput) request);
                        case 6:
                            return impl.getQueryParameters(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 7:
                            return impl.getResultObjectsIdentifiers(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 8:
                            return impl.getQuerySummary(controller,
                                    (ConsumptionProtobuf.rpc.ExecutionPlanInput) request);
                        case 9:
                            return impl.getQueryStrippingObjects(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 10:
                            // Indices 10 to 12 cast the same class, so only this order selects the
                            // method.
                            return impl.addQueryStrippingObjects(controller,
                                    (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request);
                        case 11:
                            return impl.setQueryStrippingObjects(controller,
                                    (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request);
                        case 12:
                            return impl.removeQueryStrippingObjects(controller,
                                    (ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects) request);
                        case 13:
                            return impl.removeAllQueryStrippingObjects(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 14:
                            // Index 14 returns whatever Commons.msgVoid impl produces.
                            return impl.checkDataAccessRight(controller,
                                    (ConsumptionProtobuf.rpc.CheckDataAccessRightInput) request);
                        case 15:
                            return impl.getScopeIdentifiers(controller,
                                    (ConsumptionProtobuf.rpc.StringValue) request);
                        case 16:
                            return impl.checkCustomSql(controller,
                                    (ConsumptionProtobuf.rpc.CheckCustomSqlInput) request);
                        case 17:
                            return impl.addScopeObject(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject) request);
                        case 18:
                            return impl.removeScopeObject(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject) request);
                        case 19:
                            return impl.addDrillFilter(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter) request);
                        case 20:
                            return impl.removeDrillFilter(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter) request);
                        case 21:
                            return impl.addFilterForLov(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov) request);
                        case 22:
                            return impl.getLov(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov) request);
                        case 23:
                            // Index 23 casts to LovInput.
                            return impl.getLovEx(controller,
                                    (ConsumptionProtobuf.rpc.LovInput) request);
                        case 24:
                            return impl.getGroupingSets(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec) request);
                        case 25:
                            return impl.addGroupingSet(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets) request);
                        case 26:
                            return impl.addGroupingSets(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets) request);
                        case 27:
                            return impl.removeGroupingSets(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets) request);
                        case 28:
                            return impl.updateGroupingSet(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets) request);
                        case 29:
                            return impl.updateGroupingSets(controller,
                                    (com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets) request);
                        default:
                            // Reached only if the descriptor and this switch disagree.
                            throw new java.lang.AssertionError("Can't get here.");
                    }
                }

                // Repeats query.getRequestPrototype, because this anonymous class does not extend
                // query. Both copies must stay identical.
                public final com.google.protobuf.Message
                getRequestPrototype(
                        com.google.protobuf.Descriptors.MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                                "Service.getRequestPrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    // The request classes must match the casts in callBlockingMethod above.
                    switch (method.getIndex()) {
                        case 0:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 1:
                            return ConsumptionProtobuf.rpc.ExecutionPlanInput.getDefaultInstance();
                        case 2:
                            return ConsumptionProtobuf.rpc.SubstitutePromptInput.getDefaultInstance();
                        case 3:
                            return ConsumptionProtobuf.rpc.QueryOnQueryUpdates.getDefaultInstance();
                        case 4:
                            return ConsumptionProtobuf.rpc.CustomSQLUpdates.getDefaultInstance();
                        case 5:
                            return ConsumptionProtobuf.rpc.SubstitutionInput.getDefaultInstance();
                        case 6:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 7:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 8:
                            return ConsumptionProtobuf.rpc.ExecutionPlanInput.getDefaultInstance();
                        case 9:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 10:
                            return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                        case 11:
                            return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                        case 12:
                            return ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects.getDefaultInstance();
                        case 13:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 14:
                            return ConsumptionProtobuf.rpc.CheckDataAccessRightInput.getDefaultInstance();
                        case 15:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 16:
                            return ConsumptionProtobuf.rpc.CheckCustomSqlInput.getDefaultInstance();
                        case 17:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject.getDefaultInstance();
                        case 18:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveScopeObject.getDefaultInstance();
                        case 19:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter.getDefaultInstance();
                        case 20:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddOrRemoveDrillFilter.getDefaultInstance();
                        case 21:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddFilterForLov.getDefaultInstance();
                        case 22:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGetLov.getDefaultInstance();
                        case 23:
                            return ConsumptionProtobuf.rpc.LovInput.getDefaultInstance();
                        case 24:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 25:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets.getDefaultInstance();
                        case 26:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgAddGroupingSets.getDefaultInstance();
                        case 27:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgRemoveGroupingSets.getDefaultInstance();
                        case 28:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets.getDefaultInstance();
                        case 29:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgUpdateGroupingSets.getDefaultInstance();
                        default:
                            throw new java.lang.AssertionError("Can't get here.");
                    }
                }

                // Repeats query.getResponsePrototype for the same reason, and must agree with what
                // each impl method returns.
                public final com.google.protobuf.Message
                getResponsePrototype(
                        com.google.protobuf.Descriptors.MethodDescriptor method) {
                    if (method.getService() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                                "Service.getResponsePrototype() given method " +
                                        "descriptor for wrong service type.");
                    }
                    // Mirrors the response switch in query.
                    switch (method.getIndex()) {
                        case 0:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 1:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 2:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 3:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 4:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 5:
                            return ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper.getDefaultInstance();
                        case 6:
                            return ConsumptionProtobuf.rpc.QueryParameters.getDefaultInstance();
                        case 7:
                            return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                        case 8:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 9:
                            return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                        case 10:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 11:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 12:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 13:
                            return ConsumptionProtobuf.rpc.StringValue.getDefaultInstance();
                        case 14:
                            return com.torvevia.dsl.commons.protobuf.generated.Commons.msgVoid.getDefaultInstance();
                        case 15:
                            return ConsumptionProtobuf.rpc.StringValues.getDefaultInstance();
                        case 16:
                            return ConsumptionProtobuf.rpc.CheckCustomSqlResult.getDefaultInstance();
                        case 17:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 18:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 19:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 20:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 21:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 22:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 23:
                            return ConsumptionProtobuf.rpc.Lov.getDefaultInstance();
                        case 24:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgGroupingSets.getDefaultInstance();
                        case 25:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 26:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 27:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 28:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        case 29:
                            return com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.msgQuerySpec.getDefaultInstance();
                        default:
                            // Same guard as the other switches.
                            throw new java.lang.AssertionError("Can't get here.");
                    }
                }

            };
        }

    }

    /**
     * Written once, by the assigner in the static initializer, and never changed afterwards.
     * Readers in other classes see it after class initialization completes.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static {
        // Holds this file's descriptor data in string form, split across literals. It is passed
        // unparsed to internalBuildGeneratedFileFrom, and the service and method descriptors used
        // above are read from the result.
        String[] descriptorData = {
                "\n\017query_rpc.proto\022%SL.ProxyConsumption.pr" +
                        "otobuf.services\032\031ConsumptionProtobuf.pro" +
                        "to\032\rcommons.proto\032\023query_service.proto2\375 " +
                        "\n\005query\022\204\001\n\026loadQueryExecutionPlan\022-.SL.P" +
                        "roxyConsumption.protobuf.rpc.StringValue\032" +
                        ";.SL.ProxyConsumption.protobuf.rpc.QueryE" +
                        "xecutionPlanWrapper\022\212\001\n\025generateExecutio" +
                        "nPlan\0224.SL.ProxyConsumption.protobuf.rpc." +
                        "ExecutionPlanInput\032;.SL.ProxyConsumption" +
                        ".protobuf.rpc.QueryExecutionPlanWrapper\022\220" +
                        "\001\n\030substitutePromptByValues\0227.SL.ProxyCon" +
                        "sumption.protobuf.rpc.SubstitutePromptInp" +
                        "ut\032;.SL.ProxyConsumption.protobuf.rpc.Que" +
                        "ryExecutionPlanWrapper\022\210\001\n\022substituteDpV" +
                        "alues\0225.SL.ProxyConsumption.protobuf.rpc." +
                        "QueryOnQueryUpdates\032;.SL.ProxyConsumptio" +
                        "n.protobuf.rpc.QueryExecutionPlanWrapper\022" +
                        "\177\n\014setCustomSQL\0222.SL.ProxyConsumption.pro" +
                        "tobuf.rpc.CustomSQLUpdates\032;.SL.ProxyCon" +
                        "sumption.protobuf.rpc.QueryExecutionPlanW" +
                        "rapper\022~\n\nsubstitute\0223.SL.ProxyConsumptio" +
                        "n.protobuf.rpc.SubstitutionInput\032;.SL.Pr" +
                        "oxyConsumption.protobuf.rpc.QueryExecutio" +
                        "nPlanWrapper\022v\n\022getQueryParameters\022-.SL.P" +
                        "roxyConsumption.protobuf.rpc.StringValue\032" +
                        "1.SL.ProxyConsumption.protobuf.rpc.QueryP" +
                        "arameters\022|\n\033getResultObjectsIdentifiers\022" +
                        "-.SL.ProxyConsumption.protobuf.rpc.String" +
                        "Value\032..SL.ProxyConsumption.protobuf.rpc." +
                        "StringValues\022v\n\017getQuerySummary\0224.SL.Proxy" +
                        "Consumption.protobuf.rpc.ExecutionPlanInp" +
                        "ut\032-.SL.ProxyConsumption.protobuf.rpc.Str" +
                        "ingValue\022y\n\030getQueryStrippingObjects\022-.SL" +
                        ".ProxyConsumption.protobuf.rpc.StringValu" +
                        "e\032..SL.ProxyConsumption.protobuf.rpc.Stri" +
                        "ngValues\022\211\001\n\030addQueryStrippingObjects\022>.S" +
                        "L.ProxyConsumption.protobuf.rpc.QuerySpec" +
                        "AndStrippingObjects\032-.SL.ProxyConsumptio" +
                        "n.protobuf.rpc.StringValue\022\211\001\n\030setQuerySt" +
                        "rippingObjects\022>.SL.ProxyConsumption.prot" +
                        "obuf.rpc.QuerySpecAndStrippingObjects\032-.S" +
                        "L.ProxyConsumption.protobuf.rpc.StringVal" +
                        "ue\022\214\001\n\033removeQueryStrippingObjects\022>.SL.P" +
                        "roxyConsumption.protobuf.rpc.QuerySpecAnd" +
                        "StrippingObjects\032-.SL.ProxyConsumption.pr" +
                        "otobuf.rpc.StringValue\022~\n\036removeAllQueryS" +
                        "trippingObjects\022-.SL.ProxyConsumption.pro" +
                        "tobuf.rpc.StringValue\032-.SL.ProxyConsumpt" +
                        "ion.protobuf.rpc.StringValue\022\211\001\n\024checkDat" +
                        "aAccessRight\022;.SL.ProxyConsumption.protob" +
                        "uf.rpc.CheckDataAccessRightInput\0324.com.to" +
                        "rvevia.dsl.commons.protobuf.genera" +
                        "ted.msgVoid\022t\n\023getScopeIdentifiers\022-.SL.P" +
                        "roxyConsumption.protobuf.rpc.StringValue\032" +
                        "..SL.ProxyConsumption.protobuf.rpc.String" +
                        "Values\022\177\n\016checkCustomSql\0225.SL.ProxyConsum" +
                        "ption.protobuf.rpc.CheckCustomSqlInput\0326." +
                        "SL.ProxyConsumption.protobuf.rpc.CheckCus" +
                        "tomSqlResult\022\235\001\n\016addScopeObject\022K.com.sap" +
                        ".sl.queryexecutionplan.protobuf.generated" +
                        ".msgAddOrRemoveScopeObject\032>.com.sap.sl." +
                        "queryexecutionplan.protobuf.generated.msg" +
                        "QuerySpec\022\240\001\n\021removeScopeObject\022K.com.sap" +
                        ".sl.queryexecutionplan.protobuf.generated" +
                        ".msgAddOrRemoveScopeObject\032>.com.sap.sl." +
                        "queryexecutionplan.protobuf.generated.msg" +
                        "QuerySpec\022\235\001\n\016addDrillFilter\022K.com.sap.s" +
                        "l.queryexecutionplan.protobuf.generated.m" +
                        "sgAddOrRemoveDrillFilter\032>.com.sap.sl.qu" +
                        "eryexecutionplan.protobuf.generated.msgQu" +
                        "erySpec\022\240\001\n\021removeDrillFilter\022K.com.sap.s" +
                        "l.queryexecutionplan.protobuf.generated.m" +
                        "sgAddOrRemoveDrillFilter\032>.com.sap.sl.qu" +
                        "eryexecutionplan.protobuf.generated.msgQu" +
                        "erySpec\022\227\001\n\017addFilterForLov\022D.com.sap.sl." +
                        "queryexecutionplan.protobuf.generated.msg" +
                        "AddFilterForLov\032>.com.sap.sl.queryexecuti" +
                        "onplan.protobuf.generated.msgQuerySpec\022\205\001" +
                        "\n\006getLov\022;.com.sap.sl.queryexecutionplan." +
                        "protobuf.generated.msgGetLov\032>.com.sap.s" +
                        "l.queryexecutionplan.protobuf.generated.m" +
                        "sgQuerySpec\022]\n\010getLovEx\022*.SL.ProxyConsum" +
                        "ption.protobuf.rpc.LovInput\032%.SL.ProxyCo" +
                        "nsumption.protobuf.rpc.Lov\022\224\001\n\017getGroupi" +
                        "ngSets\022>.com.sap.sl.queryexecutionplan.p" +
                        "rotobuf.generated.msgQuerySpec\032A.com.sap" +
                        ".sl.queryexecutionplan.protobuf.generated" +
                        ".msgGroupingSets\022\226\001\n\016addGroupingSet\022D.co" +
                        "m.sap.sl.queryexecutionplan.protobuf.gen" +
                        "erated.msgAddGroupingSets\032>.com.sap.sl.q" +
                        "ueryexecutionplan.protobuf.generated.msgQ" +
                        "uerySpec\022\227\001\n\017addGroupingSets\022D.com.sap.sl" +
                        ".queryexecutionplan.protobuf.generated.ms" +
                        "gAddGroupingSets\032>.com.sap.sl.queryexecut" +
                        "ionplan.protobuf.generated.msgQuerySpec\022\235" +
                        "\001\n\022removeGroupingSets\022G.com.sap.sl.queryex" +
                        "ecutionplan.protobuf.generated.msgRemoveG" +
                        "roupingSets\032>.com.sap.sl.queryexecutionp" +
                        "lan.protobuf.generated.msgQuerySpec\022\234\001\n\021u" +
                        "pdateGroupingSet\022G.com.sap.sl.queryexecu" +
                        "tionplan.protobuf.generated.msgUpdateGrou" +
                        "pingSets\032>.com.sap.sl.queryexecutionplan" +
                        ".protobuf.generated.msgQuerySpec\022\235\001\n\022upda" +
                        "teGroupingSets\022G.com.sap.sl.queryexecutio" +
                        "nplan.protobuf.generated.msgUpdateGroupin" +
                        "gSets\032>.com.sap.sl.queryexecutionplan.pr" +
                        "otobuf.generated.msgQuerySpecB*\n(com.sap." +
                        "sl.proxyconsumption.protobuf.rpc"
        };
        // Callback that receives the built FileDescriptor. It is the only place the descriptor
        // field is written.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Stores the root during class initialization, so the field is set before
                        // any outside call to getDescriptor() can run.
                        descriptor = root;
                        // Returning null tells the library that no extension registry is needed to
                        // reread the descriptor.
                        return null;
                    }
                };
        // Builds the FileDescriptor from the data and the descriptors of ConsumptionProtobuf,
        // Commons and QueryService, against which the method signatures' type names resolve. If
        // building throws, initialization of QueryRpc fails, and later uses of the class raise
        // NoClassDefFoundError.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                ConsumptionProtobuf.getDescriptor(),
                                com.torvevia.dsl.commons.protobuf.generated.Commons.getDescriptor(),
                                com.sap.sl.queryexecutionplan.protobuf.generated.QueryService.getDescriptor(),
                        }, assigner);
    }

    /**
     * Returns the file descriptor set by the static initializer. Callers in other classes see the
     * assigned value, because invoking this static method completes class initialization first.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Has an empty body, but calling it still forces QueryRpc's static initializer to run, which
     * builds the descriptor.
     */
    public static void internalForceInit() {
    }
}

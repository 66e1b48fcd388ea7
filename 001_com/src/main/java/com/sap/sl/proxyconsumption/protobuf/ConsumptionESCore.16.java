package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.proxy.serial.ESCore;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.List;

/**
 * Each nested type pairs one rpc model class with a single descriptor object, reached through that
 * type's obj constant. Each descriptor exposes that class's structural features as typed Field
 * handles.
 */
public interface ConsumptionESCore {

    interface rpc {

        /**
         * This is the descriptor for CubeDataSource. Add a new feature in three places: the
         * ESFields interface, the anonymous implementation, and a matching rpcPackage literal.
         */
        interface CubeDataSource {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CubeDataSource' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource> {
                /**
                 * There is one accessor per modelled feature. The Field type argument is the Java
                 * type of the feature's value, and a list type marks a many-valued feature.
                 */
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType> schema();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String> querySpec();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource> dataSource();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings();
                }
                /**
                 * This always returns the same ESFields object, so the handles it gives out can be
                 * compared by identity.
                 */
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>
                        implements ESObj {
                    private Impl() {
                        // The Java class and the rpcPackage literal must name the same model
                        // class. Every Field below is built against the feature literals of
                        // CUBE_DATA_SOURCE, so a mismatch would pair features with the wrong type.
                        super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSource.class,
                                rpcPackage.Literals.CUBE_DATA_SOURCE);
                    }

                    /**
                     * This is the only call to the private constructor, so the descriptor is a
                     * single instance. It is created when Impl is first initialized, which reading
                     * CubeDataSource.obj also triggers. The fields object below is built after the
                     * Abstract constructor returns, because instance field initializers run only
                     * after super(...).
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSource newInstance() {
                        // New model objects come from the shared rpcFactory instance rather than
                        // from a constructor, so each instance is created through the model
                        // factory.
                        return rpcFactory.eINSTANCE.createCubeDataSource();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The anonymous ESFields is an inner object of this Impl. The attributeToOne
                     * and referenceToOne calls inside it therefore resolve to this descriptor's
                     * inherited methods, and each Field is bound to CubeDataSource. The handles
                     * are built once, in declaration order, while this descriptor is being
                     * constructed.
                     */
                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>
                                schema() {
                                    return schema;
                                }
                                // The schema feature is registered as an attribute holding a
                                // PhysicalSchemaType. The class literal must agree with the Field
                                // type argument, or callers would see a value type that doesn't
                                // match the model.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<PhysicalSchemaType>
                                        schema =
                                        attributeToOne(PhysicalSchemaType.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__SCHEMA);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>
                                querySpec() {
                                    return querySpec;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<String>
                                        querySpec =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__QUERY_SPEC);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>
                                dataSource() {
                                    return dataSource;
                                }
                                // dataSource and connection use referenceToOne rather than
                                // attributeToOne because the model feature points to another
                                // object, not a plain value.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.datasource.DataSource>
                                        dataSource =
                                        referenceToOne(com.sap.sl.datasource.DataSource.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__DATA_SOURCE);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                connection() {
                                    return connection;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                        connection =
                                        referenceToOne(
                                                com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE__CONNECTION);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>>
                                localizationBindings() {
                                    return localizationBindings;
                                }
                                // The element type is given as LocalizationBinding.class, while
                                // the handle is typed as a List. Code reading this field gets a
                                // read-only view of its elements, and can't add to the list
                                // through the wildcard type.
                                private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSource>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding>> localizationBindings = referenceToMany(com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding.class, rpcPackage.Literals.CUBE_DATA_SOURCE__LOCALIZATION_BINDINGS);
                            };
                }
            }
        }
        /**
         * This is the descriptor for DataSourceForRefreshInput. Three features are plain String
         * attributes and one is a list of parameter answers.
         */
        interface DataSourceForRefreshInput {
            /** the only instance of the ES descriptor */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'DataSourceForRefreshInput' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> serializedDataSourceInfo();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> querySpec();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String> dataProviderIdentifier();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>
                        implements ESObj {
                    private Impl() {
                        // The class and the DATA_SOURCE_FOR_REFRESH_INPUT literal must describe
                        // the same model class, because every feature literal below belongs to it.
                        super(com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput.class,
                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT);
                    }

                    /**
                     * As in CubeDataSource, this is the only instance, created on first use of
                     * DataSourceForRefreshInput.obj. Its field handles are ready once the
                     * constructor finishes.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createDataSourceForRefreshInput();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    /**
                     * The handles are bound to this descriptor through the inherited
                     * attributeToOne and referenceToMany, and are initialized in the order they
                     * are declared.
                     */
                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                serializedDataSourceInfo() {
                                    return serializedDataSourceInfo;
                                }
                                // serializedDataSourceInfo, querySpec and dataProviderIdentifier
                                // are all String attributes. They differ only in the feature
                                // literal each one is bound to.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        serializedDataSourceInfo =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__SERIALIZED_DATA_SOURCE_INFO);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                querySpec() {
                                    return querySpec;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        querySpec =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__QUERY_SPEC);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                dataProviderIdentifier() {
                                    return dataProviderIdentifier;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<String>
                                        dataProviderIdentifier =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_PROVIDER_IDENTIFIER);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                dataSourceParametersAnswers() {
                                    return dataSourceParametersAnswers;
                                }

                                // This is a many-valued reference to Answer objects, so the
                                // handle's value is a List with a wildcard element type.
                                private final Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput>.Field<List<? extends com.sap.sl.parameter.Answer>> dataSourceParametersAnswers = referenceToMany(com.sap.sl.parameter.Answer.class, rpcPackage.Literals.DATA_SOURCE_FOR_REFRESH_INPUT__DATA_SOURCE_PARAMETERS_ANSWERS);
                            };
                }
            }
        }



        /**
         * This is the descriptor for CubeDataSourceHeader. It repeats the schema and connection
         * features of CubeDataSource, but binds them to the header's own feature literals. A
         * handle from one descriptor therefore doesn't stand in for the other.
         */
        interface CubeDataSourceHeader {
            /** the only instance of the ES descriptor */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CubeDataSourceHeader' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType> schema();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader> dataSourceHeader();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection> connection();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUBE_DATA_SOURCE_HEADER literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader.class, rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER);
                    }

                    /**
                     * This is the only instance, created on first use of CubeDataSourceHeader.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCubeDataSourceHeader();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType>
                                schema() {
                                    return schema;
                                }
                                // The CUBE_DATA_SOURCE_HEADER__SCHEMA literal is used here, not
                                // the CubeDataSource one, even though the value type is the same.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<PhysicalSchemaType>
                                        schema =
                                        attributeToOne(PhysicalSchemaType.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__SCHEMA);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader>
                                dataSourceHeader() {
                                    return dataSourceHeader;
                                }
                                // dataSourceHeader is a single-valued reference to a
                                // DataSourceHeader object.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.datasource.DataSourceHeader>
                                        dataSourceHeader =
                                        referenceToOne(com.sap.sl.datasource.DataSourceHeader.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__DATA_SOURCE_HEADER);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                connection() {
                                    return connection;
                                }
                                // connection is a single-valued reference, as in CubeDataSource,
                                // but it is bound to the header's feature literal.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader>.Field<com.sap.sl.proxyconsumption.services.rpc.CubeConnection>
                                        connection =
                                        referenceToOne(
                                                com.sap.sl.proxyconsumption.services.rpc.CubeConnection.class,
                                                rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER__CONNECTION);
                            };
                }
            }
        }

        /**
         * This is the descriptor for a single CustomSQLUpdate, which has two String attributes.
         * CustomSQLUpdates below holds a list of these.
         */
        interface CustomSQLUpdate {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CustomSQLUpdate' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> customScript();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String> nodeId();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUSTOM_SQL_UPDATE literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class, rpcPackage.Literals.CUSTOM_SQL_UPDATE);
                    }

                    /**
                     * This is the only instance, created on first use of CustomSQLUpdate.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCustomSQLUpdate();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                customScript() {
                                    return customScript;
                                }
                                // customScript and nodeId are both String attributes, bound to
                                // separate feature literals.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                        customScript =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATE__CUSTOM_SCRIPT);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                nodeId() {
                                    return nodeId;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>.Field<String>
                                        nodeId =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATE__NODE_ID);
                            };
                }
            }
        }

        /**
         * This is the descriptor for CustomSQLUpdates. It groups a universe id, the individual
         * updates, an optional plan reference and the parameter answers.
         */
        interface CustomSQLUpdates {
            /** The only instance */
            ESObj obj = ESObj.Impl.impl;

            /** The ES descriptor of the 'CustomSQLUpdates' type */
            interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates> {
                interface ESFields {
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String> universeId();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>> customSQLUpdates();
                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan> queryExecutionPlan();

                    Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();
                }
                ESFields fields();

                /** the concrete implementation */
                final class Impl extends Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>
                        implements ESObj {
                    private Impl() {
                        // The class and the CUSTOM_SQL_UPDATES literal must match the feature
                        // literals used below.
                        super(com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates.class, rpcPackage.Literals.CUSTOM_SQL_UPDATES);
                    }

                    /**
                     * This is the only instance, created on first use of CustomSQLUpdates.obj.
                     */
                    static final ESObj.Impl impl = new ESObj.Impl();

                    @Override
                    public final ESObj obj() {
                        return this;
                    }

                    @Override
                    protected com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates newInstance() {
                        // Instances come from the shared rpcFactory instance.
                        return rpcFactory.eINSTANCE.createCustomSQLUpdates();
                    }

                    @Override
                    public final ESFields fields() {
                        return fields;
                    }

                    private final ESFields
                            fields =
                            new ESFields() {
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String>
                                universeId() {
                                    return universeId;
                                }
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<String>
                                        universeId =
                                        attributeToOne(String.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__UNIVERSE_ID);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>>
                                customSQLUpdates() {
                                    return customSQLUpdates;
                                }
                                // This many-valued reference has CustomSQLUpdate as its element
                                // type, which ties this descriptor to the CustomSQLUpdate
                                // descriptor above.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate>>
                                        customSQLUpdates =
                                        referenceToMany(
                                                com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__CUSTOM_SQL_UPDATES);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                                queryExecutionPlan() {
                                    return queryExecutionPlan;
                                }
                                // queryExecutionPlan is a single-valued reference to a
                                // QueryExecutionPlan object.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<com.sap.sl.queryexecutionplan.QueryExecutionPlan>
                                        queryExecutionPlan =
                                        referenceToOne(
                                                com.sap.sl.queryexecutionplan.QueryExecutionPlan.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__QUERY_EXECUTION_PLAN);
                                @Override
                                public final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                answers() {
                                    return answers;
                                }
                                // answers is a many-valued reference to Answer objects, the same
                                // element type as dataSourceParametersAnswers in
                                // DataSourceForRefreshInput.
                                private final
                                Abstract<ESObj, com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates>.Field<List<? extends com.sap.sl.parameter.Answer>>
                                        answers =
                                        referenceToMany(com.sap.sl.parameter.Answer.class,
                                                rpcPackage.Literals.CUSTOM_SQL_UPDATES__ANSWERS);
                            };
                }
            }
        }

    }

}

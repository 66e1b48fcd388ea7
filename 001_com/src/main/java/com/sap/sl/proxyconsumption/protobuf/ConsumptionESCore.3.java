package com.sap.sl.proxyconsumption.protobuf;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.proxy.serial.ESCore;

import java.util.List;

/**
 * Each nested interface pairs one datasource model class with a singleton descriptor, reached
 * through its constant obj, that creates instances and lists the features it handles as typed
 * fields.
 */
public interface ConsumptionESCore {

	public static interface datasource {

		public static interface DataSourceElement {
			/**
			 * Reading this constant initializes Impl, which builds the singleton once; every
			 * caller of DataSourceElement.obj shares that one descriptor.
			 */
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceElement> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement> implements ESObj {

					private Impl() {
						// The class and the model literal must describe the same type; newInstance
						// has to return that type as well.
						super(com.sap.sl.datasource.DataSourceElement.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT);
					}

					/**
					 * Must stay the only instance, since the constructor is private; the field
					 * descriptors below belong to it and are created during its construction.
					 */
					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					/**
					 * New objects always come from the model factory rather than a constructor, so
					 * they are proper instances of the model class given to super.
					 */
					protected com.sap.sl.datasource.DataSourceElement newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceElement();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * This initializer runs after the super constructor, so the Field objects
					 * exist only once the base class is fully set up; the base constructor cannot
					 * reach fields().
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> name() {
							return name;
						}

						// Each field ties a Java type to one model feature literal; the type
						// passed here must match the feature's type in DatasourcePackage, or reads
						// and writes through this field will not line up with the model.
						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__NAME);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__DESCRIPTION);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__IDENTIFIER);

						public final Field<List<? extends com.sap.sl.datasource.Property>> customProperties() {
							return customProperties;
						}

						// A to-many reference yields a list field; the element type given here
						// bounds the wildcard in the declared List type.
						private final Field<List<? extends com.sap.sl.datasource.Property>> customProperties = referenceToMany(
								com.sap.sl.datasource.Property.class,
								DatasourcePackage.Literals.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);

					};
				}

				/**
				 * Lists the fields of DataSourceElement; adding a feature means adding it here and
				 * in the anonymous class in Impl, with a matching literal.
				 */
				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> description();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceElement>.Field<List<? extends com.sap.sl.datasource.Property>> customProperties();

				}
			}

		}

		public static interface DataSourceHeader {
			/**
			 * Same singleton pattern as DataSourceElement; reading this constant creates the
			 * header descriptor.
			 */
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceHeader> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader> implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceHeader.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.DataSourceHeader newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceHeader();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Key, name, long name, description and identifier are single string
					 * attributes; parameters is the only list.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> key() {
							return key;
						}

						private final Field<String> key = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__KEY);

						public final Field<String> name() {
							return name;
						}

						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__NAME);

						public final Field<String> longName() {
							return longName;
						}

						private final Field<String> longName = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__LONG_NAME);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__DESCRIPTION);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__IDENTIFIER);

						public final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters() {
							return parameters;
						}

						// The elements come from the parameter package even though the feature
						// literal belongs to DatasourcePackage.
						private final Field<List<? extends com.sap.sl.parameter.Parameter>> parameters = referenceToMany(
								com.sap.sl.parameter.Parameter.class,
								DatasourcePackage.Literals.DATA_SOURCE_HEADER__PARAMETERS);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> key();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> longName();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> description();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceHeader>.Field<List<? extends com.sap.sl.parameter.Parameter>> parameters();

				}
			}

		}

		public static interface DataSourceIdentifier {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.DataSourceIdentifier> {

				ESFields fields();

				public final static class Impl extends
						ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier> implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.DataSourceIdentifier.class,
								DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.DataSourceIdentifier newInstance() {
						return DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * An identifier exposes only its answers list and no string attributes.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<List<? extends com.sap.sl.parameter.Answer>> answers() {
							return answers;
						}

						private final Field<List<? extends com.sap.sl.parameter.Answer>> answers = referenceToMany(
								com.sap.sl.parameter.Answer.class,
								DatasourcePackage.Literals.DATA_SOURCE_IDENTIFIER__ANSWERS);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.DataSourceIdentifier>.Field<List<? extends com.sap.sl.parameter.Answer>> answers();

				}
			}

		}

		public static interface Dimension {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Dimension> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>
						implements ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Dimension.class, DatasourcePackage.Literals.DIMENSION);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.Dimension newInstance() {
						return DatasourceFactory.eINSTANCE.createDimension();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Unlike the string-only descriptors, Dimension uses to-one references for
					 * businessLayer and activeHierarchy, so those fields hold model objects rather
					 * than strings.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						private final Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(
								com.sap.sl.datasource.BusinessLayer.class,
								DatasourcePackage.Literals.DIMENSION__BUSINESS_LAYER);

						public final Field<List<? extends com.sap.sl.datasource.Attribute>> attributes() {
							return attributes;
						}

						private final Field<List<? extends com.sap.sl.datasource.Attribute>> attributes = referenceToMany(
								com.sap.sl.datasource.Attribute.class,
								DatasourcePackage.Literals.DIMENSION__ATTRIBUTES);

						public final Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies() {
							return hierarchies;
						}

						private final Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies = referenceToMany(
								com.sap.sl.datasource.Hierarchy.class,
								DatasourcePackage.Literals.DIMENSION__HIERARCHIES);

						public final Field<com.sap.sl.datasource.Hierarchy> activeHierarchy() {
							return activeHierarchy;
						}

						// Hierarchy has both a list field and this single field; this one has its
						// own feature literal and is not derived from the hierarchies list here.
						private final Field<com.sap.sl.datasource.Hierarchy> activeHierarchy = referenceToOne(
								com.sap.sl.datasource.Hierarchy.class,
								DatasourcePackage.Literals.DIMENSION__ACTIVE_HIERARCHY);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Attribute>> attributes();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<List<? extends com.sap.sl.datasource.Hierarchy>> hierarchies();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Dimension>.Field<com.sap.sl.datasource.Hierarchy> activeHierarchy();

				}
			}

		}

		public static interface Filter {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.Filter> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter> implements
						ESObj {

					private Impl() {
						super(com.sap.sl.datasource.Filter.class, DatasourcePackage.Literals.FILTER);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.Filter newInstance() {
						return DatasourceFactory.eINSTANCE.createFilter();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Filter exposes only its business layer reference.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<com.sap.sl.datasource.BusinessLayer> businessLayer() {
							return businessLayer;
						}

						private final Field<com.sap.sl.datasource.BusinessLayer> businessLayer = referenceToOne(
								com.sap.sl.datasource.BusinessLayer.class,
								DatasourcePackage.Literals.FILTER__BUSINESS_LAYER);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.Filter>.Field<com.sap.sl.datasource.BusinessLayer> businessLayer();

				}
			}

		}

		public static interface FolderNode {
			ESObj obj = ESObj.Impl.impl;

			public static interface ESObj extends ESCore.Obj<ESObj, com.sap.sl.datasource.FolderNode> {

				ESFields fields();

				public final static class Impl extends ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode> implements
						ESObj {

					private Impl() {
						super(com.sap.sl.datasource.FolderNode.class, DatasourcePackage.Literals.FOLDER_NODE);
					}

					final static Impl impl = new Impl();

					public final ESObj obj() {
						return this;
					}

					protected com.sap.sl.datasource.FolderNode newInstance() {
						return DatasourceFactory.eINSTANCE.createFolderNode();
					}

					public final ESObj.ESFields fields() {
						return fields;
					}

					/**
					 * Fields are declared in the order name, identifier, description; the ESFields
					 * interface below lists them in the same order.
					 */
					private final ESObj.ESFields fields = new ESObj.ESFields() {
						public final Field<String> name() {
							return name;
						}

						private final Field<String> name = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__NAME);

						public final Field<String> identifier() {
							return identifier;
						}

						private final Field<String> identifier = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__IDENTIFIER);

						public final Field<String> description() {
							return description;
						}

						private final Field<String> description = attributeToOne(String.class,
								DatasourcePackage.Literals.FOLDER_NODE__DESCRIPTION);

					};
				}

				public static interface ESFields {
					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> name();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> identifier();

					ESCore.Obj.Abstract<ESObj, com.sap.sl.datasource.FolderNode>.Field<String> description();

				}
			}

		}

	}

}

/*
 * Builds business layers through the test fixture, saves them and loads them back through the
 * local resource service. After the round trip it checks names, select expressions, projection
 * functions, filter expressions and static list-of-values dates. It also checks validation of
 * filter and query list-of-values expressions, and that a duplicate dimension name is refused only
 * at save time. Each test owns one fixture in a try-with-resources block, so the fixture is closed
 * even when an assertion fails.
 */
package com.sap.sl.sdk.authoring.businesslayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.authoring.AuthoringFixture;
import com.sap.sl.sdk.authoring.datafoundation.DataFoundationFactory;
import com.sap.sl.sdk.authoring.datafoundation.DateValue;
import com.sap.sl.sdk.authoring.datafoundation.LovParameterDataType;
import com.sap.sl.sdk.authoring.datafoundation.StaticLov;
import com.sap.sl.sdk.authoring.local.LocalResourceService;
import com.sap.sl.sdk.framework.Severity;
import com.sap.sl.sdk.framework.SlException;

import java.util.Date;

import org.junit.jupiter.api.Test;

class BusinessLayerServiceTest {

  @Test
  void businessLayerWithFoldersDimensionsMeasuresAndAFilterIsSavedAndLoaded() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      RelationalBusinessLayer loaded = (RelationalBusinessLayer) fixture.service(LocalResourceService.class).load(
          fixture.saveBusinessLayer());
      assertEquals("sales", loaded.getName());
      // Child order comes from the fixture. In the root, the folder is first and the measure
      // second; inside the folder, the city dimension is at index 1 and the filter at index 2.
      Folder folder = (Folder) loaded.getRootFolder().getChildren().get(0);
      assertEquals("Customer", folder.getName());
      Dimension city = (Dimension) folder.getChildren().get(1);
      // The expected select is built from fixture.table, so it matches whatever table name the
      // fixture uses.
      assertEquals(fixture.table("customer") + ".city", city.getSelect());
      Measure amount = (Measure) loaded.getRootFolder().getChildren().get(1);
      assertEquals(ProjectionFunction.SUM, amount.getProjectionFunction());
      BusinessFilter rome = (BusinessFilter) folder.getChildren().get(2);
      assertEquals(AuthoringFixture.equalFilter(city, "Rome"), rome.getExpression());

      BusinessLayerService service = fixture.service(BusinessLayerService.class);
      // Each path segment is a name and its kind joined by a bar, with one backslash between
      // segments: folder Customer, then dimension City.
      assertEquals("Customer|folder\\City|dimension", service.getBlItemPath(city));
      // Resolving the path must return the very same instance, not an equal copy.
      assertSame(city, service.getBlItem(loaded, service.getBlItemPath(city), false));
    }
  }

  @Test
  void filterExpressionsAreValidated() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      BusinessLayerService service = fixture.service(BusinessLayerService.class);
      String filter = "<FilterPart><Filter FilterOperator=\"Equal\"><FilteredObject Key=\"DS0.DO1\"/>"
          + "<Operand><FreeValue>Rome</FreeValue></Operand></Filter></FilterPart>";
      assertEquals(Severity.OK, service.validateBusinessFilterExpression(filter).getSeverity());
      // Replacing Equal with the unknown operator Around must give ERROR severity, and so must
      // plain SQL text.
      assertEquals(Severity.ERROR,
          service.validateBusinessFilterExpression(filter.replace("Equal", "Around")).getSeverity());
      assertEquals(Severity.ERROR, service.validateBusinessFilterExpression("city='Rome'").getSeverity());
      String query = "<QuerySpecification><QueryResult Key=\"DS0.DO1\"/></QuerySpecification>";
      assertEquals(Severity.OK, service.validateBusinessQueryLovExpression(query).getSeverity());
      // A filter is refused where a query list of values is expected.
      assertEquals(Severity.ERROR, service.validateBusinessQueryLovExpression(filter).getSeverity());
    }
  }

  @Test
  void aRepeatedDimensionNameIsRefusedOnSave() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      BusinessLayerFactory factory = fixture.service(BusinessLayerFactory.class);
      RelationalBusinessLayer businessLayer = factory.createRelationalBusinessLayer("sales", fixture.saveDataFoundation());
      factory.createBlItem(Dimension.class, "Name", businessLayer.getRootFolder()).setSelect(fixture.table("customer") + ".name");
      factory.createBlItem(Dimension.class, "City", businessLayer.getRootFolder()).setSelect(fixture.table("customer") + ".city");
      // Creating the second City dimension succeeds; the duplicate is reported only when the layer
      // is saved.
      factory.createBlItem(Dimension.class, "City", businessLayer.getRootFolder()).setSelect(fixture.table("customer") + ".city");
      SlException error = assertThrows(SlException.class, () -> fixture.save(businessLayer, "sales.blx"));
      assertTrue(error.getMessage().contains("The name City is already used"), error.getMessage());
    }
  }

  @Test
  void aStaticLovWithADateTimeColumnIsSavedAndLoaded() throws Exception {
    try (AuthoringFixture fixture = new AuthoringFixture()) {
      BusinessLayerFactory factory = fixture.service(BusinessLayerFactory.class);
      RelationalBusinessLayer businessLayer = factory.createRelationalBusinessLayer("sales", fixture.saveDataFoundation());
      StaticLov lov = factory.createStaticLov("Days", businessLayer);
      factory.createStaticLovColumn("Day", lov).setDataType(LovParameterDataType.DATE_TIME);
      // new Date(1000) is one second after the epoch, counted in milliseconds.
      factory.createStaticLovRow(lov).getValues().add(fixture.service(DataFoundationFactory.class).createDateValue(new Date(1000)));
      RelationalBusinessLayer loaded = (RelationalBusinessLayer) fixture.service(LocalResourceService.class).load(
          fixture.save(businessLayer, "sales.blx"));
      StaticLov loadedLov = (StaticLov) loaded.getLovs().get(0);
      // Date equality compares milliseconds, so the value must come through the save and load
      // exactly.
      assertEquals(new Date(1000), ((DateValue) loadedLov.getRows().get(0).getValues().get(0)).getValue());
    }
  }
}

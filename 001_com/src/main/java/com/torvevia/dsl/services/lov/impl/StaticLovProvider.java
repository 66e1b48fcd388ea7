/*
 * Exposes a StaticLov, a fixed table of columns and rows, as a flat list-of-values provider with
 * one level of leaf members, no delegated search and no parameters. Only non-hidden
 * StaticLovColumn entries are shown. getColumns and populateMembers both index into that same
 * visible list through getColumnMappingIndex, so the mapping index picks the same column in both.
 * populateMembers turns each row, up to an optional row limit, into a Member: its caption comes
 * from the mapping column, its key comes from that column's key column when there is one, and its
 * properties hold every visible column's value converted by column type. Instances come only from
 * createStaticLovProvider, which rejects a null LOV or one without columns.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StaticLovProvider extends AbstractCachedLovProvider {

  private final StaticLov staticLov;
  /**
   * Index into the visible column list; a negative value is read as 0 by getColumnMappingIndex.
   */
  private final int       mappingIndex;

  private StaticLovProvider(StaticLov staticLov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex) {
    super(lovInfo, settings);

    this.staticLov = staticLov;
    this.mappingIndex = mappingIndex;
  }

  public static StaticLovProvider createStaticLovProvider(StaticLov staticLov, LovInfo lovInfo, LovProviderSettings settings,
      int mappingIndex) {

    // Both checks run before construction, so a provider never holds a null LOV or one whose
    // column list is empty.
    if (staticLov == null)
      throw new LOVException(Messages.NULL_LOV);
    if (staticLov.getColumns().size() == 0)
      throw new LOVException(Messages.STATIC_NULL_STRUCTURE);
    return new StaticLovProvider(staticLov, lovInfo, settings, mappingIndex);
  }

  @Override
  public boolean hasKeyValues() {
    // The cast holds because getColumns builds only LovColumnImpl entries, each flagged as keyed
    // when its static column has a key column.
    LovColumnImpl mappingColumn = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
    return mappingColumn.isWithKey();
  }

  @Override
  public boolean isHierarchical() {
    return false;
  }

  @Override
  public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
    return MemberSelectionMode.LEAF;
  }

  @Override
  public boolean isUserDelegatedSearchAllowed() {
    return false;
  }

  @Override
  public boolean isDelegatedSearchMandatory() {
    return false;
  }

  @Override
  public int getLevelCount() {
    return 1;
  }

  @Override
  public int getColumnMappingIndex() {
    // A negative index falls back to the first column: -1 gives 0, while 2 stays 2.
    return mappingIndex < 0 ? 0 : mappingIndex;
  }

  @Override
  public List<LovColumn> getColumns() {

    // A new list is built on each call from the visible columns, so changes to the LOV's columns
    // show up on the next call.
    List<LovColumn> lovColumns = new ArrayList<LovColumn>();

    for (StaticLovColumn lovColumn : this.getVisibleColumns()) {
      lovColumns.add(
          new LovColumnImpl(lovColumn.getName(),
                            "", // static has no "get description" method
                            lovColumn.getName(),
                            LovHelper.getResultValueType(lovColumn.getType()),
                            lovColumn.getKeyColumn() != null));
    }

    return lovColumns;
  }

  /**
   * Using strongly typed columns
   */
  @SuppressWarnings("deprecation")
  public List<com.torvevia.mds.parameter.lov.LovColumn> getAllColumns() {
    return staticLov.getColumns();
  }

  /**
   * Using strongly typed rows
   */
  public List<StaticLovRow> getAllRows() {
    return staticLov.getRows();
  }

  /* @see AbstractCachedLovProvider#populateMembers(List) */
  @SuppressWarnings("deprecation")
  @Override
  protected List<Member> populateMembers(List<Member> path) {

    List<StaticLovColumn> staticLovColumns = this.getVisibleColumns();

    StaticLovColumn captionColumn = staticLovColumns.get(this.getColumnMappingIndex());
    // The key column is the one attached to the caption column. It is null when the caption column
    // has none, which leaves every member without a key.
    StaticLovColumn keyColumn = (StaticLovColumn) staticLovColumns.get(this.getColumnMappingIndex()).getKeyColumn();

    List<Member> members = new ArrayList<Member>();

    List<StaticLovRow> lovRows = staticLov.getRows();
    // The row limit applies only when it is enabled and smaller than the row count: with 50 rows
    // and a limit of 20, 20 rows are read; with a limit of 100, or with the limit off, all 50 are
    // read.
    int maxRows = lovRows.size();
    if (staticLov.isMaxRowsEnabled() && staticLov.getMaxRows() < maxRows) {
      maxRows = staticLov.getMaxRows();
    }
    // Iterates through all the rows, creates
    // a Member for each and populates this
    // member with all the values found for
    // each columns
    for (int rowIndex = 0; rowIndex < maxRows; rowIndex++) {

      // Cells are looked up by row id, not by position, in each column's data map; an id with no
      // entry gives a null value.
      int rowId = lovRows.get(rowIndex).getId();
      Member member = MemberFactory.eINSTANCE.createMember();

      // Member Caption
      String captionValue = captionColumn.getData().map().get(rowId);
      Object caption;
      switch (captionColumn.getType()) {
        case DATE_TIME:
        case DATE:
          try {
            // Date cells hold epoch milliseconds as text, so "0" becomes the start of 1970 UTC.
            // Text that does not parse, and a missing cell, leave the raw string, or null, as the
            // caption.
            caption = new Date(Long.parseLong(captionValue));
          } catch (IllegalArgumentException ex) {
            caption = captionValue;
          }
          break;
        case NUMERIC:
          try {
            // A non-numeric value also stays a string, and so does a missing value.
            if (captionValue == null)
              throw new NumberFormatException("null");
            caption = Double.valueOf(captionValue);
          } catch (IllegalArgumentException ex) {
            caption = captionValue;
          }
          break;

        default:
          caption = captionValue;
          break;
      }

      LovHelper.initializeMemberCaption(member, caption);

      // Member Key
      if (keyColumn != null) {
        // The key is passed as the raw cell text, without the type conversion used for the
        // caption.
        LovHelper.initializeMemberKey(member, keyColumn.getData().map().get(rowId));
      }

      // Other member's fields & columns
      for (int i = 0; i < staticLovColumns.size(); i++) {
        StaticLovColumn staticLovColumn = staticLovColumns.get(i);
        String strValue = staticLovColumn.getData().map().get(rowId);
        switch (staticLovColumn.getType()) {
          case DATE_TIME:
          case DATE:
            try {
              long milliseconds = Long.parseLong(strValue);
              Date date = new Date(milliseconds);
              member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), date, false));
            } catch (IllegalArgumentException ex) {
              // A cell that is not a valid millisecond count, or is missing, gets a fixed text in
              // place of a date, so one bad cell does not stop the member from being built.
              member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(),
                                                                        "Invalid Date format",
                                                                        false));
            }
            break;
          case NUMERIC:
            try {
              // Unlike Long.parseLong, Double.parseDouble throws NullPointerException on a missing
              // cell, so a missing cell is turned into a NumberFormatException first.
              if (strValue == null)
                throw new NumberFormatException("null");
              Double d = Double.parseDouble(strValue);
              member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), d, false));
            } catch (IllegalArgumentException ex) {
              member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(),
                                                                        "Invalid Number format",
                                                                        false));
            }
            break;

          case STRING:
          case KEY_STRING:
            member.getProperties().add(LovHelper.createMemberProperty(staticLovColumn.getName(), strValue, false));
            break;

          default:
            break;
        }
      }
      members.add(member);
    }
    return members;
  }

  @SuppressWarnings("deprecation")
  public List<Parameter> getNeededParameters() {
    // Each call returns a new empty list, so this provider asks for no parameters, and
    // provideAnswers does nothing with what it is given.
    return new ArrayList<Parameter>();
  }

  @SuppressWarnings("deprecation")
  public List<Parameter> getParameters() {
    return new ArrayList<Parameter>();
  }

  /**
   * Always reports readiness; nothing is prepared before populateMembers runs.
   */
  public boolean prepareToRefresh() {
    return true;
  }

  @SuppressWarnings("deprecation")
  public void provideAnswers(List<Answer> answers) {
  }
  
  /**
   * Keeps the LOV's column order and skips both hidden columns and columns that are not
   * StaticLovColumn instances, so positions here can differ from positions in getAllColumns.
   */
  protected List<StaticLovColumn> getVisibleColumns() {
    List<StaticLovColumn> columns = new ArrayList<StaticLovColumn>();
    for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : staticLov.getColumns()) {
      if (lovColumn instanceof StaticLovColumn) {
        StaticLovColumn staticLovColumn = (StaticLovColumn) lovColumn;
        if (!staticLovColumn.isHidden())
          columns.add(staticLovColumn);
      }
    }
    
    return columns;
  }
}

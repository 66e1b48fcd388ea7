/*
 * Hands iteration to the fetcher while counting rows given out. position is the number of next
 * calls since construction or the last reset.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

/**
 * {@link AxisIterator} which coordinates the streaming.
 *
 */
public class AxisIteratorStreamer implements AxisIterator {

  private final RelationalFetcher fetcher;
  private final ResultNode node;
  private int position = 0;

  /**
   * Constructor
   *
   * @param fetcher relational fetcher
   * @param node owner node
   */
  public AxisIteratorStreamer(RelationalFetcher fetcher, ResultNode node) {
    this.fetcher = fetcher;
    this.node = node;
  }

  @Override
  public int getPosition() {
    return position;
  }

  @Override
  public boolean hasNext() {
    return fetcher.hasNext();
  }

  @Override
  public Row next() {
    position++;
    return fetcher.fetchRow();
  }

  /**
   * Restarts the stream by closing and reopening the fetcher, so rows are read again from the
   * start. The position counter goes back to 0, and the owner node is returned.
   */
  @Override
  public ResultNode reset() {
    fetcher.close();
    fetcher.open();
    position = 0;
    return node;
  }

  @Override
  public void close() {
    fetcher.close();
  }
}

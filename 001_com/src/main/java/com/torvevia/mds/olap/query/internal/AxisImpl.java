/*
 * Represents one named axis of a query result, backed by either a tuple cursor or an iterable of
 * tuples, and offers each source through the other view. The constructors look up the axis's
 * hierarchy infos by axis name in the result's OLAP info and can take the dimension count from
 * them. getTupleCursor wraps an iterable in a cursor, and getTuples wraps the cursor in an
 * iterable that builds one TupleImpl per step. dispose releases the stored cursor's member cursor.
 */
package com.torvevia.mds.olap.query.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.NamedImpl;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITuple;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.ITupleMember;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class AxisImpl extends NamedImpl implements IAxis
{
  private static GenericLogger logger = LoggingHelper.getLogger(AxisImpl.class); 
  private IQueryResult result;
  /**
   * Null when the result has no OLAP info or no axis info under this axis name.
   */
  private List<IHierarchyInfo> infos;
  private int tupleCount = -1;
  private int dimensionCount = -1;
  /**
   * Each constructor sets only one of these two sources, and getTupleCursor and getTuples read
   * whichever is present.
   */
  private ITupleCursor tupleCursor = null;
  private Iterable<ITuple> tuples = null;




  /**
   * A dimension count of 0 is replaced by the number of hierarchy infos when they are found, so 0
   * with three infos becomes 3; a nonzero count is kept even if it differs.
   */
  public AxisImpl(IQueryResult result, String name,int tupleCount, int dimensionCount, ITupleCursor tupleCursor)
  {
    super(name);
    this.result = result;
    this.tupleCursor = tupleCursor;
    this.tupleCount = tupleCount;
    this.dimensionCount = dimensionCount;
    // The lookup uses this axis name, so axis infos must already be registered under that name:
    // ones added later are not seen by this axis.
    IAxisInfo axisInfo = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(name) : null;
    this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
    if (infos != null && this.dimensionCount == 0)
    {
      this.dimensionCount = infos.size();
    }
  }
  
  /**
   * Cursor-backed; the dimension count always comes from the hierarchy infos, or is 0 when none
   * are found.
   */
  public AxisImpl(IQueryResult result, String name,int tupleCount, ITupleCursor tupleCursor)
  {
    super(name);
    this.result = result;
    this.tupleCount = tupleCount;
    this.tupleCursor = tupleCursor;
    IAxisInfo axisInfo = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(name) : null;
    this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
    this.dimensionCount = (infos != null) ? infos.size() : 0;
  }


  /**
   * getTuples returns this iterable unchanged, and it is wrapped in a cursor only when one is
   * requested.
   */
  public AxisImpl(IQueryResult result, String name,int tupleCount, Iterable<ITuple> tuples)
  {
    super(name);
    this.result = result;
    this.tupleCount = tupleCount;
    this.tuples = tuples;
    IAxisInfo axisInfo = (result.getOlapInfo() != null) ? result.getOlapInfo().getAxisInfo().get(name) : null;
    this.infos = (axisInfo != null) ? axisInfo.getHierarchyInfos() : null;
    this.dimensionCount = (infos != null) ? infos.size() : 0;
  }

  /**
   * Disposes the member cursor of a cursor given at construction, not the tuple cursor itself, and
   * then clears the field so a second call does nothing.
   */
  public void dispose()
  {
    if (tupleCursor != null)
    {
      IMemberCursor memberCursor = tupleCursor.getMemberCursor();
      memberCursor.dispose();
      tupleCursor = null;
    }
  }


  @Override
  public IQueryResult getQueryResult()
  {
    return result;
  }


  @Override
  public final int getDimensionsCount()
  {
    return dimensionCount;
  }

  /**
   * Without a stored cursor, each call builds a new cursor over a fresh iterator of the tuples, so
   * it starts again at the first tuple.
   */
  public final ITupleCursor getTupleCursor()
  {
    if(tupleCursor != null)
    {
      return tupleCursor;
    }

 // Otherwise use the TupleSet - !!! Warning the member Cursor cannot be
 // reused outside of the Tuple.
    final int dim = getDimensionsCount();
    // dim is captured once; the member cursor stops after dim members even if a tuple holds more.
    final Iterator<ITuple> iterator = tuples.iterator();
    
    ITupleCursor tc = new ITupleCursor()
    {
      // Both ordinals start at -1 so the first successful next() moves them to 0.
      int tupleOrdinal = -1;
      ITuple tuple = null;
      int memberOrdinal = -1;
      ITupleMember member = null;
      // One member cursor is shared by all tuples and reads whichever tuple is current, so
      // advancing the tuple cursor changes what it returns.
      IMemberCursor memberCursor = new IMemberCursor()
      {
        public void dispose()
        {
        }
        public int getOrdinal()
        {
          return memberOrdinal;
        }
        // When it reaches dim, the ordinal steps back, so it stays on the last member and later
        // calls keep returning false; with dim 2 the ordinal goes 0, 1, then stays at 1.
        public boolean next()
        {
          memberOrdinal++;
          if (memberOrdinal < dim)
          {
            member = tuple.get(memberOrdinal);
            return true;
          }
          memberOrdinal--;
          return false;
        }
        public String getParentUniqueName()
        {
          return member.getParentUniqueName();
        }
        public String getCaption()
        {
          return member.getCaption();
        }
        public int getDisplayInfo()
        {
          return member.getDisplayInfo();
        }
        public String getHierarchyName()
        {
          return member.getHierarchyName();
        }
        public String getLevelName()
        {
          return member.getLevelName();
        }
        public int getLevelNumber()
        {
          return member.getLevelNumber();
        }
        public long getNumberOfChildren()
        {
          return member.getNumberOfChildren();
        }
        public String getUniqueName()
        {
          return member.getUniqueName();
        }
        public boolean isDrilledDown()
        {
          return member.isDrilledDown();
        }
        public boolean isParentSameAsPrev()
        {
          return member.isParentSameAsPrev();
        }
        public List<IOlapProperty> getProperties()
        {
          return member.getProperties();
        }
        public String getStringProperty(String propertyName)
        {
          return member.getStringProperty(propertyName);
        }
        public Object getValue()
        {
          return member.getCaption();// TODO check
        }
      };
      
      public int getOrdinal()
      {
        return tupleOrdinal;
      }
      public boolean next()
      {
        if (iterator.hasNext())
        {
          tupleOrdinal ++;
          tuple = iterator.next();
          return true;
        }
        return false;
      }
      // Resets the member position so every call restarts at the first member of the current
      // tuple.
      public IMemberCursor getMemberCursor()
      {
        memberOrdinal = -1;
        member = null;
        return memberCursor;
      }
    };
    return tc;
  }

  public final int getTuplesCount()
  {
    return tupleCount;
  }


  /**
   * When no tuples were given, a single cursor is taken now and shared by every iterator of the
   * returned iterable, so all of them together walk the tuples only once.
   */
  public Iterable<ITuple> getTuples()
  {
    if (tuples != null)
    {
      return tuples;
    }
    final ITupleCursor c = getTupleCursor();
    
    Iterable<ITuple> iterable = new Iterable<ITuple>()
    {
      public Iterator<ITuple> iterator()
      {
        return new Iterator<ITuple>()
        {
          // hasNext() advances the cursor and caches the answer, so repeated calls skip no tuples;
          // next() either uses that cached step or advances by itself.
          boolean hasNext = false;
          boolean checked = false;
          public boolean hasNext()
          {
            if (!checked)
            {
              try
              {
                // A cursor failure is logged and treated as the end of the tuples.
                hasNext = c.next();
              }
              catch (OlapException e)
              {
                logger.logError(e);
                hasNext = false;
              }
              checked = true;
            }
            return hasNext;
          }
          public ITuple next()
          {
            try
            {
              // If hasNext() already advanced, the current tuple is used without moving the cursor
              // again.
              if (checked || c.next())
              {
                checked = false;
                // Each member is paired with the hierarchy info at the same position, so infos,
                // when present, must hold at least as many entries as the tuple has members.
                ITuple tuple = new TupleImpl(getDimensionsCount());
                int d = 0;
                // d is the member's position, used to pick the hierarchy info at the same index.
                IMemberCursor memberCursor = c.getMemberCursor();
                while(memberCursor.next())
                {
                  ITupleMember member = new TupleMemberImpl(memberCursor.getProperties(),
                                                            (infos != null) ? infos.get(d) : null,
                                                            memberCursor.getUniqueName(),
                                                            memberCursor.getHierarchyName(),
                                                            memberCursor.getCaption(),
                                                            memberCursor.getLevelName(),
                                                            memberCursor.getLevelNumber(),
                                                            memberCursor.getDisplayInfo(),
                                                            memberCursor.getParentUniqueName());
                  tuple.add(member);
                  d ++;
                }
                return tuple;
              }
              throw new NoSuchElementException();
            }
            catch (OlapException e)
            {
              logger.logError(e);
              // Iterator.next cannot throw OlapException, so the failure is logged and rethrown as
              // NoSuchElementException with the cause's message.
              throw new NoSuchElementException(e.getMessage());
            }
          }
          public void remove()
          {
            throw new UnsupportedOperationException("tuple sets are immutable");
          }
        };
      }
    };
    return iterable;
  }

}

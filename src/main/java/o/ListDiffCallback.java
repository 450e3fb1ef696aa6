/*
 * Gives DiffUtil two fixed item lists and answers its questions by position, looking each item up
 * in its list. Identity is equality of the items, while sameness of content is passed to the
 * comparator.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback
  extends DiffUtil.Callback
{
  public final List<Item> oldList;
  public final List<Item> newList;
  public final ContentComparator comparator;
  
  public ListDiffCallback(List<Item> oldList, List<Item> newList, ContentComparator comparator)
  {
    this.oldList = oldList;
    this.newList = newList;
    this.comparator = comparator;
  }
  
  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
  {
    Item oldItem = oldList.get(oldItemPosition);
    Item newItem = newList.get(newItemPosition);
    // comparator must be an ItemContentComparator, because any other ContentComparator fails this
    // cast with ClassCastException.
    return ((ItemContentComparator)comparator).areContentsEqual(oldItem, newItem);
  }
  
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
  {
    // Identity uses Intrinsics.areEqual on the items themselves. Contents go through the comparator
    // instead.
    return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
  }
  
  @Override
  public int getNewListSize()
  {
    return newList.size();
  }
  
  @Override
  public int getOldListSize()
  {
    return oldList.size();
  }
}

/*
 * Constants for indexes 0 to 6, each boxed as a distinct new Integer object rather than a cached
 * one.
 */
package o;

public interface ItemIndex {

  Integer ITEM_INDEX_0 = new Integer(0);

  Integer ITEM_INDEX_1 = new Integer(1);

  Integer ITEM_INDEX_2 = new Integer(2);

  Integer ITEM_INDEX_3 = new Integer(3);

  Integer ITEM_INDEX_4 = new Integer(4);

  Integer ITEM_INDEX_5 = new Integer(5);

  Integer ITEM_INDEX_6 = new Integer(6);
}

/*
 * Stand-in for the cn.addapp.pickers (AndroidPicker) library, which no registry serves: receives
 * the item a SinglePicker's user confirmed, with its index in the list.
 */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {

    void onItemPicked(int index, T item);
}

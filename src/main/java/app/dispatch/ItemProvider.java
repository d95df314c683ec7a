/*
 * Defines an indexed item source: a count, item and key lookup by index, the reverse key-to-index
 * lookup, and composing one item through a composer.
 */
package app.dispatch;

public abstract interface ItemProvider {
    int getCount();
    Object getItem(int index);
    Object getItemKey(int index);
    int indexOf(Object key);
    void composeItem(int index, Object value, a1.o_2 composer, int changed);
}

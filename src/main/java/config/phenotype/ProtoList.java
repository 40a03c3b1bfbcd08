/*
 * Stores a repeated field's elements in its own ArrayList and adds a modifiable flag. Reads always
 * work; set, add and remove throw UnsupportedOperationException once the list is frozen.
 * AbstractList builds its other mutators on these three methods.
 */
package config.phenotype;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** A message's repeated field: a List that says whether it may be changed. */
final class ProtoList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> elements;
    private boolean modifiable;

    ProtoList(List<E> elements, boolean modifiable) {
        // Copies the elements passed in, so later changes to that list do not show here.
        this.elements = new ArrayList<>(elements);
        this.modifiable = modifiable;
    }

    boolean isModifiable() {
        return modifiable;
    }

    /**
     * One-way: nothing here sets modifiable back to true, so a frozen list has to be replaced
     * through GeneratedMessage.mutableCopy.
     */
    void makeImmutable() {
        modifiable = false;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        elements.add(index, element);
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        return elements.remove(index);
    }

    /**
     * Runs before every change, so a frozen list throws without touching its elements.
     */
    private void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}

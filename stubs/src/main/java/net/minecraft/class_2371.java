package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Stand-in for Minecraft 1.21.1's DefaultedList (intermediary class_2371): a fixed-size list
 * filled with a default value, whose elements can be replaced.
 */
public class class_2371<E> extends AbstractList<E> {
    private final Object[] elements;

    class_2371(int size, E defaultValue) {
        this.elements = new Object[size];
        Arrays.fill(elements, defaultValue);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        E previous = (E) elements[index];
        elements[index] = element;
        return previous;
    }

    @Override
    public int size() {
        return elements.length;
    }
}

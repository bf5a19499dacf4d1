/*
 * Lookup contract for elements by id or by long offset, plus clearing and last-element access.
 */
package taldevo;

/**
 * 自制集合类
 */
public interface ElementCollection {
    public void clear();

    public Element getById(long id);

    public int indexOf(long p);

    public Element getByOffset(long p);

    public Element getLast();

}

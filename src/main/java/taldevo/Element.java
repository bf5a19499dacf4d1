/*
 * Abstract base for tree elements that carry a [start, end] range and an ElementState; subclasses
 * override getText and getType.
 */
package taldevo;

import elementstate.ElementState;

/**
 * 元素抽象基类
 */
public abstract class Element { // 元素基类

    public long start;
    public long end;
    public ElementState state = new ElementState();

    /**
     * Clears both ElementState references, then drops the state; the null check makes a second
     * reset do nothing.
     */
    public void reset() {
        if (state != null) {
            state.first = null;
            state.second = null;
            state = null;
        }
    }

    /**
     * 返回元素文本内容。
     */
    public String getText() {
        return null;
    }

    /**
     * -1 is the base value; RootElement returns 0 and TextElement returns 1.
     */
    public short getType() {
        return -1;
    }

    @Override
    public final String toString() {
        // For the base class getText is null, so the output ends in "null".
        return "[" + start + ", " + end + "]：" + getText();
    }

}

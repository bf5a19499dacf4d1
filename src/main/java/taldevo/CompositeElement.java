/*
 * Non-leaf element that keeps its children in a DialogBuilder list and whose text is their texts
 * joined in order.
 */
package taldevo;

import app.chart.DialogBuilder;

public class CompositeElement extends Element {        // 复合元素(非末节点)

    public DialogBuilder children = new DialogBuilder(10);    // 自制的动态数组

    @Override
    public final void reset() {
        // Once reset has run, children is null, so getText, addChild and getChild throw
        // NullPointerException.
        super.reset();
        if (children != null) {
            children.clear();
            children = null;
        }
    }

    @Override
    public String getText() {
        int count = children.size; // 子元素个数
        StringBuilder result = new StringBuilder();
        // An element with no children yields an empty string.
        for (int i = 0; i < count; i++)
            result.append(children.get(i).getText());
        return result.toString();
    }

    public void addChild(TextElement child) {
        children.add(child);
    }

    public Element getChild(long p) {
        return children.find(p);
    }

}

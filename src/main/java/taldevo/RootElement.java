/*
 * Root of the element tree, type 0, whose text joins its children's texts in order. reset empties
 * the child list and then drops it.
 */
package taldevo;

import app.chart.DialogBuilder;

public final class RootElement extends Element {        // 根节点元素

    public DialogBuilder children = new DialogBuilder(10);    // 自制的动态数组
    @Override
    public final void reset() {
        // super.reset runs first to release the ElementState, then the children are cleared.
        super.reset();
        if (children != null) {
            children.clear();
            children = null;
        }
    }

    @Override
    public final String getText() {
        // After reset, children is null and this line throws NullPointerException; with an empty
        // list the result is an empty string.
        int count = children.size;    // 子元素个数
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++)
            result.append(children.get(i).getText());
        return result.toString();
    }

    @Override
    public final short getType() {
        return 0;
    }
}

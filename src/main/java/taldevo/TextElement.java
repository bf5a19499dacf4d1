/*
 * Leaf element, type 1, that stores its text directly and returns it from getText.
 */
package taldevo;

public class TextElement extends Element {              // 末节点文本元素
    public String text;                                   // 文本内容
    public TextElement(String newtext) {
        text = newtext;
    }

    @Override
    public void reset() {
        // After reset, both the state and the text are null, so getText returns null.
        super.reset();
        text = null;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public final short getType() {
        return 1;
    }
}

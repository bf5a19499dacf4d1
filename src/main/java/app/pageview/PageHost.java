/*
 * Interface through which page views reach their control, document, text box, edit type and
 * highlight, and map a node's rectangle.
 */
package app.pageview;

import app.dispatch.Control;

import com.ixbeto.elvibex.xs.java.awt.Rectangle;

import textbox.TextBox;

import taldevo.ElementCollection;

public interface PageHost {

    public Control getControl();

    public ElementCollection getDocument();

    public TextBox getTextBox();

    public byte getEditType();

    public Rectangle mapRect(long node, Rectangle rect);

    public Highlight getHighlight();

}

/*
 * Text node of a jsoup-style markup tree. It writes no closing markup, and when written it may
 * first add an indent, then writes its value escaped through Entities.Instrument.
 */
package o;

import java.io.IOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;

public class HtmlTextNode extends MarkupNode {
    @Override // o.MarkupNode
    public String getNodeName() {
        return "#text";
    }

    @Override // o.MarkupNode
    void appendClosing(Appendable appendable, int depth, Document.OutputSettings outputSettings) {
    }

    public HtmlTextNode(String text) {
        this.value = text;
    }

    public String getText() {
        return getValue();
    }

    public boolean isBlank() {
        return StringChecks.isBlank(getValue());
    }

    @Override // o.MarkupNode
    void appendOpening(Appendable appendable, int depth, Document.OutputSettings outputSettings) throws IOException {
        // Indents only when ah$a() holds and the text isn't blank. In addition, either the node is
        // its parent Element's first child with onPostMessage().valueOf() true, or ah$b() holds
        // and getSiblings() is not empty.
        if (outputSettings.ah$a() && ((getSiblingIndex() == 0 && parentNode instanceof Element
                && ((Element) parentNode).onPostMessage().valueOf() && !isBlank())
                || (outputSettings.ah$b() && getSiblings().size() > 0 && !isBlank()))) {
            appendIndent(appendable, depth, outputSettings);
        }
        boolean normalizeWhitespace = outputSettings.ah$a() && getParent() instanceof Element && !Element.$values(getParent());
        Entities.Instrument(appendable, getValue(), outputSettings, false, normalizeWhitespace, false);
    }

    @Override // o.MarkupNode
    public String toString() {
        return toHtml();
    }

    public static boolean endsWithSpace(StringBuilder sb) {
        int length = sb.length();
        // An empty builder gives false before charAt could be asked for index -1.
        return length != 0 && sb.charAt(length + -1) == ' ';
    }
}

package o;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Tag;
import org.jsoup.select.Elements;

/**
 * Keeps a list of extra elements; a node passed to removeChild is also dropped from that list.
 */
public class ElementCollector extends Element {
    private final Elements extraElements;
    
    public ElementCollector(Tag tag, String baseUri, Attributes attributes) {
        super(tag, baseUri, attributes);
        this.extraElements = new Elements();
    }
    
    /**
     * Returns this so calls can be chained.
     */
    public ElementCollector addElement(Element element) {
        this.extraElements.add(element);
        return this;
    }
    
    @Override
    protected void removeChild(Node node) {
        super.removeChild(node);
        this.extraElements.remove(node);
    }
}

package o;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Keeps a list of extra elements; a node passed to ah$a is also dropped from that list.
 */
public class ElementCollector extends Element {
    private final Elements extraElements;
    
    public ElementCollector(ElementTag tag, String baseUri, ElementAttributes attributes) {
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
    protected void ah$a(DocumentNode node) {
        super.ah$a(node);
        this.extraElements.remove(node);
    }
}

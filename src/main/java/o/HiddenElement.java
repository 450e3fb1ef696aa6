package o;

import java.io.IOException;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * jsoup Element whose overrides valueOf and values append nothing to the given Appendable and
 * ignore the depth and output settings.
 */
public class HiddenElement extends Element {
    public HiddenElement(ElementTag tag, String baseUri, ElementAttributes attributes) {
        super(tag, baseUri, attributes);
    }
    
    @Override
    public void valueOf(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
    }
    
    @Override
    public void values(Appendable accum, int depth, Document.OutputSettings out) throws IOException {
    }
}

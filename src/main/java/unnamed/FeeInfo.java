/*
 * Loads a pay agent's fee table once from an XML asset into memory and answers lookups by id and
 * price. PayAgent.initFeeInfo builds it and logs, rather than throws, any failure.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fee items of a pay agent, read from an asset of the form
 * &lt;feedata&gt;&lt;item id="1" price="600" code="..." desc="..."/&gt;&lt;/feedata&gt;.
 */
public class FeeInfo {
    private final List<FeeItem> items = new ArrayList<FeeItem>();

    public FeeInfo(Context context, String fileName) throws Exception {
        Element root;
        // The stream is closed here, once the DOM holds the whole document; an I/O or parse error
        // leaves the constructor.
        try (InputStream is = context.getAssets().open(fileName)) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is).getDocumentElement();
        }
        // Finds item elements at any depth, in document order. A missing id or price reads as an
        // empty string, which Integer.parseInt rejects with an exception; a missing code or desc
        // is kept as an empty string.
        NodeList nodes = root.getElementsByTagName("item");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            items.add(new FeeItem(Integer.parseInt(e.getAttribute("id")), Integer.parseInt(e.getAttribute("price")),
                    e.getAttribute("code"), e.getAttribute("desc")));
        }
    }

    /** The item with both this id and this price, else null. */
    public FeeItem getFeeItem(int id, int price) {
        // A linear scan in which the first matching item in file order wins. Both fields must
        // match, so PayTest's pay(1, 1200) finds nothing and fails.
        for (FeeItem item : items) {
            if (item.id == id && item.price == price) {
                return item;
            }
        }
        return null;
    }

    public static class FeeItem {
        private final int id;
        private final int price;
        private final String code;
        private final String desc;

        FeeItem(int id, int price, String code, String desc) {
            this.id = id;
            this.price = price;
            this.code = code;
            this.desc = desc;
        }

        public String getCode() { return code; }
        public String getDesc() { return desc; }
    }
}

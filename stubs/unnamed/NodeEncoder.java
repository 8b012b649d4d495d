// Stand-in for kotlinx.serialization's JSON object tree encoder: nodes go into content under their tag.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NodeEncoder {
    public final ArrayList<String> tags = new ArrayList<>();
    public final LinkedHashMap<String, Node> content = new LinkedHashMap<>();

    public void putNode(Node node, String tag) {
        content.put(tag, node);
    }
}

// Stand-in for XmlToJson (fr.arnaudguyon.xmltojsonlib, smart-fun/XmlToJson, served only from
// JitPack): turns an XML document into JSON. An element becomes an object holding its attributes
// and child elements by name (a repeated name becomes an array); an element with only text becomes
// that string, and text beside attributes or children goes under "content".
package fr.arnaudguyon.xmltojsonlib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

public class XmlToJson {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? null : json.toString();
    }

    public String toFormattedString() {
        try {
            return json == null ? null : json.toString(3);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * This builder takes only a string, while the library's builder can also read an InputStream
     * and has options such as forceList and setContentName. This stub offers none of them, so
     * repeated names alone make arrays and the text key stays "content".
     */
    public static class Builder {
        private final String xml;

        public Builder(String xmlSource) {
            this.xml = xmlSource;
        }

        public XmlToJson build() {
            try {
                return new XmlToJson(convert(xml));
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }
    }

    private static JSONObject convert(String xml) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(xml));
        JSONObject root = new JSONObject();
        Deque<JSONObject> objects = new ArrayDeque<>();
        Deque<StringBuilder> texts = new ArrayDeque<>();
        Deque<String> names = new ArrayDeque<>();
        objects.push(root);
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                JSONObject element = new JSONObject();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                objects.push(element);
                texts.push(new StringBuilder());
                names.push(parser.getName());
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.peek().append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                JSONObject element = objects.pop();
                String text = texts.pop().toString().trim();
                String name = names.pop();
                Object value = element;
                if (element.length() == 0) {
                    value = text;
                } else if (!text.isEmpty()) {
                    element.put(CONTENT, text);
                }
                add(objects.peek(), name, value);
            }
            event = parser.next();
        }
        return root;
    }

    private static void add(JSONObject parent, String name, Object value) throws JSONException {
        Object existing = parent.opt(name);
        if (existing == null) {
            parent.put(name, value);
        } else if (existing instanceof JSONArray) {
            ((JSONArray) existing).put(value);
        } else {
            JSONArray array = new JSONArray();
            array.put(existing);
            array.put(value);
            parent.put(name, array);
        }
    }
}

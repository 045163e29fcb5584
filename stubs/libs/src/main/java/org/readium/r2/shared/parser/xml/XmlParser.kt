// Stand-in for Readium r2-shared (org.readium.r2.shared.parser.xml.XmlParser, old 1.x API): reads an
// XML document (container.xml, the OPF package, an NCX) into a tree of Nodes with XmlPullParser.
package org.readium.r2.shared.parser.xml

import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class XmlParser {
    /** Holds the document element as its only child. */
    val root = Node("")

    fun parseXml(stream: InputStream) {
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true
        val parser = factory.newPullParser()
        parser.setInput(stream, null)
        val stack = ArrayDeque<Node>()
        stack.addLast(root)
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    val node = Node(parser.name)
                    for (i in 0 until parser.attributeCount) {
                        node.attributes[parser.getAttributeName(i)] = parser.getAttributeValue(i)
                    }
                    stack.last().children.add(node)
                    stack.addLast(node)
                }
                XmlPullParser.TEXT -> stack.last().text += parser.text
                XmlPullParser.END_TAG -> {
                    val node = stack.removeLast()
                    node.text = node.text?.trim()
                }
            }
            event = parser.next()
        }
        stream.close()
    }

    fun getFirst(name: String): Node? = root.getFirst(name)
}

// Stand-in for Readium r2-shared (org.readium.r2.shared.parser.xml.Node, old 1.x API): one element
// of a parsed XML document, with its attributes (by local name), text and child elements.
package org.readium.r2.shared.parser.xml

class Node(val name: String) {
    val attributes: MutableMap<String, String> = mutableMapOf()
    val children: MutableList<Node> = mutableListOf()
    var text: String? = ""

    /** The child elements with this local name, or null when there are none. */
    operator fun get(name: String): List<Node>? = children.filter { it.name == name }.takeIf { it.isNotEmpty() }

    /** The first child element with this local name. */
    fun getFirst(name: String): Node? = children.firstOrNull { it.name == name }
}

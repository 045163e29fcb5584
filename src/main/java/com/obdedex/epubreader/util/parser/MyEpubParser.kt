/*
 * Builds a Publication from an EPUB unpacked into a folder. The file paths in container.xml and
 * the OPF are read through ContainerEpubDirectory. The manifest becomes resources and an id map,
 * and the spine's linear items become the reading order. The table of contents comes from the EPUB
 * 3 navigation document, or from the NCX when that gives no entries. resolve is the one place that
 * turns relative hrefs into "/"-rooted paths, and NCXParser calls it too. parse returns null when
 * container.xml names no rootfile or the OPF has no package element.
 */
package com.obdedex.epubreader.util.parser

import com.obdedex.epubreader.model.container.ContainerEpubDirectory
import com.obdedex.epubreader.util.NCXParser
import java.io.ByteArrayInputStream
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.readium.r2.shared.Link
import org.readium.r2.shared.Publication
import org.readium.r2.shared.RenditionLayout
import org.readium.r2.shared.parser.xml.Node
import org.readium.r2.shared.parser.xml.XmlParser

/**
 * Parses an EPUB unpacked into a folder: META-INF/container.xml names the package document (OPF),
 * whose metadata, manifest and spine give the publication, and whose navigation document (EPUB 3)
 * or NCX (EPUB 2) gives the table of contents. Hrefs are paths from the book root, starting with
 * "/" (e.g. "/OEBPS/ch1.xhtml").
 */
class MyEpubParser {

    /**
     * fileAtPath is the unpacked book's folder. title is used only when the OPF gives no title.
     */
    fun parse(fileAtPath: String, title: String): PubBox? {
        // The container joins rootPath and the stripped relative path by plain concatenation, so
        // the folder must end in "/". Otherwise "/books/b1" plus "META-INF/container.xml" would
        // give "/books/b1META-INF/container.xml".
        val container = ContainerEpubDirectory(if (fileAtPath.endsWith("/")) fileAtPath else "$fileAtPath/")
        val containerXml = XmlParser()
        // data reads with File.readBytes, so a missing container.xml throws instead of returning
        // null.
        containerXml.parseXml(ByteArrayInputStream(container.data("META-INF/container.xml")))
        val rootFilePath = containerXml.getFirst("container")?.getFirst("rootfiles")
            ?.getFirst("rootfile")?.attributes?.get("full-path") ?: return null
        container.rootFile.rootFilePath = rootFilePath
        container.rootFile.mimetype = "application/oebps-package+xml"

        val opf = XmlParser()
        opf.parseXml(ByteArrayInputStream(container.data(rootFilePath)))
        val packageNode = opf.getFirst("package") ?: return null
        // The leading "/" makes every resolved href root-based. For example, with
        // "OEBPS/content.opf", the item href "ch1.xhtml" becomes "/OEBPS/ch1.xhtml".
        val opfPath = "/$rootFilePath"

        val publication = Publication()
        // The package's unique-identifier picks which dc:identifier becomes the publication
        // identifier.
        packageNode.getFirst("metadata")?.let { parseMetadata(it, publication, packageNode.attributes["unique-identifier"]) }
        if (publication.metadata.title.isEmpty()) publication.metadata.title = title

        val manifest = mutableMapOf<String, Link>()
        // Items lacking an id or href are skipped. With a duplicate id, the later item replaces
        // the earlier one in the map, but both stay in resources.
        packageNode.getFirst("manifest")?.get("item")?.forEach { item ->
            val id = item.attributes["id"] ?: return@forEach
            val href = item.attributes["href"] ?: return@forEach
            val link = Link()
            link.href = resolve(opfPath, href)
            link.typeLink = item.attributes["media-type"]
            // For example, properties "nav  scripted" give "nav" and "scripted"; the blank pieces
            // from double spaces are dropped.
            item.attributes["properties"]?.split(" ")?.filter { it.isNotBlank() }?.let { link.properties.addAll(it) }
            manifest[id] = link
            publication.resources.add(link)
        }

        val spine = packageNode.getFirst("spine")
        spine?.get("itemref")?.forEach { itemref ->
            if (itemref.attributes["linear"] == "no") return@forEach
            manifest[itemref.attributes["idref"]]?.let { publication.readingOrder.add(it) }
        }

        // mutableMapOf keeps insertion order, so this is the first nav item in manifest order.
        val nav = manifest.values.firstOrNull { it.properties.contains("nav") }
        if (nav != null) {
            publication.tableOfContents.addAll(parseNavigationDocument(container, nav.href!!))
        }
        // The NCX is preferred by the spine's toc idref; failing that, the first item with the NCX
        // media type is used. Passing the NCX href lets NCXParser resolve its src values against
        // the NCX's own folder.
        if (publication.tableOfContents.isEmpty()) {
            val ncx = manifest[spine?.attributes?.get("toc")]
                ?: manifest.values.firstOrNull { it.typeLink == "application/x-dtbncx+xml" }
            if (ncx != null) {
                val ncxDocument = XmlParser()
                ncxDocument.parseXml(ByteArrayInputStream(container.data(ncx.href!!)))
                publication.tableOfContents.addAll(NCXParser(ncx.href!!).tableOfContents(ncxDocument))
            }
        }
        return PubBox(publication, container)
    }

    /**
     * The identifier is the one whose id matches uniqueIdentifier, or else the first one. A
     * missing title becomes "", which makes parse fall back to its title argument.
     */
    private fun parseMetadata(metadataNode: Node, publication: Publication, uniqueIdentifier: String?) {
        val metadata = publication.metadata
        val identifiers = metadataNode["identifier"].orEmpty()
        metadata.identifier = (identifiers.firstOrNull { it.attributes["id"] == uniqueIdentifier } ?: identifiers.firstOrNull())?.text
        metadata.title = metadataNode.getFirst("title")?.text ?: ""
        metadataNode["language"]?.mapNotNull { it.text }?.let { metadata.languages.addAll(it) }
        metadataNode["meta"]?.forEach { meta ->
            if (meta.attributes["property"] == "rendition:layout") {
                metadata.rendition.layout = RenditionLayout.fromString(meta.text)
            }
        }
    }

    /**
     * The EPUB 3 navigation document: the nav element of type "toc" (or the first nav), whose
     * nested ol/li/a entries become the links.
     */
    private fun parseNavigationDocument(container: ContainerEpubDirectory, navHref: String): List<Link> {
        // The navigation document is always decoded as UTF-8 and parsed leniently as HTML.
        val document = Jsoup.parse(String(container.data(navHref), Charsets.UTF_8))
        val navs = document.getElementsByTag("nav")
        val tocNav = navs.firstOrNull { it.attr("epub:type") == "toc" } ?: navs.firstOrNull() ?: return emptyList()
        // Only an ol that is a direct child of the nav is read; an ol nested deeper is ignored.
        val list = tocNav.children().firstOrNull { it.tagName() == "ol" } ?: return emptyList()
        return parseNavList(list, navHref)
    }

    /**
     * Recursive: each li becomes a link and its direct ol becomes the children. An li without an a
     * or span gets a null title. An empty or missing href leaves href unset, as for span headings.
     */
    private fun parseNavList(list: Element, navHref: String): List<Link> {
        return list.children().filter { it.tagName() == "li" }.map { li ->
            val link = Link()
            val anchor = li.children().firstOrNull { it.tagName() == "a" || it.tagName() == "span" }
            link.title = anchor?.text()
            anchor?.attr("href")?.takeIf { it.isNotEmpty() }?.let { link.href = resolve(navHref, it) }
            li.children().firstOrNull { it.tagName() == "ol" }?.let { link.children.addAll(parseNavList(it, navHref)) }
            link
        }
    }

    companion object {
        /**
         * Resolves href against the folder of basePath (both from the book root), e.g.
         * ("/OEBPS/content.opf", "text/ch1.xhtml#p2") gives "/OEBPS/text/ch1.xhtml#p2".
         */
        fun resolve(basePath: String, href: String): String {
            // An href starting with "/" is already root-based and comes back unchanged.
            if (href.startsWith("/")) return href
            // File.parent of "/OEBPS/content.opf" is "/OEBPS". For a bare "content.opf" it is
            // null, and "" then resolves from the root.
            val folder = File(basePath).parent ?: ""
            val parts = ArrayList<String>()
            "$folder/$href".split("/").forEach { part ->
                when (part) {
                    "", "." -> {}
                    ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                    else -> parts.add(part)
                }
            }
            // ".." drops the previous segment but never goes above the root. For example,
            // "/OEBPS/text/nav.xhtml" with "../img/a.png" gives "/OEBPS/img/a.png"; a fragment
            // stays attached to the last segment.
            return "/" + parts.joinToString("/")
        }
    }
}

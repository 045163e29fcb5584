package com.obdedex.epubreader.model.container

import java.io.File

/**
 * An EPUB unpacked into a folder; links' hrefs ("/OEBPS/ch1.xhtml") are joined to rootPath.
 */
class ContainerEpubDirectory(path: String) : Container {

    override var rootFile: RootFile = RootFile(rootPath = path)

    override fun data(relativePath: String): ByteArray {
        // Drops a leading "/" so a root path joins rootPath, which must end with a separator.
        return File(rootFile.rootPath + relativePath.removePrefix("/")).readBytes()
    }
}

/*
 * Collects reasons that suggest the app runs in an emulator into one shared list. isDetected fills
 * the list by running the CPU info, system file and ABI checks, and getResult joins the reasons
 * into lines. The list is never cleared, so once any reason is added, later isDetected calls
 * return true without checking again. Calling a check directly also adds to what isDetected and
 * getResult see.
 */
package co.obdedex.core.utils

import android.os.Build

import java.io.File

object EmulatorDetection {
    private val detections: ArrayList<String> = arrayListOf()

    fun checkCPUInfo() {
        File("/proc/cpuinfo").inputStream().bufferedReader().useLines { lines ->
            lines.forEach {
                // Each cpuinfo line adds at most one reason, with hypervisor taking precedence,
                // but every matching line adds its own copy, so duplicates are expected.
                when {
                    it.contains("hypervisor") -> detections.add("- Detected Hypervisor in cpuinfo")
                    it.contains("amd") or it.contains("intel") ->
                        detections.add("- Detected Host CPU in cpuinfo")
                }
            }
        }
    }

    fun checkSystemFiles() {
        for (files: String in EmulatorData.emulatorFiles) {
            val file: File = File(files)
            if (file.exists()) {
                this.detections.add("- Detected Emulator File: $files")
                // The first existing file ends the whole check, so neither the second list nor
                // /data/property is looked at.
                return
            }
        }
        for (files2: String in EmulatorData.newEmulatorFiles) {
            val file: File = File(files2)
            if (file.exists()) {
                this.detections.add("- Detected Emulator File (2): $files2")
                return
            }
        }
        val dataPropertyFiles: File = File("/data/property")
        // listFiles gives null when the directory is missing or unreadable, and that step is then
        // skipped.
        val listDataPropertyFiles: Array<out File>? = dataPropertyFiles.listFiles()
        if (listDataPropertyFiles != null) {
            for (files3: File in listDataPropertyFiles) {
                when (true) {
                    files3.name.contains("nox") -> {
                        this.detections.add("- Detected Nox Property File")
                        break
                    }
                    else -> {}
                }
            }
        }
    }

    fun checkCPUArchitecture() {
        when (Build.SUPPORTED_ABIS.joinToString().contains("x86")) {
            true -> detections.add("- Detected x86 Architecture")
            else -> {}
        }
    }

    fun isDetected(): Boolean {
        if (!this.detections.isEmpty()) return true
        checkCPUInfo()
        checkSystemFiles()
        checkCPUArchitecture()
        return this.detections.isNotEmpty()
    }

    fun getResult(): String {
        return when (this.detections.isEmpty()) {
            true -> ""
            false -> this.detections.joinToString(separator = "\n") {
                it
            }
        }
    }
}

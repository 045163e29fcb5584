/*
 * Holds fixed reference data for recognizing emulator environments: lists of filesystem paths
 * whose presence suggests an emulator, plus product, manufacturer, device and hardware identifier
 * strings. The lists are immutable and contain no logic, so how entries are matched depends
 * entirely on the caller.
 */
package co.obdedex.core.utils

object EmulatorData {
    /**
     * Paths grouped by emulator family; a few entries have no leading slash, and some paths appear
     * more than once in this list.
     */
    val emulatorFiles = listOf<String>(
        "fstab.andy", "ueventd.andy.rc",  // Andy
        "fstab.nox", "init.nox.rc", "ueventd.nox.rc",  // Nox
        "dev/socket/qemud", "dev/qemu_pipe",  // Genymotion
        "/dev/memufp", "/dev/memuguest", "/dev/memuuser", "/system/lib/memuguest.ko", "/system/bin/nox-prop", "/system/bin/noxd", "/system/lib/libnoxd.so", "/system/priv-app/com.bluestacks.bstfolder.apk", "/dev/bst_gps", "/dev/bst_ime", "/dev/bstgyro", "/dev/bstmegn",
        "/system/xbin/phoenix_compat", "/data/system/phoenixlog.addr",  // PhoenixOS files
        "/system/phoenixos",  // PhoenixOS path
        "/system/lib/libnoxspeedup.so", "/system/etc/init.nox.sh", "/system/bin/nox",  // Nox path
        "/system/lib/hw/gps.ld.so", "/system/lib/hw/sensors.ld.so", "/system/lib/libldutils.so", "/system/bin/ldinit", "/system/app/LDAppStore/LDAppStore.apk", "/data/data/com.ldmnq.launcher3/files/launcher.preferences", // LD player
        "/data/.bluestacks.prop", "/data/.bstconf.prop",  // Blustack
        "/mnt/windows", "/mnt/windows/BstSharedFolder", "/lib/vboxguest.ko", "/lib/vboxsf.ko",  // genymotion vbox86 base files
        "/data/data/com.bluestacks.bstfolder", "/data/data/com.bluestacks.appmart", "/data/data/com.bluestacks.home", "/data/data/com.bluestacks.launcher", "/system/bin/bstfolder", "/system/bin/bstfolderd", "/system/bin/bstsyncfs", "/sys/module/bstsensor", "/sys/module/bstpgaipc", "/system/xbin/bstk/su", "/system/xbin/bstk", "/sys/module/mg",  // Blustack path
        "/system/bin/nox-vbox-sf", "/system/bin/ldinit", "/system/app/LDAppStore/LDAppStore.apk", "/data/data/com.android.ld.appstore", "/data/data/com.koplay.launcher", "/system/bin/KOPLAYER.ini",
        "/system/bin/androidVM-vbox-sf", "/sys/module/vboxpcismv",  // Android VM
        "/sys/module/nemusf", "/system/bin/genybaseband", "/system/bin/droid4x-vbox-sf", "/system/bin/droid4x", "/sys/module/vboxsf",
        "/sys/module/bstpgaipc", "/system/xbin/bstk/su", "/system/xbin/bstk", "/sys/module/msf"
    )

    /**
     * A second path list kept apart from emulatorFiles, so a caller checks it separately.
     */
    val newEmulatorFiles = listOf<String>(
        "/system/bin/ldinit", "/system/bin/ldmountsf", "/system/bin/bstsvcmgrtest", "/system/bin/bstshutdown", "/system/bin/bstsyncfs", "/system/bin/bstime", "/system/bin/bstfolder", "/system/bin/bstshutdown_core", "/boot/bstmods/bstpgaipc.ko", "/boot/bstmods/bstaudio.ko", "/boot/bstmods/bstcamera.ko", "/boot/bstmods/bstvmsg.ko", "/boot/bstmods/bstinput.ko", "/boot/bstsetup.env", "/boot/bin/bstreport", "/boot/bin/bstconf", "/boot/bstsetconf.sh", "/system/bin/nox-prop", "/system/bin/nox-vbox-sf", "/system/bin/noxd", "/system/lib/libnoxd.so", "/system/lib/libnoxspeedup.so"
    )

    /**
     * Product identifiers; manufacturers below holds the same values except the last one.
     */
    val products = listOf<String>("sdk", "andy", "google_sdk", "droid4x", "nox", "sdk_x86", "vbox86p", "emu64x")
    val manufacturers = listOf<String>("sdk", "andy", "google_sdk", "droid4x", "nox", "sdk_x86", "vbox86p")
    /**
     * Device identifiers, including generic and x86_64 variants.
     */
    val deviceInfo = listOf<String>("generic", "andy", "droid4x", "nox", "generic_x86_64", "vbox86p", "emu64x")
    /**
     * Hardware identifiers; the strings are kept in their exact case, such as VM_x86.
     */
    val hardwares = listOf<String>("goldfish", "vbox86", "nox", "VM_x86", "intel", "amd", "x86")
}

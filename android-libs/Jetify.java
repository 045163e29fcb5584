// Jetifies one aar as the Android build does: androidx's jetifier-processor with its default config rewrites the
// old support library's names to AndroidX ones in the classes, layouts and manifest. unpack_aars.py runs it as a
// single-file program: java -cp <target/jetifier jars> Jetify.java IN.aar OUT.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/**
 * Suppresses deprecation warnings for this file's processor calls.
 */
@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) {
        // The input aar is args[0] and the output is args[1]; with fewer arguments, main throws
        // ArrayIndexOutOfBoundsException.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, true);
    }
}

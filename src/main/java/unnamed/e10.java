package unnamed;

import java.io.File;

/** kotlin.io: p0 is File.extension (the name after its last dot, or ""). */
public final class e10 {
    private e10() {
    }

    public static String p0(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

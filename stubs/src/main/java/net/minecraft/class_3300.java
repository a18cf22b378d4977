package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's resource manager over one data pack folder: each call reads
 * {@code <pack>/data/<namespace>/<path>} afresh.
 */
public class class_3300 {
    private final Path pack;

    public class_3300(Path pack) {
        this.pack = pack;
    }

    /** Every file under {@code data/<namespace>/<start>} whose id passes the filter, in id order. */
    public Map<class_2960, class_3298> method_14488(String start, Predicate<class_2960> filter) {
        // Only this one pack folder is searched, where Minecraft gathers matches from every
        // enabled pack and keeps the top pack's file for each id.
        Map<class_2960, class_3298> found = new TreeMap<>();
        Path data = pack.resolve("data");
        if (!Files.isDirectory(data)) return found;
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.toList()) {
                Path dir = namespace.resolve(start);
                if (!Files.isDirectory(dir)) continue;
                List<Path> files;
                try (Stream<Path> walk = Files.walk(dir)) {
                    files = walk.filter(Files::isRegularFile).toList();
                }
                for (Path file : files) {
                    String path = namespace.relativize(file).toString().replace('\\', '/');
                    class_2960 id = class_2960.method_60654(namespace.getFileName() + ":" + path);
                    if (filter.test(id)) found.put(id, new class_3298(file));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}

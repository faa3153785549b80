/*
 * Reads a name table from a text file, then walks an input directory and rewrites every .class
 * file through ASM, with this class doing the renaming. Each result is written under its renamed
 * path in the output directory. map resolves class names and falls back to the outer class for
 * nested names. The three member hooks look up the bare member name in the same table, so one
 * entry renames that member in every class that declares it.
 */
package necro.haunted.remap;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

// Renames compiled classes from intermediary to Mojang names by a plain table: one "intermediary mojang" pair a line,
// classes as internal names (inner classes follow their outer class unless listed), members by name alone.
// Usage: Remap <table> <input dir> <output dir>
public final class Remap extends Remapper {
    /**
     * Holds class and member entries in one map; a later line with the same left side overwrites
     * an earlier one.
     */
    private final Map<String, String> names = new HashMap<>();

    public Remap(List<String> table) {
        for (String line : table) {
            String[] pair = line.trim().split("\\s+");
            // Lines with more or fewer than two whitespace-separated tokens, or starting with #,
            // are skipped without error.
            if (pair.length == 2 && !pair[0].startsWith("#")) names.put(pair[0], pair[1]);
        }
    }

    @Override
    public String map(String internalName) {
        String mapped = names.get(internalName);
        int inner = internalName.lastIndexOf('$');
        // Example: with only a/B listed as x/Y, "a/B$C" is absent, so its last $ splits it into
        // map("a/B") + "$C", giving "x/Y$C"; a $ at index 0 is not treated as a split.
        return mapped != null ? mapped : inner > 0 ? map(internalName.substring(0, inner)) + internalName.substring(inner) : internalName;
    }

    @Override
    public String mapMethodName(String owner, String name, String descriptor) {
        return names.getOrDefault(name, name);
    }

    @Override
    public String mapInvokeDynamicMethodName(String name, String descriptor) {
        return names.getOrDefault(name, name);
    }

    @Override
    public String mapFieldName(String owner, String name, String descriptor) {
        return names.getOrDefault(name, name);
    }

    public byte[] remap(byte[] classFile) {
        // Flags 0 copy the input's frames and stack sizes instead of recomputing them, which works
        // because renaming changes no instructions.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(classFile).accept(new ClassRemapper(writer, this), 0);
        return writer.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Remap remap = new Remap(Files.readAllLines(Path.of(args[0])));
        Path in = Path.of(args[1]), out = Path.of(args[2]);
        int count = 0;
        try (Stream<Path> files = Files.walk(in)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // The relative path, with Windows separators turned to slashes, is the class's
                // internal name plus ".class".
                String name = in.relativize(file).toString().replace('\\', '/');
                // Drops the six characters of ".class", renames, and adds it back, so "a/B.class"
                // lands at out/x/Y.class.
                Path target = out.resolve(remap.map(name.substring(0, name.length() - 6)) + ".class");
                Files.createDirectories(target.getParent());
                Files.write(target, remap.remap(Files.readAllBytes(file)));
                count++;
            }
        }
        System.out.println("Remapped " + count + " classes to Mojang names into " + out);
    }
}

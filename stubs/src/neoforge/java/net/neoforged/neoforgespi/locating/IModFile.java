// Stand-in for NeoForge SPI's IModFile: a mod's file, whose entries are paths, plain.
package net.neoforged.neoforgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    Path findResource(String... path);
}

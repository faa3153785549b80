// Stand-in for NeoForge SPI's IModInfo, plain.
package net.neoforged.neoforgespi.language;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public interface IModInfo {
    ArtifactVersion getVersion();

    IModFileInfo getOwningFile();
}

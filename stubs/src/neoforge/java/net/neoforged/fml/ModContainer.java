// Stand-in for FML's ModContainer: a loaded mod's id, version and file root, plain.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.neoforgespi.language.IModFileInfo;
import net.neoforged.neoforgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class ModContainer {
    private final String modId;
    private final IModInfo info;

    public ModContainer(String modId, String version, Path root) {
        this.modId = modId;
        // This mod info answers only the version and the owning file, whose resources resolve
        // under root.
        this.info = new IModInfo() {
            public ArtifactVersion getVersion() {
                return new DefaultArtifactVersion(version);
            }

            public IModFileInfo getOwningFile() {
                return () -> path -> root.resolve(String.join("/", path));
            }
        };
    }

    public String getModId() {
        return modId;
    }

    public IModInfo getModInfo() {
        return info;
    }
}

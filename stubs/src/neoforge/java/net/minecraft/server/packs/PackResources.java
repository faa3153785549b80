// Stand-in for Minecraft's PackResources: reads the files of one pack, plain.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.InputStream;

public interface PackResources {
    InputStream getRootResource(String... path) throws IOException;
}

// Stand-in for Minecraft's Pack: a pack whose metadata is read from its pack.mcmeta, plain.
package net.minecraft.server.packs.repository;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;

public class Pack {
    private final PackLocationInfo location;
    private final String description;
    /**
     * Only the raw format number is kept, while Minecraft compares it with the game's own format
     * to mark the pack compatible or not.
     */
    private final int packFormat;
    private final PackSelectionConfig selectionConfig;

    private Pack(PackLocationInfo location, String description, int packFormat, PackSelectionConfig selectionConfig) {
        this.location = location;
        this.description = description;
        this.packFormat = packFormat;
        this.selectionConfig = selectionConfig;
    }

    /**
     * The type argument is ignored here; Minecraft uses it to pick which format to compare
     * against.
     */
    public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type, PackSelectionConfig selectionConfig) {
        try (InputStream in = resources.openPrimary(location).getRootResource("pack.mcmeta")) {
            if (in == null) {
                System.err.println("Missing metadata in pack " + location.id());
                return null;
            }
            JsonObject pack = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("pack");
            JsonElement description = pack.get("description");
            // The description stays a string, or its raw json text when it is not a plain string,
            // where Minecraft parses it into a chat component.
            return new Pack(location, description.isJsonPrimitive() ? description.getAsString() : description.toString(), pack.get("pack_format").getAsInt(), selectionConfig);
        } catch (Exception e) {
            System.err.println("Couldn't read metadata of pack " + location.id() + ": " + e);
            return null;
        }
    }

    public PackLocationInfo location() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public int getPackFormat() {
        return packFormat;
    }

    public PackSelectionConfig selectionConfig() {
        return selectionConfig;
    }

    public enum Position {
        TOP
    }

    public interface ResourcesSupplier {
        PackResources openPrimary(PackLocationInfo location);
    }
}

// Stand-in for Fabric Loader's ModContainer: a mod's id and its parsed fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

public record ModContainer(String id, JsonObject json) {
}

// Stand-in for Minecraft's TagKey: a named tag with the ids that its data lists.
package net.minecraft.tags;

import java.util.Set;

public record TagKey(String location, Set<String> values) {
}

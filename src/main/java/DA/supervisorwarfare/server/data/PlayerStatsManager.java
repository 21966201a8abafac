/*
 * Keeps five counts per player UUID as saved data, written to and read from a compound tag with
 * one int array per UUID string.
 */
package DA.supervisorwarfare.server.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class PlayerStatsManager extends SavedData {
    /**
     * Per player: bullets fired, kills, damage dealt, deaths, blocks travelled.
     */
    private final Map<UUID, int[]> stats = new HashMap<>();

    public static PlayerStatsManager get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(PlayerStatsManager::load, PlayerStatsManager::new, "supervisorwarfare_stats");
    }

    public static PlayerStatsManager load(CompoundTag tag) {
        PlayerStatsManager manager = new PlayerStatsManager();
        for (String key : tag.m_128431_()) {
            // UUID.fromString throws on any key that is not a UUID, so the tag must hold only
            // player entries.
            manager.stats.put(UUID.fromString(key), tag.m_128465_(key));
        }
        return manager;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Keys are UUID.toString, which load parses back with UUID.fromString.
        stats.forEach((player, values) -> tag.m_128385_(player.toString(), values));
        return tag;
    }

    private int get(UUID player, int index) {
        // Unknown players read 0 for every stat from a fresh zero array; index follows the field's
        // order, 0 bullets through 4 blocks.
        return stats.getOrDefault(player, new int[5])[index];
    }

    public int getBulletsFired(UUID player) {
        return get(player, 0);
    }

    public int getKills(UUID player) {
        return get(player, 1);
    }

    public int getDamageDealt(UUID player) {
        return get(player, 2);
    }

    public int getDeaths(UUID player) {
        return get(player, 3);
    }

    public int getBlocksTravelled(UUID player) {
        return get(player, 4);
    }
}

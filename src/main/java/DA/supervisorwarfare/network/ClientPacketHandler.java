/*
 * Client-side receiver for synced stats: it takes a player name and five counters and hands a
 * newly built StatsScreen showing them to the client Minecraft instance.
 */
package DA.supervisorwarfare.network;

import DA.supervisorwarfare.client.gui.StatsScreen;

import net.minecraft.client.Minecraft;

public class ClientPacketHandler {

    public static void handleStatsSync(String playerName, int bullets, int kills, int damage, int deaths, int distance) {
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(new StatsScreen(playerName, bullets, kills, damage, deaths, distance));
    }
}

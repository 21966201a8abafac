/*
 * Carries a player's name and five stat counts to a client, which passes them on to
 * ClientPacketHandler.handleStatsSync.
 */
package DA.supervisorwarfare.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class StatsSyncPacket {
    private final String playerName;
    private final int bullets;
    private final int kills;
    private final int damage;
    private final int deaths;
    private final int distance;

    public StatsSyncPacket(String playerName, int bullets, int kills, int damage, int deaths, int distance) {
        this.playerName = playerName;
        this.bullets = bullets;
        this.kills = kills;
        this.damage = damage;
        this.deaths = deaths;
        this.distance = distance;
    }

    /**
     * The write order is the wire format; decode must read the name then the five ints in the same
     * order.
     */
    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(playerName);
        buf.writeInt(bullets);
        buf.writeInt(kills);
        buf.writeInt(damage);
        buf.writeInt(deaths);
        buf.writeInt(distance);
    }

    public static StatsSyncPacket decode(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the reads line up with encode's writes.
        return new StatsSyncPacket(buf.m_130277_(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt());
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // enqueueWork runs the hand-off on the main thread, not the network thread that received
        // the packet.
        context.get().enqueueWork(() -> ClientPacketHandler.handleStatsSync(playerName, bullets, kills, damage, deaths, distance));
        context.get().setPacketHandled(true);
    }
}

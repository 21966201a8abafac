/*
 * Builds the /svw Brigadier command tree and routes every branch into one of two helpers, always
 * with the executing player as recipient. sendStatsToPlayer reads five counters for a subject from
 * PlayerStatsManager and sends them to the recipient in a StatsSyncPacket. giveBoundDocument
 * creates a classified document stack bound to a subject and gives it to the recipient. Branches
 * naming another player need permission level 2, while the bare forms act on the caller alone.
 */
package DA.supervisorwarfare.server.command;

import DA.supervisorwarfare.item.ClassifiedDocumentItem;
import DA.supervisorwarfare.item.ModItems;
import DA.supervisorwarfare.network.PacketHandler;
import DA.supervisorwarfare.network.StatsSyncPacket;
import DA.supervisorwarfare.server.data.PlayerStatsManager;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class SvwCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check sits on the "stats" literal, so the whole stats branch is gated.
        // Under "document" it sits on the target argument instead, so plain /svw document stays
        // open to everyone while /svw document <player> needs level 2.
        dispatcher.register(Commands.m_82127_("svw")

                // Rule: Anyone can view their own stats file
                .executes(ctx -> {
                    // The caller is both viewer and subject here, so the source has to resolve to
                    // a player; the lambda returns 1 as its success count.
                    ServerPlayer self = ctx.getSource().m_81375_();
                    sendStatsToPlayer(self, self);
                    ctx.getSource().m_288197_(() -> Component.m_237113_("Opening your military file..."), false);
                    return 1;
                })

                // Rule: /svw stats <player> reads other players' stats (Admin Only)
                .then(Commands.m_82127_("stats")
                        .requires(source -> source.m_6761_(2))
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .executes(ctx -> {
                                    ServerPlayer admin = ctx.getSource().m_81375_();
                                    // The name "target" must match the name the argument was
                                    // registered under in the tree above, or the lookup fails.
                                    ServerPlayer targetPlayer = EntityArgument.m_91474_(ctx, "target");
                                    sendStatsToPlayer(admin, targetPlayer);
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Fetching classified file for " + targetPlayer.m_6302_() + "..."), false);
                                    return 1;
                                })
                        )
                )

                // Main command: /svw document (Fetches your own document)
                .then(Commands.m_82127_("document")
                        // Rule: Anyone can fetch THEIR OWN document
                        .executes(ctx -> {
                            ServerPlayer self = ctx.getSource().m_81375_();
                            giveBoundDocument(self, self);
                            ctx.getSource().m_288197_(() -> Component.m_237113_("Classified file issued to " + self.m_6302_() + ".").m_130940_(ChatFormatting.GREEN), false);
                            return 1;
                        })

                        // Rule: /svw document <player> (Give the caller a document bound to THEIR file | Admin Only)
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .requires(source -> source.m_6761_(2))
                                .executes(ctx -> {
                                    ServerPlayer admin = ctx.getSource().m_81375_();
                                    ServerPlayer targetPlayer = EntityArgument.m_91474_(ctx, "target");
                                    giveBoundDocument(admin, targetPlayer);
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Classified file for " + targetPlayer.m_6302_() + " issued to " + admin.m_6302_() + ".").m_130940_(ChatFormatting.GREEN), false);
                                    return 1;
                                })
                        )
                )
        );
    }

    /**
     * Gets the stats store through the recipient's server and sends nothing when it is null, yet
     * the calling branch still prints its confirmation and returns 1.
     */
    private static void sendStatsToPlayer(ServerPlayer recipient, ServerPlayer targetStatsOwner) {
        PlayerStatsManager statsManager = PlayerStatsManager.get(recipient.m_20194_());
        if (statsManager != null) {
            // All five values are ints keyed by the owner's id, so their order must match what
            // StatsSyncPacket's constructor expects (bullets, kills, damage, deaths, distance); a
            // swap would still compile but show wrong numbers.
            int bullets = statsManager.getBulletsFired(targetStatsOwner.m_20148_());
            int kills = statsManager.getKills(targetStatsOwner.m_20148_());
            int damage = statsManager.getDamageDealt(targetStatsOwner.m_20148_());
            int deaths = statsManager.getDeaths(targetStatsOwner.m_20148_());
            int distance = statsManager.getBlocksTravelled(targetStatsOwner.m_20148_());

            // The owner's name, not the recipient's, goes into the packet, so an admin viewing
            // another player's file sees whose it is.
            PacketHandler.sendToPlayer(new StatsSyncPacket(targetStatsOwner.m_6302_(), bullets, kills, damage, deaths, distance), recipient);
        }
    }

    private static void giveBoundDocument(ServerPlayer recipient, ServerPlayer targetSubject) {
        ItemStack document = new ItemStack(ModItems.CLASSIFIED_DOCUMENT.get());

        // Bind the document to the target player regardless of who receives it
        ClassifiedDocumentItem.forceBindTo(document, targetSubject);

        // When the inventory insert reports false, the same bound stack is passed to the fallback
        // call rather than being discarded.
        if (!recipient.m_150109_().m_36054_(document)) {
            recipient.m_36176_(document, false);
        }
    }
}
